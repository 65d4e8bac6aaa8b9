/*
 * Shows a looping carousel of guide entries in a dialog, built in onCreateDialog by inflating the
 * layout, binding views through ButterKnife and then wiring the pager in initViewPage. Tapping a
 * page notifies the listener, records a click event, opens the entry's link through BannerManager
 * and dismisses. The close button reports a page view for the current entry, saves a per-screen
 * timestamp when the "not show today" box is ticked, records cancel events and dismisses. These
 * paths share the guide list, the checkbox state and the listener, and the adapter receives the
 * list at creation time, so the list must be set before the dialog is created.
 */
package com.evnevo.happygo.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.GuidanceRecommendPagerAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.tutorial.TutorialHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GuidanceDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and reset to null in onDestroyView, so a second destroy does not
     * unbind twice.
     */
    Unbinder unbinder;

    @BindView(R.id.vp_recommend)
    LoopingViewPager vp_recommend;

    @BindView(R.id.ll_launch_next_dot)
    LinearLayout ll_launch_next_dot;

    @BindView(R.id.iv_today_not_show)
    ImageView todayNotShowIv;
    @BindView(R.id.iv_today_not_show_check)
    ImageView todayNotShowCheckIv;

    @BindView(R.id.iv_close)
    ImageView closeIv;

    @BindView(R.id.re_guide_page_root_view)
    RelativeLayout rootView;

    private OnDialogListener mOnDialogListener;

    private GuidanceRecommendPagerAdapter recommendPagerAdapter;

    private List<GuideResponse> guideDataList = new ArrayList<>();

    /**
     * Holds the "not show today" toggle flipped by the checkbox row; read on close to decide
     * whether to save a timestamp and record the no-show event.
     */
    private Boolean mIsCheck = false;

    public void setOnDialogListener(OnDialogListener listener) {
        mOnDialogListener = listener;
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The pager position is treated as one ahead of the list index, so position 3
            // highlights dot 2.
            TutorialHelper.redrawDotPanel(ll_launch_next_dot, position - 1, vp_recommend.getIndicatorCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * initViewPage passes the list held at that moment to the adapter; the refresh here runs only
     * once that adapter exists.
     */
    public void setGuideDataList(List<GuideResponse> list) {
        guideDataList = list;
        if (recommendPagerAdapter != null) {
            recommendPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run after ButterKnife binding, because it uses the bound pager and dot panel; it ends
     * by revealing the root view.
     */
    private void initViewPage() {

        recommendPagerAdapter = new GuidanceRecommendPagerAdapter(guideDataList, true);
        vp_recommend.setAdapter(recommendPagerAdapter);
        vp_recommend.reset();
        vp_recommend.addOnPageChangeListener(mPageChangeListener);

        // Builds one dot for each entry, using the adapter's list count.
        TutorialHelper.initTutorialPanel(ll_launch_next_dot, getActivity(), recommendPagerAdapter.getListCount());

        //將 viewpager 設定成 335:540 的比例
        vp_recommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs only once; setting the new height starts
                // another layout pass, which would otherwise call it again.
                vp_recommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = vp_recommend.getMeasuredWidth();
                int widthOrigin = 335;
                int heighOrigin = 540;
                // Height keeps the 335:540 ratio to the width, so a measured width of 670 gives
                // 670 * 540 / 335 = 1080.
                int height = (int) (width * (float) heighOrigin / (float) widthOrigin);

                ViewGroup.LayoutParams layoutParams = vp_recommend.getLayoutParams();
                layoutParams.height = height;
                vp_recommend.setLayoutParams(layoutParams);
            }
        });

        recommendPagerAdapter.setOnItemClickListener(new GuidanceRecommendPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GuideResponse guideResponse) {
                // With no listener or a null item, nothing happens, not even dismissal.
                if (mOnDialogListener != null && guideResponse != null) {
                    mOnDialogListener.onItemClick(position, guideResponse);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", guideResponse.getId());
                        jsonObject.put("title", guideResponse.getName());
                        // Position is logged 1-based, so the first page is sent as 1.
                        jsonObject.put("position", position + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The entry's address chooses which screen's event ids logEvent records under.
                    logEvent(guideDataList.get(position).getAddress(), false, jsonObject.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("linkTarget", guideResponse.getLinkTarget());
                    bundle.putString("target2", guideResponse.getTarget2());
                    bundle.putString("args", guideResponse.getArgs());
                    bundle.putString("isInside", guideResponse.getIsInside());
                    bundle.putString("url", guideResponse.getUrl());
                    bundle.putString("needRedirectInfo", guideResponse.getNeedRedirectInfo());
                    bundle.putString("redirectSrcType", guideResponse.getRedirectSrcType());
                    bundle.putString("id", guideResponse.getId());
                    // The entry's link fields are handed to BannerManager.clickBanner in a Bundle,
                    // keyed by name.
                    BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
                    dismiss();
                }
            }
        });
        revealDialog();
    }

    /**
     * Maps the controller name to a page name and three event ids, then records either the cancel
     * path or the click path. On cancel with the box ticked, the no-show event is recorded before
     * the cancel event; a click records the click event with msg as its payload.
     */
    private void logEvent(String controllerName, Boolean isCancel, String msg) {
        String controllerPageHappyGo = "";
        String eventCancelId = "";
        String eventNoshowId = "";
        String eventClickId = "";
        switch (controllerName) {
            case "HomeController":
                controllerPageHappyGo = "Main_CoverAD";
                eventCancelId = "OTH_MA_2_CoverCancel";
                eventNoshowId = "OTH_MA_2_CoverNoshow";
                eventClickId = "BNN_MA_2_CoverAD";
                break;
            case "MyAccountController":
                controllerPageHappyGo = "Account_CoverAD";
                eventCancelId = "OTH_AC_2_CoverCancel";
                eventNoshowId = "OTH_AC_2_CoverNoshow";
                eventClickId = "BNN_AC_2_CoverAD";
                break;
            case "MyFriendController":
                controllerPageHappyGo = "Friend_CoverAD";
                eventCancelId = "OTH_FR_2_CoverCancel";
                eventNoshowId = "OTH_FR_2_CoverNoshow";
                eventClickId = "BNN_FR_2_CoverAD";
                break;
            case "GameActivityController":
                controllerPageHappyGo = "Game_CoverAD";
                eventCancelId = "OTH_GM_2_CoverCancel";
                eventNoshowId = "OTH_GM_2_CoverNoshow";
                eventClickId = "BNN_GM_2_CoverAD";
                break;
            case "MemberTransRecordController":
                controllerPageHappyGo = "PointList_CoverAD";
                eventCancelId = "OTH_PL_2_CoverCancel";
                eventNoshowId = "OTH_PL_2_CoverNoshow";
                eventClickId = "BNN_PL_2_CoverAD";
                break;
            case "MerchantActivityController":
                controllerPageHappyGo = "Promotions_CoverAD";
                eventCancelId = "OTH_PM_2_CoverCancel";
                eventNoshowId = "OTH_PM_2_CoverNoshow";
                eventClickId = "BNN_PM_2_CoverAD";
                break;
            case "MoreController":
                controllerPageHappyGo = "Service_CoverAD";
                eventCancelId = "OTH_SV_2_CoverCancel";
                eventNoshowId = "OTH_SV_2_CoverNoshow";
                eventClickId = "BNN_SV_2_CoverAD";
                break;
            case "MyMerchantController":
                controllerPageHappyGo = "NearbyStore_CoverAD";
                eventCancelId = "OTH_SN_2_CoverCancel";
                eventNoshowId = "OTH_SN_2_CoverNoshow";
                eventClickId = "BNN_SN_2_CoverAD";
                break;
        }
        if (isCancel) {
            if (mIsCheck) {
                AmazonEventHelper.getInstance(getContext()).saveRecorder(eventNoshowId, controllerPageHappyGo, "");
            }
            AmazonEventHelper.getInstance(getContext()).saveRecorder(eventCancelId, controllerPageHappyGo, "");
        } else {
            AmazonEventHelper.getInstance(getContext()).saveRecorder(eventClickId, controllerPageHappyGo, msg);
        }
    }

    private void revealDialog() {
        rootView.setVisibility(View.VISIBLE);
        closeIv.setVisibility(View.VISIBLE);
        // Dots appear only when there is at least one entry, and are hidden again when there is
        // exactly one entry, since there is nothing to page through.
        if (guideDataList != null && guideDataList.size() > 0) {
            recommendPagerAdapter.notifyDataSetChanged();
            ll_launch_next_dot.setVisibility(View.VISIBLE);
        }

        if (guideDataList.size() == 1) {
            ll_launch_next_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal goes through dismissAllowingStateLoss, so closing after the host
        // activity has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, null);
        transaction.commit();
    }

    /**
     * Reports the given guide id to the web service; the success and failure callbacks both do
     * nothing.
     */
    public void guidePageView(String id) {
        WebServiceModel.getInstance().guidePageView(id, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {

            }

            @Override
            public void onFailed(String err) {

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Activity activity = getActivity();
        // Fails with NullPointerException when the fragment is not attached to an activity.
        Objects.requireNonNull(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.guide_page_dialog_fragment, null);
        // Binding must come before initViewPage, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViewPage();
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout give the dialog its visible
        // shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.cl_today_not_show, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips mIsCheck and swaps which of the two checkbox images is visible.
            case R.id.cl_today_not_show:
                if (mIsCheck) {
                    mIsCheck = false;
                    todayNotShowIv.setVisibility(View.VISIBLE);
                    todayNotShowCheckIv.setVisibility(View.GONE);
                } else {
                    mIsCheck = true;
                    todayNotShowIv.setVisibility(View.GONE);
                    todayNotShowCheckIv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_close:
                String address = "";
                if (mOnDialogListener != null) {
                    mOnDialogListener.closeBtnClick();
                }
                // Maps the pager's current item to a list index: item 3 gives index 2, and item 0
                // gives -1, which is clamped to 0.
                int count = vp_recommend.getCurrentItem() - 1;
                if (count < 0) {
                    count = 0;
                }
                guidePageView(guideDataList.get(count).getId());
                address = guideDataList.get(count).getAddress();

                if (mIsCheck) {
                    // Timestamps are stored per member, under a key made of a fixed prefix plus
                    // the member's UID.
                    List<Long> onclickTS = SecurePrefsManager.getList("GUIDANCE_DIALOG_TS" + MemberHelper.getUID(), Long.class);
                    if (onclickTS == null || onclickTS.isEmpty()) {
                        // When no list is saved yet, it starts from eight zero slots.
                        onclickTS = new ArrayList<>(Arrays.asList(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L));
                    }
                    // Each controller name in MainActivity.CONTROLLER_NUM owns the slot at its own
                    // index; if the address equals entry 2, slot 2 gets the current time.
                    for (int i = 0; i < MainActivity.CONTROLLER_NUM.length; i++) {
                        if (address.equals(MainActivity.CONTROLLER_NUM[i])) {
                            if (!onclickTS.isEmpty()) {
                                onclickTS.set(i, System.currentTimeMillis());
                            }
                        }
                    }
                    SecurePrefsManager.put("GUIDANCE_DIALOG_TS" + MemberHelper.getUID(), onclickTS);
                }
                // Records the cancel event, plus the no-show event when the box is ticked, for the
                // screen named by the address.
                logEvent(address, true, "");
                dismiss();
                break;
        }
    }

    public void setDialogCancel(boolean cancels) {
        setCancelable(cancels);
    }

    /**
     * Callbacks to the host: closeBtnClick fires on close, and onItemClick fires on a page tap
     * before the link opens.
     */
    public interface OnDialogListener {

        void nextBtnClick();

        void closeBtnClick();

        void onItemClick(int position, GuideResponse response);

    }

}
