/*
 * Holds typed references to the views of the lay_bottom_pop layout, so callers don't have to look
 * them up again and again. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already have. bind resolves five
 * required children in a fixed order and throws at the first ID it cannot find. Once built, every
 * field is non-null and keeps the views of that one root.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayBottomPopBinding {

  /**
   * Backs both getRoot and getRootView. bind casts the given root to RelativeLayout, so a root of
   * another class cannot produce an instance.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout layTitle;

  public final RelativeLayout popCancle;

  public final LinearLayout popContainer;

  public final LinearLayout popMain;

  public final ShowTextView popTitle;

  public static LayBottomPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayBottomPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, so parent only supplies layout parameters.
    // Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayBottomPopBinding(RelativeLayout rootView, RelativeLayout layTitle,
      RelativeLayout popCancle, LinearLayout popContainer,
      LinearLayout popMain, ShowTextView popTitle) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.popCancle = popCancle;
    this.popContainer = popContainer;
    this.popMain = popMain;
    this.popTitle = popTitle;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LayBottomPopBinding bind(View rootView) {
    // Holds the ID last tried. When a lookup returns null, the labelled break leaves the block
    // with id still naming that view. For example, if pop_container is absent, the third lookup
    // fails with id equal to R.id.pop_container, and the message reports its resource name.
    int id;
    missingId: {
      id = R.id.lay_title;
      RelativeLayout layTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.pop_cancle;
      RelativeLayout popCancle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popCancle == null) {
        break missingId;
      }

      id = R.id.pop_container;
      LinearLayout popContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popContainer == null) {
        break missingId;
      }

      id = R.id.pop_main;
      LinearLayout popMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popMain == null) {
        break missingId;
      }

      id = R.id.pop_title;
      ShowTextView popTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A ViewGroup root of some other class passes
      // all five lookups and only then throws ClassCastException.
      return new LayBottomPopBinding((RelativeLayout) rootView, layTitle, popCancle, popContainer,
          popMain, popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
