/*
 * Builds a non-cancelable AlertDialog from the fragment arguments: a message, a positive button
 * and an optional negative button. Because everything is read back from the arguments, the dialog
 * can be rebuilt after re-creation. Subclasses create themselves through withArguments and
 * override onPositive and onNegative. The base hooks do nothing, so a tap only dismisses the
 * dialog. finishActivity lets a subclass close the hosting screen from a button.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * メッセージとボタン(1つか2つ)のダイアログ。SDKの各ダイアログの基底で、ボタンの処理はサブクラスが決める。
 */
public class MessageDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    /**
     * A null value under this key means the dialog gets no negative button; onCreateDialog checks
     * for it.
     */
    static final String ARG_NEGATIVE = "negative";
    static final String OK = "確定";

    public static MessageDialogFragment newInstance(Context context, String message) {
        return withArguments(new MessageDialogFragment(), message, OK, null);
    }

    /**
     * Reuses any arguments bundle already set, so earlier keys are kept. setCancelable(false)
     * stops back presses and outside taps from closing the dialog, which leaves the buttons as the
     * only way out.
     */
    static <T extends MessageDialogFragment> T withArguments(T fragment, String message, String positive, String negative) {
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPositive();
                    }
                });
        // Only a non-null negative label adds the second button; single-button dialogs pass null
        // here.
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onNegative();
                }
            });
        }
        return builder.create();
    }

    /** 肯定ボタン。既定では閉じるだけ */
    protected void onPositive() {
    }

    /** 否定ボタン。既定では閉じるだけ */
    protected void onNegative() {
    }

    /** 画面を閉じる */
    protected void finishActivity() {
        // getActivity is null once the fragment is detached, so the finish call is skipped instead
        // of throwing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
