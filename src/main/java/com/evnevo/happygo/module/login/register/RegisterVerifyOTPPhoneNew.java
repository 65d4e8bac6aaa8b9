/*
 * Runs a phone-number OTP screen for registration, login recovery or profile edits. The user types
 * a mobile number, which can be shown in full or with digits masked, and requests an SMS code
 * through one of two web calls, picked by whether the screen was opened from registration. A
 * successful send stores the server's caseId, locks the number field, starts a resend countdown
 * and reveals the code entry. A completed or submitted code is checked with that caseId, and on
 * success the next screen depends on otpType. The unmasked digits always live in mRealNumber while
 * the field may show the masked copy in mDisplayStr, so every request reads mRealNumber rather
 * than the field text.
 */
package com.evnevo.happygo.module.login.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.RegisterOTPSMSResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.MemberInfoRefreshForChangeEvent;
import com.evnevo.happygo.module.login.LoginSetNewPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyCodeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RegisterVerifyOTPPhoneNew extends BaseActivity {
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lay_contact)
    LinearLayout layContact;

    /**
     * Created on the first successful send and reused afterwards; it is cancelled and cleared in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.send_otp_tv)
    ShowTextView sendOtpTv;


    /**
     * Resend lock length in milliseconds: 180000 ms is three minutes.
     */
    int countDownTime = 180000;
    @BindView(R.id.et_verify_code)
    VerifyCodeView etVerifyCode;
    @BindView(R.id.tv_contact)
    ShowTextView tvContact;
    @BindView(R.id.lay_info_str)
    LinearLayout layInfoStr;
    @BindView(R.id.lay_verify)
    LinearLayout layVerify;
    /**
     * Set from the OTPTYPE extra; cheeckOTP compares it with REGISTERSTR, VERIFYSTR and
     * EDITINFOSTR to pick where to go after a successful check.
     */
    String otpType = "";
    String rocid = "";
    String phone = "";
    Boolean isSelMember = false;
    boolean isShowClose = false;
    /**
     * Kept current by the soft keyboard helper's validation callback and read together with
     * hasFullCode in checkSendStatus.
     */
    private boolean isRightMobile;
    private boolean hasFullCode;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.top_bar_layout)
    LinearLayout topBarLayout;
    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_close_eye)
    ImageView mIvCloseEye;
    @BindView(R.id.iv_open_eye)
    ImageView mIvOpenEye;
    /**
     * VERIFYSTR, REGISTERSTR and EDITINFOSTR are the accepted otpType values; the other constants
     * are the extra keys that init reads from the launching intent.
     */
    public static final String VERIFYSTR = "verify";
    public static final String REGISTERSTR = "register";
    public static final String EDITINFOSTR = "editInfo";
    public static final String OTPTYPE = "otp_type";
    public static final String PHONENUM = "mobile";
    public static final String ROCIDSTR = "rocid";
    public static final String ISSELMEMBERVALUE = "isSelMember";
    /**
     * Becomes true once a countdown has finished, so later taps on the resend link record the
     * retry analytics events instead of the first-send ones.
     */
    boolean isRetry = false;

    /**
     * Holds the number that the last successful send went to; cheeckOTP reads its first entry when
     * no phone arrived in the intent.
     */
    private List<String> sendPhoneList = new ArrayList<>();
    /**
     * Server case id from the send response, passed back to checkOTP so the server can match the
     * code to that send; an empty string when the response carries none.
     */
    private String caseId = "";
    /**
     * mRealNumber is the unmasked number and the only source for validation and requests;
     * mDisplayStr is its masked form, of the same length, for the hidden view.
     */
    private String mRealNumber = "";
    private String mDisplayStr = "";
    private Boolean mIsShowRealNumber = true;
    private boolean isComeFromRegister = false;

    private SoftKeyBoardHelper.OnSoftKeyBoardChangeListener mKeyBoardChangeListener = new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
        @Override
        public void showKeyboardErr(boolean isErr) {
            // The helper reports an error flag, so a valid number is its negation, and that same
            // value turns the resend link on or off.
            isRightMobile = !isErr;
            checkOTPStatus(isRightMobile);
        }
    };

    /**
     * Updates mRealNumber as a side effect and replaces only indexes 2 to 5 with 'X', keeping the
     * length unchanged; for example "0912345678" becomes "09XXXX5678", and inputs of two
     * characters or fewer come back unchanged.
     */
    private String getMaskNumber(String number) {
        mRealNumber = number;
        char[] chars = number.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i > 1 && i < 6) {
                chars[i] = 'X';
            }
        }
        return new String(chars);
    }

    private void initEditTextListener() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //charSequence.toString().trim().equals(mDisplayStr.trim())作用：判斷顯示為遮罩號碼時，不能進行下一步操作
                if (!charSequence.toString().trim().equals(mDisplayStr.trim()) && !charSequence.toString().trim().equals(mRealNumber.trim()) && !charSequence.toString().isEmpty()) {
                    // A deletion removes the same range from mRealNumber. Masking keeps positions
                    // aligned with the field, so the field's start and before indexes also apply
                    // to the real number.
                    if (before > 0) {
                        String result = mRealNumber.substring(0, start) + mRealNumber.substring(start + before);
                        mRealNumber = result;
                        mEtMobile.setSelection(result.length());
                        // A number shorter than 10 digits is never kept masked: deleting drops
                        // back to showing the real digits, which matches the eye icons being
                        // hidden below 10 characters.
                        if (charSequence.length() < 10) {
                            mIsShowRealNumber = true;
                        }
                    }

                    // An insertion copies the typed characters into mRealNumber at the same
                    // position and recomputes the mask. For example, with "0912" shown and "3"
                    // typed at the end, start is 4 and count is 1, giving a real value of "09123"
                    // and a mask of "09XXX".
                    if (count > 0) {
                        CharSequence input = charSequence.subSequence(start, start + count);
                        StringBuilder stringBuilder = new StringBuilder(mRealNumber);
                        stringBuilder.insert(start, input);
                        mRealNumber = stringBuilder.toString();
                        mDisplayStr = getMaskNumber(mRealNumber);
                    }
                    // Rewrites the whole field in the chosen form, so characters typed into a
                    // masked view are masked at once.
                    if (mIsShowRealNumber) {
                        mEtMobile.getText().clear();
                        mEtMobile.append(mRealNumber);
                    } else {
                        mEtMobile.getText().clear();
                        mEtMobile.append(mDisplayStr);
                    }

                    mEtMobile.setSelection(charSequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The eye toggle is offered only for a full 10-character number, and at that point
                // it starts in the "hide" state.
                if (editable.length() != 10) {
                    mIvCloseEye.setVisibility(View.GONE);
                    mIvOpenEye.setVisibility(View.GONE);
                } else {
                    mIvOpenEye.setVisibility(View.VISIBLE);
                }
            }
        };
        mEtMobile.addTextChangedListener(watcher);

    }

    private void initVerifyCode() {

        etVerifyCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // When the code view reports a full code, the keyboard is hidden (flag 2 is
                // InputMethodManager.HIDE_NOT_ALWAYS) and the code is checked with no extra tap. A
                // failure to hide is only logged.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    try {
                        imm.hideSoftInputFromWindow(etVerifyCode.getWindowToken(), 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cheeckOTP();
            }

            @Override
            public void invalidContent() {
            }
        });

    }

    /**
     * INVISIBLE rather than GONE keeps the code area's space in the layout, so revealing it after
     * a send does not shift the views above.
     */
    private void showVerifyCode(boolean isShow) {
        if (isShow) {
            layVerify.setVisibility(View.VISIBLE);
            etVerifyCode.setVisibility(View.VISIBLE);
            layInfoStr.setVisibility(View.VISIBLE);
        } else {
            layVerify.setVisibility(View.INVISIBLE);
            etVerifyCode.setVisibility(View.INVISIBLE);
            layInfoStr.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The bundle should carry the extra keys declared above, since init reads this screen's whole
     * configuration from them.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RegisterVerifyOTPPhoneNew.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The first call builds a 1-second-tick timer over countDownTime. Later sends cancel and
     * restart that same timer, so the lock always runs the full three minutes from the latest
     * send.
     */
    private void startCountDownLayout() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into mm:ss for the resend_otp text's "mm" and "ss"
                    // placeholders. For example, 125000 ms gives 125 s, that is 2 minutes and 5
                    // seconds, which shows as "02" and "05".
                    int second = (int) (millisUntilFinished / 1000);
                    int minutes = second / 60;
                    int sec = second % 60;
                    sendOtpTv.setEnabled(false);
                    sendOtpTv.setText(getString(R.string.resend_otp).replace("mm", String.format("%1$02d",minutes)).replace("ss", String.format("%1$02d",sec)));
                }

                @Override
                public void onFinish() {
                    // Unlocks the number field that a successful send disabled, so the user can
                    // correct the number before asking again.
                    mEtMobile.setEnabled(true);
                    mEtMobile.requestFocus();
                    sendOtpTv.setText("重新寄送簡訊驗證碼");
                    sendOtpTv.setEnabled(true);
                    isRetry = true;
                }
            };
            countDownTimer.start();

        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected View addTopBar() {
        return null;
    }


    @Override
    protected int setSubLayout() {
        return R.layout.activity_register_verify_otp_new;
    }

    @Override
    protected void init() {
        super.init();
        // Registers the screen with the app's stack manager so the close button can finish every
        // tracked activity when isSelMember is false.
        ActivityManager.getInstance().addActStack(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra(ROCIDSTR)) {
                rocid = getIntent().getStringExtra(ROCIDSTR);
            }
            if (getIntent().hasExtra(PHONENUM)) {
                phone = getIntent().getStringExtra(PHONENUM);
            }
            if (getIntent().hasExtra(ISSELMEMBERVALUE)) {
                isSelMember = getIntent().getBooleanExtra(ISSELMEMBERVALUE, false);
            }
            if (getIntent().hasExtra(OTPTYPE)) {
                otpType = getIntent().getStringExtra(OTPTYPE);
            }
            if (getIntent().hasExtra("isShowClose")) {
                isShowClose = getIntent().getBooleanExtra("isShowClose", false);
            }
            if (getIntent().hasExtra("isComeFromRegister")) {
                isComeFromRegister = getIntent().getBooleanExtra("isComeFromRegister", false);
            }
            // With isShowClose, the back arrow in the top bar is swapped for the close button.
            if (isShowClose) {
                topBarLayout.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
            }

            // Code entry stays hidden until a send succeeds; sendOTPSms and getRegisterOTPCode
            // reveal it.
            showVerifyCode(false);
            initVerifyCode();
        }
        initEditTextListener();

        CommonUtil.setHolderViewParameter(context, holder_view);
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(this);

        // The helper validates mEtMobile as a mobile number and reports through
        // mKeyBoardChangeListener, which enables or disables the resend link.
        softKeyBoardHelper.observeInputLayout(mEtMobile, mRlRoot, getString(R.string.mobile_error_message), SoftKeyBoardHelper.TYPE_MOBILE, mKeyBoardChangeListener);
    }

    @OnClick({R.id.send_otp_tv, R.id.btn_send, R.id.iv_close, R.id.iv_open_eye, R.id.iv_close_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                cheeckOTP();
                break;
            case R.id.send_otp_tv:
                // A phone passed in the intent skips validation and sending here. Only a typed
                // number is checked for emptiness and format and then sent through the register or
                // non-register endpoint. The analytics below are recorded in both cases.
                if(TextUtils.isEmpty(phone)){
                    String phone = mRealNumber.trim();
                    if (phone.isEmpty()) {
                        CommonUtil.showFailedDialog(this, getString(R.string.input_phone), getSupportFragmentManager());
                        return;
                    }
                    boolean isValid = StringUtils.checkMobile(phone);
                    if (!isValid) {
                        CommonUtil.showFailedDialog(this, getString(R.string.mobile_error_message), getSupportFragmentManager());
                        return;
                    }

                    if (isComeFromRegister){
                        getRegisterOTPCode();
                    }else{
                        sendOTPSms();
                    }
                }


                // The event code depends on the entry path (register or login) and on whether a
                // countdown has already finished (isRetry).
                if(isComeFromRegister){
                    if(!isRetry) {
                        AmazonEventHelper.getInstance(context).saveRecorder("AR_0_30", "RegisterOTP_RegisterOTP", "");
                    }else{
                        AmazonEventHelper.getInstance(context).saveRecorder("AR_0_Retry", "RegisterOTP_RegisterOTP", "");
                    }
                }else{
                    if(!isRetry) {
                        AmazonEventHelper.getInstance(context).saveRecorder("AM_0_10", "LoginOTP_LoginOTP", "");
                    }else{
                        AmazonEventHelper.getInstance(context).saveRecorder("AM_0_Retry", "LoginOTP_LoginOTP", "");
                    }
                }

                break;

            case R.id.iv_close:
                // A member-selection flow only closes this screen; other flows also finish every
                // activity held by ActivityManager.
                if (isSelMember){
                    finish();
                }else{
                    ActivityManager.getInstance().finishedAllAct();
                    finish();
                }
                break;
            case R.id.iv_close_eye:
                // Switches the field to the real digits. Writing mRealNumber goes through the
                // watcher unchanged because it equals the stored real value.
                mIsShowRealNumber = true;
                mEtMobile.setText(mRealNumber);
                mEtMobile.setSelection(mRealNumber.length());
                mIvCloseEye.setVisibility(View.GONE);
                mIvOpenEye.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_open_eye:
                // Switches the field to the masked digits. mRealNumber stays intact, so later
                // requests still send the real number.
                mIsShowRealNumber = false;
                mEtMobile.setText(mDisplayStr);
                mEtMobile.setSelection(mDisplayStr.length());
                mIvCloseEye.setVisibility(View.VISIBLE);
                mIvOpenEye.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 檢查OTP狀態
     */
    public void checkOTPStatus(boolean isVaild) {
        // Gates only the resend link; the submit button is handled separately by checkSendStatus.
        sendOtpTv.setEnabled(isVaild);
    }

    public void checkSendStatus() {
        // The submit button is enabled only when the number is valid and the full code has been
        // entered.
        if (isRightMobile && hasFullCode) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    public void cheeckOTP() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Always records the register event AR_0_40 before checking, whatever the entry path.
            jsonObject.put("otpCode", etVerifyCode.getEditContent().toString()); //OTP碼
            AmazonEventHelper.getInstance(context).saveRecorder("AR_0_40", "RegisterOTP_RegisterOTP", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressDialog();
        WebServiceModel webServiceModel = WebServiceModel.getInstance();
        // Sends the caseId from the last successful send together with the entered code, so a send
        // must have succeeded first for the server to find the case.
        webServiceModel.checkOTP(caseId, etVerifyCode.getEditContent(), new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                hideProgressDialog();
                String number;
                // Prefers the phone that came in the intent and otherwise uses the number the last
                // successful send went to. The latter is read from sendPhoneList, not the field,
                // because the field may show the mask.
                if (!TextUtils.isEmpty(phone)){
                    number=phone;
                }else{
                    number=sendPhoneList.get(0);
                }
                if (otpType.equals(REGISTERSTR)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(PHONENUM, number);
                    bundle.putString("idNo", rocid);
                    bundle.putBoolean(ISSELMEMBERVALUE, isSelMember);
                    bundle.putBoolean("isComeFromRegister", isComeFromRegister);
                    RegisterInfoActivity.startActivity(RegisterVerifyOTPPhoneNew.this, bundle);
                } else if (otpType.equals(VERIFYSTR)) {
                    //設定新密碼會用
                    Constans.isFromRegister = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("phone_number", number);
                    bundle.putString("rocid_str", rocid);

                    LoginSetNewPwdActivity.startActivity(RegisterVerifyOTPPhoneNew.this, bundle);
                } else if (otpType.equals(EDITINFOSTR)) {
                    // For profile edits, this screen posts a refresh event for listeners of member
                    // info and closes itself rather than starting a new screen.
                    postEvent(new MemberInfoRefreshForChangeEvent());
                    finish();
                }

            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                // Any failed check records the login-side event, whatever the entry path.
                AmazonEventHelper.getInstance(context).saveRecorder("AM_2_Back40", "LoginOTP_LoginOTP", "");
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());

            }
        });
    }

    public void sendOTPSms() {
        showProgressDialog();

        // Sends the real trimmed number, never the masked field text, together with the rocid from
        // the intent.
        WebServiceModel.getInstance().sendOtpSms(rocid, mRealNumber.trim(), false, new HttpCallback<ResultResponse<RegisterOTPSMSResponse>>() {
            @Override
            public void onSuccess(ResultResponse<RegisterOTPSMSResponse> data) {
                hideProgressDialog();
                startCountDownLayout();
                // Keeps exactly one entry: the number this code was just sent to.
                sendPhoneList.clear();
                sendPhoneList.add(mRealNumber.trim());
                // Locks and greys out the number so the code being entered stays tied to the
                // number it was sent to; the countdown's onFinish unlocks it.
                mEtMobile.setEnabled(false);
                mEtMobile.clearFocus();
                mEtMobile.setTextColor(getResources().getColor(R.color.color_999999));
                // A null caseId is stored as "" so the later checkOTP call never receives null.
                caseId = data.getData().getCaseId() != null ? data.getData().getCaseId() : "";
                etVerifyCode.setFocusable(true);
                etVerifyCode.showInputKeybor(context);
                showVerifyCode(true);
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());

            }
        });

    }

    public void getRegisterOTPCode() {
        showProgressDialog();
        // Same flow as sendOTPSms but uses the registration-specific send endpoint; the UI steps
        // after success are the same.
        WebServiceModel.getInstance().sendOtpSms4NewRegister(rocid, mRealNumber.trim(), false, new HttpCallback<ResultResponse<RegisterOTPSMSResponse>>() {
            @Override
            public void onSuccess(ResultResponse<RegisterOTPSMSResponse> data) {
                hideProgressDialog();
                caseId = data.getData().getCaseId() != null ? data.getData().getCaseId() : "";
                startCountDownLayout();
                sendPhoneList.clear();
                sendPhoneList.add(mRealNumber.trim());
                mEtMobile.setEnabled(false);
                mEtMobile.clearFocus();
                mEtMobile.setTextColor(getResources().getColor(R.color.color_999999));
                etVerifyCode.setFocusable(true);
                etVerifyCode.showInputKeybor(context);
                showVerifyCode(true);
            }


            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        // Nulling the field means a later startCountDownLayout would build a new timer rather than
        // restart a cancelled one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returns false for the back key without passing it to super.onKeyDown, so the base
            // class's key-down back handling does not run for it.
            case KeyEvent.KEYCODE_BACK: // Tap back
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
