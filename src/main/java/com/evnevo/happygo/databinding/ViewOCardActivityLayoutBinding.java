/*
 * Binds the view_o_card_activity_layout layout, rooted at a ConstraintLayout, to six typed child
 * references: three LinearLayouts, a NestedScrollView, an ImageView and a WebView. Callers inflate
 * through either inflate method or pass an existing root to bind, and both paths share bind's
 * checks. bind looks the children up in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewOCardActivityLayoutBinding {
  /**
   * Exposed only through getRoot; it is the ConstraintLayout root, not the NestedScrollView held
   * in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * A NestedScrollView found by ID below the root, distinct from the view getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final LinearLayout searchNearLayout;

  @NonNull
  public final ImageView viewOcardIv;

  @NonNull
  public final WebView wvContent;

  private ViewOCardActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout merchantLayout, @NonNull LinearLayout orderLayout,
      @NonNull NestedScrollView rootLayout, @NonNull LinearLayout searchNearLayout,
      @NonNull ImageView viewOcardIv, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.merchantLayout = merchantLayout;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.searchNearLayout = searchNearLayout;
    this.viewOcardIv = viewOcardIv;
    this.wvContent = wvContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOCardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOCardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent; attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_o_card_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOCardActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run merchantLayout, orderLayout, rootLayout, searchNearLayout, viewOcardIv,
    // wvContent. For example, if only searchNearLayout and wvContent are absent, id is left at
    // searchNearLayout and the message names it.
    missingId: {
      id = R.id.merchantLayout;
      LinearLayout merchantLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // The cast requires the view with this ID to be a NestedScrollView; any other type throws
      // ClassCastException instead of reaching the missing-ID path.
      NestedScrollView rootLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchNearLayout;
      LinearLayout searchNearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchNearLayout == null) {
        break missingId;
      }

      id = R.id.viewOcardIv;
      ImageView viewOcardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewOcardIv == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ViewOCardActivityLayoutBinding((ConstraintLayout) rootView, merchantLayout,
          orderLayout, rootLayout, searchNearLayout, viewOcardIv, wvContent);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
