/*
 * Butterknife binding for AllStoreListFragment. The constructor fills the fragment's list and
 * title fields and sends clicks on the back button and the search icon to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.evnevo.happygo.module.account.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllStoreListFragment_ViewBinding implements Unbinder {
  private AllStoreListFragment target;

  /**
   * Kept only so unbind can detach the listener from the back button.
   */
  private View view2131362618;

  /**
   * Kept only so unbind can detach the listener from the search icon.
   */
  private View view2131362703;

  public AllStoreListFragment_ViewBinding(final AllStoreListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'mRvStoreList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.topbar_back_cl_center, "field 'mTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.topbar_back_cl_left, "method 'onViewClicked'");
    view2131362618 = view;
    // Debounced listener, so rapid repeat taps collapse into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131362703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllStoreListFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvStoreList = null;
    target.mTitle = null;

    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131362703.setOnClickListener(null);
    view2131362703 = null;
  }
}
