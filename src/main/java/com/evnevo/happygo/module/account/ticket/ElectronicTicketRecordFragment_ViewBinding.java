package com.evnevo.happygo.module.account.ticket;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ElectronicTicketRecordFragment_ViewBinding implements Unbinder {
  private ElectronicTicketRecordFragment target;

  private View ivBackView;

  private View ivRightView;

  /**
   * mWvContent, iv_back and iv_right must all exist in source. If any is missing, construction
   * throws IllegalStateException.
   */
  public ElectronicTicketRecordFragment_ViewBinding(final ElectronicTicketRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_txn_record, "field 'mWvContent'", WebView.class);
    // Both clickable views call onViewClicked, so the fragment tells them apart by v's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups are optional. If the layout has no tv_title or tv_right, the field stays null
    // and the fragment must null-check it. When the view is present, its class is still checked.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicTicketRecordFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
