/*
 * Exposes the home_point_service_item_layout root and four child views as fields. Inflating goes
 * through bind, which resolves iv_igc, lay_igc, normal_layout and tv_title in that order and
 * throws on the first absent one. A returned binding therefore has every field set.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class HomePointServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIgc;

  /**
   * layIgc and normalLayout are RelativeLayout children found by id, separate from rootView, which
   * is also a RelativeLayout but is never looked up by id.
   */
  @NonNull
  public final RelativeLayout layIgc;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final ShowTextView tvTitle;

  private HomePointServiceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIgc, @NonNull RelativeLayout layIgc,
      @NonNull RelativeLayout normalLayout, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivIgc = ivIgc;
    this.layIgc = layIgc;
    this.normalLayout = normalLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePointServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePointServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root. Attaching, when asked, happens
    // afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_point_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePointServiceItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_igc;
      // findChildViewById looks through the descendants of rootView. Its generic result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException
      // instead of taking the missing-view path.
      ImageView ivIgc = ViewBindings.findChildViewById(rootView, id);
      if (ivIgc == null) {
        break missingId;
      }

      id = R.id.lay_igc;
      RelativeLayout layIgc = ViewBindings.findChildViewById(rootView, id);
      if (layIgc == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other bindings in this package, the root is not stored under a second field
      // name; only getRoot exposes it.
      return new HomePointServiceItemLayoutBinding((RelativeLayout) rootView, ivIgc, layIgc,
          normalLayout, tvTitle);
    }
    // Only the first absent id is reported. For example, if lay_igc is missing, the message names
    // "com.evnevo.happygo:id/lay_igc" and normal_layout and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
