/*
 * Gives typed access to the views of the login verification layout. The inflate overloads build
 * the layout and pass its root to bind. bind looks up six children under the root, uses the root
 * itself as rlRoot, and stores them all through the private constructor. The finished object keeps
 * these references for as long as the caller holds it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginVerifyBinding {
  private final RelativeLayout rootView;

  public final ShowTextView btnSend;

  public final View holderViews;

  public final ImageView ivCloseEye;

  public final ImageView ivOpenEye;

  public final RelativeLayout rlRoot;

  public final TextView tvBirth;

  /**
   * bind casts this child to EditText, so the layout must supply an EditText or a subclass under
   * this ID.
   */
  public final EditText tvIdCard;

  private ActivityLoginVerifyBinding(RelativeLayout rootView,
      ShowTextView btnSend, View holderViews, ImageView ivCloseEye,
      ImageView ivOpenEye, RelativeLayout rlRoot, TextView tvBirth,
      EditText tvIdCard) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.holderViews = holderViews;
    this.ivCloseEye = ivCloseEye;
    this.ivOpenEye = ivOpenEye;
    this.rlRoot = rlRoot;
    this.tvBirth = tvBirth;
    this.tvIdCard = tvIdCard;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only guides layout params. Attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginVerifyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_send;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.iv_open_eye;
      ImageView ivOpenEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEye == null) {
        break missingId;
      }

      // Taken from the root between lookups without changing id, so a later failure still reports
      // the ID of the lookup that failed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_birth;
      TextView tvBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      EditText tvIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      return new ActivityLoginVerifyBinding((RelativeLayout) rootView, btnSend, holderViews,
          ivCloseEye, ivOpenEye, rlRoot, tvBirth, tvIdCard);
    }
    // For instance, if iv_open_eye is missing, id is R.id.iv_open_eye and the exception text ends
    // with its resource name, of the form package:id/iv_open_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
