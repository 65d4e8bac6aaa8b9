/*
 * Fills the eight view fields of a FavoriteSpecialShopAdapter.SpecialShopViewHolder from the row
 * view by ID and type, and nulls them again on unbind. The ButterKnife helper fails at binding
 * time when a required view is missing or has the wrong type, and the quoted field name identifies
 * which one. unbind can run only once per binding.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

@UiThread
public class FavoriteSpecialShopAdapter$SpecialShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and becomes null afterwards to mark the binding as cleared.
   */
  private FavoriteSpecialShopAdapter.SpecialShopViewHolder target;

  @UiThread
  public FavoriteSpecialShopAdapter$SpecialShopViewHolder_ViewBinding(
      FavoriteSpecialShopAdapter.SpecialShopViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's tree, so every ID must exist in the row layout.
    target.mLlFavor = Utils.findRequiredViewAsType(source, R.id.ll_favor, "field 'mLlFavor'", LinearLayout.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mLayItemSpecialShop = Utils.findRequiredViewAsType(source, R.id.lay_item_special_shop, "field 'mLayItemSpecialShop'", RelativeLayout.class);
    target.mIvTrash = Utils.findRequiredViewAsType(source, R.id.iv_trash, "field 'mIvTrash'", ImageView.class);
    target.mIvLocate = Utils.findRequiredViewAsType(source, R.id.iv_locate, "field 'mIvLocate'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", ShowTextView.class);
    target.mTvStopUser = Utils.findRequiredViewAsType(source, R.id.tv_stop_user, "field 'mTvStopUser'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteSpecialShopAdapter.SpecialShopViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mLlFavor = null;
    target.mLlLocation = null;
    target.mRlContainer = null;
    target.mLayItemSpecialShop = null;
    target.mIvTrash = null;
    target.mIvLocate = null;
    target.mTvAddress = null;
    target.mTvStopUser = null;
  }
}
