/*
 * Gives typed access to the two required children of the lay_bottom_pop_child layout, a
 * ShowTextView and a plain View. inflate builds the layout and passes its root to bind. bind
 * throws at the first child it cannot find; otherwise it wraps the root and both children.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayBottomPopChildBinding {

  private final LinearLayout rootView;

  public final ShowTextView popContent;

  public final View viewLine;

  public static LayBottomPopChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayBottomPopChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters here. With attachToParent true, a null parent
    // fails at the addView call that follows.
    View root = inflater.inflate(R.layout.lay_bottom_pop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayBottomPopChildBinding(LinearLayout rootView,
      ShowTextView popContent, View viewLine) {
    this.rootView = rootView;
    this.popContent = popContent;
    this.viewLine = viewLine;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static LayBottomPopChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pop_content;
      ShowTextView popContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied because viewLine is kept as a plain View. Any view class registered
      // under this ID is accepted, and only its absence leads to the error path.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayBottomPopChildBinding((LinearLayout) rootView, popContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
