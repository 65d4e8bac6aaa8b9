/*
 * Runs the home page block that shows toolbar menu entries and service ads as two horizontal lists
 * beside a fixed card of pinned items. `bind` watches ViewModel LiveData. Each delivered list is
 * copied into `toolBarItems` or `hotServiceItems`, and then both lists are split again together,
 * because the number of pinned slots depends on both. Pinned items are inflated into the card's
 * two rows and the rest go to the two adapters. Each row render recomputes the card's visibility
 * and posts a padding pass, so both RecyclerViews start past the card.
 */
package com.evnevo.happygo.module.home.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeADAdapter;
import com.evnevo.happygo.adapter.HomeToolBarAdapter;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.MenuBarResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 處理首頁「好康服務」區塊。
 *
 * <p>包含右側廣告服務列表、工具列，以及固定項目的拆分與顯示。
 */
public class HomeHotServiceSection implements HomeSection {

    private static final String TAG = "HomeHotServiceSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;
    /**
     * Each flag holds the emptiness of the latest non-null delivery; the whole block stays visible
     * while either flag is true.
     */
    private boolean hasToolBarData = false;
    private boolean hasServiceData = false;

    private final ShowTextView homeServiceTitle;
    private final RelativeLayout clickServiceLayout;
    private final RecyclerView rvClickServiceTop;
    private final RecyclerView rvClickServiceBottom;
    private final LinearLayout llHotServicePinnedCard;
    private final LinearLayout llHotServicePinnedRow1;
    private final LinearLayout llHotServicePinnedRow2;

    private final HomeToolBarAdapter adAdapterTop;
    private final HomeADAdapter adAdapterBottom;

    /**
     * These hold the latest full lists, so one list's arrival can redo the split against the
     * other's last known data. Until the other list arrives it is empty, so the minimum gives zero
     * pinned slots.
     */
    private final List<MenuBarResponse> toolBarItems = new ArrayList<>();
    private final List<HomeADServiceResponse> hotServiceItems = new ArrayList<>();

    /**
     * 綁定好康服務區塊的 view 與事件。
     */
    public HomeHotServiceSection(View rootView, HomeViewModel viewModel, HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        clickServiceLayout = rootView.findViewById(R.id.click_service_layout);
        homeServiceTitle = rootView.findViewById(R.id.home_service_title);
        rvClickServiceTop = rootView.findViewById(R.id.rv_click_service_top);
        rvClickServiceBottom = rootView.findViewById(R.id.rv_click_service_bottom);
        llHotServicePinnedCard = rootView.findViewById(R.id.ll_hot_service_pinned_card);
        llHotServicePinnedRow1 = rootView.findViewById(R.id.ll_hot_service_pinned_row1);
        llHotServicePinnedRow2 = rootView.findViewById(R.id.ll_hot_service_pinned_row2);

        adAdapterTop = new HomeToolBarAdapter(host.baseActivity());
        rvClickServiceTop.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvClickServiceTop.setAdapter(adAdapterTop);

        adAdapterBottom = new HomeADAdapter(host.baseActivity());
        rvClickServiceBottom.setLayoutManager(new LinearLayoutManager(host.baseActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvClickServiceBottom.setAdapter(adAdapterBottom);
        // Only the bottom adapter gets a click listener here. The position it receives is
        // zero-based and is sent one-based in the event payload.
        adAdapterBottom.setOnItemClickListener(position -> {
            HomeADServiceResponse item = adAdapterBottom.getItem(position);
            JSONObject paramsJson = new JSONObject();
            try {
                // A non-positive id is sent as an empty string rather than as "0".
                paramsJson.put("id", item.getId() > 0 ? item.getId() + "" : "");
                paramsJson.put("title", item.getTitle());
                paramsJson.put("position", String.valueOf(position + 1));
                AmazonEventHelper.getInstance(host.baseActivity())
                        .saveRecorder("BNN_MA_2_BestBanner",
                                "Main_BestService", paramsJson.toString());
            } catch (Exception e) {
                Log.e(TAG, "Error in adAdapterBottom.setOnItemClickListener", e);
            }
            // This sits outside the try, so it is sent even when building or recording the JSON
            // payload throws.
            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.GoodServiceArea, "查看詳情", item.getTitle());
        });
    }

    @Override

    /**
     * 綁定好康服務區塊需要的 LiveData。
     */
    public void bind(LifecycleOwner lifecycleOwner) {
        viewModel.getHomeServiceAds().observe(lifecycleOwner, event -> {
            // When this yields null the callback stops without touching any state. The content is
            // cast unchecked to the service list type.
            List<HomeADServiceResponse> list = (List<HomeADServiceResponse>) event.getContentIfNotHandled();
            if (list == null) return;
            // An empty list still goes through the split, which clears row 2 and the bottom
            // adapter.
            hasServiceData = !list.isEmpty();
            applyHotServiceSplit(list);
            updateSectionVisibility();
        });

        viewModel.getHomeServiceAdsError().observe(lifecycleOwner, event -> {
            String content = event.getContentIfNotHandled();
            if (content == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), content, host.failedDialogFragmentManager());
        });

        viewModel.getTitleTexts().observe(lifecycleOwner, event -> {
            // Title texts are read directly, not through the event wrapper. An empty service title
            // leaves the previous text in place.
            if (event == null) return;
            if (homeServiceTitle != null && !TextUtils.isEmpty(event.getHomeService())) {
                homeServiceTitle.setText(event.getHomeService());
            }
        });

        viewModel.getMenuBar().observe(lifecycleOwner, event -> {
            // The content is cast to ArrayList, so the delivered list must be of that class.
            ArrayList<MenuBarResponse> list = (ArrayList<MenuBarResponse>) event.getContentIfNotHandled();
            if (list == null) return;
            hasToolBarData = !list.isEmpty();
            applyToolBarSplit(list);
            updateSectionVisibility();
        });

        viewModel.getMenuBarError().observe(lifecycleOwner, event -> {
            String content = event.getContentIfNotHandled();
            if (content == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), content, host.failedDialogFragmentManager());
        });
    }

    /**
     * 根據 isPinned 拆成固定區與滑動區。
     */
    private void applyToolBarSplit(List<MenuBarResponse> items) {
        // The list is copied rather than kept by reference, so later changes to the caller's list
        // do not affect the next split.
        toolBarItems.clear();
        toolBarItems.addAll(items);
        applyPinnedSplit();
    }

    private void applyHotServiceSplit(List<HomeADServiceResponse> items) {
        hotServiceItems.clear();
        hotServiceItems.addAll(items);
        applyPinnedSplit();
    }

    /**
     * 依照可固定數量切割固定區與替補區。
     */
    private void applyPinnedSplit() {
        // Example: three toolbar items flagged pinned and two service items flagged pinned give a
        // target of 2. The first two pinned toolbar items go to row 1, and the third drops into
        // the scrolling list at its original place. Both rows therefore always hold the same
        // count.
        int pinnedToolBarCount = 0;
        for (MenuBarResponse item : toolBarItems) if (item.isPinned()) pinnedToolBarCount++;
        int pinnedServiceCount = 0;
        for (HomeADServiceResponse item : hotServiceItems) if (item.isPinned()) pinnedServiceCount++;
        int targetPinnedCount = Math.min(pinnedToolBarCount, pinnedServiceCount);

        List<MenuBarResponse> pinnedToolBarItems = new ArrayList<>();
        List<MenuBarResponse> scrollToolBarItems = new ArrayList<>();
        for (MenuBarResponse item : toolBarItems) {
            // Order is preserved: the first pinned items in list order take the slots, and
            // everything else keeps its relative order in the scrolling list.
            if (item.isPinned() && pinnedToolBarItems.size() < targetPinnedCount) {
                pinnedToolBarItems.add(item);
            } else {
                scrollToolBarItems.add(item);
            }
        }

        List<HomeADServiceResponse> pinnedServiceItems = new ArrayList<>();
        List<HomeADServiceResponse> scrollServiceItems = new ArrayList<>();
        for (HomeADServiceResponse item : hotServiceItems) {
            if (item.isPinned() && pinnedServiceItems.size() < targetPinnedCount) {
                pinnedServiceItems.add(item);
            } else {
                scrollServiceItems.add(item);
            }
        }

        // Each render calls updatePinnedCardVisibility, so one split posts the padding pass twice.
        // The second pass sees both rows filled.
        renderPinnedRow1(pinnedToolBarItems);
        renderPinnedRow2(pinnedServiceItems);

        // The full data set is replaced and redrawn on every split, even if only the other list
        // changed.
        adAdapterTop.setData(scrollToolBarItems);
        adAdapterTop.notifyDataSetChanged();
        adAdapterBottom.setData(scrollServiceItems);
        adAdapterBottom.notifyDataSetChanged();
    }

    /**
     * 第一排固定項目顯示 toolbar。
     */
    private void renderPinnedRow1(List<MenuBarResponse> items) {
        if (llHotServicePinnedRow1 == null) return;
        llHotServicePinnedRow1.removeAllViews();
        // `i > 0` gives a start margin to every card except the first, spacing the cards without a
        // leading gap.
        for (int i = 0; i < items.size(); i++) {
            MenuBarResponse item = items.get(i);
            // The Bundle keys below are what BannerManager.clickBanner receives when the pinned
            // card is tapped.
            Bundle b = new Bundle();
            b.putString("linkTarget", item.getLinkTarget());
            b.putString("target2", item.getTarget2());
            b.putString("args", item.getArgs());
            b.putString("isInside", item.getIsInside());
            b.putString("url", item.getUrl());
            b.putString("needRedirectInfo", item.getNeedRedirectInfo());
            b.putString("redirectSrcType", item.getRedirectSrcType());
            // The menu bar id is already a string here. Row 2 converts a numeric id with
            // String.valueOf, so an id of 0 becomes "0" there, unlike the "" sent by the bottom
            // adapter's click.
            b.putString("id", item.getId());
            llHotServicePinnedRow1.addView(createPinnedItemView(
                    item.getImage(), item.getTitle(), b,
                    "CUT_MA_2_ToolBarFix",
                    "Main_Toolbar",
                    pinnedTarget("itemID", "itemTitle",
                            item.getId(), item.getTitle(), i + 1),
                    llHotServicePinnedRow1, i > 0
            ));
        }
        // The card's visibility is recomputed after every row render, because either row alone may
        // now be empty or non-empty.
        updatePinnedCardVisibility();
    }

    /**
     * 第二排固定項目顯示 banner。
     */
    private void renderPinnedRow2(List<HomeADServiceResponse> items) {
        if (llHotServicePinnedRow2 == null) return;
        llHotServicePinnedRow2.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            HomeADServiceResponse item = items.get(i);
            Bundle b = new Bundle();
            b.putString("linkTarget", item.getLinkTarget());
            b.putString("target2", item.getTarget2());
            b.putString("args", item.getArgs());
            b.putString("isInside", item.getIsInside());
            b.putString("url", item.getUrl());
            b.putString("needRedirectInfo", item.getNeedRedirectInfo());
            b.putString("redirectSrcType", item.getRedirectSrcType());
            b.putString("id", String.valueOf(item.getId()));
            llHotServicePinnedRow2.addView(createPinnedItemView(
                    item.getImage(), item.getTitle(), b,
                    "BNN_MA_2_BestBannerFix",
                    "Main_BestService",
                    pinnedTarget("id", "title",
                            String.valueOf(item.getId()), item.getTitle(), i + 1),
                    llHotServicePinnedRow2, i > 0
            ));
        }
        updatePinnedCardVisibility();
    }

    /**
     * 單一固定項目卡片。
     */
    private View createPinnedItemView(
            String imageUrl,
            String title,
            Bundle clickBundle,
            String eventName,
            String screenName,
            String targetJson,
            LinearLayout parent,
            boolean withMarginStart
    ) {
        // The view is inflated against the parent without attaching it, so it gets
        // LinearLayout.LayoutParams. The cast below relies on that.
        View itemView = LayoutInflater.from(host.baseActivity()).inflate(R.layout.item_hot_service_pinned, parent, false);
        if (withMarginStart) {
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            params.setMarginStart(host.baseActivity().getResources().getDimensionPixelSize(R.dimen.px_20));
            itemView.setLayoutParams(params);
        }
        ImageView image = itemView.findViewById(R.id.iv);
        TextView text = itemView.findViewById(R.id.tv_title);

        // The same drawable serves as both placeholder and error image, so a failed load looks the
        // same as a pending one.
        Glide.with(host.baseActivity())
                .load(imageUrl)
                .error(R.drawable.iv_6_background)
                .placeholder(R.drawable.iv_6_background)
                .into(image);
        // A null or empty title is shown as an empty string.
        text.setText(TextUtils.isEmpty(title) ? "" : title);
        text.getPaint().setFakeBoldText(true);

        // The analytics payload was built at render time, so a tap records the position the card
        // had then. It records first and then navigates.
        itemView.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder(eventName, screenName, targetJson);
            BannerManager.clickBanner(host.baseActivity(), clickBundle);
        });
        return itemView;
    }

    /**
     * 建立 pinned item 的 Amazon target payload。
     */
    private static String pinnedTarget(String idKey, String titleKey, String idValue,
                                       String titleValue, int position) {
        // If a put throws, the error is logged and the partly filled JSON is still returned.
        // Position is stored as a string.
        JSONObject json = new JSONObject();
        try {
            json.put(idKey, idValue);
            json.put(titleKey, titleValue);
            json.put("position", String.valueOf(position));
        } catch (Exception e) {
            Log.e(TAG, "Error building pinned target", e);
        }
        return json.toString();
    }

    /**
     * 有 pinned 內容才顯示固定卡片。
     */
    private void updatePinnedCardVisibility() {
        if (llHotServicePinnedCard == null) return;
        if (llHotServicePinnedRow1 == null || llHotServicePinnedRow2 == null) return;
        int row1Count = llHotServicePinnedRow1.getChildCount();
        int row2Count = llHotServicePinnedRow2.getChildCount();
        // The card is hidden only when both rows have no children. One non-empty row keeps it
        // visible.
        llHotServicePinnedCard.setVisibility((row1Count == 0 && row2Count == 0) ? View.GONE : View.VISIBLE);
        // pinned 卡片的顯示狀態與寬度會影響兩排 rv 的左側 padding，這裡需要重算。
        applyPinnedCardPadding();
    }

    /**
     * 工具列或好康服務任一有資料時才顯示整區。
     */
    private void updateSectionVisibility() {
        if (clickServiceLayout == null) return;
        // This depends only on the two data flags, not on whether anything is pinned.
        clickServiceLayout.setVisibility((hasToolBarData || hasServiceData) ? View.VISIBLE : View.GONE);
    }

    /**
     * 調整右側兩排 rv 的起始 padding，避開固定卡片。
     */
    private void applyPinnedCardPadding() {
        View pinnedCard = llHotServicePinnedCard;
        if (pinnedCard == null) {
            return;
        }
        // The work is posted so that it runs after layout, when the card's width is measured.
        pinnedCard.post(() -> {
            int fallback = host.baseActivity().getResources().getDimensionPixelSize(R.dimen.px_58);
            int gap = host.baseActivity().getResources().getDimensionPixelSize(R.dimen.px_20);
            // Example: a visible card 300 pixels wide with a 20-pixel gap gives 320. A hidden card
            // gives 0, so the fallback dimension wins.
            int left = pinnedCard.getVisibility() == View.VISIBLE
                    ? pinnedCard.getWidth() + gap
                    : 0;
            // The padding is never below the fallback, even when the card is hidden.
            int paddingStart = Math.max(left, fallback);
            applyLeftPadding(rvClickServiceTop, paddingStart);
            applyLeftPadding(rvClickServiceBottom, paddingStart);
        });
    }

    /**
     * 將 rv padding 收斂到安全範圍。
     */
    private void applyLeftPadding(RecyclerView recyclerView, int paddingLeft) {
        if (recyclerView == null) {
            return;
        }
        // Example: a RecyclerView 1000 pixels wide with a preferred item width of 560 caps the
        // padding at 440. When the width is still 0 before layout, the requested padding is used
        // unclamped. A view narrower than the item width gets zero padding.
        int preferredItemWidth = host.baseActivity().getResources().getDimensionPixelSize(R.dimen.px_560);
        int maxLeftPadding = paddingLeft;
        if (recyclerView.getWidth() > 0) {
            maxLeftPadding = Math.min(maxLeftPadding, Math.max(0, recyclerView.getWidth() - preferredItemWidth));
        }
        // Returning early when the padding is unchanged avoids resetting the user's scroll on
        // repeated passes.
        if (recyclerView.getPaddingLeft() == maxLeftPadding) {
            return;
        }
        recyclerView.setPadding(
                maxLeftPadding,
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom()
        );
        // After the padding changes, the list is scrolled back to its first item, so it lines up
        // with the new start edge.
        recyclerView.smoothScrollToPosition(0);
    }
}
