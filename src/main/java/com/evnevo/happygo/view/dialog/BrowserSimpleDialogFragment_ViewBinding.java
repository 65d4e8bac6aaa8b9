/*
 * The ButterKnife binder for BrowserSimpleDialogFragment. The constructor finds each view by ID
 * under source, assigns it to the fragment with a type check, and attaches debounced click
 * listeners that forward to onViewClicked for the link line, the cancel button and the confirm
 * button. unbind nulls the fragment's fields, detaches the three listeners and drops its own
 * references. The fragment stores this binder and calls unbind from onDestroyView.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class BrowserSimpleDialogFragment_ViewBinding implements Unbinder {
  private BrowserSimpleDialogFragment target;

  /**
   * Holds the link line after binding so that unbind can detach its click listener; the next two
   * fields do the same for the cancel and confirm buttons.
   */
  private View view7f0a07de;

  private View view7f0a00c2;

  private View view7f0a00c7;

  @UiThread
  public BrowserSimpleDialogFragment_ViewBinding(final BrowserSimpleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvSimpleTitle = Utils.findRequiredViewAsType(source, R.id.tv_simple_title, "field 'mTvSimpleTitle'", ShowTextView.class);
    target.mTvSimpleContent = Utils.findRequiredViewAsType(source, R.id.tv_simple_content, "field 'mTvSimpleContent'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.Tv_link_content, "field 'mTvLinkContent' and method 'onViewClicked'");
    target.mTvLinkContent = Utils.castView(view, R.id.Tv_link_content, "field 'mTvLinkContent'", ShowTextView.class);
    view7f0a07de = view;
    // All three clickable views share onViewClicked, which decides what to do from the clicked
    // view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ShowTextView.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The top image and the divider have no click handling, so only their fields are assigned.
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShowTextView.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserSimpleDialogFragment target = this.target;
    // Throws if bindings were already cleared, so a second unbind fails loudly instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSimpleTitle = null;
    target.mTvSimpleContent = null;
    target.mTvLinkContent = null;
    target.mBtnCancel = null;
    target.mIvTop = null;
    target.mViewLine = null;
    target.mBtnConfirm = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener
    // before the stored view is dropped.
    view7f0a07de.setOnClickListener(null);
    view7f0a07de = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
