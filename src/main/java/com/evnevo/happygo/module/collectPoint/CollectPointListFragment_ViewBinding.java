/*
 * Connects a CollectPointListFragment to its inflated layout. It stores the list and the two tab
 * underline views on the fragment, and routes clicks on iv_back, tab_all and tab_mine through
 * debouncing listeners to onViewClick, whose switch tells them apart by id. The three clicked
 * views are kept so unbind can detach their listeners.
 */
package com.evnevo.happygo.module.collectPoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class CollectPointListFragment_ViewBinding implements Unbinder {
  private CollectPointListFragment target;

  private View view2131362599;

  private View view2131363568;

  private View view2131363571;

  /**
   * There is no one-argument form here; the caller supplies the root view to search, and every id
   * below must exist in it.
   */
  public CollectPointListFragment_ViewBinding(final CollectPointListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLineAll = Utils.findRequiredView(source, R.id.tab_line_all, "field 'tabLineAll'");
    target.tabLineMine = Utils.findRequiredView(source, R.id.tab_line_mine, "field 'tabLineMine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131362599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_all, "method 'onViewClick'");
    view2131363568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "method 'onViewClick'");
    view2131363571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectPointListFragment target = this.target;
    // Throws on a second call, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLineAll = null;
    target.tabLineMine = null;

    view2131362599.setOnClickListener(null);
    view2131362599 = null;
    view2131363568.setOnClickListener(null);
    view2131363568 = null;
    view2131363571.setOnClickListener(null);
    view2131363571 = null;
  }
}
