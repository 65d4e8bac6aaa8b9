/*
 * Wraps an inflated layout whose root is a single LinearLayout and exposes that root through
 * getRoot, getRootLayout and the public topbarContainer field. Callers either inflate the layout
 * through inflate, which hands the new view to bind, or pass an existing view straight to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

public final class ComponentTopBarContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout topbarContainer;

  private ComponentTopBarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topbarContainer) {
    this.rootView = rootView;
    this.topbarContainer = topbarContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ComponentTopBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTopBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_top_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTopBarContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout topbarContainer = (LinearLayout) rootView;

    return new ComponentTopBarContainerBinding((LinearLayout) rootView, topbarContainer);
  }
}
