/*
 * Shows the member's own invite code and invitee count, and lets them copy or share the code or go
 * on to enter another code. Each onResume starts one request chain: a member lookup (getSelMember)
 * when no loyalty id is cached, then requestInviteCode, then getConfigGlobalData. The result of
 * that last call, together with the app-wide AppSystemConfig, decides in isBtnCanClick whether the
 * enter-code button is enabled. apiRequestCount is set to one per resume, and dismissDialog lowers
 * it wherever the chain ends, so the progress dialog closes once. Members of type "0", or type "1"
 * without a loyalty id, are sent to the terms page instead of getting a code.
 */
package com.evnevo.happygo.module.account.invite;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ConfigGlobalBean;
import com.evnevo.happygo.bean.InviteCodeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCodeActivity extends BaseActivity {

    @BindView(R.id.mTvRecommendText)
    ShowTextView mTvRecommendText;
    @BindView(R.id.mTvInvitePerson)
    ShowTextView mTvInvitePerson;
    @BindView(R.id.mTvCode)
    ShowTextView mTvCode;
    @BindView(R.id.mTvAtyDetail)
    ShowTextView mTvAtyDetail;
    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.mTvInvite)
    ShowTextView mTvInvite;

    @BindView(R.id.recommendTitle)
    ShowTextView recommendTitle;
    @BindView(R.id.btnInvite)
    ShowTextView btnInvite;
    @BindView(R.id.recommendFooterText)
    ShowTextView recommendFooterText;
    @BindView(R.id.btnInputCode)
    ShowTextView btnInputCode;
    @BindView(R.id.layoutCopyTip)
    RelativeLayout layoutCopyTip;

    /**
     * Read once in onCreate from the application and used again by isBtnCanClick for the input
     * switch.
     */
    private AppSystemConfig appSystemConfig;
    /**
     * Cached member lookup result; while it is null or has an empty loyalty id, onResume repeats
     * the lookup before asking for the invite code.
     */
    private SelMemberResponse mSelMemberResponse;
    /**
     * Set only when the global config call returns data; while null, isBtnCanClick treats the send
     * switch as off.
     */
    private ConfigGlobalBean configGlobal;
    /**
     * Pending-request count behind the progress dialog; every path through the request chain ends
     * in exactly one dismissDialog call, which brings it back to zero.
     */
    private int apiRequestCount;
    /**
     * Bare code without the display padding shown in mTvCode; it stays empty until the invite-code
     * call succeeds, so a share before then sends an empty code.
     */
    private String codeData = "";
    /**
     * Second code from the invite-code response; when non-empty, isBtnCanClick enables code entry
     * whatever the send switch says.
     */
    private String bivtCode = "";

    /**
     * Source page passed to each event saved through saveRecorder on this screen.
     */
    private final String SOURCEPAGE = "RecommendCode_RecommendCode";

    /**
     * Plain intent with no extras; the screen loads everything from the network when it resumes.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setTopBarType() {
        return 3;
    }


    @Override
    protected int setSubLayout() {
        return R.layout.art_invite_code;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OR-ing in the underline flag keeps any paint flags already set.
        mTvAtyDetail.setAlpha(0.5f);
        mTvAtyDetail.getPaint().setFlags(mTvAtyDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        recommendTitle.setText(TextUtils.isEmpty(appSystemConfig.getRecommendTitle()) ? "" : appSystemConfig.getRecommendTitle());
        btnInvite.setText(TextUtils.isEmpty(appSystemConfig.getRecommendDownloadText()) ? "" : appSystemConfig.getRecommendDownloadText());

        String rectx = appSystemConfig.getRecommendText();
        // The digit hint is appended only when config text exists; otherwise the view keeps the
        // text it already has.
        if (!TextUtils.isEmpty(rectx)) {
            mTvRecommendText.setText(rectx + "\n※推薦碼0、1為數字；I、O為英文字母");
        }

        String footerTitle = TextUtils.isEmpty(appSystemConfig.getRecommendFooterTitle()) ? "" : appSystemConfig.getRecommendFooterTitle();
        recommendFooterText.setText(footerTitle);
        // INVISIBLE rather than GONE keeps the link's space in the layout when the clause switch
        // is off.
        mTvAtyDetail.setVisibility(appSystemConfig.isRecommendClauseSwitch() ? View.VISIBLE : View.INVISIBLE);
        // The copy tip starts hidden and shows only after copyText runs.
        layoutCopyTip.setVisibility(View.INVISIBLE);
        Typeface face = ResourcesCompat.getFont(context, R.font.digit_font);
        mTvRecommendText.setTypeface(face);
        mTvCode.setTypeface(face);
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
    }

    @SuppressLint("SetTextI18n")
    private void requestInviteCode() {

        WebServiceModel.getInstance().getInviteCode(new HttpCallback<ResultResponse<InviteCodeResponse>>(){
            @Override
            public void onSuccess(ResultResponse<InviteCodeResponse> response) {
                // The displayed code gets a leading space; copyText trims it, while codeData keeps
                // the bare value for sharing.
                mTvCode.setText(" " + response.getData().getCode());
                codeData = response.getData().getCode();
                bivtCode = response.getData().getBeivtCode();
                String strTemp = String.format(getString(R.string.invite_people), "" + response.getData().getIvtNum());
                String str = "" + response.getData().getIvtNum();
                int iNumLength = str.toString().trim().length();
                Spannable WordtoSpan = new SpannableString(strTemp);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5F);
                // Enlarges and colours the count. The span runs from index 3 to 3 plus the count's
                // digit length, so it depends on invite_people putting its argument at index 3;
                // with 12 invitees it covers indices 3 and 4.
                WordtoSpan.setSpan(sizeSpan, 3,
                        3 + iNumLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
                WordtoSpan.setSpan(colorSpan, 3, 3 + iNumLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvInvitePerson.setText(WordtoSpan);

                getConfigGlobalData();
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(InviteCodeActivity.this, msg,
                        getSupportFragmentManager());
            }
        });
    }

    /**
     * Decrements the pending count and hides the progress dialog only when the count reaches zero.
     */
    protected void dismissDialog() {
        if (--apiRequestCount == 0) {
            apiRequestCount = 0;
            hideProgressDialog();
        }
    }

    /**
     * Looks up the current member by ID number and caches the result here and in MemberHelper.
     * Type "0", or type "1" with an empty loyalty id, ends the chain and opens the terms page; any
     * other result goes on to requestInviteCode.
     */
    private void getSelMember() {
        final String account = MemberHelper.getCurrentMember().getID_NO();

        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> response) {
                mSelMemberResponse = response.getData();
                String mMemberType = mSelMemberResponse.getMemberType();
                String mLoyalCardNo = mSelMemberResponse.getLoyalty_id();
                MemberHelper.setSelMemberLoyalty(mSelMemberResponse);
                if ("0".equals(mMemberType)) {
                    dismissDialog();
                    TncActivity.startActivity(context, 0, account, true, false);
                } else if ("1".equals(mMemberType) && TextUtils.isEmpty(mLoyalCardNo)) {
                    // type "1" members without a loyalty id still go through the terms page
                    dismissDialog();
                    TncActivity.startActivity(context, 0, account, true, false);
                } else {
                    // No increment here, since this call continues the same chain and its final
                    // step does the single decrement.
                    requestInviteCode();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, msg,
                        getSupportFragmentManager());
            }
        }, account);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset on each resume, so a count left by an earlier, unfinished chain cannot keep the
        // dialog open.
        apiRequestCount =0;
        // Logged-out users trigger navigation to home, but the requests below are still started.
        if(!MemberHelper.isLogin()){
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        }

        // A cached loyalty id skips the member lookup and goes straight to the invite code; either
        // branch starts exactly one chain.
        String loyal = mSelMemberResponse == null?"":mSelMemberResponse.getLoyalty_id();
        if(TextUtils.isEmpty(loyal)){
            apiRequestCount++;
            getSelMember();
        }else{
            apiRequestCount++;
            requestInviteCode();
        }
        showProgressDialog();
    }


    /**
     * One handler for the six clickable views wired up in the binding class.
     */
    @OnClick({R.id.mTvAtyDetail, R.id.btnInvite,R.id.btnInputCode,R.id.iv_ms_rc_code_back,R.id.copyCode,R.id.TipCloseIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ms_rc_code_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btnInputCode:
                String event = "RC_2_KeyRecommendCode";
                AmazonEventHelper.getInstance(context).saveRecorder(event,SOURCEPAGE,"");
                InputInviteCodeActivity.startActivity(this,"");
                break;
            case R.id.btnInvite:
                // The code is recorded as JSON, sent to FcmAnalytics and passed in the ShareEvent.
                // A JSON failure skips only the recorded event; the share still goes out.
                String data = this.codeData;
                String event1 = "RC_2_Share";
                JSONObject object = new JSONObject();
                try {
                    object.put("code",data);
                    AmazonEventHelper.getInstance(context).saveRecorder(event1,SOURCEPAGE,object.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                FcmAnalytics.getInstance().sendInviteCodeEvent(null,"推薦分享",data);
                ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.InviteShare);
                shareEvent.setParameters(data);
                postEvent(shareEvent);
                break;
            case R.id.mTvAtyDetail:
                String evend = "RC_2_RecommendDetail";
                AmazonEventHelper.getInstance(context).saveRecorder(evend,SOURCEPAGE,"");
                postEvent(new OpenTncPolicyEvent(context, 2));
                break;
            case R.id.copyCode:
                // Trimming removes the leading space added for display in requestInviteCode.
                copyText(mTvCode.getText().toString().trim());
                break;
            case R.id.TipCloseIcon:
                // Hidden with GONE here, while onCreate uses INVISIBLE; copyText makes it VISIBLE
                // again.
                layoutCopyTip.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 複製
     */
    private void copyText(String text) {
        // Puts the text on the clipboard as the primary plain-text clip, then reveals the copy
        // tip.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
        layoutCopyTip.setVisibility(View.VISIBLE);
    }

    /**
     * Last step of the chain: both outcomes call dismissDialog. Only a non-null payload updates
     * configGlobal and the input button; a null payload leaves the button as it was.
     */
    public void getConfigGlobalData(){

        WebServiceModel.getInstance().getConfigGlobalData(new HttpCallback<ResultResponse<ConfigGlobalBean>>(){
            @Override
            public void onSuccess(ResultResponse<ConfigGlobalBean> response) {
                dismissDialog();
                if(response.getData() != null){
                    configGlobal = response.getData();
                    isBtnCanClick();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                // The error dialog is not shown once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, msg,
                        getSupportFragmentManager());
            }
        });
    }
    /**
     * Sets the enter-code button's text and state. If the input switch is off, the button is
     * disabled. Otherwise a non-empty bivtCode enables it, and failing that the global send switch
     * decides. Example: input switch on, bivtCode empty and configGlobal null leave sendOutOn
     * false, so the button is disabled.
     */
    public void isBtnCanClick(){
        boolean sendOutOn = false;
        if(configGlobal != null){
            sendOutOn = configGlobal.isRecommendSendSwitch();
        }
        boolean bivtCodeOn = appSystemConfig.isRecommendInputSwitch();

        if(!bivtCodeOn){
            btnInputCode.setEnabled(false);
            btnInputCode.setText("暫無推薦碼活動");
        }else if(!TextUtils.isEmpty(bivtCode)){
            btnInputCode.setText("輸入推薦碼");
            btnInputCode.setEnabled(true);
        }else{
            if(sendOutOn){
                btnInputCode.setText("輸入推薦碼");
                btnInputCode.setEnabled(true);
            }else{
                btnInputCode.setEnabled(false);
                btnInputCode.setText("無法輸入推薦碼");
            }
        }
    }
}
