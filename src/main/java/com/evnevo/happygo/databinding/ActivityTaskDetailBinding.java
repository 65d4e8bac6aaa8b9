/*
 * Gives typed access to the views of the R.layout.activity_task_detail layout, so callers use
 * final fields instead of searching by ID each time. Both inflate overloads build the view tree
 * with LayoutInflater and pass its root to bind. bind looks up each required child by ID in a
 * fixed order and casts it to its declared type. If every lookup succeeds, bind passes the root,
 * cast to RelativeLayout, and all children to the private constructor, which only stores them. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityTaskDetailBinding {
    /**
     * ProgressBar found by R.id.progress_bar_view. It is declared first, before rootView, but the
     * constructor takes it between outsideMaskingView and rlPosition, so the order of these
     * declarations says nothing about argument order.
     */
    public final ProgressBar progressBarView;
    /**
     * Root of the inflated tree: the same View object passed to bind, cast to RelativeLayout. It
     * is private and is reached only through getRoot and getRootLayout, which both return this
     * object.
     */
    private final RelativeLayout rootView;
    /**
     * Bound to R.id.btn_join, the first ID bind tries. If it is absent, bind throws at once
     * without looking up any other view.
     */
    public final ShowTextView btnJoin;
    /**
     * Bound to R.id.btn_sign_in. Like every public field here it is final and set once in the
     * private constructor, and bind never passes null, so callers need no null check.
     */
    public final ShowTextView btnSignIn;
    /**
     * Bound to R.id.card_finish_tip and cast to ShowTextView in bind. A view of an unrelated class
     * under this ID raises ClassCastException there, not the missing-view error.
     */
    public final ShowTextView cardFinishTip;
    /**
     * LinearLayout found by R.id.choose_group_layout. The cast in bind fixes this type, so
     * changing the layout element to another ViewGroup class means changing this field, the
     * constructor parameter and the cast together.
     */
    public final LinearLayout chooseGroupLayout;
    /**
     * Bound to R.id.choose_group_tv. bind tries it only after choose_group_layout has been found.
     */
    public final ShowTextView chooseGroupTv;
    /**
     * LinearLayout found by R.id.choose_layout. The lookup searches every level beneath the root,
     * so this view may be nested inside other containers.
     */
    public final LinearLayout chooseLayout;
    /**
     * LinearLayout found by R.id.choose_organization_layout. If several views in the tree carried
     * this ID, the search would return the first one it reaches.
     */
    public final LinearLayout chooseOrganizationLayout;
    /**
     * Bound to R.id.choose_organization_tv. When only this view is absent, the seven lookups
     * before it succeed and the error then names this ID.
     */
    public final ShowTextView chooseOrganizationTv;
    /**
     * Bound to R.id.click_to_map. The reference is final, so it keeps pointing at the same view
     * for the binding's whole life, even if that view is later removed from the tree.
     */
    public final ShowTextView clickToMap;
    /**
     * LinearLayout found by R.id.collect_font_layout. bind has no optional lookups, so any layout
     * used with this class must contain this ID.
     */
    public final LinearLayout collectFontLayout;
    /**
     * LinearLayout found by R.id.content_view_layout. It is a separate view from
     * stepContentViewLayout, which bind fetches by step_content_view_layout.
     */
    public final LinearLayout contentViewLayout;
    /**
     * ImageView found by R.id.current_position_iv. The cast accepts any ImageView subclass used in
     * the layout.
     */
    public final ImageView currentPositionIv;
    /**
     * Bound to R.id.current_position_tv. Its lookup follows current_position_iv, so a missing
     * current_position_iv is reported first even if this view is also missing.
     */
    public final ShowTextView currentPositionTv;
    /**
     * Bound to R.id.current_step_count_tv. If it is missing, the error names
     * current_step_count_tv, because i is set to that ID just before the search.
     */
    public final ShowTextView currentStepCountTv;
    /**
     * LinearLayout found by R.id.current_step_layout. Nothing in this class changes its visibility
     * or children, so it stays exactly as inflated.
     */
    public final LinearLayout currentStepLayout;
    /**
     * Bound to R.id.current_step_status. It sits in a run of ShowTextView constructor parameters,
     * where swapping two positions would compile and silently bind the wrong views.
     */
    public final ShowTextView currentStepStatus;
    /**
     * Bound to R.id.exist_group_tv. It and existOrganizationTv are both ShowTextView with only
     * existLayout between them in the constructor, so mixing them up in bind's call would not be
     * caught by the compiler.
     */
    public final ShowTextView existGroupTv;
    /**
     * LinearLayout found by R.id.exist_layout, looked up between exist_group_tv and
     * exist_organization_tv.
     */
    public final LinearLayout existLayout;
    /**
     * Bound to R.id.exist_organization_tv. Its lookup, like each one here, is a fresh search from
     * the root rather than a search inside existLayout.
     */
    public final ShowTextView existOrganizationTv;
    /**
     * LinearLayout found by R.id.finish_progress_layout. It is separate from finishScheduleLayout
     * and showFinishLayout, each of which bind finds by its own ID.
     */
    public final LinearLayout finishProgressLayout;
    /**
     * LinearLayout found by R.id.finish_schedule_layout. If it is missing, the error comes after
     * finish_progress_layout has already been found.
     */
    public final LinearLayout finishScheduleLayout;
    /**
     * LinearLayout found by R.id.font_item_layout. It is a separate lookup from
     * collect_font_layout, not a child search within it.
     */
    public final LinearLayout fontItemLayout;
    /**
     * LinearLayout found by R.id.health_layout. It is distinct from llHealth, bound to ll_health,
     * and from installHealthLayout, bound to install_health_layout.
     */
    public final LinearLayout healthLayout;
    /**
     * LinearLayout found by R.id.install_health_layout, the last LinearLayout checked before the
     * run of iv_ ImageView lookups.
     */
    public final LinearLayout installHealthLayout;
    /**
     * ImageView found by R.id.iv_arrow. A view of another class under this ID fails the cast in
     * bind.
     */
    public final ImageView ivArrow;
    /**
     * ImageView found by R.id.iv_back. It is final and fixed at construction, so the view it
     * points to does not change afterwards.
     */
    public final ImageView ivBack;
    /**
     * ImageView found by R.id.iv_check. It is one of six consecutive ImageView constructor
     * parameters, iv_arrow through iv_share, whose order must match bind's call.
     */
    public final ImageView ivCheck;
    /**
     * ImageView found by R.id.iv_detail. Its lookup runs only after iv_arrow, iv_back and iv_check
     * have all been found.
     */
    public final ImageView ivDetail;
    /**
     * ImageView found by R.id.iv_favorite. This class reads no state from it and sets none.
     */
    public final ImageView ivFavorite;
    /**
     * ImageView found by R.id.iv_share. It is distinct from stepShare, which bind finds by
     * step_share; both are ImageView.
     */
    public final ImageView ivShare;
    /**
     * RelativeLayout found by R.id.lay_attention. Unlike layAttention1, it is cast to
     * RelativeLayout, so the layout element under this ID must be a RelativeLayout or a subclass.
     */
    public final RelativeLayout layAttention;
    /**
     * LinearLayout found by R.id.lay_attention_1. It is a separate view from layAttention, with
     * its own ID and a different type.
     */
    public final LinearLayout layAttention1;
    /**
     * RelativeLayout found by R.id.lay_progress. It is separate from the three ProgressBar fields,
     * each bound by its own ID.
     */
    public final RelativeLayout layProgress;
    /**
     * LinearLayout found by R.id.lay_shop. It is distinct from showShopLayout, found by
     * show_shop_layout.
     */
    public final LinearLayout layShop;
    /**
     * LinearLayout found by R.id.ll_health. It is not the same lookup as health_layout; both IDs
     * must exist.
     */
    public final LinearLayout llHealth;
    /**
     * Plain View found by R.id.masking_view. bind applies no cast, so any view class under this ID
     * is accepted, and only a missing ID can fail here.
     */
    public final View maskingView;
    /**
     * Bound to R.id.more_step_target_tv, looked up just after masking_view.
     */
    public final ShowTextView moreStepTargetTv;
    /**
     * LinearLayout found by R.id.other_share_layout. Its lookup precedes that of other_share_ry.
     */
    public final LinearLayout otherShareLayout;
    /**
     * RecyclerView found by R.id.other_share_ry. This class sets no adapter or layout manager on
     * it, so it arrives in whatever state inflation left it.
     */
    public final RecyclerView otherShareRy;
    /**
     * Plain View found by R.id.outside_masking_view. bind holds it in a local named outsideView
     * and passes it in this field's constructor position.
     */
    public final View outsideMaskingView;
    /**
     * RelativeLayout found by R.id.rl_position. The cast means the layout element must be a
     * RelativeLayout or a subclass.
     */
    public final RelativeLayout rlPosition;
    /**
     * NestedScrollView found by R.id.scrollview_layout. The cast names the androidx class, so a
     * framework ScrollView under this ID would fail with ClassCastException.
     */
    public final NestedScrollView scrollviewLayout;
    /**
     * Bound to R.id.see_more_tv, looked up right after scrollview_layout.
     */
    public final ShowTextView seeMoreTv;
    /**
     * LinearLayout found by R.id.show_finish_layout. It is a separate view from
     * finishProgressLayout and finishScheduleLayout.
     */
    public final LinearLayout showFinishLayout;
    /**
     * LinearLayout found by R.id.show_shop_layout. Like layShop it is a LinearLayout, and the two
     * sit far apart in the constructor.
     */
    public final LinearLayout showShopLayout;
    /**
     * LinearLayout found by R.id.step_content_view_layout. It is separate from contentViewLayout,
     * which has its own ID.
     */
    public final LinearLayout stepContentViewLayout;
    /**
     * ImageView found by R.id.step_iv, the first of the step_ lookups.
     */
    public final ImageView stepIv;
    /**
     * Bound to R.id.step_name. Its lookup runs only after step_iv was found.
     */
    public final ShowTextView stepName;
    /**
     * ProgressBar found by R.id.step_progress_bar. It is one of three ProgressBar fields, with
     * progressBarView and voteProgressBar, each bound by its own ID.
     */
    public final ProgressBar stepProgressBar;
    /**
     * Bound to R.id.step_send_tv, looked up after step_progress_bar.
     */
    public final ShowTextView stepSendTv;
    /**
     * ImageView found by R.id.step_share, not a ShowTextView despite sitting among the step_ text
     * views. A swap with a neighbour in bind's constructor call would fail to compile because the
     * types differ.
     */
    public final ImageView stepShare;
    /**
     * Bound to R.id.step_time. It is distinct from tvTime, found by tv_time.
     */
    public final ShowTextView stepTime;
    /**
     * Bound to R.id.to_gownload_tv. bind refers to that ID by name, so renaming it in the layout
     * without updating bind stops the code from compiling.
     */
    public final ShowTextView toGownloadTv;
    /**
     * Bound to R.id.tv_attention. It is looked up separately from lay_attention and
     * lay_attention_1.
     */
    public final ShowTextView tvAttention;
    /**
     * WebView found by R.id.tv_desc. bind only finds and casts it and loads no content, so a view
     * that is not a WebView under this ID fails the cast.
     */
    public final WebView tvDesc;
    /**
     * Bound to R.id.tv_name, looked up after tv_desc.
     */
    public final ShowTextView tvName;
    /**
     * Bound to R.id.tv_progress. It is a text view, separate from every ProgressBar field.
     */
    public final ShowTextView tvProgress;
    /**
     * Bound to R.id.tv_shop_location. It and tvShopName are neighbouring ShowTextView parameters,
     * so their order in bind's call must match the constructor.
     */
    public final ShowTextView tvShopLocation;
    /**
     * Bound to R.id.tv_shop_name, looked up right after tv_shop_location.
     */
    public final ShowTextView tvShopName;
    /**
     * Bound to R.id.tv_time, the last tv_ lookup in bind.
     */
    public final ShowTextView tvTime;
    /**
     * Bound to R.id.visit_other_share_tv. Its lookup is the last one before the vote_ group.
     */
    public final ShowTextView visitOtherShareTv;
    /**
     * LinearLayout found by R.id.vote_image_layout, the first of the vote_ lookups.
     */
    public final LinearLayout voteImageLayout;
    /**
     * RecyclerView found by R.id.vote_item_list. As with otherShareRy, nothing here configures it.
     */
    public final RecyclerView voteItemList;
    /**
     * Bound to R.id.vote_prize_content, looked up after vote_item_list.
     */
    public final ShowTextView votePrizeContent;
    /**
     * LinearLayout found by R.id.vote_prize_layout. It is checked between vote_prize_content and
     * vote_prize_title.
     */
    public final LinearLayout votePrizeLayout;
    /**
     * Bound to R.id.vote_prize_title. It and votePrizeContent are both ShowTextView, so bind's
     * argument order is the only thing keeping them apart.
     */
    public final ShowTextView votePrizeTitle;
    /**
     * ProgressBar found by R.id.vote_progress_bar. It is distinct from its container,
     * voteProgressBarLayout, which has its own ID.
     */
    public final ProgressBar voteProgressBar;
    /**
     * LinearLayout found by R.id.vote_progress_bar_layout, looked up after vote_progress_bar.
     */
    public final LinearLayout voteProgressBarLayout;
    /**
     * Bound to R.id.vote_receive_tv. It is one of three consecutive ShowTextView constructor
     * parameters, vote_receive_tv through vote_total_tv.
     */
    public final ShowTextView voteReceiveTv;
    /**
     * Bound to R.id.vote_select_tv, looked up after vote_receive_tv.
     */
    public final ShowTextView voteSelectTv;
    /**
     * Bound to R.id.vote_total_tv. A missing view here is reported only once every earlier ID has
     * been found.
     */
    public final ShowTextView voteTotalTv;
    /**
     * LinearLayout found by R.id.vote_view_layout, the second-to-last lookup in bind.
     */
    public final LinearLayout voteViewLayout;
    /**
     * ImageView found by R.id.vote_win_prize_iv, the final ID bind checks before it builds the
     * binding.
     */
    public final ImageView voteWinPrizeIv;

    /**
     * Inflates the layout with no parent, so the new root gets no parent-derived layout params and
     * is not added to any container; the caller must place getRoot() itself.
     */
    public static ActivityTaskDetailBinding inflate(LayoutInflater layoutInflater) {
        // Passing null with false goes through the three-argument overload, where false keeps the
        // addView branch from touching the null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, typed as plain View.
     */
    public View getRoot() {
        // Delegating keeps the root stored in one place, rootView, so both accessors always return
        // the same reference.
        return getRootLayout();
    }

    /**
     * Inflates the layout, optionally attaches it to a parent, then binds it. viewGroup may be
     * null only when z is false, because with z true addView is called on it. Example:
     * inflate(inflater, container, true) inflates, appends the new root as the last child of
     * container, then binds.
     */
    public static ActivityTaskDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // viewGroup, and bind then searches under that root. A non-null viewGroup still lets the
        // inflater build proper layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.activity_task_detail, viewGroup, false);
        // Attaching by hand after inflation keeps the returned view the layout's own root. addView
        // without an index appends it after any existing children.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a required view is missing, the exception is thrown
        // after the root has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Typed accessor for the root, allowing RelativeLayout-specific calls without a cast at the
     * call site.
     */
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which checks every child argument for null first.
     * It stores its arguments by position, so bind's call must list them in exactly this order.
     * Many neighbouring parameters share a type, such as runs of ShowTextView or LinearLayout, so
     * a swap there would compile and bind the wrong view.
     */
    private ActivityTaskDetailBinding(RelativeLayout rootView, ShowTextView btnJoin, ShowTextView btnSignIn, ShowTextView cardFinishTip, LinearLayout chooseGroupLayout, ShowTextView chooseGroupTv, LinearLayout chooseLayout, LinearLayout chooseOrganizationLayout, ShowTextView chooseOrganizationTv, ShowTextView clickToMap, LinearLayout collectFontLayout, LinearLayout contentViewLayout, ImageView currentPositionIv, ShowTextView currentPositionTv, ShowTextView currentStepCountTv, LinearLayout currentStepLayout, ShowTextView currentStepStatus, ShowTextView existGroupTv, LinearLayout existLayout, ShowTextView existOrganizationTv, LinearLayout finishProgressLayout, LinearLayout finishScheduleLayout, LinearLayout fontItemLayout, LinearLayout healthLayout, LinearLayout installHealthLayout, ImageView ivArrow, ImageView ivBack, ImageView ivCheck, ImageView ivDetail, ImageView ivFavorite, ImageView ivShare, RelativeLayout layAttention, LinearLayout layAttention1, RelativeLayout layProgress, LinearLayout layShop, LinearLayout llHealth, View maskingView, ShowTextView moreStepTargetTv, LinearLayout otherShareLayout, RecyclerView otherShareRy, View outsideMaskingView, ProgressBar progressBarView, RelativeLayout rlPosition, NestedScrollView scrollviewLayout, ShowTextView seeMoreTv, LinearLayout showFinishLayout, LinearLayout showShopLayout, LinearLayout stepContentViewLayout, ImageView stepIv, ShowTextView stepName, ProgressBar stepProgressBar, ShowTextView stepSendTv, ImageView stepShare, ShowTextView stepTime, ShowTextView toGownloadTv, ShowTextView tvAttention, WebView tvDesc, ShowTextView tvName, ShowTextView tvProgress, ShowTextView tvShopLocation, ShowTextView tvShopName, ShowTextView tvTime, ShowTextView visitOtherShareTv, LinearLayout voteImageLayout, RecyclerView voteItemList, ShowTextView votePrizeContent, LinearLayout votePrizeLayout, ShowTextView votePrizeTitle, ProgressBar voteProgressBar, LinearLayout voteProgressBarLayout, ShowTextView voteReceiveTv, ShowTextView voteSelectTv, ShowTextView voteTotalTv, LinearLayout voteViewLayout, ImageView voteWinPrizeIv) {
        // Each assignment copies a reference only. No view is changed, measured or attached here.
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.btnSignIn = btnSignIn;
        this.cardFinishTip = cardFinishTip;
        this.chooseGroupLayout = chooseGroupLayout;
        this.chooseGroupTv = chooseGroupTv;
        this.chooseLayout = chooseLayout;
        this.chooseOrganizationLayout = chooseOrganizationLayout;
        this.chooseOrganizationTv = chooseOrganizationTv;
        this.clickToMap = clickToMap;
        this.collectFontLayout = collectFontLayout;
        this.contentViewLayout = contentViewLayout;
        this.currentPositionIv = currentPositionIv;
        this.currentPositionTv = currentPositionTv;
        this.currentStepCountTv = currentStepCountTv;
        this.currentStepLayout = currentStepLayout;
        this.currentStepStatus = currentStepStatus;
        this.existGroupTv = existGroupTv;
        this.existLayout = existLayout;
        this.existOrganizationTv = existOrganizationTv;
        this.finishProgressLayout = finishProgressLayout;
        this.finishScheduleLayout = finishScheduleLayout;
        this.fontItemLayout = fontItemLayout;
        this.healthLayout = healthLayout;
        this.installHealthLayout = installHealthLayout;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.ivDetail = ivDetail;
        this.ivFavorite = ivFavorite;
        this.ivShare = ivShare;
        this.layAttention = layAttention;
        this.layAttention1 = layAttention1;
        this.layProgress = layProgress;
        this.layShop = layShop;
        this.llHealth = llHealth;
        this.maskingView = maskingView;
        this.moreStepTargetTv = moreStepTargetTv;
        this.otherShareLayout = otherShareLayout;
        this.otherShareRy = otherShareRy;
        // Receives the view that bind held in its local outsideView.
        this.outsideMaskingView = outsideMaskingView;
        // Assigned in parameter order, between outsideMaskingView and rlPosition, not in the
        // declaration order at the top of the class.
        this.progressBarView = progressBarView;
        this.rlPosition = rlPosition;
        this.scrollviewLayout = scrollviewLayout;
        this.seeMoreTv = seeMoreTv;
        this.showFinishLayout = showFinishLayout;
        this.showShopLayout = showShopLayout;
        this.stepContentViewLayout = stepContentViewLayout;
        this.stepIv = stepIv;
        this.stepName = stepName;
        this.stepProgressBar = stepProgressBar;
        this.stepSendTv = stepSendTv;
        this.stepShare = stepShare;
        this.stepTime = stepTime;
        this.toGownloadTv = toGownloadTv;
        this.tvAttention = tvAttention;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvShopLocation = tvShopLocation;
        this.tvShopName = tvShopName;
        this.tvTime = tvTime;
        this.visitOtherShareTv = visitOtherShareTv;
        this.voteImageLayout = voteImageLayout;
        this.voteItemList = voteItemList;
        this.votePrizeContent = votePrizeContent;
        this.votePrizeLayout = votePrizeLayout;
        this.votePrizeTitle = votePrizeTitle;
        this.voteProgressBar = voteProgressBar;
        this.voteProgressBarLayout = voteProgressBarLayout;
        this.voteReceiveTv = voteReceiveTv;
        this.voteSelectTv = voteSelectTv;
        this.voteTotalTv = voteTotalTv;
        this.voteViewLayout = voteViewLayout;
        this.voteWinPrizeIv = voteWinPrizeIv;
    }

    /**
     * Builds a binding over a view that is already inflated. It tries each required ID in a fixed
     * order, and the first null result skips every remaining lookup and falls through to the throw
     * at the end. The view passed in must be the layout's root and must be a RelativeLayout, since
     * it is cast to that type when the binding is built.
     */
    public static ActivityTaskDetailBinding bind(View view) {
        // i always holds the ID being sought and is set before each lookup, so when a lookup
        // yields null the error names exactly that ID. Example: if btn_join is found but
        // btn_sign_in is not, i equals R.id.btn_sign_in when control reaches the throw.
        int i = R.id.btn_join;
        // ViewBindings.findChildViewById returns null when no view under the root has this ID.
        // Casting null is allowed, so the null check below, not the cast, is what catches a
        // missing view.
        ShowTextView btnJoin = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_join);
        // Each nested if guards one view, and every later lookup runs only after all earlier ones
        // succeeded, so only the first missing ID is ever reported.
        if (btnJoin != null) {
            i = R.id.btn_sign_in;
            ShowTextView btnSignIn = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_sign_in);
            if (btnSignIn != null) {
                i = R.id.card_finish_tip;
                ShowTextView cardFinishTip = (ShowTextView) ViewBindings.findChildViewById(view, R.id.card_finish_tip);
                if (cardFinishTip != null) {
                    i = R.id.choose_group_layout;
                    // The cast to LinearLayout happens before the null check. A view that exists
                    // under this ID but has another class throws ClassCastException here, and the
                    // missing-view error is never reached.
                    LinearLayout chooseGroupLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.choose_group_layout);
                    if (chooseGroupLayout != null) {
                        i = R.id.choose_group_tv;
                        ShowTextView chooseGroupTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.choose_group_tv);
                        if (chooseGroupTv != null) {
                            i = R.id.choose_layout;
                            LinearLayout chooseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.choose_layout);
                            if (chooseLayout != null) {
                                i = R.id.choose_organization_layout;
                                LinearLayout chooseOrganizationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.choose_organization_layout);
                                if (chooseOrganizationLayout != null) {
                                    i = R.id.choose_organization_tv;
                                    ShowTextView chooseOrganizationTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.choose_organization_tv);
                                    if (chooseOrganizationTv != null) {
                                        i = R.id.click_to_map;
                                        ShowTextView clickToMap = (ShowTextView) ViewBindings.findChildViewById(view, R.id.click_to_map);
                                        if (clickToMap != null) {
                                            i = R.id.collect_font_layout;
                                            LinearLayout collectFontLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.collect_font_layout);
                                            if (collectFontLayout != null) {
                                                i = R.id.content_view_layout;
                                                LinearLayout contentViewLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_view_layout);
                                                if (contentViewLayout != null) {
                                                    i = R.id.current_position_iv;
                                                    // The first ImageView cast. An ImageView subclass
                                                    // declared in the layout passes, while any other
                                                    // class fails.
                                                    ImageView currentPositionIv = (ImageView) ViewBindings.findChildViewById(view, R.id.current_position_iv);
                                                    if (currentPositionIv != null) {
                                                        i = R.id.current_position_tv;
                                                        ShowTextView currentPositionTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.current_position_tv);
                                                        if (currentPositionTv != null) {
                                                            i = R.id.current_step_count_tv;
                                                            ShowTextView currentStepCountTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.current_step_count_tv);
                                                            if (currentStepCountTv != null) {
                                                                i = R.id.current_step_layout;
                                                                LinearLayout currentStepLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.current_step_layout);
                                                                if (currentStepLayout != null) {
                                                                    i = R.id.current_step_status;
                                                                    ShowTextView currentStepStatus = (ShowTextView) ViewBindings.findChildViewById(view, R.id.current_step_status);
                                                                    if (currentStepStatus != null) {
                                                                        i = R.id.exist_group_tv;
                                                                        ShowTextView existGroupTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.exist_group_tv);
                                                                        if (existGroupTv != null) {
                                                                            i = R.id.exist_layout;
                                                                            LinearLayout existLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exist_layout);
                                                                            if (existLayout != null) {
                                                                                i = R.id.exist_organization_tv;
                                                                                ShowTextView existOrganizationTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.exist_organization_tv);
                                                                                if (existOrganizationTv != null) {
                                                                                    i = R.id.finish_progress_layout;
                                                                                    LinearLayout finishProgressLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.finish_progress_layout);
                                                                                    if (finishProgressLayout != null) {
                                                                                        i = R.id.finish_schedule_layout;
                                                                                        LinearLayout finishScheduleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.finish_schedule_layout);
                                                                                        if (finishScheduleLayout != null) {
                                                                                            i = R.id.font_item_layout;
                                                                                            LinearLayout fontItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.font_item_layout);
                                                                                            if (fontItemLayout != null) {
                                                                                                i = R.id.health_layout;
                                                                                                LinearLayout healthLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.health_layout);
                                                                                                if (healthLayout != null) {
                                                                                                    i = R.id.install_health_layout;
                                                                                                    LinearLayout installHealthLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.install_health_layout);
                                                                                                    if (installHealthLayout != null) {
                                                                                                        i = R.id.iv_arrow;
                                                                                                        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
                                                                                                        if (ivArrow != null) {
                                                                                                            i = R.id.iv_back;
                                                                                                            // Each lookup searches from the root again, so the
                                                                                                            // cost grows with the number of required IDs times
                                                                                                            // the size of the tree. This matters only if bind is
                                                                                                            // called repeatedly.
                                                                                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                                                                                            if (ivBack != null) {
                                                                                                                i = R.id.iv_check;
                                                                                                                ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
                                                                                                                if (ivCheck != null) {
                                                                                                                    i = R.id.iv_detail;
                                                                                                                    ImageView ivDetail = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_detail);
                                                                                                                    if (ivDetail != null) {
                                                                                                                        i = R.id.iv_favorite;
                                                                                                                        ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_favorite);
                                                                                                                        if (ivFavorite != null) {
                                                                                                                            i = R.id.iv_share;
                                                                                                                            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                                                                                                                            if (ivShare != null) {
                                                                                                                                i = R.id.lay_attention;
                                                                                                                                // Cast to RelativeLayout, unlike the LinearLayout
                                                                                                                                // cast for lay_attention_1 just below. The two IDs
                                                                                                                                // must keep these element types in the layout.
                                                                                                                                RelativeLayout layAttention = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_attention);
                                                                                                                                if (layAttention != null) {
                                                                                                                                    i = R.id.lay_attention_1;
                                                                                                                                    LinearLayout layAttention1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_attention_1);
                                                                                                                                    if (layAttention1 != null) {
                                                                                                                                        i = R.id.lay_progress;
                                                                                                                                        RelativeLayout layProgress = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_progress);
                                                                                                                                        if (layProgress != null) {
                                                                                                                                            i = R.id.lay_shop;
                                                                                                                                            LinearLayout layShop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_shop);
                                                                                                                                            if (layShop != null) {
                                                                                                                                                i = R.id.ll_health;
                                                                                                                                                LinearLayout llHealth = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_health);
                                                                                                                                                if (llHealth != null) {
                                                                                                                                                    i = R.id.masking_view;
                                                                                                                                                    // masking_view is kept as a plain View, so no cast
                                                                                                                                                    // is applied and this step can fail only through a
                                                                                                                                                    // missing ID.
                                                                                                                                                    View maskingView = ViewBindings.findChildViewById(view, R.id.masking_view);
                                                                                                                                                    if (maskingView != null) {
                                                                                                                                                        i = R.id.more_step_target_tv;
                                                                                                                                                        ShowTextView moreStepTargetTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.more_step_target_tv);
                                                                                                                                                        if (moreStepTargetTv != null) {
                                                                                                                                                            i = R.id.other_share_layout;
                                                                                                                                                            LinearLayout otherShareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.other_share_layout);
                                                                                                                                                            if (otherShareLayout != null) {
                                                                                                                                                                i = R.id.other_share_ry;
                                                                                                                                                                // RecyclerView cast. The binding takes the view as
                                                                                                                                                                // inflated and configures nothing on it.
                                                                                                                                                                RecyclerView otherShareRy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.other_share_ry);
                                                                                                                                                                if (otherShareRy != null) {
                                                                                                                                                                    i = R.id.outside_masking_view;
                                                                                                                                                                    // The local is named outsideView, but it is passed
                                                                                                                                                                    // to the constructor in the outsideMaskingView
                                                                                                                                                                    // position. A rename must keep that position intact.
                                                                                                                                                                    View outsideView = ViewBindings.findChildViewById(view, R.id.outside_masking_view);
                                                                                                                                                                    if (outsideView != null) {
                                                                                                                                                                        i = R.id.progress_bar_view;
                                                                                                                                                                        // Found here, in alphabetical ID order, although its
                                                                                                                                                                        // field is declared first in the class.
                                                                                                                                                                        ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_view);
                                                                                                                                                                        if (progressBarView != null) {
                                                                                                                                                                            i = R.id.rl_position;
                                                                                                                                                                            RelativeLayout rlPosition = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_position);
                                                                                                                                                                            if (rlPosition != null) {
                                                                                                                                                                                i = R.id.scrollview_layout;
                                                                                                                                                                                // The cast names androidx NestedScrollView, so the
                                                                                                                                                                                // layout element under scrollview_layout must be
                                                                                                                                                                                // that class or a subclass.
                                                                                                                                                                                NestedScrollView scrollviewLayout = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollview_layout);
                                                                                                                                                                                if (scrollviewLayout != null) {
                                                                                                                                                                                    i = R.id.see_more_tv;
                                                                                                                                                                                    ShowTextView seeMoreTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.see_more_tv);
                                                                                                                                                                                    if (seeMoreTv != null) {
                                                                                                                                                                                        i = R.id.show_finish_layout;
                                                                                                                                                                                        LinearLayout showFinishLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.show_finish_layout);
                                                                                                                                                                                        if (showFinishLayout != null) {
                                                                                                                                                                                            i = R.id.show_shop_layout;
                                                                                                                                                                                            LinearLayout showShopLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.show_shop_layout);
                                                                                                                                                                                            if (showShopLayout != null) {
                                                                                                                                                                                                i = R.id.step_content_view_layout;
                                                                                                                                                                                                LinearLayout stepContentViewLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.step_content_view_layout);
                                                                                                                                                                                                if (stepContentViewLayout != null) {
                                                                                                                                                                                                    i = R.id.step_iv;
                                                                                                                                                                                                    ImageView stepIv = (ImageView) ViewBindings.findChildViewById(view, R.id.step_iv);
                                                                                                                                                                                                    if (stepIv != null) {
                                                                                                                                                                                                        i = R.id.step_name;
                                                                                                                                                                                                        ShowTextView stepName = (ShowTextView) ViewBindings.findChildViewById(view, R.id.step_name);
                                                                                                                                                                                                        if (stepName != null) {
                                                                                                                                                                                                            i = R.id.step_progress_bar;
                                                                                                                                                                                                            ProgressBar stepProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.step_progress_bar);
                                                                                                                                                                                                            if (stepProgressBar != null) {
                                                                                                                                                                                                                i = R.id.step_send_tv;
                                                                                                                                                                                                                ShowTextView stepSendTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.step_send_tv);
                                                                                                                                                                                                                if (stepSendTv != null) {
                                                                                                                                                                                                                    i = R.id.step_share;
                                                                                                                                                                                                                    // ImageView cast in the middle of the step_ text
                                                                                                                                                                                                                    // views. Its distinct type lets the compiler catch a
                                                                                                                                                                                                                    // swap with a neighbouring argument.
                                                                                                                                                                                                                    ImageView stepShare = (ImageView) ViewBindings.findChildViewById(view, R.id.step_share);
                                                                                                                                                                                                                    if (stepShare != null) {
                                                                                                                                                                                                                        i = R.id.step_time;
                                                                                                                                                                                                                        ShowTextView stepTime = (ShowTextView) ViewBindings.findChildViewById(view, R.id.step_time);
                                                                                                                                                                                                                        if (stepTime != null) {
                                                                                                                                                                                                                            i = R.id.to_gownload_tv;
                                                                                                                                                                                                                            ShowTextView toGownloadTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.to_gownload_tv);
                                                                                                                                                                                                                            if (toGownloadTv != null) {
                                                                                                                                                                                                                                i = R.id.tv_attention;
                                                                                                                                                                                                                                ShowTextView tvAttention = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_attention);
                                                                                                                                                                                                                                if (tvAttention != null) {
                                                                                                                                                                                                                                    i = R.id.tv_desc;
                                                                                                                                                                                                                                    // tv_desc is cast to WebView. bind only finds it and
                                                                                                                                                                                                                                    // loads nothing into it.
                                                                                                                                                                                                                                    WebView tvDesc = (WebView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                                                                                                                                                                                                                    if (tvDesc != null) {
                                                                                                                                                                                                                                        i = R.id.tv_name;
                                                                                                                                                                                                                                        ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                                                                                                                                                        if (tvName != null) {
                                                                                                                                                                                                                                            i = R.id.tv_progress;
                                                                                                                                                                                                                                            ShowTextView tvProgress = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                                                                                                                                                                                                                                            if (tvProgress != null) {
                                                                                                                                                                                                                                                i = R.id.tv_shop_location;
                                                                                                                                                                                                                                                ShowTextView tvShopLocation = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_shop_location);
                                                                                                                                                                                                                                                if (tvShopLocation != null) {
                                                                                                                                                                                                                                                    i = R.id.tv_shop_name;
                                                                                                                                                                                                                                                    ShowTextView tvShopName = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_shop_name);
                                                                                                                                                                                                                                                    if (tvShopName != null) {
                                                                                                                                                                                                                                                        i = R.id.tv_time;
                                                                                                                                                                                                                                                        ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                                                                                                                                                                                        if (tvTime != null) {
                                                                                                                                                                                                                                                            i = R.id.visit_other_share_tv;
                                                                                                                                                                                                                                                            ShowTextView visitOtherShareTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.visit_other_share_tv);
                                                                                                                                                                                                                                                            if (visitOtherShareTv != null) {
                                                                                                                                                                                                                                                                i = R.id.vote_image_layout;
                                                                                                                                                                                                                                                                LinearLayout voteImageLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_image_layout);
                                                                                                                                                                                                                                                                if (voteImageLayout != null) {
                                                                                                                                                                                                                                                                    i = R.id.vote_item_list;
                                                                                                                                                                                                                                                                    // The second RecyclerView. Like other_share_ry, it
                                                                                                                                                                                                                                                                    // is passed on with whatever state inflation left.
                                                                                                                                                                                                                                                                    RecyclerView voteItemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.vote_item_list);
                                                                                                                                                                                                                                                                    if (voteItemList != null) {
                                                                                                                                                                                                                                                                        i = R.id.vote_prize_content;
                                                                                                                                                                                                                                                                        ShowTextView votePrizeContent = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_prize_content);
                                                                                                                                                                                                                                                                        if (votePrizeContent != null) {
                                                                                                                                                                                                                                                                            i = R.id.vote_prize_layout;
                                                                                                                                                                                                                                                                            LinearLayout votePrizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_prize_layout);
                                                                                                                                                                                                                                                                            if (votePrizeLayout != null) {
                                                                                                                                                                                                                                                                                i = R.id.vote_prize_title;
                                                                                                                                                                                                                                                                                ShowTextView votePrizeTitle = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_prize_title);
                                                                                                                                                                                                                                                                                if (votePrizeTitle != null) {
                                                                                                                                                                                                                                                                                    i = R.id.vote_progress_bar;
                                                                                                                                                                                                                                                                                    // The third ProgressBar lookup. Each ProgressBar
                                                                                                                                                                                                                                                                                    // field has its own ID, so the three cannot be
                                                                                                                                                                                                                                                                                    // confused at lookup time, only in the order of
                                                                                                                                                                                                                                                                                    // constructor arguments.
                                                                                                                                                                                                                                                                                    ProgressBar voteProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.vote_progress_bar);
                                                                                                                                                                                                                                                                                    if (voteProgressBar != null) {
                                                                                                                                                                                                                                                                                        i = R.id.vote_progress_bar_layout;
                                                                                                                                                                                                                                                                                        LinearLayout voteProgressBarLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_progress_bar_layout);
                                                                                                                                                                                                                                                                                        if (voteProgressBarLayout != null) {
                                                                                                                                                                                                                                                                                            i = R.id.vote_receive_tv;
                                                                                                                                                                                                                                                                                            ShowTextView voteReceiveTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_receive_tv);
                                                                                                                                                                                                                                                                                            if (voteReceiveTv != null) {
                                                                                                                                                                                                                                                                                                i = R.id.vote_select_tv;
                                                                                                                                                                                                                                                                                                ShowTextView voteSelectTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_select_tv);
                                                                                                                                                                                                                                                                                                if (voteSelectTv != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.vote_total_tv;
                                                                                                                                                                                                                                                                                                    ShowTextView voteTotalTv = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_total_tv);
                                                                                                                                                                                                                                                                                                    if (voteTotalTv != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.vote_view_layout;
                                                                                                                                                                                                                                                                                                        LinearLayout voteViewLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_view_layout);
                                                                                                                                                                                                                                                                                                        if (voteViewLayout != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.vote_win_prize_iv;
                                                                                                                                                                                                                                                                                                            // The last required lookup. Only after it succeeds
                                                                                                                                                                                                                                                                                                            // does bind build the binding.
                                                                                                                                                                                                                                                                                                            ImageView voteWinPrizeIv = (ImageView) ViewBindings.findChildViewById(view, R.id.vote_win_prize_iv);
                                                                                                                                                                                                                                                                                                            if (voteWinPrizeIv != null) {
                                                                                                                                                                                                                                                                                                                // Reached only when every lookup has found its view.
                                                                                                                                                                                                                                                                                                                // The root is cast to RelativeLayout only here, so a
                                                                                                                                                                                                                                                                                                                // root of another class throws ClassCastException
                                                                                                                                                                                                                                                                                                                // after all child lookups have passed, not at the
                                                                                                                                                                                                                                                                                                                // start.
                                                                                                                                                                                                                                                                                                                return new ActivityTaskDetailBinding((RelativeLayout) view, btnJoin, btnSignIn, cardFinishTip, chooseGroupLayout, chooseGroupTv, chooseLayout, chooseOrganizationLayout, chooseOrganizationTv, clickToMap, collectFontLayout, contentViewLayout, currentPositionIv, currentPositionTv, currentStepCountTv, currentStepLayout, currentStepStatus, existGroupTv, existLayout, existOrganizationTv, finishProgressLayout, finishScheduleLayout, fontItemLayout, healthLayout, installHealthLayout, ivArrow, ivBack, ivCheck, ivDetail, ivFavorite, ivShare, layAttention, layAttention1, layProgress, layShop, llHealth, maskingView, moreStepTargetTv, otherShareLayout, otherShareRy, outsideView, progressBarView, rlPosition, scrollviewLayout, seeMoreTv, showFinishLayout, showShopLayout, stepContentViewLayout, stepIv, stepName, stepProgressBar, stepSendTv, stepShare, stepTime, toGownloadTv, tvAttention, tvDesc, tvName, tvProgress, tvShopLocation, tvShopName, tvTime, visitOtherShareTv, voteImageLayout, voteItemList, votePrizeContent, votePrizeLayout, votePrizeTitle, voteProgressBar, voteProgressBarLayout, voteReceiveTv, voteSelectTv, voteTotalTv, voteViewLayout, voteWinPrizeIv);
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null, with i still holding that lookup's ID.
        // getResourceName turns the int into a full name of the form package:id/entry, for example
        // ending in id/btn_sign_in when that view is absent. An ID unknown to the view's resources
        // would make getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
