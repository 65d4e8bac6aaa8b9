/*
 * Binds the login layout: an EditText for the mobile number, eye and cross icons, buttons, a logo
 * container and a nested top bar. inflate creates the tree from R.layout.activity_login and hands
 * the root to bind. bind finds each child by id, wraps the top-bar view in its own
 * LayTopBarBinding, and builds the instance through the private constructor. The root is reused as
 * rlRoot, so rlRoot and getRoot return the same RelativeLayout.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {
  @NonNull
  public final ShowTextView btnLogin;

  @NonNull
  public final ShowTextView btnRegister;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivCloseEye;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivOpenEye;

  @NonNull
  public final LinearLayout layLogo;

  /**
   * A nested binding rather than a raw View, so the top bar's children are reached through
   * LayTopBarBinding instead of being looked up again here.
   */
  @NonNull
  public final LayTopBarBinding layTop;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView tvForgetMobile;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ShowTextView btnLogin,
      @NonNull ShowTextView btnRegister, @NonNull EditText etMobile, @NonNull View holderViews,
      @NonNull ImageView ivCloseEye, @NonNull ImageView ivCross, @NonNull ImageView ivOpenEye,
      @NonNull LinearLayout layLogo, @NonNull LayTopBarBinding layTop,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView tvForgetMobile) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etMobile = etMobile;
    this.holderViews = holderViews;
    this.ivCloseEye = ivCloseEye;
    this.ivCross = ivCross;
    this.ivOpenEye = ivOpenEye;
    this.layLogo = layLogo;
    this.layTop = layTop;
    this.rlRoot = rlRoot;
    this.tvForgetMobile = tvForgetMobile;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through the explicit addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      ShowTextView btnLogin = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      ShowTextView btnRegister = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // Typed as plain EditText; a view with this id of an unrelated class throws
      // ClassCastException.
      EditText etMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_close_eye;
      ImageView ivCloseEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEye == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_open_eye;
      ImageView ivOpenEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEye == null) {
        break missingId;
      }

      id = R.id.lay_logo;
      LinearLayout layLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLogo == null) {
        break missingId;
      }

      id = R.id.layTop;
      // Fetched as a plain View and only checked for presence; typed access comes from the nested
      // bind call below.
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      // Runs against the found view, and any exception it throws is not caught here, so it leaves
      // this method as is.
      LayTopBarBinding binding_layTop = LayTopBarBinding.bind(layTop);

      // No lookup and no null check: rlRoot is rootView cast, so it can never take the missing-id
      // path, only fail with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Checked after the top bar is bound, so if both layTop and this id are absent, layTop is
      // the one reported.
      id = R.id.tv_forget_mobile;
      ShowTextView tvForgetMobile = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetMobile == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnRegister, etMobile,
          holderViews, ivCloseEye, ivCross, ivOpenEye, layLogo, binding_layTop, rlRoot,
          tvForgetMobile);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
