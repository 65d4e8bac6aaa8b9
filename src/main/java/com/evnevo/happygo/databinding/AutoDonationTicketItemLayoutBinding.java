/*
 * Binds the three required views of auto_donation_ticket_item_layout, whose root is a
 * LinearLayout, to typed fields. inflate produces the view tree and passes it to bind, which
 * returns an instance only when all three IDs are found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AutoDonationTicketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here item_layout is cast to LinearLayout, while the auto donation item binding casts the same
   * ID to RelativeLayout. Each bind matches only its own layout file.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShowTextView itemNameTv;

  @NonNull
  public final ImageView ivCheck;

  private AutoDonationTicketItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ShowTextView itemNameTv,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemNameTv = itemNameTv;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDonationTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDonationTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout's own root. Attaching,
    // if requested, follows by hand.
    View root = inflater.inflate(R.layout.auto_donation_ticket_item_layout, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true flag must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDonationTicketItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before each of the three lookups so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      ShowTextView itemNameTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only with all three views present. The cast requires the layout root to be a
      // LinearLayout.
      return new AutoDonationTicketItemLayoutBinding((LinearLayout) rootView, itemLayout,
          itemNameTv, ivCheck);
    }
    // For example, with item_name_tv missing the message names that ID's full resource name.
    // Lookups stop there, so iv_check is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
