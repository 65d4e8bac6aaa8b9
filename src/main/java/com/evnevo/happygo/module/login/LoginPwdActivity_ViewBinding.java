/*
 * Binds LoginPwdActivity's views by id, routes clicks on five of them to onViewClicked, and undoes
 * all of it in unbind. The constructor fills the activity's fields and keeps each clickable view
 * in a field of its own so unbind can clear its listener. unbind may run once only, and a second
 * call throws.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class LoginPwdActivity_ViewBinding implements Unbinder {
    private LoginPwdActivity target;

    /**
     * Kept only so unbind can remove the click listeners; btn_close has no field on the activity,
     * so backClickView is its only reference here.
     */
    private View forgetPwdClickView;
    private View btnSendClickView;
    private View fingerPrintClickView;
    private View tvBackClickView;
    private View backClickView;

    /**
     * Searches from the window's decor view, so every id must be in the activity's content.
     */
    public LoginPwdActivity_ViewBinding(LoginPwdActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or of the wrong type, naming the field in the
     * message, so a layout that drops one of these ids fails at bind time.
     */
    public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd_or_first_login, "field 'mTvForgetPwdOrFirstLogin' and method 'onViewClicked'");
        target.mTvForgetPwdOrFirstLogin = Utils.castView(view, R.id.tv_forget_pwd_or_first_login, "field 'mTvForgetPwdOrFirstLogin'", ShowTextView.class);
        forgetPwdClickView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap on send starts one login, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
        target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", ShowTextView.class);
        btnSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // holder_view is bound as a plain View, with no cast and no click handler.
        target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
        view = Utils.findRequiredView(source, R.id.btn_show_finger_print, "field 'mBtnShowFingerPrint' and method 'onViewClicked'");
        target.mBtnShowFingerPrint = Utils.castView(view, R.id.btn_show_finger_print, "field 'mBtnShowFingerPrint'", LinearLayout.class);
        fingerPrintClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        tvBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_close is found only for its click; no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPwdActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it no longer holds the views after unbinding.
        target.mRlRoot = null;
        target.mEtPwd = null;
        target.mTvForgetPwdOrFirstLogin = null;
        target.mBtnSend = null;
        target.holder_view = null;
        target.mBtnShowFingerPrint = null;
        target.tvBack = null;

        // Removing the listeners drops the anonymous classes, each of which reaches the activity
        // through target.
        forgetPwdClickView.setOnClickListener(null);
        forgetPwdClickView = null;
        btnSendClickView.setOnClickListener(null);
        btnSendClickView = null;
        fingerPrintClickView.setOnClickListener(null);
        fingerPrintClickView = null;
        tvBackClickView.setOnClickListener(null);
        tvBackClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
