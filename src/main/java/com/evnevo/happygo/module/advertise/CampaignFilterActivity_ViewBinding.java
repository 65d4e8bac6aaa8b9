/*
 * Binds CampaignFilterActivity's annotated view fields to views found in a source view, and sends
 * clicks on the back, special-deal, reset and filter views to its onViewClick. Each click view is
 * kept in a field so unbind can detach its listener. unbind clears both the fragment's view fields
 * and those listeners, and a second call throws.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CampaignFilterActivity_ViewBinding implements Unbinder {
  private CampaignFilterActivity target;

  /**
   * The four stored click views exist only so unbind can remove their listeners.
   */
  private View view2131362618;

  private View view2131363326;

  private View view2131363869;

  private View view2131363292;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
   * wrong type, naming the field in the message.
   */
  public CampaignFilterActivity_ViewBinding(final CampaignFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_special_deal = Utils.findRequiredViewAsType(source, R.id.rv_special_deal, "field 'rv_special_deal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362618 = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special_deal, "field 'rl_special_deal' and method 'onViewClick'");
    target.rl_special_deal = Utils.castView(view, R.id.rl_special_deal, "field 'rl_special_deal'", RelativeLayout.class);
    view2131363326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    view2131363869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    // The filter view has no field on the fragment, only a click handler, so it is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.filter, "method 'onViewClick'");
    view2131363292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CampaignFilterActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv_type = null;
    target.rv_special_deal = null;
    target.iv_back = null;
    target.rl_special_deal = null;
    target.tv_right = null;
    target.tv_bottom = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131363326.setOnClickListener(null);
    view2131363326 = null;
    view2131363869.setOnClickListener(null);
    view2131363869 = null;
    view2131363292.setOnClickListener(null);
    view2131363292 = null;
  }
}
