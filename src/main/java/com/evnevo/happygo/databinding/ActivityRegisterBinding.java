/*
 * Binds the activity_register layout: two ShowTextView buttons, an EditText, a plain View, and two
 * eye icons, found by id under a RelativeLayout root. inflate creates the tree and passes it to
 * bind. bind checks the six lookups in order and, once all succeed, also stores the root as
 * rlRoot. If any lookup fails, binding stops with a NullPointerException that names the missing
 * id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding {
  public final ShowTextView btnLogin;

  public final ShowTextView btnSend;

  public final EditText etIdNumber;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  public final View holderViews;

  public final ImageView ivCloseEye;

  public final ImageView ivOpenEye;

  /**
   * Set to the same object as the root, so rlRoot and getRoot() always return one view.
   */
  public final RelativeLayout rlRoot;

  private final RelativeLayout rootView;

  private ActivityRegisterBinding(RelativeLayout rootView, ShowTextView btnLogin,
      ShowTextView btnSend, EditText etIdNumber, View holderViews, ImageView ivCloseEye,
      ImageView ivOpenEye, RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
    this.etIdNumber = etIdNumber;
    this.holderViews = holderViews;
    this.ivCloseEye = ivCloseEye;
    this.ivOpenEye = ivOpenEye;
    this.rlRoot = rlRoot;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives correct layout params. Passing false keeps the returned view
    // as the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup exits the block with id on the first missing view, in the order written
    // below.
    missingId: {
      id = R.id.btnLogin;
      ShowTextView btnLogin = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.holderViews;
      // No cast is applied, so only the absence of this id can fail the binding.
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

      // No lookup is made here: rlRoot is the root itself, which is why it cannot be missing. The
      // cast throws if the layout's root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityRegisterBinding((RelativeLayout) rootView, btnLogin, btnSend, etIdNumber,
          holderViews, ivCloseEye, ivOpenEye, rlRoot);
    }
    // Converts the failing id to its resource name. For example, a missing R.id.iv_open_eye yields
    // a message ending in id/iv_open_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
