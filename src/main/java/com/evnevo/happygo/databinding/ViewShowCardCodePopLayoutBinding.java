/*
 * Binds the view_show_card_code_pop_layout layout: a LinearLayout root with two ImageViews and one
 * ShowTextView. Either inflate method leads to bind, which resolves barCodeIv, barCodeTv and
 * closeIv in that order. It returns the binding only when all three exist, and otherwise throws
 * naming the first absent ID.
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
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewShowCardCodePopLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barCodeIv;

  /**
   * Typed as the app's ShowTextView rather than a plain TextView, so callers use that class's API.
   */
  @NonNull
  public final ShowTextView barCodeTv;

  @NonNull
  public final ImageView closeIv;

  private ViewShowCardCodePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barCodeIv, @NonNull ShowTextView barCodeTv, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.barCodeIv = barCodeIv;
    this.barCodeTv = barCodeTv;
    this.closeIv = closeIv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowCardCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowCardCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which bind expects; addView
    // then attaches it on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_show_card_code_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowCardCodePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if barCodeTv and closeIv are both missing, id is left at barCodeTv because the
    // block breaks there first.
    missingId: {
      id = R.id.barCodeIv;
      ImageView barCodeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barCodeIv == null) {
        break missingId;
      }

      id = R.id.barCodeTv;
      ShowTextView barCodeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (barCodeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ViewShowCardCodePopLayoutBinding((LinearLayout) rootView, barCodeIv, barCodeTv,
          closeIv);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
