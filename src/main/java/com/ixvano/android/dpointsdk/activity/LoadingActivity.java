package com.ixvano.android.dpointsdk.activity;

import com.ixvano.android.dpointsdk.view.LoadingView;

/**
 * 処理中の表示(LoadingView)を持つ画面の基底。サブクラスが loadingView を設定する。
 */
public abstract class LoadingActivity extends SdkBaseActivity {
    protected LoadingView loadingView;

    protected void showLoading() {
        if (loadingView != null) {
            loadingView.show();
        }
    }

    protected void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }
}
