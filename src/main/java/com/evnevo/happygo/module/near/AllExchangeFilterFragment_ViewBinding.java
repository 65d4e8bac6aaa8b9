/*
 * Binds the filter screen's layout views onto an AllExchangeFilterFragment and later releases
 * them. The constructor looks up each required id under the source view and writes it into the
 * fragment's fields. It attaches a debouncing click listener to five views, every one of which
 * forwards to the fragment's onViewClick. It keeps its own references to those five views so that
 * unbind() can detach the listeners after clearing the fragment's fields.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllExchangeFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to mean the bindings are
   * already cleared.
   */
  private AllExchangeFilterFragment target;

  /**
   * Held apart from target.iv_back because unbind() nulls the fragment's field before it detaches
   * listeners, and it still needs this reference then.
   */
  private View ivBackView;

  private View tvRightView;

  private View rlFindallTypeView;

  private View rlFindallSpecialDealView;

  /**
   * rl_bottom has no field on the target, so this is the only reference to it and the only way
   * unbind() can clear its listener.
   */
  private View unnamedClickView;

  /**
   * Each lookup throws as soon as an id is missing or a view has the wrong type, and the quoted
   * string names the field or method in the error. A layout that lacks any of these ids fails here
   * at bind time, not later with a null field.
   */
  public AllExchangeFilterFragment_ViewBinding(final AllExchangeFilterFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_exchange_shop = Utils.findRequiredViewAsType(source, R.id.rv_exchange_shop, "field 'rv_exchange_shop'", RecyclerView.class);
    // Views that are both fields and click targets are found as plain Views first, then cast for
    // the field, while the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous click
    // has been re-enabled. The fragment gets the clicked View, which is how one onViewClick tells
    // the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rv_type_filter = Utils.findRequiredViewAsType(source, R.id.rv_type_filter, "field 'rv_type_filter'", RecyclerView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_findall_type, "field 'rl_findall_type' and method 'onViewClick'");
    target.rl_findall_type = Utils.castView(view, R.id.rl_findall_type, "field 'rl_findall_type'", RelativeLayout.class);
    rlFindallTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_findall_special_deal, "field 'rl_findall_special_deal' and method 'onViewClick'");
    target.rl_findall_special_deal = Utils.castView(view, R.id.rl_findall_special_deal, "field 'rl_findall_special_deal'", RelativeLayout.class);
    rlFindallSpecialDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The description names only the method, so a missing rl_bottom is reported as a missing click
    // target rather than a missing field.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClick'");
    unnamedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind() a second time throws instead of silently doing nothing.
    AllExchangeFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.title = null;
    target.rv_type = null;
    target.rv_exchange_shop = null;
    target.iv_back = null;
    target.rv_type_filter = null;
    target.tv_bottom = null;
    target.tv_right = null;
    target.rl_findall_type = null;
    target.rl_findall_special_deal = null;

    // The fragment's fields are already null at this point, so listeners are detached through this
    // class's own view references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlFindallTypeView.setOnClickListener(null);
    rlFindallTypeView = null;
    rlFindallSpecialDealView.setOnClickListener(null);
    rlFindallSpecialDealView = null;
    unnamedClickView.setOnClickListener(null);
    unnamedClickView = null;
  }
}
