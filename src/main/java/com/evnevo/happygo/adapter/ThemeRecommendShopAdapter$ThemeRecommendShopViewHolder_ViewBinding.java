/*
 * Binds the six view fields of a recommended-merchant row to views found by id in the row layout:
 * the tap area, the redeem block, the image and three text views. unbind nulls them again. The
 * target is cleared first, so a second unbind throws instead of running again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ThemeRecommendShopAdapter$ThemeRecommendShopViewHolder_ViewBinding implements Unbinder {
  private ThemeRecommendShopAdapter.ThemeRecommendShopViewHolder target;

  public ThemeRecommendShopAdapter$ThemeRecommendShopViewHolder_ViewBinding(
      ThemeRecommendShopAdapter.ThemeRecommendShopViewHolder target, View source) {
    this.target = target;

    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // The redeem container is bound separately from its text, so the adapter can hide the whole
    // block when there is no redeem text.
    target.ll_redeem_content = Utils.findRequiredViewAsType(source, R.id.ll_redeem_content, "field 'll_redeem_content'", LinearLayout.class);
    target.iv_merchant_image = Utils.findRequiredViewAsType(source, R.id.iv_merchant_image, "field 'iv_merchant_image'", ImageView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", ShowTextView.class);
    target.tv_redeem_content = Utils.findRequiredViewAsType(source, R.id.tv_redeem_content, "field 'tv_redeem_content'", ShowTextView.class);
    target.tv_ad_content = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tv_ad_content'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ThemeRecommendShopAdapter.ThemeRecommendShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.ll_redeem_content = null;
    target.iv_merchant_image = null;
    target.tv_merchant_name = null;
    target.tv_redeem_content = null;
    target.tv_ad_content = null;
  }
}
