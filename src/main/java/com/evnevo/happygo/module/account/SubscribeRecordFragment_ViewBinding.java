/*
 * Fills SubscribeRecordFragment's eight view fields from the layout passed as source and wires the
 * empty-state button and the back button to the fragment's onClick. unbind nulls those fields and
 * detaches both listeners, and it throws if called a second time.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SubscribeRecordFragment_ViewBinding implements Unbinder {
  private SubscribeRecordFragment target;

  /**
   * These two fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f0a00ca;

  private View view7f0a033a;

  public SubscribeRecordFragment_ViewBinding(final SubscribeRecordFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.iv_emptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'iv_emptyIcon'", ImageView.class);
    target.tv_empty_title = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tv_empty_title'", ShowTextView.class);
    target.tv_empty_desc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tv_empty_desc'", ShowTextView.class);
    // btn_empty is both a field and a click target, so the view is found once without a type, cast
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'btn_empty' and method 'onClick'");
    target.btn_empty = Utils.castView(view, R.id.btn_empty, "field 'btn_empty'", ShowTextView.class);
    view7f0a00ca = view;
    // Like the back button's listener below, this one debounces rapid repeat clicks and forwards
    // to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // ib_backHost has no field in the fragment, only the click handler, so it is looked up without
    // a type.
    view = Utils.findRequiredView(source, R.id.ib_backHost, "method 'onClick'");
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeRecordFragment target = this.target;
    // A second unbind finds target null and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.data_layout = null;
    target.empty_layout = null;
    target.iv_emptyIcon = null;
    target.tv_empty_title = null;
    target.tv_empty_desc = null;
    target.btn_empty = null;
    target.mRvList = null;

    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
  }
}
