/*
 * Binds the fragment_member_record layout to typed fields: status and record images, two progress
 * bars, two lists, several text views and a nested title-bar binding. A caller inflates through
 * either inflate overload or passes an existing tree to bind, and both routes converge on bind.
 * bind walks 17 required children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. If none is absent, it hands them all to the private
 * constructor, which sets each final field once.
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
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentMemberRecordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHgpBindStatus;

  @NonNull
  public final ImageView ivInvBindStatus;

  @NonNull
  public final ImageView ivPointRecord;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final ProgressBar progressBarAmt;

  @NonNull
  public final ProgressBar progressBarDay;

  /**
   * Holds a nested binding rather than a view: bind wraps the rl_big_top_bar view with
   * LayTitleTopBarBinding.bind and stores only that wrapper.
   */
  @NonNull
  public final LayTitleTopBarBinding rlBigTopBar;

  @NonNull
  public final RelativeLayout rlNextMonth;

  @NonNull
  public final RecyclerView rvOpenDay;

  @NonNull
  public final RecyclerView rvTxnAmt;

  @NonNull
  public final ShowTextView tvOpenDay;

  @NonNull
  public final ShowTextView tvPredictGrade;

  @NonNull
  public final ShowTextView tvPredictGradeDate;

  @NonNull
  public final ShowTextView tvRenewDate;

  @NonNull
  public final ShowTextView tvTargetAmt;

  @NonNull
  public final ShowTextView tvTargetDay;

  @NonNull
  public final ShowTextView tvTxnAmt;

  /**
   * Arguments are positional, and three ImageView, two ProgressBar, two RecyclerView and seven
   * ShowTextView parameters share types. Reordering them would compile but attach fields to the
   * wrong views.
   */
  private FragmentMemberRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHgpBindStatus, @NonNull ImageView ivInvBindStatus,
      @NonNull ImageView ivPointRecord, @NonNull LinearLayout llNextLevel,
      @NonNull ProgressBar progressBarAmt, @NonNull ProgressBar progressBarDay,
      @NonNull LayTitleTopBarBinding rlBigTopBar, @NonNull RelativeLayout rlNextMonth,
      @NonNull RecyclerView rvOpenDay, @NonNull RecyclerView rvTxnAmt,
      @NonNull ShowTextView tvOpenDay, @NonNull ShowTextView tvPredictGrade,
      @NonNull ShowTextView tvPredictGradeDate, @NonNull ShowTextView tvRenewDate,
      @NonNull ShowTextView tvTargetAmt, @NonNull ShowTextView tvTargetDay,
      @NonNull ShowTextView tvTxnAmt) {
    this.rootView = rootView;
    this.ivHgpBindStatus = ivHgpBindStatus;
    this.ivInvBindStatus = ivInvBindStatus;
    this.ivPointRecord = ivPointRecord;
    this.llNextLevel = llNextLevel;
    this.progressBarAmt = progressBarAmt;
    this.progressBarDay = progressBarDay;
    this.rlBigTopBar = rlBigTopBar;
    this.rlNextMonth = rlNextMonth;
    this.rvOpenDay = rvOpenDay;
    this.rvTxnAmt = rvTxnAmt;
    this.tvOpenDay = tvOpenDay;
    this.tvPredictGrade = tvPredictGrade;
    this.tvPredictGradeDate = tvPredictGradeDate;
    this.tvRenewDate = tvRenewDate;
    this.tvTargetAmt = tvTargetAmt;
    this.tvTargetDay = tvTargetDay;
    this.tvTxnAmt = tvTxnAmt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always sees the new root. The
    // parent, if given, only supplies layout parameters. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_member_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so after a break id names the absent view. Example:
   * if rl_next_month, the eighth lookup, is missing, the top-bar wrapper built just before it is
   * dropped. The error then names rl_next_month, and the nine later views are never checked.
   */
  @NonNull
  public static FragmentMemberRecordBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_hgp_bind_status;
      ImageView ivHgpBindStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHgpBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_inv_bind_status;
      ImageView ivInvBindStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_point_record;
      ImageView ivPointRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPointRecord == null) {
        break missingId;
      }

      id = R.id.ll_next_level;
      LinearLayout llNextLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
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

      // Found as a plain View because only its LayTitleTopBarBinding wrapper is passed to the
      // constructor.
      id = R.id.rl_big_top_bar;
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      LayTitleTopBarBinding binding_rlBigTopBar = LayTitleTopBarBinding.bind(rlBigTopBar);

      id = R.id.rl_next_month;
      RelativeLayout rlNextMonth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNextMonth == null) {
        break missingId;
      }

      // Ids here mix styles: rv_openDay and rv_txnAmt sit beside tv_open_day and tv_txn_amt, and
      // each must match the layout spelling exactly.
      id = R.id.rv_openDay;
      RecyclerView rvOpenDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOpenDay == null) {
        break missingId;
      }

      id = R.id.rv_txnAmt;
      RecyclerView rvTxnAmt = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTxnAmt == null) {
        break missingId;
      }

      id = R.id.tv_open_day;
      ShowTextView tvOpenDay = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDay == null) {
        break missingId;
      }

      id = R.id.tv_predict_grade;
      ShowTextView tvPredictGrade = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictGrade == null) {
        break missingId;
      }

      id = R.id.tv_predict_grade_date;
      ShowTextView tvPredictGradeDate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictGradeDate == null) {
        break missingId;
      }

      id = R.id.tv_renew_date;
      ShowTextView tvRenewDate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDate == null) {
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

      // Reached only after all 17 lookups succeed. The root is cast to LinearLayout at this point,
      // so a root of another type fails here with a ClassCastException.
      return new FragmentMemberRecordBinding((LinearLayout) rootView, ivHgpBindStatus,
          ivInvBindStatus, ivPointRecord, llNextLevel, progressBarAmt, progressBarDay,
          binding_rlBigTopBar, rlNextMonth, rvOpenDay, rvTxnAmt, tvOpenDay, tvPredictGrade,
          tvPredictGradeDate, tvRenewDate, tvTargetAmt, tvTargetDay, tvTxnAmt);
    }
    // Converts the id left by the failed step into its full resource name, of the form
    // package:id/entry. The NullPointerException that follows is not caught here and reaches the
    // caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
