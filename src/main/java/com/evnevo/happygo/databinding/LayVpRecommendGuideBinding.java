/*
 * Wraps a layout whose root view is itself the ImageView, so the binding's root and its
 * ivRecommend field refer to the same object.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnevo.happygo.R;

public final class LayVpRecommendGuideBinding {
   private final ImageView rootView;

   public final ImageView ivRecommend;

   private LayVpRecommendGuideBinding(ImageView rootView, ImageView ivRecommend) {
      this.rootView = rootView;
      this.ivRecommend = ivRecommend;
   }

   public ImageView getRoot() {
      return rootView;
   }

   public static LayVpRecommendGuideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayVpRecommendGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.lay_vp_recommend_guide, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * No child lookup is needed here: the root is checked for null and then cast, so a root that is
    * not an ImageView throws ClassCastException instead of the missing-view error the other
    * bindings raise.
    */
   public static LayVpRecommendGuideBinding bind(View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      ImageView ivRecommend = (ImageView) rootView;

      return new LayVpRecommendGuideBinding((ImageView) rootView, ivRecommend);
   }
}
