/*
 * Binds the views of a ViewShowCardActivity layout into the activity's fields and routes clicks on
 * six of them to the activity's single onClick(View). The constructor looks up each required id
 * under the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps a reference here, so unbind can later detach that view's listener.
 * unbind clears every target field and listener and works once; a second call throws
 * IllegalStateException.
 */
package com.evnevo.happygo.module.channel.card;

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
  private ViewShowCardActivity target;

  /**
   * Clickable views kept here so unbind can still reach them after the target's fields are nulled.
   */
  private View viewShowIvClick;
  private View ticketingLayoutClick;
  private View merchantLayoutClick;
  private View accountTermsLayoutClick;
  private View ivBackClick;
  private View llRightClick;

  public ViewShowCardActivity_ViewBinding(ViewShowCardActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewShowCardActivity_ViewBinding(final ViewShowCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.view_show_iv, "field 'viewShowIv' and method 'onClick'");
    target.viewShowIv = Utils.castView(view, R.id.view_show_iv, "field 'viewShowIv'", ImageView.class);
    viewShowIvClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. All six
    // listeners call the same onClick, which must tell the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticketing_layout, "field 'ticketingLayout' and method 'onClick'");
    target.ticketingLayout = Utils.castView(view, R.id.ticketing_layout, "field 'ticketingLayout'", LinearLayout.class);
    ticketingLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'onClick'");
    target.merchantLayout = Utils.castView(view, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
    merchantLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_terms_layout, "field 'accountTermsLayout' and method 'onClick'");
    target.accountTermsLayout = Utils.castView(view, R.id.account_terms_layout, "field 'accountTermsLayout'", LinearLayout.class);
    accountTermsLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, root layout, rightIv and rightTv get no click listener, so unbind only nulls
    // their fields and has no listener to remove.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ViewShowCardActivity target = this.target;
    // The target is nulled before its fields, so the binding is single-use and any later unbind
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each anonymous listener captures the target activity, so the listeners are removed from the
    // kept views and the references dropped.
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
