/*
 * Connects the activity's annotated fields to views found by id in a source view, and routes
 * clicks on the back button, the search button and the address view to onViewClick(). The
 * one-argument constructor uses the window's decor view as the source. unbind() nulls every field
 * and listener and can run only once, because a second call finds target already cleared and
 * throws.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FlowRadioGroup;

public class SubscribeKeywordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), where setting it to null marks that the bindings were already cleared.
   */
  private SubscribeKeywordActivity target;

  /**
   * Kept so unbind() can detach the listener from this same view.
   */
  private View viewBtnBack;

  private View viewBtnSearch;

  private View viewLocalDealAddress;

  public SubscribeKeywordActivity_ViewBinding(SubscribeKeywordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeKeywordActivity_ViewBinding(final SubscribeKeywordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has the wrong type,
    // and the quoted text names the field in the error message.
    target.frgMyKeyword = Utils.findRequiredViewAsType(source, R.id.frgMyKeywords, "field 'frgMyKeyword'", FlowRadioGroup.class);
    target.frgHotKeyword = Utils.findRequiredViewAsType(source, R.id.frgHotKeywords, "field 'frgHotKeyword'", FlowRadioGroup.class);
    target.btnLoadMoreMine = Utils.findRequiredViewAsType(source, R.id.btnLoadMoreMine, "field 'btnLoadMoreMine'", ViewGroup.class);
    target.btnLoadMoreHot = Utils.findRequiredViewAsType(source, R.id.btnLoadMoreHot, "field 'btnLoadMoreHot'", ViewGroup.class);
    target.llMyKeyWordsTitle = Utils.findRequiredViewAsType(source, R.id.llMyKeyWordsTitle, "field 'llMyKeyWordsTitle'", ViewGroup.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClick'");
    viewBtnBack = view;
    // The debouncing listener filters rapid repeated clicks before it calls onViewClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClick'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.localDeal_address, "method 'onViewClick'");
    viewLocalDealAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeKeywordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgMyKeyword = null;
    target.frgHotKeyword = null;
    target.btnLoadMoreMine = null;
    target.btnLoadMoreHot = null;
    target.llMyKeyWordsTitle = null;
    target.llHot = null;

    // Listeners are removed along with the references, so the views no longer call into the
    // released activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLocalDealAddress.setOnClickListener(null);
    viewLocalDealAddress = null;
  }
}
