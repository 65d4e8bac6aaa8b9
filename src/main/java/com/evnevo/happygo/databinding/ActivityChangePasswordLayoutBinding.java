/*
 * Binds layout activity_change_password_layout to typed fields: a RelativeLayout root, a TextView,
 * three EditText fields and a plain View. inflate builds the tree. bind verifies the five children
 * in the order btnChange, etConfirmPwd, etPwd, holderViews, oldPwd, then builds the holder with
 * the root passed as both rootView and rlRoot.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangePasswordLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the cast in bind accepts a TextView or any subclass under this id.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View holderViews;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityChangePasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChange, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd,
      @NonNull View holderViews, @NonNull EditText oldPwd, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.holderViews = holderViews;
    this.oldPwd = oldPwd;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is unattached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Lookups stop at the first missing child. If both etPwd and oldPwd were absent, the message
    // would name only etPwd, which is checked earlier.
    missingId: {
      id = R.id.btnChange;
      TextView btnChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      EditText etConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.oldPwd;
      EditText oldPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it is never searched for and can't trigger the missing-view
      // error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityChangePasswordLayoutBinding((RelativeLayout) rootView, btnChange,
          etConfirmPwd, etPwd, holderViews, oldPwd, rlRoot);
    }
    // Reached only through a break. If getResourceName can't resolve id, it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
