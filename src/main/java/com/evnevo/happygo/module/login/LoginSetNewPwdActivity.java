/*
 * Collects a new password, its confirmation and, outside the registration flow, an email address,
 * then submits them through one of two web calls and signs the member in. onCreate reads the
 * registration flag, the stored transaction id and the phone, ID-number and verify-type extras,
 * while init wires focus listeners that recolour the send button from errors reported by
 * SoftKeyBoardHelper. The send click validates the email, then calls login04 when a verify type
 * was passed and setPw otherwise. Both success paths store uid and token through MemberHelper,
 * then either open FastLoginActivity or post a LoginEvent and close the activity stack.
 */
package com.evnevo.happygo.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.Login04Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered on the ActivityManager stack in onCreate, so both the close icon and a successful
 * sign-in can finish it together with the screens opened before it.
 */
public class LoginSetNewPwdActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.holder_view)
    View holder_view;

    @BindView(R.id.btn_send)
    ShowTextView mBtnSend;

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.et_email)
    EditText mEtEmail;

    @BindView(R.id.iv_mail_close_eye)
    ImageView mIvMailCloseEye;
    @BindView(R.id.iv_mail_open_eye)
    ImageView mIvMailOpenEye;

    @BindView(R.id.lay_email)
    LinearLayout mLayEmail;
    @BindView(R.id.lay_email_desc)
    LinearLayout mLayEmailDesc;

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    /**
     * Validation flags set only by the SoftKeyBoardHelper callbacks; they decide the send button
     * background and are not read by setPw or login04.
     */
    private boolean emailErr;
    private boolean pwdErr;
    private boolean confirmErr;
    /**
     * Read from SecurePrefsManager under the key transId, defaulting to empty, and passed to
     * login04 as the first string argument after its callback.
     */
    private String mTransId;

    private boolean isFromRegister; // 是否是注册成功后跳转过来的
    /**
     * Intent extra keys read in onCreate; callers put them in the Bundle handed to startActivity.
     */
    public static final String PHONESTR = "phone_number";
    public static final String  ROCIDSTR = "rocid_str";
    public static final String  VERIFYTYPE = "VerifyType";


    /**
     * mRealMail holds the unmasked address used for validation and submission, while mMaskMail
     * holds the masked form shown after the open-eye icon is tapped.
     */
    private String mRealMail = "";
    private String mMaskMail = "";

    private String phone = "";
    private String rocid = "";
    private String verifyType = "";

    /**
     * True while the email field shows the real address; when false the field holds mMaskMail, so
     * its text must not be copied back into mRealMail.
     */
    private boolean mIsShowRealMail = true;

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
        // The listeners below are set only in the registration flow; otherwise the method skips to
        // the gray send button and no field validation is wired.
        isFromRegister = Constans.isFromRegister;

        if (isFromRegister) {
            // Each focus gain creates a new SoftKeyBoardHelper that checks this field as TYPE_PWD
            // and reports the result through showKeyboardErr.
            mEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(this);
                    softKeyBoardHelper.observeInputLayout(
                            mEtPwd,
                            mRlRoot,
                            getString(R.string.pw_err),// 错误提示语
                            SoftKeyBoardHelper.TYPE_PWD,// 检测类型
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean err) {
                                    pwdErr = err;
                                    // Picks the gradient background only when neither password
                                    // error is set; for example pwdErr false and confirmErr false
                                    // in the registration flow give session_orange_to_blue
                                    // whatever emailErr holds, because isFromRegister
                                    // short-circuits the email term.
                                    mBtnSend.setBackground(getResources().getDrawable(!pwdErr && !confirmErr && (isFromRegister || !emailErr) ? R.drawable.session_orange_to_blue_btn_bg : R.drawable.session_orange_btn_bg));
                                }
                            });
                }
            });

            mEtConfirmPwd.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(this);
                    softKeyBoardHelper.observeInputLayout(
                            mEtConfirmPwd,
                            mRlRoot,
                            getString(R.string.pw_verify_err),// 错误提示语
                            SoftKeyBoardHelper.TYPE_CONFIRM_PWD,// 检测类型
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean err) {
                                    confirmErr = err;
                                    // Same rule as the password listener written out in steps: the
                                    // email error counts only outside registration.
                                    boolean isShowOrangeButton = !pwdErr && !confirmErr;
                                    // 注册流程不检验电子邮件
                                    if (!isFromRegister) {
                                        isShowOrangeButton = isShowOrangeButton && !emailErr;
                                    }
                                    mBtnSend.setBackground(getResources().getDrawable(isShowOrangeButton ? R.drawable.session_orange_to_blue_btn_bg : R.drawable.session_orange_btn_bg));
                                }
                            });
                }
            });

            mEtEmail.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // On focus the field is switched back to the real address and the open-eye
                    // icon is shown, so the user always edits unmasked text.
                    mIsShowRealMail = true;
                    mEtEmail.setText(mRealMail);
                    mIvMailCloseEye.setVisibility(View.GONE);
                    mIvMailOpenEye.setVisibility(View.VISIBLE);

                    SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(this);
                    softKeyBoardHelper.observeInputLayout(
                            mEtEmail,
                            mRlRoot,
                            getString(R.string.email_err1), // 错误提示语
                            SoftKeyBoardHelper.TYPE_EMAIL, // 检测类型
                            new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void showKeyboardErr(boolean err) {
                                    emailErr = err;
                                    // This condition includes !isFromRegister, so inside this
                                    // registration-only branch it yields the plain orange
                                    // background for every error state.
                                    mBtnSend.setBackground(getResources().getDrawable(!pwdErr && !confirmErr && !isFromRegister && !emailErr ? R.drawable.session_orange_to_blue_btn_bg : R.drawable.session_orange_btn_bg));
                                }
                            });
                } else {
                    // On focus loss the text is saved as the real address only when the field is
                    // not showing the masked form.
                    if (mIsShowRealMail) {
                        mRealMail = Objects.requireNonNull(mEtEmail.getText()).toString();
                    }
                }
            });
            // Starting background in the registration flow before any field reports a result; the
            // return skips the gray default below.
            mBtnSend.setBackground(getResources().getDrawable(R.drawable.session_orange_btn_bg));
            return;
        }
        mBtnSend.setBackground(getResources().getDrawable(R.drawable.session_gray_btn_bg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to the shared stack so finishedAllAct also closes this screen.
        ActivityManager.getInstance().addActStack(this);
        tvBack.setVisibility(View.GONE);
        isFromRegister = Constans.isFromRegister;
        mTransId = SecurePrefsManager.get("transId", "");
        if (isFromRegister) {
            mLayEmail.setVisibility(View.GONE);
            mLayEmailDesc.setVisibility(View.GONE);
            // The email sections are hidden in registration, so the address comes from
            // Constans.TMP_EMAIL instead of user input.
            mRealMail = Constans.TMP_EMAIL;
        }
        // Each extra is optional; a missing one leaves its field empty, and an empty verifyType
        // later routes the send click to setPw.
        if (getIntent().hasExtra(PHONESTR))
            phone = getIntent().getStringExtra(PHONESTR);
        if (getIntent().hasExtra(ROCIDSTR))
            rocid = getIntent().getStringExtra(ROCIDSTR);
        if (getIntent().hasExtra(VERIFYTYPE))
            verifyType = getIntent().getStringExtra(VERIFYTYPE);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_login_set_new_pwd_layout;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    /**
     * The switch below must use the same ids as the annotation.
     */
    @OnClick({R.id.tv_back, R.id.ivClose, R.id.btn_send, R.id.iv_mail_open_eye, R.id.iv_mail_close_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Refreshes mRealMail from the field only when it shows the real address outside
                // registration; a masked field keeps the address that was saved when it was
                // masked.
                if (mIsShowRealMail && !isFromRegister) {
                    mRealMail = Objects.requireNonNull(mEtEmail.getText()).toString().trim();
                }
                // The visibility check skips this email validation in registration, where the
                // layout is hidden; an empty address shows email_err2 and a malformed one shows
                // login_set_pwd_email_format_err, both before any password check.
                if (mLayEmail.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mRealMail)) {
                        CommonUtil.showFailedDialog(this, getString(R.string.email_err2), getSupportFragmentManager());
                        return;
                    }
                    if (!StringUtils.checkEmail(mRealMail)) {
                        CommonUtil.showFailedDialog(this, getString(R.string.login_set_pwd_email_format_err), getSupportFragmentManager());
                        return;
                    }
                }
                // A non-empty verify type from the intent selects the login04 call; otherwise
                // setPw is used.
                if (!TextUtils.isEmpty(verifyType)){
                    login04();
                }else {
                    setPw();
                }
                break;
            case R.id.ivClose:
                // Records the same back event as tv_back, but finishes every activity on the
                // ActivityManager stack instead of only this one.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                ActivityManager.getInstance().finishedAllAct();
                break;
            case R.id.tv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            case R.id.iv_mail_open_eye:
                // Captures the trimmed field text as the real address before masking, then swaps
                // the icons so the close-eye icon can restore it.
                mEtEmail.clearFocus();
                mIsShowRealMail = false;
                mRealMail = Objects.requireNonNull(mEtEmail.getText()).toString().trim();
                mMaskMail = StringUtils.maskerEmail(mRealMail);
                mEtEmail.setText(mMaskMail);
                mIvMailCloseEye.setVisibility(View.VISIBLE);
                mIvMailOpenEye.setVisibility(View.GONE);
                break;
            case R.id.iv_mail_close_eye:
                mEtEmail.clearFocus();
                mIsShowRealMail = true;
                // Restores the saved real address without reading the field, because the field
                // currently holds the mask.
                mEtEmail.setText(mRealMail);
                mIvMailCloseEye.setVisibility(View.GONE);
                mIvMailOpenEye.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Validates in order and stops at the first failure with a dialog: email format (only outside
     * registration and only when non-empty), empty password, empty confirmation, trimmed mismatch,
     * then the password rules on the untrimmed texts. For example "abc1 " and "abc1" pass the
     * match check because both are trimmed, yet each is still passed untrimmed to isValidPassword.
     */
    public void setPw() {
        final String email = mRealMail.trim();

        if (!isFromRegister && !TextUtils.isEmpty(email) && !StringUtils.checkEmail(email)) {
            CommonUtil.showFailedDialog(this, getString(R.string.email_err1), getSupportFragmentManager());
            return;
        }
        if (TextUtils.isEmpty(mEtPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.rePw_err1), getSupportFragmentManager());
            return;
        }

        if (TextUtils.isEmpty(mEtConfirmPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.ConfirmPw_err), getSupportFragmentManager());
            return;
        }

        if (!mEtConfirmPwd.getText().toString().trim().equals(mEtPwd.getText().toString().trim())) {
            CommonUtil.showFailedDialog(this, getString(R.string.pw_verify_err), getSupportFragmentManager());
            return;
        }

        if (!StringUtils.isValidPassword(mEtPwd.getText().toString()) || !StringUtils.isValidPassword(mEtConfirmPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.pw_err), getSupportFragmentManager());
            return;

        }
        // Recorded only after every check has passed, just before the request is sent.
        AmazonEventHelper.getInstance(LoginSetNewPwdActivity.this).saveRecorder("AR_0_60", "RegisterPassword_RegisterPassword", "");

        showProgressDialog();
        // Sends the untrimmed password text together with the ID number, phone and trimmed email;
        // the progress dialog is hidden on both outcomes.
        WebServiceModel.getInstance().setPassWord(rocid, phone, mEtPwd.getText().toString(), email, new HttpCallback<ResultResponse<Login02Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login02Response> objectResultResponse) {
                hideProgressDialog();
                AppEventsLogger logger = AppEventsLogger.newLogger(context);
                logger.logEvent("fb_mobile_complete_registration");
                String title = getString(R.string.dialog_register_successful_title);
                // Inserts the masked phone number into the success message.
                String content = String.format(getString(R.string.dialog_register_successful_content), StringUtils.maskerMobile(phone));
                // Sign-in state is written only when the user confirms this dialog; the cancel
                // handler does nothing.
                SimpleDialogFragment dialogFragment = CommonUtil.showDialog(LoginSetNewPwdActivity.this, title, content, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        MemberHelper.setUID(objectResultResponse.getData().getUid());
                        String token = objectResultResponse.getData().getToken();
                        MemberHelper.setToken(token);
                        MemberHelper.setLogin(true);
                        // Keeps the trimmed confirmation in Constans.TMP_PWD and, when it is
                        // non-empty, hands it to setTouchPwd.
                        Constans.TMP_PWD = mEtConfirmPwd.getText().toString().trim();

                        boolean isHasFinger = FingerPrintHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported(false);
                        boolean isHasPattern = KeyguardManagerHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported();

                        if (!TextUtils.isEmpty(Constans.TMP_PWD)) {
                            MemberHelper.setTouchPwd(Constans.TMP_PWD);
                        }

                        // With a fingerprint or keyguard method available the user goes to
                        // FastLoginActivity; otherwise the three MemberHelper setters are chained
                        // with &&, so later ones are skipped and nothing is posted if an earlier
                        // one returns false.
                        if (isHasFinger || isHasPattern) {
                            MemberHelper.setLogin(true);
                            FastLoginActivity.startActivity(context);
                        } else {
                            if (MemberHelper.setLogin(true) && MemberHelper.setFastLogin(false) && MemberHelper.setPatternRecognition(false)) {
                                // Requests member loyalty data before LoginSuccess is posted and
                                // the stack is closed; its result is stored in getSelMember's
                                // callback.
                                getSelMember();
                                postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                ActivityManager.getInstance().finishedAllAct();
                            }
                        }

                        // Runs on both branches, so this screen closes even when the chained
                        // setters fail.
                        finish();
                    }
                });
                // The returned fragment is checked for null before the success icon is set on it.
                if (dialogFragment != null) {
                    dialogFragment.setTopImg(R.drawable.ic_register_success_icon, true);
                }
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    /**
     * Uses the same password checks as setPw, but takes the email from Constans.TMP_EMAIL in
     * registration and validates it after the passwords, only while the email layout is visible,
     * where an empty address is rejected instead of skipped.
     */
    public void login04(){
        final String email;
        if (isFromRegister)
            email = Constans.TMP_EMAIL;
        else
            email = mRealMail.trim();

        if (TextUtils.isEmpty(mEtPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.rePw_err1), getSupportFragmentManager());
            return;
        }

        if (TextUtils.isEmpty(mEtConfirmPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.ConfirmPw_err), getSupportFragmentManager());
            return;
        }

        if (!mEtConfirmPwd.getText().toString().trim().equals(mEtPwd.getText().toString().trim())) {
            CommonUtil.showFailedDialog(this, getString(R.string.pw_verify_err), getSupportFragmentManager());
            return;
        }

        if (!StringUtils.isValidPassword(mEtPwd.getText().toString()) || !StringUtils.isValidPassword(mEtConfirmPwd.getText().toString())) {
            CommonUtil.showFailedDialog(this, getString(R.string.pw_err), getSupportFragmentManager());
            return;
        }

        if (mLayEmail.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(email)) {
                CommonUtil.showFailedDialog(this, getString(R.string.email_err2), getSupportFragmentManager());
                return;
            }
            if (!StringUtils.checkEmail(email)) {
                CommonUtil.showFailedDialog(this, getString(R.string.email_err1), getSupportFragmentManager());
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("transId",mTransId);
            jsonObject.put("rePwd", mEtConfirmPwd.getText().toString().trim());
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AmazonEventHelper.getInstance(this).saveRecorder("AM_0_50", "LoginEmail_LoginEmail", "");
        showProgressDialog();
        // The callback is the first argument; transaction id, trimmed confirmation and email
        // follow it.
        WebServiceModel.getInstance().login04(new HttpCallback<ResultResponse<Login04Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login04Response> loginResponseResultResponse) {
                hideProgressDialog();

                MemberHelper.setUID(loginResponseResultResponse.getData().getUid());
                String token = loginResponseResultResponse.getData().getToken();
                // Continues only when setToken reports success; otherwise nothing more happens
                // after the progress dialog closes.
                if (MemberHelper.setToken(token)) {
                    if (isFromRegister) {
                        String title = getString(R.string.dialog_register_successful_title);
                        String content = String.format(getString(R.string.dialog_register_successful_content), StringUtils.maskerMobile(phone));
                        SimpleDialogFragment dialogFragment = CommonUtil.showDialog(LoginSetNewPwdActivity.this, title, content, false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                            }

                            @Override
                            public void clickConfirm() {

                                Constans.TMP_PWD = mEtConfirmPwd.getText().toString().trim();
                                boolean isHasFinger = FingerPrintHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported(false);
                                boolean isHasPattern = KeyguardManagerHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported();

                                // Stores the touch password only for a member who is not on a
                                // first login.
                                if (!MemberHelper.isFirstLogin()) {
                                    if (!TextUtils.isEmpty(Constans.TMP_PWD)) {
                                        MemberHelper.setTouchPwd(Constans.TMP_PWD);
                                    }
                                }

                                // Registration path: either a fingerprint or a keyguard method is
                                // enough to open FastLoginActivity.
                                if (isHasFinger || isHasPattern) {
                                    MemberHelper.setLogin(true);
                                    FastLoginActivity.startActivity(context);
                                } else {
                                    MemberHelper.setLogin(true);
                                    if (MemberHelper.setLogin(true) && MemberHelper.setFastLogin(false) && MemberHelper.setPatternRecognition(false)) {
                                        postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                        ActivityManager.getInstance().finishedAllAct();
                                    }
                                }
                                finish();
                            }
                        });
                        if (dialogFragment != null) {
                            dialogFragment.setTopImg(R.drawable.ic_register_success_icon, true);
                        }
                    } else {
                        // Password-reset path, taken without a dialog once clearFastLoginInfo
                        // succeeds; here both a fingerprint and a keyguard method are needed for
                        // FastLoginActivity, so a device with only one of them takes the
                        // LoginSuccess path.
                        Constans.TMP_PWD = mEtConfirmPwd.getText().toString().trim();
                        if (MemberHelper.clearFastLoginInfo()) {
                            boolean isHasFinger = FingerPrintHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported(false);
                            boolean isHasPattern = KeyguardManagerHelper.getInstance(LoginSetNewPwdActivity.this).isDeviceSupported();

                            if (!MemberHelper.isFirstLogin()) {
                                if (!TextUtils.isEmpty(Constans.TMP_PWD)) {
                                    MemberHelper.setTouchPwd(Constans.TMP_PWD);
                                }
                            }

                            if (isHasFinger && isHasPattern) {
                                MemberHelper.setLogin(true);
                                FastLoginActivity.startActivity(context);
                            } else {
                                if (MemberHelper.setLogin(true) && MemberHelper.setFastLogin(false) && MemberHelper.setPatternRecognition(false)) {
                                    postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                    ActivityManager.getInstance().finishedAllAct();
                                }
                            }
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                // Calls confirm on the event helper before showing the server message in a failure
                // dialog.
                AmazonEventHelper.getInstance(LoginSetNewPwdActivity.this.context).confirm();
                CommonUtil.showFailedDialog(LoginSetNewPwdActivity.this, message, getSupportFragmentManager());
            }
        }, mTransId,mEtConfirmPwd.getText().toString().trim(),email);

    }

    /**
     * Fetches member loyalty data with an empty string argument and stores it through
     * setSelMemberLoyalty; a failure shows the server message in a dialog.
     */
    private void getSelMember() {
        showProgressDialog();
        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> resultResponse) {
                hideProgressDialog();
                MemberHelper.setSelMemberLoyalty(resultResponse.getData());
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, "");
    }


    /**
     * Copies every entry of the bundle into the intent; callers should use PHONESTR, ROCIDSTR and
     * VERIFYTYPE as keys so onCreate finds them.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LoginSetNewPwdActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without calling super, so the superclass handling for it is
        // not reached from here; every other key is passed to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


}
