/*
 * Holds one card design as Gson reads and writes it in JSON: design key, source URL, owning app ID
 * and local image path.
 */
package com.ixvano.android.dpointsdk.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * カードデザイン1件。画像(GIF)はダウンロード後 imagePath に保存される。
 */
public class CardDesignPreferenceData {
    @SerializedName("key")
    private String key;
    @SerializedName("url")
    private String url;
    /** このデザインを既定とするアプリのID */
    @SerializedName("app_id")
    private String appId;
    /**
     * The saved local path of the downloaded image. setImagePath is the only way to change it
     * outside JSON parsing.
     */
    @SerializedName("image_path")
    private String imagePath;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The only setter. The other fields are filled by Gson through reflection when JSON is parsed.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
