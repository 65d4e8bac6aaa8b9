/*
 * Dynamic link domain and iOS app store details, kept as public static non-final strings that any
 * code can reassign at runtime.
 */
package com.evnevo.happygo;

public class FcmConfig {
    public static String DYNAMIC_LINK_DOMAIN = "https://links.example";

    //ios資料
    public static String iosAppBundleId = "com.example.app";
    public static String iosAppDownloadUrl = "https://itunes.apple.com/us/app/example-app/id000000000?l=zh&ls=1&mt=8";
    public static String iosAppStoreId = "000000000";
    public static String iosMinimumVersion = "7.0";
}
