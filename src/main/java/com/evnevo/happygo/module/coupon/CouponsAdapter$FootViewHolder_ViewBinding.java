/*
 * Fills the footer holder's container and text view from the footer's root view by resource id.
 * unbind clears them once, and a second unbind throws IllegalStateException.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CouponsAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.FootViewHolder target;

  public CouponsAdapter$FootViewHolder_ViewBinding(CouponsAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.mFootView = Utils.findRequiredViewAsType(source, R.id.foot_view, "field 'mFootView'", LinearLayout.class);
    // Uses the tv_time id, which the coupon row also uses. The search is confined to this footer's
    // source view, so it finds the footer's own text view.
    target.footTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'footTime'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFootView = null;
    target.footTime = null;
  }
}
