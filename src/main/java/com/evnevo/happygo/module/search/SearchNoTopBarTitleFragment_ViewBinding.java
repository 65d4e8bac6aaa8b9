/*
 * Butter Knife binding for the search fragment: the constructor finds the four views in the
 * inflated layout and assigns them to the fragment fields. It also sets click listeners on the
 * cross and back icons that call onViewClick and onViewClicked. The two clickable views are kept
 * so unbind can detach their listeners; unbind also nulls every bound field and can run only once.
 */
package com.evnevo.happygo.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class SearchNoTopBarTitleFragment_ViewBinding implements Unbinder {
  private SearchNoTopBarTitleFragment target;

  private View ivCrossView;

  private View ivBackView;

  public SearchNoTopBarTitleFragment_ViewBinding(final SearchNoTopBarTitleFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    ivCrossView = view;
    // Debounced so a rapid second tap is dropped; the clicked view is passed on so onViewClick can
    // check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rv_search_specialshop = Utils.findRequiredViewAsType(source, R.id.rv_search_specialshop, "field 'rv_search_specialshop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchNoTopBarTitleFragment target = this.target;
    // A second unbind fails because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cross = null;
    target.et_search = null;
    target.iv_back = null;
    target.rv_search_specialshop = null;

    // Listeners are removed so the views no longer reach the fragment.
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
