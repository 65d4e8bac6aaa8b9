/*
 * Drives the home-page news block: a remote switch triggers a page load, each page becomes a tab,
 * and the selected tab's channel data is used to load that channel's news into a RecyclerView
 * inside the home ScrollView. ViewModel LiveData events reach the UI only through the observers
 * set up in bind(). Tab metadata is held in fields that switchTab updates, and the click handlers,
 * analytics records and news request all read them. An ExposureTracker, rebuilt with the tabs,
 * reports item impressions while the page scrolls, and the visibility callbacks only prompt it
 * when the switch is 1.
 */
package com.evnevo.happygo.module.home.section;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.NewsAdapter;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.TaboolaNewsResponse;
import com.evnevo.happygo.bean.TaboolaPageResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.channel.ChannelDetailFragment;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ExposureTracker;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责首页 Taboola 新闻：
 * - 顶部 Channel Tab
 * - 新闻列表的加载 / 刷新 / 曝光
 * - “更多新闻”跳转到 ChannelDetail
 * <p>
 * 对外：
 * - applyNewsSwitch(config)：根据远端开关控制整块显示
 * - onSupportVisible / onSupportInvisible：根据开关决定是否触发曝光统计
 */
public class HomeNewsSection implements HomeSection {

    private static final String TAG = "HomeNewsSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;
    private final ScrollView scrollHost;

    private final LinearLayout llNews;
    private final TabLayout tlNews;
    private final RecyclerView rvNews;
    private final ImageView ivNoNews;
    private final NewsAdapter newsAdapter;

    /**
     * Null until the first non-empty page list reaches initNewsTab, which is why uses outside that
     * method check for null first.
     */
    private ExposureTracker exposureTracker;

    // 新闻相关状态
    private ArrayList<TaboolaPageResponse> taboolaTabList = new ArrayList<>();
    /**
     * Copy of the last news event's items; the click and impression callbacks index into it by
     * adapter position.
     */
    private final List<TaboolaNewsResponse.Placements.ListDTO> newsPlacementList = new ArrayList<>();
    /**
     * tabName, channelId, newsParam and newsCount describe the currently selected tab; they stay
     * null (count 0) until switchTab first runs.
     */
    private String tabName;
    private String channelId;
    private String newsParam;
    private int newsCount = 0;
    private boolean hasNews = false;

    /**
     * Static, so the font asset is loaded once and then shared by every instance and every tab.
     */
    private static Typeface tabTypeface;

    public HomeNewsSection(@NonNull View root,
                           @NonNull HomeViewModel viewModel,
                           @NonNull HomeSectionHost host,
                           @NonNull ScrollView scrollHost) {
        this.viewModel = viewModel;
        this.host = host;
        this.scrollHost = scrollHost;

        this.llNews = root.findViewById(R.id.ll_news);
        this.tlNews = root.findViewById(R.id.tl_news);
        this.rvNews = root.findViewById(R.id.rv_news);
        this.ivNoNews = root.findViewById(R.id.iv_no_news);

        this.newsAdapter = new NewsAdapter(host.baseActivity());
        rvNews.setLayoutManager(new LinearLayoutManager(host.baseActivity()));
        rvNews.setAdapter(newsAdapter);

        // 列表点击 -> 内部 WebView
        newsAdapter.setNewsClickListener(position -> {
            if (newsPlacementList != null) {
                JSONObject eventObject = new JSONObject();
                try {
                    eventObject.put("publish", "Taboola");
                    eventObject.put("title", newsPlacementList.get(position).getName());
                    eventObject.put("source", newsPlacementList.get(position).getBranding());
                    eventObject.put("type", newsParam);
                    eventObject.put("id", channelId);
                    // The adapter position is reported one-based, so the first row is sent as
                    // position 1.
                    eventObject.put("position", position + 1);
                    AmazonEventHelper.getInstance(host.baseActivity())
                            .saveRecorder("NEW_MA_2_NewsSection", "Main_News", eventObject.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "Error in newsAdapter.setNewsClickListener", e);
                }

                // The same list entry supplies the URL opened in the in-app web page.
                String url = newsPlacementList.get(position).getUrl();
                final int TYPE_TABOOLA = 6;
                InnerWebActivity.startActivity(host.baseActivity(), url, "", TYPE_TABOOLA);
            }
        });

        // “更多新闻”按钮 -> 频道详情页
        ShowTextView tvMore = root.findViewById(R.id.tv_more_news);
        // Sends whatever tab is current; before switchTab has run, channelId and tabName are still
        // null.
        tvMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", channelId);
            bundle.putString("channelName", tabName);
            host.postEvent(new OpenFragmentEvent(ChannelDetailFragment.newInstance(bundle)));

            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_NewsMore", "Main_News", "");
        });
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        // Taboola Pages -> 顶部 Tab
        viewModel.getTaboolaPages().observe(owner, event -> {
            UiEvent<ArrayList<TaboolaPageResponse>> uiEvent = (UiEvent) event;
            ArrayList<TaboolaPageResponse> pageResponseList = uiEvent.getContentIfNotHandled();
            // A null or empty page list is ignored, leaving any existing tabs in place.
            if (pageResponseList == null || pageResponseList.isEmpty()) {
                return;
            }
            taboolaTabList.clear();
            // The field now refers to the event's own list; initNewsTab and switchTab index into
            // it, and the name list built below has the same size, so the two stay aligned.
            taboolaTabList = pageResponseList;

            ArrayList<String> pageName = new ArrayList<>();
            for (int i = 0; i < pageResponseList.size(); i++) {
                pageName.add(pageResponseList.get(i).getTagName());
            }
            initNewsTab(pageName);
        });

        viewModel.getTaboolaPagesError().observe(owner, event -> {
            UiEvent<String> uiEvent = event;
            String msg = uiEvent.getContentIfNotHandled();
            if (msg == null) {
                return;
            }
            CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
            // A page-load failure hides the whole block after showing the dialog.
            setBlockVisible(false);
        });

        // Taboola News -> 新闻列表
        viewModel.getTaboolaNews().observe(owner, event -> {
            UiEvent<List<TaboolaNewsResponse.Placements.ListDTO>> uiEvent = (UiEvent) event;
            List<TaboolaNewsResponse.Placements.ListDTO> newsList = uiEvent.getContentIfNotHandled();
            if (newsList == null) {
                return;
            }

            // Items are copied, so the adapter is given this section's list rather than the
            // event's.
            newsPlacementList.clear();
            newsPlacementList.addAll(newsList);
            hasNews = !newsList.isEmpty();

            AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

            if (hasNews) {
                setBlockVisible(true);
                if (ivNoNews != null) {
                    ivNoNews.setVisibility(View.GONE);
                }
                newsAdapter.setData(newsPlacementList);
            } else {
                newsAdapter.setData(new ArrayList<>());
                // Empty result: with the hide-no-data flag at 1, an empty first tab hides the
                // whole block. On any other tab, or with the flag off, the block stays and shows
                // the empty-state image so the user can still switch tabs. For example, flag 1
                // with the second tab selected keeps the block visible with the image shown.
                if ((appSystemConfig.isHomeTaboolaHideNodata() == 1) && tlNews.getSelectedTabPosition() == 0) {
                    setBlockVisible(false);
                } else {
                    setBlockVisible(true);
                    if (ivNoNews != null) {
                        ivNoNews.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (exposureTracker != null) {
                // The 100 ms delay lets the RecyclerView lay out the new rows before the tracker
                // checks what is on screen.
                scrollHost.postDelayed(() -> exposureTracker.triggerCheck(), 100);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        // Checks run only while the news switch is 1 and a tracker exists; on becoming visible the
        // check waits 2 s, and on becoming invisible it is posted with no delay.
        if (appSystemConfig.getHomeTaboolaNewsAosSwitch() == 1 && exposureTracker != null) {
            scrollHost.postDelayed(() -> exposureTracker.triggerCheck(), 2000);
        }
    }

    @Override
    public void onSupportInvisible() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        if (appSystemConfig.getHomeTaboolaNewsAosSwitch() == 1 && exposureTracker != null) {
            scrollHost.postDelayed(() -> exposureTracker.triggerCheck(), 0);
        }
    }

    /**
     * 远端开关：
     * - 控制新闻区域是否展示
     * - 不为 1 时清空列表
     */
    public void applyNewsSwitch(@NonNull AppSystemConfig config) {
        int taboolaNewsSwitch = config.getHomeTaboolaNewsAosSwitch();
        // Switch 1 shows the block and requests pages; the page observer then leads through
        // initNewsTab and switchTab(0) to the news request. Any other value hides the block and
        // empties the adapter.
        if (taboolaNewsSwitch == 1) {
            setBlockVisible(true);
            viewModel.loadTaboolaPages();
        } else {
            setBlockVisible(false);
            newsAdapter.setData(new ArrayList<>());
        }
    }

    // ===== 内部工具方法 =====

    private void setBlockVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden block takes no space in the scroll content.
        if (llNews != null) {
            llNews.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化 News 顶部 Tab，并设置曝光追踪
     */
    private void initNewsTab(ArrayList<String> tabList) {
        // Clearing tabs and listeners first lets a repeated page event rebuild the bar without
        // duplicate tabs or a second listener that would load news twice per selection.
        tlNews.removeAllTabs();
        tlNews.clearOnTabSelectedListeners();

        // Loops over taboolaTabList while reading tabList; both come from the same page list, so
        // their sizes match.
        for (int i = 0; i < taboolaTabList.size(); i++) {
            tlNews.addTab(tlNews.newTab().setText(tabList.get(i)));

            TabLayout.Tab tabAt = tlNews.getTabAt(i);
            if (tabAt != null) {
                setTabTextStyle(tabAt);
            }
        }

        // The first tab is loaded directly because the selection listener is attached only
        // afterwards.
        switchTab(0);

        tlNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextStyle(tab);
                // exposureTracker is created later in this method, so it is already set by the
                // time a user can select a tab.
                scrollHost.postDelayed(() -> exposureTracker.triggerCleanList(), 100);
                // switchTab runs before the record is built so the event carries the newly
                // selected channel's id and name.
                switchTab(tab.getPosition());

                JSONObject eventObject = new JSONObject();
                try {
                    eventObject.put("id", channelId);
                    eventObject.put("title", tabName);
                    AmazonEventHelper.getInstance(host.baseActivity())
                            .saveRecorder("CHN_MA_2_ChannelTab", "Main_News", eventObject.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "Error in onTabSelected", e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 曝光追踪配置
        exposureTracker = new ExposureTracker(rvNews, (itemPosition, v) -> {
            if (!newsPlacementList.isEmpty()) {
                AmazonEventHelper.getInstance(host.baseActivity())
                        .saveImpRecorder("1", "07", "NEW_MA_2_NewsSection",
                                Integer.toString(itemPosition + 1),
                                newsPlacementList.get(itemPosition).getName(),
                                "Taboola",
                                newsPlacementList.get(itemPosition).getBranding(),
                                newsParam,
                                channelId);
            }
        }, 1000);

        exposureTracker.attachToScrollView(scrollHost);
    }

    private void setTabTextStyle(TabLayout.Tab tab) {
        // Child 0 of the TabLayout holds one view per tab, so the tab's position selects its view.
        // Every TextView inside that view gets the font and loses all-caps.
        View tabView = ((ViewGroup) tlNews.getChildAt(0)).getChildAt(tab.getPosition());

        if (tabView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tabView).getChildCount(); i++) {
                View childView = ((ViewGroup) tabView).getChildAt(i);
                if (childView instanceof TextView) {
                    if (tabTypeface == null) {
                        tabTypeface = Typeface.createFromAsset(host.baseActivity().getAssets(), "fonts/PingFangTC-Medium.ttf");
                    }
                    ((TextView) childView).setTypeface(tabTypeface);
                    ((TextView) childView).setAllCaps(false);
                }
            }
        }
    }

    private void switchTab(int index) {
        // index must be within taboolaTabList. The fields set here are later read by row clicks,
        // the More button, tab records and impression records.
        tabName = taboolaTabList.get(index).getTagName();
        channelId = taboolaTabList.get(index).getChannelId();
        newsParam = taboolaTabList.get(index).getTaboolaNewsParam();
        newsCount = taboolaTabList.get(index).getTaboolaNewsCount();

        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        // The cache timeout in minutes is read from the app config at call time.
        viewModel.loadTaboolaNews(channelId, newsParam, newsCount, appSystemConfig.getTaboolaNewsCacheTimeoutMinutes());
    }
}
