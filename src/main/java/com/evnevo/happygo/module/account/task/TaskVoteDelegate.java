/*
 * Drives the vote section of a task detail screen. The constructor looks up the section's views
 * from root. bind must then be called with a lifecycle owner so vote history results and errors
 * from TaskDetailViewModel are observed. After that, loadVoteHistory either asks the view model
 * (when logged in) or renders at once with an empty history. Rendering reads the current activity
 * from the host and shows a progress bar for a single vote item or a horizontal list for any other
 * count. It then sets the join button and prize area from the stored history.
 */
package com.evnevo.happygo.module.account.task;

import com.evnevo.happygo.R;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.adapter.GameVoteItemAdapter;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.GameVoteVo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoteHistoryResponse;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

class TaskVoteDelegate {

    private final TaskDetailViewModel viewModel;
    private final TaskSectionHost host;
    private final LinearLayout voteProgressBarLayout;
    private final ShowTextView voteReceiveTv;
    private final ShowTextView voteSelectTv;
    private final ShowTextView voteTotalTv;
    private final ProgressBar voteProgressBar;
    private final LinearLayout voteImageLayout;
    private final ImageView voteWinPrizeIv;
    private final ShowTextView votePrizeTitle;
    private final ShowTextView votePrizeContent;
    private final LinearLayout votePrizeLayout;
    private final RecyclerView voteItemList;
    private final LinearLayout voteViewLayout;
    private final ShowTextView joinButton;
    private GameVoteItemAdapter voteItemAdapter;
    private GameVoteVo gameVoteVo;
    /**
     * Starts as an empty response, so rendering can read isJoinGame and isPrize before any server
     * reply arrives.
     */
    private VoteHistoryResponse voteHistoryResponse = new VoteHistoryResponse();
    /**
     * Copied from the activity in setVoteViewData for renderVoteData, which may raise it to a 1%
     * floor before computing the bar.
     */
    private int voteOfSelect;
    private int voteOfTotal;
    private int voteOfCompleteTimes;

    /**
     * findViewById returns null for ids that root lacks; the render methods check voteItemList,
     * voteViewLayout, voteReceiveTv and voteProgressBar for that case.
     */
    TaskVoteDelegate(View root, TaskDetailViewModel viewModel, TaskSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;
        voteProgressBarLayout = root.findViewById(R.id.vote_progress_bar_layout);
        voteReceiveTv = root.findViewById(R.id.vote_receive_tv);
        voteSelectTv = root.findViewById(R.id.vote_select_tv);
        voteTotalTv = root.findViewById(R.id.vote_total_tv);
        voteProgressBar = root.findViewById(R.id.vote_progress_bar);
        voteImageLayout = root.findViewById(R.id.vote_image_layout);
        voteWinPrizeIv = root.findViewById(R.id.vote_win_prize_iv);
        votePrizeTitle = root.findViewById(R.id.vote_prize_title);
        votePrizeContent = root.findViewById(R.id.vote_prize_content);
        votePrizeLayout = root.findViewById(R.id.vote_prize_layout);
        voteItemList = root.findViewById(R.id.vote_item_list);
        voteViewLayout = root.findViewById(R.id.vote_view_layout);
        joinButton = root.findViewById(R.id.join_button);
    }

    /**
     * Must run before loadVoteHistory, or the view model's reply has no observer. Events are tied
     * to owner, so nothing is delivered while it is inactive.
     */
    void bind(LifecycleOwner owner) {
        viewModel.getVoteHistory().observe(owner, event -> onVoteHistoryChanged((UiEvent) event));
        viewModel.getVoteHistoryError().observe(owner, event -> onVoteHistoryError((UiEvent) event));
    }

    void loadVoteHistory() {
        // When logged out, no request is made: the host's loading dialog is hidden and the section
        // renders with a fresh history, meaning not joined and no prize.
        if (MemberHelper.isLogin()) {
            viewModel.loadVoteHistory(host.activityId());
        } else {
            host.hideLoadingDialog();
            if (host.hostVisible()) {
                voteHistoryResponse = new VoteHistoryResponse();
                setVoteViewData();
            }
        }
    }

    private void onVoteHistoryChanged(UiEvent event) {
        // A null content means the event was already consumed, for example when LiveData
        // redelivers its last value to a new observer, so nothing is redone.
        ResultResponse<VoteHistoryResponse> response = (ResultResponse<VoteHistoryResponse>) event.getContentIfNotHandled();
        if (response == null) {
            return;
        }
        // The dialog is hidden before the visibility check, so it is cleared even when the result
        // is then ignored.
        host.hideLoadingDialog();
        if (!host.hostVisible()) {
            return;
        }
        voteHistoryResponse = response.getData();
        // A response with null data skips rendering.
        if (voteHistoryResponse != null) {
            setVoteViewData();
        }
    }

    private void onVoteHistoryError(UiEvent event) {
        String msg = (String) event.getContentIfNotHandled();
        if (msg == null) {
            return;
        }
        host.hideLoadingDialog();
        if (!host.hostVisible()) {
            return;
        }
        // The error dialog is shown only while the host is visible, because it needs the host's
        // context and fragment manager.
        CommonUtil.showFailedDialog(host.hostContext(), msg, host.failedDialogFragmentManager());
    }

    private void setVoteViewData() {
        ActivityResponse dto = host.activityResponse();
        if (dto == null) {
            return;
        }
        // A missing vote object is replaced with an empty one, so the getters below can be called
        // without null checks on gameVoteVo.
        gameVoteVo = dto.getGameVoteVo() == null ? new GameVoteVo() : dto.getGameVoteVo();
        // A new adapter is built on every render; the horizontal list branch attaches it.
        voteItemAdapter = new GameVoteItemAdapter(host.hostContext());
        if (voteItemList == null) {
            return;
        }
        if (voteViewLayout != null) {
            voteViewLayout.setVisibility(View.VISIBLE);
        }
        // Exactly one vote item selects the progress bar view. A null list, zero items or two or
        // more items select the image list.
        if (gameVoteVo.getGameVoteItemVoList() != null && gameVoteVo.getGameVoteItemVoList().size() == 1) {
            voteProgressBarLayout.setVisibility(View.VISIBLE);
            voteImageLayout.setVisibility(View.GONE);
            voteOfCompleteTimes = gameVoteVo.getCompleteTimes();
            // The total comes from the activity response itself, not from the vote object.
            voteOfTotal = dto.getTotal();
            voteOfSelect = gameVoteVo.getGameVoteItemVoList().get(0).getSelectNum();
            renderVoteData(gameVoteVo);
        } else {
            voteProgressBarLayout.setVisibility(View.GONE);
            voteImageLayout.setVisibility(View.VISIBLE);
            voteItemList.setLayoutManager(new LinearLayoutManager(host.hostContext(), LinearLayoutManager.HORIZONTAL, false));
            voteItemList.setAdapter(voteItemAdapter);
            if (gameVoteVo.getGameVoteItemVoList() != null) {
                voteItemAdapter.setData(gameVoteVo.getGameVoteItemVoList());
            } else {
                voteItemAdapter.setData(new ArrayList<>());
            }
        }

        // Joining disables the button for good. Otherwise the button is enabled first, and then
        // the host may disable it again, so the host call must stay after setEnabled(true).
        if (voteHistoryResponse.isJoinGame()) {
            joinButton.setEnabled(false);
            joinButton.setText("已參加");
        } else {
            joinButton.setText("立即參加");
            joinButton.setEnabled(true);
            host.disableJoinIfUnavailable();
        }
        // The prize area needs both the prize flag and a non-null gift; a missing name or note is
        // shown as empty text.
        if (voteHistoryResponse.isPrize() && voteHistoryResponse.getGift() != null) {
            votePrizeLayout.setVisibility(View.VISIBLE);
            votePrizeTitle.setText(!TextUtils.isEmpty(voteHistoryResponse.getGift().getName()) ? voteHistoryResponse.getGift().getName() : "");
            votePrizeContent.setText(!TextUtils.isEmpty(voteHistoryResponse.getGift().getNote()) ? voteHistoryResponse.getGift().getNote() : "");
            voteWinPrizeIv.setVisibility(View.VISIBLE);
        } else {
            votePrizeLayout.setVisibility(View.GONE);
            voteWinPrizeIv.setVisibility(View.GONE);
        }
    }

    private void renderVoteData(GameVoteVo dto){
        if (voteReceiveTv != null){
            // A positive count is shown in orange with the comma-formatted number. %S upper-cases
            // its argument, which leaves digits and commas unchanged.
            if (voteOfCompleteTimes > 0){
                voteReceiveTv.setTextColor(Color.parseColor("#FA810F"));
                voteReceiveTv.setText(String.format("您目前已領取%S份", CommonUtil.addComma(voteOfCompleteTimes + "")));
            }else {
                voteReceiveTv.setTextColor(Color.parseColor("#555555"));
                voteReceiveTv.setText("您還沒有領取");
            }
        }
        // Shows the real selected count, because this runs before the 1% floor below changes
        // voteOfSelect.
        voteSelectTv.setText(String.format("整檔活動累積領取%S份", CommonUtil.addComma(voteOfSelect + "")));
        voteTotalTv.setText(CommonUtil.addComma(voteOfTotal + ""));
        // show at least 1% of the bar
        if (voteOfSelect < (voteOfTotal / 100)) {
            voteOfSelect = (voteOfTotal / 100);
        }
        // Example: select 3, total 1000 is raised to 10, giving 0.01 and 1%. Select 456, total
        // 1000 gives 0.456, which rounds to 0.46 and 46%. A total of zero gives a ratio of 0.
        BigDecimal select = new BigDecimal(voteOfSelect + "");
        BigDecimal total = new BigDecimal(voteOfTotal + "");
        // Divides to two decimal places with HALF_UP rounding; the zero-total case is handled
        // separately to avoid dividing by zero.
        BigDecimal i = voteOfTotal == 0 ? BigDecimal.ZERO : select.divide(total, 2, RoundingMode.HALF_UP);
        if (voteProgressBar != null) {
            // A ratio of 1 or more (selected at least equal to total) fills the bar to 100.
            // Smaller ratios are scaled by 100, and the int cast truncates toward zero.
            if (i.floatValue() < 1) {
                int ii = (int) (i.floatValue() * 100);
                voteProgressBar.setProgress(ii);
            } else {
                voteProgressBar.setProgress(100);
            }
        }
    }
}
