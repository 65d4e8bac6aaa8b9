/*
 * Offers to turn on quick pay verification. At creation it probes the device first for fingerprint
 * support and then for a screen lock, stores which one is available in type, and sets the icon and
 * start button to match; the button is hidden when neither exists. It also makes the link phrase
 * inside the terms text a clickable, underlined span that records an event and posts an
 * OpenTncPolicyEvent. The start and later buttons are routed to onViewClicked.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.view.ShowTextView;

public class HGFastPaySettingActivity extends BaseActivity {

    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.tv_tnc)
    ShowTextView mTvTnc;
    @BindView(R.id.btn_start_finger_print)
    ShowTextView btnStartFingerPrint;
    @BindView(R.id.btn_later)
    ShowTextView btnLater;
    @BindView(R.id.change_password_tv)
    ShowTextView changePasswordTv;


    /**
     * Set only by initTnc; fingerprint takes precedence over screen lock when both are supported.
     */
    private int type = -1;//0为指纹、1为密码锁,-1为不支持
    private boolean hasFingerPrint;
    private boolean hasScreenLock;

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, HGFastPaySettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_hg_fast_pay_setting;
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
        ActivityManager.getInstance().addHGPayStack(this);
        // initTnc dereferences ivOpen, btnStartFingerPrint and mTvTnc without null checks, so the
        // views must already be bound when super.onCreate returns.
        initTnc();
    }

    private void initTnc() {
        hasFingerPrint = FingerPrintHelper.getInstance(this).isDeviceSupported(false);
        hasScreenLock = KeyguardManagerHelper.getInstance(this).isDeviceSupported();
        // The checks run in order, so a device with both fingerprint and screen lock gets type 0
        // and the fingerprint icon.
        if (hasFingerPrint) {
            type = 0;
            ivOpen.setImageResource(R.mipmap.icon_fingerprint);
            btnStartFingerPrint.setText("\u958b\u555f\u6307\u7d0b\u6216\u81c9\u90e8\u8fa8\u8b58");
            btnStartFingerPrint.setVisibility(View.VISIBLE);
        } else if (hasScreenLock) {
            type = 1;
            btnStartFingerPrint.setText("\u958b\u555f\u624b\u6a5f\u9a57\u8b49");
            ivOpen.setImageResource(R.mipmap.icon_screen_lock);
            btnStartFingerPrint.setVisibility(View.VISIBLE);
        } else {
            type = -1;
            btnStartFingerPrint.setVisibility(View.GONE);
        }

        String fullContent = getString(R.string.hgpay_fast_login_tnc_full);

        SpannableString faqSpanText = new SpannableString(fullContent);
        ClickableSpan agreeClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                AmazonEventHelper.getInstance(context).saveRecorder("FA_2_Terms",
                        "Fast_Fast",
                        "");
                HGFastPaySettingActivity.this.postEvent(new OpenTncPolicyEvent(context, 4));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default without calling super, so only the underline is applied
                // and the link colour is not.
                ds.setUnderlineText(true);
            }
        };
        // The span covers the first occurrence of the link string. If that string starts at index
        // 12 and is 8 characters long, characters 12 to 19 are clickable. If the link string is
        // absent, indexOf gives -1 and setSpan throws.
        faqSpanText.setSpan(agreeClickSpan, fullContent.indexOf(getString(R.string.hgpay_fast_login_tnc_link)),
                fullContent.indexOf(getString(R.string.hgpay_fast_login_tnc_link)) + getString(R.string.hgpay_fast_login_tnc_link).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the span would still be drawn, but taps would not reach
        // ClickableSpan.onClick.
        mTvTnc.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTnc.setText(faqSpanText);
    }


    @OnClick({R.id.btn_start_finger_print, R.id.btn_later})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_start_finger_print:
                break;
            case R.id.btn_later:
                break;
        }
    }
}
