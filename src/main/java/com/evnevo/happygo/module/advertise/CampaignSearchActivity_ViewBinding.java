/*
 * Binds CampaignSearchActivity's back image, results list and search box, and sends back-button
 * clicks to onViewClicked. The back view is kept so unbind can remove its listener. unbind clears
 * the three fields, and a second call throws.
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

public class CampaignSearchActivity_ViewBinding implements Unbinder {
  private CampaignSearchActivity target;

  private View view2131362618;

  /**
   * Searches the activity's whole window through its decor view.
   */
  public CampaignSearchActivity_ViewBinding(CampaignSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CampaignSearchActivity_ViewBinding(final CampaignSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back, or one that is not an ImageView, throws with the field named in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362618 = view;
    // Clicks pass no view, because onViewClicked takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv_search_specialshop = Utils.findRequiredViewAsType(source, R.id.rv_search_specialshop, "field 'rv_search_specialshop'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  /**
   * Clears the target first, so a repeated unbind throws rather than touching fields that were
   * already cleared.
   */
  @Override
  public void unbind() {
    CampaignSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_search_specialshop = null;
    target.et_search = null;

    // The listener is removed so the back view no longer refers to the activity.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
