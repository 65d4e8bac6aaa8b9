/*
 * Binds a layout whose only view is its root RecyclerView, so rvStoreList and getRoot return the
 * same object. bind makes no child lookups and so cannot fail for a missing id; it only checks for
 * null and casts.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;

public final class ActivityAllStoreListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStoreList;

  private ActivityAllStoreListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStoreList) {
    this.rootView = rootView;
    this.rvStoreList = rvStoreList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStoreListBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView"; the only other way bind fails is a root
    // of the wrong type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root that is not a RecyclerView throws ClassCastException
    // at this cast.
    RecyclerView rvStoreList = (RecyclerView) rootView;

    return new ActivityAllStoreListBinding((RecyclerView) rootView, rvStoreList);
  }
}
