/*
 * Binds the fragment's view fields by id from the inflated layout and forwards clicks on the
 * bottom bar, back icon and right title text to onViewClick; unbind reverses all of it. Every
 * lookup is required, so a missing id or wrong view type throws, with the description string
 * naming the field. The three clicked views are also kept in their own fields, so unbind can
 * detach their listeners after the fragment's references are cleared.
 */
package com.evnevo.happygo.module.account.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TicketFilterFragment_ViewBinding implements Unbinder {
  private TicketFilterFragment target;

  /**
   * This is held only so unbind can remove the listener later.
   */
  private View rlBottomClickTarget;

  private View ivBackClickTarget;

  private View tvRightClickTarget;

  public TicketFilterFragment_ViewBinding(final TicketFilterFragment target, View source) {
    this.target = target;

    View view;
    target.statusRv = Utils.findRequiredViewAsType(source, R.id.rv_status_filter, "field 'statusRv'", RecyclerView.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRv'", RecyclerView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClick'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomClickTarget = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the current one, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'barTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    tvRightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketFilterFragment target = this.target;
    // A second unbind throws rather than silently passing, because target is nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding the destroyed view hierarchy.
    target.statusRv = null;
    target.typeRv = null;
    target.tv_bottom = null;
    target.rlBottom = null;
    target.rlBottomContainer = null;
    target.ivBack = null;
    target.barTitle = null;
    target.tvRight = null;
    target.ivRight = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // fragment.
    rlBottomClickTarget.setOnClickListener(null);
    rlBottomClickTarget = null;
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvRightClickTarget.setOnClickListener(null);
    tvRightClickTarget = null;
  }
}
