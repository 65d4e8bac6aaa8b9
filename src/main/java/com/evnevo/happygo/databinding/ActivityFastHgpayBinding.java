/*
 * Inflates the activity_fast_hgpay layout, whose root must be a LinearLayout, and binds six of its
 * child views to final fields. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child by id in the order the fields are declared and throws on the first one
 * it cannot find. The private constructor only stores the results. Nothing changes after
 * construction.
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

public final class ActivityFastHgpayBinding {
  @NonNull
  public final ShowTextView btnLater;

  @NonNull
  public final ShowTextView btnStartFingerPrint;

  @NonNull
  public final ShowTextView changePasswordTv;

  /**
   * Typed as a plain View, so no cast is made and any view class with this id is accepted.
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
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ActivityFastHgpayBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnLater,
      @NonNull ShowTextView btnStartFingerPrint, @NonNull ShowTextView changePasswordTv,
      @NonNull View holderViews, @NonNull ImageView ivOpen, @NonNull ShowTextView tvTnc) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnStartFingerPrint = btnStartFingerPrint;
    this.changePasswordTv = changePasswordTv;
    this.holderViews = holderViews;
    this.ivOpen = ivOpen;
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
  public static ActivityFastHgpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastHgpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_fast_hgpay, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastHgpayBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btn_later is found but btn_start_finger_print is not, id still holds
    // R.id.btn_start_finger_print after the break, and that name is the one reported.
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

      id = R.id.change_password_tv;
      ShowTextView changePasswordTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new ActivityFastHgpayBinding((LinearLayout) rootView, btnLater, btnStartFingerPrint,
          changePasswordTv, holderViews, ivOpen, tvTnc);
    }
    // getResourceName gives the "package:type/entry" name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
