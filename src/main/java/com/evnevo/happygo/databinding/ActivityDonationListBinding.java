/*
 * Wraps the activity_donation_list layout and keeps typed references to three of its descendant
 * views. inflate builds the tree and hands its root to bind, which finds each required child by ID
 * and either creates the binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ActivityDonationListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout forceCampaignEmptyLayout;

  @NonNull
  public final LinearLayout llAutomaticDonation;

  @NonNull
  public final RecyclerView rvAction;

  private ActivityDonationListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout forceCampaignEmptyLayout,
      @NonNull LinearLayout llAutomaticDonation, @NonNull RecyclerView rvAction) {
    this.rootView = rootView;
    this.forceCampaignEmptyLayout = forceCampaignEmptyLayout;
    this.llAutomaticDonation = llAutomaticDonation;
    this.rvAction = rvAction;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break carries it to the error below.
    // With all three views present, the return inside the block skips the throw.
    missingId: {
      // The lookups run in this order, so if rvAction and llAutomaticDonation are both missing,
      // the message names llAutomaticDonation.
      id = R.id.forceCampaignEmptyLayout;
      RelativeLayout forceCampaignEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceCampaignEmptyLayout == null) {
        break missingId;
      }

      id = R.id.llAutomaticDonation;
      LinearLayout llAutomaticDonation = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticDonation == null) {
        break missingId;
      }

      id = R.id.rvAction;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      return new ActivityDonationListBinding((LinearLayout) rootView, forceCampaignEmptyLayout,
          llAutomaticDonation, rvAction);
    }
    // Converts the numeric ID into its readable resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
