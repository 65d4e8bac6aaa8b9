/*
 * Wires the views of an AllShareListFragment's layout into that fragment's fields and sends clicks
 * from five of them to its onViewClick, then undoes all of it in unbind. The constructor looks up
 * each view by id in source, and ButterKnife's Utils throws if a required view is missing or has
 * the wrong type. It keeps its own references to the clickable views so that unbind can remove
 * their listeners after the fragment's fields are cleared. unbind may run only once per binding.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllShareListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings have already been cleared.
   */
  private AllShareListFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View ivBackView;

  private View shareTitleFilterView;

  private View shareTitleAddView;

  private View btnEmptyView;

  private View tvCloseView;

  public AllShareListFragment_ViewBinding(AllShareListFragment target, View source) {
    this.target = target;

    target.holderViews = Utils.findRequiredView(source, R.id.holder_views, "field 'holderViews'");
    View view;
    // The description names both the field and the click method, and ButterKnife puts it into the
    // error when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks. All five clickable views call the same
    // onViewClick, so the fragment must tell them apart by the clicked view, such as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", ShowTextView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.share_title_filter, "field 'shareTitleFilter' and method 'onViewClick'");
    target.shareTitleFilter = Utils.castView(view, R.id.share_title_filter, "field 'shareTitleFilter'", ImageView.class);
    shareTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_title_add, "field 'shareTitleAdd' and method 'onViewClick'");
    target.shareTitleAdd = Utils.castView(view, R.id.share_title_add, "field 'shareTitleAdd'", ImageView.class);
    shareTitleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_recycler_view, "field 'shareRecyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'btnEmpty' and method 'onViewClick'");
    // btnEmpty is typed as a ShowTextView, so any view behind btn_empty that is not one fails this
    // cast.
    target.btnEmpty = Utils.castView(view, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    btnEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // mBtnEmpty holds the empty_layout container, a LinearLayout, not the btn_empty view bound
    // above.
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mBtnEmpty'", LinearLayout.class);
    target.rewardSuccessTv = Utils.findRequiredViewAsType(source, R.id.reward_success_tv, "field 'rewardSuccessTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.rewardPointBottomTip = Utils.findRequiredViewAsType(source, R.id.reward_point_bottom_tip, "field 'rewardPointBottomTip'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllShareListFragment target = this.target;
    // A second unbind lands here and throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the guard above still holds if a later step
    // throws.
    this.target = null;

    target.holderViews = null;
    target.ivBack = null;
    target.barTitle = null;
    target.titleCount = null;
    target.shareTitleFilter = null;
    target.shareTitleAdd = null;
    target.shareRecyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmpty = null;
    target.mBtnEmpty = null;
    target.rewardSuccessTv = null;
    target.tvClose = null;
    target.rewardPointBottomTip = null;
    target.titleLayout = null;

    // The saved views are used here because the fragment's fields were already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareTitleFilterView.setOnClickListener(null);
    shareTitleFilterView = null;
    shareTitleAddView.setOnClickListener(null);
    shareTitleAddView = null;
    btnEmptyView.setOnClickListener(null);
    btnEmptyView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
