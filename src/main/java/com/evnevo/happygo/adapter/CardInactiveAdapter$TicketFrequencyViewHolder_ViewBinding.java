/*
 * Wires a card row's view holder to its layout. The constructor looks up four child views by id
 * and stores them in the holder's fields, and unbind nulls those fields again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardInactiveAdapter$TicketFrequencyViewHolder_ViewBinding implements Unbinder {
  private CardInactiveAdapter.TicketFrequencyViewHolder target;

  public CardInactiveAdapter$TicketFrequencyViewHolder_ViewBinding(
      CardInactiveAdapter.TicketFrequencyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted text
    // names the field in that error.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", ShowTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'cardIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardInactiveAdapter.TicketFrequencyViewHolder target = this.target;
    // A second unbind on the same binding hits this check and throws, since the target was cleared
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.itemNameTv = null;
    target.itemLayout = null;
    target.cardIv = null;
  }
}
