/*
 * Runs the pay fast-login settings screen, a single switch that shows as on only when the device
 * supports fingerprint or screen lock and MemberHelper.isHGPayFastLoginOn() is true. Turning the
 * switch on does not set that flag here. getUrl asks the server for a check-password page, first
 * fetching and storing an HGP id when none is saved, and opens the page in
 * HGPayFastLoginSettingWebActivity, whose page sets or clears the flag. Turning the switch off
 * writes the flag false and clears the stored token. onResume reads the flag again, so the switch
 * shows the web page's outcome when the user returns.
 */
package com.evnevo.happygo.module.account.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HappyGoPayResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

public class HGPayFastLoginSettingActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.mSwitchNotifyCouponMsg)
    SwitchCompat mSwitchNotifyCouponMsg;
    @BindView(R.id.btnNotifyCouponMsg)
    LinearLayout btnNotifyCouponMsg;
    @BindView(R.id.mTvTnc)
    ShowTextView mTvTnc;


    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_pay_fast_login_setting;
    }

    @Override
    protected View addTopBar() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the toolbar root's layout attributes are not applied at this
        // point.
        return inflater.inflate(R.layout.toolbar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("支付快速登入");
        // Support is checked once here and captured by the listener, so a lock set up while this
        // screen is open is seen only by getUrl, which checks again.
        final boolean hasFingerPrint = FingerPrintHelper.getInstance(this)
                .isDeviceSupported(false);
        final boolean hasScreenLock = KeyguardManagerHelper.getInstance(this)
                .isDeviceSupported();

        // Example: no fingerprint, screen lock present and flag on gives checked; with neither
        // supported the switch is unchecked whatever the flag says.
        mSwitchNotifyCouponMsg.setChecked(
                (hasFingerPrint || hasScreenLock)
                        && MemberHelper.isHGPayFastLoginOn()
        );

        mSwitchNotifyCouponMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any setChecked call in this class that changes the switch state re-enters this
                // listener.
                if(isChecked){
                    if(hasFingerPrint || hasScreenLock){
                        // The switch stays on while the request runs; the callbacks put it back to
                        // the stored flag when no page URL comes back.
                        getUrl();
                    }else{
                        // Unchecking here re-enters the listener with false and runs the else
                        // branch, which writes the flag false and clears the token.
                        mSwitchNotifyCouponMsg.setChecked(false);
                        return;
                    }
                }else{
                    MemberHelper.setHGPayFastLogin(isChecked);
                    // The switch is already off, so this call changes nothing and does not
                    // re-enter the listener.
                    mSwitchNotifyCouponMsg.setChecked(false);
                    isNeedCleanAuthcKey();
                }
            }
        });

        initTnc();
    }

    private void initTnc() {
        String totalPrivcyStr = getString(R.string.happygo_pay_login_tnc);
        SpannableString spannableString = new SpannableString(totalPrivcyStr);
        ClickableSpan tnc = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                // Posts an event instead of opening a screen directly; the receiver of
                // OpenTncPolicyEvent handles the terms page.
                postEvent(new OpenTncPolicyEvent(context, 4));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true); // underline
            }

        };
        // The span covers the first occurrence of happygo_pay_fast_login_tnc_green inside
        // happygo_pay_login_tnc; if that text is absent, indexOf returns -1 and setSpan throws, so
        // the two strings must match in every translation.
        spannableString.setSpan(tnc, totalPrivcyStr.indexOf(getString(R.string.happygo_pay_fast_login_tnc_green)),
                totalPrivcyStr.indexOf(getString(R.string.happygo_pay_fast_login_tnc_green)) +
                        getString(R.string.happygo_pay_fast_login_tnc_green).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it onClick never
        // runs.
        mTvTnc.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTnc.setText(spannableString);
    }

    public void getUrl() {
        String hgpid = MemberHelper.getHGPId();
        String authcKey = MemberHelper.getHGPayToken();

        boolean hasFingerPrint = FingerPrintHelper.getInstance(this)
                .isDeviceSupported(false);
        boolean hasScreenLock = KeyguardManagerHelper.getInstance(this)
                .isDeviceSupported();

        // With fingerprint or screen lock present, the stored token is sent with "Y"; with
        // neither, an empty token is sent with "N".
        String supportFlag = "N";

        if (hasFingerPrint || hasScreenLock) {
            supportFlag = "Y";
        } else {
            authcKey = "";
        }

        // An empty HGP id means none is stored yet, so one is fetched first and the same token and
        // flag are passed along.
        if (!TextUtils.isEmpty(hgpid)) {
            getChceckPwPage(hgpid, authcKey, supportFlag);
        } else {
            getHgPId(authcKey, supportFlag);
        }
    }

    private void getChceckPwPage(String hgpid, String authcKey, String supportFlag) {
        showProgressDialog();
        // Opens the returned webview_url in the web activity; a null data object or empty URL sets
        // the switch back to the stored flag.
        WebServiceModel.getInstance().getCheckPwdPage(hgpid, authcKey, supportFlag, new HttpCallback<ResultResponse<HappyGoPayResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HappyGoPayResponse> response) {
                hideProgressDialog();
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getWebview_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", response.getData().getWebview_url());
                    HGPayFastLoginSettingWebActivity.startActivity(HGPayFastLoginSettingActivity.this, bundle);
                } else {
                    mSwitchNotifyCouponMsg.setChecked(MemberHelper.isHGPayFastLoginOn());
                }

            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                // If the flag reads off, this reverts the switch from on to off, which goes
                // through the listener's off branch and clears the token.
                mSwitchNotifyCouponMsg.setChecked(MemberHelper.isHGPayFastLoginOn());
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    public void getHgPId(String authcKey, String supportFlag) {
        showProgressDialog();
        WebServiceModel.getInstance().getHgPId(new HttpCallback<ResultResponse<HgPIdResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HgPIdResponse> response) {
                // A non-empty id is stored and chained into getChceckPwPage, which leaves the
                // progress dialog open and hides it itself; it is hidden here only when the chain
                // stops.
                if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getHgp_id())) {
                    MemberHelper.setHGPId(response.getData().getHgp_id());
                    getChceckPwPage(response.getData().getHgp_id(), authcKey, supportFlag);
                } else {
                    hideProgressDialog();
                    mSwitchNotifyCouponMsg.setChecked(MemberHelper.isHGPayFastLoginOn());
                }
            }

            @Override
            public void onFailed(String s) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, s, getSupportFragmentManager());
            }
        });
    }


    /**
     * 關閉快速登入時，如快速登入未開啟則清空 authcKey
     */
    public void isNeedCleanAuthcKey(){
        // Returns early and keeps the token when the flag still reads on.
        if(MemberHelper.isHGPayFastLoginOn()){
            return;
        }

        MemberHelper.setHGPayToken("");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and again after returning from the web activity, picking up the
        // flag the page left.
        mSwitchNotifyCouponMsg.setChecked(MemberHelper.isHGPayFastLoginOn());
    }

    @OnClick({R.id.back, R.id.btnNotifyCouponMsg})
    public void onViewClicked(View view) {
        // Only the back button has a case; a click on btnNotifyCouponMsg reaches here and does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
        }
    }
}
