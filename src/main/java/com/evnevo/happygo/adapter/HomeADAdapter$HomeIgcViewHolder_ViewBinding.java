/*
 * Binds the four view fields of a home ad row holder from the row's view and clears them in
 * unbind. Clearing is allowed once, because target is nulled before the fields.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeADAdapter$HomeIgcViewHolder_ViewBinding implements Unbinder {
  private HomeADAdapter.HomeIgcViewHolder target;

  public HomeADAdapter$HomeIgcViewHolder_ViewBinding(HomeADAdapter.HomeIgcViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or has another view type, and the
    // quoted text names the field.
    target.ivIgc = Utils.findRequiredViewAsType(source, R.id.iv_igc, "field 'ivIgc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", RelativeLayout.class);
    target.layIgc = Utils.findRequiredViewAsType(source, R.id.lay_igc, "field 'layIgc'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeADAdapter.HomeIgcViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIgc = null;
    target.tvTitle = null;
    target.normalLayout = null;
    target.layIgc = null;
  }
}
