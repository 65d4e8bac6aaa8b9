/*
 * Fills a horizontal campaign rail whose items mix merchant activities, at most one native ad and
 * Taboola classic pages. bind stores each merchant list from HomeViewModel and passes it to
 * ForceCampaignAdapter. When AdMob is off, bind rebuilds the mixed list at once through sortList.
 * When AdMob is on, the rebuild is left to the completion of the native-ad load started by
 * loadAds. sortList reads the shared merchantActivityList, nativeAdList and tblUnit, and runs on
 * the UI thread, where the ad list is also changed. Taps on activity items and on the more button
 * record analytics events and navigate.
 */
package com.evnevo.happygo.module.home.section;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ForceCampaignAdapter;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.Taboola;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merchant hot / campaign rail: observes {@link com.evnevo.happygo.module.home.HomeViewModel#getMerchantHotList()},
 * merges the merchant activities with a native ad and Taboola classic units via {@link ForceCampaignAdapter},
 * and handles the click events (Amazon events + navigation to {@link CampaignDetailActivity} /
 * {@link ForceCampaignFragment}).
 */
public class HomeCampaignSection implements HomeSection {

    private static final String TAG = "HomeCampaignSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;
    private final ForceCampaignAdapter forceCampaignAdapter;

    /**
     * Replaced by each non-null list the ViewModel emits; sortList copies its items to the front
     * of objects.
     */
    private ArrayList<MerchantActivityResponse> merchantActivityList = new ArrayList<>();
    /**
     * Reused buffer: sortList clears it, refills it in order (merchants, ad, Taboola) and hands it
     * to the adapter each time.
     */
    private final ArrayList<Object> objects = new ArrayList<>();

    /**
     * Never holds more than one ad, because each loaded ad destroys and removes the ones before
     * it.
     */
    private final List<NativeAd> nativeAdList = new ArrayList<>();
    /**
     * Holds at most one page, since loadAds adds a page only while the list is empty.
     */
    private final ArrayList<TBLClassicPage> tblUnit = new ArrayList<>();

    public HomeCampaignSection(@NonNull View root,
                               @NonNull HomeViewModel viewModel,
                               @NonNull HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        RecyclerView rvCampaign = root.findViewById(R.id.rv_campaign);
        forceCampaignAdapter = new ForceCampaignAdapter(host.baseActivity(), true);
        rvCampaign.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvCampaign.setAdapter(forceCampaignAdapter);
        rvCampaign.setHasFixedSize(true);
        // Keeps up to 12 off-screen item views bound, so scrolling back along the rail can reuse
        // them without rebinding.
        rvCampaign.setItemViewCacheSize(12);

        rvCampaign.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only views that have an adapter position get the 15dp right gap; the last card
                // gets it too.
                if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
                    outRect.right = ScreenUtil.dip2px(host.baseActivity(), 15);
                }
            }
        });

        forceCampaignAdapter.setOnForceCampaignItemClick(position -> {
            MerchantActivityResponse bean = forceCampaignAdapter.getItem(position);
            // Only items whose data type is "activity" (any letter case) react to a tap; taps on
            // other items do nothing.
            if ("activity".equalsIgnoreCase(bean.getDataType())) {
                CampaignDetailActivity.startActivity(
                        host.baseActivity(),
                        bean.getActivityId(),
                        TextUtils.isEmpty(bean.getPrizePoolId()) ? "" : bean.getPrizePoolId(),
                        false
                );

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title", bean.getName());
                    jsonObject.put("id", bean.getActivityId());
                    // Records a 1-based position, so a tap on the first card logs position 1.
                    jsonObject.put("position", position + 1);
                    // A non-empty gift box id selects the gift-box event name; otherwise the plain
                    // promotion event is recorded with the same JSON.
                    if (!TextUtils.isEmpty(bean.getMerchantGiftBoxId())) {
                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("BNN_MA_2_PromoGiftbox", "MA_Promotions", jsonObject.toString());
                    } else {
                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("BNN_MA_2_Promotion", "MA_Promotions", jsonObject.toString());
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Error in forceCampaignAdapter.setOnForceCampaignItemClick", e);
                }
            }
        });

        root.findViewById(R.id.ivMore).setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("OTH_MA_2_PromotionMore", "MA_Promotions", "");
            host.startFragment(ForceCampaignFragment.newInstance());

            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.MerchantHot, "更多", "");
        });
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        viewModel.getMerchantHotList().observe(owner, uiEvent -> {
            // The content is read once through getContentIfNotHandled. The ViewModel must post an
            // ArrayList, because the cast on the next line fails for any other List type.
            List<MerchantActivityResponse> resource = (List<MerchantActivityResponse>) uiEvent.getContentIfNotHandled();
            if (resource != null) {
                ArrayList<MerchantActivityResponse> items = (ArrayList<MerchantActivityResponse>) resource;
                merchantActivityList = items;

                forceCampaignAdapter.setMerchantActivityList(items);
                forceCampaignAdapter.notifyDataSetChanged();

                AppSystemConfig config = HappyGoApplication.getInstance().getAppSystemConfig();
                // The config is read from the application on each emission, so a change to the
                // AdMob flag decides whether this emission rebuilds the mixed list.
                if (!config.isAdMobActive()) {
                    sortList(config);
                }
            }
        });

        viewModel.getMerchantHotListError().observe(owner, uiEvent -> {
            String errorMessage = uiEvent.getContentIfNotHandled();
            if (errorMessage == null) {
                return;
            }
            CommonUtil.showFailedDialog(host.baseActivity(), errorMessage, host.childFragmentManager());
        });
    }

    /**
     * Loads the native ad and the Taboola classic unit for this rail when they are enabled in the config.
     */
    public void loadAds(@NonNull AppSystemConfig config) {
        if (config.isAdMobActive()) {
            loadNativeAd(config);
        }
        if (config.isTaboolaAdEnabled() == 1) {
            // A page is fetched on each call, but only the first one is kept in tblUnit.
            TBLClassicPage campaignList = Taboola.getClassicPage("https://play.google.com/store/apps/details?id=com.ddim.happygo", "article");
            if (tblUnit.isEmpty()) {
                tblUnit.add(campaignList);
            }
        }
    }

    private void loadNativeAd(@NonNull AppSystemConfig config) {
        NativeAdRequest adRequest = new NativeAdRequest.Builder(
                host.baseActivity().getString(R.string.home_activity_native_ads),
                Collections.singletonList(NativeAd.NativeAdType.NATIVE)
        )
                .setAdChoicesPlacement(com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement.BOTTOM_RIGHT)
                .build();

        // Shared by both terminal callbacks so finish runs its body only once, which pairs
        // beginExternalLoad with exactly one endExternalLoad.
        AtomicBoolean loadFinished = new AtomicBoolean(false);
        viewModel.beginExternalLoad();

        NativeAdLoader.load(adRequest, 1, new NativeAdLoaderCallback() {
            private void finish(boolean addedAd) {
                // getAndSet returns the old value: the first call sees false and goes on; a later
                // call sees true and returns.
                if (loadFinished.getAndSet(true)) {
                    return;
                }
                // sortList and endExternalLoad run on the UI thread, the same thread that adds the
                // ad. If onNativeAdLoaded is called before onAdLoadingCompleted, its posted
                // addition runs first and the ad is already in the list when sortList reads it.
                host.baseActivity().runOnUiThread(() -> {
                    if (addedAd) {
                        sortList(config);
                    }
                    viewModel.endExternalLoad();
                });
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                if (nativeAd != null) {
                    // The ad is added on the UI thread, where sortList reads nativeAdList, so the
                    // list is changed only on the main thread. Any earlier ad is destroyed and
                    // replaced.
                    host.baseActivity().runOnUiThread(() -> {
                        for (NativeAd oldAd : nativeAdList) {
                            oldAd.destroy();
                        }
                        nativeAdList.clear();
                        nativeAdList.add(nativeAd);
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "Native Ad Failed To Load");
                finish(false);
            }

            @Override
            public void onAdLoadingCompleted() {
                // Completion always asks for a rebuild; if no ad arrived, sortList just merges
                // without one.
                finish(true);
            }
        });
    }

    /**
     * Example: three merchants, one loaded ad with AdMob on, and Taboola enabled with one page
     * gives objects [m1, m2, m3, ad, page]. With AdMob off the ad is left out even if nativeAdList
     * still holds one. isTaboolaAdEnabled counts as on only when it equals 1.
     */
    private void sortList(@NonNull AppSystemConfig config) {
        objects.clear();
        objects.addAll(merchantActivityList);

        if (config.isAdMobActive() && !nativeAdList.isEmpty()) {
            objects.add(nativeAdList.get(0));
        }

        if (config.isTaboolaAdEnabled() == 1) {
            objects.addAll(tblUnit);
        }

        forceCampaignAdapter.setObject(objects);
    }
}
