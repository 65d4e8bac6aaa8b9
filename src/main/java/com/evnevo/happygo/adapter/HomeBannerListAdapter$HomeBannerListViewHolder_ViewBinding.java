/*
 * Connects the banner row holder to its inflated row and later releases it. The constructor finds
 * iv_gd in the source view and fails if it is missing. unbind clears both the holder's field and
 * the stored target.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class HomeBannerListAdapter$HomeBannerListViewHolder_ViewBinding implements Unbinder {
  private HomeBannerListAdapter.HomeBannerListViewHolder target;

  public HomeBannerListAdapter$HomeBannerListViewHolder_ViewBinding(
      HomeBannerListAdapter.HomeBannerListViewHolder target, View source) {
    this.target = target;

    target.ivGd = Utils.findRequiredViewAsType(source, R.id.iv_gd, "field 'ivGd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerListAdapter.HomeBannerListViewHolder target = this.target;
    // Once target has been cleared, a second unbind call throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGd = null;
  }
}
