/*
 * Binds the fragment_personal_dialog layout, giving typed access to five views under a
 * LinearLayout root: two ShowTextViews, an ImageView, a plain View and a RecyclerView. The inflate
 * methods feed the inflated root into bind. bind requires all five ids and throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class FragmentPersonalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any view class with the lay_line id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShowTextView tvTitle;

  private FragmentPersonalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnConfirm, @NonNull ImageView ivClose, @NonNull View layLine,
      @NonNull RecyclerView rvList, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.layLine = layLine;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for LayoutParams only; attachToRoot stays false so the root itself is
    // returned and bound.
    View root = inflater.inflate(R.layout.fragment_personal_dialog, parent, false);
    // When attaching, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order; for example, a layout missing both iv_close and tv_title
      // reports iv_close, because the check stops at the first miss.
      id = R.id.btn_confirm;
      ShowTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all five views are found; the root must be a LinearLayout or the
      // cast throws a ClassCastException.
      return new FragmentPersonalDialogBinding((LinearLayout) rootView, btnConfirm, ivClose,
          layLine, rvList, tvTitle);
    }
    // Names the missing view by its package:type/entry resource name, taken from the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
