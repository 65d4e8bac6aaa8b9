/*
 * Binds the views of ForceCampaignFragment's layout to the fragment's fields and routes clicks on
 * eleven views to the fragment's onViewClick(View). The constructor works through the ids in
 * order: some views only fill a field, some fill a field and get a listener, and four get only a
 * listener. Because every listener calls the same handler with the clicked view, the fragment must
 * tell clicks apart by the view it receives. unbind() may run once; it nulls every field it set,
 * then detaches every listener from the views held here.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ForceCampaignFragment_ViewBinding implements Unbinder {
  private ForceCampaignFragment target;

  /**
   * Each *ClickView field keeps a view that was given a listener, so unbind() can remove that
   * listener without going through the target's fields.
   */
  private View ivSearchClickView;

  private View laySearchClickView;

  private View ivCrossClickView;

  private View etSearchClickView;

  private View tvTitleClickView;

  private View btnSubscribeClickView;

  private View mActivityGiftIvClickView;

  /**
   * clickView0 to clickView3 hold views that have a listener but no field on the target, so these
   * references are the only way unbind() can reach them.
   */
  private View clickView0;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  /**
   * No constructor here supplies a root view, so the caller must pass the fragment's inflated
   * layout as source. Lookups run in the order written, and the first missing id stops the
   * binding.
   */
  public ForceCampaignFragment_ViewBinding(final ForceCampaignFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.sv_list = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'sv_list'", NestedScrollView.class);
    target.rv_layout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rv_layout'", LinearLayout.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.rv_action = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rv_action'", RecyclerView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", ShowTextView.class);
    // The lookup and the cast are separate steps so the same uncast view can be kept for the
    // listener. The description names both the field and the method for the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single shared handler find out which view was clicked, for example by
        // its id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onViewClick'");
    // Assigned with no cast, so the target's field takes the view as a plain View.
    target.lay_search = view;
    laySearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    ivCrossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The search text box also gets a click listener, so tapping it reaches onViewClick as well as
    // giving it focus.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "field 'btnSubscribe' and method 'onViewClick'");
    target.btnSubscribe = Utils.castView(view, R.id.btnSubscribe, "field 'btnSubscribe'", TextView.class);
    btnSubscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The empty-state views are only looked up and get no listeners, so unbind() has nothing to
    // detach for them.
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.mTvEmptyDesc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.mBtnEmpty, "field 'mBtnEmpty'", ShowTextView.class);
    target.forceCampaignEmptyLayout = Utils.findRequiredViewAsType(source, R.id.forceCampaignEmptyLayout, "field 'forceCampaignEmptyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mActivityGiftIv, "field 'mActivityGiftIv' and method 'onViewClick'");
    target.mActivityGiftIv = Utils.castView(view, R.id.mActivityGiftIv, "field 'mActivityGiftIv'", ImageView.class);
    mActivityGiftIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The id llEvent differs from the field name, and the description string uses the field name,
    // mLlEvent.
    target.mLlEvent = Utils.findRequiredViewAsType(source, R.id.llEvent, "field 'mLlEvent'", LinearLayout.class);
    target.mRvEvent = Utils.findRequiredViewAsType(source, R.id.rvEvent, "field 'mRvEvent'", RecyclerView.class);
    // This binding is for the method only: the view is kept in clickView0 but is never assigned to
    // a field on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClick'");
    clickView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_activity, "method 'onViewClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back button also goes through onViewClick(v), unlike the activity binding, which calls a
    // no-argument handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nothing, "method 'onViewClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForceCampaignFragment target = this.target;
    // Calling unbind() twice throws, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment must not use its views after unbind().
    target.sv_list = null;
    target.rv_layout = null;
    target.rv_filter = null;
    target.rv_action = null;
    target.tv_filter = null;
    target.iv_search = null;
    target.lay_search = null;
    target.iv_cross = null;
    target.et_search = null;
    target.tv_title = null;
    target.btnSubscribe = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
    target.forceCampaignEmptyLayout = null;
    target.mActivityGiftIv = null;
    target.mLlEvent = null;
    target.mRvEvent = null;

    // The listeners are removed through the stored views rather than the target's fields, which
    // have just been nulled and cannot cover the four views that have no field.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    laySearchClickView.setOnClickListener(null);
    laySearchClickView = null;
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    btnSubscribeClickView.setOnClickListener(null);
    btnSubscribeClickView = null;
    mActivityGiftIvClickView.setOnClickListener(null);
    mActivityGiftIvClickView = null;
    clickView0.setOnClickListener(null);
    clickView0 = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
