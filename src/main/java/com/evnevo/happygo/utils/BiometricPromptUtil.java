package com.evnevo.happygo.utils;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.view.dialog.FingerDialogFragment;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Fingerprint confirmation through Android's FingerprintManager (API 23 on): a cipher bound to a
 * key in the Android key store is handed to {@link FingerDialogFragment}, which scans and reports
 * to the listener. Where the device has no usable fingerprint sensor or key store, the listener
 * gets onFingerAuthError with FINGERPRINT_ERROR_HW_UNAVAILABLE and "not supported".
 */
public class BiometricPromptUtil {

    private static final String KEY_NAME = "finger_login_key";

    private Activity activity;
    private FragmentManager fragmentManager;
    private FingerDialogFragment.FingerDilogListener listener;

    public void setFingerDilogListener(FingerDialogFragment.FingerDilogListener listener) {
        this.listener = listener;
    }

    public void setData(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public void startBiometricPromptIn23() {
        Cipher cipher = FingerPrintHelper.getInstance(activity).isDeviceSupported(false) ? createCipher(true) : null;
        if (cipher == null) {
            if (listener != null) {
                listener.onFingerAuthError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "not supported");
            }
            return;
        }
        FingerDialogFragment dialog = new FingerDialogFragment();
        dialog.setCipher(cipher);
        dialog.setOnFingerDilogListener(listener);
        dialog.show(fragmentManager, "finger");
    }

    private static Cipher createCipher(boolean retry) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_NAME)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                generator.generateKey();
            }
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            try {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (KeyPermanentlyInvalidatedException e) {
                // A fingerprint enrolled or removed since the key was made: a new key, tried once.
                keyStore.deleteEntry(KEY_NAME);
                return retry ? createCipher(false) : null;
            }
            return cipher;
        } catch (Exception e) {
            return null;
        }
    }
}
