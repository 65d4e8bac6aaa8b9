/*
 * Binds the views of auto_donation_item_layout, whose root is a LinearLayout, to four typed fields
 * through inflate and bind. inflate creates the view tree and passes its root to bind. bind finds
 * each required ID in order and throws, naming the first ID that is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AutoDonationItemLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ShowTextView donationName;

  @NonNull
  public final ShowTextView donationPoint;

  /**
   * Typed as RelativeLayout here. The same item_layout ID is cast to a LinearLayout in the ticket
   * item binding, so the type depends on which layout is bound.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private AutoDonationItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ShowTextView donationName, @NonNull ShowTextView donationPoint,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.donationName = donationName;
    this.donationPoint = donationPoint;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDonationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no parent-derived layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDonationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's root. The parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.auto_donation_item_layout, parent, false);
    if (attachToParent) {
      // Manual attach, reached only when the flag is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDonationItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.donation_name;
      ShowTextView donationName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (donationName == null) {
        break missingId;
      }

      id = R.id.donation_point;
      ShowTextView donationPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (donationPoint == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Every lookup succeeded, so every field is non-null. The root cast assumes a LinearLayout
      // root.
      return new AutoDonationItemLayoutBinding((LinearLayout) rootView, arrowIv, donationName,
          donationPoint, itemLayout);
    }
    // If, for example, only donation_point is absent, id holds R.id.donation_point and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
