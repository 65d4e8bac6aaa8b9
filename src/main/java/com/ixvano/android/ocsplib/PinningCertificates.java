package com.ixvano.android.ocsplib;

import android.content.Context;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Public key pins (base64 SHA-256 of a certificate's SubjectPublicKeyInfo) per host name.
 * The pin table that this library shipped is not in the tree: after init no host has pins, and a
 * host without pins is not checked.
 */
class PinningCertificates {
    private final Map<String, Set<String>> pins = new HashMap<String, Set<String>>();

    void init(Context context, int option) {
        pins.clear();
        LogUtil.d("PinningCertificates init. option : " + option);
    }

    /**
     * @return true when the host has no pins, or a certificate of the chain matches one of them
     */
    boolean checkPins(List<X509Certificate> trustedChain, String hostname) {
        Set<String> hostPins = pins.get(hostname);
        if (hostPins == null || hostPins.isEmpty()) {
            LogUtil.d("No pins for " + hostname);
            return true;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (X509Certificate cert : trustedChain) {
                String pin = Base64.encodeToString(digest.digest(cert.getPublicKey().getEncoded()), Base64.NO_WRAP);
                if (hostPins.contains(pin)) {
                    return true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return false;
    }
}
