/*
 * Connects the fragment's view fields and click handlers to an inflated layout, then undoes that
 * connection. The constructor looks up each view in source, assigns it to the fragment and wires
 * the four clickable ones through DebouncingOnClickListener to onViewClicked. It keeps those four
 * views so that unbind can later clear the fragment's fields and remove the listeners. unbind can
 * succeed only once.
 */
package com.evnevo.happygo.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SearchWithTopBarTitleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SearchWithTopBarTitleFragment target;

  /**
   * view7f0a033a, view7f0a0353, view7f0a081d and view7f0a05dc hold the clickable views only so
   * that unbind can detach their listeners.
   */
  private View view7f0a033a;

  private View view7f0a0353;

  private View view7f0a081d;

  private View view7f0a05dc;

  public SearchWithTopBarTitleFragment_ViewBinding(final SearchWithTopBarTitleFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail, and the quoted description is used in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a033a = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_filter_result = Utils.findRequiredViewAsType(source, R.id.rv_filter_result, "field 'rv_filter_result'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClicked'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    view7f0a0353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", LinearLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    view7f0a081d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_confirm only gets a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f0a05dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchWithTopBarTitleFragment target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_filter_result = null;
    target.et_search = null;
    target.iv_cross = null;
    target.title = null;
    target.lay_search = null;
    target.view_line = null;
    target.tv_right = null;

    // Removing the listeners stops the views from holding the fragment through their callbacks.
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
    view7f0a081d.setOnClickListener(null);
    view7f0a081d = null;
    view7f0a05dc.setOnClickListener(null);
    view7f0a05dc = null;
  }
}
