/*
 * Collects a mobile number for login, keeping the digits as typed in mRealNumber while the
 * EditText shows either those digits or a copy with positions 2 to 5 replaced by 'X'. A
 * TextWatcher rebuilds mRealNumber from each edit and writes the chosen form back into the field.
 * The eye icons switch between the two forms, and the login button checks mRealNumber, calls
 * login01 and opens the password or verification page named by the reply's type. Opening the
 * screen clears the stored login state and token and posts a home refresh, while soft keyboard
 * listeners swap the logo and top bar and restyle the login button.
 */
package com.evnevo.happygo.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.RefreshHomeView;
import com.evnevo.happygo.module.login.register.RegisterActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.SoftKeyBoardListener;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

/**
 * 登入页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_forget_mobile) ShowTextView mTvForgetMobile;//忘记手机号
    @BindView(R.id.iv_open_eye) ImageView mIvOpenEye;//睁眼图标
    @BindView(R.id.iv_close_eye) ImageView mIvCloseEye;//闭眼图标
    @BindView(R.id.lay_logo) LinearLayout mLayLogo;//Logo标签
    @BindView(R.id.lay_top) View mLayTop;//顶部view
    @BindView(R.id.et_mobile) EditText mEtMobile;//手机号码
    @BindView(R.id.holder_view) View holder_view;
    @BindView(R.id.btn_login) ShowTextView mBtnLogin;//登入
    @BindView(R.id.rl_root) RelativeLayout mRlRoot;

    /**
     * Digits as the user entered them; the login request reads this, not the field text, because
     * the field may hold the masked form.
     */
    private String mRealNumber = "";
    /**
     * Masked copy of mRealNumber with the same length, rebuilt by getMaskNumber after each edit.
     */
    private String mDisplayStr = "";
    /**
     * True shows mRealNumber in the field, false shows mDisplayStr; it starts true, so digits
     * appear as typed.
     */
    private Boolean mIsShowRealNumber = true;

    /**
     * 跳页方法
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_login;
    }

    @Nullable  @Override
    protected View addBigTopBar() {
        return null;
    }

    @Nullable @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void init() {
        super.init();

        CommonUtil.setHolderViewParameter(context,holder_view);

        initEditTextListener();

        // 监听输入法是否显示
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(this);
        // mKeyBoardChangeListener is a field initializer, so it already exists when init passes it
        // here.
        softKeyBoardHelper.observeInputLayout(
                mEtMobile, mRlRoot, getString(R.string.error_mobile),
                SoftKeyBoardHelper.TYPE_MOBILE, mKeyBoardChangeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActStack(this);
        //清除登入状态 初始化
        MemberHelper.setLogin(false);
        MemberHelper.setToken("");
        postEvent(new RefreshHomeView());//刷新首页

        // OR-ing in the flag keeps the paint's existing flags and adds only the underline.
        mTvForgetMobile.getPaint().setFlags(mTvForgetMobile.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线

        /**
         * 键盘显示/隐藏时切换logo和顶部view
         */
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.observeInputlayout(mEtMobile, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mLayLogo.setVisibility(View.GONE);
                mLayTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide() {
                mLayLogo.setVisibility(View.VISIBLE);
                mLayTop.setVisibility(View.GONE);
            }
        });
    }

    // 显示错误消息监听
    private SoftKeyBoardHelper.OnSoftKeyBoardChangeListener mKeyBoardChangeListener = new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
        @Override
        public void showKeyboardErr(boolean isError) {
            // isError true picks btn_login_button_ch_disable, false picks btn_button_disable.
            mBtnLogin.setBackground(getResources().getDrawable(isError?R.drawable.btn_login_button_ch_disable:R.drawable.btn_button_disable));
        }
    };

    @OnClick({R.id.tv_forget_mobile, R.id.btn_login, R.id.btn_bottom_register, R.id.bt_clear_mobile,
            R.id.bt_top_exit, R.id.bt_back, R.id.iv_open_eye,R.id.iv_close_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_mobile: // 忘记手机号
                AmazonEventHelper.getInstance(this).saveRecorder("AL_2_LoginVerification","Login_Login","");
                LoginVerifyActivity.startActivity(context, VerifyType.ForgetMobile, false);
                break;
            case R.id.btn_login: // 登入
                // Reads mRealNumber rather than mEtMobile, so a field showing 09XXXX5678 still
                // sends 0912345678.
                String mMobile = mRealNumber;

                // Empty and invalid numbers each stop with a failure dialog and no request; empty
                // is checked first so it gets its own message.
                if (mMobile.isEmpty()) { // 判断不能为空
                    CommonUtil.showFailedDialog(LoginActivity.this,getString(R.string.error_mobile_empty),getSupportFragmentManager());
                    return;
                }

                if (!StringUtils.checkMobile(mMobile)) { // 判断不合法
                    CommonUtil.showFailedDialog(LoginActivity.this, getString(R.string.error_mobile), getSupportFragmentManager());
                    return;
                }
                DeviceUtils.hideInputMethod(mEtMobile); //隐藏键盘
                AmazonEventHelper.getInstance(this).saveRecorder("AL_0_10","Login_Login","");
                showProgressDialog();
                WebServiceModel.getInstance().login01(new HttpCallback<ResultResponse<Login01Response>>() {
                    @Override
                    public void onSuccess(ResultResponse<Login01Response> response) {
                        hideProgressDialog();
                        // The number and the reply's transId are stored before navigating, where
                        // the next page can read them.
                        Constans.TMP_MOBILE = mMobile;
                        SecurePrefsManager.put("transId", response.getData().getTransId());
                        // Type "1" opens the password page and "2" the verification page in
                        // ForgetPwd mode; any other type only hides the progress dialog and stays
                        // here.
                        if (response.getData().getType().equals("1")) { // 代表密码登入页
                            LoginPwdActivity.startActivity(LoginActivity.this.context, false);
                        } else if (response.getData().getType().equals("2")) {// 代表验证码页
                            LoginVerifyActivity.startActivity(LoginActivity.this.context, VerifyType.ForgetPwd, false);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        hideProgressDialog();
                        CommonUtil.showFailedDialog(LoginActivity.this,error,getSupportFragmentManager());
                    }
                }, mMobile);
                break;
            case R.id.bt_top_exit://返回键
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
                // Closes only this screen through ActivityManager, whereas bt_back below closes
                // every activity it tracks.
                ActivityManager.getInstance().finishedAct(this);
                break;
            case R.id.bt_back://返回 关闭全部页面
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
                ActivityManager.getInstance().finishedAllAct();
                break;
            case R.id.btn_bottom_register://注册
                AmazonEventHelper.getInstance(this).saveRecorder("AL_2_AccountRegister","Login_Login","");
                RegisterActivity.startActivity(this);
                break;
            case R.id.iv_open_eye:
                // setText here fires onTextChanged, which returns at once because the text equals
                // mDisplayStr, so mRealNumber stays as it was; the cursor then moves to the end.
                mIsShowRealNumber = false;
                mEtMobile.setText(mDisplayStr);
                mEtMobile.setSelection(mDisplayStr.length());
                mIvCloseEye.setVisibility(View.VISIBLE);
                mIvOpenEye.setVisibility(View.GONE);
                break;
            case R.id.iv_close_eye:
                mIsShowRealNumber = true;
                // As with the open eye, the text equals mRealNumber, so the watcher ignores this
                // setText.
                mEtMobile.setText(mRealNumber);
                mEtMobile.setSelection(mRealNumber.length());
                mIvCloseEye.setVisibility(View.GONE);
                mIvOpenEye.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 掩码显示实现
     * @param real number
     * @return display number
     */
    private String getMaskNumber(String real){
        // Also assigns mRealNumber, so each call keeps the real number in step with the mask it
        // returns.
        mRealNumber = real;
        char[] chars = real.toCharArray();
        // Only indices 2 to 5 become 'X' and the length never changes: 0912345678 gives
        // 09XXXX5678, and the 3-char input 091 gives 09X.
        for(int i = 0; i < chars.length; i ++){
            if(i > 1 && i <6){
                chars[i] = 'X';
            }
        }
        return new String(chars);
    }

    /**
     * edittext处理逻辑实现
     */
    private void initEditTextListener(){
        TextWatcher mobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text that equals either stored form means the change came from an eye
                // toggle's setText or altered nothing, so it is ignored.
                String str = s.toString().trim();
                if (str.equals(mDisplayStr.trim()) || str.equals(mRealNumber.trim())) {
                    return;
                }
                if (mRealNumber == null) {
                    mRealNumber = "";
                }

                // 删除
                if (before > 0) {
                    try { //  手机号相减
                        // Removes the same range from mRealNumber, clamped to its length; deleting
                        // the last digit of 0912345678 gives start 9 and before 1, leaving
                        // 091234567.
                        int rightStart = Math.max(0, Math.min(start, mRealNumber.length()));
                        int rightEnd = Math.max(0, Math.min(start + before, mRealNumber.length()));
                        mRealNumber = mRealNumber.substring(0, rightStart) + mRealNumber.substring(rightEnd);
                        mDisplayStr = getMaskNumber(mRealNumber);
                        // Once the field holds fewer than 10 chars, the real form is shown again
                        // even if it was masked before.
                        if (s.length() <10) {
                            mIsShowRealNumber = true;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 添加
                if (count > 0) {
                    try {
                        // Copies the inserted chars out of s and inserts them into mRealNumber at
                        // start, so typing 8 at the end of 091234567 (start 9, count 1) gives
                        // 0912345678. A replacement runs both branches: the deletion above first,
                        // then this insertion at the same start.
                        int rightEnd = start + count;
                        CharSequence subSeq = s.subSequence(start, rightEnd);

                        StringBuilder sb = new StringBuilder(mRealNumber);

                        int leftIndex = Math.max(0, Math.min(start, sb.length()));
                        sb.insert(leftIndex, subSeq);

                        mRealNumber = sb.toString();
                        mDisplayStr =  getMaskNumber(mRealNumber);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The watcher is removed while the field is rewritten, otherwise setText would
                // call onTextChanged again from inside itself.
                mEtMobile.removeTextChangedListener(this);
                if(mIsShowRealNumber){
                    mEtMobile.setText(mRealNumber);
                }else{
                    mEtMobile.setText(mDisplayStr);
                }
                // Both forms have the same length, so this puts the cursor at the end of the text.
                int textCursor = Math.min(mDisplayStr.length(), mRealNumber.length());
                mEtMobile.setSelection(textCursor);
                mEtMobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 10 characters shows the open eye, which offers masking; any other length
                // hides both eye icons, and only the eye click handler shows the close eye.
                if (s.length() == 10 ) { // 手机号长度10位 首次时候不显示睁眼图标
                    mIvOpenEye.setVisibility(View.VISIBLE);
                } else {
                    mIvCloseEye.setVisibility(View.GONE);
                    mIvOpenEye.setVisibility(View.GONE);
                }
            }
        };

        mEtMobile.addTextChangedListener(mobileTextWatcher);
    }

}
