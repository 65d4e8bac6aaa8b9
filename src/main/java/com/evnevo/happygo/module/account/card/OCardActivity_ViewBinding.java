/*
 * Connects OCardActivity's annotated fields to views found in a source view, which by default is
 * the activity's window decor view. It also wires six of those views to the activity's onClick
 * through debouncing listeners. Each required lookup throws if the id is missing or the view has
 * the wrong type, so the constructor must run after the layout is in place. unbind undoes every
 * field assignment and listener, and it can succeed only once.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class OCardActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null value marks the bindings as already released.
   */
  private OCardActivity target;

  /**
   * These views are kept so unbind can detach their click listeners after the activity's fields
   * are nulled.
   */
  private View viewOcardIvView;
  private View searchNearLayoutView;
  private View merchantLayoutView;
  private View orderLayoutView;
  private View ivBackView;
  private View llRightView;

  /**
   * Uses the whole window as the root for every view lookup.
   */
  public OCardActivity_ViewBinding(OCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OCardActivity_ViewBinding(final OCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_ocard_iv, "field 'viewOcardIv' and method 'onClick'");
    target.viewOcardIv = Utils.castView(view, R.id.view_ocard_iv, "field 'viewOcardIv'", ImageView.class);
    viewOcardIvView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap runs onClick once; the same wrapper is used for all six clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_near_layout, "field 'searchNearLayout' and method 'onClick'");
    target.searchNearLayout = Utils.castView(view, R.id.search_near_layout, "field 'searchNearLayout'", LinearLayout.class);
    searchNearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'onClick'");
    target.merchantLayout = Utils.castView(view, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
    merchantLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'onClick'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    orderLayoutView = view;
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
    // Views without click handlers are found and type-checked in a single call, and no reference
    // to them is kept here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  /**
   * A second call throws IllegalStateException. The activity's fields are nulled first, then
   * listeners are removed from the saved views.
   */
  @Override
  public void unbind() {
    OCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOcardIv = null;
    target.searchNearLayout = null;
    target.merchantLayout = null;
    target.orderLayout = null;
    target.ivBack = null;
    target.mTitle = null;
    target.llRight = null;
    target.rootLayout = null;
    target.rightIv = null;
    target.rightTv = null;
    target.mWvContent = null;

    viewOcardIvView.setOnClickListener(null);
    viewOcardIvView = null;
    searchNearLayoutView.setOnClickListener(null);
    searchNearLayoutView = null;
    merchantLayoutView.setOnClickListener(null);
    merchantLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
