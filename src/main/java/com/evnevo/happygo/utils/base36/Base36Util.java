package com.evnevo.happygo.utils.base36;

import android.text.TextUtils;

import java.math.BigInteger;

/**
 * Writes the member's numeric UID in base 36 (digits and lower-case letters), the form that the
 * web pages and links of the app take as "uid".
 */
public class Base36Util {

    /** "123456789" gives "21i3v9"; an empty UID gives "". */
    public static String UidToBase36(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        return new BigInteger(uid.trim()).toString(36);
    }
}
