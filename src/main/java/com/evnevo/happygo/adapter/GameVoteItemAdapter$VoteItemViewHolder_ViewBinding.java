/*
 * Fills the two vote views of a GameVoteItemAdapter.VoteItemViewHolder by id in the constructor
 * and fails if either view is missing or has the wrong type. unbind sets them back to null. A
 * second unbind throws, because target is cleared on the first call.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class GameVoteItemAdapter$VoteItemViewHolder_ViewBinding implements Unbinder {
  private GameVoteItemAdapter.VoteItemViewHolder target;

  public GameVoteItemAdapter$VoteItemViewHolder_ViewBinding(GameVoteItemAdapter.VoteItemViewHolder target,
      View source) {
    this.target = target;

    target.mVoteImageIv = Utils.findRequiredViewAsType(source, R.id.vote_image_iv, "field 'mVoteImageIv'", ImageView.class);
    target.mVoteCountTv = Utils.findRequiredViewAsType(source, R.id.vote_count_tv, "field 'mVoteCountTv'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    GameVoteItemAdapter.VoteItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoteImageIv = null;
    target.mVoteCountTv = null;
  }
}
