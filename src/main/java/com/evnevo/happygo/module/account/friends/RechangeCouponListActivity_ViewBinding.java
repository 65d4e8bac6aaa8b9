/*
 * Connects RechangeCouponListActivity to its layout by looking up each annotated view id in a
 * source view and storing it in the matching field. The back and send views also get debounced
 * click listeners that both forward to the activity's onClick. The one-argument constructor uses
 * the activity window's decor view as the source. unbind nulls every field and detaches both
 * listeners, and it throws if called a second time.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class RechangeCouponListActivity_ViewBinding implements Unbinder {
  private RechangeCouponListActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  private View viewIvBack;

  private View viewBtnSend;

  public RechangeCouponListActivity_ViewBinding(RechangeCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechangeCouponListActivity_ViewBinding(final RechangeCouponListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source; the quoted description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    target.llBtnEmpty = Utils.findRequiredViewAsType(source, R.id.ll_btn_empty, "field 'llBtnEmpty'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechangeCouponListActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.rv_list = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.btnEmpty = null;
    target.llBtnEmpty = null;
    target.mEmptyLayout = null;
    target.btnSend = null;

    // The listeners are removed so these views no longer hold a reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
