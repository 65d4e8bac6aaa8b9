/*
 * Wraps the hg_pay_set_password_layout view tree in an object whose fields hold its root and five
 * child views, so callers reach them without their own findViewById calls. Both inflate overloads
 * build the tree and hand it to bind. bind looks up each child by id in a fixed order and either
 * returns a fully filled binding or throws on the first id it cannot find. A binding cannot be
 * changed once built, and each field points into the one view tree it was bound from.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public final class HgPaySetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView contentTipTv;

  @NonNull
  public final ShowTextView errorTipTv;

  @NonNull
  public final VerifyPassWordView etVerifyCode;

  @NonNull
  public final View holderViews;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout and stores it under both names,
   * so there is no separate lookup for this field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView titleTipTv;

  private HgPaySetPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView contentTipTv, @NonNull ShowTextView errorTipTv,
      @NonNull VerifyPassWordView etVerifyCode, @NonNull View holderViews,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView titleTipTv) {
    this.rootView = rootView;
    this.contentTipTv = contentTipTv;
    this.errorTipTv = errorTipTv;
    this.etVerifyCode = etVerifyCode;
    this.holderViews = holderViews;
    this.rlRoot = rlRoot;
    this.titleTipTv = titleTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HgPaySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HgPaySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while still returning the root itself. Attaching here would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.hg_pay_set_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HgPaySetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_tip_tv;
      ShowTextView contentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTipTv == null) {
        break missingId;
      }

      id = R.id.error_tip_tv;
      ShowTextView errorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      VerifyPassWordView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.holder_views;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four ids were found, and before title_tip_tv is
      // checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title_tip_tv;
      ShowTextView titleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      return new HgPaySetPasswordLayoutBinding((RelativeLayout) rootView, contentTipTv, errorTipTv,
          etVerifyCode, holderViews, rlRoot, titleTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking error_tip_tv yields a message naming
    // "com.evnevo.happygo:id/error_tip_tv", and et_verify_code, holder_views and title_tip_tv are
    // never looked at.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
