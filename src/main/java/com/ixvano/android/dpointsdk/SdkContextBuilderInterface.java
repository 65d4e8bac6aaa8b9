/*
 * Each setter returns the builder so calls can be chained, and build produces the
 * SdkContextInterface, failing when the store ID or store token is empty.
 */
package com.ixvano.android.dpointsdk;

/**
 * SDK の設定を受け取り、SdkContextInterface を作る。
 */
public interface SdkContextBuilderInterface {
    SdkContextBuilderInterface setStoreId(String storeId);

    SdkContextBuilderInterface setStoreToken(String storeToken);

    /** android.util.Log の出力レベル */
    SdkContextBuilderInterface setLogLevel(int logLevel);

    /** カード画面で画面の明るさを最大にする秒数 */
    SdkContextBuilderInterface setBrightnessMaxTime(int seconds);

    SdkContextBuilderInterface setAnalyticsTracker(AnalyticsTracker tracker);

    /**
     * @throws IllegalArgumentException 店舗IDか店舗トークンが空の場合
     */
    SdkContextInterface build();
}
