/*
 * Gives typed, non-null handles to the views of the fragment_service layout. inflate builds the
 * view tree from the layout and hands it to bind, which finds seven required children by ID; the
 * private constructor then stores them with the LinearLayout root. Because the lookup happens
 * once, callers read the fields instead of searching the tree again. If any child is missing, bind
 * throws before an object exists, so a binding that was built always has every field set.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBannerPager;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvToolbar;

  @NonNull
  public final ShowTextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpRecommend;

  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannerPager, @NonNull LinearLayout llDotContainer,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvChannel,
      @NonNull RecyclerView rvToolbar, @NonNull ShowTextView tvToolbarTitle,
      @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.llBannerPager = llBannerPager;
    this.llDotContainer = llDotContainer;
    this.llToolbar = llToolbar;
    this.rvChannel = rvChannel;
    this.rvToolbar = rvToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // Attaching, when asked, happens through addView afterwards. Passing attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below and skips the constructor. The
    // checks run in a fixed order, so if both ll_toolbar and vp_recommend are missing, only
    // ll_toolbar is named.
    missingId: {
      id = R.id.ll_banner_pager;
      LinearLayout llBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (llBannerPager == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RecyclerView rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      ShowTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServiceBinding((LinearLayout) rootView, llBannerPager, llDotContainer,
          llToolbar, rvChannel, rvToolbar, tvToolbarTitle, vpRecommend);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
