/*
 * Connects a StoreListDetailFragment to its layout. Clicks on the right icon and the back icon
 * reach the fragment's onViewClicked through debounced listeners. unbind reverses this once,
 * clearing the fields and detaching both listeners.
 */
package com.evnevo.happygo.module.account.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class StoreListDetailFragment_ViewBinding implements Unbinder {
  private StoreListDetailFragment target;

  private View rightView;

  private View backView;

  public StoreListDetailFragment_ViewBinding(final StoreListDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    // iv_right is both a field and a click target. It is looked up once, cast with castView for
    // the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // Kept so that unbind can remove this listener.
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field in the fragment, so it is used only as a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;

    // Detaching the listeners stops both views from holding a reference to the fragment through
    // the captured target.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
