/*
 * Shows a LoadingView in a non-cancelable dialog with a transparent window background, so only the
 * loading view covers the screen.
 */
package com.ixvano.android.dpointsdk.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixvano.android.dpointsdk.view.LoadingView;

/**
 * 処理中に画面を覆うローディング表示。
 */
public class LoadingFragment extends DialogFragment {
    private LoadingView loadingView;

    public static LoadingFragment newInstance() {
        LoadingFragment fragment = new LoadingFragment();
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        loadingView = new LoadingView(requireContext());
        dialog.setContentView(loadingView);
        // getWindow can return null, so the background is set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is shown on start and hidden on stop, so each show is paired with a hide as the
        // dialog comes and goes.
        loadingView.show();
    }

    @Override
    public void onStop() {
        loadingView.hide();
        super.onStop();
    }
}
