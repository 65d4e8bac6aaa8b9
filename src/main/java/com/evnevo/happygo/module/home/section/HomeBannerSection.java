/*
 * Runs the home banner carousel: a ViewPager of banners, indicator dots, a "more" link and timed
 * auto-scroll. Banner events from the view model replace the adapter data, rebuild the dots, reset
 * the pager to page 0 and then call the supplied autoScrollStarter. Page changes keep
 * bannerPosition and the dots in step and record impressions when the pager starts settling.
 * Auto-scroll is a self-reposting Runnable on a Handler; startAutoScroll and stopAutoScroll
 * control it, and onDestroyView clears every pending post.
 */
package com.evnevo.happygo.module.home.section;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeBannerPagerAdapter;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeBannerListFragment;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.tutorial.TutorialHelper;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannerSection implements HomeSection {

    private static final String TAG = "HomeBannerSection";

    private static final int BANNER_DELAY_MS = 3000;

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;

    private final ViewPager vpRecommend;
    private final LinearLayout dotContainer;
    private final HomeBannerPagerAdapter bannerPagerAdapter;

    private int bannerPosition = 0;
    /**
     * The no-argument Handler posts to the looper of the thread that builds this section.
     */
    private final Handler handler = new Handler();

    /** Moves the ViewPager to the next page every {@code BANNER_DELAY_MS} while the host is resumed. */
    private final Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            // When the host is not resumed the runnable does not repost, so the chain ends and
            // stays stopped until startAutoScroll is called again.
            if (host.hostResumed() && vpRecommend != null) {
                int currentItem = vpRecommend.getCurrentItem() + 1;
                PagerAdapter adapter = vpRecommend.getAdapter();
                if (adapter != null && adapter.getCount() > 0) {
                    // Wraps to the first page, e.g. with 5 pages and current item 4, 5 % 5 gives
                    // 0.
                    currentItem = currentItem % adapter.getCount();
                }
                vpRecommend.setCurrentItem(currentItem, true);
                // Reposting only after a successful step keeps at most one pending post per chain.
                handler.postDelayed(this, BANNER_DELAY_MS);
            }
        }
    };
/**
 * Supplied by the caller and run each time new banners arrive.
 */
private final Runnable autoScrollStarter;

    /** Carousel page-change listener: updates the indicator dots, keeps
     *  {@code bannerPosition} in sync and records a banner impression when the
     *  pager starts settling. */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            int pagerPosition = 0;
            // Maps the pager position onto the data index, e.g. data size 3 and position 7 gives
            // 1; with no data bannerPosition keeps its old value.
            if (bannerPagerAdapter.getDataSize() > 0) {
                if (position > 0) {
                    pagerPosition = position % bannerPagerAdapter.getDataSize();
                }
                bannerPosition = pagerPosition;
            }
            TutorialHelper.redrawDotPanel(dotContainer, pagerPosition, bannerPagerAdapter.getDataSize());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) return;
            // Only the settling state records an impression, using bannerPosition as last set by
            // onPageSelected; the index sent is 1-based.
            if (state != ViewPager.SCROLL_STATE_SETTLING) return;
            GgResponse b = bannerPagerAdapter.getItem(bannerPosition);
            if (b != null) {
                AmazonEventHelper.getInstance(host.baseActivity())
                        .saveImpRecorder("1", "01", "MA_2_Banner", Integer.toString(bannerPosition + 1), b.getId());
            }
        }

        @Override
        public void onPageScrolled(int position, float v, int i1) {
        }
    };

public HomeBannerSection(View root, HomeViewModel viewModel, HomeSectionHost host, Runnable autoScrollStarter) {
            this.viewModel = viewModel;
        this.host = host;
        this.autoScrollStarter = autoScrollStarter;

        
        vpRecommend = root.findViewById(R.id.vp_recommend);
        dotContainer = root.findViewById(R.id.vg_tutorial);
        View tvMoreBanner = root.findViewById(R.id.tv_more_banner);
        // The "more" link records its own event and opens the full banner list fragment through
        // the host.
        tvMoreBanner.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_BannerMore", "Main_Gold", "");
            host.startFragment(HomeBannerListFragment.newInstance());
        });

        bannerPagerAdapter = new HomeBannerPagerAdapter(host.baseActivity());
        bannerPagerAdapter.setOnItemClickListener(pos -> {
            onBannerItemClick(host, pos);
        });
        vpRecommend.setAdapter(bannerPagerAdapter);

        // 40dp page margin, converted to pixels
        DisplayMetrics dm = vpRecommend.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.0 gives 80.5
        // and then 80 px.
        int px = (int) ((20 * 2 * dm.density) + 0.5f);
        vpRecommend.setPageMargin(px);
        vpRecommend.setClipToPadding(false);

        vpRecommend.addOnPageChangeListener(pageChangeListener);
    }

private void onHomeBanners(UiEvent event) {
        List<GgResponse> beans = (List<GgResponse>) event.getContentIfNotHandled();
        if (beans == null) return;
        bannerPagerAdapter.setGdData(beans);
        bannerPagerAdapter.notifyDataSetChanged();
        if (dotContainer != null) TutorialHelper.initTutorialPanel(dotContainer, host.baseActivity(), beans.size());
        if (vpRecommend != null) {
            // Setting the adapter again makes the pager drop its existing pages, and jumping to
            // page 0 without animation restarts the carousel from the first banner.
            vpRecommend.setAdapter(bannerPagerAdapter);
            vpRecommend.setCurrentItem(0, false);
            Objects.requireNonNull(vpRecommend.getAdapter()).notifyDataSetChanged();
        }
        // Runs after the pager reset, so auto-scroll counts from page 0.
        autoScrollStarter.run();
    }

private void onHomeBannerError(UiEvent event) {
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) return;
        CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
    }

private void onBannerItemClick(HomeSectionHost host, int pos) {
        GgResponse bean = bannerPagerAdapter.getItem(pos);
        // A position the adapter cannot resolve gives no item, and the click is ignored.
        if (bean == null) return;
        try {
            JSONObject b = new JSONObject();
            b.put("id", bean.getId());
            b.put("title", bean.getTitle());
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("MA_2_Banner" + (pos + 1), "Main_Gold", b.toString());
        } catch (JSONException e) {
            Log.e(TAG, "Error in bannerPagerAdapter.setOnItemClickListener.onItemClick", e);
        }
        FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.BannerArea,
                "查看詳情", bean.getTitle());
    }

    @Override
    public void bind(LifecycleOwner owner) {
        viewModel.getHomeBanners().observe(owner, e -> onHomeBanners((UiEvent) e));
        viewModel.getHomeBannerError().observe(owner, e -> onHomeBannerError((UiEvent) e));
    }

    @Override
    public void onDestroyView() {
        // A null token removes all of this Handler's pending callbacks, so no scroll step touches
        // the pager after its view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * (Re)starts the banner carousel auto-scroll after {@code BANNER_DELAY_MS}.
     */
    public void startAutoScroll() {
        // Removing first keeps a single pending chain; otherwise repeated calls would stack
        // runnables and scroll faster.
        handler.removeCallbacks(autoScrollBannerRunnable);
        handler.postDelayed(autoScrollBannerRunnable, BANNER_DELAY_MS);
    }

    /** Stops the banner carousel auto-scroll. */
    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollBannerRunnable);
    }
}
