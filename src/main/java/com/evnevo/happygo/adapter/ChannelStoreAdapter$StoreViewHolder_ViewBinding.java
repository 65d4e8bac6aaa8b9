/*
 * Binds the three views of a channel store row to the fields of its view holder by looking each
 * one up by id in the row view. unbind later sets those fields back to null.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ChannelStoreAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private ChannelStoreAdapter.StoreViewHolder target;

  public ChannelStoreAdapter$StoreViewHolder_ViewBinding(ChannelStoreAdapter.StoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has a different class.
    // The quoted field name appears in that error message.
    target.ll_store = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    target.iv_store = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'iv_store'", ImageView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ChannelStoreAdapter.StoreViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_store = null;
    target.iv_store = null;
    target.tv_store = null;
  }
}
