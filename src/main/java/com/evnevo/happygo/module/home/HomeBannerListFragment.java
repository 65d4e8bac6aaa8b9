/*
 * Shows a paged list of promotion banners and, when the app config enables AdMob, mixes native ads
 * into it. A fragment-scoped ViewModel delivers each page through LiveData, and scrolling to the
 * bottom requests the next page of ten. A latch with a count of two is counted down by banner
 * pages and once by the ad loader. When it reaches zero and both loaded flags are set, sortList
 * appends the page to the shared objects list, with an ad after every third banner, and hands that
 * list to the adapter. Banner clicks pass the item's fields in a Bundle to BannerManager.
 */
package com.evnevo.happygo.module.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeBannerListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeBannerListFragment extends BaseFragment {
    @BindView(R.id.sv_list)
    NestedScrollView sv_list;
    @BindView(R.id.rv_bannerItem)
    RecyclerView rv_bannerItem;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private HomeBannerListViewModel bannerListViewModel;
    private HomeBannerListAdapter bannerListAdapter;
    /**
     * Page size, used both as the count asked of the ViewModel and as the size a page must reach
     * before scrolling loads another.
     */
    private final int mCount = 10;
    /**
     * Offset of the next page, growing by mCount: 0, 10, 20 and so on.
     */
    private int mStartIndex = 0;
    private List<GgResponse> listGgResponse;
    private CountDownLatch dataReadyLatch; // 用于等待所有数据加载完成
    /**
     * Size of the last page received; a page shorter than mCount stops further loading at the
     * bottom.
     */
    private int mLoadedSize = 0;
    /**
     * How many entries of nativeAdList have already been placed into objects, so each ad is
     * inserted only once across pages.
     */
    private int mAdCount = 0;
    /**
     * Running count of banners placed into objects across all pages; an ad follows each multiple
     * of three.
     */
    private int mObjectDataCount = 0;
    /**
     * Merged list of GgResponse and NativeAd entries given to the adapter; it only grows, one page
     * at a time.
     */
    private final ArrayList<Object> objects = new ArrayList<Object>();
    private final List<NativeAd> nativeAdList = new ArrayList<>();
    private boolean isGgLoaded = false;
    private boolean isAdLoaded = false;

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new HomeBannerListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_banner_list;
    }

    private void initAppbar() {
        sv_list.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the scroll offset equals the list height minus the
                // viewport height.
                if (scrollY == rv_bannerItem.getMeasuredHeight() - v.getMeasuredHeight()) {
                    // List viewed to the end.
                    if (mLoadedSize >= mCount) {
                        // A full page suggests more remain: 10 items move the next start to 10,
                        // while 7 items stop paging.
                        mStartIndex += mCount;
                        requestGg();
                    }
                }
            }
        });
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated without a parent, then added to the base class's topbarContainer so that it
        // fills it.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.layout_home_toolbar, null, false);
        topbarContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    private void initBanner() {
        rv_bannerItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        bannerListAdapter = new HomeBannerListAdapter(getBaseActivity());
        bannerListAdapter.setHasStableIds(true);
        rv_bannerItem.setHasFixedSize(true);
        bannerListAdapter.setOnItemClickListener(new HomeBannerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GgResponse item = null;
                // Before any merge, positions index the adapter's own banner list; once sortList
                // has run they index objects.
                if (objects.isEmpty()) {
                    item = bannerListAdapter.getItem(position);
                } else {
                    item = (GgResponse) objects.get(position);
                }
                // Each navigation field is copied into the Bundle under its own key for
                // BannerManager.clickBanner.
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", item.getLinkTarget());
                bundle.putString("target2", item.getTarget2());
                bundle.putString("args", item.getArgs());
                bundle.putString("isInside", item.getIsInside());
                bundle.putString("url", item.getUrl());
                bundle.putString("needRedirectInfo", item.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", item.getRedirectSrcType());
                bundle.putString("id", item.getId());
                BannerManager.clickBanner(getBaseActivity(), bundle);
            }
        });
        rv_bannerItem.setAdapter(bannerListAdapter);
    }

    @Override
    protected void init() {
        bannerListViewModel = new ViewModelProvider(this).get(HomeBannerListViewModel.class);
        bindViewModel();
        tv_title.setText("推薦優惠");
        initBanner();
        initAppbar();
        requestGg();
        // One count is for banner pages and one for the ad loader; the latch is built after
        // requestGg and before the ad load starts.
        dataReadyLatch = new CountDownLatch(2); // 初始化数据加载完成计数为2
        // Without AdMob, isAdLoaded stays false, so sortList is never reached and the list shows
        // banners only.
        if (HappyGoApplication.getInstance().getAppSystemConfig().isAdMobActive() == true) {
            getNativeAd();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_RecPromotions_2_Lastpage", "RecPromotions_RecPromotions", "");
        // Returning false leaves the back press to the default handling after the event is
        // recorded.
        return false;
    }

    private void bindViewModel() {
        bannerListViewModel.getBannerPage().observe(getViewLifecycleOwner(), event -> {
            // getContentIfNotHandled yields the list only once per event, so an event that was
            // already consumed is skipped.
            List<GgResponse> success = (List<GgResponse>) ((UiEvent) event).getContentIfNotHandled();
            if (success == null) {
                return; // Event ended up being handled already
            }
            hideLoading();
            listGgResponse = success;
            // Each page replaces listGgResponse, and mLoadedSize then decides whether the bottom
            // scroll asks for more.
            mLoadedSize = listGgResponse.size();
            bannerListAdapter.setGgList(listGgResponse);
            bannerListAdapter.notifyDataSetChanged();
            isGgLoaded = true; // 标记列表数据加载完成
            // Every page counts down, not just the first; once at zero, the latch stays there.
            dataReadyLatch.countDown(); // 递减计数器
            checkAndSort(); // 检查并尝试排序
        });

        bannerListViewModel.getBannerPageError().observe(getViewLifecycleOwner(), event -> {
            String content = (String) ((UiEvent) event).getContentIfNotHandled();
            if (content == null) {
                return; // Event ended up being handled already
            }
            hideLoading();
            // The text is the throwable message that the ViewModel wrapped.
            CommonUtil.showFailedDialog(getActivity(), content, getFragmentManager());
        });
    }

    private void checkAndSort() {
        // Only the arrival that opens the latch, or a later page, goes on to sort.
        if (dataReadyLatch.getCount() > 0) {
            return;
        }
        // By this point the count is zero, so await returns at once; the worker only hands off to
        // the main looper, where the lists and adapter are touched.
        new Thread(() -> {
            try {
                dataReadyLatch.await(); // 等待所有数据加载完成
            } catch (InterruptedException e) {
                Log.e("HomeBannerListFragment", "Error in checkAndSort", e);
            }
            // Both flags are checked again because two banner pages can bring the latch to zero
            // while the ads are still loading.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isGgLoaded && isAdLoaded) { // 确保两个标志位都为真
                    sortList(); // 调用排序方法
                }
            });
        }).start();
    }

    private void getNativeAd() {
        // Asks for native-type ads for the unit id held in resources, with the AdChoices icon
        // placed bottom right.
        NativeAdRequest vid =
                new NativeAdRequest.Builder(getString(R.string.admob_native_id), Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        .setAdChoicesPlacement(com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement.BOTTOM_RIGHT)
                        .build();

        // Shared by the callbacks so the ad side of the latch is counted down only once, whether
        // failure or completion fires first.
        AtomicBoolean adReady = new AtomicBoolean(false);

        NativeAdLoader.load(vid, 5, new NativeAdLoaderCallback() {

            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                runOnUiThread(
                        () -> {
                            // An ad that arrives after the activity is gone is destroyed instead
                            // of stored.
                            if (getBaseActivity().isDestroyed()) {
                                ad.destroy();
                                return;
                            }
                            if (ad != null) {
                                nativeAdList.add(ad);
                            }
                        });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "Native Ad Failed To Load");
                runOnUiThread(
                        () -> {
                            // A failure opens the ad side only while nothing has been merged yet.
                            if (objects.isEmpty()) {
                                markAdReady();
                            }
                            hideLoading();
                            // The countdown only logs each second and at the end; it changes no
                            // state.
                            new CountDownTimer(10000, 1000) { // 10秒倒計時
                                public void onTick(long millisUntilFinished) {
                                    Log.d("TAG", "Timer : " + millisUntilFinished / 1000);
                                }

                                public void onFinish() {
                                    Log.d("TAG", "Native Ad onFinish");
                                }
                            }.start();
                        });
            }

            @Override
            public void onAdLoadingCompleted() {
                runOnUiThread(() -> {
                    // Completion opens the ad side with whatever ads have arrived, possibly none;
                    // sortList then places ads only while nativeAdList still has entries.
                    markAdReady();
                    hideLoading();
                });
            }

            private void markAdReady() {
                // getAndSet returns the old value, so only the first caller goes on.
                if (adReady.getAndSet(true)) {
                    return;
                }
                isAdLoaded = true; // 标记广告数据加载完成
                dataReadyLatch.countDown(); // 递减计数器
                checkAndSort(); // 检查并尝试排序
            }

            private void runOnUiThread(Runnable runnable) {
                // With the fragment detached, the callback work is dropped rather than posted.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(runnable);
            }
        });
        // The spinner is shown after the request is issued; completion or failure hides it.
        showLoading();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            AmazonEventHelper.getInstance(context).saveRecorder("OTH_RecPromotions_2_Lastpage", "RecPromotions_RecPromotions", "");
            pop();
        }
    }

    private void requestGg() {
        showLoading();
        // The ViewModel answers on bannerPage or bannerPageError, which bindViewModel observes.
        bannerListViewModel.loadBannerPage(mCount, mStartIndex);
    }

    @Override
    protected void setUp(View view) {
    }

    /**
     * Appends the current page to objects and inserts the next unused ad after every third banner,
     * counted over all pages. Example: a first page of 10 with 5 ads places ads after banners 3, 6
     * and 9, giving 13 entries. A second page of 10 places the remaining two after banners 12 and
     * 15.
     */
    private void sortList() {
        for (int i = 0; i < listGgResponse.size(); i++) {
            objects.add(listGgResponse.get(i));
            mObjectDataCount++;
            if (mObjectDataCount % 3 == 0) {
                if (mAdCount < nativeAdList.size()) {
                    objects.add(nativeAdList.get(mAdCount));
                    mAdCount++;
                }
            }
        }
        // The adapter receives both the current page and the merged list, which holds every page
        // so far.
        bannerListAdapter.setGgList(listGgResponse);
        bannerListAdapter.setObject(objects);
    }
}
