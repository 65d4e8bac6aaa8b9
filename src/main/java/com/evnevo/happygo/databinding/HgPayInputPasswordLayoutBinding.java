/*
 * Binds the hg_pay_input_password_layout tree, whose root is a RelativeLayout, to typed fields
 * that include the custom VerifyPassWordView and ShowTextView classes. The inflate overloads build
 * the tree and pass its root to bind. bind looks up six children by id in order and throws a
 * NullPointerException naming the first absent one, so only a full set reaches the private
 * constructor.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

import androidx.viewbinding.ViewBindings;

public final class HgPayInputPasswordLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnShowFingerPrint;

  @NonNull
  public final VerifyPassWordView etVerifyCode;

  @NonNull
  public final LinearLayout forgetPasswordLayout;

  /**
   * Typed as a plain View, so whatever class the layout uses for holder_views is accepted; bind
   * does no cast for it.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView titleTipTv;

  @NonNull
  public final ShowTextView tvContact;

  private HgPayInputPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnShowFingerPrint, @NonNull VerifyPassWordView etVerifyCode,
      @NonNull LinearLayout forgetPasswordLayout, @NonNull View holderViews,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView titleTipTv,
      @NonNull ShowTextView tvContact) {
    this.rootView = rootView;
    this.btnShowFingerPrint = btnShowFingerPrint;
    this.etVerifyCode = etVerifyCode;
    this.forgetPasswordLayout = forgetPasswordLayout;
    this.holderViews = holderViews;
    this.rlRoot = rlRoot;
    this.titleTipTv = titleTipTv;
    this.tvContact = tvContact;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HgPayInputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HgPayInputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so that bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.hg_pay_input_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HgPayInputPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_show_finger_print;
      LinearLayout btnShowFingerPrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShowFingerPrint == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      // The view under et_verify_code must be a VerifyPassWordView or a subclass, or this cast
      // throws ClassCastException before any null check.
      VerifyPassWordView etVerifyCode = (VerifyPassWordView) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.forget_password_layout;
      LinearLayout forgetPasswordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.holder_views;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast instead of searched for, so it is the same object getRoot
      // returns. It needs no null check and leaves id untouched, so a later failure still reports
      // its own id.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title_tip_tv;
      ShowTextView titleTipTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      ShowTextView tvContact = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      return new HgPayInputPasswordLayoutBinding((RelativeLayout) rootView, btnShowFingerPrint,
          etVerifyCode, forgetPasswordLayout, holderViews, rlRoot, titleTipTv, tvContact);
    }
    // Worked case: if the first four lookups succeed and title_tip_tv is absent, id holds
    // R.id.title_tip_tv here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
