/*
 * Binds ViewShowCardActivity's view fields in the ButterKnife style and routes its clicks. The
 * constructor finds each view by ID in a source tree and casts it into the matching activity
 * field. For the six clickable views it sets a debouncing listener that calls the activity's
 * onClick, and keeps the view so unbind can detach the listener. unbind nulls every field and
 * listener and may run only once.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ViewShowCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, so it doubles as the marker that the bindings are still live.
   */
  private ViewShowCardActivity target;

  /**
   * Kept because unbind nulls the activity fields before it detaches these listeners.
   */
  private View viewShowIvClick;
  private View ticketingLayoutClick;
  private View merchantLayoutClick;
  private View accountTermsLayoutClick;
  private View ivBackClick;
  private View llRightClick;

  public ViewShowCardActivity_ViewBinding(ViewShowCardActivity target) {
    // Defaults the source to the window's decor view, so IDs resolve anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ViewShowCardActivity_ViewBinding(final ViewShowCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description names the field and method
    // for that error. The cast then checks the view's type.
    view = Utils.findRequiredView(source, R.id.view_show_iv, "field 'viewShowIv' and method 'onClick'");
    target.viewShowIv = Utils.castView(view, R.id.view_show_iv, "field 'viewShowIv'", ImageView.class);
    viewShowIvClick = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticketing_layout, "field 'ticketingLayout' and method 'onClick'");
    target.ticketingLayout = Utils.castView(view, R.id.ticketing_layout, "field 'ticketingLayout'", LinearLayout.class);
    ticketingLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'onClick'");
    target.merchantLayout = Utils.castView(view, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
    merchantLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_terms_layout, "field 'accountTermsLayout' and method 'onClick'");
    target.accountTermsLayout = Utils.castView(view, R.id.account_terms_layout, "field 'accountTermsLayout'", LinearLayout.class);
    accountTermsLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call, and no reference is kept,
    // since there is no listener to remove.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ViewShowCardActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above trips on any later call.
    this.target = null;

    target.viewShowIv = null;
    target.ticketingLayout = null;
    target.merchantLayout = null;
    target.accountTermsLayout = null;
    target.ivBack = null;
    target.mTitle = null;
    target.llRight = null;
    target.rootLayout = null;
    target.rightIv = null;
    target.rightTv = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer hold
    // it.
    viewShowIvClick.setOnClickListener(null);
    viewShowIvClick = null;
    ticketingLayoutClick.setOnClickListener(null);
    ticketingLayoutClick = null;
    merchantLayoutClick.setOnClickListener(null);
    merchantLayoutClick = null;
    accountTermsLayoutClick.setOnClickListener(null);
    accountTermsLayoutClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llRightClick.setOnClickListener(null);
    llRightClick = null;
  }
}
