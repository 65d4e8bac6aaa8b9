/*
 * Inflates the activity_fast_login layout and binds five child views to final fields, with a
 * LinearLayout root. It looks up the same ids as ActivityFastHgpayBinding except
 * change_password_tv. inflate creates the tree and delegates to bind. bind checks each id in turn
 * and throws on the first that is missing, so a returned instance never holds a null field.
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

public final class ActivityFastLoginBinding {
  @NonNull
  public final ShowTextView btnLater;

  @NonNull
  public final ShowTextView btnStartFingerPrint;

  /**
   * A plain View, so bind stores it uncast.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ShowTextView tvTnc;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller, and it calls only after every lookup succeeds.
   */
  private ActivityFastLoginBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnLater,
      @NonNull ShowTextView btnStartFingerPrint, @NonNull View holderViews,
      @NonNull ImageView ivOpen, @NonNull ShowTextView tvTnc) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnStartFingerPrint = btnStartFingerPrint;
    this.holderViews = holderViews;
    this.ivOpen = ivOpen;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the code attaches the root itself when asked.
    View root = inflater.inflate(R.layout.activity_fast_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind happens after the root has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFastLoginBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the constructor and leaves id set to the failing lookup,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.btn_later;
      ShowTextView btnLater = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_start_finger_print;
      ShowTextView btnStartFingerPrint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStartFingerPrint == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      ShowTextView tvTnc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ActivityFastLoginBinding((LinearLayout) rootView, btnLater, btnStartFingerPrint,
          holderViews, ivOpen, tvTnc);
    }
    // Converts the failing id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
