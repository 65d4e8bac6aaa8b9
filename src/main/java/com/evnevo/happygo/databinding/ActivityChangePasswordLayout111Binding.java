/*
 * Binds layout activity_change_password_layout111 to a RelativeLayout root plus a ShowTextView,
 * three EditText fields and a plain View. bind checks the five children in order. Once all are
 * present, it passes the root twice to the constructor, as rootView and as rlRoot. The first
 * absent child ends binding with a NullPointerException naming its id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangePasswordLayout111Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView btnChange;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View holderViews;

  /**
   * rlRoot refers to the same object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityChangePasswordLayout111Binding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnChange, @NonNull EditText etConfirmPwd, @NonNull EditText etOldPwd,
      @NonNull EditText etPwd, @NonNull View holderViews, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etConfirmPwd = etConfirmPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.holderViews = holderViews;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordLayout111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordLayout111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_change_password_layout111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordLayout111Binding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChange;
      ShowTextView btnChange = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      EditText etConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.holderViews;
      // holderViews is taken as a plain View with no cast, so any view type carrying this id is
      // accepted. Only its absence fails.
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so rlRoot needs no null check. A
      // root that is not a RelativeLayout throws ClassCastException here, before the constructor
      // runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityChangePasswordLayout111Binding((RelativeLayout) rootView, btnChange,
          etConfirmPwd, etOldPwd, etPwd, holderViews, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
