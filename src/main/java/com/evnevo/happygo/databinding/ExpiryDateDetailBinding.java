/*
 * Inflates or binds expiry_date_detail and exposes a close image, a RecyclerView and two text
 * views found beneath a LinearLayout root. inflate produces a detached tree, adds it to parent
 * only when asked, and calls bind. bind resolves the four IDs in order and builds the instance
 * only when all of them are found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ExpiryDateDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBonusDtlList;

  @NonNull
  public final ShowTextView tvConsumeNum;

  @NonNull
  public final ShowTextView tvTotalBonus;

  private ExpiryDateDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBonusDtlList, @NonNull ShowTextView tvConsumeNum,
      @NonNull ShowTextView tvTotalBonus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBonusDtlList = rvBonusDtlList;
    this.tvConsumeNum = tvConsumeNum;
    this.tvTotalBonus = tvTotalBonus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiryDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiryDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only LayoutParams here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expiry_date_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiryDateDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // For example, if rv_bonusDtlList is missing, iv_close is found, id is R.id.rv_bonusDtlList at
    // the break, and the two text views are never looked up.
    missingId: {
      id = R.id.iv_close;
      // Field names drop the underscores of the resource names, for example ivClose for iv_close,
      // while error messages keep the resource name.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bonusDtlList;
      RecyclerView rvBonusDtlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBonusDtlList == null) {
        break missingId;
      }

      id = R.id.tvConsumeNum;
      ShowTextView tvConsumeNum = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tvTotalBonus;
      ShowTextView tvTotalBonus = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ExpiryDateDetailBinding((LinearLayout) rootView, ivClose, rvBonusDtlList,
          tvConsumeNum, tvTotalBonus);
    }
    // The message gives the full resource name, such as "<package>:id/tvTotalBonus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
