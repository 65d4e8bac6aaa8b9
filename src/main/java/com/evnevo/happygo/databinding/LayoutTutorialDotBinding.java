/*
 * Binds a LinearLayout holding two child views, disabled and enabled, looked up by ID in that
 * order. The lookups run inside a labeled block so that the first missing view breaks out to a
 * single error path carrying its ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTutorialDotBinding {
   private final LinearLayout rootView;

   public final View disabled;

   public final View enabled;

   private LayoutTutorialDotBinding(LinearLayout rootView, View disabled, View enabled) {
      this.rootView = rootView;
      this.disabled = disabled;
      this.enabled = enabled;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static LayoutTutorialDotBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutTutorialDotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_tutorial_dot, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static LayoutTutorialDotBinding bind(View rootView) {
      int id;
      missingId: {
        id = R.id.disabled;
        View disabled = ViewBindings.findChildViewById(rootView, id);
        if (disabled == null) {
          break missingId;
        }

        // id is overwritten before each lookup, so after a break it names the view that failed;
        // e.g. if disabled exists but enabled does not, the message names the enabled ID.
        id = R.id.enabled;
        View enabled = ViewBindings.findChildViewById(rootView, id);
        if (enabled == null) {
          break missingId;
        }

        return new LayoutTutorialDotBinding((LinearLayout) rootView, disabled, enabled);
      }
      // getResourceName turns the numeric ID into its readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
