/*
 * Binds the lay_special_shop_search_result layout, whose root must be a RelativeLayout, to typed
 * fields for one icon ImageView and one ShowTextView. inflate inflates without attaching, attaches
 * by hand when asked, then calls bind. bind looks up iv_icon and then tv_result, throws with the
 * first missing id's resource name, and otherwise builds the binding through the private
 * constructor.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LaySpecialShopSearchResultBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShowTextView tvResult;

  private LaySpecialShopSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ShowTextView tvResult) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvResult = tvResult;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LaySpecialShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpecialShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself; the parent, when
    // given, only supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.lay_special_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpecialShopSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_result;
      ShowTextView tvResult = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // both children were found.
      return new LaySpecialShopSearchResultBinding((RelativeLayout) rootView, ivIcon, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
