/*
 * Binds the special-shop search layout, whose LinearLayout root must contain one RecyclerView.
 * inflate builds the tree, and bind checks for the list and returns an instance holding both views
 * as final references.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchSpecialShopBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchSpecialshop;

  private ActivitySearchSpecialShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchSpecialshop) {
    this.rootView = rootView;
    this.rvSearchSpecialshop = rvSearchSpecialshop;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpecialShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpecialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root for bind's cast. addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_special_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpecialShopBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_search_specialshop;
      RecyclerView rvSearchSpecialshop = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSpecialshop == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new ActivitySearchSpecialShopBinding((LinearLayout) rootView, rvSearchSpecialshop);
    }
    // Reached only if rv_search_specialshop is absent, the one child this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
