/*
 * Gson model of the config JSON: available store IDs, card designs, and Android resource info
 * nested under resource.os.android. parse and toJson convert it to and from the string that
 * MemberInfo saves. merge combines partial configs field by field.
 */
package com.ixvano.android.dpointsdk.datamodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 設定ファイル(共通設定・店舗設定)の内容。共通設定はカードデザイン、店舗設定は利用できる店舗とリソースを持つ。
 */
public class StoreData {
    @SerializedName("available_stores")
    private List<String> availableStores;
    @SerializedName("card_designs")
    private List<CardDesignPreferenceData> cardDesigns;
    @SerializedName("resource")
    private ResourceInfo resource;

    /**
     * @return 解析できない場合は null
     */
    public static StoreData parse(String json) {
        // Null input gives null. Malformed JSON raises a JsonParseException subclass, which is
        // turned into null.
        try {
            return new Gson().fromJson(json, StoreData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public List<String> getAvailableStores() {
        return availableStores;
    }

    public List<CardDesignPreferenceData> getCardDesigns() {
        return cardDesigns;
    }

    public ResourceInfo getStoreResourceData() {
        return resource;
    }

    /** 項目ごとに、other が持つものを採る */
    public void merge(StoreData other) {
        // Each non-null field of other replaces the whole field here; lists are not combined.
        // Example: other with only card_designs replaces the designs and keeps the stores and
        // resource.
        if (other.availableStores != null) {
            availableStores = other.availableStores;
        }
        if (other.cardDesigns != null) {
            cardDesigns = other.cardDesigns;
        }
        if (other.resource != null) {
            resource = other.resource;
        }
    }

    public static class ResourceInfo {
        @SerializedName("os")
        private OsInfo os;

        public boolean isValid() {
            // Valid only when os, os.android and a non-empty Android URL are all present.
            return os != null && os.android != null && !TextUtils.isEmpty(os.android.getUrl());
        }

        public OsInfo getStoreResourceOSInfo() {
            return os;
        }
    }

    public static class OsInfo {
        @SerializedName("android")
        private StoreResourceData android;

        public StoreResourceData getAndroidResource() {
            return android;
        }
    }
}
