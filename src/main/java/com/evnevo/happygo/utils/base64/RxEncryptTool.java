/*
 * Wraps javax.crypto and MessageDigest behind static helpers with no state kept between calls.
 * Every cipher call goes through one private method. That method builds a Cipher for the named
 * transformation, initialises it with a SecretKeySpec and runs doFinal, rethrowing any checked
 * failure as IllegalArgumentException. The 3DES pair converts between bytes and upper-case hex
 * text around that core, and widens a 16-byte key before use.
 */
package com.evnevo.happygo.utils.base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ciphers the app uses: AES (ECB, PKCS5 padding) with a text key for the card and e-invoice
 * partners' payloads, 3DES (ECB, PKCS5 padding) with hex text for values kept on the device, and
 * SHA-256 as upper-case hex.
 */
public class RxEncryptTool {

    private static final String AES = "AES/ECB/PKCS5Padding";
    private static final String DES3 = "DESede/ECB/PKCS5Padding";

    public static byte[] encryptAES(byte[] data, String key) {
        // The UTF-8 bytes of the key text are used directly as the AES key, so the text must
        // encode to 16, 24 or 32 bytes or cipher throws IllegalArgumentException.
        return cipher(Cipher.ENCRYPT_MODE, AES, "AES", key.getBytes(StandardCharsets.UTF_8), data);
    }

    public static byte[] decryptAES(byte[] data, String key) {
        return cipher(Cipher.DECRYPT_MODE, AES, "AES", key.getBytes(StandardCharsets.UTF_8), data);
    }

    public static String encrypt3DES2HexString(byte[] data, byte[] key) {
        // The result is two upper-case hex digits per cipher byte, the same form
        // decryptHexString3DES parses back.
        return bytes2HexString(cipher(Cipher.ENCRYPT_MODE, DES3, "DESede", des3Key(key), data));
    }

    public static byte[] decryptHexString3DES(String data, byte[] key) {
        return cipher(Cipher.DECRYPT_MODE, DES3, "DESede", des3Key(key), hexString2Bytes(data));
    }

    public static String encryptSHA256ToString(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return bytes2HexString(md.digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 16-byte key is two-key 3DES: K1 K2 K1. */
    private static byte[] des3Key(byte[] key) {
        // Keys of any other length are passed on unchanged.
        if (key.length != 16) {
            return key;
        }
        byte[] full = new byte[24];
        System.arraycopy(key, 0, full, 0, 16);
        // Example: key bytes k0..k15 become k0..k15 followed by k0..k7, so the first eight bytes
        // serve again as the third DES key.
        System.arraycopy(key, 0, full, 16, 8);
        return full;
    }

    private static byte[] cipher(int mode, String transformation, String algorithm, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(key, algorithm));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as FF
            // instead of a sign-extended value.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] hexString2Bytes(String hex) {
        // An odd-length string silently drops its last character, and a pair that is not hex
        // throws NumberFormatException; for example "0AFF" gives the bytes 0x0A and 0xFF.
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
