/*
 * Shows one tab of a task list in a RecyclerView, holding either activity tasks or cumulative
 * event entries, with optional native and Taboola ads appended. The activity-scoped
 * TaskSharedViewModel fills the two backing lists. RxBus events set the tab name and type and
 * trigger sortList or sortEventList, which rebuild the shared objects list and hand it to
 * TaskAdapter. Adapter clicks are logged through AmazonEventHelper and then routed to detail
 * screens, banners, login or web views. init must run initView first, because the rebuild methods
 * and the click handler use the adapter and lists it sets up.
 */
package com.evnevo.happygo.module.account.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.event.ActivityCumulativeActEvent;
import com.evnevo.happygo.event.ActivityEvent;
import com.evnevo.happygo.event.NativeAdEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.viewModel.TaskSharedViewModel;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.Taboola;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskChildFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance; initView reads the name, type and length back.
     */
    public static String TAB_NAME = "TAB_NAME";
    public static String TAB_TYPE = "TAB_TYPE";
    public static String TAB_LENGTH = "TAB_LENGTH";
    public static String TYPE_DATA = "TYPE_DATA";

    public static String TYPE_EVENT_DATA = "TYPE_EVENT_DATA";
    /**
     * Instance handed out by getInstance, separate from every fragment made by newInstance.
     */
    public static TaskChildFragment fragment;

    @BindView(R.id.rv_list) RecyclerView mRvList;
    TaskAdapter taskAdapter;
    TaskSharedViewModel viewModel;

    /**
     * Creates the shared instance lazily on the first call and returns the same object afterwards.
     * It is given no arguments, and initView stops early when arguments are null.
     */
    public static TaskChildFragment getInstance() {
        if (fragment == null) {
            fragment = new TaskChildFragment();
        }
        return fragment;
    }


    @SuppressLint("WrongConstant")
    private void initView() {
        if (getArguments() == null) return;
        if (getArguments().containsKey(TAB_NAME)) {
            tab_name = getArguments().getString(TAB_NAME);
        }
        if (getArguments().containsKey(TAB_TYPE)) {
            tab_type = getArguments().getInt(TAB_TYPE);
        }
        if (getArguments().containsKey(TAB_LENGTH)) {
            tab_length = getArguments().getInt(TAB_LENGTH);
        }

        // The adapter takes the tab type read just above, so the arguments must be read first.
        // Later tab_type changes reach the adapter only through setTaskData or setEventData.
        taskAdapter = new TaskAdapter(tab_type);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(taskAdapter);

        // Empties both lists before the observers refill them.
        mActivityResponses.clear();
        mActivityEventResponse.clear();

        // 使用共享的 ViewModel 實例
        viewModel = new ViewModelProvider(requireActivity())
                .get(TaskSharedViewModel.class);

        // Scoping to requireActivity gives every fragment of the same activity the same lists.
        // Each observer ignores null and copies the delivered list into a new ArrayList. It only
        // replaces the field; rows are redrawn later, when sortList or sortEventList runs.
        // Observing with the view lifecycle owner stops delivery once this view is destroyed.
        viewModel.getList("homeTask").observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                mActivityResponses = new ArrayList<>((List<HomeTaskBean>) data);
            }
        });

        viewModel.getList("eventTask").observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                mActivityEventResponse = new ArrayList<>((List<CumulativeActListResponse>) data);
            }
        });

        taskAdapter.setTaskListener(new TaskAdapter.OnClickTaskListener() {
            @Override
            public void addToFavorite(int position) {

            }

            @Override
            public void click(int position, String assetsId) {

                // When the tapped row is an event row and the event list holds position,
                // position indexes events; otherwise it indexes the task list. Logged positions
                // are 1-based, for example index 0 is logged as 1.
                if (position < objects.size() && objects.get(position) instanceof CumulativeActListResponse
                        && position < mActivityEventResponse.size()) {
                    // Opens the campaign detail first, then logs. The log call sits inside the
                    // try, so a JSONException skips the record entirely.
                    CumulativeActListResponse e = mActivityEventResponse.get(position);

                    CampaignDetailActivity.startActivity(context, e.getActId(), "", false);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", e.getActId());
                        object.put("title", e.getActName());
                        object.put("position", position + 1);
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("BNN_GM_2_Game", "Game_Game", tab_name, "頁籤", object.toString());

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else if (!mActivityResponses.isEmpty() && position < mActivityResponses.size()) {
                    // Type 1 rows carry an activity in getActivityVo and type 2 rows carry a
                    // banner ad in getAdVo. Rows of any other type do nothing.
                    if (mActivityResponses.get(position).getType() == 1) {
                        HomeTaskBean bean = mActivityResponses.get(position);

                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", bean.getActivityVo().getId());
                            object.put("title", bean.getActivityVo().getName());
                            object.put("position", position + 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Unlike the event branch, saveRecorder runs after the try, so a
                        // JSONException still logs whatever fields were set before it.
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("GME_GM_2_Game", "Game_Game", tab_name, "頁籤", object.toString());

                        FcmAnalytics.getInstance().sendTaskEvent(null, "查看詳情", bean.getActivityVo().getName());
                        // Only navigation is guarded against fast double taps; the logging above
                        // runs on every tap.
                        if (!CommonUtil.isFastDoubleClick()) {

                            // A WALK activity outside tab type 9 opens TaskDetailFragment for
                            // members and sends guests to login. Tab type 9 opens
                            // AllShareListFragment. Every other activity opens TaskDetailFragment
                            // without a login check.
                            if (tab_type != 9
                                    && !TextUtils.isEmpty(bean.getActivityVo().getType())
                                    && bean.getActivityVo()
                                    .getType()
                                    .equalsIgnoreCase("WALK")) {// 走走任務
                                if (MemberHelper.isLogin()) {
                                    RxBus.getInstance()
                                            .post(new OpenFragmentEvent(
                                                    TaskDetailFragment.newInstance(String.valueOf(bean.getActivityVo()
                                                            .getId()), "")));
                                } else {
                                    LoginActivity.startActivity(getActivity());
                                }
                            } else {
                                if (tab_type == 9) {
                                    Bundle bundle = new Bundle();
                                    // Tab type 9 passes the source activity id as activityId and
                                    // the activity's own id as themeId.
                                    bundle.putString("activityId", String.valueOf(bean.getActivityVo().getSourceActivityId()));
                                    bundle.putString("themeId", String.valueOf(bean.getActivityVo().getId()));// 子id

                                    RxBus.getInstance()
                                            .post(new OpenFragmentEvent(
                                                    AllShareListFragment.newInstance(bundle)));

                                } else {
                                    RxBus.getInstance()
                                            .post(new OpenFragmentEvent(
                                                    TaskDetailFragment.newInstance(String.valueOf(bean.getActivityVo()
                                                            .getId()), "")));
                                }

                            }
                        }
                    } else if (mActivityResponses.get(position).getType() == 2) {
                        HomeADServiceResponse bannerAdvBean = mActivityResponses.get(position).getAdVo();
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", bannerAdvBean.getId());
                            object.put("title", bannerAdvBean.getTitle());
                            object.put("position", position + 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("BNN_GM_2_GameBanner", "Game_Game", tab_name, "頁籤", object.toString());

                        FcmAnalytics.getInstance().sendTaskEvent(null, "查看詳情", bannerAdvBean.getTitle());

                        // Copies the banner's link fields into a Bundle as strings, with the id
                        // converted by String.valueOf, and lets BannerManager.clickBanner choose
                        // the destination.
                        Bundle bundle = new Bundle();
                        bundle.putString("linkTarget", bannerAdvBean.getLinkTarget());
                        bundle.putString("target2", bannerAdvBean.getTarget2());
                        bundle.putString("args", bannerAdvBean.getArgs());
                        bundle.putString("isInside", bannerAdvBean.getIsInside());
                        bundle.putString("url", bannerAdvBean.getUrl());
                        bundle.putString("needRedirectInfo", bannerAdvBean.getNeedRedirectInfo());
                        bundle.putString("redirectSrcType", bannerAdvBean.getRedirectSrcType());
                        bundle.putString("id", String.valueOf(bannerAdvBean.getId()));
                        BannerManager.clickBanner(getBaseActivity(), bundle);

                    }
                }
            }

            @Override
            public void clickUrl(int position, String assetsId) {

                // The URL button always indexes the event list, whatever the row type; positions
                // outside it are ignored.
                if (!mActivityEventResponse.isEmpty() && position < mActivityEventResponse.size()) {
                    CumulativeActListResponse e = mActivityEventResponse.get(position);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", e.getActId());
                        object.put("title", e.getActName());
                        object.put("position", position + 1);
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("BNN_GM_2_AccBTN", "Game_Game", tab_name, "頁籤", object.toString());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    String url = e.getProgUrl();
                    // A URL starting with either go.html prefix goes to a VIEW intent, so the
                    // system picks the handler. Any other URL opens in the app's web view.
                    if (url.startsWith("https://www.rewards.example/official/event/APP/go.html")
                            || url.startsWith("https://admin.staging.rewards.example/official/event/APP/go.html")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        CommonUtil.openWebView(getContext(), e.getProgUrl());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_child;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    /**
     * Current tab settings. They are set from the arguments in initView and overwritten by each
     * ActivityEvent or ActivityCumulativeActEvent.
     */
    private String tab_name;
    private int tab_type;
    private int tab_length;
    /**
     * Read once when the fragment object is created. The rebuilds and init compare its Taboola
     * flag with 1.
     */
    AppSystemConfig mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
    /**
     * Backing lists for task and event rows, replaced wholesale by the ViewModel observers.
     */
    private ArrayList<HomeTaskBean> mActivityResponses = new ArrayList<>();
    private ArrayList<CumulativeActListResponse> mActivityEventResponse = new ArrayList<>();
    /**
     * Native ads from the latest NativeAdEvent; each event replaces the whole list.
     */
    private final List<NativeAd> nativeAdList = new ArrayList<>();

    @SuppressLint("CheckResult")
    @Override
    protected void init() {

        // initView must run before the subscriptions, because every handler rebuilds through
        // taskAdapter.
        initView();

        RxBus.getInstance().toObservable(this, ActivityEvent.class)
                .subscribe(
                        activityEvent -> {
                            // Tab name and type come from static getters on ActivityEvent, not
                            // from the delivered event object.
                            tab_name = ActivityEvent.getTabName();
                            tab_type = ActivityEvent.getTabType();
                            sortList();
                        });

        RxBus.getInstance().toObservable(this, ActivityCumulativeActEvent.class)
                .subscribe(
                        activityEvent -> {
                            tab_name = ActivityCumulativeActEvent.getTabName();
                            tab_type = ActivityCumulativeActEvent.getTabType();
                            sortEventList();
                        });


        RxBus.getInstance().toObservable(this, NativeAdEvent.class)
                .subscribe(
                        nativeAdEvent -> {
                            // Replaces the ad list, then rebuilds the event list for tab type 6 or
                            // the task list for any other tab type.
                            nativeAdList.clear();
                            nativeAdList.addAll(nativeAdEvent.getNativeAdList());
                            if (nativeAdEvent.getTabType() == 6) {
                                sortEventList();
                            } else {
                                sortList();
                            }

                        });


        // Adds one Taboola classic page for the fixed store URL. The isEmpty check keeps a
        // repeated init from adding a second unit.
        if (mAppSystemConfig.isTaboolaAdEnabled() == 1) {

            String url = "https://play.google.com/store/apps/details?id=com.example.rewards";
            String type = "article";
            TBLClassicPage unit = Taboola.getClassicPage(url, type);
            //將 Unit 加入 tblUnit
            if (tblUnit.isEmpty()) {
                tblUnit.add(unit);
            }
        }
    }

    /**
     * Taboola units appended after the rows and the native ad whenever the Taboola flag is 1.
     */
    private final ArrayList<TBLClassicPage> tblUnit = new ArrayList<>();

    /**
     * Stores the tab settings and both lists, as parcelable arrays, in the arguments. Each call
     * returns a new fragment, unlike getInstance.
     */
    public static TaskChildFragment newInstance(String tab_name, int tab_type, ArrayList<HomeTaskBean> activityResponse, ArrayList<CumulativeActListResponse> activityEvent, int tab_length) {
        Bundle args = new Bundle();
        args.putString(TAB_NAME, tab_name);
        args.putInt(TAB_LENGTH, tab_length);
        args.putInt(TAB_TYPE, tab_type);
        args.putParcelableArrayList(TYPE_DATA, activityResponse);
        args.putParcelableArrayList(TYPE_EVENT_DATA, activityEvent);
        TaskChildFragment fragment = new TaskChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Combined row list handed to the adapter. Both rebuild methods clear and refill it, and click
     * reads it to tell event rows apart.
     */
    private final ArrayList<Object> objects = new ArrayList<>();

    /**
     * Builds objects as all events, then one native ad chosen at random if any exist, then the
     * Taboola units when enabled. For example, 3 events, 2 ads and one Taboola unit give 5 rows:
     * events at 0 to 2, an ad at 3 and Taboola at 4. With no events, objects stays empty even if
     * ads exist. A new Random on every call means the ad shown can change with each rebuild.
     */
    private void sortEventList() {
        if (!mActivityEventResponse.isEmpty()) {

            if (nativeAdList.size() > 0) {//NativeAd
                Random random = new Random();
                int randomIndex = random.nextInt(nativeAdList.size());
                NativeAd nativeAd = nativeAdList.get(randomIndex);

                objects.clear();
                objects.addAll(mActivityEventResponse);
                objects.add(nativeAd);
            } else {
                objects.clear();
                objects.addAll(mActivityEventResponse);
            }

            if (mAppSystemConfig.isTaboolaAdEnabled() == 1) {
                objects.addAll(tblUnit);
            }
        } else {
            objects.clear();
        }

        // The adapter receives the current list and tab settings even when objects is empty, and
        // refreshView then redraws.
        taskAdapter.setEventData(mActivityEventResponse, tab_name, tab_type);
        taskAdapter.setObject(objects);
        refreshView();
    }

    /**
     * Same layout as sortEventList, but with task rows and setTaskData; the ad and Taboola rules
     * are identical.
     */
    private void sortList() {
        if (!mActivityResponses.isEmpty()) {

            if (nativeAdList.size() > 0) {//NativeAd
                Random random = new Random();
                int randomIndex = random.nextInt(nativeAdList.size());
                NativeAd nativeAd = nativeAdList.get(randomIndex);

                objects.clear();
                objects.addAll(mActivityResponses);
                objects.add(nativeAd);
            } else {
                objects.clear();
                objects.addAll(mActivityResponses);
            }

            if (mAppSystemConfig.isTaboolaAdEnabled() == 1) {
                objects.addAll(tblUnit);
            }
        } else {
            objects.clear();
        }

        taskAdapter.setTaskData(mActivityResponses, tab_name, tab_type);
        taskAdapter.setObject(objects);
        refreshView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Logs the back step, removes the parent fragment from its manager and shows that
        // manager's first fragment if it is hidden. It then returns true, so the press is consumed
        // here. A parent fragment and at least one fragment in the parent's manager are required.
        AmazonEventHelper.getInstance(context).back();
        FragmentManager fm = getParentFragment().getParentFragmentManager();
        Fragment parentFragment = getParentFragment();
        Fragment bottomFragment = fm.getFragments().get(0); //获取FragmentManager中的第一个Fragment

        if (bottomFragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(parentFragment);
            // The removal is committed whenever the first fragment is found; show is added only
            // when that fragment is hidden.
            if (bottomFragment.isHidden()) {
                ft.show(bottomFragment);
            }
            ft.commit();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshView() {
        super.refreshView();

        // Skips the redraw unless the fragment is attached, has a view, and that view is at least
        // STARTED. Calls made while stopped are dropped, not queued.
        if (!isAdded() || getView() == null || !getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        if (mRvList != null && taskAdapter != null) {
            // Posting defers notifyDataSetChanged to the RecyclerView's message queue, after the
            // current pass finishes.
            mRvList.post(() -> {
                taskAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

}
