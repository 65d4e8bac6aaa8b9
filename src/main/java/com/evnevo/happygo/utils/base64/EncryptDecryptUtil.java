/*
 * Wraps 3DES hex and Base64 conversions of strings so that failures come back as the input string
 * instead of an exception. The 3DES methods pass one fixed key to RxEncryptTool and return empty
 * or null input unchanged. The Base64 methods use RxEncodeTool without line wrapping.
 */
package com.evnevo.happygo.utils.base64;

import android.text.TextUtils;

public class EncryptDecryptUtil {
    private static final byte[] DATA_KEY = "YOUR_3DES_KEY_16".getBytes();

    public static String decrypt(String characters) {
        if (!TextUtils.isEmpty(characters)) {
            byte[] bytes = null;
            try {
                // On a caught failure, bytes stays null, and the original hex string is returned
                // as is.
                bytes = RxEncryptTool.decryptHexString3DES(characters, DATA_KEY);
            } catch (Exception e) {
            }
            if (bytes != null) {
                // new String(bytes) and getBytes() use the platform default charset, which is
                // UTF-8 on Android.
                characters = new String(bytes);
            }
        }
        return characters;
    }


    public static String encrypt(String characters) {
        if (!TextUtils.isEmpty(characters)) {
            try {
                return RxEncryptTool.encrypt3DES2HexString(characters.getBytes(), DATA_KEY);
            } catch (Exception e) {
                return characters;
            }
        }
        return characters;
    }


    public static String base64Decode(String characters) {
        byte[] bytes = null;
        try {
            bytes = RxEncodeTool.base64Decode(characters);
        } catch (Exception e) {
        }
        // A null result from the decoder, or a caught IllegalArgumentException for malformed
        // Base64, leaves the input unchanged.
        if (bytes == null) {
            return characters;
        } else {
            return new String(bytes);
        }
    }


    public static String base64Encode(String characters) {
        try {
            // A null input throws inside the try, so null is returned.
            return RxEncodeTool.base64Encode2String(characters.getBytes());
        } catch (Exception e) {
            return characters;
        }
    }
}
