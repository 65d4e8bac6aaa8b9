/*
 * Binds the fragment_root layout, whose root FrameLayout is itself the container that callers use,
 * so bind performs no child lookups.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  private FragmentRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for LayoutParams only; the inflated root is returned and then bound.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts, because casting null succeeds in
    // Java, and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootContainer is the same object as the root, so getRoot and rootContainer return one view.
    // A root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new FragmentRootBinding((FrameLayout) rootView, rootContainer);
  }
}
