/*
 * Binds a layout consisting of a single TextView, which serves both as root and as tvSelected.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnevo.happygo.R;

public final class LayoutTabSelectBinding {
   private final TextView rootView;

   public final TextView tvSelected;

   private LayoutTabSelectBinding(TextView rootView, TextView tvSelected) {
      this.rootView = rootView;
      this.tvSelected = tvSelected;
   }

   public TextView getRoot() {
      return rootView;
   }

   public static LayoutTabSelectBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutTabSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // The inflated view is attached manually after the call; passing true instead would make the
      // inflater return parent, and bind would then cast the parent to TextView.
      View root = inflater.inflate(R.layout.layout_tab_select, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   /**
    * A null root is rejected up front because the cast below would otherwise let null pass through
    * into both fields of the binding.
    */
   public static LayoutTabSelectBinding bind(View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      TextView tvSelected = (TextView) rootView;

      return new LayoutTabSelectBinding((TextView) rootView, tvSelected);
   }
}
