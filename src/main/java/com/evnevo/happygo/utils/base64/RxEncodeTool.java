package com.evnevo.happygo.utils.base64;

import android.text.Html;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encoding 工具類
 */
public final class RxEncodeTool {

    /**
     * base64字串轉為byte數組
     *
     * @param base64 base64編碼
     * @return byte數組
     */
    public static byte[] base64Decode(final String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    /**
     * base64編碼的byte數組解碼
     *
     * @param input base64編碼
     * @return byte數組
     */
    public static byte[] base64Decode(final byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * 字串編碼為base64
     *
     * @param input 輸入
     * @return byte數組
     */
    public static byte[] base64Encode(final String input) {
        return base64Encode(input.getBytes());
    }

    /**
     * byte數組編碼為base64
     *
     * @param bytes 輸入
     * @return byte數組
     */
    public static byte[] base64Encode(final byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /**
     * 二進制數據編碼為base64字串
     *
     * @param bytes 輸入
     * @return base64字串
     */
    public static String base64Encode2String(final byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Url安全（將 + 和 / 轉為 - 和 _ ）的base64編碼
     */
    public static byte[] base64UrlSafeEncode(final String input) {
        return Base64.encode(input.getBytes(), Base64.URL_SAFE);
    }

    /**
     * url編碼
     */
    public static String urlEncode(final String input) {
        return urlEncode(input, "UTF-8");
    }

    /**
     * url編碼
     *
     * @param charsetName eg:UTF-8
     */
    public static String urlEncode(final String input, final String charsetName) {
        try {
            return URLEncoder.encode(input, charsetName);
        } catch (UnsupportedEncodingException e) {
            return input;
        }
    }

    /**
     * url 解碼
     *
     * @param input 要被解碼的url字串
     */
    public static String urlDecode(final String input) {
        return urlDecode(input, "UTF-8");
    }

    /**
     * url 解碼
     *
     * @param input       要被解碼的url字串
     * @param charsetName 字符編碼
     */
    public static String urlDecode(final String input, final String charsetName) {
        try {
            return URLDecoder.decode(input, charsetName);
        } catch (UnsupportedEncodingException e) {
            return input;
        }
    }

    /**
     * html 編碼
     *
     * @param string 要被編碼的字串
     */
    public static String htmlEncode(final String string) {
        return Html.escapeHtml(string);
    }

    /**
     * html 解碼
     *
     * @param string 要被解碼的字串
     */
    public static String htmlDecode(final String string) {
        return Html.fromHtml(string).toString();
    }
}
