/*
 * Fills the horizontal hot-exchange rail from HomeViewModel's top list, hides the rail when the
 * list is empty or fails to load, and routes taps. The adapter reports two kinds of tap: the
 * exchange button (clickExchange) and the item itself (clickItem). Both are ignored when the
 * product has no epId. For "p2v" products the button opens ConfirmExchangeActivity for a logged-in
 * member with a token, or LoginActivity otherwise, and the item opens ExchangeDetailActivity. Any
 * other product type opens its link in a web view. Each handled tap sends an FCM home event and an
 * AmazonEventHelper record, and the more button posts a LeadMainNavigationEvent that selects the
 * exchange tab.
 */
package com.evnevo.happygo.module.home.section;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeHotExchangeAdapter;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.ConfirmExchangeActivity;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;

import java.util.List;

import org.json.JSONObject;

/**
 * Hot-exchange rail: maps {@link com.evnevo.happygo.module.home.HomeViewModel#getExchangeTopList()} into the hot
 * exchange RecyclerView, adapter click behavior (web link vs {@link ExchangeDetailActivity} / {@link ConfirmExchangeActivity}),
 * Amazon + FCM analytics, and "more" rail navigation + {@link LeadMainNavigationEvent}.
 */
public class HomeExchangeSection implements HomeSection {

    private static final String TAG = "HomeExchangeSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;

    /**
     * May be null, so every visibility change below checks it first.
     */
    private final RelativeLayout layHotExchange;

    private final HomeHotExchangeAdapter hotExchangeAdapter;

    public HomeExchangeSection(@NonNull View root,
                               @NonNull HomeViewModel viewModel,
                               @NonNull HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        layHotExchange = root.findViewById(R.id.layHotExchange);

        RecyclerView exchangeListView = root.findViewById(R.id.exchangeList);
        exchangeListView.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotExchangeAdapter = new HomeHotExchangeAdapter(host.baseActivity());
        exchangeListView.setAdapter(hotExchangeAdapter);
        hotExchangeAdapter.setHotExchangeListener(new HomeHotExchangeAdapter.OnClickHotExchangeListener() {
            @Override
            public void clickExchange(int pos, ExchangeTopListResponse data) {
                // An empty or null epId skips navigation and both analytics calls.
                if (!TextUtils.isEmpty(data.getEpId())) {
                    FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.ExchangeArea, "立即兌換", data.getName());

                    // "p2v".equals is null-safe: a null product type is not "p2v" and so opens the
                    // web link.
                    if (!"p2v".equals(data.getProdType())) {
                        CommonUtil.openWebView(host.baseActivity(), data.getLink());
                    } else {
                        // Both a logged-in state and a non-empty token are needed; if either is
                        // missing, the login screen opens instead.
                        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken()))
                            ConfirmExchangeActivity.startActivity(host.baseActivity(), data.getEpId());
                        else LoginActivity.startActivity(host.baseActivity());
                    }
                    // Navigation has already started, so a failure while building or recording the
                    // event is only logged.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", data.getEpId());
                        jsonObject.put("title", data.getName());
                        // 1-based: a tap on the first card logs position 1.
                        jsonObject.put("position", pos + 1);
                        jsonObject.put("logiccut", data.getLogicCut());

                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("RDM_MA_2_HotProductBtn", "Main_Hot", jsonObject.toString());
                    } catch (Exception e) {
                        Log.e(TAG, "Error in hotExchangeAdapter.clickExchange", e);
                    }
                }
            }

            @Override
            public void clickItem(int pos, ExchangeTopListResponse data) {
                if (!TextUtils.isEmpty(data.getEpId())) {
                    FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.ExchangeArea, "查看詳情", data.getName());

                    // Same split as the button, reversed: "p2v" products open the in-app detail
                    // page, and all other types open the web link.
                    if ("p2v".equals(data.getProdType())) {
                        ExchangeDetailActivity.startActivity(host.baseActivity(), data.getEpId());
                    } else {
                        CommonUtil.openWebView(host.baseActivity(), data.getLink());
                    }

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", data.getEpId());
                        jsonObject.put("title", data.getName());
                        jsonObject.put("position", pos + 1);
                        jsonObject.put("logiccut", data.getLogicCut());

                        AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("RDM_MA_2_HotProductPic", "Main_Hot", jsonObject.toString());
                    } catch (Exception e) {
                        Log.e(TAG, "Error in hotExchangeAdapter.clickItem", e);
                    }
                }
            }
        });

        root.findViewById(R.id.more).setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("MA_2_HotProductMore", "Main_Hot", "");
            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.ExchangeArea, "更多", "");

            // The rail itself does not navigate; whoever handles this event switches the bottom
            // navigation to the exchange tab.
            host.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
        });
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        viewModel.getExchangeTopList().observe(owner, uiEvent -> {
            // A null result, read once through getContentIfNotHandled, leaves the rail and adapter
            // unchanged.
            List<ExchangeTopListResponse> hotList = (List<ExchangeTopListResponse>) uiEvent.getContentIfNotHandled();
            if (hotList == null) {
                return;
            }
            if (layHotExchange != null) {
                // An empty list hides the whole rail, and a non-empty one shows it again, so an
                // earlier error that hid it is undone.
                layHotExchange.setVisibility(hotList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            hotExchangeAdapter.setProductHotData(hotList);
            hotExchangeAdapter.notifyDataSetChanged();
        });

        viewModel.getExchangeTopListError().observe(owner, uiEvent -> {
            String errorMessage = uiEvent.getContentIfNotHandled();
            if (errorMessage == null) {
                return;
            }
            if (layHotExchange != null) {
                // A load error hides the rail before the failure dialog is shown, and the previous
                // adapter data stays in place.
                layHotExchange.setVisibility(View.GONE);
            }
            CommonUtil.showFailedDialog(host.baseActivity(), errorMessage, host.failedDialogFragmentManager());
        });
    }
}
