package com.evnevo.happygo.module.account.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds SearchStoreListFragment's view fields and its two click targets. After unbind the fields
 * are null, and a second unbind throws.
 */
public class SearchStoreListFragment_ViewBinding implements Unbinder {
  private SearchStoreListFragment target;

  private View backView;

  private View searchView;

  public SearchStoreListFragment_ViewBinding(final SearchStoreListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must hold every id bound here.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a click that arrives before it re-enables, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSearch, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStoreListFragment target = this.target;
    // this.target is cleared just below, so a repeated unbind fails loudly here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvList = null;
    target.mEmptyLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;

    // Clearing the listeners stops the views from holding handlers that reference the fragment.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
