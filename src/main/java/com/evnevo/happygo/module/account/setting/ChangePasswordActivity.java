/*
 * Screen where the user changes the password by entering the current password, a new one and a
 * confirmation. Each field's focus listener starts a SoftKeyBoardHelper, and the helper's error
 * callback sets one of three error flags and then calls passwordVerify, which enables the change
 * button only when no flag is set. Tapping the button checks the trimmed texts again in a fixed
 * order and shows the first failure in a dialog. If all checks pass, it sends the old and new
 * passwords to WebServiceModel. On success the new password is stored and the screen closes once
 * the dialog is confirmed; on failure all fields are cleared. The first touch-down that arrives
 * while the window is obscured is refused with a toast.
 */
package com.evnevo.happygo.module.account.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChangePasswordResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * These views are assigned from the layout by ChangePasswordActivity_ViewBinding and set back
     * to null by its unbind, so they are valid only between those two points.
     */
    @BindView(R.id.holderViews)
    View holderViews;
    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.barTitle)
    ShowTextView barTitle;
    @BindView(R.id.barLayout)
    RelativeLayout barLayout;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.btn_change)
    ShowTextView btnChange;
    @BindView(R.id.mRlRoot)
    RelativeLayout mRlRoot;


    /**
     * A flag is true while its field counts as invalid. Because they start true, passwordVerify
     * cannot enable the button until the listeners report false, or until the new and confirm
     * texts match.
     */
    private boolean oldPwdErr = true, pwdErr = true, confirmErr = true;

    @Override
    protected int setSubLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down is checked for the obscured flags. Other events follow the default
        // Activity path: the window's views first, then onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) || ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0)) {
                // The toast and refusal happen only while the shared static flag is false; once it
                // is set, obscured touch-downs are dispatched normally.
                if (Constans.isShowOverLayAttackToast) {
                    // 已经弹出了Toast
                    return super.dispatchTouchEvent(event);
                } else {
                    Toast.makeText(this, getString(R.string.vnb_alert_005), Toast.LENGTH_SHORT).show();
                    Constans.isShowOverLayAttackToast = true;
                    // Returning false without dispatching drops this touch-down, so no view sees
                    // the gesture start.
                    return false;
                }
            } else {
                return super.dispatchTouchEvent(event);
            }
        }
        // Child views get the event first; onTouchEvent runs only when nothing in the window
        // consumed it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void init() {
        super.init();
        // Each field gets its own listener type. The same three types are attached again in
        // onFailed after the fields are cleared.
        etOldPwd.setOnFocusChangeListener(new OldPdFocusChangeListener());
        etPwd.setOnFocusChangeListener(new etPwdFocusChangeListener());
        etConfirmPwd.setOnFocusChangeListener(new etConfirmPwdFocusChangeListener());
    }

    /**
     * Starts this screen with a plain explicit intent that carries no extras or flags.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tvBack, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_change:
                // The click is recorded before validation, so it is logged even when
                // changePassword stops at a check.
                AmazonEventHelper.getInstance(context).saveRecorder("AW_0_10", "AccountPassword_AccountPassword","");
                changePassword();
                break;
        }
    }

    /**
     * The first failing check shows a dialog and returns, so a tap produces at most one message
     * and no request. The order is: old empty, old format, new empty, new format, confirm empty,
     * confirm format, then new equals confirm.
     */
    private void changePassword() {
        String strOld = etOldPwd.getText().toString().trim();
        String strPwd = etPwd.getText().toString().trim();
        String strCon = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(strOld)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, getString(R.string.account_enter_old_password), getSupportFragmentManager());
            return;
        }
        if (! StringUtils.isValidPassword(strOld)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, "請輸入目前密碼至少8個字元，內含英數字", getSupportFragmentManager());
            return;
        }
        if (TextUtils.isEmpty(strPwd)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, getString(R.string.account_enter_new_password), getSupportFragmentManager());
            return;
        }
        if (! StringUtils.isValidPassword(strPwd)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, "請輸入新密碼至少8個字元，內含英數字", getSupportFragmentManager());
            return;
        }
        if (TextUtils.isEmpty(strCon)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, getString(R.string.account_enter_confirm_password), getSupportFragmentManager());
            return;
        }
        if (! StringUtils.isValidPassword(strCon)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, "再次輸入的新密碼錯誤，請重新輸入！", getSupportFragmentManager());
            return;
        }
        // Both strings are trimmed, so a confirm of "abc12345 " matches a new password of
        // "abc12345".
        if (!strPwd.equals(strCon)) {
            CommonUtil.showFailedDialog(ChangePasswordActivity.this, "再次輸入的新密碼錯誤，請重新輸入！", getSupportFragmentManager());
            return;
        }

        // 如果走到这里，说明密码有效且匹配
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPwd", strOld);
            jsonObject.put("nwdPwd", strPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, hence the guard. Any exception while hiding the
        // keyboard is only printed, so the request still goes out.
        if (imm != null) {
            try {
                imm.hideSoftInputFromWindow(etConfirmPwd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both onSuccess and onFailed hide this dialog, so either callback outcome closes it.
        showProgressDialog();
        // The request uses the trimmed old and new passwords captured above, not the fields'
        // contents when the response arrives.
        WebServiceModel.getInstance().changePassword(new HttpCallback<ResultResponse<ChangePasswordResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ChangePasswordResponse> data) {
                hideProgressDialog();
                // The new field is read and trimmed again here. That value is assigned to
                // Constans.TMP_PWD and also passed to MemberHelper.setTouchPwd.
                MemberHelper.setTouchPwd(Constans.TMP_PWD = etPwd.getText().toString().trim());
                CommonUtil.showDialog(ChangePasswordActivity.this, "", getString(R.string.change_password_success), false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        // The screen closes only when the success dialog is confirmed; cancelling
                        // leaves it open.
                        finish();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                //先移除焦点监听，然后清空原来的输入，再重新设置监听
                etOldPwd.setOnFocusChangeListener(null);
                etPwd.setOnFocusChangeListener(null);
                etConfirmPwd.setOnFocusChangeListener(null);
                // All three fields are emptied, the current password included, so the user must
                // retype every value before trying again.
                etOldPwd.setText("");
                etPwd.setText("");
                etConfirmPwd.setText("");
                etOldPwd.setOnFocusChangeListener(new OldPdFocusChangeListener());
                etPwd.setOnFocusChangeListener(new etPwdFocusChangeListener());
                etConfirmPwd.setOnFocusChangeListener(new etConfirmPwdFocusChangeListener());
            }
        }, strOld, strPwd);
    }

    /**
     * Sets the button state from the flags set by the listeners and the current text; an empty
     * field counts as an error. Whitespace is trimmed for the emptiness checks of the old and new
     * fields only.
     */
    private void passwordVerify() {
        // The OR keeps an error that a listener set; an empty field can add an error here but
        // never clear one.
        oldPwdErr = oldPwdErr || TextUtils.isEmpty(etOldPwd.getText().toString().trim());
        pwdErr = pwdErr || TextUtils.isEmpty(etPwd.getText().toString().trim());
        confirmErr = confirmErr || TextUtils.isEmpty(etConfirmPwd.getText().toString());
        // When the new and confirm fields both have untrimmed text, their equality sets both flags
        // outright and replaces the listeners' results. For example, "abc" vs "abd" sets both
        // true, and "abc" vs "abc" sets both false.
        if (!(TextUtils.isEmpty(etPwd.getText().toString()) || TextUtils.isEmpty(etConfirmPwd.getText().toString()))) {
            if (!etPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
                pwdErr = true;
                confirmErr = true;
            } else {
                pwdErr = false;
                confirmErr = false;
            }
        }
        btnChange.setEnabled(!oldPwdErr && !pwdErr && !confirmErr);
    }

    /**
     * hasFocus is ignored, so focus gained and focus lost both build a new helper for the
     * old-password field. The helper's flag becomes oldPwdErr, and passwordVerify then recomputes
     * the button.
     */
    class OldPdFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            new SoftKeyBoardHelper(ChangePasswordActivity.this)
                    .observeInputLayout(etOldPwd,
                            mRlRoot,
                            "請輸入目前密碼至少8個字元，內含英數字",
                            SoftKeyBoardHelper.TYPE_PWD,
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean flag) {
                                    setOldPwdErr(flag);
                                    passwordVerify();
                                }
                            });
        }
    }

    /**
     * Same pattern for the new-password field: the reported flag becomes pwdErr before the button
     * is recomputed.
     */
    class etPwdFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            new SoftKeyBoardHelper(ChangePasswordActivity.this)
                    .observeInputLayout(etPwd,
                            mRlRoot,
                            "請輸入新密碼至少8個字元，內含英數字",
                            SoftKeyBoardHelper.TYPE_PWD,
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean flag) {
                                    setPwdErr(flag);
                                    passwordVerify();
                                }
                            });
        }
    }

    /**
     * Uses the confirm-password helper type and feeds confirmErr. passwordVerify may then
     * overwrite that flag by comparing this field with the new one.
     */
    class etConfirmPwdFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            new SoftKeyBoardHelper(ChangePasswordActivity.this)
                    .observeInputLayout(etConfirmPwd,
                            mRlRoot,
                            "再次輸入的新密碼錯誤，請重新輸入！",
                            SoftKeyBoardHelper.TYPE_CONFIRM_PWD,
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean flag) {
                                    setConfirmErr(flag);
                                    passwordVerify();
                                }
                            });
        }
    }

    /**
     * The three setters are called only from the listener callbacks, and passwordVerify may change
     * the flags again right after.
     */
    private void setOldPwdErr(boolean flag) {
        this.oldPwdErr = flag;
    }

    private void setPwdErr(boolean flag) {
        this.pwdErr = flag;
    }

    private void setConfirmErr(boolean flag) {
        this.confirmErr = flag;
    }
}
