/*
 * Inflates or binds electronic_ticket_setting_item_layout and exposes four of its descendant
 * views, plus the LinearLayout root, as final fields. inflate creates the tree detached,
 * optionally adds it to parent, and passes it to bind. bind resolves each ID in order and throws
 * at the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ElectronicTicketSettingItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShowTextView itemNameTv;

  @NonNull
  public final ShowTextView itemNumberTv;

  @NonNull
  public final ImageView ivCheck;

  private ElectronicTicketSettingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ShowTextView itemNameTv,
      @NonNull ShowTextView itemNumberTv, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemNameTv = itemNameTv;
    this.itemNumberTv = itemNumberTv;
    this.ivCheck = ivCheck;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicTicketSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicTicketSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent is used only for LayoutParams. An attachToParent of true needs a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.electronic_ticket_setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicTicketSettingItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failed view. For
    // example, if item_number_tv is absent, id is R.id.item_number_tv and ivCheck is never
    // searched for.
    missingId: {
      id = R.id.item_layout;
      // item_layout is cast to LinearLayout here but to RelativeLayout in other bindings, so the
      // cast depends on what this particular layout declares under that ID.
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      ShowTextView itemNameTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_number_tv;
      ShowTextView itemNumberTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNumberTv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new ElectronicTicketSettingItemLayoutBinding((LinearLayout) rootView, itemLayout,
          itemNameTv, itemNumberTv, ivCheck);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, not by
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
