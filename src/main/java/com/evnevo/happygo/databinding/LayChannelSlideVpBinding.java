/*
 * Binds lay_channel_slide_vp, exposing its single required ImageView, iv_recommend, next to the
 * LinearLayout root.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayChannelSlideVpBinding {

  private final LinearLayout rootView;

  public final ImageView ivRecommend;

  public static LayChannelSlideVpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true, because the root is then passed to
   * parent.addView.
   */
  public static LayChannelSlideVpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_channel_slide_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelSlideVpBinding(LinearLayout rootView,
      ImageView ivRecommend) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * With only one child to check, the labelled block either returns a binding or leaves id equal
   * to R.id.iv_recommend. The error can therefore name no other view.
   */
  public static LayChannelSlideVpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      return new LayChannelSlideVpBinding((LinearLayout) rootView, ivRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
