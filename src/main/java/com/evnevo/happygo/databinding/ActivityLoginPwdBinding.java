/*
 * Binds the password-login layout: a send button, a LinearLayout for the fingerprint option, a
 * password EditText, a forget-or-first-login text and a holder view. inflate creates the tree from
 * R.layout.activity_login_pwd and passes the root to bind. bind looks up each child by id and
 * builds the instance, reusing the root as rlRoot. It throws naming the first id it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPwdBinding {
  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final LinearLayout btnShowFingerPrint;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View holderViews;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView tvForgetPwdOrFirstLogin;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoginPwdBinding(@NonNull RelativeLayout rootView, @NonNull ShowTextView btnSend,
      @NonNull LinearLayout btnShowFingerPrint, @NonNull EditText etPwd,
      @NonNull View holderViews, @NonNull RelativeLayout rlRoot,
      @NonNull ShowTextView tvForgetPwdOrFirstLogin) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnShowFingerPrint = btnShowFingerPrint;
    this.etPwd = etPwd;
    this.holderViews = holderViews;
    this.rlRoot = rlRoot;
    this.tvForgetPwdOrFirstLogin = tvForgetPwdOrFirstLogin;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_show_finger_print;
      // Cast to LinearLayout; a view with this id of another class throws ClassCastException.
      LinearLayout btnShowFingerPrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShowFingerPrint == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      // rlRoot is rootView cast, so it equals getRoot and never hits the missing-id path.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_forget_pwd_or_first_login;
      ShowTextView tvForgetPwdOrFirstLogin = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwdOrFirstLogin == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast again for the private field.
      return new ActivityLoginPwdBinding((RelativeLayout) rootView, btnSend, btnShowFingerPrint,
          etPwd, holderViews, rlRoot, tvForgetPwdOrFirstLogin);
    }
    // id holds the failed lookup's value, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
