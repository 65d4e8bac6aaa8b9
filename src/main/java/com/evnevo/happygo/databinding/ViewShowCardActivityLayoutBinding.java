/*
 * Binds the view_show_card_activity_layout layout, rooted at a ConstraintLayout, to five typed
 * children: three LinearLayouts, a NestedScrollView and an ImageView. Both inflate methods end in
 * bind, which can also take an already inflated root. bind resolves the children in a fixed order
 * and returns the binding only if every one is present; otherwise it throws with the first missing
 * resource name.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewShowCardActivityLayoutBinding {
  /**
   * The ConstraintLayout root returned by getRoot, separate from the NestedScrollView in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountTermsLayout;

  @NonNull
  public final LinearLayout merchantLayout;

  /**
   * A NestedScrollView located by ID below the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final LinearLayout ticketingLayout;

  @NonNull
  public final ImageView viewShowIv;

  private ViewShowCardActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountTermsLayout, @NonNull LinearLayout merchantLayout,
      @NonNull NestedScrollView rootLayout, @NonNull LinearLayout ticketingLayout,
      @NonNull ImageView viewShowIv) {
    this.rootView = rootView;
    this.accountTermsLayout = accountTermsLayout;
    this.merchantLayout = merchantLayout;
    this.rootLayout = rootLayout;
    this.ticketingLayout = ticketingLayout;
    this.viewShowIv = viewShowIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowCardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowCardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, which bind casts; addView
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_show_card_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowCardActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup. For example, if ticketingLayout is absent, the first
    // three lookups pass, the block breaks at ticketingLayout, and the message names it.
    missingId: {
      id = R.id.accountTermsLayout;
      LinearLayout accountTermsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountTermsLayout == null) {
        break missingId;
      }

      id = R.id.merchantLayout;
      LinearLayout merchantLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // A view with this ID but of another type throws ClassCastException here, not the missing-ID
      // exception.
      NestedScrollView rootLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ticketingLayout;
      LinearLayout ticketingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketingLayout == null) {
        break missingId;
      }

      id = R.id.viewShowIv;
      ImageView viewShowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewShowIv == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs a ConstraintLayout root.
      return new ViewShowCardActivityLayoutBinding((ConstraintLayout) rootView, accountTermsLayout,
          merchantLayout, rootLayout, ticketingLayout, viewShowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
