/*
 * Shows a member card screen that first loads card info from the server, then either falls back to
 * MemberCardFragment when the account has no usable card or, if a jumpType was passed, opens the
 * D2H or H2D point transfer screen straight away. The transfer screens are started for a result,
 * and onActivityResult shows a success banner with the returned point value and then refreshes the
 * stored balance through getMemberPoint. init reads dPtNumber, jumpType and isFromBanner from the
 * intent, and the network callbacks and the click handler share them. onViewClicked handles every
 * button, recording an event before it opens a web page or a transfer screen.
 */
package com.evnevo.happygo.module.account.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.channel.card.CardPointD2HActivity;
import com.evnevo.happygo.module.channel.card.CardPointH2DActivity;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.module.channel.card.DocomoWebviewActivity;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

public class DocomoCardActivity extends BaseActivity {
    /**
     * Values for jumpType, passed by the second startActivity; once card info loads, the matching
     * transfer screen opens without a tap.
     */
    public static final int JUMPD2H = 1;
    public static final int JUMPH2D = 2;
    /**
     * Request codes given to the transfer screens; onActivityResult matches them to choose the
     * success message.
     */
    private static final int REQUEST_CODE_H2D = 0x01;
    private static final int REQUEST_CODE_D2H = 0x02;
    @BindView(R.id.activity_main_mTitle)
    ShowTextView mTitle;
    @BindView(R.id.cvMemberCard)
    CardView cvMemberCard;
    @BindView(R.id.llLayout)
    View llLayout;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    private String dPtNumber;
    private boolean isFromBanner;
    /**
     * -1 means no automatic jump. It stays -1 when the intent has no jumpType extra, so the info
     * callback takes neither branch.
     */
    private int jumpType = -1;

    /**
     * Entry without jumpType: the page stays open after loading. The passed number only lasts
     * until a successful card info response replaces it.
     */
    public static void startActivity(Context context, String dPtNumber) {
        Intent intent = new Intent(context, DocomoCardActivity.class);
        intent.putExtra("dPtNumber", dPtNumber);
        context.startActivity(intent);
    }

    /**
     * Entry that may auto-jump. isFromBanner also changes onFailed: with true, a failed request
     * closes the page instead of showing an error dialog.
     */
    public static void startActivity(Context context, boolean isFromBanner, int jumpType) {
        Intent intent = new Intent(context, DocomoCardActivity.class);
        intent.putExtra("isFromBanner", isFromBanner);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.topbar_custom, null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_docomocard;
    }

    @Override
    protected void init() {
        super.init();
        mTitle.setText(R.string.docomo_to_happygo);
        // Each extra is read only when present, so the field defaults (null, -1, false) hold for
        // whichever entry point did not set it.
        if (getIntent().hasExtra("dPtNumber")) {
            dPtNumber = getIntent().getStringExtra("dPtNumber");
        }
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getIntExtra("jumpType", -1);
        }
        if (getIntent().hasExtra("isFromBanner")) {
            isFromBanner = getIntent().getBooleanExtra("isFromBanner", false);
        }

        // The request is asynchronous, so the layout listener below is registered before any
        // response arrives.
        getMemberCardInfo();

        //動態設置會員卡片高度
        cvMemberCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // unbind sets this field to null, so a layout pass that comes after unbinding
                // returns here.
                if (cvMemberCard == null) {
                    return;
                }
                // The listener is removed before the height is changed, because setLayoutParams
                // triggers a new layout that would otherwise call this again.
                cvMemberCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = cvMemberCard.getLayoutParams();
                // Keeps a 1005:630 aspect ratio from the measured width; for example, width 1080
                // gives 1080 * 630 / 1005 = 677.01, cast down to 677.
                layoutParams.height = (int) ((cvMemberCard.getMeasuredWidth() * 630f) / 1005f);
                cvMemberCard.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 會員卡信息
     */
    private void getMemberCardInfo() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberCardInfo(new HttpCallback<ResultResponse<DocomoCardInfo>>() {
            @Override
            public void onSuccess(ResultResponse<DocomoCardInfo> response) {
                hideProgressDialog();
                DocomoCardInfo docomoCardInfo = response.getData();
                // A card counts only when data exists, getMemberType() is exactly 1 and the number
                // is non-empty; otherwise the page closes and an event asks for MemberCardFragment
                // to be opened.
                if (docomoCardInfo == null || docomoCardInfo.getMemberType() != 1 || TextUtils.isEmpty(docomoCardInfo.getD_pt_number())) {
                    finish();
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                } else {
                    // The server's number replaces any intent value, and the transfer buttons use
                    // it later.
                    dPtNumber = docomoCardInfo.getD_pt_number();
                    if (jumpType == JUMPD2H) {
                        CardPointD2HActivity.startActivity(DocomoCardActivity.this, dPtNumber, REQUEST_CODE_D2H);
                    } else if (jumpType == JUMPH2D) {
                        CardPointH2DActivity.startActivity(DocomoCardActivity.this, REQUEST_CODE_H2D, dPtNumber);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                // Outside the banner flow the error is shown and the page stays; from a banner it
                // falls back as if there were no card.
                if (!isFromBanner) {
                    CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
                } else {
                    finish();
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                }
            }
        });
    }

    /**
     * 更新happygo点数
     */
    private void getMemberPoint() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideProgressDialog();
                MemberPointResponse memberPoint = response.getData();
                MemberHelper.setMemberPoint(memberPoint.getBALANCE_AMOUT());
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing intent leaves the banner hidden and skips the balance
        // refresh.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // llLayout is the success banner; btnCloseAlertMsg hides it again.
            llLayout.setVisibility(View.VISIBLE);
            String point = data.getStringExtra("point");
            if (requestCode == REQUEST_CODE_H2D) {
                tvText.setText(getString(R.string.happy_to_docomo_success_point, point));
            } else if (requestCode == REQUEST_CODE_D2H) {
                tvText.setText(getString(R.string.docomo_to_happy_success_point, point));
            }
            // The refresh runs for any OK result that has data, even when the request code matches
            // neither transfer.
            getMemberPoint();
        }
    }

    @OnClick({R.id.bkgLeftBtn, R.id.close_btn, R.id.cvMemberCard, R.id.ivPartner, R.id.ivQA, R.id.ivService, R.id.btnTransferDocomo, R.id.btnTransferHappy, R.id.btnCloseAlertMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The card and close_btn share one action, opening the web view page.
            case R.id.cvMemberCard:
            case R.id.close_btn:
                // "%1s" only sets a minimum width of 1, so each "DCM" is inserted unchanged:
                // "CardDetailDCM_CardDetailDCM".
                AmazonEventHelper.getInstance(context).saveRecorder("CD_2_ShowBarcode", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                DocomoWebviewActivity.startActivity(context);
                break;
            case R.id.bkgLeftBtn:
                // Records the back action before the activity closes.
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btnCloseAlertMsg:
                llLayout.setVisibility(View.GONE);
                break;
            case R.id.ivPartner:
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardPartner", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/store/index.html");
                break;
            case R.id.ivQA:
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardQA", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/m/faq/index_zht.html");
                break;
            case R.id.ivService:
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardService", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/terms/agreement.html");
                break;
            case R.id.btnTransferDocomo: //转入Docomo
                AmazonEventHelper.getInstance(context).saveRecorder("CD_2_TransDCM", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                // Until a card info response arrives, dPtNumber holds the intent value or null.
                // Note the argument order: H2D takes the request code before the number, D2H
                // after.
                CardPointH2DActivity.startActivity(DocomoCardActivity.this, REQUEST_CODE_H2D, dPtNumber);
                break;
            case R.id.btnTransferHappy: //转入HappyGo
                AmazonEventHelper.getInstance(context).saveRecorder("CD_2_TransHGPoint", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CardPointD2HActivity.startActivity(DocomoCardActivity.this, dPtNumber, REQUEST_CODE_D2H);
                break;
            default:
                break;
        }
    }
}
