/*
 * Binds ElectronicTicketFragment's annotated fields to views in the given layout and routes clicks
 * on the back, filter and notice views to its onViewClick. The constructor looks up each view by
 * id, failing when one is absent or of the wrong type, and keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every bound field on the fragment and may run
 * only once.
 */
package com.evnevo.happygo.module.account.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ElectronicTicketFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ElectronicTicketFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f0a0208;

  private View view7f0a02f1;

  private View view7f0a04b2;

  @UiThread
  public ElectronicTicketFragment_ViewBinding(final ElectronicTicketFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0208 = view;
    // The debouncing listener ignores a click that follows too soon after another, then passes the
    // clicked view to onViewClick, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view7f0a02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_attention_iv, "field 'ticketAttentionIv' and method 'onViewClick'");
    target.ticketAttentionIv = Utils.castView(view, R.id.ticket_attention_iv, "field 'ticketAttentionIv'", ImageView.class);
    view7f0a04b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerViewTicket = Utils.findRequiredViewAsType(source, R.id.recyclerView_ticket, "field 'recyclerViewTicket'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets checks such as the one in notifyDataSetChanged see
    // that the views are gone.
    target.ivBack = null;
    target.title = null;
    target.llFilter = null;
    target.ticketAttentionIv = null;
    target.recyclerViewTicket = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
    target.mEmptyLayout = null;

    // Removing the listeners stops these views from calling back into a fragment that no longer
    // owns them.
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
  }
}
