/*
 * Gives typed access to the four LinearLayout children of the activity_policy layout, which also
 * has a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up each
 * child in order and builds the holder only when all four exist, so a missing one stops binding
 * with a NullPointerException that names it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPolicyBinding {
  public final LinearLayout llPolicy1;

  public final LinearLayout llPolicy2;

  public final LinearLayout llPolicy3;

  public final LinearLayout llPolicy4;

  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so the layout must have
   * that root type.
   */
  private final LinearLayout rootView;

  private ActivityPolicyBinding(LinearLayout rootView, LinearLayout llPolicy1, LinearLayout llPolicy2,
      LinearLayout llPolicy3, LinearLayout llPolicy4) {
    this.rootView = rootView;
    this.llPolicy1 = llPolicy1;
    this.llPolicy2 = llPolicy2;
    this.llPolicy3 = llPolicy3;
    this.llPolicy4 = llPolicy4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument gives the inflater layout params, and false keeps the inflated root as
    // the return value. Attaching, if requested, is done just below.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    // This needs a non-null parent when attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPolicyBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block leaves id on the failed lookup. Only the first missing child in
    // order llPolicy1 to llPolicy4 is reported.
    missingId: {
      id = R.id.llPolicy1;
      LinearLayout llPolicy1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy1 == null) {
        break missingId;
      }

      id = R.id.llPolicy2;
      LinearLayout llPolicy2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy2 == null) {
        break missingId;
      }

      id = R.id.llPolicy3;
      LinearLayout llPolicy3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy3 == null) {
        break missingId;
      }

      id = R.id.llPolicy4;
      LinearLayout llPolicy4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy4 == null) {
        break missingId;
      }

      // The four children can only be passed here once all of them were found. The root cast
      // throws if the layout's top element is not a LinearLayout.
      return new ActivityPolicyBinding((LinearLayout) rootView, llPolicy1, llPolicy2, llPolicy3,
          llPolicy4);
    }
    // Looks up the textual resource name of the failing id so the exception names it. A missing
    // llPolicy3, for example, gives a name ending in id/llPolicy3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
