/*
 * Fills the three view fields of an AllStoreListViewHolder by looking up their ids in the given
 * root view, and empties them again on unbind. Each lookup throws an exception naming the field if
 * the id is missing or the view found has a different type.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllStoreListAdapter$AllStoreListViewHolder_ViewBinding implements Unbinder {
  private AllStoreListAdapter.AllStoreListViewHolder target;

  public AllStoreListAdapter$AllStoreListViewHolder_ViewBinding(
      AllStoreListAdapter.AllStoreListViewHolder target, View source) {
    this.target = target;

    target.mTvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'mTvShopTitle'", ShowTextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", ShowTextView.class);
    target.mRvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'mRvStore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllStoreListAdapter.AllStoreListViewHolder target = this.target;
    // The target is copied to a local before the field is nulled, so the views can still be
    // cleared; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopTitle = null;
    target.mTvMore = null;
    target.mRvStore = null;
  }
}
