/*
 * Lets the design list report a choice and ask the screen for a warning, confirm or error dialog.
 */
package com.ixvano.android.dpointsdk.activity.callback;

/**
 * カードデザイン選択画面への通知
 */
public interface CardDesignCallback {
    /** 一覧でデザインが選ばれた */
    void onDesignSelected(String design);

    /** 選んだデザインの画像がまだない */
    void showWarningDialog();

    /** 選んだデザインを適用するか確認する */
    void showConfirmDialog();

    void showErrorDialog(String message);
}
