/*
 * Offers quick login by fingerprint or screen lock, chosen by what the device supports, with the
 * option to skip it. Either button disables itself and starts two requests at once: a member
 * lookup and an e-invoice barcode fetch. One kind of member goes on to getMemberInfo and
 * TncActivity. For the others, a login action is stored and run by tryProceedLogin only once the
 * e-invoice callback has set einvoiceDone, whichever reply comes last. That action sets login
 * flags through MemberHelper and closes the stacked activities via ActivityManager.
 */
package com.evnevo.happygo.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

/***
 * class name : 指紋登入頁面
 */
public class FastLoginActivity extends BaseActivity {

    /**
     * Sized in init by CommonUtil.setHolderViewParameter.
     */
    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.btn_start_finger_print)
    ShowTextView btnStartFingerPrint;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.tv_tnc)
    ShowTextView mTvTnc;


    /**
     * Both are set in initTnc. Fingerprint takes priority over screen lock there and in
     * clickFingerPrint.
     */
    private boolean hasFingerPrint;
    private boolean hasScreenLock;

    /**
     * 0為指紋
     * 1為手機驗證
     * -1為手機沒有指紋和手機驗證
     */
    private int type = -1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FastLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_fast_login;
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
        // Registered on the ActivityManager stack, so finishedAllAct also closes this screen once
        // login completes.
        ActivityManager.getInstance().addActStack(this);
        initTnc();
    }

    /**
     * 跳過介面
     */
    public void clickLater() {
        AmazonEventHelper.getInstance(this).saveRecorder("FA_2_Main", "Fast_Fast", "");
        // The skip path hides the home bottom bar, while clickFingerPrint sets it to true.
        Constans.SHOW_HOME_BOTTOM_BAR = false;
        // The && chain stops at the first setter that returns false. The activities close only if
        // all three report success.
        if (MemberHelper.setLogin(true) && MemberHelper.setFastLogin(false) && MemberHelper.setPatternRecognition(false))
            ActivityManager.getInstance().finishedAllAct();
    }

    private boolean einvoiceDone =false;
    private Runnable pendingLoginAction;
    private void getEinvoiceState() {
        // Reset at the start of each request, so an action stored for this click waits for this
        // request's reply.
        einvoiceDone = false;

        WebServiceModel.getInstance().showEinvoiceBarCode("", new HttpCallback<ResultResponse<EinvoiceBarcodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceBarcodeResponse> responseResultResponse) {

                if (null != responseResultResponse) {
                    // Only these four result codes update the stored state and barcode; other
                    // codes keep the previous values but still broadcast and let login go on.
                    if (responseResultResponse.getData().getResultCode().equals("0000")
                            || responseResultResponse.getData().getResultCode().equals("0007")
                            || responseResultResponse.getData().getResultCode().equals("0008")
                            || responseResultResponse.getData().getResultCode().equals("0017")) {
                        // A missing barcode is stored as an empty string.
                        mEinvoiceBarcode = null != responseResultResponse.getData().getBarcode() ? responseResultResponse.getData().getBarcode() : "";
                        mEinvoiceResultCode = responseResultResponse.getData().getResultCode();
                        MemberHelper.setEinvoiceState(mEinvoiceResultCode);
                        MemberHelper.setEinvoiceBarcode(mEinvoiceBarcode);
                    }
                }
                // setPackage limits the broadcast to this app's receivers; it goes out after the
                // state and barcode are stored.
                Intent intent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                intent.setPackage(FastLoginActivity.this.getPackageName());
                FastLoginActivity.this.sendBroadcast(intent);
                einvoiceDone = true;
                tryProceedLogin();
            }

            @Override
            public void onFailed(String s) {
                // A failed fetch also counts as done, so login goes on with whatever e-invoice
                // state was stored before.
                einvoiceDone = true;
                tryProceedLogin();
            }
        });
    }

    /**
     * Called from both callbacks, and the action runs when both conditions hold. Example: if the
     * e-invoice reply comes first, it finds no action and does nothing. The member reply then
     * stores the action and calls this, which runs it. The field is cleared before running, so the
     * action runs only once.
     */
    private void tryProceedLogin() {
        if (einvoiceDone && pendingLoginAction != null) {
            Runnable action = pendingLoginAction;
            pendingLoginAction = null;
            action.run();
        }
    }

    /**
     * Remembered so that a failed request can enable the button again. On success it stays
     * disabled while the screen moves on.
     */
    private View lastClickedView;

    private String mEinvoiceResultCode ="", mEinvoiceBarcode="";
    private void getMemberInfo(final String idNo) {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> response) {
                hideProgressDialog();
                MemberHelper.saveCurMemberInfo(response.getData());
                // Member info is saved before TncActivity starts with the looked-up id.
                TncActivity.startActivity(context, 0,idNo,true,false);
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                if(lastClickedView != null) lastClickedView.setEnabled(true);
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    private void getSelMember(String key) {
        showProgressDialog();
        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {

            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> response) {
                hideProgressDialog();

                SelMemberResponse data = response.getData();
                String memberType = data.getMemberType();
                String loyalty_id = data.getLoyalty_id();
                MemberHelper.setSelMemberLoyalty(data);
                final String rocid = data.getRocid();

                // True for member type "0", or for type "1" with an empty loyalty id. For example,
                // type "1" with a null or "" id takes the member-info path, while type "1" with
                // any loyalty id stores a login action.
                boolean isGoldMember = "0".equals(memberType) || ("1".equals(memberType) && TextUtils.isEmpty(loyalty_id));

                if (isGoldMember)
                {
                    getMemberInfo(rocid);
                } else {
                    // The lambda captures key: "finger" goes to clickFingerPrint and any other
                    // value goes to clickLater, after a LoginEvent is posted.
                    pendingLoginAction = () -> {
                        postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                        if (key.equals("finger"))
                            clickFingerPrint();
                        else
                            clickLater();
                    };
                    tryProceedLogin();
                }
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                if(lastClickedView != null) lastClickedView.setEnabled(true);
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, "");

    }

    /**
     * Device support is checked again before any flag is set. If Constans.TMP_PWD is set, it is
     * stored as the touch password, and then the activities close only if both login setters
     * return true. If neither capability is present or the check fails, nothing changes.
     */
    public void clickFingerPrint() {
        Constans.SHOW_HOME_BOTTOM_BAR = true;
        if (hasFingerPrint) {
            if (FingerPrintHelper.getInstance(this).isDeviceSupported(true)) {

                if (!TextUtils.isEmpty(Constans.TMP_PWD)) {
                    MemberHelper.setTouchPwd(Constans.TMP_PWD);
                    MemberHelper.setFastLogin(true);
                }
                if (MemberHelper.setLogin(true) && MemberHelper.setFastLogin(true))
                    ActivityManager.getInstance().finishedAllAct();
                AmazonEventHelper.getInstance(context).saveRecorder("FA_2_Finger", "Fast_Fast", "");
            }
        } else if (hasScreenLock) {
            if (KeyguardManagerHelper.getInstance(this).isDeviceSupported()) {

                if (!TextUtils.isEmpty(Constans.TMP_PWD)) {
                    MemberHelper.setTouchPwd(Constans.TMP_PWD);
                    MemberHelper.setPatternRecognition(true);
                }
                if (MemberHelper.setLogin(true) && MemberHelper.setPatternRecognition(true))
                    ActivityManager.getInstance().finishedAllAct();
                AmazonEventHelper.getInstance(context).saveRecorder("FA_2_Pattern", "Fast_Fast", "");
            }
        }
    }

    @OnClick({R.id.btn_start_finger_print, R.id.btn_later})
    public void onViewClicked(View view) {
        lastClickedView = view;
        // Disabling blocks a second click while the two requests are in flight.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.btn_start_finger_print:
                AmazonEventHelper.getInstance(context).saveFootprintRecorder("login");
                // Both requests start together. Their replies can come back in either order,
                // because tryProceedLogin waits for both.
                getSelMember("finger");
                getEinvoiceState();
                break;
            case R.id.btn_later:
                AmazonEventHelper.getInstance(context).saveFootprintRecorder("login");
                getSelMember("later");
                getEinvoiceState();
                break;
        }
    }

    /**
     * 初始化 指紋服務條款
     */
    private void initTnc() {
        //可選擇更換成指紋辨識或安全性驗證功能圖示
        final FingerPrintHelper fingerPrintHelper = FingerPrintHelper.getInstance(this);
        hasFingerPrint = fingerPrintHelper.isDeviceSupported(false);
        final KeyguardManagerHelper keyguardManagerHelper = KeyguardManagerHelper.getInstance(this);
        hasScreenLock = keyguardManagerHelper.isDeviceSupported();

        if (hasFingerPrint) {
            type = 0;
            ivOpen.setImageResource(R.mipmap.img_fingerprint);
            btnStartFingerPrint.setText("開啟指紋或臉部辨識");
            btnStartFingerPrint.setVisibility(View.VISIBLE);
        } else if (hasScreenLock) {
            type = 1;
            btnStartFingerPrint.setText("開啟手機驗證");
            ivOpen.setImageResource(R.mipmap.ic_icon_launcher_safe);
            btnStartFingerPrint.setVisibility(View.VISIBLE);
        } else {
            type = -1;
            // With neither capability, the fingerprint button is hidden and only the skip button
            // remains.
            btnStartFingerPrint.setVisibility(View.GONE);
        }


        //指紋服務條款
        String str = this.getString(R.string.login_fingerprint_tnc);
        SpannableString ss = new SpannableString(str);
        ClickableSpan tnc = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AmazonEventHelper.getInstance(FastLoginActivity.this.context).saveRecorder("FA_2_Terms", "Fast_Fast", "");
                postEvent(new OpenTncPolicyEvent(FastLoginActivity.this.context, 4));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link colour, so
                // the text keeps its normal colour and only gains an underline.
                ds.setUnderlineText(true);
            }
        };
        // The span covers the first occurrence of the msg_tnc text in the full terms string. That
        // text must appear in it; otherwise indexOf returns -1 and the range is invalid.
        ss.setSpan(tnc, str.indexOf(this.getString(R.string.msg_tnc)), str.indexOf(this.getString(R.string.msg_tnc)) + this.getString(R.string.msg_tnc).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the span reach its onClick.
        mTvTnc.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTnc.setText(ss);
    }
}
