/*
 * Turns a CommonDialogType into the arguments Bundle that CommonDialogFragment reads: message,
 * positive label and negative label.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;
import android.os.Bundle;

import com.ixvano.android.dpointsdk.type.CommonDialogType;

/**
 * 共通ダイアログ(CommonDialogFragment)の引数を種類から作る。
 */
public class CommonDialogBuilder {
    private final Context context;
    private CommonDialogType type;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    public CommonDialogBuilder setType(CommonDialogType type) {
        this.type = type;
        return this;
    }

    public Bundle build() {
        Bundle args = new Bundle();
        // Switching on a null enum throws NullPointerException, so setType must be called before
        // build.
        switch (type) {
            case CANCEL_REGISTRATION_D_POINT_CARD:
            // Every type, including ones not listed, falls through to the same cancel-registration
            // texts.
            default:
                args.putString(CommonDialogFragment.ARG_MESSAGE, "要中止dポイントカード的登錄嗎？");
                args.putString(CommonDialogFragment.ARG_POSITIVE, "中止");
                args.putString(CommonDialogFragment.ARG_NEGATIVE, "繼續登錄");
                break;
        }
        return args;
    }
}
