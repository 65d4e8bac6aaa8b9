package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the fragment's views from the inflated source and sends five tappable views to
 * onViewClick. Every lookup is required, so a layout without one of these ids fails here rather
 * than later.
 */
public class AllShareListFragment_ViewBinding implements Unbinder {
  private AllShareListFragment target;

  /**
   * The clickable views are kept here as well as on the target so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View viewIvBack;

  private View viewShareTitleFilter;

  private View viewShareTitleAdd;

  private View viewBtnEmpty;

  private View viewTvClose;

  public AllShareListFragment_ViewBinding(final AllShareListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the message
    // text.
    target.holderViews = Utils.findRequiredView(source, 2131362536, "field 'holderViews'");
    view = Utils.findRequiredView(source, 2131362618, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, 2131362618, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat tap arriving before the previous one has finished
    // posting, so one quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredViewAsType also checks the view's class, so a layout change to another widget
    // type fails at bind time.
    target.barTitle = Utils.findRequiredViewAsType(source, 2131361943, "field 'barTitle'", ShowTextView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, 2131363632, "field 'titleCount'", ShowTextView.class);
    view = Utils.findRequiredView(source, 2131363469, "field 'shareTitleFilter' and method 'onViewClick'");
    target.shareTitleFilter = Utils.castView(view, 2131363469, "field 'shareTitleFilter'", ImageView.class);
    viewShareTitleFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131363468, "field 'shareTitleAdd' and method 'onViewClick'");
    target.shareTitleAdd = Utils.castView(view, 2131363468, "field 'shareTitleAdd'", ImageView.class);
    viewShareTitleAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, 2131363466, "field 'shareRecyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, 2131362649, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, 2131363765, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, 2131363764, "field 'tvEmptyDesc'", ShowTextView.class);
    view = Utils.findRequiredView(source, 2131361994, "field 'btnEmpty' and method 'onViewClick'");
    target.btnEmpty = Utils.castView(view, 2131361994, "field 'btnEmpty'", ShowTextView.class);
    viewBtnEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, 2131362328, "field 'mBtnEmpty'", LinearLayout.class);
    target.rewardSuccessTv = Utils.findRequiredViewAsType(source, 2131363273, "field 'rewardSuccessTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, 2131363732, "field 'tvClose' and method 'onViewClick'");
    target.tvClose = Utils.castView(view, 2131363732, "field 'tvClose'", ImageView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rewardPointBottomTip = Utils.findRequiredViewAsType(source, 2131363272, "field 'rewardPointBottomTip'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131363634, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllShareListFragment target = this.target;
    // A second unbind throws, because target is cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the saved views because the target's fields were already set
    // to null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewShareTitleFilter.setOnClickListener(null);
    viewShareTitleFilter = null;
    viewShareTitleAdd.setOnClickListener(null);
    viewShareTitleAdd = null;
    viewBtnEmpty.setOnClickListener(null);
    viewBtnEmpty = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
