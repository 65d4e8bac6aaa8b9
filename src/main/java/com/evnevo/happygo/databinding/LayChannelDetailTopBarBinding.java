/*
 * Binds the lay_channel_detail_top_bar layout, exposing an ImageView, ivBack, and a ShowTextView,
 * tvTitle, beside the RelativeLayout root. inflate passes the newly inflated root to bind. bind
 * checks iv_back and then tv_title, and throws naming whichever one is missing first.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayChannelDetailTopBarBinding {

  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ShowTextView tvTitle;

  public static LayChannelDetailTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * This form resolves layout parameters against parent but adds the root to it only when
   * attachToParent is true. In that case parent must be non-null.
   */
  public static LayChannelDetailTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_channel_detail_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelDetailTopBarBinding(RelativeLayout rootView, ImageView ivBack,
      ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LayChannelDetailTopBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayChannelDetailTopBarBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. That name is
    // what the thrown NullPointerException reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
