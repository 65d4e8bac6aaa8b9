/*
 * Binds the fragment_special_shop layout, whose root is a FrameLayout, to two required children: a
 * RecyclerView and a NestedScrollView. inflate builds the tree and passes it to bind. bind looks
 * both children up by ID and throws if either is absent, so a returned binding never holds a null
 * field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class FragmentSpecialShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView svExchange;

  private FragmentSpecialShopBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView svExchange) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.svExchange = svExchange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind works on the inflated root. The optional addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialShopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // rv_list is checked before sv_exchange, so when both are missing the message names rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv_exchange;
      NestedScrollView svExchange = ViewBindings.findChildViewById(rootView, id);
      if (svExchange == null) {
        break missingId;
      }

      // getRoot narrows to FrameLayout, so the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentSpecialShopBinding((FrameLayout) rootView, rvList, svExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
