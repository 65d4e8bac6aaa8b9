/*
 * Finds the mask and trash image views in a favorite-activity row, stores them in the holder's
 * fields, and clears both on unbind. If an id is missing, or its view is not an ImageView, the
 * lookup fails when the holder is built, and the message names the field.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class FavoriteActivityAdapter$FavoriteActivityViewHolder_ViewBinding implements Unbinder {
  private FavoriteActivityAdapter.FavoriteActivityViewHolder target;

  public FavoriteActivityAdapter$FavoriteActivityViewHolder_ViewBinding(
      FavoriteActivityAdapter.FavoriteActivityViewHolder target, View source) {
    this.target = target;

    target.mIvMask = Utils.findRequiredViewAsType(source, R.id.iv_favorite_mask, "field 'mIvMask'", ImageView.class);
    target.mIvTrash = Utils.findRequiredViewAsType(source, R.id.iv_favorite_trash, "field 'mIvTrash'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteActivityAdapter.FavoriteActivityViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMask = null;
    target.mIvTrash = null;
  }
}
