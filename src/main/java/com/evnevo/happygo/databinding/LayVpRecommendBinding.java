/*
 * Binds a layout whose root is a CardView holding one ImageView, exposing both as typed
 * references. Either inflate overload creates the view tree and hands it to bind, which looks up
 * the image by ID and fails loudly if it is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LayVpRecommendBinding {
   private final CardView rootView;

   public final ImageView ivRecommend;

   private LayVpRecommendBinding(CardView rootView, ImageView ivRecommend) {
      this.rootView = rootView;
      this.ivRecommend = ivRecommend;
   }

   public CardView getRoot() {
      return rootView;
   }

   public static LayVpRecommendBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayVpRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // Inflating with attach set to false returns the layout's own root rather than the parent,
      // so bind always receives this layout's CardView; attaching is then done by hand.
      View root = inflater.inflate(R.layout.lay_vp_recommend, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayVpRecommendBinding bind(View rootView) {
      int id;
      missingId: {
        id = R.id.iv_recommend;
        ImageView ivRecommend = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivRecommend == null) {
          break missingId;
        }

        return new LayVpRecommendBinding((CardView) rootView, ivRecommend);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
