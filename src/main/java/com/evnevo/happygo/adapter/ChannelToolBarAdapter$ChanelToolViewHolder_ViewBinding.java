/*
 * Binds the container, image and title views of a channel tool entry to its view holder's fields
 * by id. unbind sets those fields back to null.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ChannelToolBarAdapter$ChanelToolViewHolder_ViewBinding implements Unbinder {
  private ChannelToolBarAdapter.ChanelToolViewHolder target;

  public ChannelToolBarAdapter$ChanelToolViewHolder_ViewBinding(
      ChannelToolBarAdapter.ChanelToolViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class. The
    // quoted name is used in that message.
    target.mLayIgc = Utils.findRequiredViewAsType(source, R.id.mLayIgc, "field 'mLayIgc'", RelativeLayout.class);
    target.mIvIgc = Utils.findRequiredViewAsType(source, R.id.mIvIgc, "field 'mIvIgc'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ChannelToolBarAdapter.ChanelToolViewHolder target = this.target;
    // The first call nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayIgc = null;
    target.mIvIgc = null;
    target.mTvTitle = null;
  }
}
