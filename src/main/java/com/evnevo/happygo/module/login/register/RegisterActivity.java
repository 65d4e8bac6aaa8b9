/*
 * Handles the first registration step. init adds the activity to the ActivityManager stack and
 * wires the buttons. The eye icons switch whether the ID number field is masked. onSend checks the
 * trimmed ID number and then opens TncActivity with it. The login button opens LoginActivity and
 * finishes this screen. binding comes from getContentView and is read by init and both helpers.
 */
package com.evnevo.happygo.module.login.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.databinding.ActivityRegisterBinding;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;

/**
 * The registration entry: takes the ID number, then the membership terms (TncActivity with
 * isComeFromRegister), which go on to RegisterVerifyOTPPhoneNew (mobile and OTP),
 * RegisterInfoActivity and LoginSetNewPwdActivity.
 */
public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Registered so the close button of the later steps can finish the whole stack.
        ActivityManager.getInstance().addActStack(this);
        CommonUtil.setHolderViewParameter(context, binding.holderViews);
        binding.btnSend.setOnClickListener(v -> onSend());
        // This screen is finished after LoginActivity starts, so back does not return to it.
        binding.btnLogin.setOnClickListener(v -> {
            LoginActivity.startActivity(this);
            finish();
        });
        // The eye icons show or hide the ID number as typed.
        binding.ivOpenEye.setOnClickListener(v -> showIdNumber(false));
        binding.ivCloseEye.setOnClickListener(v -> showIdNumber(true));
    }

    /**
     * With show true the text is revealed and the open-eye icon shown; tapping that icon calls
     * this with false, which masks the text and shows the closed eye. The cursor is moved to the
     * end so typing continues after the last character.
     */
    private void showIdNumber(boolean show) {
        binding.etIdNumber.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        binding.etIdNumber.setSelection(binding.etIdNumber.getText().length());
        binding.ivOpenEye.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivCloseEye.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks the text after trim, e.g. " A123 " is checked as "A123". Empty text and an ID that
     * StringUtils.checkIdNum rejects each show a failure dialog and return before anything is
     * opened.
     */
    private void onSend() {
        String id = binding.etIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            // 請輸入身分證號。
            CommonUtil.showFailedDialog(this, getString(R.string.account_empty_err_msg), getSupportFragmentManager());
            return;
        }
        if (!StringUtils.checkIdNum(id)) {
            //身分證號碼不正確
            CommonUtil.showFailedDialog(this, getString(R.string.account_err_msg), getSupportFragmentManager());
            return;
        }
        // Only an ID that passes both checks reaches TncActivity. This activity is not finished
        // here and stays open beneath it.
        TncActivity.startActivity(this, 0, id, false, true);
    }

    @Override
    public View getContentView() {
        // Inflates and keeps the binding that init, showIdNumber and onSend read.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_register;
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
    protected int setTopBarType() {
        return 3;
    }
}
