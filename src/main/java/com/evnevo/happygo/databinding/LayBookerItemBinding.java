/*
 * Binds lay_booker_item, a LinearLayout root with seven children: two ImageViews, a LinearLayout,
 * a RelativeLayout, a ShowTextView and two plain Views. Both inflate methods end in bind, which
 * checks all seven in declaration order. It builds the binding only when none is missing, and
 * otherwise throws with the first missing id's resource name.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayBookerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout layAllShop;

  @NonNull
  public final RelativeLayout layMenusItem;

  @NonNull
  public final ShowTextView tvBookName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvSpace;

  @NonNull
  public final View viewLine;

  /**
   * Takes the seven children in the same order bind looks them up.
   */
  private LayBookerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookIcon,
      @NonNull ImageView ivDrag, @NonNull LinearLayout layAllShop,
      @NonNull RelativeLayout layMenusItem, @NonNull ShowTextView tvBookName,
      @NonNull View tvSpace, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBookIcon = ivBookIcon;
    this.ivDrag = ivDrag;
    this.layAllShop = layAllShop;
    this.layMenusItem = layMenusItem;
    this.tvBookName = tvBookName;
    this.tvSpace = tvSpace;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBookerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater never attaches, so the root is
   * added by addView only in that case.
   */
  @NonNull
  public static LayBookerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_booker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups in fixed order. If only viewLine is missing, the six earlier lookups
   * succeed, id ends at R.id.viewLine, and that is the name in the message. Because tvSpace and
   * viewLine are fetched as View, any view class under those ids passes the lookup.
   */
  @NonNull
  public static LayBookerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBookIcon;
      ImageView ivBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.layAllShop;
      LinearLayout layAllShop = ViewBindings.findChildViewById(rootView, id);
      if (layAllShop == null) {
        break missingId;
      }

      id = R.id.layMenusItem;
      RelativeLayout layMenusItem = ViewBindings.findChildViewById(rootView, id);
      if (layMenusItem == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      ShowTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      View tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new LayBookerItemBinding((LinearLayout) rootView, ivBookIcon, ivDrag, layAllShop,
          layMenusItem, tvBookName, tvSpace, viewLine);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
