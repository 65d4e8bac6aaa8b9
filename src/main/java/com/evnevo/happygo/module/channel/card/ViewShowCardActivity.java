/*
 * Screen for a show card: it offers links to web pages and, on request, shows the member's loyalty
 * ID with its barcode in a popup. Tapping the barcode image or the right button sets
 * isClickBarCode and fetches the card info. A status of 0 with a loyalty ID opens the popup; a
 * missing ID or any other status opens MemberCardFragment and closes this activity. When started
 * from a banner, init runs the fetch at once without the click flag, so it only acts as a check
 * that can send the user on to the member card screen.
 */
package com.evnevo.happygo.module.channel.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.ViewShowCardInfoResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.BarcodeBitmapGenerator;

public class ViewShowCardActivity extends BaseActivity {


    @BindView(R.id.ticketing_layout)
    LinearLayout ticketingLayout;
    @BindView(R.id.merchant_layout)
    LinearLayout merchantLayout;
    @BindView(R.id.account_terms_layout)
    LinearLayout accountTermsLayout;
    @BindView(R.id.view_show_iv)
    ImageView viewShowIv;


    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView mTitle;

    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    private static final int BAR_CODE_WIDTH = 80;
    private static final int BAR_CODE_HEIGHT = 70;

    /**
     * Set from the intent extra in init. It decides, together with isClickBarCode, whether a
     * failed fetch shows a dialog or leaves for the member card screen.
     */
    private boolean isFromBanner = false;
    /**
     * Marks that the fetch came from a tap. The popup opens only while this is true, and
     * popInfoLayout clears it again.
     */
    private boolean isClickBarCode;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ViewShowCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing true makes init fetch the card info as soon as the screen opens.
     */
    public static void startActivity(Context context, boolean isFromBanner) {
        Intent intent = new Intent(context, ViewShowCardActivity.class);
        intent.putExtra("isFromBanner", isFromBanner);
        context.startActivity(intent);
    }


    @Override
    protected int setSubLayout() {
        return R.layout.activity_view_show_card;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.vse_app_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @OnClick({R.id.ticketing_layout, R.id.merchant_layout, R.id.account_terms_layout, R.id.iv_back,
            R.id.ll_right, R.id.view_show_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ticketing_layout:
                CommonUtil.openWebView(context, "https://www.vscinemas.com.tw/vsTicketing/ticketing/ticket.aspx");
                break;
            case R.id.merchant_layout:
                CommonUtil.openWebView(context, "https://www.rewardscard.example/official/merchant/D14cec80e95700000b81b" +
                        ".html");
                break;
            case R.id.account_terms_layout:
                CommonUtil.openWebView(context, "https://www.rewardscard.example/official/event/showCard/account_terms" +
                        ".html");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_right:
            // Both the right button and the card image open the barcode popup through the same
            // fetch.
            case R.id.view_show_iv:
                isClickBarCode = true;
                getCardInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        mTitle.setText("威秀影城條碼");
        rightIv.setImageResource(R.drawable.icon_huodong_share);
        if (getIntent().hasExtra("isFromBanner")) {
            isFromBanner = getIntent().getBooleanExtra("isFromBanner", false);
            if (isFromBanner) {
                getCardInfo();
            }
        }
        // Sizes the card image once, after the first layout pass, to the screen width minus 40dp
        // with a 335:210 aspect ratio. The listener removes itself so it runs only once.
        viewShowIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewShowIv == null) {
                    return;
                }
                viewShowIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = viewShowIv.getLayoutParams();

                int width = DensityUtil.getScreenWidth(ViewShowCardActivity.this) - ScreenUtil.dip2px(context, 40);
                // For example, a 1080px screen at density 3 gives 1080 − 120 = 960px width, and
                // 960 × 210 / 335 = 601.79, truncated to 601px height.
                layoutParams.height = (int) (width * 210.0f / 335.0f);
                layoutParams.width = width;
                viewShowIv.setLayoutParams(layoutParams);
            }
        });
    }

    private void getCardInfo() {
        showProgressDialog();
        WebServiceModel.getInstance().getViewShowCardInfo(new HttpCallback<ResultResponse<ViewShowCardInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ViewShowCardInfoResponse> response) {
                hideProgressDialog();
                // With no data or an empty loyalty ID, there is no card to show, so the user is
                // sent to the member card screen and this activity closes.
                if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getLoyaltyId())) {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                    return;
                }
                if (response.getData().getStatus() == 0) {
                    // On a banner start the flag is still false here, so a valid card just leaves
                    // the screen open without a popup.
                    if (isClickBarCode) {
                        popInfoLayout(response.getData().getLoyaltyId());
                    }
                } else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                hideProgressDialog();
                // Only a tap-triggered fetch outside a banner start shows the error dialog and
                // stays on this screen. Any banner start, even after a later tap, goes to the
                // member card screen on failure.
                if (!isFromBanner && isClickBarCode) {
                    CommonUtil.showFailedDialog(context, failedMsg, getSupportFragmentManager());
                } else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                }
            }
        });

    }

    private void popInfoLayout(String loyalty_id) {
        // Cleared first, so a later fetch opens the popup again only after another tap.
        isClickBarCode = false;
        View view = LayoutInflater.from(context).inflate(R.layout.view_show_card_popwindow, null);
        final TextView loyaltyIdTv = view.findViewById(R.id.loyalty_id_tv);
        final ImageView bar_code_iv = view.findViewById(R.id.bar_code_iv);
        final ImageView close_iv = view.findViewById(R.id.close_iv);
        if (loyaltyIdTv != null) {
            loyaltyIdTv.setText(loyalty_id);
        }
        if (bar_code_iv != null) {
            bar_code_iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bar_code_iv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The barcode spans the screen width minus 80dp and is 70dp tall. It is drawn
                    // after layout, inside the listener. If the generator returns null, the image
                    // stays empty.
                    int imageWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, BAR_CODE_WIDTH);
                    int imageHeight = ScreenUtil.dip2px(context, BAR_CODE_HEIGHT);
                    Bitmap img = BarcodeBitmapGenerator.createBarcodeBitmap(loyalty_id, imageWidth, imageHeight, 0);
                    if (img != null) {
                        bar_code_iv.setImageBitmap(img);
                    }
                }
            });
        }
        // The popup is focusable and ignores outside touches, so it closes through the close
        // button or the back key.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        // Dims the activity window while the popup is open; the dismiss listener below restores
        // full opacity.
        backgroundAlpha(0.5f);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Sets the window alpha and turns dim-behind on for any value other than exactly 1f, so 0.5f
     * dims and 1f clears the flag.
     */
    public void backgroundAlpha(float a) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = a; //0.0 全透明，1.0 不透明
        if (a == 1f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//使窗口背后变暗
        }
        getWindow().setAttributes(lp);
    }
}
