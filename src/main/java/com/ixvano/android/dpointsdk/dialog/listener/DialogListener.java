/*
 * Positive and negative button callbacks that a screen supplies for a shared dialog.
 */
package com.ixvano.android.dpointsdk.dialog.listener;

/**
 * 共通ダイアログのボタンの処理
 */
public interface DialogListener {
    void onPositive();

    void onNegative();
}
