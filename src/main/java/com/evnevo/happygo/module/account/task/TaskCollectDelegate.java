/*
 * Shows the word-card collection strip on the task detail screen. It fetches the member's card
 * history through the view model and marks each type-1 card of the current activity as collected
 * or not. It then rebuilds a row of card images in seq order and sets the join button from the
 * number collected. bind must run before loadWordCardHistory so the observers are in place when a
 * result arrives. The success and logged-out paths both end in initFontView, which recomputes
 * showCardItemList and collectCount from scratch on every pass.
 */
package com.evnevo.happygo.module.account.task;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.FontCardHistoryItemVo;
import com.evnevo.happygo.bean.GameWordCardItemVoListBean;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class TaskCollectDelegate {
    private final TaskDetailViewModel viewModel;
    private final TaskSectionHost host;

    private final LinearLayout fontItemLayout;
    private final LinearLayout collectFontLayout;
    private final ShowTextView joinButton;

    /**
     * Cleared and refilled by initFontView on each pass; holds the type-1 cards, sorted by seq,
     * that initPointFlowView draws.
     */
    private final List<GameWordCardItemVoListBean> showCardItemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Count of shown cards matched by a history entry with ct above zero; reset to 0 at the start
     * of every pass, so a later pass never adds to an earlier total.
     */
    private int collectCount = 0;
    /**
     * Replaced by the response data on success, so it becomes null when the response carries no
     * data; initFontView then marks every card as not collected.
     */
    private List<FontCardHistoryItemVo> fontCardHistoryListData = new ArrayList<>();

    TaskCollectDelegate(View view, TaskDetailViewModel viewModel, TaskSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;
        fontItemLayout = view.findViewById(R.id.ll_gallery_font);
        collectFontLayout = view.findViewById(R.id.ll_collect_font_layout);
        joinButton = view.findViewById(R.id.btn_join);
    }

    void bind(LifecycleOwner owner) {
        viewModel.getWordCardHistory().observe(owner, event -> onWordCardHistoryLoaded((UiEvent) event));
        viewModel.getWordCardHistoryError().observe(owner, event -> onWordCardHistoryError(event));
    }

    /**
     * When logged out, no request is made: the dialog is hidden, the history is emptied and the
     * strip is drawn with every card dimmed.
     */
    void loadWordCardHistory() {
        if (MemberHelper.isLogin()) {
            viewModel.loadWordCardHistory(host.activityId());
        } else {
            host.hideLoadingDialog();
            if (fontCardHistoryListData != null) fontCardHistoryListData.clear();
            initFontView();
        }
    }

    private void onWordCardHistoryLoaded(UiEvent<ResultResponse<List<FontCardHistoryItemVo>>> event) {
        // A null means there is nothing to process, and the handler returns before hiding the
        // dialog or touching the history.
        ResultResponse<List<FontCardHistoryItemVo>> content = event.getContentIfNotHandled();
        if (content == null) {
            return;
        }
        host.hideLoadingDialog();
        if (fontCardHistoryListData != null) fontCardHistoryListData.clear();
        fontCardHistoryListData = content.getData();
        initFontView();
    }

    private void onWordCardHistoryError(UiEvent<String> event) {
        String msg = event.getContentIfNotHandled();
        if (msg == null) {
            return;
        }
        host.hideLoadingDialog();
        CommonUtil.showFailedDialog(host.hostContext(), msg, host.failedDialogFragmentManager());
    }

    private void initFontView() {
        ActivityResponse response = host.activityResponse();
        showCardItemList.clear();
        collectCount = 0;
        // Cards come from the activity response the host holds; with no card list the strip is
        // drawn empty and collectCount stays 0, which re-enables the join button.
        if (response.getGameWordCardVo() != null && response.getGameWordCardVo().getGameWordCardItemVoList() != null) {
            for (int i = 0; i < response.getGameWordCardVo().getGameWordCardItemVoList().size(); i++) {
                GameWordCardItemVoListBean bean = response.getGameWordCardVo().getGameWordCardItemVoList().get(i);
                if (bean.getType() == 1) {
                    String id = bean.getId();
                    if (null != fontCardHistoryListData) {
                        bean.setCollect(false);
                        for (FontCardHistoryItemVo fontCardHistoryItemVo : fontCardHistoryListData) {
                            String memberId = !TextUtils.isEmpty(fontCardHistoryItemVo.getCardItemId()) ? fontCardHistoryItemVo.getCardItemId() : "";
                            // A history entry with an empty card item id is compared as "" and so
                            // matches only a card whose id is also empty; the break means
                            // duplicate history entries for one card still count it once.
                            if (id.equals(memberId) && (fontCardHistoryItemVo).getCt() > 0) {
                                bean.setCollect(true);
                                collectCount++;
                                break;
                            }
                        }
                        showCardItemList.add(bean);
                    } else {
                        bean.setCollect(false);
                        showCardItemList.add(bean);
                    }
                }
            }
        }
        Comparator<GameWordCardItemVoListBean> comparator = new Comparator<GameWordCardItemVoListBean>() {
            @Override
            public int compare(GameWordCardItemVoListBean lhs, GameWordCardItemVoListBean rhs) {
                return lhs.getSeq() - rhs.getSeq();
            }
        };
        Collections.sort(showCardItemList, comparator);
        initPointFlowView();
        // With exactly four collected cards the button is disabled and labelled "已參加". Any other
        // count re-enables it and then lets the host disable it again, so the host's check must
        // follow setEnabled(true).
        if (collectCount == 4) {
            if (null != joinButton) {
                joinButton.setEnabled(false);
                joinButton.setText("已參加");
            }
        } else {
            if (null != joinButton) joinButton.setEnabled(true);
            host.disableJoinIfUnavailable();
        }
    }

    private void initPointFlowView() {
        // If the host is not added, the row is left as it was, but initFontView still goes on to
        // update the join button.
        if (!host.hostAdded()) return;
        fontItemLayout.removeAllViews();
        mInflater = LayoutInflater.from(host.hostContext());
        for (int i = 0; i < showCardItemList.size(); i++) {
            View view = mInflater.inflate(R.layout.item_card_font, fontItemLayout, false);
            LinearLayout itemLayout = view.findViewById(R.id.layout_item_card_font);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // For example, on a 1080 px wide screen where 38 dp converts to 114 px, width = 966,
            // each card is (int)(966 / 4) = 241 px wide and (int)(241 × 93 / 81) = 276 px tall.
            int width = host.hostContext().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(host.hostContext(), 38);
            layoutParams.width = (int) (width / 4.0f);
            layoutParams.height = (int) (layoutParams.width * 93.0 / 81.0);
            itemLayout.setLayoutParams(layoutParams);

            ImageView pointIconImage = view.findViewById(R.id.img_item_card_font);

            // Each item view is newly inflated, so only uncollected cards need their alpha
            // changed; collected cards keep full opacity.
            if (!showCardItemList.get(i).isCollect()) {
                pointIconImage.setAlpha(0.3f);
            }
            host.loadImage(showCardItemList.get(i).getCardImage(), pointIconImage, 0);
            fontItemLayout.addView(view);
        }
        collectFontLayout.setVisibility(View.VISIBLE);
    }
}
