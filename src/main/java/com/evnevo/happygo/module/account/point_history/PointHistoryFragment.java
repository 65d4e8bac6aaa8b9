/*
 * Shows the logged-in member's point balance, the points due to expire, and a transaction record
 * list that can be filtered to all, earned or used records. Each time the screen becomes visible
 * while logged in, apiRequest starts the balance request and the all-records request, posts a
 * guide-load event and fetches the merchant event switch. The balance and record requests share
 * the apiRequestCount counter, so the loading indicator hides only when the last of them finishes.
 * Record responses feed one of three reused child fragments hosted in f_container, and
 * switchFragment hides the current child and shows the chosen one. Tapping the month-expiry row
 * fetches the expiry breakdown and shows it in a bottom popup, kept in the static
 * CenterPopUpView.popupWindow, that dims the activity window until it is dismissed.
 */
package com.evnevo.happygo.module.account.point_history;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ExpiryDateRecordAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.ExpirydatePointResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.PointExpireResponse;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.friends.ChooseFriendPointExchangeFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Several network callbacks check bound views for null before touching them, because a response
 * can arrive when the views are not bound.
 */
public class PointHistoryFragment extends BaseFragment {

    @BindView(R.id.m_tvLeft)
    ShowTextView mTitle;

    @BindView(R.id.all_point_tv)
    TextView allPointTv;
    @BindView(R.id.use_point_tv)
    TextView usePointTv;
    @BindView(R.id.earn_point_tv)
    TextView earnPointTv;

    @BindView(R.id.list_scrollview)
    NestedScrollView listScrollview;
    @BindView(R.id.f_container)
    FrameLayout fContainer;
    @BindView(R.id.m_tvRight)
    ShowTextView mTvRight;

    @BindView(R.id.mDonationTv)
    ShowTextView mDonationTv;
    /**
     * Shows the point balance after it is passed through CommonUtil.addComma; filled only by
     * getRealPointExpire.
     */
    @BindView(R.id.tv_point)
    ShowTextView mTvPoint;
    @BindView(R.id.tv_expire_day_desc)
    ShowTextView mTvExpireDayDesc;
    @BindView(R.id.tv_expire_day_point)
    ShowTextView mTvExpireDayPoint;
    /**
     * The amount expiring within the month also decides whether the arrow is visible and the row
     * below is clickable.
     */
    @BindView(R.id.tv_month_expire_point)
    ShowTextView mTvMonthExpirePoint;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    /**
     * Tapping this row opens the expiry popup, but only while getRealPointExpire has left it
     * clickable.
     */
    @BindView(R.id.ll_month_expire_point)
    LinearLayout monthExpirePointLayout;
    @BindView(R.id.p_tv)
    TextView mPTv;
    /**
     * Shown or hidden by the boolean "switch" entry returned for the merchant_event config;
     * tapping it opens the event list page.
     */
    @BindView(R.id.event_iv)
    ImageView eventIv;

    /**
     * Counts the requests started by getPointRecord and getRealPointExpire that have not yet
     * finished. Each increments it before calling showLoading, and dismissDialog decrements it and
     * hides loading at zero. Example: apiRequest starts two requests, so the count is 2; the first
     * response leaves it at 1 and loading stays, and the second brings it to 0 and hides loading.
     * getConfigSwitch and getExpirydatePoint do not change it.
     */
    private int apiRequestCount = 0;

    /**
     * Starts as a placeholder Fragment that is not added to any manager, and is replaced by the
     * first child passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * The three children are created once and reused for the life of this fragment, so each keeps
     * its own list view between tab switches.
     */
    private final PointRecordChildFragment allPointFragment = new PointRecordChildFragment();
    private final PointRecordChildFragment earnPointFragment = new PointRecordChildFragment();
    private final PointRecordChildFragment usePointFragment = new PointRecordChildFragment();

    /**
     * Each successful fetch for a tab replaces its list reference with the list from the response.
     */
    private List<PointRecordResponse> allPointDataList = new ArrayList<>();
    private List<PointRecordResponse> earnPointDataList = new ArrayList<>();
    private List<PointRecordResponse> usePointDataList = new ArrayList<>();

    /**
     * Stays true until the first type-0 response, which adds allPointFragment directly with its
     * arguments; later type-0 responses go through allPointListViewShow.
     */
    private boolean isFirstIn = true;
    /**
     * Holds 0 for all, 1 for earned and 2 for used records. onClick sets it right after starting
     * the fetch, so it is already set by the time the response is handled.
     */
    private int currentPosition = 0;
    /**
     * Set when a LoginSuccess event arrives; the next successful record fetch pushes fresh data
     * into the child that matches currentPosition and then clears it.
     */
    private boolean isReturn = false;
    /**
     * Rebuilt each time popInfoLayout runs, so it always refers to the adapter of the most recent
     * popup.
     */
    private ExpiryDateRecordAdapter mExpiryDateRecordAdapter;

    /**
     * Stores data under the "type" key, which init reads and reports through FcmAnalytics.
     * Creating the fragment in any other way leaves getArguments null and makes init fail.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String data) {
        PointHistoryFragment fragment = new PointHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_history;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // The title bar is inflated without a parent and then added to topbarContainer so that it
        // fills it in both directions.
        RelativeLayout topBar = (RelativeLayout) layoutInflater.inflate(R.layout.item_title_bar, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {
    }

    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    /**
     * Hides the right title button, sets the title, and subscribes to RxBus login and guide-show
     * events scoped to this fragment.
     */
    @Override
    protected void init() {

        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.title_point_history));

        // Requires the "type" argument that newInstance sets; the value is only forwarded to
        // analytics.
        String type = getArguments().getString("type");
        FcmAnalytics.getInstance().sendPointHistoryEvent(null, type, "");

        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                // Only LoginSuccess is acted on; all other login types are ignored here.
                switch (loginEvent.getLoginType()) {
                    case LoginSuccess:
                        isReturn = true;
                        apiRequest();
                        break;
                }
            }
        });
        RxBus.getInstance().toObservable(this, GuideShowEvent.class).subscribe(new Consumer<GuideShowEvent>() {
            @Override
            public void accept(GuideShowEvent guideShowEvent) throws Exception {
                // Only guide data for the same controller name that apiRequest posts in its
                // GuideLoadEvent is shown.
                if (guideShowEvent.getController().equals("MemberTransRecordController")) {
                    List<GuideResponse> list = guideShowEvent.getDataList();
                    showGuidePage(list);
                }
            }
        });

    }

    /**
     * Runs each time this fragment becomes visible, so the data is fetched again on every return
     * to it. When logged out, it pops itself and posts GoToLogin instead of fetching.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (MemberHelper.isLogin()) {
            apiRequest();
        } else {
            pop();
            RxBus.getInstance().post(new LoginEvent(LoginEvent.LoginType.GoToLogin));
        }
    }

    /**
     * Both counted requests are started before the guide event and the config switch. If this runs
     * again while earlier requests are still pending, each new request adds to apiRequestCount, so
     * loading stays up until every one of them has finished.
     */
    private void apiRequest() {
        getRealPointExpire();
        getPointRecord(0);
        postEvent(new GuideLoadEvent("MemberTransRecordController"));
        getConfigSwitch("merchant_event");
    }

    /**
     * On success this hides loading only when no counted request is pending, so it never cuts the
     * balance and record requests short. The "switch" entry must be a Boolean for the cast. A
     * failure is ignored, which leaves eventIv as it was.
     */
    private void getConfigSwitch(String event) {
        WebServiceModel.getInstance().getConfigSwitch(event, new HttpCallback<ResultResponse<Map<String, Object>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, Object>> response) {
                if (apiRequestCount == 0) {
                    hideLoading();
                }
                Map<String, Object> data = response.getData();
                if (data != null) {
                    if (data.get("switch") != null) {
                        boolean value = (Boolean) data.get("switch");
                        if (eventIv != null) {
                            if (value) {
                                eventIv.setVisibility(View.VISIBLE);
                            } else {
                                eventIv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Opens the URL from the response in InnerWebActivity, passing an empty title and the value 6.
     * Failure is silently ignored.
     */
    private void getEventListUrl() {
        WebServiceModel.getInstance().getEventListUrl(new HttpCallback<ResultResponse<EventListUrlResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EventListUrlResponse> response) {
                if (response != null) {
                    String eventLink = response.getData().getUrl();
                    InnerWebActivity.startActivity(context, eventLink, "", 6);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Manages the loading indicator directly instead of through apiRequestCount. The popup is
     * built and the adapter notified only while this fragment is visible.
     */
    private void getExpirydatePoint () {
        showLoading();
        WebServiceModel.getInstance().getExpirydatePoint(new HttpCallback<ResultResponse<ExpirydatePointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ExpirydatePointResponse> response) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                popInfoLayout(response.getData());
                // Must come after popInfoLayout, which creates the adapter that
                // notifyDataSetChanged uses.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }

    /**
     * type selects the record set (0 all, 1 earned, anything else used) and is passed on to the
     * service. The counter goes up before showLoading so that the matching dismissDialog call
     * keeps it balanced.
     */
    private void getPointRecord(final int type) {
        apiRequestCount = apiRequestCount + 1;

        showLoading();
        WebServiceModel.getInstance().getPointRecord(new HttpCallback<ResultResponse<ArrayList<PointRecordResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<PointRecordResponse>> response) {
                // A response that arrives when the fragment is not visible is dropped, but the
                // counter is still decremented so that loading can clear.
                if (!isVisible()) {
                    dismissDialog();
                    return;
                }
                switch (type) {
                    case 0:
                        allPointDataList.clear();
                        allPointDataList = response.getData();

                        // Only the very first type-0 response adds allPointFragment with its data
                        // in the arguments; later ones update the child that already exists.
                        if (!isFirstIn) {
                            allPointListViewShow();
                        } else {
                            try {
                                isFirstIn = false;
                                Bundle bundle = new Bundle();
                                bundle.putInt(PointRecordChildFragment.TYPE, 0);
                                bundle.putParcelableArrayList(PointRecordChildFragment.POINT_DATA, (ArrayList<? extends Parcelable>) allPointDataList);
                                allPointFragment.setArguments(bundle);
                                // Without an attached host, getChildFragmentManager cannot run a
                                // transaction, so the commit is skipped.
                                if (!isAdded()) {
                                    return;
                                }
                                switchFragment(allPointFragment).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                    case 1:
                        earnPointDataList.clear();
                        earnPointDataList = response.getData();
                        earnPointListViewShow();
                        break;
                    default:
                        usePointDataList.clear();
                        usePointDataList = response.getData();
                        usePointListViewShow();
                        break;
                }

                // After a login, the list for the tab recorded in currentPosition is pushed into
                // its child even if the response was for another type. The flag is then cleared so
                // that this happens only once.
                if (isReturn) {//判斷是登出或是登入回來的
                    if (currentPosition == 0 && allPointFragment != null) {
                        allPointFragment.notifiyData((ArrayList<PointRecordResponse>) allPointDataList);
                    } else if (currentPosition == 1 && earnPointFragment != null) {
                        earnPointFragment.notifiyData((ArrayList<PointRecordResponse>) earnPointDataList);
                    } else if (currentPosition == 2 && usePointFragment != null) {
                        usePointFragment.notifiyData((ArrayList<PointRecordResponse>) usePointDataList);
                    }
                    isReturn = false;
                }

                dismissDialog();
            }

            @Override
            public void onFailed(String errorMsg) {
                // Decrements before the visibility check so that the counter drops even when no
                // dialog is shown.
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, type);
    }

    /**
     * Loads the balance, the amount expiring within 30 days and the amount expiring on a given
     * date. The balance and the current time are also saved in MemberHelper.
     */
    private void getRealPointExpire() {
        apiRequestCount = apiRequestCount + 1;

        showLoading();
        WebServiceModel.getInstance().getRealPointExpire(new HttpCallback<ResultResponse<PointExpireResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PointExpireResponse> response) {

                if (!isVisible()) {
                    dismissDialog();
                    return;
                }

                if (response.getData() != null) {
                    if (mTvPoint != null) {
                        // Once a balance has loaded, the "P" badge beside it switches to the grey
                        // circle background.
                        mPTv.setBackground(context.getDrawable(R.drawable.shape_circle_gray));
                        mTvPoint.setText(CommonUtil.addComma(response.getData().getBalanceAmount()));
                        MemberHelper.setPointRefreshTime(Long.toString(System.currentTimeMillis()));
                        MemberHelper.setMemberPoint(response.getData().getBalanceAmount());
                    }
                    if (mTvMonthExpirePoint != null) {
                        mTvMonthExpirePoint.setText(CommonUtil.addComma(response.getData().getBalanceBefore30()));
                        // Compares the string exactly: "0" hides the arrow and makes the row
                        // unclickable, while any other value, such as "120", shows the arrow and
                        // enables the row that opens the expiry popup.
                        if (response.getData().getBalanceBefore30().equals("0")) {
                            mIvArrow.setVisibility(View.INVISIBLE);
                            monthExpirePointLayout.setClickable(false);
                        } else {
                            mIvArrow.setVisibility(View.VISIBLE);
                            monthExpirePointLayout.setClickable(true);
                        }
                    }
                    if (mTvExpireDayPoint != null) {
                        mTvExpireDayPoint.setText(CommonUtil.addComma(response.getData().getBalanceBefore()));
                    }

                    if(mTvExpireDayDesc != null){
                        // Fills the expire_type_desc template with the expiry date, formatted by
                        // StringUtils.dateFormat using YYYYMMDD_FORMAT.
                        mTvExpireDayDesc.setText(String.format(getString(R.string.expire_type_desc),
                                StringUtils.dateFormat(response.getData().getBalanceExpire(), StringUtils.YYYYMMDD_FORMAT)));
                    }
                }
                dismissDialog();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }

    /**
     * Needs popInfoLayout to have run first, because mExpiryDateRecordAdapter is null until then.
     */
    private void notifyDataSetChanged() {
        mExpiryDateRecordAdapter.notifyDataSetChanged();
    }

    /**
     * The total quantity is shown only when it is non-empty, and the bonus details reach the
     * adapter only when the total is non-null. Hiding the soft keyboard first keeps it from
     * covering the popup.
     */
    private void popInfoLayout(ExpirydatePointResponse data) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popu_layout, null);
        TextView totalBonusQty = view.findViewById(R.id.total_bonus_qty);
        RecyclerView expiryDateRecordRecyclerView = view.findViewById(R.id.expiry_date_record_recycler_view);
        if (!TextUtils.isEmpty(data.getTotalBonusQty())){
            totalBonusQty.setText(data.getTotalBonusQty());
        }

        hideSoftInput();
        expiryDateRecordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mExpiryDateRecordAdapter = new ExpiryDateRecordAdapter(getActivity());
        if (data.getTotalBonusQty() != null) {
            mExpiryDateRecordAdapter.setDataList(data.getBonusDtl());
        }
        expiryDateRecordRecyclerView.setAdapter(mExpiryDateRecordAdapter);

        // The popup is kept in a static field on CenterPopUpView so that onDestroyView can dismiss
        // it. Because it is focusable and touchable outside, a tap outside it closes it.
        CenterPopUpView.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CenterPopUpView.popupWindow.setContentView(view);
        CenterPopUpView.popupWindow.setFocusable(true);
        CenterPopUpView.popupWindow.setOutsideTouchable(true);
        // 需要添加动画
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        // The TranslateAnimation moves the content from one full parent height below to its final
        // place, so the popup slides up from the bottom over 200 ms.
        animation.setInterpolator(new AccelerateInterpolator()); // 用于在动画的开始时，速度较慢，但是结束时，速度加快。
        animation.setDuration(200); // 设置动画持续时长
        // Anchored to fContainer's window at the bottom-left; with MATCH_PARENT width it spans the
        // whole bottom edge.
        CenterPopUpView.popupWindow.showAtLocation(fContainer, Gravity.LEFT | Gravity.BOTTOM, 0, 0); // 显示在底部
        view.startAnimation(animation); // 动画
        // The dim set here is undone by the OnDismissListener below, whatever closes the popup.
        backgroundAlpha(0.5f);

        // Dismissing through the back button also triggers the OnDismissListener, which restores
        // full window alpha.
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterPopUpView.popupWindow.dismiss();
            }
        });

        CenterPopUpView.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the activity window's alpha: exactly 1 clears FLAG_DIM_BEHIND and any other value sets
     * it. For example, 0.5f dims the window and 1f restores it. Does nothing once the fragment has
     * no activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * A tab tap starts that tab's fetch and records currentPosition. The tab highlight and the
     * visible child change only when the response arrives, through the matching ListViewShow
     * method. Back pops this fragment when it is hosted in MainActivity and otherwise finishes the
     * host activity.
     */
    @OnClick({R.id.b_topbar_left, R.id.ll_month_expire_point, R.id.all_point_tv, R.id.earn_point_tv, R.id.use_point_tv, R.id.mDonationTv, R.id.event_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_topbar_left:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity instanceof MainActivity) {
                    pop();
                } else {
                    baseActivity.finish();
                }
                break;
            case R.id.ll_month_expire_point:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_PL_2_ExpiringPoints", "PointList_PointList", "");
                getExpirydatePoint();
                break;
            case R.id.all_point_tv:
                getPointRecord(0);
                currentPosition = 0;
                AmazonEventHelper.getInstance(context).saveRecorder("PL_0_FilterAll", "PointList_PointList", "");
                FcmAnalytics.getInstance().sendPointHistoryEvent(null, "所有紀錄", "");
                break;
            case R.id.earn_point_tv:
                getPointRecord(1);
                currentPosition = 1;
                AmazonEventHelper.getInstance(context).saveRecorder("PL_0_FilterApoint", "PointList_PointList", "");
                FcmAnalytics.getInstance().sendPointHistoryEvent(null, "累點紀錄", "");
                break;
            case R.id.use_point_tv:
                getPointRecord(2);
                currentPosition = 2;
                AmazonEventHelper.getInstance(context).saveRecorder("PL_0_FilterRpoint", "PointList_PointList", "");
                FcmAnalytics.getInstance().sendPointHistoryEvent(null, "兌點紀錄", "");
                break;
            case R.id.mDonationTv:
                AmazonEventHelper.getInstance(context).saveRecorder("PL_0_TransferPoint", "PointList_PointList", "");
                start(ChooseFriendPointExchangeFragment.newInstance());
                break;
            case R.id.event_iv:
                AmazonEventHelper.getInstance(context).saveRecorder("PL_0_CampaignStatus", "PointList_PointList", "");
                getEventListUrl();
                break;
        }
    }

    /**
     * Dismisses and clears the shared static popup before the views go away, which also runs its
     * dismiss listener to restore the window alpha.
     */
    @Override
    public void onDestroyView() {
        PopupWindow popupWindow = CenterPopUpView.popupWindow;
        if(popupWindow != null){
            popupWindow.dismiss();
            CenterPopUpView.popupWindow = null;
        }
        super.onDestroyView();
    }

    /**
     * Balances each increment made in getPointRecord or getRealPointExpire; loading is hidden only
     * on the call that brings the count to exactly zero.
     */
    protected void dismissDialog() {
        apiRequestCount = apiRequestCount - 1;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * Highlights the all tab after resetView greys all three, shows allPointFragment with the
     * latest list, and scrolls the list back to the top.
     */
    public void allPointListViewShow() {
        resetView();
        if (allPointTv != null) {
            allPointTv.setTextColor(context.getResources().getColor(R.color.color_ffc60a));
            allPointTv.setBackground(context.getDrawable(R.drawable.shape_tab_bg));
        }


        // The arguments give the latest list to a child not yet added; one already shown read
        // them once, so it takes the list through notifiyData.
        if (allPointFragment != null) {

            Bundle bundle = new Bundle();
            bundle.putInt(PointRecordChildFragment.TYPE, 0);
            bundle.putParcelableArrayList(PointRecordChildFragment.POINT_DATA, (ArrayList<? extends Parcelable>) allPointDataList);

            // Skips setArguments once the child's state has been saved, because AndroidX rejects
            // argument changes after that point; notifiyData still delivers the list.
            if (!allPointFragment.isStateSaved()) {
                allPointFragment.setArguments(bundle);
            }
            allPointFragment.notifiyData((ArrayList<PointRecordResponse>) allPointDataList);


            switchFragment(allPointFragment).commit();

            if (listScrollview != null) {
                listScrollview.scrollTo(0, 0);
            }
        }
    }

    /**
     * Same steps as allPointListViewShow, for the used-points child with TYPE 2.
     */
    public void usePointListViewShow() {
        resetView();
        if (usePointTv != null) {
            usePointTv.setTextColor(context.getResources().getColor(R.color.color_ffc60a));
            usePointTv.setBackground(context.getDrawable(R.drawable.shape_tab_bg));
        }


        if (usePointFragment != null) {

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(PointRecordChildFragment.POINT_DATA, (ArrayList<? extends Parcelable>) usePointDataList);
            bundle.putInt(PointRecordChildFragment.TYPE, 2);
            usePointFragment.setArguments(bundle);
            usePointFragment.notifiyData((ArrayList<PointRecordResponse>) usePointDataList);


            switchFragment(usePointFragment).commit();

            if (listScrollview != null) {
                listScrollview.scrollTo(0, 0);
            }
        }
    }

    /**
     * Same steps as allPointListViewShow, for the earned-points child with TYPE 1.
     */
    public void earnPointListViewShow() {
        resetView();
        if (earnPointTv != null) {
            earnPointTv.setTextColor(context.getResources().getColor(R.color.color_ffc60a));
            earnPointTv.setBackground(context.getDrawable(R.drawable.shape_tab_bg));
        }


        if (earnPointFragment != null) {

            Bundle bundle = new Bundle();
            bundle.putInt(PointRecordChildFragment.TYPE, 1);
            bundle.putParcelableArrayList(PointRecordChildFragment.POINT_DATA, (ArrayList<? extends Parcelable>) earnPointDataList);

            earnPointFragment.setArguments(bundle);
            earnPointFragment.notifiyData((ArrayList<PointRecordResponse>) earnPointDataList);


            switchFragment(earnPointFragment).commit();

            if (listScrollview != null) {
                listScrollview.scrollTo(0, 0);
            }
        }
    }

    /**
     * Greys all three tabs and clears their backgrounds, but only when all of them are bound; each
     * caller then highlights its own tab.
     */
    public void resetView() {
        if (allPointTv != null && usePointTv != null && earnPointTv != null) {
            allPointTv.setTextColor(context.getResources().getColor(R.color.color_666666));
            allPointTv.setBackground(null);
            earnPointTv.setTextColor(context.getResources().getColor(R.color.color_666666));
            earnPointTv.setBackground(null);
            usePointTv.setTextColor(context.getResources().getColor(R.color.color_666666));
            usePointTv.setBackground(null);
        }
    }

    /**
     * A child is added to f_container the first time it is shown and after that the existing one
     * is switched to. All three children share one class, so they also share the same tag.
     * currentFragment is updated here, and every caller calls commit() on the returned transaction
     * straight away.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment，add下一个到Activity中
            }
            transaction.add(R.id.f_container, fragment, fragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return transaction;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    /**
     * The listener's callbacks are empty, so the guide dialog's buttons and items do nothing more
     * in this fragment.
     */
    public void showGuidePage(List<GuideResponse> dataList) {

        CommonUtil.showGuideDialog(getActivity(), dataList, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void nextBtnClick() {
            }

            @Override
            public void closeBtnClick() {

            }

            @Override
            public void onItemClick(final int position, GuideResponse data) {

            }
        });
    }
}
