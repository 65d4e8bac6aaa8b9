/*
 * Binds lay_channel_toolbar, holding its RelativeLayout root together with an ImageView, a
 * RelativeLayout and a ShowTextView child. Instances come from inflate or bind. bind throws rather
 * than returning a partly filled binding.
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

public final class LayChannelToolbarBinding {

  private final RelativeLayout rootView;

  public final ImageView ivIgc;

  public final RelativeLayout layIgc;

  public final ShowTextView tvTitle;

  public static LayChannelToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayChannelToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.lay_channel_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelToolbarBinding(RelativeLayout rootView, ImageView ivIgc,
      RelativeLayout layIgc, ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivIgc = ivIgc;
    this.layIgc = layIgc;
    this.tvTitle = tvTitle;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LayChannelToolbarBinding bind(View rootView) {
    // Names the lookup in progress. If lay_igc is missing, the second lookup breaks out and the
    // message reports lay_igc, even though iv_igc was found.
    int id;
    missingId: {
      id = R.id.iv_igc;
      ImageView ivIgc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIgc == null) {
        break missingId;
      }

      id = R.id.lay_igc;
      RelativeLayout layIgc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layIgc == null) {
        break missingId;
      }

      // tv_title is the same resource ID used by the channel detail top bar binding. Each binding
      // searches only the root it is given, so the two never pick up each other's views.
      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayChannelToolbarBinding((RelativeLayout) rootView, ivIgc, layIgc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
