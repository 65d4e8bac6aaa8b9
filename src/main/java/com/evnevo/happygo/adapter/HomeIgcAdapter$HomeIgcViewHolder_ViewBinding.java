/*
 * Fills the five view fields of a menu-tile holder from its inflated row and clears them again on
 * unbind. The constructor is marked for the UI thread and needs a row that contains every listed
 * id; if any id is missing, findRequiredViewAsType throws, and the message names the quoted field.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeIgcAdapter$HomeIgcViewHolder_ViewBinding implements Unbinder {
  private HomeIgcAdapter.HomeIgcViewHolder target;

  @UiThread
  public HomeIgcAdapter$HomeIgcViewHolder_ViewBinding(HomeIgcAdapter.HomeIgcViewHolder target,
      View source) {
    this.target = target;

    target.mIvIgc = Utils.findRequiredViewAsType(source, R.id.iv_igc, "field 'mIvIgc'", ImageView.class);
    target.mIvSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'mIvSpecial'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mLayIgc = Utils.findRequiredViewAsType(source, R.id.lay_igc, "field 'mLayIgc'", FrameLayout.class);
    target.normal_layout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normal_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeIgcAdapter.HomeIgcViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields means a later unbind fails the check above
    // instead of clearing the same fields twice.
    this.target = null;

    target.mIvIgc = null;
    target.mIvSpecial = null;
    target.mTvTitle = null;
    target.mLayIgc = null;
    target.normal_layout = null;
  }
}
