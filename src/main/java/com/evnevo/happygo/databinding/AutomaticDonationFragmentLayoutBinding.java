/*
 * Binds the views of automatic_donation_fragment_layout, whose root is a LinearLayout, including
 * one included sub-layout that is wrapped in its own binding object. inflate creates the tree and
 * passes its root to bind. bind resolves ten IDs in a fixed order and, on finding the
 * rl_big_top_bar view, immediately builds a LayAutoDonationBigTopBarBinding from it. The instance
 * is constructed only after every lookup succeeds. The first missing ID aborts the process with an
 * exception naming it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AutomaticDonationFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView addMonthTv;

  @NonNull
  public final ShowTextView addYearTv;

  @NonNull
  public final ShowTextView announcementsTv;

  @NonNull
  public final ShowTextView monthDesc;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final RecyclerView monthRv;

  /**
   * Holds a nested binding object rather than a view. Code outside the block reaches the included
   * layout's views through this object.
   */
  @NonNull
  public final LayAutoDonationBigTopBarBinding rlBigTopBar;

  @NonNull
  public final ShowTextView yearDesc;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final RecyclerView yearRv;

  /**
   * Private, so only bind, after its null checks, can create instances.
   */
  private AutomaticDonationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView addMonthTv, @NonNull ShowTextView addYearTv,
      @NonNull ShowTextView announcementsTv, @NonNull ShowTextView monthDesc,
      @NonNull LinearLayout monthLayout, @NonNull RecyclerView monthRv,
      @NonNull LayAutoDonationBigTopBarBinding rlBigTopBar, @NonNull ShowTextView yearDesc,
      @NonNull LinearLayout yearLayout, @NonNull RecyclerView yearRv) {
    this.rootView = rootView;
    this.addMonthTv = addMonthTv;
    this.addYearTv = addYearTv;
    this.announcementsTv = announcementsTv;
    this.monthDesc = monthDesc;
    this.monthLayout = monthLayout;
    this.monthRv = monthRv;
    this.rlBigTopBar = rlBigTopBar;
    this.yearDesc = yearDesc;
    this.yearLayout = yearLayout;
    this.yearRv = yearRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticDonationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticDonationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this layout's root, not the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.automatic_donation_fragment_layout, parent, false);
    if (attachToParent) {
      // Manual attach, which needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticDonationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, which is what the error path reports.
    int id;
    // A break from any check skips the return and falls through to the exception.
    missingId: {
      id = R.id.add_month_tv;
      ShowTextView addMonthTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (addMonthTv == null) {
        break missingId;
      }

      id = R.id.add_year_tv;
      ShowTextView addYearTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (addYearTv == null) {
        break missingId;
      }

      id = R.id.announcements_tv;
      ShowTextView announcementsTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (announcementsTv == null) {
        break missingId;
      }

      id = R.id.month_desc;
      ShowTextView monthDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthDesc == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_rv;
      RecyclerView monthRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (monthRv == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      // The include is fetched as a plain View because it is not stored directly but handed to the
      // nested binding's bind.
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so it runs before year_desc
      // and the later lookups. Anything it throws leaves this method directly, because only break
      // statements reach the error path below.
      LayAutoDonationBigTopBarBinding binding_rlBigTopBar = LayAutoDonationBigTopBarBinding.bind(rlBigTopBar);

      id = R.id.year_desc;
      ShowTextView yearDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (yearDesc == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_rv;
      RecyclerView yearRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (yearRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding is passed in place of the raw
      // include view.
      return new AutomaticDonationFragmentLayoutBinding((LinearLayout) rootView, addMonthTv,
          addYearTv, announcementsTv, monthDesc, monthLayout, monthRv, binding_rlBigTopBar, yearDesc,
          yearLayout, yearRv);
    }
    // For example, if year_layout is missing, the block exits after the nested binding has already
    // been created, and the message names R.id.year_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
