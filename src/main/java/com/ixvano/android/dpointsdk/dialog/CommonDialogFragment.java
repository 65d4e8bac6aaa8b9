/*
 * Alert dialog whose texts come from its arguments and whose button actions come from the host
 * activity. On each click it asks the activity, if it implements DialogListenerProvider, for a
 * listener keyed by this fragment's tag. The same class can therefore serve different prompts
 * shown under different tags. Looking the listener up at click time uses whichever activity hosts
 * the fragment at that moment, for example after recreation.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvano.android.dpointsdk.dialog.listener.DialogListener;
import com.ixvano.android.dpointsdk.dialog.listener.DialogListenerProvider;

/**
 * 共通ダイアログ。ボタンの処理は、表示する画面(DialogListenerProvider)がこのダイアログのタグに応じて渡す。
 */
public class CommonDialogFragment extends DialogFragment {
    /**
     * These keys are package-private and shared with CommonDialogBuilder, which fills them.
     */
    static final String ARG_MESSAGE = "message";
    static final String ARG_POSITIVE = "positive";
    static final String ARG_NEGATIVE = "negative";

    /**
     * @param args CommonDialogBuilder#build の結果
     */
    public static CommonDialogFragment newInstance(Bundle args) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private DialogListener getListener() {
        if (getActivity() instanceof DialogListenerProvider) {
            // createDialog receives the tag given to show(). It is null if the dialog was shown
            // without a tag.
            return ((DialogListenerProvider) getActivity()).createDialog(getTag());
        }
        // Without a provider, either button only dismisses the dialog.
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, so create it through newInstance.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogListener listener = getListener();
                        if (listener != null) {
                            listener.onPositive();
                        }
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogListener listener = getListener();
                        if (listener != null) {
                            listener.onNegative();
                        }
                    }
                })
                .create();
    }
}
