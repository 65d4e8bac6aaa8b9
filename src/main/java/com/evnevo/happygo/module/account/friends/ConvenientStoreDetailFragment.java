/*
 * Shows a followed store's detail screen, with its image, its group and branch name and a reward
 * entry, and lets the user open the shop detail, open the reward activity or stop following.
 * newInstance packs the bean and a flag into the arguments; init reads them, builds sourcePage
 * (the page tag passed with every recorded click) and calls initView to fill the views. Cancelling
 * goes through a confirm dialog to unSubscribe, which on success posts ConvenientStoreEvent and
 * opens MainActivity. The bottom tip follows the static Constans.SHOW_CONVENIENT_STORE_BOTTOM_BAR
 * flag, which the close button clears and each UpdateRewardSpecialShopBottomLayoutEvent reapplies.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.event.ConvenientStoreEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateRewardSpecialShopBottomLayoutEvent;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import me.yokeyword.fragmentation.SupportFragment;

public class ConvenientStoreDetailFragment extends BaseFragment  {
    /**
     * Filled in init from the "data" argument and null before that; it stays null when the
     * fragment has no arguments, and the click handlers read it without a check.
     */
    SubscribeListResponse subscribeBean;
    /**
     * Empty until init builds it from the merchant ids; every recorded event in onClick passes it
     * as the page tag.
     */
    private String sourcePage = "";
    @BindView(R.id.iv_head)
    PureCircleImageView ivHead;
    @BindView(R.id.tv_name)
    ShowTextView tvName;
    @BindView(R.id.convenient_detail_ly)
    LinearLayout convenientDetailLy;

    @BindView(R.id.reward_layout)
    LinearLayout rewardLayout;
    @BindView(R.id.cancel_trace)
    ShowTextView cancelTrace;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.m_title)
    ShowTextView mTitle;
    @BindView(R.id.m_tv_right)
    ShowTextView mTvRight;

    @BindView(R.id.friend_messageLayout)
    LinearLayout friendMessageLayout;
    @BindView(R.id.layout_exchange_point_bottom_tip)
    RelativeLayout layoutExchangePointBottomTip;

    @BindView(R.id.tv_close)
    ImageView tvClose;
    /**
     * Read from the "throughChat" argument in init, defaulting to false.
     */
    private boolean throughChat;

    /**
     * The keys "data" and "throughChat" must match the ones init reads back.
     */
    public static SupportFragment newInstance(SubscribeListResponse subscribeBean,boolean throughChat) {
        Bundle args = new Bundle();
        ConvenientStoreDetailFragment fragment = new ConvenientStoreDetailFragment();
        args.putParcelable("data", subscribeBean);
        args.putBoolean("throughChat", throughChat);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The bar is inflated with no parent, so the XML root's layout params are dropped; the
        // explicit MATCH_PARENT params passed to addView take their place.
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.layout_top_bar_merchant, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }


    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_convenient_store_details_ly;
    }

    @Override
    protected void setUp(View rootView) {

    }

    @Override
    protected void init() {
        // The merchant top bar's title and right-hand text are hidden on this screen; only the
        // back arrow stays visible.
        mTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);

        ivHead.setBorderWidth(1);
        ivHead.setBorderColor(getResources().getColor(R.color.color_divider_07));
        Bundle bundle = getArguments();
        if (bundle != null) {
            subscribeBean = bundle.getParcelable("data");
            // Empty or null ids count as "", so group "G1" with branch "B2" gives "G1B2", which
            // yields sourcePage "ZoneDetailG1B2_ZoneDetailG1B2"; with no branch the result is
            // "G1".
            String merchantId = (TextUtils.isEmpty(subscribeBean.getGroupId()) ? "" : subscribeBean.getGroupId()) + (TextUtils.isEmpty(subscribeBean.getBranchId()) ? "" : subscribeBean.getBranchId());
            sourcePage = "ZoneDetail" + merchantId + "_" + "ZoneDetail" + merchantId;
            throughChat = bundle.getBoolean("throughChat",false);
           // initView runs only when arguments exist, so without them the header keeps its layout
           // defaults.
           initView();
        }

        // The app config decides whether the message entry is offered; the null check keeps a
        // missing binding from crashing init.
        boolean merchantImSwitch = HappyGoApplication.getInstance().getAppSystemConfig().isMerchantImSwitch();
        if (friendMessageLayout != null) {
            friendMessageLayout.setVisibility(merchantImSwitch? View.VISIBLE: View.GONE);
        }

        // The event's content is not read. The handler re-reads the static flag, so any screen
        // that changes the flag and posts this event updates the tip here. Until such an event
        // arrives, the tip keeps the visibility set in the layout.
        RxBus.getInstance().toObservable(this, UpdateRewardSpecialShopBottomLayoutEvent.class)
                .subscribe(new Consumer<UpdateRewardSpecialShopBottomLayoutEvent>() {
                    @Override
                    public void accept(UpdateRewardSpecialShopBottomLayoutEvent updateRewardSpecialShopBottomLayoutEvent) throws Exception {
                        layoutExchangePointBottomTip.setVisibility(Constans.SHOW_CONVENIENT_STORE_BOTTOM_BAR ?  View.VISIBLE: View.GONE);
                    }
                });
    }

    public void initView() {
        if (subscribeBean != null) {
            Glide.with(this).load(subscribeBean.getMobileImage()).into(ivHead);
            StringBuffer name = new StringBuffer();
            // The group name takes a trailing space only when it is present: "A" and "B" give "A
            // B", "A" alone gives "A ", and "B" alone gives "B".
            name.append(TextUtils.isEmpty(subscribeBean.getGroupName()) ? "" : subscribeBean.getGroupName() + " ");
            name.append(TextUtils.isEmpty(subscribeBean.getBranchName()) ? "" : subscribeBean.getBranchName());
            tvName.setText(name.toString());
            // Only an isReward value of exactly 1 shows the reward entry; any other value hides
            // it.
            rewardLayout.setVisibility(subscribeBean.getIsReward() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One handler serves all six ids; the binding class attaches the listeners and routes each
     * click here.
     */
    @OnClick({R.id.iv_back,R.id.cancel_trace, R.id.convenient_detail_ly, R.id.reward_layout, R.id.friend_messageLayout,R.id.tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back tap is recorded first. The screen then pops to the previous fragment if
                // there is one, otherwise it finishes the host activity.
                AmazonEventHelper.getInstance(context).back();
                if (getPreFragment() != null){
                    pop();
                } else {
                    getBaseActivity().finish();
                }
                break;

            case R.id.tv_close:
                // The flag is static, so clearing it also keeps the tip hidden on later screens
                // and later event updates for as long as the process lives.
                Constans.SHOW_CONVENIENT_STORE_BOTTOM_BAR = false;
                layoutExchangePointBottomTip.setVisibility(View.GONE);
                break;
            case R.id.cancel_trace:
                // The tap is recorded before the dialog opens. Confirm records a second event and
                // unsubscribes with the bean's group and branch ids; cancel only records an event.
                AmazonEventHelper.getInstance(context).saveRecorder("ZD_0_Cancel", sourcePage, "");
                CommonUtil.showDialog(getActivity(),
                        "確定","繼續追蹤","是否要取消追蹤？","將不再收到店家的相關訊息，並無法與店家進行互動！",
                        true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).saveRecorder("ZC_0_10", sourcePage, "");
                        unSubscribe(subscribeBean.getGroupId(),subscribeBean.getBranchId());
                    }

                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).saveRecorder("ZC_0_Follow", sourcePage, "");
                    }
                });
                break;
            case R.id.convenient_detail_ly:
                AmazonEventHelper.getInstance(context).saveRecorder("ZD_2_StoreDetail",sourcePage,"");
                // Pushes the shop detail fragment onto this fragment stack using the same group
                // and branch ids.
                start(SpecialShopDetailFragment.newInstance(subscribeBean.getGroupId(),subscribeBean.getBranchId()));
                break;
            case R.id.reward_layout:
                AmazonEventHelper.getInstance(context).saveRecorder("ZD_2_ExchangeStore",sourcePage,"");
                // The whole bean goes under the "data" key to RewardSpecialShopActivity.
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", subscribeBean);
                RewardSpecialShopActivity.startActivity(getActivity(),bundle);
                break;

            case R.id.friend_messageLayout:
                // Only the tap is recorded; this branch starts no navigation.
                AmazonEventHelper.getInstance(context).saveRecorder("ZD_2_ZoneStore",sourcePage,"");
                // The combined id is built here but not used further
                String groupBranchHGOIDs = String.format("%s.%s",subscribeBean.getGroupId(),subscribeBean.getBranchId() == null ? "" : subscribeBean.getBranchId());
                break;
            default:
                break;
        }
    }

    public void unSubscribe(String groupId, String branchId) {
        // The loading indicator is shown before the request, and each callback hides it before
        // doing anything else.
        showLoading();
        WebServiceModel.getInstance().unSubscribe(groupId, branchId, new HttpCallback<ResultResponse<SubscribeListResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SubscribeListResponse> response) {
                hideLoading();
                ConvenientStoreEvent convenientStoreEvent = new ConvenientStoreEvent();
                // Subscribers of ConvenientStoreEvent are told that a follow was removed; the user
                // is then sent to MainActivity.
                postEvent(convenientStoreEvent);
                startActivity(new Intent(getActivity(), MainActivity.class));
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                // On failure the error message from the request is shown in a dialog, and the user
                // stays on this screen.
                CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
            }
        });
    }


}
