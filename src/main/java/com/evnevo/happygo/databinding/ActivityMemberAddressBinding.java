/*
 * Gives typed access to the views of the member address layout: two image views, two linear
 * layouts, a ShowTextView and two CustomEditText fields. The inflate overloads create the layout
 * and hand its root to bind. bind finds all seven children under that root and passes them to the
 * private constructor, or throws naming the first one that is absent. The root is kept only as the
 * value getRoot returns.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberAddressBinding {
  private final RelativeLayout rootView;

  public final ImageView ivGeneral;

  public final ImageView ivSpecial;

  public final LinearLayout layGeneral;

  public final LinearLayout laySpecial;

  /**
   * bind casts this child to CustomEditText, so any view under this ID that is not a
   * CustomEditText fails with ClassCastException.
   */
  public final CustomEditText tvArea;

  public final ShowTextView tvCity;

  public final CustomEditText tvSpecialAddr;

  private ActivityMemberAddressBinding(RelativeLayout rootView,
      ImageView ivGeneral, ImageView ivSpecial, LinearLayout layGeneral,
      LinearLayout laySpecial, CustomEditText tvArea,
      ShowTextView tvCity, CustomEditText tvSpecialAddr) {
    this.rootView = rootView;
    this.ivGeneral = ivGeneral;
    this.ivSpecial = ivSpecial;
    this.layGeneral = layGeneral;
    this.laySpecial = laySpecial;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvSpecialAddr = tvSpecialAddr;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMemberAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. A non-null parent only supplies layout
    // params, and the addView below does the attaching, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_member_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberAddressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_general;
      // findChildViewById searches all of rootView's descendants at any depth, but not rootView
      // itself.
      ImageView ivGeneral = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeneral == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.lay_general;
      LinearLayout layGeneral = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layGeneral == null) {
        break missingId;
      }

      id = R.id.lay_special;
      LinearLayout laySpecial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySpecial == null) {
        break missingId;
      }

      id = R.id.tv_area;
      CustomEditText tvArea = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ShowTextView tvCity = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_special_addr;
      CustomEditText tvSpecialAddr = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialAddr == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the new binding
      // is non-null.
      return new ActivityMemberAddressBinding((RelativeLayout) rootView, ivGeneral, ivSpecial,
          layGeneral, laySpecial, tvArea, tvCity, tvSpecialAddr);
    }
    // For example, if lay_special is absent, the fourth lookup breaks out with id equal to
    // R.id.lay_special, and the message names it in the form package:id/lay_special.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
