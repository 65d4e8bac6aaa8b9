/*
 * Gives typed access to the three required views of the activity_compaign_filter layout: a
 * RelativeLayout and two RecyclerViews under a LinearLayout root. inflate builds the tree, and
 * bind finds each id and either returns the binding or throws, naming the first missing one.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ActivityCompaignFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSpecialDeal;

  @NonNull
  public final RecyclerView rvSpecialDeal;

  @NonNull
  public final RecyclerView rvType;

  private ActivityCompaignFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSpecialDeal, @NonNull RecyclerView rvSpecialDeal,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rlSpecialDeal = rlSpecialDeal;
    this.rvSpecialDeal = rvSpecialDeal;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompaignFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompaignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching waits for addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_compaign_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompaignFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // With three lookups, a missing rl_special_deal stops the search at the first step, and the
    // two RecyclerViews are never looked up.
    missingId: {
      id = R.id.rl_special_deal;
      RelativeLayout rlSpecialDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialDeal == null) {
        break missingId;
      }

      id = R.id.rv_special_deal;
      RecyclerView rvSpecialDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialDeal == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new ActivityCompaignFilterBinding((LinearLayout) rootView, rlSpecialDeal,
          rvSpecialDeal, rvType);
    }
    // id still holds the id that broke out of the block, expanded here into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
