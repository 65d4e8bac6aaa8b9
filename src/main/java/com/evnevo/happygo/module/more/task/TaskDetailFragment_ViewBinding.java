/*
 * Binds the task detail fragment's fields to views looked up by id in an inflated layout, and
 * routes clicks from seventeen of those views to the fragment's single onViewClicked handler. The
 * constructor does all lookups and listener wiring in one pass, failing fast if any required view
 * is absent or of the wrong type. The class keeps its own references to the clickable views
 * because unbind clears the fragment's fields first and still needs to reach those views
 * afterwards to detach their listeners. The constructor must run once per inflated view, and
 * unbind must be called exactly once after it.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * UI绑定：任务-详情 界面布局
 */
public class TaskDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, where null serves as
   * the marker that bindings are already cleared.
   */
  private TaskDetailFragment target;

  /**
   * These seventeen fields hold the views that received click listeners. They are kept apart from
   * the fragment's own fields because unbind nulls those first and then uses these to remove the
   * listeners.
   */
  private View btnJoinView;
  private View ivShareView;
  private View layAttentionView;
  private View btnSignInView;
  private View currentPositionIvView;
  private View rlPositionView;
  private View stepShareView;
  private View chooseGroupTvView;
  private View chooseOrganizationTvView;
  private View signInGoogleLayoutView;
  private View stepSendTvView;
  private View clickToMapView;
  private View seeMoreTvView;
  private View otherShareRyView;
  private View visitOtherShareTvView;
  private View ivBackView;
  private View ivFavoriteView;

  /**
   * source must be the inflated root that contains every id used below. A missing id or a view of
   * the wrong class throws IllegalStateException with the quoted description in its message.
   * Lookups run in order, so fields assigned before the failing one stay set on the fragment.
   */
  public TaskDetailFragment_ViewBinding(final TaskDetailFragment target, View source) {
    this.target = target;

    // For views that need no listener, findRequiredViewAsType performs the lookup and the type
    // check in one call.
    target.scrollviewLayout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollviewLayout'", NestedScrollView.class);
    // Scratch variable reused for each view that also gets a listener, since those need the
    // untyped View as well as the cast field.
    View view;
    // Clickable views use two steps. findRequiredView returns the plain View, which is stored in
    // btnJoinView and given a listener. castView then type-checks the same object for the
    // fragment's field.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onViewClicked'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", ShowTextView.class);
    btnJoinView = view;
    // DebouncingOnClickListener drops rapid repeat taps and calls doClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as the argument, so onViewClicked
        // has to tell them apart by the view's id. The listener captures target, so the view keeps
        // the fragment reachable until unbind removes it.
        target.onViewClicked(clicked);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    // Same lookup, cast, store and listen pattern as the join button; the share icon feeds the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", ShowTextView.class);
    target.mTvShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'mTvShopLocation'", ShowTextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", ShowTextView.class);
    target.mLayShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'mLayShop'", LinearLayout.class);
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'mLayProgress'", RelativeLayout.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    // The element with id tv_desc must be a WebView or a subclass, despite the text-view style
    // field name. castView rejects anything else.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", WebView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", ShowTextView.class);
    // The attention row is clickable as a whole. The tv_attention text inside it bound just above
    // has no listener of its own.
    view = Utils.findRequiredView(source, R.id.lay_attention, "field 'mLayAttention' and method 'onViewClicked'");
    target.mLayAttention = Utils.castView(view, R.id.lay_attention, "field 'mLayAttention'", RelativeLayout.class);
    layAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progress_bar_view, "field 'progressBarView'", ProgressBar.class);
    target.currentPositionTv = Utils.findRequiredViewAsType(source, R.id.current_position_tv, "field 'currentPositionTv'", ShowTextView.class);
    // Sign-in button; as with every clickable view here, its raw View is kept in a dedicated field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_signIn, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_signIn, "field 'btnSignIn'", ShowTextView.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The position icon and the rl_position row below both report to onViewClicked. Each passes a
    // different view, so the handler can treat them separately or alike by id.
    view = Utils.findRequiredView(source, R.id.current_position_iv, "field 'currentPositionIv' and method 'onViewClicked'");
    target.currentPositionIv = Utils.castView(view, R.id.current_position_iv, "field 'currentPositionIv'", ImageView.class);
    currentPositionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
    target.rlPosition = Utils.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain bindings without listeners are only assigned here. Unbind clears them, but no listener
    // needs removing for them.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.layAttention1 = Utils.findRequiredViewAsType(source, R.id.lay_attention1, "field 'layAttention1'", LinearLayout.class);
    target.contentViewLayout = Utils.findRequiredViewAsType(source, R.id.content_view_layout, "field 'contentViewLayout'", LinearLayout.class);
    target.stepIv = Utils.findRequiredViewAsType(source, R.id.step_iv, "field 'stepIv'", ImageView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'stepName'", ShowTextView.class);
    // Step share icon; a second share entry point besides iv_share, distinguished in onViewClicked
    // by its id.
    view = Utils.findRequiredView(source, R.id.step_share, "field 'stepShare' and method 'onViewClicked'");
    target.stepShare = Utils.castView(view, R.id.step_share, "field 'stepShare'", ImageView.class);
    stepShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.stepTime = Utils.findRequiredViewAsType(source, R.id.step_time, "field 'stepTime'", ShowTextView.class);
    // The group and organization choice labels each get their own listener. The chooseLayout
    // container bound after them gets none.
    view = Utils.findRequiredView(source, R.id.choose_group_tv, "field 'chooseGroupTv' and method 'onViewClicked'");
    target.chooseGroupTv = Utils.castView(view, R.id.choose_group_tv, "field 'chooseGroupTv'", ShowTextView.class);
    chooseGroupTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_organization_tv, "field 'chooseOrganizationTv' and method 'onViewClicked'");
    target.chooseOrganizationTv = Utils.castView(view, R.id.choose_organization_tv, "field 'chooseOrganizationTv'", ShowTextView.class);
    chooseOrganizationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
    target.existGroupTv = Utils.findRequiredViewAsType(source, R.id.exist_group_tv, "field 'existGroupTv'", ShowTextView.class);
    target.existOrganizationTv = Utils.findRequiredViewAsType(source, R.id.exist_organization_tv, "field 'existOrganizationTv'", ShowTextView.class);
    target.existLayout = Utils.findRequiredViewAsType(source, R.id.exist_layout, "field 'existLayout'", LinearLayout.class);
    target.moreStepTargetTv = Utils.findRequiredViewAsType(source, R.id.more_step_target_tv, "field 'moreStepTargetTv'", ShowTextView.class);
    target.googleLoginLayout = Utils.findRequiredViewAsType(source, R.id.google_login_layout, "field 'googleLoginLayout'", LinearLayout.class);
    // Only the sign_in_google_layout container is clickable. googleLoginLayout and signInGoogleTv
    // are bound as plain fields, so taps on the text inside reach the handler only through this
    // container.
    view = Utils.findRequiredView(source, R.id.sign_in_google_layout, "field 'signInGoogleLayout' and method 'onViewClicked'");
    target.signInGoogleLayout = Utils.castView(view, R.id.sign_in_google_layout, "field 'signInGoogleLayout'", LinearLayout.class);
    signInGoogleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInGoogleTv = Utils.findRequiredViewAsType(source, R.id.sign_in_google_tv, "field 'signInGoogleTv'", ShowTextView.class);
    // Step send label; its stored view is detached in unbind like the other clickable ones.
    view = Utils.findRequiredView(source, R.id.step_send_tv, "field 'stepSendTv' and method 'onViewClicked'");
    target.stepSendTv = Utils.castView(view, R.id.step_send_tv, "field 'stepSendTv'", ShowTextView.class);
    stepSendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.currentStepCountTv = Utils.findRequiredViewAsType(source, R.id.current_step_count_tv, "field 'currentStepCountTv'", ShowTextView.class);
    target.stepProgressBar = Utils.findRequiredViewAsType(source, R.id.step_progress_bar, "field 'stepProgressBar'", ProgressBar.class);
    target.currentStepStatus = Utils.findRequiredViewAsType(source, R.id.current_step_status, "field 'currentStepStatus'", ShowTextView.class);
    target.currentStepLayout = Utils.findRequiredViewAsType(source, R.id.current_step_layout, "field 'currentStepLayout'", LinearLayout.class);
    target.finishProgressLayout = Utils.findRequiredViewAsType(source, R.id.finish_progress_layout, "field 'finishProgressLayout'", LinearLayout.class);
    target.stepContentViewLayout = Utils.findRequiredViewAsType(source, R.id.step_content_view_layout, "field 'stepContentViewLayout'", LinearLayout.class);
    // Map link label; clickable through the same shared handler.
    view = Utils.findRequiredView(source, R.id.click_to_map, "field 'clickToMap' and method 'onViewClicked'");
    target.clickToMap = Utils.castView(view, R.id.click_to_map, "field 'clickToMap'", ShowTextView.class);
    clickToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chooseGroupLayout = Utils.findRequiredViewAsType(source, R.id.choose_group_layout, "field 'chooseGroupLayout'", LinearLayout.class);
    target.chooseOrganizationLayout = Utils.findRequiredViewAsType(source, R.id.choose_organization_layout, "field 'chooseOrganizationLayout'", LinearLayout.class);
    target.finishScheduleLayout = Utils.findRequiredViewAsType(source, R.id.finish_schedule_layout, "field 'finishScheduleLayout'", LinearLayout.class);
    target.fontItemLayout = Utils.findRequiredViewAsType(source, R.id.font_item_layout, "field 'fontItemLayout'", LinearLayout.class);
    target.collectFontLayout = Utils.findRequiredViewAsType(source, R.id.collect_font_layout, "field 'collectFontLayout'", LinearLayout.class);
    // Vote-related views are all bound without listeners. The vote list is a RecyclerView, and any
    // interaction with its rows is not wired by this class.
    target.mVoteWinPrizeIv = Utils.findRequiredViewAsType(source, R.id.vote_win_prize_iv, "field 'mVoteWinPrizeIv'", ImageView.class);
    target.mVotePrizeTitle = Utils.findRequiredViewAsType(source, R.id.vote_prize_title, "field 'mVotePrizeTitle'", ShowTextView.class);
    target.mVotePrizeContent = Utils.findRequiredViewAsType(source, R.id.vote_prize_content, "field 'mVotePrizeContent'", ShowTextView.class);
    target.mVotePrizeLayout = Utils.findRequiredViewAsType(source, R.id.vote_prize_layout, "field 'mVotePrizeLayout'", LinearLayout.class);
    target.mVoteItemList = Utils.findRequiredViewAsType(source, R.id.vote_item_list, "field 'mVoteItemList'", RecyclerView.class);
    target.mVoteViewLayout = Utils.findRequiredViewAsType(source, R.id.vote_view_layout, "field 'mVoteViewLayout'", LinearLayout.class);
    target.showShopLayout = Utils.findRequiredViewAsType(source, R.id.show_shop_layout, "field 'showShopLayout'", LinearLayout.class);
    target.cardFinishTip = Utils.findRequiredViewAsType(source, R.id.card_finish_tip, "field 'cardFinishTip'", ShowTextView.class);
    target.showFinishLayout = Utils.findRequiredViewAsType(source, R.id.show_finish_layout, "field 'showFinishLayout'", LinearLayout.class);
    // The "see more" label and the two share views after it are the last group wired to
    // onViewClicked before the back and favorite icons.
    view = Utils.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv' and method 'onViewClicked'");
    target.seeMoreTv = Utils.castView(view, R.id.see_more_tv, "field 'seeMoreTv'", ShowTextView.class);
    seeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The click listener is attached to the RecyclerView object itself, not to its rows. castView
    // requires the element with id other_share_ry to be a RecyclerView.
    view = Utils.findRequiredView(source, R.id.other_share_ry, "field 'otherShareRy' and method 'onViewClicked'");
    target.otherShareRy = Utils.castView(view, R.id.other_share_ry, "field 'otherShareRy'", RecyclerView.class);
    otherShareRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_other_share_tv, "field 'visitOtherShareTv' and method 'onViewClicked'");
    target.visitOtherShareTv = Utils.castView(view, R.id.visit_other_share_tv, "field 'visitOtherShareTv'", ShowTextView.class);
    visitOtherShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherShareLayout = Utils.findRequiredViewAsType(source, R.id.other_share_layout, "field 'otherShareLayout'", LinearLayout.class);
    // Masking views are bound as plain View with no cast, because findRequiredView already returns
    // that type and the fragment field accepts it.
    target.maskingView = Utils.findRequiredView(source, R.id.masking_view, "field 'maskingView'");
    // Back icon; like the others, it goes through onViewClicked rather than a dedicated method, so
    // the handler decides what back does.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Favorite icon, the final clickable view; its stored reference is the last one detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Once this last lookup succeeds, every fragment field that unbind clears and every stored
    // clickable view has been set.
    target.outsideMaskingView = Utils.findRequiredView(source, R.id.outside_masking_view, "field 'outsideMaskingView'");
  }

  /**
   * Reverses the constructor: clears the fragment's bound fields, then removes and drops the click
   * listeners. After it returns, fragment code touching these fields gets null. A second call
   * throws.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared at once while the fields below are still
    // reachable through the local.
    TaskDetailFragment target = this.target;
    // Guards against a repeated unbind, and against unbind after a constructor that never
    // completed the assignment of target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a second call fails at the check above even if this
    // one is still running.
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old view tree once the
    // fragment no longer uses it.
    target.scrollviewLayout = null;
    target.mBtnJoin = null;
    target.mTvName = null;
    target.mIvShare = null;
    target.mTvTime = null;
    target.mTvShopName = null;
    target.mTvShopLocation = null;
    target.mTvProgress = null;
    target.mLayShop = null;
    target.mLayProgress = null;
    target.mIvDetail = null;
    target.mTvDesc = null;
    target.mIvArrow = null;
    target.mTvAttention = null;
    target.mLayAttention = null;
    target.progressBarView = null;
    target.currentPositionTv = null;
    target.btnSignIn = null;
    target.currentPositionIv = null;
    target.rlPosition = null;
    target.ivCheck = null;
    target.layAttention1 = null;
    target.contentViewLayout = null;
    target.stepIv = null;
    target.stepName = null;
    target.stepShare = null;
    target.stepTime = null;
    target.chooseGroupTv = null;
    target.chooseOrganizationTv = null;
    target.chooseLayout = null;
    target.existGroupTv = null;
    target.existOrganizationTv = null;
    target.existLayout = null;
    target.moreStepTargetTv = null;
    target.googleLoginLayout = null;
    target.signInGoogleLayout = null;
    target.signInGoogleTv = null;
    target.stepSendTv = null;
    target.currentStepCountTv = null;
    target.stepProgressBar = null;
    target.currentStepStatus = null;
    target.currentStepLayout = null;
    target.finishProgressLayout = null;
    target.stepContentViewLayout = null;
    target.clickToMap = null;
    target.chooseGroupLayout = null;
    target.chooseOrganizationLayout = null;
    target.finishScheduleLayout = null;
    target.fontItemLayout = null;
    target.collectFontLayout = null;
    target.mVoteWinPrizeIv = null;
    target.mVotePrizeTitle = null;
    target.mVotePrizeContent = null;
    target.mVotePrizeLayout = null;
    target.mVoteItemList = null;
    target.mVoteViewLayout = null;
    target.showShopLayout = null;
    target.cardFinishTip = null;
    target.showFinishLayout = null;
    target.seeMoreTv = null;
    target.otherShareRy = null;
    target.visitOtherShareTv = null;
    target.otherShareLayout = null;
    target.maskingView = null;
    target.ivBack = null;
    target.ivFavorite = null;
    target.outsideMaskingView = null;

    // The fragment's fields are already null at this point, so the stored views are used instead.
    // Removing the listener drops the view's reference to the fragment captured by the anonymous
    // listener, then this class drops its own reference to the view.
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    layAttentionView.setOnClickListener(null);
    layAttentionView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    currentPositionIvView.setOnClickListener(null);
    currentPositionIvView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
    stepShareView.setOnClickListener(null);
    stepShareView = null;
    chooseGroupTvView.setOnClickListener(null);
    chooseGroupTvView = null;
    chooseOrganizationTvView.setOnClickListener(null);
    chooseOrganizationTvView = null;
    signInGoogleLayoutView.setOnClickListener(null);
    signInGoogleLayoutView = null;
    stepSendTvView.setOnClickListener(null);
    stepSendTvView = null;
    clickToMapView.setOnClickListener(null);
    clickToMapView = null;
    seeMoreTvView.setOnClickListener(null);
    seeMoreTvView = null;
    otherShareRyView.setOnClickListener(null);
    otherShareRyView = null;
    visitOtherShareTvView.setOnClickListener(null);
    visitOtherShareTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Last of the seventeen pairs. Afterwards this binding holds no reference to either the
    // fragment or any view.
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
  }
}
