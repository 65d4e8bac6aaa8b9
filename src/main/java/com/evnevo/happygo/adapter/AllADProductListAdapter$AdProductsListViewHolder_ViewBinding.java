/*
 * Fills the eleven view fields of an AllADProductListAdapter.AdProductsListViewHolder from a
 * product row. The fields cover the clickable row, the image, five texts, and the countdown
 * container with its hour, minute and second texts. ButterKnife.bind in the holder's constructor
 * creates this class with the holder and its item view, and the constructor assigns each field by
 * resource id. unbind nulls the same fields and throws if it is called a second time. The holder's
 * CountDownTimer field is neither bound nor cleared here, so a running timer is left untouched.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllADProductListAdapter$AdProductsListViewHolder_ViewBinding implements Unbinder {
  private AllADProductListAdapter.AdProductsListViewHolder target;

  @UiThread
  public AllADProductListAdapter$AdProductsListViewHolder_ViewBinding(
      AllADProductListAdapter.AdProductsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. The
    // quoted text names the field in that message.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.iv_product_image = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'iv_product_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    target.tv_count_desc = Utils.findRequiredViewAsType(source, R.id.tv_count_desc, "field 'tv_count_desc'", ShowTextView.class);
    target.tv_count_other = Utils.findRequiredViewAsType(source, R.id.tv_count_other, "field 'tv_count_other'", ShowTextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", ShowTextView.class);
    target.tv_button_name = Utils.findRequiredViewAsType(source, R.id.tv_button_name, "field 'tv_button_name'", ShowTextView.class);
    // The container that onBindViewHolder shows or hides depending on whether the countdown is
    // active.
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", ShowTextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", ShowTextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllADProductListAdapter.AdProductsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.lay_item = null;
    target.iv_product_image = null;
    target.tv_title = null;
    target.tv_count_desc = null;
    target.tv_count_other = null;
    target.tv_subtitle = null;
    target.tv_button_name = null;
    target.ll_countdown = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_second = null;
  }
}
