/*
 * Shows or hides a progress view that subclasses assign to loadingView. Both calls do nothing
 * while it is still null, so they may run before the layout is bound.
 */
package com.ixvano.android.dpointsdk.activity;

import android.view.View;

/**
 * 処理中の表示(レイアウトの progressBar)を持つ画面の基底。サブクラスが loadingView を設定する。
 */
public abstract class LoadingActivity extends SdkBaseActivity {
    protected View loadingView;

    protected void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
