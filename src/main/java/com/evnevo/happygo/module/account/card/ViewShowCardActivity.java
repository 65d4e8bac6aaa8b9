/*
 * Shows a loyalty-card screen whose card image or top-right button fetches the card record and,
 * when the account status is 0, shows its loyalty ID as a barcode in a centred popup. Entry with
 * the isFromBanner extra set to true fetches at once from init. A missing loyalty ID, a non-zero
 * status, or a failed fetch outside the click path posts an OpenFragmentEvent for
 * MemberCardFragment and closes the screen. The isClickBarCode flag is shared state: the click
 * sets it, the fetch callbacks read it, and popInfoLayout clears it. The popup dims this window
 * through backgroundAlpha and restores it on dismiss.
 */
package com.evnevo.happygo.module.account.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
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
import com.zxing.QRCodeEncoder;

public class ViewShowCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.view_show_iv)
    ImageView viewShowIv;
    @BindView(R.id.ticketing_layout)
    LinearLayout ticketingLayout;
    @BindView(R.id.merchant_layout)
    LinearLayout merchantLayout;
    @BindView(R.id.account_terms_layout)
    LinearLayout accountTermsLayout;

    /**
     * True only between a barcode click and the popup being built; tells the fetch callbacks
     * whether the user asked for the barcode.
     */
    private boolean isClickBarCode;
    /**
     * Stays false unless the intent carries the extra; on a failed fetch it picks redirecting over
     * an error dialog.
     */
    private boolean isFromBanner = false;

    /**
     * Sends no extra, so init never starts a fetch on its own.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,ViewShowCardActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context,boolean isFromBanner){
        Intent intent = new Intent(context,ViewShowCardActivity.class);
        intent.putExtra("isFromBanner",isFromBanner);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.view_show_card_activity_layout;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    /**
     * Each lifecycle override calls the matching Callback hook before the superclass method, so
     * the hook sees the event first.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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


    @Override
    protected void init() {
        super.init();
        mTitle.setText("威秀影城條碼");
        rightIv.setImageResource(R.mipmap.bar_code_white);

        // A banner entry fetches before any click, with isClickBarCode still false, so a valid
        // status-0 card stays on this screen with no popup.
        if(getIntent().hasExtra("isFromBanner")){
            isFromBanner = getIntent().getBooleanExtra("isFromBanner",false);
            if(isFromBanner){
                getCardInfo();
            }
        }

        // Sizing runs after the first layout pass and the listener removes itself, so it runs
        // once. Example: a 1080 px wide screen at density 3 gives 1080 - 120 = 960 px wide and 960
        // * 210 / 335 = 601.79, truncated to 601 px high.
        viewShowIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bound field can already be null if the bindings were cleared before this
                // layout callback arrives.
                if(viewShowIv == null){
                    return;
                }
                viewShowIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                ViewGroup.LayoutParams params = viewShowIv.getLayoutParams();
                int width = DensityUtil.getScreenWidth(ViewShowCardActivity.this) - ScreenUtil.dip2px(context,40);
                int height = (int) (width * 210f / 335f);
                params.height = height;
                params.width = width;
                viewShowIv.setLayoutParams(params);
            }
        });
    }


    /**
     * The progress dialog shown here is hidden first in both callbacks, so it never stays up after
     * a reply.
     */
    private void getCardInfo(){
        showProgressDialog();
        WebServiceModel.getInstance().getViewShowCardInfo(new HttpCallback<ResultResponse<ViewShowCardInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ViewShowCardInfoResponse> response) {
                hideProgressDialog();

                // A card counts as usable only when the response, its data and a non-empty loyalty
                // ID are all present; anything else falls to the redirect below.
                if(response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getLoyaltyId())){
                    // Any non-zero status sends the user to the member-card fragment instead of
                    // showing a barcode.
                    if(response.getData().getStatus() != 0){
                        postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                        finish();
                    }else {
                        // Status 0 shows the popup only for a click-started fetch.
                        if(isClickBarCode){
                            popInfoLayout(response.getData().getLoyaltyId());
                        }
                    }

                }else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                // An error dialog appears only for a click on a screen not opened from the banner.
                // A banner entry always redirects on failure, even after a click.
                if(!isFromBanner && isClickBarCode){
                    CommonUtil.showFailedDialog(context,errorMsg,getSupportFragmentManager());
                }else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                }
            }
        });
    }

    /**
     * The card image and the right-hand button share the barcode path. The last three views each
     * open a fixed page in a web view.
     */
    @OnClick({R.id.iv_back, R.id.ll_right, R.id.view_show_iv, R.id.ticketing_layout, R.id.merchant_layout, R.id.account_terms_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_right:
            case R.id.view_show_iv:
                // Set before the fetch so the success callback knows to open the popup.
                isClickBarCode = true;
                getCardInfo();
                break;
            case R.id.ticketing_layout:
                CommonUtil.openWebView(context, "https://www.cinema-tickets.example/ticketing/ticket.aspx");
                break;
            case R.id.merchant_layout:
                CommonUtil.openWebView(context,"https://www.card-portal.example/official/merchant/D14cec80e95700000b81b.html");
                break;
            case R.id.account_terms_layout:
                CommonUtil.openWebView(context,"https://www.card-portal.example/official/event/showCard/account_terms.html");
                break;
        }
    }

    private void popInfoLayout(String loyaltyId) {
        // Cleared first so a later fetch that no click started cannot reopen the popup.
        isClickBarCode = false;

        View pop = LayoutInflater.from(context).inflate(R.layout.view_show_card_code_pop_layout, null);
        ShowTextView barCodeTv = pop.findViewById(R.id.bar_code_tv);
        ImageView barCodeIv = pop.findViewById(R.id.bar_code_iv);
        ImageView closeIv = pop.findViewById(R.id.close_iv);

        if(barCodeTv != null){
            barCodeTv.setText(loyaltyId);
        }

        if (barCodeIv != null) {
            // The barcode is drawn once, after the popup's first layout. Example: a 1080 px screen
            // at density 3 gives 1080 - 240 = 840 px wide and 70 dp = 210 px high. The loyalty ID
            // is the encoded text.
            barCodeIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    barCodeIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,80);
                    int height = ScreenUtil.dip2px(context,70);
                    Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(loyaltyId,
                            width,
                            height,
                            0);
                    // If encoding yields no bitmap the image view stays empty, while the ID text
                    // above it is still shown.
                    if (bitmap != null) {
                        barCodeIv.setImageBitmap(bitmap);
                    }
                }
            });

        }

        // Full screen width, height fitted to the inflated layout.
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(pop);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        // 点击背景popupWindow是否关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 居中显示popupWindow
        popupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        // 设置popupWindow背景变暗
        backgroundAlpha(0.5f);

        //关闭按钮点击事件
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hooks wrap the dismiss, and the finally block makes the exit hook run even
                // if dismiss throws.
                Callback.onClick_ENTER(v);
                try {
                    popupWindow.dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        //popUpWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs however the popup closes, so the dimming set when it opened is always undone.
            @Override
            public void onDismiss() {
                //设置backgroundAlpha背景变亮
                backgroundAlpha(1.0f);
            }
        });

    }

    /** * 设置窗口背景透明度 */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity window itself, not of the popup. The popup passes 0.5
        // on open and 1.0 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Exact float compare: only exactly 1 clears the dim flag, and every other value,
        // including 0.99, keeps it set.
        if (bgAlpha == 1) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Edits to the attributes object do not apply until they are set back on the window.
        getWindow().setAttributes(lp);
    }

}
