package com.ixvano.android.dpointsdk.activity.callback;

import com.ixvano.android.dpointsdk.model.RefreshRequest;

/**
 * カード画面(CardFragment)からの操作を処理する。
 */
public interface CardCallback {
    /** ポイント情報を取得し直す */
    void refreshPointInfo();

    /** ポイントの詳細を開く */
    void showPointDetails();

    /** ポイント表示の設定を開く */
    void showDisplaySetting();

    /** カードデザインの選択を開く */
    void showCardDesign();

    /** ポイント情報の更新結果を処理する */
    void onPointInfoUpdated(RefreshRequest request);
}
