/*
 * Looks up each view the dialog needs in the inflated layout, assigns them to its fields, and
 * attaches debounced click listeners to the cancel button, the confirm button and the outer
 * constraintLayout, all of which call onViewClicked. Each required lookup throws if its id is
 * missing from the layout. unbind undoes this by clearing the fields and the listeners, and it can
 * succeed only once.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ClickSimpleDialogFragment_ViewBinding implements Unbinder {
  private ClickSimpleDialogFragment target;

  /**
   * These keep the clickable views so that unbind can remove their listeners.
   */
  private View viewCancel;
  private View viewConfirm;
  private View viewWindow;

  public ClickSimpleDialogFragment_ViewBinding(ClickSimpleDialogFragment target, View source) {
    this.target = target;
    View view;
    target.mTvSimpleTitle = Utils.findRequiredViewAsType(source, R.id.tv_simple_title, "field 'mTvSimpleTitle'", ShowTextView.class);
    target.mTvSimpleContent = Utils.findRequiredViewAsType(source, R.id.tv_simple_content, "field 'mTvSimpleContent'", ShowTextView.class);
    // A single lookup serves both the mBtnCancel field and the click target, and the description
    // string names both in any error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ShowTextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShowTextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The outer layout is not stored in a fragment field. It is only bound so that its clicks
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'onViewClicked'");
    viewWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClickSimpleDialogFragment target = this.target;
    // Clearing target first marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSimpleTitle = null;
    target.mTvSimpleContent = null;
    target.mBtnCancel = null;
    target.mIvTop = null;
    target.mViewLine = null;
    target.mBtnConfirm = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewWindow.setOnClickListener(null);
    viewWindow = null;
  }
}
