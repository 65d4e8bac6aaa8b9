/*
 * Wraps lay_channel_slide_right with typed, non-null references to seven child views, among them a
 * FixFlickerCustomViewPager, plus its LinearLayout root. Both inflate overloads feed the new root
 * to bind. bind resolves the children one by one and throws at the first one it cannot find. The
 * field set matches the slide-left binding, with IDs ending in 0 instead of 1.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FixFlickerCustomViewPager;
import com.evnevo.happygo.view.ShowTextView;

public final class LayChannelSlideRightBinding {

  /**
   * Kept private and returned by getRoot as View and by getRootView as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBg0;

  public final RelativeLayout laySlideOnRight;

  public final LinearLayout llImmediately0;

  public final LinearLayout llLaunchNextDot0;

  public final ShowTextView tvDes0;

  public final ShowTextView tvTitle0;

  public final FixFlickerCustomViewPager vpRecommend0;

  /**
   * Inflates without a parent, so the root is not attached. Its own layout_ attributes also have
   * no parent to build layout parameters from.
   */
  public static LayChannelSlideRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayChannelSlideRightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_channel_slide_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelSlideRightBinding(LinearLayout rootView, ImageView ivBg0,
      RelativeLayout laySlideOnRight, LinearLayout llImmediately0,
      LinearLayout llLaunchNextDot0, ShowTextView tvDes0,
      ShowTextView tvTitle0, FixFlickerCustomViewPager vpRecommend0) {
    this.rootView = rootView;
    this.ivBg0 = ivBg0;
    this.laySlideOnRight = laySlideOnRight;
    this.llImmediately0 = llImmediately0;
    this.llLaunchNextDot0 = llLaunchNextDot0;
    this.tvDes0 = tvDes0;
    this.tvTitle0 = tvTitle0;
    this.vpRecommend0 = vpRecommend0;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static LayChannelSlideRightBinding bind(View rootView) {
    // If vp_recommend_0 is the missing view, the first six lookups succeed and the seventh returns
    // null. id still holds R.id.vp_recommend_0 when control reaches the message.
    int id;
    missingId: {
      id = R.id.iv_bg_0;
      ImageView ivBg0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg0 == null) {
        break missingId;
      }

      id = R.id.lay_slide_on_right;
      RelativeLayout laySlideOnRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySlideOnRight == null) {
        break missingId;
      }

      id = R.id.ll_immediately_0;
      LinearLayout llImmediately0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImmediately0 == null) {
        break missingId;
      }

      id = R.id.ll_launch_next_dot_0;
      LinearLayout llLaunchNextDot0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLaunchNextDot0 == null) {
        break missingId;
      }

      id = R.id.tv_des_0;
      ShowTextView tvDes0 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes0 == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      ShowTextView tvTitle0 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.vp_recommend_0;
      // The cast succeeds only when the layout declares FixFlickerCustomViewPager, or a subclass
      // of it, under this ID.
      FixFlickerCustomViewPager vpRecommend0 =
          (FixFlickerCustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend0 == null) {
        break missingId;
      }

      return new LayChannelSlideRightBinding((LinearLayout) rootView, ivBg0, laySlideOnRight,
          llImmediately0, llLaunchNextDot0, tvDes0, tvTitle0, vpRecommend0);
    }
    // Resolves the numeric ID into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
