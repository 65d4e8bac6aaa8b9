/*
 * Gives typed access to the activity_confirm_data_exchange layout: a RelativeLayout root holding
 * an ImageView, a nested RelativeLayout and two ShowTextViews. inflate builds the tree and passes
 * its root to bind. bind requires all four ids to resolve and otherwise throws with the first
 * missing id's resource name.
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

public final class ActivityConfirmDataExchangeBinding implements ViewBinding {
  /**
   * Distinct from rlBottom, which is a RelativeLayout found below this root; getRoot returns this
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShowTextView tvAnnounce;

  @NonNull
  public final ShowTextView tvBottom;

  private ActivityConfirmDataExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rlBottom,
      @NonNull ShowTextView tvAnnounce, @NonNull ShowTextView tvBottom) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlBottom = rlBottom;
    this.tvAnnounce = tvAnnounce;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDataExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller can add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDataExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that container without
    // attaching; addView attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_data_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDataExchangeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups go ivCheck, rlBottom, tvAnnounce, tvBottom. If tvAnnounce and tvBottom are both
    // missing, id is left at tvAnnounce and only that one is reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvAnnounce;
      ShowTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      ShowTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the field and the
      // getRoot type.
      return new ActivityConfirmDataExchangeBinding((RelativeLayout) rootView, ivCheck, rlBottom,
          tvAnnounce, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
