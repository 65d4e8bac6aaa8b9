/*
 * Inflates the activity_fast_login_setting layout, with a LinearLayout root, and binds two
 * LinearLayout rows, two SwitchCompat widgets and one text view. bind resolves each id separately
 * from the root and checks only that the view exists and has the expected class. It does not check
 * how the views are nested, so it does not enforce that a switch sits inside a particular row.
 * inflate builds the tree and passes it to bind. The fields are final and assigned once.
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
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFastLoginSettingBinding {
  /**
   * Held as a LinearLayout; bind's cast requires that class for this id.
   */
  @NonNull
  public final LinearLayout btnNotifyCouponMsg;

  @NonNull
  public final LinearLayout btnPatternRecognition;

  /**
   * Found by its own id rather than through a row field; bind checks that it exists and is a
   * SwitchCompat.
   */
  @NonNull
  public final SwitchCompat switchNotifyCouponMsg;

  @NonNull
  public final SwitchCompat switchPatternRecognition;

  @NonNull
  public final ShowTextView tvTnc;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so only bind, after all its null checks, can create an instance.
   */
  private ActivityFastLoginSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotifyCouponMsg, @NonNull LinearLayout btnPatternRecognition,
      @NonNull SwitchCompat switchNotifyCouponMsg, @NonNull SwitchCompat switchPatternRecognition,
      @NonNull ShowTextView tvTnc) {
    this.rootView = rootView;
    this.btnNotifyCouponMsg = btnNotifyCouponMsg;
    this.btnPatternRecognition = btnPatternRecognition;
    this.switchNotifyCouponMsg = switchNotifyCouponMsg;
    this.switchPatternRecognition = switchPatternRecognition;
    this.tvTnc = tvTnc;
  }

  /**
   * Same object as getRootView, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityFastLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_fast_login_setting, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastLoginSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first; on the first null the break leaves the
    // block with that id, so, for example, a missing switch_notify_coupon_msg is the one named
    // even if tvTnc is also absent.
    missingId: {
      id = R.id.btn_notify_coupon_msg;
      LinearLayout btnNotifyCouponMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyCouponMsg == null) {
        break missingId;
      }

      id = R.id.btn_pattern_recognition;
      LinearLayout btnPatternRecognition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPatternRecognition == null) {
        break missingId;
      }

      id = R.id.switch_notify_coupon_msg;
      // A view with this id but a different class fails the cast with ClassCastException instead
      // of the missing-view error.
      SwitchCompat switchNotifyCouponMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyCouponMsg == null) {
        break missingId;
      }

      id = R.id.switch_pattern_recognition;
      SwitchCompat switchPatternRecognition = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchPatternRecognition == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      ShowTextView tvTnc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; another root class throws ClassCastException.
      return new ActivityFastLoginSettingBinding((LinearLayout) rootView, btnNotifyCouponMsg,
          btnPatternRecognition, switchNotifyCouponMsg, switchPatternRecognition, tvTnc);
    }
    // Only reached by a break; getResourceName gives the readable "package:type/entry" name for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
