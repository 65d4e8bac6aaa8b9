/*
 * Connects SimpleDialogFragment to its inflated layout for Butter Knife. The constructor finds the
 * six annotated views, stores them in the fragment's fields, and routes cancel and confirm to
 * onViewClicked through debouncing click listeners. The fragment keeps the returned object as its
 * unbinder and calls unbind from onDestroyView. unbind clears the fragment's fields and detaches
 * both listeners; a second call throws.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SimpleDialogFragment_ViewBinding implements Unbinder {
  private SimpleDialogFragment target;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public SimpleDialogFragment_ViewBinding(final SimpleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSimpleTitle = Utils.findRequiredViewAsType(source, R.id.tv_simple_title, "field 'mTvSimpleTitle'", ShowTextView.class);
    target.mTvSimpleContent = Utils.findRequiredViewAsType(source, R.id.tv_simple_content, "field 'mTvSimpleContent'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ShowTextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    // mViewLine is declared as a plain View, so no type check or cast is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShowTextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleDialogFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSimpleTitle = null;
    target.mTvSimpleContent = null;
    target.mBtnCancel = null;
    target.mIvTop = null;
    target.mViewLine = null;
    target.mBtnConfirm = null;

    // Both listeners are detached before their views are dropped.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
