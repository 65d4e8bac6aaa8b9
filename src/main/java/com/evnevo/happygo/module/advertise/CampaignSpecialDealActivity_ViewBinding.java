/*
 * Binds the views of CampaignSpecialDealActivity's layout to the activity's fields and wires the
 * back button's click to onViewClick(). A constructor looks up each view by id and assigns it to
 * the target, and unbind() later nulls those fields and detaches the listener. The binding is
 * single use: one construction, then at most one unbind() call.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CampaignSpecialDealActivity_ViewBinding implements Unbinder {
  private CampaignSpecialDealActivity target;

  private View ivBackClickView;

  public CampaignSpecialDealActivity_ViewBinding(CampaignSpecialDealActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the required lookups below find
    // nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public CampaignSpecialDealActivity_ViewBinding(final CampaignSpecialDealActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept separately so unbind() can still detach the listener after the target's field has been
    // nulled.
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, so the activity is not told which view was clicked.
        target.onViewClick();
      }
    });
    target.rv_filter_result = Utils.findRequiredViewAsType(source, R.id.rv_filter_result, "field 'rv_filter_result'", RecyclerView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", ShowTextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    CampaignSpecialDealActivity target = this.target;
    // A second unbind() throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_filter_result = null;
    target.barTitle = null;
    target.et_search = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
