package com.ixvano.android.dpointsdk.dialog.listener;

/**
 * 共通ダイアログを表示する画面が実装し、ダイアログのタグごとにボタンの処理を渡す。
 */
public interface DialogListenerProvider {
    /**
     * @return dialogTag のダイアログの処理。なければ null
     */
    DialogListener createDialog(String dialogTag);
}
