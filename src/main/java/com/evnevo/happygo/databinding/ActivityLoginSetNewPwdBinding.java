/*
 * Holds typed references to the views of the set-new-password layout, so callers reach them
 * without their own lookups. Both inflate overloads build the layout and hand its root to bind,
 * which finds each required child under that root and passes them all to the private constructor.
 * bind can also be called on a view tree inflated elsewhere. Every reference is fixed at
 * construction, so the object stays tied to the one tree it was bound to.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginSetNewPwdBinding {
  /**
   * Root of the bound tree, returned by getRoot; rlRoot holds the same object.
   */
  private final RelativeLayout rootView;

  public final ShowTextView btnSend;

  public final EditText etConfirmPwd;

  public final EditText etEmail;

  public final EditText etPwd;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID.
   */
  public final View holderViews;

  public final ImageView ivMailCloseEye;

  public final ImageView ivMailOpenEye;

  public final LinearLayout layEmail;

  public final LinearLayout layEmailDesc;

  public final RelativeLayout rlRoot;

  private ActivityLoginSetNewPwdBinding(RelativeLayout rootView,
      ShowTextView btnSend, EditText etConfirmPwd, EditText etEmail,
      EditText etPwd, View holderViews, ImageView ivMailCloseEye,
      ImageView ivMailOpenEye, LinearLayout layEmail,
      LinearLayout layEmailDesc, RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.holderViews = holderViews;
    this.ivMailCloseEye = ivMailCloseEye;
    this.ivMailOpenEye = ivMailOpenEye;
    this.layEmail = layEmail;
    this.layEmailDesc = layEmailDesc;
    this.rlRoot = rlRoot;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginSetNewPwdBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built detached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginSetNewPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent still supplies layout params,
    // and the addView below does the attaching, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login_set_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginSetNewPwdBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_send;
      // If a view with this ID has another class, the cast fails with ClassCastException instead
      // of the missing-view message.
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.iv_mail_close_eye;
      ImageView ivMailCloseEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMailCloseEye == null) {
        break missingId;
      }

      id = R.id.iv_mail_open_eye;
      ImageView ivMailOpenEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMailOpenEye == null) {
        break missingId;
      }

      id = R.id.lay_email;
      LinearLayout layEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.lay_email_desc;
      LinearLayout layEmailDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmailDesc == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so it is never looked up and cannot be reported missing.
      // A root that is not a RelativeLayout fails on this cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityLoginSetNewPwdBinding((RelativeLayout) rootView, btnSend, etConfirmPwd,
          etEmail, etPwd, holderViews, ivMailCloseEye, ivMailOpenEye, layEmail, layEmailDesc,
          rlRoot);
    }
    // id still holds the last ID tried. For example, if et_email is absent, the break leaves
    // R.id.et_email in id, and getResourceName turns it into a name of the form
    // package:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
