/*
 * Exposes the seven required views of lay_channel_slide_left, including a
 * FixFlickerCustomViewPager, next to its LinearLayout root. Callers obtain an instance through
 * inflate, which inflates and then binds, or through bind on a root they already hold. bind
 * fetches the children in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws with the name of the first absent ID, so a partly filled binding is never
 * returned.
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

public final class LayChannelSlideLeftBinding {

  /**
   * Root of the layout. getRoot returns it as View and getRootView returns it as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBg1;

  public final RelativeLayout laySlideOnLeft;

  public final LinearLayout llImmediately1;

  public final LinearLayout llLaunchNextDot1;

  public final ShowTextView tvDes1;

  public final ShowTextView tvTitle1;

  /**
   * Declared as FixFlickerCustomViewPager, so bind casts the found view to that class. A view of
   * any other class under this ID fails the cast.
   */
  public final FixFlickerCustomViewPager vpRecommend1;

  public static LayChannelSlideLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayChannelSlideLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater. parent is used for
    // layout parameters either way.
    View root = inflater.inflate(R.layout.lay_channel_slide_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelSlideLeftBinding(LinearLayout rootView, ImageView ivBg1,
      RelativeLayout laySlideOnLeft, LinearLayout llImmediately1,
      LinearLayout llLaunchNextDot1, ShowTextView tvDes1,
      ShowTextView tvTitle1, FixFlickerCustomViewPager vpRecommend1) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.laySlideOnLeft = laySlideOnLeft;
    this.llImmediately1 = llImmediately1;
    this.llLaunchNextDot1 = llLaunchNextDot1;
    this.tvDes1 = tvDes1;
    this.tvTitle1 = tvTitle1;
    this.vpRecommend1 = vpRecommend1;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static LayChannelSlideLeftBinding bind(View rootView) {
    // Keeps the ID being looked up so the code after the block can name the first missing view.
    // For example, if ll_launch_next_dot_1 is absent, the fourth lookup breaks out with id equal
    // to that ID.
    int id;
    missingId: {
      id = R.id.iv_bg_1;
      ImageView ivBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.lay_slide_on_left;
      RelativeLayout laySlideOnLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySlideOnLeft == null) {
        break missingId;
      }

      id = R.id.ll_immediately_1;
      LinearLayout llImmediately1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImmediately1 == null) {
        break missingId;
      }

      id = R.id.ll_launch_next_dot_1;
      LinearLayout llLaunchNextDot1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLaunchNextDot1 == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      ShowTextView tvDes1 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      ShowTextView tvTitle1 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vp_recommend_1;
      FixFlickerCustomViewPager vpRecommend1 =
          (FixFlickerCustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend1 == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, so every field of the binding is non-null.
      return new LayChannelSlideLeftBinding((LinearLayout) rootView, ivBg1, laySlideOnLeft,
          llImmediately1, llLaunchNextDot1, tvDes1, tvTitle1, vpRecommend1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
