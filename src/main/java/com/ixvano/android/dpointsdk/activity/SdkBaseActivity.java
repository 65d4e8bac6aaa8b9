/*
 * Tracks whether the activity is between onResume and onPause in a flag that isActivityResumed
 * exposes. It also declares the callback interfaces for the login result and settings web view
 * screens.
 */
package com.ixvano.android.dpointsdk.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvano.android.dpointsdk.model.PointInfoError;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

/**
 * SDKの画面の基底。onResume から onPause の間 active が true。
 */
public abstract class SdkBaseActivity extends AppCompatActivity {
    /** Activity が onResume 後の状態かどうか */
    protected boolean active;

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    /**
     * Returns the active flag, so it is false before the first onResume and after every onPause.
     */
    public boolean isActivityResumed() {
        return active;
    }

    /**
     * ログイン処理(HttpTaskFragment)の結果を受け取る画面
     */
    public interface LoginResultListener {
        /** 会員種別により別のログインが必要 */
        void onRequestAnotherLogin(ApiResultCode apiResultCode);

        void onPointInfoError(PointInfoError pointInfoError);

        /** 結果を画面に出せる状態か */
        boolean isActive();

        void onLoginSucceeded();

        void onUnSupportedUserLogin();

        void onTempCardInvalid();
    }

    /**
     * 設定WebViewの状態を受け取る画面
     */
    public interface WebViewListener {
        void updateToolbarTitle(String title);

        /** カード登録が完了した */
        void markRegistered();

        /** ページから画面を閉じる要求があった */
        void markCloseRequested();
    }
}
