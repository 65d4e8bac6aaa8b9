/*
 * Drives the password step of signing in, and of re-checking the password of a member who is
 * already signed in. onCreate reads the isVerify and isSetting extras and stored member flags.
 * Unless the screen came from settings, it may open the biometric prompt right away when fast
 * login is on and supported, or else the device credential screen when pattern recognition is on.
 * The send button, a biometric success and a confirmed device credential all end in startLogin,
 * which either checks the password against the stored token or calls login02. Results go out as
 * posted events and by finishing activities through ActivityManager, and failures show in a
 * dialog.
 */
package com.evnevo.happygo.module.login;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.PwdVerifyCancelEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;

import java.util.Map;

/**
 * 輸入密碼頁
 */
public class LoginPwdActivity extends BaseActivity implements FingerDialogFragment.FingerDilogListener {
    /**
     * Root layout that SoftKeyBoardHelper watches together with mEtPwd to react to the keyboard.
     */
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.tv_forget_pwd_or_first_login)
    ShowTextView mTvForgetPwdOrFirstLogin;
    @BindView(R.id.btn_send)
    ShowTextView mBtnSend;
    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.btn_show_finger_print)
    LinearLayout mBtnShowFingerPrint;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    /**
     * Snapshot of MemberHelper.isFastLoginOn() taken in onCreate; it gates the biometric prompt
     * and, after a type 1 login, whether the fast login setup page is skipped.
     */
    private boolean isTurnOnFastLogin = false;
    /**
     * From the isVerify extra; true means re-checking a member's password rather than a fresh
     * login, so success posts PwdVerifyEvent instead of LoginEvent.
     */
    private boolean isVerify = false;
    /**
     * From the isSetting extra; when true, onCreate opens neither the biometric prompt nor the
     * device credential screen.
     */
    private boolean isSetting = false;
    /**
     * Read once in onCreate; on a type 1 login outside verify mode, the password is stored for
     * biometric reuse only when this is false.
     */
    private boolean isFirstLogin = false;

    KeyguardManager mKeyguardManager;
    /**
     * Snapshot of MemberHelper.isPatternRecognition(); onCreate uses it only when fast login is
     * off, to open the device credential screen.
     */
    private boolean isTurnmPatternRecognition = false;
    private BiometricPromptUtil biometricPromptUtil;

    /**
     * Swaps the send button background: gray while the keyboard helper reports an input error, red
     * otherwise.
     */
    private SoftKeyBoardHelper.OnSoftKeyBoardChangeListener mKeyBoardChangeListener = new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
        @Override
        public void showKeyboardErr(boolean showErr) {
            mBtnSend.setBackground(getResources().getDrawable(showErr ? R.drawable.btn_gray_round : R.drawable.btn_red_round));
        }
    };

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

    @Override
    protected int setSubLayout() {
        return R.layout.activity_login_pwd_by_valid;
    }

    /**
     * 啟動此頁面
     *
     * @param context
     * @param isVerify
     */
    public static void startActivity(Context context, boolean isVerify) {
        // Without an isSetting extra, onCreate reads it as false, so the automatic biometric or
        // credential prompt may start.
        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.putExtra("isVerify", isVerify);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param isVerify
     * @param isSetting
     */
    public static void startActivity(Context context, boolean isVerify, boolean isSetting) {
        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.putExtra("isVerify", isVerify);
        intent.putExtra("isSetting", isSetting);
        context.startActivity(intent);
    }

    /**
     * Order matters here: the keyguard service is fetched before showAuthenticationScreen can use
     * it, and the intent extras and member flags are read before the branch that picks a prompt.
     * The keyboard observer is attached last, on every path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // Registers this screen on the shared stack so the finishedAct and finishedAllAct calls
        // elsewhere can close it.
        ActivityManager.getInstance().addActStack(this);
        // ORs in the underline flag, keeping the paint flags already set.
        mTvForgetPwdOrFirstLogin.getPaint().setFlags(mTvForgetPwdOrFirstLogin.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The back icon is hidden, so its case in onViewClicked runs only if something shows it
        // again.
        tvBack.setVisibility(View.GONE);
        isFirstLogin = MemberHelper.isFirstLogin();
        isVerify = getIntent().getBooleanExtra("isVerify", false);
        isSetting = getIntent().getBooleanExtra("isSetting", false);
        biometricPromptUtil = new BiometricPromptUtil();
        isTurnOnFastLogin = MemberHelper.isFastLoginOn();
        isTurnmPatternRecognition = MemberHelper.isPatternRecognition();
        //是否由設置頁面進入
        if (!isSetting) {
            //是否已開啟快速登入
            if (isTurnOnFastLogin) {
                // Passes true to isDeviceSupported, while the login success path passes false;
                // what the flag changes lies inside FingerPrintHelper.
                if (FingerPrintHelper.getInstance(LoginPwdActivity.this).isDeviceSupported(true)) {
                    mBtnShowFingerPrint.setVisibility(View.VISIBLE);
                    // Hides the keyboard so it does not sit over the prompt that follows.
                    DeviceUtils.hideInputMethod(mEtPwd);
                    // setData runs before startBiometricPromptIn23 and hands over this activity
                    // and the fragment manager used for the prompt; a success comes back through
                    // onFingerAuthSuccess.
                    biometricPromptUtil.setData(LoginPwdActivity.this, getSupportFragmentManager());
                    biometricPromptUtil.setFingerDilogListener(LoginPwdActivity.this);
                    biometricPromptUtil.startBiometricPromptIn23();
                }
            } else {
                //是否開啟圖形紀錄
                if (isTurnmPatternRecognition) {
                    if (KeyguardManagerHelper.getInstance(LoginPwdActivity.this).isDeviceSupported()) {
                        // Opened only when fast login is off, pattern recognition is on and the
                        // keyguard helper reports support; a RESULT_OK comes back through
                        // onActivityResult.
                        showAuthenticationScreen();
                    }
                }
            }
        }
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(LoginPwdActivity.this);
        softKeyBoardHelper.observeInputLayout(mEtPwd, mRlRoot, getString(R.string.enter_your_password), SoftKeyBoardHelper.TYPE_PWD, mKeyBoardChangeListener);
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
    }

    /**
     * One handler for all five bound views, wired by the ButterKnife binding; each case navigates,
     * finishes screens or starts a login.
     */
    @OnClick({R.id.tv_back, R.id.btn_close, R.id.tv_forget_pwd_or_first_login, R.id.btn_send, R.id.btn_show_finger_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ActivityManager.getInstance().finishedAct(this);
                break;
            case R.id.btn_close:
                // Close records the event, tells listeners that verification was cancelled, then
                // finishes every activity on the stack, not only this one.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                postEvent(new PwdVerifyCancelEvent());
                ActivityManager.getInstance().finishedAllAct();
                break;
            case R.id.tv_forget_pwd_or_first_login:
                //跳轉驗證頁
                AmazonEventHelper.getInstance(LoginPwdActivity.this).saveRecorder("PW_2_LoginVerification", "Password_Password", "");
                // Forgot password opens LoginVerifyActivity with VerifyType.ForgetPwd and leaves
                // this screen on the stack.
                LoginVerifyActivity.startActivity(LoginPwdActivity.this, VerifyType.ForgetPwd, false);
                break;
            case R.id.btn_send:
                // Trimmed before the checks, so a password of only spaces counts as empty and gets
                // the enter-password hint.
                String login_pwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(login_pwd)) {
                    CommonUtil.showFailedDialog(LoginPwdActivity.this, getString(R.string.enter_your_password_hint), getSupportFragmentManager());
                    return;
                } else if (!StringUtils.isValidPassword(login_pwd)) {
                    // A nonempty password that fails StringUtils.isValidPassword gets the format
                    // message, and no request is sent.
                    CommonUtil.showFailedDialog(LoginPwdActivity.this, getString(R.string.password_content), getSupportFragmentManager());
                    return;
                }
                startLogin(login_pwd);
                break;
            case R.id.btn_show_finger_print:
                // Re-opens the biometric prompt on demand; nothing happens unless fast login is on
                // and the device is supported.
                if (isTurnOnFastLogin) {
                    if (FingerPrintHelper.getInstance(LoginPwdActivity.this).isDeviceSupported(true)) {
                        mBtnShowFingerPrint.setVisibility(View.VISIBLE);
                        biometricPromptUtil.setFingerDilogListener(LoginPwdActivity.this);
                        biometricPromptUtil.startBiometricPromptIn23();
                    }
                }
                break;
        }
    }

    /**
     * For an ACTION_DOWN flagged as fully or partly obscured by another window, the first one
     * shows a warning toast and is dropped; once the shared Constans flag is set, later obscured
     * touches pass through. Events other than down go straight to the window and, if unhandled, to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0
                    || (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0) {
                // 被遮蓋的警告只顯示一次
                if (Constans.isShowOverLayAttackToast) {
                    return super.dispatchTouchEvent(event);
                }
                Toast.makeText(this, getString(R.string.warm_message_9), Toast.LENGTH_SHORT).show();
                Constans.isShowOverLayAttackToast = true;
                // Returning false without calling super keeps this down event from reaching any
                // view.
                return false;
            }
            return super.dispatchTouchEvent(event);
        }
        // Same as the base dispatch for events other than down, which are handled above.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        } else {
            return onTouchEvent(event);
        }
    }

    /**
     * 開始登入
     * 如果有token且已登入且是驗證模式則在背景驗證,否則直接開始登入
     */
    private void startLogin(String login_pwd) {
        // The progress dialog is shown only while the activity is not finishing; every result path
        // of both requests hides it.
        if (!isFinishing()) {
            showProgressDialog();
        }
        // The token check is used only when all three hold: the token is nonempty, the member is
        // logged in, and isVerify is set. For example, isVerify true with an empty token still
        // goes through login02.
        if (TextUtils.isEmpty(MemberHelper.getToken()) || !MemberHelper.isLogin() || !isVerify) {
            login02(login_pwd);
        } else {
            checkPwdByToken(login_pwd);
        }
    }

    /**
     * On success it stores the password in Constans.TMP_PWD and through MemberHelper.setTouchPwd,
     * posts PwdVerifyEvent and finishes an activity through ActivityManager; on failure the server
     * message is shown.
     */
    private void checkPwdByToken(final String login_pwd) {
        WebServiceModel.getInstance().checkPwdByToken(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> response) {
                hideProgressDialog();
                Constans.TMP_PWD = login_pwd;
                MemberHelper.setTouchPwd(login_pwd);
                postEvent(new PwdVerifyEvent());
                ActivityManager.getInstance().finishedAct();
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, login_pwd);
    }

    /**
     * 驗證會員
     *
     * @param login_pwd 登入密碼
     */
    private void login02(final String login_pwd) {
        // Matters for the biometric and credential paths, where the stored touch password may be
        // empty; the send button already rejects empty input.
        if (TextUtils.isEmpty(login_pwd)) {
            hideProgressDialog();
            return;
        }
        //取得安全儲存的 transId
        final String transId = SecurePrefsManager.get("transId", "");
        AmazonEventHelper.getInstance(LoginPwdActivity.this).saveRecorder("PW_0_Confirm", "Password_Password", "");
        // Sends the password together with the transId read above, which is empty when secure
        // preferences hold none.
        WebServiceModel.getInstance().login02(new HttpCallback<ResultResponse<Login02Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login02Response> response) {
                hideProgressDialog();
                Login02Response data = response.getData();
                // TMP_PWD is set before branching, so it holds this password for every response
                // type.
                Constans.TMP_PWD = login_pwd;

                //如果是3
                if ("3".equals(data.getType())) {
                    //如果是驗證模式
                    if (isVerify) {
                        //儲存用戶ID
                        MemberHelper.setUID(data.getUid());
                        //設定用戶狀態為登入
                        MemberHelper.setLogin(true);
                        // Type 3 in verify mode marks the member logged in from the uid alone,
                        // storing no token, then reports that verification is done.
                        postEvent(new PwdVerifyEvent());
                        ActivityManager.getInstance().finishedAct();
                    } else {
                        //跳轉至驗證頁
                        LoginVerifyActivity.startActivity(context, VerifyType.MobilePwd, isVerify);
                        // Outside verify mode, type 3 moves to LoginVerifyActivity with
                        // VerifyType.MobilePwd and closes this screen; the isVerify passed on is
                        // always false on this branch.
                        ActivityManager.getInstance().finishedAct(LoginPwdActivity.this);
                    }
                } else {
                    //儲存用戶ID
                    MemberHelper.setUID(data.getUid());
                    //儲存用戶token
                    MemberHelper.setToken(data.getToken());
                    //如果是2
                    if ("2".equals(data.getType())) {
                        // Type 2 needs an OTP step: uid and token are already stored above, and
                        // the response's caseId goes to LoginOTPVerifyActivity. A type other than
                        // 1, 2 or 3 stores uid and token and does nothing more.
                        Constans.isFromRegister = false;
                        LoginOTPVerifyActivity.startActivity(context, data.getCaseId(), VerifyType.FastLogin);
                        ActivityManager.getInstance().finishedAct(LoginPwdActivity.this);
                    } else if ("1".equals(data.getType())) {
                        //儲存用戶ID
                        MemberHelper.setUID(data.getUid());
                        //設定用戶狀態為登入
                        MemberHelper.setLogin(true);
                        //如果是驗證模式
                        if (isVerify) {
                            postEvent(new PwdVerifyEvent());
                            ActivityManager.getInstance().finishedAct();
                        } else {
                            //如果不是首次登入且密碼不為空
                            if (!isFirstLogin && !TextUtils.isEmpty(login_pwd)) {
                                //儲存用戶密碼
                                MemberHelper.setTouchPwd(login_pwd);
                            }
                            //是否設備支援指紋辨識
                            boolean isSupportFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
                            //是否設備支援圖形紀錄
                            boolean isSupportKeyguard = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
                            // With neither method supported, login is complete: LoginEvent is
                            // posted and all stacked activities finish. Example: a type 1 login
                            // outside verify mode on a device with no fingerprint or keyguard
                            // support ends here, even if fast login was never set up.
                            if (!isSupportFingerPrint && !isSupportKeyguard) {
                                //如果設備不支援指紋辨識及圖形紀錄
                                postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                ActivityManager.getInstance().finishedAllAct();
                            } else {
                                //如果已開啟快速登入或圖形紀錄
                                if (isTurnOnFastLogin || isTurnmPatternRecognition) {
                                    // If either quick method is already on, setup is skipped; only
                                    // when both are off on a capable device does FastLoginActivity
                                    // open, and this screen stays open.
                                    postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                    ActivityManager.getInstance().finishedAllAct();
                                } else {
                                    //進入快速登入設定頁
                                    FastLoginActivity.startActivity(context);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, login_pwd, transId);
    }

    /**
     * Request code that onActivityResult matches for the device credential screen.
     */
    private final int REQUEST_VERIFY_ACCOUNT = 1001;

    private void showAuthenticationScreen() {
        // Create the Confirm Credentials screen. You can customize the title and description. Or
        // we will provide a generic one for you if you leave it null
        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(null, null);
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
        // screen, and then nothing is shown.
        if (intent != null) {
            startActivityForResult(intent, REQUEST_VERIFY_ACCOUNT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the credential screen logs in, using the password stored through
        // MemberHelper.setTouchPwd; a cancel leaves the field for manual entry.
        if (requestCode == REQUEST_VERIFY_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                startLogin(MemberHelper.getTouchPwd());
            }
        }
    }

    /**
     * Called by the biometric listener after too many failed attempts; shows a fixed message and
     * does not retry.
     */
    @Override
    public void onLock() {
        //輸入錯誤多次,提前出dailog
        CommonUtil.showFailedDialog(context, "嘗試次數過多，請稍後再試！", getSupportFragmentManager());
    }

    /**
     * The dismiss and error callbacks are empty, so the user falls back to typing the password.
     */
    @Override
    public void onFingerDialogDissmiss(boolean isPatternRecognition) {
    }

    @Override
    public void onFingerAuthError(int code, String msg) {
    }

    /**
     * Biometric success logs in with the stored touch password, which login02 stops on when it is
     * empty.
     */
    @Override
    public void onFingerAuthSuccess() {
        startLogin(MemberHelper.getTouchPwd());
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; for it, false is returned without calling
     * super.onKeyDown, so the base class back handling does not run here. Every other key goes to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 4:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
