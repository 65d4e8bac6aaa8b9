/*
 * Wraps the guidance pop layout: a RelativeLayout root holding a close icon, a LoopingViewPager, a
 * dot row, and a today-not-show row with two icons. inflate builds the tree and passes it to bind,
 * which looks up six children by id. bind returns a holder or throws NullPointerException naming
 * the first id not found. The root is stored twice, in the private rootLayout used by getRoot and
 * in the public rootView field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class GuidancePopLayoutBinding {
  /**
   * getRoot returns this field, not the public rootView, though bind fills both with the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivTodayNotShow;

  @NonNull
  public final ImageView ivTodayNotShowCheck;

  @NonNull
  public final LinearLayout llLaunchNextDot;

  @NonNull
  public final LinearLayout llTodayNotShow;

  /**
   * Public alias of the root view; unlike rootLayout, it is reachable without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoopingViewPager vpRecommend;

  private GuidancePopLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView closeIv,
      @NonNull ImageView ivTodayNotShow, @NonNull ImageView ivTodayNotShowCheck,
      @NonNull LinearLayout llLaunchNextDot, @NonNull LinearLayout llTodayNotShow,
      @NonNull RelativeLayout rootView, @NonNull LoopingViewPager vpRecommend) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.ivTodayNotShow = ivTodayNotShow;
    this.ivTodayNotShowCheck = ivTodayNotShowCheck;
    this.llLaunchNextDot = llLaunchNextDot;
    this.llTodayNotShow = llTodayNotShow;
    this.rootView = rootView;
    this.vpRecommend = vpRecommend;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuidancePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidancePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guidance_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidancePopLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // Order here decides which id is named when several are missing. With close_iv and
    // vp_recommend both absent, only close_iv is reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ivTodayNotShow;
      ImageView ivTodayNotShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodayNotShow == null) {
        break missingId;
      }

      id = R.id.ivTodayNotShowCheck;
      ImageView ivTodayNotShowCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodayNotShowCheck == null) {
        break missingId;
      }

      id = R.id.ll_launch_next_dot;
      LinearLayout llLaunchNextDot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLaunchNextDot == null) {
        break missingId;
      }

      id = R.id.llTodayNotShow;
      LinearLayout llTodayNotShow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTodayNotShow == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, since a child search would not match
      // the root itself. This fills the public rootView field with no null check, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.vp_recommend;
      LoopingViewPager vpRecommend = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // The first argument repeats the cast done for rootView2, so rootLayout and rootView end up
      // as one object.
      return new GuidancePopLayoutBinding((RelativeLayout) rootView, closeIv, ivTodayNotShow,
          ivTodayNotShowCheck, llLaunchNextDot, llTodayNotShow, rootView2, vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
