/*
 * Shows a linked point card and lets the user transfer points in either direction, display the
 * card through an SDK, or open help pages in a web view. init reads the launch extras and requests
 * the card info. A linked card may forward straight to a transfer screen chosen by jumpType. An
 * unlinked card, or a failed request when launched from a banner, closes this screen and posts an
 * event carrying the member card list fragment. When a transfer screen returns successfully,
 * onActivityResult shows the result overlay and refreshes the stored point balance.
 */
package com.evnevo.happygo.module.account.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

public class MyCardActivity extends BaseActivity {
    /**
     * Request codes compared in onActivityResult to pick which result text the overlay shows.
     */
    private static final int REQUEST_CODE_H2D = 1;
    private static final int REQUEST_CODE_D2H = 2;
    /**
     * Values a caller passes as jumpType to the second startActivity overload.
     */
    public static final int JUMPH2D = 2;
    public static final int JUMPD2H = 1;
    public static final String CARDTYPE = "cardType";
    /**
     * 点数兑换后显示层
     */
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.cv_member_card)
    CardView cvMemberCard;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Dpoint number
     */
    private String dPtNumber;

    /**
     * -1 means no jump was requested, so after the card info loads this screen just shows the
     * card.
     */
    private int jumpType = -1;
    /**
     * Decides what a failed card info request does: false shows an error dialog and stays, true
     * closes this screen and opens the card list fragment.
     */
    private boolean isFromBanner;

    /**
     * Launch with a known number; a successful card info response can replace it.
     */
    public static void startActivity(Context context, String dPtNumber) {
        Intent intent = new Intent(context, MyCardActivity.class);
        intent.putExtra("dPtNumber", dPtNumber);
        context.startActivity(intent);
    }

    /**
     * Launch for a jump; no number is passed, so the number comes only from the card info
     * response.
     */
    public static void startActivity(Context context, boolean isFromBanner, int jumpType) {
        Intent intent = new Intent(context, MyCardActivity.class);
        intent.putExtra("isFromBanner", isFromBanner);
        intent.putExtra("jumpType", jumpType);//1 D2H, 2 H2D
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_my_card;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // at inflation time.
        return LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        mTitle.setText(R.string.member_card_docomo_title);
        // Absent extras leave the field defaults: a null number, jumpType -1 and isFromBanner
        // false.
        if (getIntent().hasExtra("dPtNumber")) {
            dPtNumber = getIntent().getStringExtra("dPtNumber");
        }
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getIntExtra("jumpType", -1);
        }
        if (getIntent().hasExtra("isFromBanner")) {
            isFromBanner = getIntent().getBooleanExtra("isFromBanner", false);
        }
        // The extras are read before the request is sent so its callbacks see jumpType and
        // isFromBanner already set.
        getMemberCardInfo();
        // Sizes the card once its width is known. The height becomes width × 630 / 1005,
        // truncated; for example, a measured width of 1080 gives 680400 / 1005 = 677.01, so 677.
        cvMemberCard.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Guards against the bound field having been cleared before the layout
                        // pass arrives.
                        if (cvMemberCard == null) {
                            return;
                        }
                        // The listener removes itself, so the height is computed only on the first
                        // layout pass.
                        cvMemberCard.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                        int width = cvMemberCard.getMeasuredWidth();
                        cvMemberCard.getLayoutParams().height = (int) (1.0f * width * 630 / 1005);
                    }
                });
    }

    @OnClick({R.id.tv_close, R.id.tv_my_card_out, R.id.tv_my_card_in, R.id.iv_back, R.id.ll_my_card_issue, R.id.ll_my_card_tnc, R.id.ll_my_card_merchant, R.id.cv_member_card, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.ll_my_card_merchant://Merchant
                // The screen tag formats to "CardDetailDCM_CardDetailDCM": the widths 1 and 2 are
                // shorter than "DCM", so no padding is added.
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardPartner", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/store/index.html");
                break;
            case R.id.ll_my_card_issue://FAQ
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardQA", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/m/faq/index_zht.html");
                break;
            case R.id.ll_my_card_tnc://TnC
                AmazonEventHelper.getInstance(context).saveRecorder("CD_0_CardService", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");
                CommonUtil.openWebView(context, "https://dpoint.jp/global/terms/agreement.html");
                break;
            case R.id.tv_my_card_out:
                AmazonEventHelper.getInstance(context).saveRecorder("CD_2_TransDCM", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");

                // The number passed on may still be null if neither the launch intent nor a
                // successful card info response supplied one.
                CardPointH2DActivity.startActivity(this, 1, dPtNumber);
                break;
            case R.id.tv_my_card_in:
                AmazonEventHelper.getInstance(context).saveRecorder("CD_2_TransHGPoint", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");

                CardPointD2HActivity.startActivity(this, dPtNumber, 2);
                break;
            case R.id.cv_member_card:
            // Tapping the card or the right-hand item both show the card through the SDK
            // singleton; any exception there is printed and swallowed so the screen stays open.
            case R.id.ll_right:
                try {
                    AmazonEventHelper.getInstance(context).saveRecorder("CD_2_ShowBarcode", String.format("CardDetail%1s_CardDetail%2s", "DCM", "DCM"), "");

                    DocomoSdk.getInstance().showDpointCard();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_close:
                // Hides the result overlay that onActivityResult shows.
                llLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return with data shows the overlay; canceled results leave the screen
        // unchanged. A request code other than the two handled still shows the overlay and
        // refreshes the balance, but keeps the previous text.
        if (resultCode == Activity.RESULT_OK && data != null) {
            llLayout.setVisibility(View.VISIBLE);
            String point = data.getStringExtra("point");
            switch (requestCode) {
                case REQUEST_CODE_H2D:
                    tvText.setText(getString(R.string.member_card_point_h2d_result, point));
                    break;
                case REQUEST_CODE_D2H:
                    tvText.setText(getString(R.string.member_card_point_d2h_result, point));
                    break;
            }
            // The balance is fetched again after a transfer so the stored member points follow the
            // server's value.
            getMemberPoint();
        }
    }

    /**
     * Get member point balance
     */
    private void getMemberPoint() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> data) {
                hideProgressDialog();
                // The stored balance changes only on success; a failure leaves it as it was and
                // shows an error dialog.
                MemberHelper.setMemberPoint(data.getData().getBALANCE_AMOUT());
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        });
    }

    /**
     * Load the docomo card info; jump to the requested point transfer, or fall back to the member card list
     */
    private void getMemberCardInfo() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberCardInfo(new HttpCallback<ResultResponse<DocomoCardInfo>>() {
            @Override
            public void onSuccess(ResultResponse<DocomoCardInfo> data) {
                hideProgressDialog();
                DocomoCardInfo cardInfo = data.getData();
                // A card counts as linked only when info is present, memberType is 1 and the
                // number is non-empty; the response number then replaces any number from the
                // launch intent.
                if (cardInfo != null && cardInfo.getMemberType() == 1 && !TextUtils.isEmpty(cardInfo.getD_pt_number())) {
                    dPtNumber = cardInfo.getD_pt_number();
                    // With jumpType -1 neither branch runs and this screen stays open showing the
                    // card.
                    if (jumpType == JUMPD2H) {
                        CardPointD2HActivity.startActivity(MyCardActivity.this, dPtNumber, 2);
                    } else if (jumpType == JUMPH2D) {
                        CardPointH2DActivity.startActivity(MyCardActivity.this, 1, dPtNumber);
                    }
                } else {
                    finish();//Removed my-card room page
                    // A new card list fragment is created for each event, after this screen has
                    // been asked to finish.
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                if (!isFromBanner) {
                    CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                } else {
                    finish();//Removed my-card room page
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports to Callback first and then runs the base implementation.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
