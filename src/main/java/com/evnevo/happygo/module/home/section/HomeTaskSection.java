/*
 * Runs the home screen's task area: a horizontal list mixing activities and ads, and a horizontal
 * list of cumulative events shown only to logged-in members. The constructor looks up the views,
 * builds both adapters and wires click handlers that record analytics and then navigate through
 * the host. bind observes the view model's task and cumulative-event streams, hands each delivered
 * list to its adapter and shows or hides each block. eventResponseList is shared state: the
 * cumulative observer replaces it, and both event click handlers index into it by adapter
 * position.
 */
package com.evnevo.happygo.module.home.section;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.EventAdapter;
import com.evnevo.happygo.adapter.HotPlayerAdapter;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTaskSection implements HomeSection {
    private static final String TAG = "HomeTaskSection";
    private final HomeViewModel viewModel;
    private final HomeSectionHost host;

    private final RelativeLayout layAtyHot;
    private final LinearLayout llEvent;
    private final HotPlayerAdapter hotPlayerAdapter;
    private final EventAdapter eventAdapter;

    /**
     * Starts empty and is reassigned to the exact list given to eventAdapter, so an adapter
     * position is a valid index here; it is never cleared afterwards.
     */
    private ArrayList<CumulativeActListResponse> eventResponseList = new ArrayList<>();

    public HomeTaskSection(View root, HomeViewModel viewModel, HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        layAtyHot = root.findViewById(R.id.lay_atyHot);
        llEvent = root.findViewById(R.id.ll_event);
        RecyclerView hotActivityListView = root.findViewById(R.id.rv_hotActivityList);
        RecyclerView eventListView = root.findViewById(R.id.rv_event);

        hotPlayerAdapter = new HotPlayerAdapter(host.baseActivity());
        // Item type 1 is an activity and any other type is treated as an ad, so a non-activity
        // item must carry an ad object or getAdVo's result is dereferenced as null.
        hotPlayerAdapter.setOnItemClickListener(position -> {
            HomeTaskBean homeTaskBean = hotPlayerAdapter.getItem(position);
            if (homeTaskBean == null) {
                return;
            }
            if (homeTaskBean.getType() == 1) {
                ActivityResponse activityResponse = homeTaskBean.getActivityVo();
                JSONObject jsonContent = new JSONObject();
                try {
                    jsonContent.put("id", activityResponse.getId());
                    jsonContent.put("title", activityResponse.getName());
                    // The event key is one-based, so a click on position 0 records "MA_2_Game1"; a
                    // JSON failure skips only the record, not the navigation below.
                    AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(
                            "MA_2_Game" + (position + 1), "Main_Game",
                            jsonContent.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "Error in hotPlayerAdapter.setOnItemClickListener", e);
                }

                FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.AtyArea, "查看詳情",
                        activityResponse.getName());
                // The analytics above are sent even on rapid repeat taps; only the navigation is
                // guarded by the double-click check.
                if (!CommonUtil.isFastDoubleClick()) {
                    // WALK activities require a logged-in member and otherwise open the login
                    // screen; every other type opens the detail directly, with the id turned into
                    // a string by concatenation.
                    if (activityResponse.getType().equalsIgnoreCase("WALK")) {
                        if (MemberHelper.isLogin()) {
                            host.startFragment(TaskDetailFragment.newInstance(
                                    activityResponse.getId() + "", ""));
                        } else {
                            LoginActivity.startActivity(host.baseActivity());
                        }
                    } else {
                        host.startFragment(TaskDetailFragment.newInstance(
                                activityResponse.getId() + "", ""
                        ));
                    }
                }
            } else {
                HomeADServiceResponse homeADServiceResponse = homeTaskBean.getAdVo();

                String linkTarget = homeADServiceResponse.getLinkTarget();
                // The tap is logged before dispatch, so it is recorded even when the link target
                // matches neither branch and nothing opens.
                logEventSpecialTask(homeADServiceResponse.getId(), homeADServiceResponse.getTitle(), position);
                // Link target "1" opens an in-app screen chosen from target2, doing nothing when
                // target2 maps to no banner type; "2" opens the URL in the inner web screen when
                // isInside is "1", otherwise through the common web helper.
                if ("1".equals(linkTarget)) {
                    String target2 = homeADServiceResponse.getTarget2();
                    BannerType bannerType = BannerType.getBannerType(target2);
                    if (bannerType != null) {
                        bannerType.startActivity(host.baseActivity(), homeADServiceResponse.getArgs());
                    }
                } else if ("2".equals(linkTarget)) {
                    if ("1".equals(homeADServiceResponse.getIsInside())) {
                        // webview
                        InnerWebActivity.startActivity(
                                host.baseActivity(),
                                homeADServiceResponse.getUrl(),
                                "",
                                6);
                    } else {
                        CommonUtil.openWebView(host.baseActivity(), homeADServiceResponse.getUrl());
                    }
                }
            }
            });

        hotActivityListView.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotActivityListView.setAdapter(hotPlayerAdapter);

        eventAdapter = new EventAdapter();

        eventListView.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        eventListView.setAdapter(eventAdapter);
        eventAdapter.onItemClickListener(new EventAdapter.OnItemClickListener() {
            @Override
            public void clickActivity(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    // The position comes from the adapter and is used directly as an index, so
                    // this relies on eventResponseList and the adapter's list being the same list.
                    CumulativeActListResponse eventInfo = eventResponseList.get(position);
                    CampaignDetailActivity.startActivity(host.baseActivity(), eventInfo.getActId(), "", false);


                    JSONObject jsonContent = new JSONObject();
                    try {
                        jsonContent.put("id", eventInfo.getActId());
                        jsonContent.put("title", eventInfo.getActName());
                        jsonContent.put("position", position + 1);
                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(
                                "BNN_MA_2_AccDESC", "Main_AccAct",
                                jsonContent.toString());
                    } catch (JSONException e) {
                        Log.e(TAG, "Error in eventAdapter.onItemClickListener.clickActivity", e);
                    }
                }
            }

            @Override
            public void clickUrl(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    CumulativeActListResponse eventInfo = eventResponseList.get(position);

                    JSONObject jsonContent = new JSONObject();
                    try {
                        jsonContent.put("id", eventInfo.getActId());
                        jsonContent.put("title", eventInfo.getActName());
                        jsonContent.put("position", position + 1);
                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(
                                "BNN_MA_2_AccBTN", "Main_AccAct",
                                jsonContent.toString());
                    } catch (JSONException e) {
                        Log.e(TAG, "Error in eventAdapter.onItemClickListener.clickUrl", e);
                    }

                    // getProgUrl must not be null here because startsWith is called on it; a
                    // prefix match lets query parameters after go.html still take the external
                    // branch.
                    String url = eventInfo.getProgUrl();
                    // These landing pages are opened externally instead of in the web view
                    if (url.startsWith("https://www.loyalty.example/official/event/APP/go.html")
                            || url.startsWith("https://admin.staging.loyalty.example/official/event/APP/go.html")) {
                        // ACTION_VIEW with the URL as data lets the system pick an app to show the
                        // page, rather than the in-app web helper used in the other branch.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        host.baseActivity().startActivity(intent);
                    } else {
                        CommonUtil.openWebView(host.baseActivity(), url);
                    }
                }
            }
        });

        View btnActivityMore = root.findViewById(R.id.lay_title_atyHot);
        // Both "more" headers open TaskFragment, but this one starts it through the host with
        // argument 2, while the event header posts an OpenFragmentEvent with argument 6.
        btnActivityMore.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(
                    "MA_2_GameMore", "Main_Game", "");
            host.startFragment(TaskFragment.newInstance(2));
            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.AtyArea, "更多", "");
        });

        View btnEventMore = root.findViewById(R.id.lay_title_event);
        btnEventMore.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("OTH_MA_2_AccMore", "Main_AccAct", "");
            host.postEvent(new OpenFragmentEvent(
                    TaskFragment.newInstance(6)
            ));
        });
    }

    /**
     * Records an ad tap from the hot list with a one-based position, so i = 2 is logged as
     * position 3; a JSON error is logged and the record skipped.
     */
    private void logEventSpecialTask(long id, String title, int i) {
        JSONObject jsonContent = new JSONObject();
        try {
            jsonContent.put("id", id);
            jsonContent.put("title", title);
            jsonContent.put("position", i + 1);
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(
                    "BNN_MA_2_GameBanner", "Main_GameBanner",
                    jsonContent.toString());
        } catch (JSONException e) {
            Log.e(TAG, "Error in logEventSpecialTask", e);
        }
    }

    /**
     * Only the logged-in path asks the view model to load cumulative events; logging out hides the
     * block but leaves eventAdapter and eventResponseList unchanged. findViewById can return null,
     * hence the checks on llEvent.
     */
    public void applyCumulativeLoginState(boolean isLogin) {
        if (isLogin) {
            if (llEvent != null) {
                llEvent.setVisibility(View.VISIBLE);
            }
            viewModel.loadCumulativeActs();
        } else {
            if (llEvent != null) {
                llEvent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bind(LifecycleOwner owner) {
        // A null payload ends the handler without touching any view, and the cast requires the
        // delivered content to be an ArrayList.
        viewModel.getTaskList().observe(owner, resp -> {
            ArrayList<HomeTaskBean> data = (ArrayList<HomeTaskBean>) resp.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            if (layAtyHot != null) {
                // An empty list hides the hot block but is still handed to the adapter, clearing
                // any items shown before.
                layAtyHot.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            }
            hotPlayerAdapter.setActivityHotData(data);
            hotPlayerAdapter.notifyDataSetChanged();
        });

        // A task-list error hides the hot block and shows the message through the host's
        // failed-dialog fragment manager, unlike the cumulative error below, which uses the child
        // fragment manager.
        viewModel.getTaskListError().observe(owner, resp -> {
            String data = resp.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            if (layAtyHot != null) {
                layAtyHot.setVisibility(View.GONE);
            }

            CommonUtil.showFailedDialog(host.baseActivity(), data, host.failedDialogFragmentManager());
        });

        viewModel.getCumulativeActs().observe(owner, resp -> {
            // The cast requires the delivered content to be an ArrayList of cumulative events.
            ArrayList<CumulativeActListResponse> data = (ArrayList<CumulativeActListResponse>) resp.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            host.hideLoadingDialog();
            host.hideLoadingDialog();
            // Only a non-empty list replaces eventResponseList and the adapter data; an empty one
            // just hides the block, so the old list and the adapter stay in step for any later
            // click positions.
            if (!data.isEmpty()) {
                if (llEvent != null) {
                    llEvent.setVisibility(View.VISIBLE);
                }
                eventResponseList = data;
                eventAdapter.setEventList(data);
                eventAdapter.notifyDataSetChanged();
            } else {
                if (llEvent != null) {
                    llEvent.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getCumulativeActsError().observe(owner, resp -> {
            String data = resp.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            // The loading dialog is dismissed in every case, but the error dialog and hiding the
            // event block happen only while the host is visible.
            host.hideLoadingDialog();
            if (host.hostVisible()) {
                CommonUtil.showFailedDialog(host.baseActivity(), data, host.childFragmentManager());
                if (llEvent != null) {
                    llEvent.setVisibility(View.GONE);
                }
            }
        });
    }
}
