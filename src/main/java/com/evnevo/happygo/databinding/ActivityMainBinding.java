/*
 * Binds the main layout and exposes its bottom navigation view and container frame as typed
 * fields. inflate builds the layout and defers to bind, which looks up both children under the
 * root and throws if either is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  private final RelativeLayout rootView;

  public final BottomNavigationView bottomNavView;

  public final FrameLayout container;

  private ActivityMainBinding(RelativeLayout rootView,
      BottomNavigationView bottomNavView, FrameLayout container) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.container = container;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavView =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a RelativeLayout ends in
      // ClassCastException rather than the missing-view message.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
