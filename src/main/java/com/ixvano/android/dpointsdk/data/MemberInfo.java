/*
 * Wraps one private SharedPreferences file holding login state, the one-time token, the cached
 * point result, the resource date, card designs and migration flags. Most setters write at once
 * with apply(), while clear uses commit so it can report success. Store data works differently:
 * the constructor parses the saved JSON once into a field, saveStoreData and mergeStoreData change
 * only that field, and nothing is written until apply() is called on the same instance.
 */
package com.ixvano.android.dpointsdk.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;
import com.ixvano.android.dpointsdk.datamodel.StoreData;
import com.ixvano.android.dpointsdk.datamodel.StoreResourceData;
import com.ixvano.android.dpointsdk.model.PointResult;
import com.ixvano.android.dpointsdk.state.ProcessingState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 会員情報と SDK の設定データ(SharedPreferences に保存)。
 * 設定データ(saveStoreData / mergeStoreData)は apply() で保存される。その他は設定時に保存される。
 */
public class MemberInfo {
    private static final String PREF_NAME = "dpointsdk_member_info";
    private static final String KEY_CLUB_NUMBER = "club_number";
    private static final String KEY_CARD_NUMBER = "card_number";
    private static final String KEY_CARD_NO_KIND = "card_no_kind";
    private static final String KEY_EXPLAIN_SHOWN = "explain_shown";
    private static final String KEY_OTT = "ott";
    private static final String KEY_POINT = "point";
    private static final String KEY_POINT_LOCKED = "point_locked";
    private static final String KEY_UNLOCK_TIME = "unlock_time";
    private static final String KEY_POINT_UPDATED = "point_updated";
    private static final String KEY_STORE_DATA = "store_data";
    private static final String KEY_RESOURCE_LAST_MODIFIED = "resource_last_modified";
    private static final String KEY_CARD_DESIGNS = "card_designs";
    private static final String KEY_DESIGN_KEY = "design_key";
    private static final String KEY_CARD_DESIGN_MIGRATED = "card_design_migrated";
    private static final String KEY_APP_CARD_DESIGN_MIGRATED = "app_card_design_migrated";
    /** ダウンロード中の一時ファイルを置くディレクトリ名(cacheDir 配下) */
    public static final String DOWNLOAD_DIR = "dpointsdk_download";

    private final SharedPreferences prefs;
    /**
     * Parsed once in the constructor. It is null when no JSON was saved or the saved JSON cannot
     * be parsed.
     */
    private StoreData storeData;

    public MemberInfo(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // With no saved value, a null string goes to parse, and Gson returns null for null input.
        storeData = StoreData.parse(prefs.getString(KEY_STORE_DATA, null));
    }

    /** ログイン済み(会員番号を保持している)かどうか */
    public boolean isValid() {
        // An empty club number counts as logged out, the same as a missing one.
        return !TextUtils.isEmpty(getClubNumber());
    }

    public String getClubNumber() {
        return prefs.getString(KEY_CLUB_NUMBER, null);
    }

    public String getCardNumber() {
        return prefs.getString(KEY_CARD_NUMBER, null);
    }

    public String getCardNoKind() {
        return prefs.getString(KEY_CARD_NO_KIND, null);
    }

    /** ログイン結果(会員番号・カード番号・カード番号種別)を保存する */
    public void saveMember(String clubNumber, String cardNumber, String cardNoKind) {
        // All three values are written in one edit. Putting a null string removes that key, so a
        // null card number makes shouldLaunchCard false.
        prefs.edit().putString(KEY_CLUB_NUMBER, clubNumber).putString(KEY_CARD_NUMBER, cardNumber)
                .putString(KEY_CARD_NO_KIND, cardNoKind).apply();
    }

    public String getOtt() {
        return prefs.getString(KEY_OTT, null);
    }

    public void setOtt(String ott) {
        prefs.edit().putString(KEY_OTT, ott).apply();
    }

    /** ログイン後の説明ダイアログをまだ表示していないか */
    public boolean shouldShowExplain() {
        // True only when logged in and the flag was never set. onClubNumberChanged removes the
        // flag so that a new member sees the dialog again.
        return isValid() && !prefs.getBoolean(KEY_EXPLAIN_SHOWN, false);
    }

    public void setExplainShown() {
        prefs.edit().putBoolean(KEY_EXPLAIN_SHOWN, true).apply();
    }

    /** ログイン済みで、カード番号があればカード画面を開く */
    public boolean shouldLaunchCard() {
        return isValid() && !TextUtils.isEmpty(getCardNumber());
    }

    /** 会員番号が変わった: 新しい会員には説明ダイアログを改めて表示する */
    public void onClubNumberChanged() {
        prefs.edit().remove(KEY_EXPLAIN_SHOWN).apply();
    }

    /** 新しいワンタイムトークンで認証できた: 認証失敗の状態を解く */
    public void onOttAvailable() {
        // Only delegates to ProcessingState.clear and writes no preferences.
        ProcessingState.clear();
    }

    /** ポイント情報と、その取得時刻を保存する */
    public void savePointResult(PointResult result) {
        // The saved timestamp is the wall-clock time of this call, and getPointUpdatedTime returns
        // it.
        prefs.edit().putLong(KEY_POINT, result.getPoint()).putBoolean(KEY_POINT_LOCKED, result.isLocked())
                .putLong(KEY_UNLOCK_TIME, result.getUnlockTime())
                .putLong(KEY_POINT_UPDATED, System.currentTimeMillis()).apply();
    }

    /**
     * @return 保存したポイント情報。未取得の場合 null
     */
    public PointResult getPointResult() {
        // The point key alone decides whether a result exists. If the lock or unlock keys are
        // missing, they read as false and 0.
        if (!prefs.contains(KEY_POINT)) {
            return null;
        }
        return new PointResult(prefs.getLong(KEY_POINT, 0), prefs.getBoolean(KEY_POINT_LOCKED, false),
                prefs.getLong(KEY_UNLOCK_TIME, 0));
    }

    /** ポイント情報の取得時刻(System.currentTimeMillis の値)。未取得は 0 */
    public long getPointUpdatedTime() {
        return prefs.getLong(KEY_POINT_UPDATED, 0);
    }

    /** 会員情報を消す(設定データとカードデザインは残す) */
    public boolean clear() {
        // commit writes synchronously and returns whether the write succeeded. Store data, the
        // resource date, the design key, card designs and migration flags are kept.
        return prefs.edit().remove(KEY_CLUB_NUMBER).remove(KEY_CARD_NUMBER).remove(KEY_CARD_NO_KIND)
                .remove(KEY_EXPLAIN_SHOWN).remove(KEY_OTT).remove(KEY_POINT).remove(KEY_POINT_LOCKED)
                .remove(KEY_UNLOCK_TIME).remove(KEY_POINT_UPDATED).commit();
    }

    public boolean isStoreDataEmpty() {
        return storeData == null;
    }

    public void saveStoreData(StoreData data) {
        // Without current data, data is taken as it is. Otherwise only its non-null fields
        // overwrite, as with mergeStoreData(data, false).
        if (storeData == null) {
            storeData = data;
        } else {
            storeData.merge(data);
        }
    }

    /**
     * @param replace true の場合は置き換える。false の場合、data が持つ項目だけを更新する
     */
    public void mergeStoreData(StoreData data, boolean replace) {
        // Replacing drops any field that data lacks. Example: data holding only available stores
        // leaves card designs and resource null.
        if (storeData == null || replace) {
            storeData = data;
        } else {
            storeData.merge(data);
        }
    }

    public StoreData getStoreData() {
        return storeData;
    }

    /** 設定データを保存する */
    public void apply() {
        // A null storeData is stored as a null string, which removes the key, so the next
        // MemberInfo starts with null store data.
        prefs.edit().putString(KEY_STORE_DATA, storeData != null ? storeData.toJson() : null).apply();
    }

    /** 設定された店舗IDが、店舗設定の利用可能な店舗にない */
    public boolean isSelectedStoreUnavailable() {
        // A missing list means no store restriction, so the answer is false. It is also false
        // before the SDK instance has been created.
        if (storeData == null || storeData.getAvailableStores() == null) {
            return false;
        }
        DpointSdk sdk = DpointSdk.getInstance();
        return sdk != null && !storeData.getAvailableStores().contains(sdk.getStoreId());
    }

    public String getResourceLastModified() {
        return prefs.getString(KEY_RESOURCE_LAST_MODIFIED, null);
    }

    public void setResourceLastModified(StoreResourceData resource) {
        prefs.edit().putString(KEY_RESOURCE_LAST_MODIFIED, resource.getLastModifiedDate()).apply();
    }

    public void clearResourceData() {
        prefs.edit().remove(KEY_RESOURCE_LAST_MODIFIED).apply();
    }

    /** ダウンロードの一時ファイルを消す */
    public boolean deleteDownloadedFiles(Context context) {
        // Only direct children are deleted. The result is true when the directory is missing or
        // empty.
        File dir = new File(context.getCacheDir(), DOWNLOAD_DIR);
        File[] files = dir.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                // &= records a failure but keeps deleting the remaining files.
                deleted &= file.delete();
            }
        }
        return deleted;
    }

    public List<CardDesignPreferenceData> getCardDesigns() {
        // With no saved value the default "[]" gives an empty list. JSON "null" makes Gson return
        // null, which is replaced by an empty list below.
        List<CardDesignPreferenceData> designs = new Gson().fromJson(prefs.getString(KEY_CARD_DESIGNS, "[]"),
                new TypeToken<List<CardDesignPreferenceData>>() {}.getType());
        return designs != null ? designs : new ArrayList<CardDesignPreferenceData>();
    }

    public void setCardDesigns(Context context, List<CardDesignPreferenceData> designs) {
        prefs.edit().putString(KEY_CARD_DESIGNS, new Gson().toJson(designs)).apply();
    }

    public String getDesignKey() {
        return prefs.getString(KEY_DESIGN_KEY, null);
    }

    public void setDesignKey(String key) {
        prefs.edit().putString(KEY_DESIGN_KEY, key).apply();
    }

    /**
     * This flag and the app migration flag below are only ever set, never cleared, including by
     * clear().
     */
    public boolean isCardDesignMigrated() {
        return prefs.getBoolean(KEY_CARD_DESIGN_MIGRATED, false);
    }

    public void setCardDesignMigrated() {
        prefs.edit().putBoolean(KEY_CARD_DESIGN_MIGRATED, true).apply();
    }

    public boolean isAppCardDesignMigrated() {
        return prefs.getBoolean(KEY_APP_CARD_DESIGN_MIGRATED, false);
    }

    public void markAppCardDesignMigrated() {
        prefs.edit().putBoolean(KEY_APP_CARD_DESIGN_MIGRATED, true).apply();
    }
}
