/*
 * Copies the coupon screen's views (scroll container, list, and the empty-state icon, texts and
 * button) from the fragment's root view into the fragment's fields, and later clears them. Each
 * lookup is by resource id and checks the view's class, so a missing or mistyped view fails at
 * construction. unbind nulls every field it set and works once; a second call throws
 * IllegalStateException.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CouponsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks a binding that was already released.
   */
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    // The scroll container and the list are bound first, then the empty-state views.
    target.sv_exchange = Utils.findRequiredViewAsType(source, R.id.sv_exchange, "field 'sv_exchange'", NestedScrollView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.mTvEmptyDesc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.mBtnEmpty, "field 'mBtnEmpty'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    // The exception stops a second unbind from clearing fields that a later binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_exchange = null;
    target.rv_list = null;
    target.mEmptyLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
  }
}
