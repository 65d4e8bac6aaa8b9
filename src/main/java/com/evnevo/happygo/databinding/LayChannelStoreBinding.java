/*
 * Binds lay_channel_store, giving typed access to an ImageView, a LinearLayout and a ShowTextView
 * under a LinearLayout root. bind checks iv_store, ll_store and tv_store in that order. It builds
 * the binding only when all three are found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayChannelStoreBinding {

  private final LinearLayout rootView;

  public final ImageView ivStore;

  /**
   * llStore is a LinearLayout found by its own ID and held separately from rootView, even though
   * both are LinearLayouts.
   */
  public final LinearLayout llStore;

  public final ShowTextView tvStore;

  public static LayChannelStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayChannelStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_channel_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayChannelStoreBinding(LinearLayout rootView, ImageView ivStore,
      LinearLayout llStore, ShowTextView tvStore) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.llStore = llStore;
    this.tvStore = tvStore;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * A failed lookup, or a root that is not a ViewGroup and so has no children to search, ends in
   * the missing-ID path. A ViewGroup root other than LinearLayout fails the cast in the
   * constructor call instead.
   */
  public static LayChannelStoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_store;
      ShowTextView tvStore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      return new LayChannelStoreBinding((LinearLayout) rootView, ivStore, llStore, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
