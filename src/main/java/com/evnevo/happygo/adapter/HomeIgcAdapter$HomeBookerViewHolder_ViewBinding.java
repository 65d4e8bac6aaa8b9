/*
 * Looks up the required booker tile layout in an inflated row and stores it in the holder's field,
 * then clears that field on unbind. Calling unbind a second time throws, because the stored holder
 * is already null.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class HomeIgcAdapter$HomeBookerViewHolder_ViewBinding implements Unbinder {
  private HomeIgcAdapter.HomeBookerViewHolder target;

  @UiThread
  public HomeIgcAdapter$HomeBookerViewHolder_ViewBinding(HomeIgcAdapter.HomeBookerViewHolder target,
      View source) {
    this.target = target;

    target.mLayBooker = Utils.findRequiredViewAsType(source, R.id.lay_booker, "field 'mLayBooker'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeIgcAdapter.HomeBookerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayBooker = null;
  }
}
