/*
 * Holds typed references to the dialog_gift_person_data_layout views: two CustomEditText inputs,
 * an ImageView and three ShowTextViews under a LinearLayout root. inflate builds the tree from
 * that layout and passes its root to bind. bind resolves the six children by id and constructs the
 * holder only if every one is present. Any absent child ends in a NullPointerException that names
 * it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogGiftPersonDataLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view with id et_detail_address through the generic lookup, so a view of
   * another type at that id throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomEditText etDetailAddress;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShowTextView tvArea;

  @NonNull
  public final ShowTextView tvCity;

  @NonNull
  public final ShowTextView tvCode;

  private DialogGiftPersonDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etDetailAddress, @NonNull CustomEditText etEmail,
      @NonNull ImageView ivCheck, @NonNull ShowTextView tvArea, @NonNull ShowTextView tvCity,
      @NonNull ShowTextView tvCode) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etEmail = etEmail;
    this.ivCheck = ivCheck;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DialogGiftPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only decides the manual addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_person_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPersonDataLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Lookups run from et_detail_address to tv_code, and the first null exits with id set to that
    // child. Example: if only tv_city is missing, the first four lookups succeed, the fifth breaks
    // with id R.id.tv_city, and tv_code is never searched.
    missingId: {
      id = R.id.et_detail_address;
      CustomEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_area;
      ShowTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ShowTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShowTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new DialogGiftPersonDataLayoutBinding((LinearLayout) rootView, etDetailAddress,
          etEmail, ivCheck, tvArea, tvCity, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
