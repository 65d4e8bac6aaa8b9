/*
 * Binds lay_force_campaign_top_bar, a RelativeLayout root, to fields for a subscribe TextView,
 * back and search images, a filter LinearLayout and a title ShowTextView. Both inflate overloads
 * end in bind, which finds the five children by id in declaration order. Lookup stops at the first
 * absent id and throws a NullPointerException naming it, so a returned binding always has all five
 * fields set.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayForceCampaignTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView rather than a ShowTextView, so only TextView methods are available
   * on it through this binding.
   */
  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ShowTextView tvTitle;

  private LayForceCampaignTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFilter, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayForceCampaignTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayForceCampaignTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_force_campaign_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayForceCampaignTopBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Example: a layout lacking ll_filter passes the first three checks, then breaks with id
      // equal to R.id.ll_filter, and tv_title is never looked up.
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayForceCampaignTopBarBinding((RelativeLayout) rootView, btnSubscribe, ivBack,
          ivSearch, llFilter, tvTitle);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
