/*
 * Binds the fragment's view fields to views in the inflated layout by id, and sends clicks on the
 * next and back views to the fragment's single onClick, which tells them apart by id. unbind
 * reverses every step and can run only once per binding.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class InactiveCardFragment_ViewBinding implements Unbinder {
  private InactiveCardFragment target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View nextTvView;

  private View ivBackView;

  public InactiveCardFragment_ViewBinding(final InactiveCardFragment target, View source) {
    this.target = target;

    View view;
    target.cardRy = Utils.findRequiredViewAsType(source, R.id.card_ry, "field 'cardRy'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the found view is cast and stored
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", ShowTextView.class);
    nextTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not trigger two requests or two pops.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InactiveCardFragment target = this.target;
    // Clearing target below makes a second unbind fail here instead of running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRy = null;
    target.nextTv = null;
    target.ivBack = null;
    target.title = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;

    // Removing the listeners drops their references to the fragment held by the views.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
