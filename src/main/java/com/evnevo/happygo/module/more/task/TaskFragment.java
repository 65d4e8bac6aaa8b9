/*
 * Shows a pager of task lists whose tab count depends on the cooperative-task response. init sends
 * the cooperative request first. Its first response received while visible picks three or four
 * tabs and builds the adapter and pager, then requestApi fetches the other three lists into that
 * adapter. The shared apiRequestCount counts outstanding requests: each call site raises it before
 * requesting, and each callback settles it through dismissDialog, which hides the loading view at
 * zero or below. Selecting a page or re-showing the fragment refetches the current page's list,
 * and two RxBus subscriptions show guide dialogs and open banner targets.
 */
package com.evnevo.happygo.module.more.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskPageAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.TaskChildJump4BannerEvent;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.FixFlickerCustomViewPager;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.indicator.TaskTabHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class TaskFragment extends BaseFragment {
    @BindView(R.id.lay_tab_indicator)
    LinearLayout mLayTabIndicator;
    @BindView(R.id.vp_task)
    FixFlickerCustomViewPager mVpTask;
    private TaskPageAdapter taskPageAdapter;
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Number of requests whose callbacks have not yet run. It is raised before each request and
     * lowered by that request's success or failure callback, and loading stays visible while it is
     * above zero.
     */
    private int apiRequestCount = 0;
    /**
     * Title of the tab to open first. init reads it from the arguments, and initTabData matches it
     * against the tab titles.
     */
    String type = "";

    /**
     * Stores type in the arguments bundle under the same key that init reads back.
     */
    public static SupportFragment newInstance(String type) {
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Raises the counter before each request, so an early callback cannot drive it to zero while
     * later requests are still pending. It is only called after the tabs exist, because every
     * callback writes into taskPageAdapter.
     */
    private void requestApi() {
        apiRequestCount++;
        getRecommendData();
        apiRequestCount++;
        getAllTaskData();
        apiRequestCount++;
        getThemeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    protected void dismissDialog() {
        apiRequestCount--;
        // Negative values are treated like zero. Example: init sets the count to 1, a visible
        // first cooperative response lowers it to 0 without hiding, and requestApi raises it to 3.
        // The third of those callbacks brings it back to 0 and hides loading.
        if (apiRequestCount == 0 || apiRequestCount < 0) {
            hideLoading();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void init() {
        // Requires the type argument set by newInstance, because equals is called on it directly.
        type = getArguments().getString("type");
        // Opening on the limited-task tab requests guide data under the GameActivityController
        // key. The subscriber below shows guides only for events carrying that same key.
        if (type.equals(getResources().getString(R.string.more_task_tab_taskLimited))) {
            postEvent(new GuideLoadEvent("GameActivityController"));
        }

        final RxBus bus = RxBus.getInstance();
        bus.toObservable(this, GuideShowEvent.class)
                .subscribe(new Consumer<GuideShowEvent>() {
                    @Override
                    public void accept(GuideShowEvent guideEvent) throws Exception {
                        if (guideEvent.getController().equals("GameActivityController")) {
                            List<GuideResponse> dataList = guideEvent.getDataList();
                            showGuidePage(dataList);
                        }
                    }
                });
        bus.toObservable(this, TaskChildJump4BannerEvent.class)
                .subscribe(new Consumer<TaskChildJump4BannerEvent>() {
                    @Override
                    public void accept(TaskChildJump4BannerEvent taskChildJump4BannerEvent) throws Exception {
                        String args = "";
                        // A null or empty args string falls back to an empty string, so
                        // startActivity never receives null.
                        if (!TextUtils.isEmpty(taskChildJump4BannerEvent.getArgsData())) {
                            args = taskChildJump4BannerEvent.getArgsData();
                        }

                        // The target2 value selects the BannerType whose startActivity opens the
                        // destination.
                        BannerType bannerType = BannerType.getBannerType(taskChildJump4BannerEvent.getTarget2());
                        bannerType.startActivity(getBaseActivity(), args);
                    }
                });
        // The cooperative request goes first and alone, because its result fixes the tab count
        // that initTabData needs before the other lists can be stored.
        apiRequestCount++;
        getCooperativeTask();
        showLoading();
    }

    private void initTabData() {
        mTitleList.clear();
        String[] titles;
        // Four tabs put the cooperative page at index 2 and the theme page at 3, while three tabs
        // put the theme page at index 2. The title array must have tabLength entries, because
        // onPageSelected looks titles up by page position.
        if (tabLength == 3) {
            titles = getResources().getStringArray(R.array.more_task_tab);
            mTitleList.addAll(Arrays.asList(titles));
        } else {
            titles = getResources().getStringArray(R.array.more_task_other_tab);
            mTitleList.addAll(Arrays.asList(titles));
        }

        taskPageAdapter = new TaskPageAdapter(getChildFragmentManager(), tabLength, getBaseActivity());
        mVpTask.setAdapter(taskPageAdapter);
        TaskTabHelper.initTabPanel(mLayTabIndicator, mVpTask, context, mTitleList, getActivity());
        mVpTask.addOnPageChangeListener(mOnPageChangeListener);

        // Opens the page whose title equals type, without animation, and stays on page 0 when no
        // title matches. The listener is already attached, so switching page here also runs
        // onPageSelected and its fetch.
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(type)) {
                mVpTask.setCurrentItem(i, false);
            }
        }

        FcmAnalytics.getInstance().sendTaskEvent(null, type, "");
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        pop();
    }

    @OnClick(R.id.right_tv)
    public void onClick() {
        AmazonEventHelper.getInstance(context).saveRecorder("GM_2_GameLog", "Game_Game", "");
        // The record list needs a signed-in member; otherwise the login screen opens instead.
        if (MemberHelper.isLogin()) {
            start(TaskRecordListFragment.newInstance());
        } else {
            LoginActivity.startActivity(context);
        }
    }

    /**
     * Stays 0 until the first visible cooperative response, which sets it to 4 when that response
     * carried data and to 3 otherwise.
     */
    private int tabLength = 0;
    /**
     * Keeps later cooperative responses from rebuilding the tabs.
     */
    private boolean isFirstTask = true;

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        // Records the back event only, and returning false leaves the press to the default back
        // handling.
        return false;
    }

    public void showGuidePage(List<GuideResponse> dataList) {


        // All three dialog listener callbacks are empty, so closing or paging through the guide
        // does not affect this fragment.
        CommonUtil.showGuideDialog(getActivity(),
                dataList,
                new GuidanceDialogFragment.OnDialogListener() {
                    @Override
                    public void closeBtnClick() {

                    }

                    @Override
                    public void nextBtnClick() {

                    }

                    @Override
                    public void onItemClick(int position, GuideResponse guideResponse) {

                    }
                });
    }

    /**
     * Fetches the list for page 1, passing 1, into the adapter's limited-task data.
     */
    public void getRecommendData() {
        WebServiceModel.getInstance().getHomeTaskList(new HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<HomeTaskBean>> response) {
                dismissDialog();
                taskPageAdapter.setLimitedTaskData(response.getData());
                taskPageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                // The counter is settled before the visibility check, so a hidden fragment still
                // releases loading but shows no error dialog.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, 1, 100);
    }

    /**
     * Sends the same request as getRecommendData but passes 2, and feeds page 0's all-task data.
     */
    public void getAllTaskData() {
        WebServiceModel.getInstance().getHomeTaskList(new HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<HomeTaskBean>> response) {
                dismissDialog();
                taskPageAdapter.setAllTaskData(response.getData());
                taskPageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, 2, 100);
    }

    public void getCooperativeTask() {
        WebServiceModel.getInstance().getCooperativeTask(
                new HttpCallback<ResultResponse<List<HomeADServiceResponse>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<HomeADServiceResponse>> response) {
                        // Responses that arrive while the fragment is not visible only settle the
                        // counter. Tabs are built only by a response received while visible.
                        if (!isVisible()) {
                            dismissDialog();
                            return;
                        }
                        // Example: a visible first response with two ads sets tabLength to 4. The
                        // count then drops from 1 to 0 by direct decrement rather than
                        // dismissDialog, so loading stays up until requestApi's three requests
                        // settle.
                        if (isFirstTask) {
                            tabLength = response.getData() != null && response.getData().size() > 0 ? 4 : 3;
                            isFirstTask = false;
                            initTabData();
                            apiRequestCount--;
                            requestApi();
                        } else {
                            dismissDialog();
                        }

                        // Each ad is wrapped as a type-2 HomeTaskBean, and a null or empty
                        // response stores an empty list.
                        ArrayList<HomeTaskBean> list = new ArrayList<>();
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                HomeTaskBean homeTaskBean = new HomeTaskBean();
                                homeTaskBean.setType(2);
                                homeTaskBean.setAdVo(response.getData().get(i));
                                list.add(homeTaskBean);
                            }
                        }
                        taskPageAdapter.setCooperativeTaskData(list);
                        taskPageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissDialog();
                        // Unlike the other failure callbacks, this one shows the error even when
                        // hidden, using the activity and getFragmentManager.
                        CommonUtil.showFailedDialog(getActivity(), errorMsg, getFragmentManager());
                    }
                }, 7);
    }

    public void getThemeList() {
        WebServiceModel.getInstance().getThemeList(100L, 0L, new HttpCallback<ResultResponse<ArrayList<ActivityResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<ActivityResponse>> response) {
                dismissDialog();
                // Each activity is wrapped as a type-1 HomeTaskBean for the theme page, which is
                // the last tab in either layout.
                ArrayList<HomeTaskBean> list = new ArrayList<>();
                if (response.getData() != null && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        HomeTaskBean homeTaskBean = new HomeTaskBean();
                        homeTaskBean.setType(1);
                        homeTaskBean.setActivityVo(response.getData().get(i));
                        list.add(homeTaskBean);
                    }
                }
                taskPageAdapter.setThemeTaskData(list);
                taskPageAdapter.notifyDataSetChanged();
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

    @Override
    public void onHiddenChanged(boolean hidden) {

        // On reveal, refetches only the current page's list. A null adapter means the tabs were
        // never built, so the cooperative request is retried to build them.
        if (!hidden) {
            setBottomViewVisibility();
            if (mVpTask != null) {
                int currentItem = mVpTask.getCurrentItem();
                if (taskPageAdapter == null) {
                    apiRequestCount++;
                    getCooperativeTask();
                    showLoading();
                } else if (currentItem == 0) {
                    apiRequestCount++;
                    getAllTaskData();
                    showLoading();
                } else if (currentItem == 1) {
                    apiRequestCount++;
                    getRecommendData();
                    showLoading();
                } else if (tabLength > 3) {
                    if (currentItem == 2) {
                        apiRequestCount++;
                        getCooperativeTask();
                        showLoading();
                    } else if (currentItem == 3) {
                        apiRequestCount++;
                        getThemeList();
                        showLoading();
                    }
                } else {
                    apiRequestCount++;
                    getThemeList();
                    showLoading();
                }
            }
        }
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The title at this position is sent as the task event tag below.
            String currentTag = mTitleList.get(position);
            if (position == 0) {
                apiRequestCount++;
                getAllTaskData();
                showLoading();
                AmazonEventHelper.getInstance(context).saveRecorder("GM_0_AllGame",
                        "Game_Classification", "");
            } else if (position == 1) {
                apiRequestCount++;
                getRecommendData();
                showLoading();
                // Page 1 also requests its guide data under the same key that init uses for the
                // limited-task tab.
                postEvent(new GuideLoadEvent("GameActivityController"));
                AmazonEventHelper.getInstance(context).saveRecorder("GM_0_HighlightGame",
                        "Game_Classification", "");
            } else if (tabLength > 3) {
                if (position == 2) {
                    apiRequestCount++;
                    getCooperativeTask();
                    showLoading();
                    AmazonEventHelper.getInstance(context).saveRecorder("GM_0_FinishGame",
                            "Game_Classification", "");
                    logEventSpecialTaskTab();
                } else if (position == 3) {
                    apiRequestCount++;
                    getThemeList();
                    showLoading();
                }
            } else {
                apiRequestCount++;
                getThemeList();
                showLoading();
            }

            FcmAnalytics.getInstance().sendTaskEvent(null, currentTag, "");
            TaskTabHelper.redrawModePanel(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Records the special-task tab view with an empty JSON object as its payload.
     */
    private void logEventSpecialTaskTab() {
        JSONObject jsonObject = new JSONObject();
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_GM_2_GameBannerList", "Game_Game", jsonObject.toString());
    }
}
