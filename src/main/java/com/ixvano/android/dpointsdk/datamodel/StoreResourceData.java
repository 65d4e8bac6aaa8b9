/*
 * Gson model of the Android resource entry: download URL and last-modified string.
 * MemberInfo.setResourceLastModified stores that string unchanged.
 */
package com.ixvano.android.dpointsdk.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * 店舗向けリソース(Android用)の取得先と更新日時
 */
public class StoreResourceData {
    @SerializedName("url")
    private String url;
    /** "yyyy-MM-dd HH:mm" */
    @SerializedName("last_modified")
    private String lastModifiedDate;

    public String getUrl() {
        return url;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }
}
