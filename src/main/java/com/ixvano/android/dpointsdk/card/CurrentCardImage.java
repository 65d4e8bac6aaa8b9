/*
 * Works on the card designs saved in MemberInfo, counting a design as present only when its image
 * path is non-null and names an existing file. It finds the selected design's image, lists
 * download tasks for store designs that are not present, merges downloaded results back by key,
 * and picks a design matching an app ID. Every method reads MemberInfo afresh, so results follow
 * whatever was saved last.
 */
package com.ixvano.android.dpointsdk.card;

import android.content.Context;
import android.text.TextUtils;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;
import com.ixvano.android.dpointsdk.datamodel.StoreData;
import com.ixvano.android.dpointsdk.q.CardDesignDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 選択中のカードデザインと、設定ファイルのデザインの画像ダウンロード。
 */
public class CurrentCardImage {
    /** デザイン未選択・画像なしの場合の標準画像(GifMovieView が raw/standard を表示する) */
    public static final String STANDARD_IMAGE = "standard.gif";

    private final MemberInfo memberInfo;

    public CurrentCardImage(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public CurrentCardImage(Context context) {
        this(new MemberInfo(context));
    }

    /**
     * @return 選択中のデザインの画像ファイル。なければ STANDARD_IMAGE
     */
    public String getImagePath() {
        String key = memberInfo.getDesignKey();
        for (CardDesignPreferenceData design : memberInfo.getCardDesigns()) {
            if (TextUtils.equals(key, design.getKey()) && design.getImagePath() != null
                    && new File(design.getImagePath()).isFile()) {
                return design.getImagePath();
            }
        }
        // This is returned when no key is selected, when the key matches no saved design, or when
        // the matched design's file is gone.
        return STANDARD_IMAGE;
    }

    /**
     * 設定ファイルのデザインのうち、画像がまだないもののダウンロードタスクを作る。
     */
    public List<CardDesignDownloadTask> createDownloadTasks(Context context) {
        List<CardDesignDownloadTask> tasks = new ArrayList<>();
        StoreData storeData = memberInfo.getStoreData();
        // With no store data or no design list, an empty list is returned, never null.
        if (storeData == null || storeData.getCardDesigns() == null) {
            return tasks;
        }
        Map<String, CardDesignPreferenceData> saved = savedByKey();
        for (CardDesignPreferenceData design : storeData.getCardDesigns()) {
            CardDesignPreferenceData old = saved.get(design.getKey());
            // Example: a store design whose saved entry lost its image file gets a new task, while
            // one whose file still exists gets none.
            if (old == null || old.getImagePath() == null || !new File(old.getImagePath()).isFile()) {
                tasks.add(new CardDesignDownloadTask(context, design));
            }
        }
        return tasks;
    }

    /**
     * 保存済みのデザインにダウンロードできたデザインを加える(同じキーは置き換える)。
     */
    public List<CardDesignPreferenceData> mergeCardDesigns(List<CardDesignPreferenceData> downloaded) {
        Map<String, CardDesignPreferenceData> merged = savedByKey();
        for (CardDesignPreferenceData design : downloaded) {
            if (design.getImagePath() != null) {
                // Entries whose download left no image path are skipped, so any saved entry with
                // that key stays as it was.
                merged.put(design.getKey(), design);
            }
        }
        // The LinkedHashMap keeps the saved order: a replaced key keeps its place and new keys go
        // to the end.
        return new ArrayList<>(merged.values());
    }

    /**
     * デザインが未選択で、アプリIDに対応するデザインがあればそれを選ぶ。
     *
     * @return 選んだ場合 true
     */
    public boolean migrateAppCardDesign(String appId) {
        // This runs only while no design is selected and the migrated flag is unset, and this
        // method never sets that flag itself.
        if (memberInfo.isAppCardDesignMigrated() || !TextUtils.isEmpty(memberInfo.getDesignKey())) {
            return false;
        }
        for (CardDesignPreferenceData design : memberInfo.getCardDesigns()) {
            if (TextUtils.equals(appId, design.getAppId())) {
                memberInfo.setDesignKey(design.getKey());
                return true;
            }
        }
        return false;
    }

    private Map<String, CardDesignPreferenceData> savedByKey() {
        Map<String, CardDesignPreferenceData> map = new LinkedHashMap<>();
        for (CardDesignPreferenceData design : memberInfo.getCardDesigns()) {
            // A later entry with the same key replaces an earlier one.
            map.put(design.getKey(), design);
        }
        return map;
    }
}
