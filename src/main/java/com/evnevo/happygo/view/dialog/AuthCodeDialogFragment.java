/*
 * A dialog that asks for an auth code and has cancel and confirm buttons. onCreateDialog inflates
 * the layout, binds the views, and builds an AlertDialog that cannot be cancelled and has a
 * transparent, title-less window. Button taps arrive in onViewClicked and are passed to the
 * registered OnDialogListener. Cancel dismisses the dialog before it notifies the listener.
 * Confirm leaves the dialog open, so the listener can read getAuthCode and decide whether to
 * dismiss.
 */
package com.evnevo.happygo.view.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.Objects;

@Keep
public class AuthCodeDialogFragment extends DialogFragment {
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.lay_line)
    View layLine;
    @BindView(R.id.btn_cancel)
    ShowTextView btnCancel;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_confirm)
    ShowTextView btnConfirm;
    @BindView(R.id.authCode)
    EditText authCode;


    private OnDialogListener mOnDialogListener;
    String authcode = "";


    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored and the fragment is added with a null tag, so it cannot be
        // looked up by tag afterwards.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, null);
        ft.commit();
    }

    @Override
    public void dismiss() {
        // Every dismissal goes through dismissAllowingStateLoss, so closing after the host has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater =
                Objects.requireNonNull(getActivity()).getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_authcode, null);
        ButterKnife.bind(this, view);

        init();

        builder.setView(view);
        // The back key and outside taps do not close the dialog, so it ends only through the
        // buttons or code.
        builder.setCancelable(false);
        Dialog dialog = builder.create();

        // The window feature is requested on the new dialog before it shows any content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        //set style
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

        return dialog;
    }


    private void init() {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Cancel dismisses and then notifies the listener. Confirm only notifies, and the dialog
        // stays open.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();

                if(mOnDialogListener != null){
                    mOnDialogListener.clickCancel();
                }
                break;
            case R.id.btn_confirm:
                if(mOnDialogListener != null){
                    mOnDialogListener.clickConfirm();
                }
                break;
        }
    }

    public void setOnDialogListener(OnDialogListener onDialogListener){
        mOnDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void clickConfirm();
        void clickCancel();

    }

    public String getAuthCode(){
        // authCode is bound only in onCreateDialog, so this must be called after the dialog has
        // been created. Leading and trailing whitespace is stripped.
        return authCode.getText().toString().trim();
    }
}
