/*
 * Holds typed references to the views of the fragment_member_grade layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or hands an already inflated tree to bind. Both paths end in bind, which finds
 * each required child by id and throws a NullPointerException naming the first absent one.
 * Otherwise bind passes every view to the private constructor. The result never changes after
 * construction: every field is final and set once, and getRoot hands back the LinearLayout at the
 * top of the tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. The class is final, so the set
 * of bound views is fixed by this code and cannot be widened by a subclass.
 */
public final class FragmentMemberGradeBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the passed
   * view to LinearLayout only after all child lookups succeed, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final ImageView ivMemberGrade;

  @NonNull
  public final ImageView ivPay;

  /**
   * Typed as PureCircleImageView rather than ImageView. bind casts the found view to that class,
   * so the layout entry iv_portrait must be that class or a subclass of it.
   */
  @NonNull
  public final PureCircleImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitBg;

  @NonNull
  public final ImageView ivRenew;

  @NonNull
  public final ImageView ivUpgradeOption;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llGuideImg;

  @NonNull
  public final LinearLayout llHotExchange;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Looked up under the id progressBarAmt, which keeps its camelCase spelling in the layout,
   * unlike the snake_case ids of most other views here. progressBarDay follows the same pattern.
   */
  @NonNull
  public final ProgressBar progressBarAmt;

  @NonNull
  public final ProgressBar progressBarDay;

  /**
   * Unlike the other fields, this is a binding object, not a view. bind finds the view with id
   * rl_big_top_bar and wraps it with LayTitleTopBarBinding.bind, so callers reach that included
   * part through the nested binding rather than a raw View.
   */
  @NonNull
  public final LayTitleTopBarBinding rlBigTopBar;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final RelativeLayout rlRenew;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvHotExchange;

  @NonNull
  public final ShowTextView tvActivityTitle;

  @NonNull
  public final ShowTextView tvCompleteGrade;

  @NonNull
  public final ShowTextView tvDate;

  @NonNull
  public final ShowTextView tvEventMore;

  @NonNull
  public final ShowTextView tvEventTitle;

  @NonNull
  public final ShowTextView tvHotExchangeTitle;

  @NonNull
  public final ShowTextView tvName;

  @NonNull
  public final ShowTextView tvOpenDay;

  @NonNull
  public final ShowTextView tvPredictGrade1;

  @NonNull
  public final ShowTextView tvPredictGrade2;

  @NonNull
  public final ShowTextView tvPredictGradeDate;

  @NonNull
  public final ShowTextView tvTargetAmt;

  @NonNull
  public final ShowTextView tvTargetDay;

  @NonNull
  public final ShowTextView tvTxnAmt;

  /**
   * The parameters are positional and several share a type. Swapping two ImageView or ShowTextView
   * arguments would still compile, yet it would bind fields to the wrong views.
   */
  private FragmentMemberGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView ivBinding, @NonNull ImageView ivGuideImg,
      @NonNull ImageView ivMemberGrade, @NonNull ImageView ivPay,
      @NonNull PureCircleImageView ivPortrait, @NonNull ImageView ivPortraitBg,
      @NonNull ImageView ivRenew, @NonNull ImageView ivUpgradeOption,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llBinding, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llGuideImg, @NonNull LinearLayout llHotExchange,
      @NonNull LinearLayout llNextLevel, @NonNull LinearLayout llPay,
      @NonNull ProgressBar progressBarAmt, @NonNull ProgressBar progressBarDay,
      @NonNull LayTitleTopBarBinding rlBigTopBar, @NonNull RelativeLayout rlPortrait,
      @NonNull RelativeLayout rlRenew, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvHotExchange, @NonNull ShowTextView tvActivityTitle,
      @NonNull ShowTextView tvCompleteGrade, @NonNull ShowTextView tvDate,
      @NonNull ShowTextView tvEventMore, @NonNull ShowTextView tvEventTitle,
      @NonNull ShowTextView tvHotExchangeTitle, @NonNull ShowTextView tvName,
      @NonNull ShowTextView tvOpenDay, @NonNull ShowTextView tvPredictGrade1,
      @NonNull ShowTextView tvPredictGrade2, @NonNull ShowTextView tvPredictGradeDate,
      @NonNull ShowTextView tvTargetAmt, @NonNull ShowTextView tvTargetDay,
      @NonNull ShowTextView tvTxnAmt) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.ivBinding = ivBinding;
    this.ivGuideImg = ivGuideImg;
    this.ivMemberGrade = ivMemberGrade;
    this.ivPay = ivPay;
    this.ivPortrait = ivPortrait;
    this.ivPortraitBg = ivPortraitBg;
    this.ivRenew = ivRenew;
    this.ivUpgradeOption = ivUpgradeOption;
    this.llActivity = llActivity;
    this.llBanner = llBanner;
    this.llBinding = llBinding;
    this.llEvent = llEvent;
    this.llGuideImg = llGuideImg;
    this.llHotExchange = llHotExchange;
    this.llNextLevel = llNextLevel;
    this.llPay = llPay;
    this.progressBarAmt = progressBarAmt;
    this.progressBarDay = progressBarDay;
    this.rlBigTopBar = rlBigTopBar;
    this.rlPortrait = rlPortrait;
    this.rlRenew = rlRenew;
    this.rvActivity = rvActivity;
    this.rvBanner = rvBanner;
    this.rvEvent = rvEvent;
    this.rvHotExchange = rvHotExchange;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCompleteGrade = tvCompleteGrade;
    this.tvDate = tvDate;
    this.tvEventMore = tvEventMore;
    this.tvEventTitle = tvEventTitle;
    this.tvHotExchangeTitle = tvHotExchangeTitle;
    this.tvName = tvName;
    this.tvOpenDay = tvOpenDay;
    this.tvPredictGrade1 = tvPredictGrade1;
    this.tvPredictGrade2 = tvPredictGrade2;
    this.tvPredictGradeDate = tvPredictGradeDate;
    this.tvTargetAmt = tvTargetAmt;
    this.tvTargetDay = tvTargetDay;
    this.tvTxnAmt = tvTxnAmt;
  }

  /**
   * Returns the same object bind received, cast to LinearLayout, not a new view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root's layout_width and layout_height attributes into LayoutParams until the caller
   * adds the root to a container.
   */
  @NonNull
  public static FragmentMemberGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout
    // parameters for the root, and attaching is done by the explicit addView below. If inflate
    // attached instead, it would return the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_member_grade, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, assigning id before each lookup so that on any failure id
   * holds exactly the one that was absent. Example: if both iv_pay and tv_name are absent, the
   * walk stops at iv_pay, the fifth lookup, and tv_name is never checked, so only iv_pay is
   * reported.
   */
  @NonNull
  public static FragmentMemberGradeBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block rather than a loop: each null check breaks out to the shared error path
    // below, and the only normal exit is the return at the end of the block. The String missingId
    // further down shares the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.arrow_iv;
      // Each cast assumes the view found under the id has the declared class. A view of another
      // class with that id throws ClassCastException here rather than taking the null path.
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView ivBinding = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_guide_img;
      ImageView ivGuideImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = R.id.iv_member_grade;
      ImageView ivMemberGrade = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGrade == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      PureCircleImageView ivPortrait = (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait_bg;
      ImageView ivPortraitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitBg == null) {
        break missingId;
      }

      id = R.id.iv_renew;
      ImageView ivRenew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_option;
      ImageView ivUpgradeOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeOption == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_binding;
      LinearLayout llBinding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBinding == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_guide_img;
      LinearLayout llGuideImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuideImg == null) {
        break missingId;
      }

      id = R.id.ll_hot_exchange;
      LinearLayout llHotExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotExchange == null) {
        break missingId;
      }

      id = R.id.ll_next_level;
      LinearLayout llNextLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.progressBarAmt;
      ProgressBar progressBarAmt = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarAmt == null) {
        break missingId;
      }

      id = R.id.progressBarDay;
      ProgressBar progressBarDay = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDay == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      // Looked up as a plain View because it is not stored directly; only its wrapper is kept.
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups. If a later view
      // turns out to be missing, this wrapper is simply dropped.
      LayTitleTopBarBinding binding_rlBigTopBar = LayTitleTopBarBinding.bind(rlBigTopBar);

      id = R.id.rl_portrait;
      RelativeLayout rlPortrait = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      id = R.id.rl_renew;
      RelativeLayout rlRenew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRenew == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_hot_exchange;
      RecyclerView rvHotExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotExchange == null) {
        break missingId;
      }

      // Ids from here on mix styles, e.g. tv_activityTitle and tv_eventMore next to
      // tv_complete_grade. Each must match the layout's id exactly.
      id = R.id.tv_activityTitle;
      ShowTextView tvActivityTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete_grade;
      ShowTextView tvCompleteGrade = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteGrade == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShowTextView tvDate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eventMore;
      ShowTextView tvEventMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventMore == null) {
        break missingId;
      }

      id = R.id.tv_eventTitle;
      ShowTextView tvEventTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_hotExchangeTitle;
      ShowTextView tvHotExchangeTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_day;
      ShowTextView tvOpenDay = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDay == null) {
        break missingId;
      }

      id = R.id.tv_predict_grade1;
      ShowTextView tvPredictGrade1 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictGrade1 == null) {
        break missingId;
      }

      id = R.id.tv_predict_grade2;
      ShowTextView tvPredictGrade2 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictGrade2 == null) {
        break missingId;
      }

      id = R.id.tv_predict_grade_date;
      ShowTextView tvPredictGradeDate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictGradeDate == null) {
        break missingId;
      }

      id = R.id.tv_target_amt;
      ShowTextView tvTargetAmt = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmt == null) {
        break missingId;
      }

      id = R.id.tv_target_day;
      ShowTextView tvTargetDay = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDay == null) {
        break missingId;
      }

      id = R.id.tv_txn_amt;
      ShowTextView tvTxnAmt = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmt == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The nested top-bar binding is passed in
      // place of the raw view.
      return new FragmentMemberGradeBinding((LinearLayout) rootView, arrowIv, ivBinding,
          ivGuideImg, ivMemberGrade, ivPay, ivPortrait, ivPortraitBg, ivRenew, ivUpgradeOption,
          llActivity, llBanner, llBinding, llEvent, llGuideImg, llHotExchange, llNextLevel, llPay,
          progressBarAmt, progressBarDay, binding_rlBigTopBar, rlPortrait, rlRenew, rvActivity,
          rvBanner, rvEvent, rvHotExchange, tvActivityTitle, tvCompleteGrade, tvDate, tvEventMore,
          tvEventTitle, tvHotExchangeTitle, tvName, tvOpenDay, tvPredictGrade1, tvPredictGrade2,
          tvPredictGradeDate, tvTargetAmt, tvTargetDay, tvTxnAmt);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/entry, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the failure reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
