/*
 * Binds the screenshot settings layout: a LinearLayout root with a row container and a
 * SwitchCompat. inflate creates the tree from the resource and passes it to bind. bind looks up
 * both children and throws if either is missing; otherwise it returns an instance holding all
 * three views as final references.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScreenShotSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNotifyCouponMsg;

  @NonNull
  public final SwitchCompat switchScreenShot;

  /**
   * Private, so only bind can create an instance, and only after checking both children.
   */
  private ActivityScreenShotSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotifyCouponMsg, @NonNull SwitchCompat switchScreenShot) {
    this.rootView = rootView;
    this.btnNotifyCouponMsg = btnNotifyCouponMsg;
    this.switchScreenShot = switchScreenShot;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_screen_shot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShotSettingBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_notify_coupon_msg;
      LinearLayout btnNotifyCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyCouponMsg == null) {
        break missingId;
      }

      // The switch is checked second, so if both children are missing the error names
      // btn_notify_coupon_msg.
      id = R.id.switchScreenShot;
      SwitchCompat switchScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenShot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityScreenShotSettingBinding((LinearLayout) rootView, btnNotifyCouponMsg,
          switchScreenShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
