/*
 * Binds the fast-login dialog layout. inflate builds the tree, and bind collects the root (reused
 * as layRoot) and its one child text view, throwing if that child is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFastLoginDialogBinding {
  /**
   * This is the same object as layRoot, and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout layRoot;

  public final ShowTextView tvTouchMsg;

  private FragmentFastLoginDialogBinding(LinearLayout rootView,
      LinearLayout layRoot, ShowTextView tvTouchMsg) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.tvTouchMsg = tvTouchMsg;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFastLoginDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFastLoginDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, because the inflater
    // itself is never asked to attach.
    View root = inflater.inflate(R.layout.fragment_fast_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFastLoginDialogBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A cast of the root, not a lookup, so it needs no null check. A root of another type throws
      // ClassCastException before any id is recorded.
      LinearLayout layRoot = (LinearLayout) rootView;

      id = R.id.tvTouchMsg;
      ShowTextView tvTouchMsg = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouchMsg == null) {
        break missingId;
      }

      return new FragmentFastLoginDialogBinding((LinearLayout) rootView, layRoot, tvTouchMsg);
    }
    // Reached only when tvTouchMsg is missing, since that is the only id ever recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
