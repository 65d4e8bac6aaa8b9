/*
 * Binds the fragment_simple_dialog layout. inflate creates the views, bind resolves eight required
 * children by ID into typed fields, and the private constructor stores them with the LinearLayout
 * root. The factories are the only way to get an instance, so every field of a returned binding is
 * non-null. A missing child stops bind with a NullPointerException that names that ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class FragmentSimpleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnCancel;

  @NonNull
  public final ShowTextView btnConfirm;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as plain View, as viewLine is, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final ShowTextView tvSimpleContent;

  @NonNull
  public final ShowTextView tvSimpleTitle;

  @NonNull
  public final View viewLine;

  private FragmentSimpleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnCancel, @NonNull ShowTextView btnConfirm, @NonNull ImageView ivTop,
      @NonNull View layLine, @NonNull RelativeLayout layTitle, @NonNull ShowTextView tvSimpleContent,
      @NonNull ShowTextView tvSimpleTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTop = ivTop;
    this.layLine = layLine;
    this.layTitle = layTitle;
    this.tvSimpleContent = tvSimpleContent;
    this.tvSimpleTitle = tvSimpleTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root rather than the
    // parent. When attachToParent is set, the view is added separately, and a null parent then
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The eight lookups run in declaration order, and the first null jumps past the return. For
    // example, if both btn_confirm and tv_simple_title are absent, only btn_confirm reaches the
    // message.
    missingId: {
      id = R.id.btn_cancel;
      ShowTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShowTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_line;
      // findChildViewById is generic, so the result takes the type the variable declares;
      // declaring View here accepts any view class with this ID.
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_simple_content;
      ShowTextView tvSimpleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleContent == null) {
        break missingId;
      }

      id = R.id.tv_simple_title;
      ShowTextView tvSimpleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentSimpleDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivTop,
          layLine, layTitle, tvSimpleContent, tvSimpleTitle, viewLine);
    }
    // This is reached only after a break, so id is the failing ID, shown in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
