/*
 * Connects PersonalPopDialogFragment's title and list fields to the inflated layout, and sends
 * taps on the cancel text and the OK button to its onViewClicked. Each lookup throws when the view
 * is missing or of the wrong type. The two clickable views are kept so that unbind can remove
 * their listeners.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PersonalPopDialogFragment_ViewBinding implements Unbinder {
  private PersonalPopDialogFragment target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public PersonalPopDialogFragment_ViewBinding(final PersonalPopDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'mTvTitle'", ShowTextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_dialog, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView_Cancel_Dialog, "method 'onViewClicked'");
    cancelView = view;
    // Debouncing makes a burst of taps on either control call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_OK_Dialog, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPopDialogFragment target = this.target;
    // Calling unbind a second time throws; PersonalPopDialogFragment calls it from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
