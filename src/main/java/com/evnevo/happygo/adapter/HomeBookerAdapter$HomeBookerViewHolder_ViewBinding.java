/*
 * Wires the views of one booker row into a HomeBookerAdapter.HomeBookerViewHolder and later
 * releases them. The constructor looks up each view by id in the given source view and assigns it
 * to the matching holder field, failing if a required view is missing or has the wrong type.
 * unbind clears the same seven fields and the stored target, and may be called only once.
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

public class HomeBookerAdapter$HomeBookerViewHolder_ViewBinding implements Unbinder {
  private HomeBookerAdapter.HomeBookerViewHolder target;

  @UiThread
  public HomeBookerAdapter$HomeBookerViewHolder_ViewBinding(HomeBookerAdapter.HomeBookerViewHolder target,
                                                            View source) {
    this.target = target;

    target.mIvBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_bookIcon, "field 'mIvBookIcon'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'mTvBookName'", ShowTextView.class);
    target.mIvDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'mIvDrag'", ImageView.class);
    target.mLayAllShop = Utils.findRequiredViewAsType(source, R.id.lay_allShop, "field 'mLayAllShop'", LinearLayout.class);
    // view_line and tv_space are bound as plain View because the holder declares them as View, so
    // no type check is made for them.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvSpace = Utils.findRequiredView(source, R.id.tv_space, "field 'mTvSpace'");
    target.mLayMenusItem = Utils.findRequiredViewAsType(source, R.id.lay_menus_item, "field 'mLayMenusItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookerAdapter.HomeBookerViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBookIcon = null;
    target.mTvBookName = null;
    target.mIvDrag = null;
    target.mLayAllShop = null;
    target.mViewLine = null;
    target.mTvSpace = null;
    target.mLayMenusItem = null;
  }
}
