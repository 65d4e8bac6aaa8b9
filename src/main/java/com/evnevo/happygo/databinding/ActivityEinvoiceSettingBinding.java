/*
 * Wraps the activity_einvoice_setting layout and keeps typed references to two of its descendant
 * views, a LinearLayout container and a SwitchCompat. inflate builds the tree and passes its root
 * to bind, which finds both children by ID and either creates the binding or throws, naming the
 * missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ActivityEinvoiceSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUnbind;

  @NonNull
  public final SwitchCompat switchUnbind;

  private ActivityEinvoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUnbind, @NonNull SwitchCompat switchUnbind) {
    this.rootView = rootView;
    this.layoutUnbind = layoutUnbind;
    this.switchUnbind = switchUnbind;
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
  public static ActivityEinvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEinvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params. Attachment happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_einvoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEinvoiceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, so a break leaves the failing ID for the error below. With
    // both views present, the return skips the throw.
    missingId: {
      // layout_unbind is checked first, so if both views are missing, the message names
      // layout_unbind.
      id = R.id.layout_unbind;
      LinearLayout layoutUnbind = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnbind == null) {
        break missingId;
      }

      id = R.id.switch_unbind;
      SwitchCompat switchUnbind = ViewBindings.findChildViewById(rootView, id);
      if (switchUnbind == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type fails with
      // ClassCastException.
      return new ActivityEinvoiceSettingBinding((LinearLayout) rootView, layoutUnbind, switchUnbind);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
