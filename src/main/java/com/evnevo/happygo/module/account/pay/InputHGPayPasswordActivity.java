/*
 * Shows the screen where a member enters the payment password and offers a reset path through the
 * forget-password row. The base class calls init during setup. init hides the keyboard once the
 * code view reports a full entry. When the stored fast-login flag is set, it may also reveal and
 * press the fingerprint button. The reset call asks the web service for a reset page, then opens
 * either an in-app web page or the local password-setting screen. Each instance adds itself to the
 * shared payment activity stack when it is created.
 */
package com.evnevo.happygo.module.account.pay;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class InputHGPayPasswordActivity extends BaseActivity {

    /**
     * Copied from the member's fast-login setting in init, it decides whether the fingerprint path
     * or the device-credential path is tried.
     */
    private boolean isTurnOnHGPayFastHGPay = false;
    private boolean isTurnmPatternRecognition_HGPay = false;
    @BindView(R.id.holder_views)
    View holder_views;
    @BindView(R.id.title_tip_tv)
    ShowTextView titleTipTv;
    @BindView(R.id.et_verify_code)
    VerifyPassWordView etVerifyCode;
    @BindView(R.id.tv_contact)
    ShowTextView tvContact;
    @BindView(R.id.forget_password_layout)
    LinearLayout forgetPasswordLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_iv)
    ImageView titleIv;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    /**
     * Stays hidden unless init finds fast login on and fingerprint support on the device.
     */
    @BindView(R.id.btn_show_finger_print)
    LinearLayout mBtnShowFingerPrint;

    /**
     * Fetched in init and used by showAuthenticationScreen, so init must run before that method.
     */
    KeyguardManager mKeyguardManager;

    /**
     * Only the complete-input callback acts: it hides the soft keyboard so the filled code is no
     * longer covered.
     */
    private void initVerifyCode() {
        etVerifyCode.setInputCompleteListener(new VerifyPassWordView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Any exception from the hide call is printed and ignored, so finishing the
                    // input cannot crash the screen.
                    try {
                        inputMethodManager.hideSoftInputFromWindow(etVerifyCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    /**
     * Opens this screen from any context; a null bundle starts it with no extras.
     */
    public static void startIntent(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, InputHGPayPasswordActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.reset_password_layout;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        // Inflated with no parent, so the layout's root layout attributes are dropped; the
        // background is then forced to white.
        View topBar = LayoutInflater.from(context).inflate(R.layout.top_bar, null);
        topBar.setBackgroundColor(getResources().getColor(R.color.white_color));
        return topBar;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    /**
     * Shows a progress dialog, sends the member's id to resetHGPayPwd, and hides the dialog again
     * in both the success and failure callbacks.
     */
    public void forgetPassword() {
        showProgressDialog();
        WebServiceModel.getInstance().resetHGPayPwd(MemberHelper.getHGPId(), new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HGPayCommonResponse> entity) {
                hideProgressDialog();
                // With null data, the dialog just closes and the screen stays open.
                if (entity.getData() != null) {
                    // A non-empty webview_url is passed under "url" to HgPayWebActivity; an empty
                    // or null one falls back to SetPassWordActivity with an empty bundle.
                    if (!TextUtils.isEmpty(entity.getData().getWebview_url())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getData().getWebview_url());
                        HgPayWebActivity.startActivity(InputHGPayPasswordActivity.this, bundle);
                    } else {
                        SetPassWordActivity.startIntnet(InputHGPayPasswordActivity.this, new Bundle());
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(InputHGPayPasswordActivity.this, errorMsg, getSupportFragmentManager());
            }
        });
    }


    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_views);
        initVerifyCode();


        mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        isTurnOnHGPayFastHGPay = MemberHelper.isHGPayFastLoginOn();
        // Fingerprint takes priority: when fast login is on, the credential screen is never tried,
        // even on a device without fingerprint support.
        if (isTurnOnHGPayFastHGPay) {
            //use finger print
            if (FingerPrintHelper.getInstance(this).isDeviceSupported(true)) {
                mBtnShowFingerPrint.setVisibility(View.VISIBLE);
                // Presses the button in code, so its click handling starts at once without a tap
                // from the user.
                mBtnShowFingerPrint.performClick();
            }
        } else {
            if (isTurnmPatternRecognition_HGPay && KeyguardManagerHelper.getInstance(this).isDeviceSupported()) {
                // Show the Confirm Credentials screen with the default title and description
                showAuthenticationScreen();
            }
        }
    }

    /**
     * createConfirmDeviceCredentialIntent returns null when no secure lock screen is set, and then
     * nothing starts. The request code 1001 must match the check in onActivityResult.
     */
    private void showAuthenticationScreen() {
        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(null, null);
        if (intent != null) {
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addHGPayStack(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the 1001 credential request are handled here; any other result is
        // dropped.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The user authenticated successfully
                MemberHelper.getTouchPwd();
            }
        }
    }

    /**
     * Bound to both the back icon, which closes the screen, and the forget-password row, which
     * starts the reset flow.
     */
    @OnClick({R.id.iv_back, R.id.forget_password_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.forget_password_layout:
                forgetPassword();
                break;
            default:
                break;
        }
    }

}
