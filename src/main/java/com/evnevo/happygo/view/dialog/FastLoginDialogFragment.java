/*
 * Shows a message dialog built from the touch layout and tells an OnDialogDismissListener when it
 * closes. setRedAlert must be called before the dialog is created, because init copies the chosen
 * message and color resources into the bound text view during onCreateDialog. setMsgText changes
 * the text later and does nothing before the views are bound. show adds the fragment without a
 * tag, and closing goes through the state-loss dismiss.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.Objects;

public class FastLoginDialogFragment extends DialogFragment {
    @BindView(R.id.lay_root)
    LinearLayout mLayRoot;
    @BindView(R.id.tv_touch_msg)
    ShowTextView mTvTouchMsg;
    /**
     * Default message and color resource ids, which setRedAlert replaces.
     */
    private int mMsg = R.string.finger_fail_msg;
    private int mMsgColor = R.color.look_black;


    private OnDialogDismissListener mDismissListener;

    /**
     * Runs from onCreateDialog after binding, so mTvTouchMsg is set by then.
     */
    private void init() {
        mTvTouchMsg.setText(getString(mMsg));
        mTvTouchMsg.setTextColor(getContext().getResources().getColor(mMsgColor));
    }

    /**
     * onDismiss also notifies this listener when the dialog closes, so this method notifies it
     * only when no dialog exists.
     */
    @Override
    public void dismiss() {
        boolean hasDialog = getDialog() != null;
        dismissAllowingStateLoss();
        if (!hasDialog && mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_touch_id, null);
        ButterKnife.bind(this, rootView);
        init();
        builder.setView(rootView);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog itself is already built at this point; this call only sets the fragment's
        // style fields.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Takes resource ids, not a string or an ARGB color. They only take effect if set before
     * onCreateDialog runs init.
     */
    public void setRedAlert(int id, int color) {
        mMsg = id;
        mMsgColor = color;
    }

    public void setDismissListener(OnDialogDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    public void setDialogCancel(boolean isDismiss) {
        this.setCancelable(isDismiss);
    }

    /**
     * 設置提示訊息
     */
    public void setMsgText(String msg) {
        // The view is null until onCreateDialog binds it, so an earlier call is dropped. The text
        // is always shown in red, no matter what setRedAlert chose.
        if (mTvTouchMsg != null) {
            mTvTouchMsg.setText(msg);
            mTvTouchMsg.setTextColor(Color.parseColor("#ff0000"));
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // The tag argument is ignored, and the fragment is added with no tag.
        ft.add(this, null);
        ft.commit();
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
