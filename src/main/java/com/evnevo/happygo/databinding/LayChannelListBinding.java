/*
 * Binds lay_channel_list, whose LinearLayout root has two required LinearLayout descendants,
 * ll_lay_0 and ll_lay_1, each exposed as a field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayChannelListBinding {

  private final LinearLayout rootView;

  public final LinearLayout llLay0;

  public final LinearLayout llLay1;

  public static LayChannelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayChannelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelListBinding(LinearLayout rootView, LinearLayout llLay0,
      LinearLayout llLay1) {
    this.rootView = rootView;
    this.llLay0 = llLay0;
    this.llLay1 = llLay1;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout for callers who need that class.
   */
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * ll_lay_0 is looked up before ll_lay_1, so when both are absent the error names ll_lay_0. A
   * root that is some other ViewGroup passes both lookups and then fails the cast when the binding
   * is constructed.
   */
  public static LayChannelListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_lay_0;
      LinearLayout llLay0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLay0 == null) {
        break missingId;
      }

      id = R.id.ll_lay_1;
      LinearLayout llLay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLay1 == null) {
        break missingId;
      }

      return new LayChannelListBinding((LinearLayout) rootView, llLay0, llLay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
