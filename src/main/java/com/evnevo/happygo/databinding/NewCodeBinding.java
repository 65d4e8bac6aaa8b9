/*
 * Binds a RelativeLayout root holding a ZXingView found by the scan_code_zxing_view ID, exposed as
 * scanCodeZxingView. inflate creates the tree and passes it to bind, which throws naming that ID
 * if the view is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

import com.zxing.ZXingView;

public final class NewCodeBinding {
   private final RelativeLayout rootView;

   public final ZXingView scanCodeZxingView;

   private NewCodeBinding(RelativeLayout rootView, ZXingView scanCodeZxingView) {
      this.rootView = rootView;
      this.scanCodeZxingView = scanCodeZxingView;
   }

   public RelativeLayout getRoot() {
      return rootView;
   }

   public static NewCodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static NewCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // The inflater returns this layout's root because attaching is deferred; with attachToParent
      // true the parent must not be null.
      View root = inflater.inflate(R.layout.new_code, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static NewCodeBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.scan_code_zxing_view;
        // The view under this ID must be a ZXingView for the cast to succeed.
        ZXingView scanCodeZxingView = (ZXingView) ViewBindings.findChildViewById(rootView, id);
        if (scanCodeZxingView == null) {
          break missingId;
        }

        return new NewCodeBinding((RelativeLayout) rootView, scanCodeZxingView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
