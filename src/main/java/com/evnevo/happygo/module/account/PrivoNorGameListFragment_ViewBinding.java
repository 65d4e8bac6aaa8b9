/*
 * Binds the fragment's view fields from a root view and routes taps on the agree and cancel
 * buttons to its onClick through debouncing listeners; unbind undoes all of it.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PrivoNorGameListFragment_ViewBinding implements Unbinder {
  private PrivoNorGameListFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View mBtnAgreeView;

  private View mBtnCancelView;

  /**
   * Every lookup is required, so a layout missing one of these ids fails here instead of leaving a
   * null field. The cancel button is looked up only for its click handler and has no field on the
   * fragment.
   */
  public PrivoNorGameListFragment_ViewBinding(final PrivoNorGameListFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.mTvRight, "field 'mTvRight'", ShowTextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.mBtnAgree, "field 'mBtnAgree' and method 'onClick'");
    target.mBtnAgree = Utils.castView(view, R.id.mBtnAgree, "field 'mBtnAgree'", ShowTextView.class);
    mBtnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnCancel, "method 'onClick'");
    mBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivoNorGameListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the fragment in
    // both directions.
    target.mTitle = null;
    target.mTvRight = null;
    target.mWvContent = null;
    target.mBtnAgree = null;

    mBtnAgreeView.setOnClickListener(null);
    mBtnAgreeView = null;
    mBtnCancelView.setOnClickListener(null);
    mBtnCancelView = null;
  }
}
