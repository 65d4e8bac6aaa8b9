/*
 * Binds a LoveDonationListFragment's view fields to views found under a given root view and sends
 * clicks on six of them to the fragment's onViewClick. The constructor looks up each id and casts
 * it to the widget type the field needs. It also keeps its own reference to every clickable view.
 * unbind nulls the fragment's fields and then uses those kept references to detach the listeners.
 * A second unbind call throws because target is already null.
 */
package com.evnevo.happygo.module.more.donation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class LoveDonationListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is what marks the bindings as
   * already cleared.
   */
  private LoveDonationListFragment target;

  /**
   * Each of these six fields holds one view that got a click listener, so unbind can still reach
   * it after the fragment's own fields are nulled.
   */
  private View view7f0a021c;

  private View view7f0a02f1;

  private View view7f0a0208;

  private View view7f0a0251;

  private View view7f0a02a6;

  private View view7f0a016b;

  public LoveDonationListFragment_ViewBinding(final LoveDonationListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing under source or the
    // view has another type, so a layout without any of these ids cannot be bound.
    target.rv_action = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rv_action'", RecyclerView.class);
    // The description string only feeds the error message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f0a0251 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so onViewClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same method, so the fragment must tell the views apart by the
        // clicked view's id.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onViewClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    view7f0a02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onViewClick'");
    // lay_search is stored as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.lay_search = view;
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    view7f0a021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The search EditText also gets a click listener, so taps on the input reach onViewClick like
    // the buttons do.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view7f0a016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The remaining views are only assigned to fields and get no listeners, so unbind has nothing
    // to detach for them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.forceCampaignEmptyLayout = Utils.findRequiredViewAsType(source, R.id.force_campaign_empty_layout, "field 'forceCampaignEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after the field itself is
    // set to null.
    LoveDonationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_action = null;
    target.iv_search = null;
    target.ll_filter = null;
    target.iv_back = null;
    target.lay_search = null;
    target.iv_cross = null;
    target.et_search = null;
    target.tv_title = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
    target.emptyLayout = null;
    target.forceCampaignEmptyLayout = null;

    // Detaching the listeners through the saved fields matters because each anonymous listener
    // captures the fragment, and a view kept alive elsewhere would otherwise keep the fragment
    // reachable.
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a021c.setOnClickListener(null);
    view7f0a021c = null;
    view7f0a016b.setOnClickListener(null);
    view7f0a016b = null;
  }
}
