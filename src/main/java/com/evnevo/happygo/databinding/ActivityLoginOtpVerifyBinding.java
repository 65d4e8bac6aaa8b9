/*
 * Binds the OTP-verification layout: a VerifyCodeView for code entry, a contact row, resend, title
 * and mobile-description texts. inflate creates the tree from R.layout.activity_login_otp_verify
 * and passes the root to bind. bind looks up seven children by id, reuses the root as rlRoot, and
 * hands everything to the private constructor. If any id is missing, bind throws with that id's
 * resource name.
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
import com.evnevo.happygo.view.verify.VerifyCodeView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginOtpVerifyBinding {
  /**
   * Typed as VerifyCodeView, so callers use that view's own methods with no cast.
   */
  @NonNull
  public final VerifyCodeView etVerifyCode;

  @NonNull
  public final View holderViews;

  @NonNull
  public final LinearLayout layContact;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView tvContact;

  @NonNull
  public final ShowTextView tvMobileDesc;

  @NonNull
  public final ShowTextView tvResend;

  @NonNull
  public final ShowTextView tvTitle;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoginOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeView etVerifyCode, @NonNull View holderViews,
      @NonNull LinearLayout layContact, @NonNull RelativeLayout rlRoot,
      @NonNull ShowTextView tvContact, @NonNull ShowTextView tvMobileDesc,
      @NonNull ShowTextView tvResend, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.holderViews = holderViews;
    this.layContact = layContact;
    this.rlRoot = rlRoot;
    this.tvContact = tvContact;
    this.tvMobileDesc = tvMobileDesc;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done separately below so that bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_otp_verify, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent=true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtpVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_verify_code;
      // The unchecked cast fails with ClassCastException if a view with this id is not a
      // VerifyCodeView.
      VerifyCodeView etVerifyCode = (VerifyCodeView) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.lay_contact;
      LinearLayout layContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContact == null) {
        break missingId;
      }

      // Not looked up: rlRoot is the root cast, identical to what getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_contact;
      ShowTextView tvContact = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_mobile_desc;
      ShowTextView tvMobileDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDesc == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      ShowTextView tvResend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout.
      return new ActivityLoginOtpVerifyBinding((RelativeLayout) rootView, etVerifyCode, holderViews,
          layContact, rlRoot, tvContact, tvMobileDesc, tvResend, tvTitle);
    }
    // id still names the failed step, so the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
