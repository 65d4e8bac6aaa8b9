/*
 * Asks the user for a national ID and a birth year and month, then runs one of several
 * verification flows chosen by the VerifyType passed through startActivity. The ID field shows
 * either the typed ID or a copy with its third to sixth characters replaced by X. The text watcher
 * keeps the real value in mRealId and the masked one in mDisplayStr, and the eye icons switch
 * between them. Pressing send validates both inputs, then either chains login01 and login05, calls
 * login03 through startSSO3, or looks up the phone type through confirmIdentity. Depending on the
 * result, the screen opens the OTP, fast-login, login or phone-registration screen, or posts a
 * login event.
 */
package com.evnevo.happygo.module.login;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.Login03Response;
import com.evnevo.happygo.bean.Login05Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelPhoneTypeResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.Calendar;
import java.util.Date;

public class LoginVerifyActivity extends BaseActivity {

    @BindView(R.id.btn_send)
    ShowTextView mBtnSend;
    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_id_card)
    EditText mTvIdCard;
    @BindView(R.id.iv_open_eye)
    ImageView mIvOpenEye;
    @BindView(R.id.iv_close_eye)
    ImageView mIvCloseEye;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    /**
     * Transaction id passed to login03; the ForgetPwd flow replaces it with the one returned by
     * login01.
     */
    private String mTransId;
    /**
     * Birth month as yyyyMM, set only by the date picker. Send refuses to proceed while it is
     * empty.
     */
    private String mDate;
    /**
     * When true, a successful login03 only marks the member logged in, posts PwdVerifyEvent and
     * finishes, skipping the fast-login and OTP branches.
     */
    private boolean isVerify;
    /**
     * Set by the SoftKeyBoardHelper callback; while true, the send button stays gray.
     */
    private boolean isShowKeyboardErr = false;
    private VerifyType mVerifyType;
    /**
     * Masked form of mRealId, refreshed only when characters are inserted, not on deletion.
     */
    private String mDisplayStr = "";
    /**
     * The ID as typed, capped at 10 characters. This value, not the field text, is what send
     * validates and submits.
     */
    private String mRealId = "";
    /**
     * Starts true, so typed text appears unmasked until the open-eye icon is pressed.
     */
    private Boolean mIsShowRealId = true;

    /**
     * The type travels as its enum name and is rebuilt with valueOf in onCreate, so a missing or
     * unknown name makes onCreate throw.
     */
    public static void startActivity(Context context, VerifyType verifyType, boolean isVerify) {
        Intent intent = new Intent(context, LoginVerifyActivity.class);
        intent.putExtra("VerifyType", verifyType.name());
        intent.putExtra("isVerify", isVerify);
        context.startActivity(intent);
    }

    /**
     * 確認身分證號
     *
     * @param newRocId 使用者輸入 id
     */
    private void confirmIdentity(final String newRocId) {
        AmazonEventHelper.getInstance(context).saveRecorder("AL_0_22",
                "LoginVerification_LoginVerification", "");
        showProgressDialog();
        // Sends the unmasked ID and the yyyyMM birth month. On success, the dialog text is filled
        // with the mobile and rocid returned by the server.
        WebServiceModel.getInstance().selPhoneType(newRocId, mDate, new HttpCallback<ResultResponse<SelPhoneTypeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelPhoneTypeResponse> o) {
                hideProgressDialog();
                // Only an mphoneType of exactly "1" makes this true; an empty or null type counts
                // as false.
                boolean phoneTypeStatus = !TextUtils.isEmpty(o.getData().getMphoneType()) && o.getData().getMphoneType().equals("1");
                String btnLeftText = getString(R.string.go_reset_decice);
                String dialogMsg = String.format(getString(R.string.change_onther_device_desc), o.getData().getMobile(), o.getData().getRocid());
                CommonUtil.showDialog(LoginVerifyActivity.this, "修改門號", "重新登入", btnLeftText, dialogMsg, true, phoneTypeStatus, false, 0, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        // Cancel goes back to LoginActivity and finishes this screen, while
                        // confirm leaves it open under the registration screen.
                        LoginActivity.startActivity(context);
                        ActivityManager.getInstance().finishedAct(LoginVerifyActivity.this);
                    }

                    @Override
                    public void clickConfirm() {
                        Bundle mData = new Bundle();
                        // The registration screen receives the ID the user typed, not the rocid
                        // returned by the server.
                        mData.putString("rocid", newRocId);
                        mData.putBoolean("isSelMember", false);
                        mData.putBoolean("isShowClose", true);
                        mData.putString("otp_type", "verify");
                        RegisterVerifyOTPPhoneNew.startActivity(LoginVerifyActivity.this, mData);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                AmazonEventHelper.getInstance(context).confirm();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
        initEditTextListener();
        // The helper checks the ID as a TYPE_CID value and reports errors back. The callback turns
        // the send button orange only when there is no error and mTvBirth already shows a month.
        new SoftKeyBoardHelper(this).
                observeInputLayout(mTvIdCard, mRlRoot, getString(R.string.account_err_msg), SoftKeyBoardHelper.TYPE_CID, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void showKeyboardErr(boolean isErr) {
                        isShowKeyboardErr = isErr;
                        mBtnSend.setBackground(getResources().getDrawable(!isShowKeyboardErr && !TextUtils.isEmpty(mTvBirth.getText().toString()) ? R.drawable.btn_orange_main_selectorr : R.drawable.btn_orange_gray));
                    }
                });
    }

    /**
     * 將 ROC ID 顯示時改顯示成XX。
     * API user 時仍以原始ROC去帶。
     *
     * @return mask rocId
     */
    private String getMaskId(String id) {
        // Also stores its argument as mRealId, a side effect the watcher relies on. Positions 2 to
        // 5 become X: "A123456789" gives "A1XXXX6789", and a short ID such as "AB12" gives "ABXX".
        mRealId = id;
        char[] chars = id.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i > 1 && i < 6) {
                chars[i] = 'X';
            }
        }
        return new String(chars);
    }

    private void initEditTextListener() {
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a complete 10-character ID shows the open-eye icon that masks it. Any other
                // length hides both icons, so masking is offered only for a full ID.
                if (s.length() == 10) {
                    mIvOpenEye.setVisibility(View.VISIBLE);
                } else {
                    mIvCloseEye.setVisibility(View.GONE);
                    mIvOpenEye.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher rewrites the field itself with clear and append, which calls this
                // method again. Those nested calls see empty text, or text equal to mRealId or
                // mDisplayStr, and stop here, which keeps the rewrite from looping.
                if (s.toString().trim().equals(mDisplayStr.trim()) ||
                        (s.toString().trim().equals(mRealId.trim())) ||
                        mDisplayStr.length() > 10 || mRealId.length() > 10 || s.toString().isEmpty()) {
                    return;
                }

                //delete
                if (before > 0) {
                    String muiltStr = mRealId.substring(0, start) + mRealId.substring(start + before);
                    mRealId = muiltStr;
                    mTvIdCard.setSelection(mRealId.length());
                    if (s.length() < 10) {
                        mIsShowRealId = true;
                    }
                }

                //add
                if (count > 0) {
                    CharSequence newSb = s.subSequence(start, start + count);
                    StringBuilder sb = new StringBuilder(mRealId);
                    sb.insert(start, newSb);
                    if (sb.length() > 10) {
                        mRealId = sb.substring(0, 10);
                    } else {
                        mRealId = sb.toString();
                    }
                    mDisplayStr = getMaskId(mRealId);
                }


                // The visible text is always rebuilt from mRealId or mDisplayStr according to
                // mIsShowRealId. Because the text comes from the stored strings, the X characters
                // shown in masked mode are never copied into mRealId.
                if (mIsShowRealId) {
                    mTvIdCard.getText().clear();
                    mTvIdCard.append(mRealId);
                } else {
                    mTvIdCard.getText().clear();
                    mTvIdCard.append(mDisplayStr);
                }

                mTvIdCard.setSelection(s.length());
            }
        };

        mTvIdCard.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActStack(LoginVerifyActivity.this);
        // With the back arrow hidden and the Back key handled below, the close button is the way
        // out of this screen.
        tvBack.setVisibility(View.GONE);
        isVerify = getIntent().getBooleanExtra("isVerify", false);
        // Read once here. The ForgetPwd path stores a new transId later and updates this value
        // too.
        mTransId = SecurePrefsManager.get("transId", "");
        mVerifyType = VerifyType.valueOf(getIntent().getStringExtra("VerifyType"));
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_login_verify;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key returns false without calling super, so the base Back handling is skipped;
        // all other keys go to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.tv_back, R.id.close, R.id.btn_send, R.id.tv_birth, R.id.iv_open_eye, R.id.iv_close_eye})
    public void onViewClicked(View view) {
        String id;
        switch (view.getId()) {
            case R.id.tv_back:
                ActivityManager.getInstance().finishedAct(this);
                break;
            // Close finishes every activity tracked by ActivityManager, not only this one.
            case R.id.close:
                AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage",
                        "Back_Back", "");
                ActivityManager.getInstance().finishedAllAct();
                break;
            case R.id.btn_send:
                // Validation reads mRealId because the field may show the masked form. Checks run
                // in order: empty, ID format, then birth month. The first failure shows its dialog
                // and stops.
                id = mRealId.trim();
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

                if (TextUtils.isEmpty(mDate)) {
                    //請輸入生日。
                    CommonUtil.showFailedDialog(this, getString(R.string.date_empty_err_msg), getSupportFragmentManager());
                    return;
                }
                // Each chosen flow hides this progress dialog in its own callbacks.
                showProgressDialog();

                switch (mVerifyType) {
                    case ForgetPwd:
                        // login01 receives the logged-in member's phone when there is one,
                        // otherwise Constans.TMP_MOBILE.
                        boolean isLoginOnma = MemberHelper.isLogin();
                        final String mobile = isLoginOnma ? MemberHelper.getCurrentMember()
                                .getMPHONE() : Constans.TMP_MOBILE;

                        WebServiceModel.getInstance().login01(new HttpCallback<ResultResponse<Login01Response>>() {
                            @Override
                            public void onSuccess(ResultResponse<Login01Response> o) {
                                hideProgressDialog();
                                // The new transId goes to prefs and to mTransId before login05
                                // runs. login05 then reads it back from prefs, and a later
                                // startSSO3 uses it through mTransId.
                                SecurePrefsManager.put("transId", o.getData().getTransId());
                                mTransId = o.getData().getTransId();
                                WebServiceModel.getInstance().login05(new HttpCallback<ResultResponse<Login05Response>>() {
                                    @Override
                                    public void onSuccess(ResultResponse<Login05Response> o) {
                                        hideProgressDialog();
                                        // Result "908" continues to login03 through startSSO3. Any
                                        // other result opens OTP verification with the returned
                                        // caseId and finishes this screen.
                                        if (o.getData().getResult().equals("908")) {
                                            startSSO3(id);
                                        } else {
                                            //go Login verify OTP
                                            LoginOTPVerifyActivity.startActivity(context, o.getData().getCaseId(), VerifyType.ForgetPwd);
                                            ActivityManager.getInstance().finishedAct(LoginVerifyActivity.this);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String error) {
                                        hideProgressDialog();
                                        CommonUtil.showFailedDialog(LoginVerifyActivity.this, error, getSupportFragmentManager());
                                    }
                                }, SecurePrefsManager.get("transId", ""), id, mDate);
                            }

                            @Override
                            public void onFailed(String error) {
                                hideProgressDialog();
                                CommonUtil.showFailedDialog(LoginVerifyActivity.this, error, getSupportFragmentManager());
                            }
                        }, mobile);
                        break;
                    case MobilePwd:
                        startSSO3(id);
                        break;
                    case FastLogin:
                        startSSO3(id);
                        break;
                    case ForgetMobile:
                        confirmIdentity(id);
                        break;
                }
                break;
            case R.id.tv_birth:
                // The keyboard is hidden first so it does not cover the picker.
                DeviceUtils.hideInputMethod(mTvIdCard);
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();  //最小及最大日期
                Calendar endDate = Calendar.getInstance();
                selectedDate.set(1989, 0, 1);
                startDate.set(1900, 0, 1);
                // Calendar months are zero-based, so 0 means January. The picker opens on January
                // 1989 and allows dates from the start of 1900 up to the same day seven years
                // before today.
                endDate.set(endDate.get(Calendar.YEAR) - 7, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

                new TimePickerBuilder(LoginVerifyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//選中事件回調
                        mTvBirth.setText(StringUtils.getTime(date, "yyyy年MM月"));
                        // The label shows the year and month with unit characters, while the API
                        // gets yyyyMM; picking the third month of year Y stores Y followed by
                        // "03".
                        mDate = StringUtils.getTime(date, "yyyyMM");
                        // Same rule as the keyboard callback in init: orange only with no ID error
                        // and a non-empty birth label. Both places must stay in step.
                        mBtnSend.setBackground(getResources().getDrawable(!isShowKeyboardErr && !TextUtils.isEmpty(mTvBirth.getText().toString()) ? R.drawable.btn_orange_main_selectorr : R.drawable.btn_orange_gray));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText(getString(R.string.year)).setSubmitText(getString(R.string.month)).setContentTextSize(23).isCyclic(true).setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "", "", "", "").build().show();
                break;
            // The close-eye icon reveals the real ID, and the open-eye icon below masks it. Each
            // one hides itself and shows the other.
            case R.id.iv_close_eye://展開
                mIsShowRealId = true;
                mTvIdCard.setText(mRealId);
                mTvIdCard.setSelection(mRealId.length());
                mIvCloseEye.setVisibility(View.GONE);
                mIvOpenEye.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_open_eye://收合
                mIsShowRealId = false;
                mTvIdCard.setText(mDisplayStr);
                mTvIdCard.setSelection(mDisplayStr.length());
                mIvCloseEye.setVisibility(View.VISIBLE);
                mIvOpenEye.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Calls login03 with the current transId, the unmasked ID and the yyyyMM birth month.
     */
    private void startSSO3(final String id) {
        AmazonEventHelper.getInstance(this).saveRecorder("AL_0_22",
                "LoginVerification_LoginVerification", "");
        WebServiceModel.getInstance().login03(new HttpCallback<ResultResponse<Login03Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login03Response> o) {
                hideProgressDialog();

                // The UID is stored first. If storing the token fails, the flow stops with no
                // message, and the progress dialog is already hidden.
                MemberHelper.setUID(o.getData().getUid());
                if (!MemberHelper.setToken(o.getData().getToken()))
                    return;
                // In the verify mode the login flag is set without checking its result, and
                // ActivityManager finishes the current activity.
                if (isVerify) {
                    MemberHelper.setLogin(true);
                    postEvent(new PwdVerifyEvent());
                    ActivityManager.getInstance().finishedAct();
                } else {
                    // Type "1" also requires setLogin to succeed. A device with fingerprint or
                    // screen-lock support opens FastLoginActivity. Otherwise fast login and
                    // pattern are turned off, LoginSuccess is posted and all tracked activities
                    // finish, but only if every setter succeeds.
                    if (o.getData().getType().equals("1") && MemberHelper.setLogin(true)) {
                        FingerPrintHelper fpHelper = FingerPrintHelper.getInstance(LoginVerifyActivity.this);
                        boolean isSystemSupported = fpHelper.isDeviceSupported(false);
                        boolean isPatternSupported = KeyguardManagerHelper.getInstance(LoginVerifyActivity.this).isDeviceSupported();
                        if (isSystemSupported || isPatternSupported) {
                            FastLoginActivity.startActivity(context);
                        } else {
                            if (MemberHelper.setLogin(true) &&
                                    MemberHelper.setFastLogin(false) &&
                                    MemberHelper.setPatternRecognition(false)) {
                                postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                                ActivityManager.getInstance().finishedAllAct();
                            }
                        }
                    } else if (o.getData().getType().equals("2")) {
                        LoginOTPVerifyActivity.startActivity(context, o.getData().getCaseId(), VerifyType.ForgetPwd);
                        return;
                    }
                }

            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
                AmazonEventHelper.getInstance(context).confirm();
            }
        }, mTransId, id, mDate);
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

}
