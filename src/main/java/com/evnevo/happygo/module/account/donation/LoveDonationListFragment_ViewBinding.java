package com.evnevo.happygo.module.account.donation;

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

/**
 * Binds the views under source to the fields and click handler of target; unbind reverses this
 * once.
 */
public class LoveDonationListFragment_ViewBinding implements Unbinder {
  private LoveDonationListFragment target;

  private View view2131362708;

  private View view2131362890;

  private View view2131362618;

  private View view2131362790;

  private View view2131362643;

  private View view2131362358;

  private View view2131362857;

  public LoveDonationListFragment_ViewBinding(final LoveDonationListFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or has the wrong type. The quoted
    // text names the field in that error.
    target.rv_action = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rv_action'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131362708 = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // dispatched, so repeated taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onViewClick, so that method must tell the views apart
        // by v.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onViewClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    view2131362890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onViewClick'");
    // There is no cast here, so lay_search must be declared as a plain View or a supertype of it.
    target.lay_search = view;
    view2131362790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    view2131362643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view2131362358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.forceCampaignEmptyLayout = Utils.findRequiredViewAsType(source, R.id.force_campaign_empty_layout, "field 'forceCampaignEmptyLayout'", RelativeLayout.class);
    // This view has no field on target and is bound only for its click. It is kept in
    // view2131362857 solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, 2131362857, "method 'onViewClick'");
    view2131362857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoveDonationListFragment target = this.target;
    // A second unbind throws. The null target marks this binding as already cleared.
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

    // Each listener captures target, so the views would keep the fragment reachable until the
    // listeners are removed here.
    view2131362708.setOnClickListener(null);
    view2131362708 = null;
    view2131362890.setOnClickListener(null);
    view2131362890 = null;
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131362790.setOnClickListener(null);
    view2131362790 = null;
    view2131362643.setOnClickListener(null);
    view2131362643 = null;
    view2131362358.setOnClickListener(null);
    view2131362358 = null;
    view2131362857.setOnClickListener(null);
    view2131362857 = null;
  }
}
