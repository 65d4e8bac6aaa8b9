package com.ixvano.android.dpointsdk;

/**
 * 利用アプリから SDK を操作するインターフェース。SdkContextBuilder#build で得る。
 */
public interface SdkContextInterface {
    /**
     * 設定ファイルのダウンロードを開始する。結果は listener に通知される。
     *
     * @return 開始できた場合 true
     */
    boolean initialize(InitializeListener listener);

    /** dポイントカードを表示する(未ログインの場合はログイン画面) */
    void showDpointCard();

    /** 保存している会員情報を消す */
    boolean clearCardInfo();

    interface InitializeListener {
        void onSuccess();

        /**
         * @param resultCode 初期化失敗の理由(com.ixvano.android.dpointsdk.f.ResultCode のコード)
         */
        void onFailed(int resultCode);
    }
}
