/*
 * Drives three ad blocks on the home screen and their section titles. A horizontal featured list,
 * a vertical class list and a vertical good-product list each get data from the view model. The
 * constructor looks up every view, wires the three RecyclerViews to their adapters and installs
 * click handlers that hand a link Bundle to BannerManager. After bind, each LiveData event from
 * the view model shows or hides its block, while error events open the failure dialog. The title
 * observer fills five labels, falling back to fixed text when the server sends none.
 */
package com.evnevo.happygo.module.home.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeADChoicenessAdapter;
import com.evnevo.happygo.adapter.HomeADGoodProductAdapter;
import com.evnevo.happygo.adapter.HomeADProductClassAdapter;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeAdBlocksSection implements HomeSection {

    private static final String TAG = "HomeAdBlocksSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;

    private final RecyclerView rvAdProductClass;
    private final HomeADProductClassAdapter adProductClassAdapter;

    private final ShowTextView homeMission;
    private final ShowTextView homePreferred;
    private final ShowTextView homeHot;
    private final ShowTextView homeRec;
    private final ShowTextView newsTitle;
/**
 * Requires root to contain every looked-up id; all adapters take the host's activity, so
 * host.baseActivity() must already be usable here.
 */
public HomeAdBlocksSection(View root, HomeViewModel viewModel, HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        
        adChoicnessRv = root.findViewById(R.id.ad_choicness_rv);
        adChoicnessLayout = root.findViewById(R.id.ad_choicness_layout);
        rvAdProductClass = root.findViewById(R.id.rv_ad_product_class);
        adGoodProductRv = root.findViewById(R.id.ad_good_product_rv);
        adGoodProductLayout = root.findViewById(R.id.ad_good_product_layout);
        homeMission = root.findViewById(R.id.home_mission);
        homePreferred = root.findViewById(R.id.home_preferred);
        homeHot = root.findViewById(R.id.home_hot);
        homeRec = root.findViewById(R.id.home_rec);
        newsTitle = root.findViewById(R.id.news_title);

        
        // A class-list item click copies the bean's link fields into a Bundle under fixed keys and
        // lets BannerManager perform the navigation.
        adProductClassAdapter = new HomeADProductClassAdapter(this.host.baseActivity(), (bean, position) -> {
            Bundle b = new Bundle();
            b.putString("linkTarget", bean.getLinkTarget());
            b.putString("target2", bean.getTarget2());
            b.putString("args", bean.getArgs());
            b.putString("isInside", bean.getIsInside());
            b.putString("url", bean.getUrl());
            b.putString("needRedirectInfo", bean.getNeedRedirectInfo());
            b.putString("redirectSrcType", bean.getRedirectSrcType());
            b.putString("id", String.valueOf(bean.getId()));
            BannerManager.clickBanner(this.host.baseActivity(), b);
        });
        rvAdProductClass.setLayoutManager(new LinearLayoutManager(this.host.baseActivity()));
        rvAdProductClass.setAdapter(adProductClassAdapter);

        choicenessAdapter = new HomeADChoicenessAdapter(this.host.baseActivity());
        adChoicnessRv.setLayoutManager(new LinearLayoutManager(this.host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        adChoicnessRv.setAdapter(choicenessAdapter);
        // The listener passes only the position, so onChoicenessItemClick re-reads the item from
        // the adapter.
        choicenessAdapter.setOnItemClickListener(pos -> onChoicenessItemClick(this.host, pos));

        adGoodProductAdapter = new HomeADGoodProductAdapter(this.host.baseActivity());
        adGoodProductRv.setLayoutManager(new LinearLayoutManager(this.host.baseActivity(), RecyclerView.VERTICAL, false));
        adGoodProductRv.setAdapter(adGoodProductAdapter);
    }

/**
 * These finals are declared after the constructor but are still assigned exactly once inside it,
 * which Java accepts regardless of order.
 */
private final RecyclerView adChoicnessRv;
private final LinearLayout adChoicnessLayout;
private final HomeADChoicenessAdapter choicenessAdapter;

private final RecyclerView adGoodProductRv;
private final LinearLayout adGoodProductLayout;
private final HomeADGoodProductAdapter adGoodProductAdapter;

private void onChoicenessAds(UiEvent event) {
        // An event whose content comes back null is ignored, so the block keeps whatever it last
        // showed.
        List<HomeADServiceResponse> list = (List<HomeADServiceResponse>) event.getContentIfNotHandled();
        if (list == null) return;
        if (!list.isEmpty()) {
            choicenessAdapter.setData(list);
            choicenessAdapter.notifyDataSetChanged();
            adChoicnessLayout.setVisibility(View.VISIBLE);
        } else {
            adChoicnessLayout.setVisibility(View.GONE);
            choicenessAdapter.setData(new ArrayList<>());
            choicenessAdapter.notifyDataSetChanged();
        }
    }

private void onChoicenessAdsError(UiEvent event) {
        // Only the dialog is shown; the featured block keeps its previous data and visibility.
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) return;
        CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
    }

private void onAdProducts(UiEvent event) {
        List beans = (List) event.getContentIfNotHandled();
        if (beans == null) return;
        // The class list is hidden for an empty result, and the adapter is updated in every case,
        // empty or not.
        if (rvAdProductClass != null) rvAdProductClass.setVisibility(beans.isEmpty() ? View.GONE : View.VISIBLE);
        adProductClassAdapter.setClassData(beans, "1");
    }

private void onAdProductsError(UiEvent event) {
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) return;
        // On failure the class list is both hidden and emptied before the dialog appears, unlike
        // the featured and good-product errors, which leave their lists untouched.
        if (rvAdProductClass != null) rvAdProductClass.setVisibility(View.GONE);
        adProductClassAdapter.setClassData(new ArrayList<>(), "1");
        CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
    }

private void onGoodProducts(UiEvent event) {
        List beans = (List) event.getContentIfNotHandled();
        if (beans == null) return;
        // Mirrors onChoicenessAds, but without an explicit notifyDataSetChanged here.
        if (!beans.isEmpty()) {
            adGoodProductAdapter.setData(beans);
            adGoodProductLayout.setVisibility(View.VISIBLE);
        } else {
            adGoodProductAdapter.setData(new ArrayList<>());
            adGoodProductLayout.setVisibility(View.GONE);
        }
    }

private void onGoodProductsError(UiEvent event) {
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) return;
        CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
    }

/**
 * Each label is set only when both the bean and its view are non-null; an empty or null server
 * string falls back to the fixed label, and the news title reads its text from getHomeTaboola.
 */
private void onTitleTexts(TitleTextsResponse bean) {
        if (bean != null && homeMission != null)
            homeMission.setText(!TextUtils.isEmpty(bean.getHomeMission()) ? bean.getHomeMission(): "點點出任務");
        if (bean != null && homePreferred != null)
            homePreferred.setText(!TextUtils.isEmpty(bean.getHomePreferred()) ? bean.getHomePreferred(): "點點優選");
        if (bean != null && homeHot != null)
            homeHot.setText(!TextUtils.isEmpty(bean.getHomeHot()) ? bean.getHomeHot(): "熱門兌換");
        if (bean != null && homeRec != null)
            homeRec.setText(!TextUtils.isEmpty(bean.getHomeRec()) ? bean.getHomeRec(): "特別推薦");
        if (bean != null && newsTitle != null)
            newsTitle.setText(!TextUtils.isEmpty(bean.getHomeTaboola()) ? bean.getHomeTaboola(): "消費新聞");
    }

private void onTitleTextsError(UiEvent event) {
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) return;
        CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
    }

/**
 * Records an analytics event, opens the link and then sends an FCM home event, in that order.
 */
private void onChoicenessItemClick(HomeSectionHost host, int pos) {
        HomeADServiceResponse bean = choicenessAdapter.getItem(pos);
        try {
            JSONObject b = new JSONObject();
            // A non-positive id is logged as an empty string, whereas the navigation Bundle below
            // still carries its numeric text, e.g. 0 becomes "0".
            b.put("id", bean.getId() > 0 ? "" + bean.getId() : "");
            b.put("title", bean.getTitle());
            // The event name is 1-based, e.g. pos 0 gives "MA_2_OptimalBanner1".
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("MA_2_OptimalBanner" + (pos + 1), "Main_OptimalBanner", b.toString());
        } catch (Exception e) {
            // A failure while recording is only logged, so navigation still happens.
            Log.e(TAG, "Error in choicenessAdapter.setOnItemClickListener", e);
        }
        Bundle b = new Bundle();
        b.putString("linkTarget", bean.getLinkTarget());
        b.putString("target2", bean.getTarget2());
        b.putString("args", bean.getArgs());
        b.putString("isInside", bean.getIsInside());
        b.putString("url", bean.getUrl());
        b.putString("needRedirectInfo", bean.getNeedRedirectInfo());
        b.putString("redirectSrcType", bean.getRedirectSrcType());
        b.putString("id", String.valueOf(bean.getId()));
        BannerManager.clickBanner(host.baseActivity(), b);
        FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.OtimizationArea, "查看詳情", bean.getTitle());
    }

    @Override
    public void bind(LifecycleOwner owner) {
        // Every observer is tied to owner, so updates stop when its lifecycle ends; all but the
        // title observer cast the value to UiEvent.
        viewModel.getChoicenessAds().observe(owner, e -> onChoicenessAds((UiEvent) e));
        viewModel.getChoicenessAdsError().observe(owner, e -> onChoicenessAdsError((UiEvent) e));
        viewModel.getAdProducts().observe(owner, e -> onAdProducts((UiEvent) e));
        viewModel.getAdProductsError().observe(owner, e -> onAdProductsError((UiEvent) e));
        viewModel.getGoodProducts().observe(owner, e -> onGoodProducts((UiEvent) e));
        viewModel.getGoodProductsError().observe(owner, e -> onGoodProductsError((UiEvent) e));
        // Title texts arrive as a plain bean rather than a UiEvent, so each redelivery applies the
        // labels again.
        viewModel.getTitleTexts().observe(owner, e -> onTitleTexts(e));
        viewModel.getTitleTextsError().observe(owner, e -> onTitleTextsError((UiEvent) e));
    }

}
