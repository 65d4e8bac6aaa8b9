/*
 * Binds the exchange list screen's layout views onto an AllExchangeFragment and releases them on
 * unbind(). The constructor resolves each required id under the source view and stores it in a
 * fragment field. Seven of those views also get debouncing click listeners that all forward to the
 * fragment's onViewClick. The other views, including the empty-state and banner views, are bound
 * as fields only. unbind() can run once and nulls every field before detaching the seven listeners
 * through references this class holds.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were already cleared.
   */
  private AllExchangeFragment target;

  /**
   * The seven View fields below mirror exactly the views given click listeners, so unbind() can
   * still reach them after the fragment's fields are nulled.
   */
  private View llSortView;

  private View ivBackView;

  private View ivSearchView;

  private View llFilterView;

  private View laySearchView;

  private View etSearchView;

  private View ivCrossView;

  /**
   * Any missing id or mismatched view type makes the matching lookup throw with the quoted field
   * or method name. An incomplete layout therefore fails during binding.
   */
  public AllExchangeFragment_ViewBinding(final AllExchangeFragment target, View source) {
    this.target = target;

    View view;
    target.sv_exchange = Utils.findRequiredViewAsType(source, R.id.sv_exchange, "field 'sv_exchange'", NestedScrollView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    // Clickable views are found uncast, cast for the fragment field, and the uncast reference is
    // kept here for later detaching.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onViewClick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortView = view;
    // Every listener in this constructor calls the same onViewClick with the clicked View, so that
    // method must tell the seven sources apart from it. Debouncing drops a click that arrives
    // before the previous one has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", ShowTextView.class);
    target.all_exchange = Utils.findRequiredViewAsType(source, R.id.all_exchange, "field 'all_exchange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onViewClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // lay_search is stored as a plain View with no cast, so its field accepts any view type in the
    // layout.
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onViewClick'");
    target.lay_search = view;
    laySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The EditText itself is a click target, so taps on the search field also reach onViewClick.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    ivCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here to the end, views are bound as fields only and get no listener. These include
    // rl_point, which like lay_search is stored uncast.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    // Unlike the typed lookups, findRequiredView performs no type check, so only a missing id can
    // fail here.
    target.rl_point = Utils.findRequiredView(source, R.id.rl_point, "field 'rl_point'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.vp_recommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vp_recommend'", ViewPager.class);
    target.ll_dot_container = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'll_dot_container'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllExchangeFragment target = this.target;
    // A second unbind() throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, including those that have no listener.
    target.sv_exchange = null;
    target.app_bar_layout = null;
    target.rv_filter = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.all_exchange = null;
    target.iv_back = null;
    target.iv_search = null;
    target.ll_filter = null;
    target.lay_search = null;
    target.et_search = null;
    target.iv_cross = null;
    target.tv_title = null;
    target.tv_point = null;
    target.rl_point = null;
    target.mEmptyLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
    target.vp_recommend = null;
    target.ll_dot_container = null;
    target.bannerLayout = null;

    // Listeners are removed through this class's own references, because the fragment's fields
    // were nulled above. Each reference is then dropped.
    llSortView.setOnClickListener(null);
    llSortView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
  }
}
