/*
 * Runs the one-time-code entry screen of the login flow. On creation it starts a 180-second resend
 * countdown, reads transId from secure prefs and caseId and VerifyType from the intent, and sets
 * the title and contact hint by verify type. When VerifyCodeView reports a complete code, it logs
 * an analytics record and calls login07. Type "1" stores UID and token, then opens fast-login
 * setup or posts LoginSuccess and closes the stacked activities; type "2" opens the new-password
 * screen. A failure arms a hint bar shown on the next keyboard appearance. Once the countdown
 * ends, tapping resend calls login06, replaces caseId and restarts the countdown.
 */
package com.evnevo.happygo.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login06Response;
import com.evnevo.happygo.bean.Login07Response;
import com.evnevo.happygo.bean.ResultResponse;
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
import com.evnevo.happygo.utils.SoftKeyBoardListener;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyCodeView;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOTPVerifyActivity extends BaseActivity {

    @BindView(R.id.tvResend)
    ShowTextView mTvResend;
    @BindView(R.id.tvContact)
    ShowTextView mTvContact;
    @BindView(R.id.etVerifyCode)
    VerifyCodeView mEtVerifyCode;
    @BindView(R.id.rlRoot)
    RelativeLayout mRlRoot;
    @BindView(R.id.tvMobileDesc)
    ShowTextView mTvMobileDesc;
    @BindView(R.id.tvTitle)
    ShowTextView mTvTitle;

    /**
     * Countdown length in milliseconds: 180000 ms is 180 s, so the first tick shows about 03:00.
     */
    int countDownTime = 180000;
    CountDownTimer countDownTimer;
    @BindView(R.id.layContact)
    LinearLayout mLayContact;
    /**
     * Overwritten in onCreate from the "caseId" extra, which may be null if absent, and again by
     * every successful resend.
     */
    private String mCaseId = "";

    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.tvBack)
    ImageView tvBack;
    /**
     * Read from secure prefs in onCreate, with "" when no value is stored; sent with every login07
     * and login06 call.
     */
    private String mTransId;
    private VerifyType mVerifyType;

    @Override
    protected int setSubLayout() {
        return R.layout.activity_otp_verify;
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
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering on the ActivityManager stack lets finishedAllAct close this screen together
        // with the rest of the login flow.
        ActivityManager.getInstance().addActStack(this);
        // Started before the intent is read, so the resend link is disabled from the first tick.
        startCountDownLayout();
        tvBack.setVisibility(View.GONE);
        initVerifyCode();
        mTransId = SecurePrefsManager.get("transId", "");
        mCaseId = getIntent().getStringExtra("caseId");
        // valueOf throws if the extra is missing or is not an enum constant name; the static
        // startActivity always supplies verifyType.name().
        mVerifyType = VerifyType.valueOf(getIntent().getStringExtra("VerifyType"));
        String title = "";
        // FastLogin and ForgetPwd show the service contact hint. RegisterMobile hides the contact
        // row. Any other value leaves the title empty.
        switch (mVerifyType) {
            case FastLogin:
            case ForgetPwd:
                initContactLayout();
                title = "門號驗證";
                break;
            case RegisterMobile:
                mLayContact.setVisibility(View.GONE);
                title = getString(R.string.phone_verify_title);
                break;
        }
        mTvTitle.setText(title);
        // Uses the logged-in member's phone, otherwise the temporary mobile held in Constans; it
        // is masked before it is formatted into the hint.
        String mobile = MemberHelper.isLogin() ? MemberHelper.getCurrentMember().getMPHONE() : Constans.TMP_MOBILE;
        mTvMobileDesc.setText(String.format(getString(R.string.otp_verify_mobile_hint), StringUtils.maskerMobile(mobile)));
        new SoftKeyBoardListener(LoginOTPVerifyActivity.this).observeInputlayout(mEtVerifyCode, mKeyBoardChangeListener);
    }

    /**
     * Keyboard hint bar, inflated on the first keyboard show and reused afterwards.
     */
    private View view;

    /**
     * Set by a failed login07 and cleared by the bar's close button; keyBoardShow reads it to
     * decide the bar's visibility.
     */
    private boolean showKeyboardErr = false;

    // Shows a hint bar above the soft keyboard after a failed verification
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener mKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardHide() {
            if (view != null)
                view.setVisibility(View.GONE);
        }

        @Override
        public void keyBoardShow(int height) {
            // Inflated only once, so the bottom margin keeps the keyboard height from the first
            // show even if later shows report a different height.
            if (view == null) {
                view = View.inflate(context, R.layout.ly_keyboard_err, null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = height;
                mRlRoot.addView(view, params);
            }
            // Looked up through the activity, which finds it because the bar was just added under
            // mRlRoot.
            TextView tv = findViewById(R.id.tvKeyboardErr);
            String sTmp = getString(R.string.ALU020105);
            SpannableString spannableString = new SpannableString(sTmp);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.c_007CC2));
                }

                @Override
                public void onClick(View widget) {

                }
            };
            // Colours the ALU020104 text where it occurs inside ALU020105. The substring must be
            // present; otherwise indexOf gives -1 and setSpan throws.
            spannableString.setSpan(clickableSpan, sTmp.indexOf(getString(R.string.ALU020104)), sTmp.indexOf(getString(R.string.ALU020104)) + getString(R.string.ALU020104).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannableString);
            // Visible only while the last verification failed and the bar has not been closed.
            view.setVisibility(showKeyboardErr ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.tvClosed).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing clears the flag and hides the bar.
                    showKeyboardErr = false;
                    view.setVisibility(View.GONE);
                }
            });
        }

    };

    private void initContactLayout() {
        String sb = getString(R.string.otp_verify_service_hint);
        mTvContact.setText(sb);
    }


    private void initVerifyCode() {
        mEtVerifyCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Used only for the analytics record; the request passes the same transId, caseId
                // and code as separate arguments.
                JSONObject params = new JSONObject();
                try {
                    params.put("transId", mTransId);
                    params.put("caseId", mCaseId);
                    params.put("otpNo", mEtVerifyCode.getEditContent());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("AL_0_30", "LoginOTP_LoginOTP", params.toString());
                showProgressDialog();
                WebServiceModel.getInstance().login07(new HttpCallback<ResultResponse<Login07Response>>() {
                    @Override
                    public void onSuccess(ResultResponse<Login07Response> response) {
                        hideProgressDialog();
                        // Type "1" proceeds only when setUID and then setLogin both return true;
                        // the && chain skips setLogin if setUID fails.
                        if (response.getData().getType().equals("1") && MemberHelper.setUID(response.getData().getUid()) && MemberHelper.setLogin(true)) {
                            MemberHelper.setUID(response.getData().getUid());
                            if (MemberHelper.setToken(response.getData().getToken())) {
                                boolean FingerPrintIsSupport = FingerPrintHelper.getInstance(LoginOTPVerifyActivity.this).isDeviceSupported(false);
                                boolean KeyguardIsSupport = KeyguardManagerHelper.getInstance(LoginOTPVerifyActivity.this).isDeviceSupported();
                                // Either fingerprint or device-credential support sends the user
                                // to fast-login setup. With neither, the user is logged in with
                                // fast login and pattern turned off, and all stacked activities
                                // are closed.
                                if (FingerPrintIsSupport || KeyguardIsSupport) {
                                    FastLoginActivity.startActivity(context);
                                } else {
                                    if (MemberHelper.setLogin(true)
                                            && MemberHelper.setFastLogin(false)
                                            && MemberHelper.setPatternRecognition(false)) {
                                        postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                        ActivityManager.getInstance().finishedAllAct();
                                    }
                                }
                            }
                        } else if (response.getData().getType().equals("2")) {
                            Constans.isFromRegister=false;
                            Bundle bundle = new Bundle();
                            bundle.putString("VerifyType", mVerifyType.name());
                            LoginSetNewPwdActivity.startActivity(LoginOTPVerifyActivity.this, bundle);
                        }
                        // Runs for every successful response, including types other than "1" and
                        // "2", so this screen always closes on success.
                        finish();
                    }

                    @Override
                    public void onFailed(String result) {
                        hideProgressDialog();
                        // Only arms the flag; the hint bar appears the next time the keyboard is
                        // shown.
                        showKeyboardErr = true;
                        CommonUtil.showFailedDialog(context, result, getSupportFragmentManager());
                    }
                }, mTransId, mCaseId, mEtVerifyCode.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });
    }


    /**
     * Entry point for callers; it stores the enum as its name so that onCreate can restore it with
     * valueOf.
     */
    public static void startActivity(Context context, String caseID, VerifyType verifyType) {
        Intent intent = new Intent(context, LoginOTPVerifyActivity.class);
        intent.putExtra("caseId", caseID);
        intent.putExtra("VerifyType", verifyType.name());
        context.startActivity(intent);
    }


    @OnClick({R.id.tvBack, R.id.btnConfirm, R.id.tvResend})
    public void onViewClicked(View view) {
        // tvResend is bound to this method but has no branch, so a tap routed here does nothing.
        // Resend requests go through mOnClickListener, which onFinish installs.
        int i = view.getId();
        if (i == R.id.tvBack) {
            AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
            ActivityManager.getInstance().finishedAct(this);
        } else if (i == R.id.btnConfirm) {
            // Logs the same event as back, but closes every stacked activity instead of only this
            // one.
            AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
            ActivityManager.getInstance().finishedAllAct();
        }
    }


    private void startCountDownLayout() {
        // Underline is added to the existing paint flags.
        mTvResend.getPaint().setFlags(mTvResend.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The first call creates and starts the timer. Later calls, after a resend, cancel it and
        // restart it from the full 180 s.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 125000 ms left gives 125 s, so m = 2 and s = 5, which fill the "mm"
                    // and "ss" placeholders as "02:05".
                    int m = (int) (millisUntilFinished / 1000) / 60;
                    int s = (int) (millisUntilFinished / 1000) % 60;
                    mTvResend.setTextColor(getResources().getColor(R.color.c_FF0000));
                    mTvResend.setText(getString(R.string.otp_verify_countdown_hint).replace("mm", String.format("%1$02d", m)).replace("ss", String.format("%1$02d", s)));
                    // Cleared on every tick so the link cannot request a new code while counting
                    // down.
                    mTvResend.setOnClickListener(null);
                }

                @Override
                public void onFinish() {
                    mTvResend.setTextColor(getResources().getColor(R.color.c_0066b3));
                    // Drops the "mm:ss" placeholder, leaving the plain resend text in the enabled
                    // colour.
                    mTvResend.setText(getString(R.string.otp_verify_countdown_hint).replace("mm:ss", ""));
                    mTvResend.setEnabled(true);
                    mTvResend.setOnClickListener(mOnClickListener);
                }
            }.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }

    }

    /**
     * Installed only by onFinish, so it is live only after a countdown completes.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject params = new JSONObject();
            try {
                params.put("transId", mTransId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AmazonEventHelper.getInstance(context).saveRecorder("AL_0_Retry", "LoginOTP_LoginOTP", params.toString());
            startResent(mTransId);
        }
    };

    private void startResent(String transId) {
        showProgressDialog();
        WebServiceModel.getInstance().login06(new HttpCallback<ResultResponse<Login06Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login06Response> response) {
                hideProgressDialog();
                // Replaces caseId so that the next login07 refers to the most recently sent code;
                // the countdown then restarts.
                mCaseId = response.getData().getCaseId();
                startCountDownLayout();
            }

            @Override
            public void onFailed(String result) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, result, getSupportFragmentManager());
            }
        }, transId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after destroy. Nulling means a
        // later startCountDownLayout would build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back returns false without reaching super, so the default back handling is not
        // run from this screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
