/*
 * Shows a confirmation screen after a coupon has been given away, and lets the user share a
 * message about the gift. newInstance packs the voucher, the transfer mode and a URL into
 * arguments. init reads them back and calls setView, which fills in the logo and name. The close
 * button posts a ShareEvent whose text depends on the transfer mode. The back button leaves the
 * current screen and then starts ExchangeFragment.
 */
package com.evnevo.happygo.module.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

public class FinishSnsGiftFragment extends BaseFragment {
    @BindView(R.id.holder_view)
    View holder_view;
    /**
     * Declared here but never read or written in the shown code.
     */
    private float density;
    @BindView(R.id.mycoupon_image)
    ImageView mycoupon_image;
    @BindView(R.id.tv_good_title)
    ShowTextView tv_good_title;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    private VoucherListResponse voucherListResponse;
    /**
     * These defaults are replaced in init by whatever the arguments hold, and that may be null.
     */
    private  String mTransMode = "";
    private  String mVoucherUrl = "";

    /**
     * 轉贈優惠券詳細
     */
    public static FinishSnsGiftFragment newInstance(VoucherListResponse mData, String transMode, String voucherUrl) {
        // The bundle keys here must match the keys init reads. init reads getArguments() without a
        // null check, so the fragment is expected to be built only through this method.
        FinishSnsGiftFragment mFragment = new FinishSnsGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("voucherListResponse", mData);
        bundle.putString("transMode",transMode);
        bundle.putString("url",voucherUrl);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Both top-bar hooks are left empty, so no top bar is added to this screen.
     */
    @Override
    protected void addBigTopBar(LayoutInflater paramLayoutInflater) {
    }

    @Override
    protected void addTopBar(LayoutInflater paramLayoutInflater) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sns_finish;
    }

    @Override
    protected void init() {
        // Sizes holder_view through CommonUtil before any content is filled in.
        CommonUtil.setHolderViewParameter(context, holder_view);
        parent_layout.setBackgroundColor(context.getResources().getColor(R.color.bg));
        Bundle localBundle = getArguments();
        voucherListResponse = (VoucherListResponse) localBundle.getParcelable("voucherListResponse");
        mTransMode = localBundle.getString("transMode");
        mVoucherUrl = localBundle.getString("url");
        // Runs only after the arguments are unpacked, because setView reads voucherListResponse.
        setView();
    }

    @OnClick({R.id.iv_back, R.id.btn_close})
    public void onViewClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.btn_close:
                // The share text is chosen by transfer mode. "2".equals(mTransMode) is used so
                // that a null mode falls to the else branch instead of throwing. For example, mode
                // "2" shares a fixed sentence plus mVoucherUrl. Any other mode embeds the voucher
                // name and a fixed page address.
                ShareEvent localShareEvent = new ShareEvent(ShareEvent.ShareType.CouponShare);
                String sharStr = "";
                if ("2".equals(mTransMode))
                sharStr = "您的朋友透過POINTPLUS APP 轉贈票券禮物給您，快打開來看看!\n" + mVoucherUrl;
                else
                sharStr = "您的朋友透過POINTPLUS APP 轉贈【" + voucherListResponse.getVoucher_name() + "】給您，快打開來看看!\n" + "https://www.pointplus.example/official/event/POINTPLUSAPP/go.html?view=mycoupon";
                localShareEvent.setLink(sharStr);
                postEvent(localShareEvent);
                // Returns right away after posting, so the share leaves this fragment on screen.
                return;
            case R.id.iv_back:
                BaseActivity baseActivity = getBaseActivity();
                // Inside MainActivity the fragment is popped; in any other host the whole activity
                // is finished. In both cases ExchangeFragment is started afterwards.
                if (baseActivity instanceof MainActivity)
                    pop();
                else{
                     baseActivity.finish();
                }
                start(ExchangeFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void setUp(View paramView) {
    }

    public void setView() {
        // A null voucher leaves the layout's default contents as they are.
        if (voucherListResponse != null) {
            if (TextUtils.isEmpty(voucherListResponse.getVoucher_logo())) {
                // A missing logo takes no space.
                mycoupon_image.setVisibility(View.GONE);
            } else {
                mycoupon_image.setVisibility(View.VISIBLE);
                // The placeholder shows while the logo loads. dontAnimate skips Glide's cross-fade
                // when the image arrives.
                Glide.with(context)
                        .load(voucherListResponse.getVoucher_logo())
                        .placeholder(R.mipmap.gift_default)
                        .dontAnimate()
                        .into(mycoupon_image);
            }
            tv_good_title.setText(voucherListResponse.getVoucher_name());
        }
    }
}
