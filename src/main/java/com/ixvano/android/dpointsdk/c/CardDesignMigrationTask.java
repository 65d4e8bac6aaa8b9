/*
 * Rewrites the saved card design list, keeping only entries whose image path names an existing
 * file. The kept entries stay in their original order, and the list is saved through
 * MemberInfo.setCardDesigns.
 */
package com.ixvano.android.dpointsdk.c;

import android.content.Context;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存済みのカードデザインのうち、画像ファイルが無くなったものを外す(次の初期化で再びダウンロードされる)。
 */
public class CardDesignMigrationTask {
    private final Context context;
    private final MemberInfo memberInfo;

    public CardDesignMigrationTask(Context context, MemberInfo memberInfo) {
        this.context = context;
        this.memberInfo = memberInfo;
    }

    public void migrate() {
        List<CardDesignPreferenceData> kept = new ArrayList<>();
        for (CardDesignPreferenceData design : memberInfo.getCardDesigns()) {
            // A null path is dropped before a File is built from it, since new File(null) would
            // throw.
            if (design.getImagePath() != null && new File(design.getImagePath()).isFile()) {
                kept.add(design);
            }
        }
        memberInfo.setCardDesigns(context, kept);
    }
}
