/*
 * Binds twelve view fields of AutomaticDonationFragment and sends taps on the back, add-month and
 * add-year views to its onClick. Each of those three views is found once, cast to its field type
 * and assigned, then given a debounced listener and kept in its own field. unbind may run once: it
 * clears the fragment's fields, detaches the three listeners and releases the kept views.
 */
package com.evnevo.happygo.module.account.auto_donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AutomaticDonationFragment_ViewBinding implements Unbinder {
  private AutomaticDonationFragment target;

  /**
   * backView, addMonthView and addYearView are kept only so unbind can remove their click
   * listeners.
   */
  private View backView;

  private View addMonthView;

  private View addYearView;

  /**
   * Each lookup is required, so a missing id or a wrong view type fails during construction with
   * the description string naming the field.
   */
  public AutomaticDonationFragment_ViewBinding(final AutomaticDonationFragment target,
      View source) {
    this.target = target;

    View view;
    // A single findRequiredView serves both the field and the listener; castView then checks that
    // the view matches the field's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a repeat tap that arrives before its shared enabled flag is
    // reset, so onClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_month_tv, "field 'addMonthTv' and method 'onClick'");
    target.addMonthTv = Utils.castView(view, R.id.add_month_tv, "field 'addMonthTv'", ShowTextView.class);
    addMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'monthLayout'", LinearLayout.class);
    target.yearRv = Utils.findRequiredViewAsType(source, R.id.year_rv, "field 'yearRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_year_tv, "field 'addYearTv' and method 'onClick'");
    target.addYearTv = Utils.castView(view, R.id.add_year_tv, "field 'addYearTv'", ShowTextView.class);
    addYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", LinearLayout.class);
    target.announcementsTv = Utils.findRequiredViewAsType(source, R.id.announcements_tv, "field 'announcementsTv'", ShowTextView.class);
    target.monthDesc = Utils.findRequiredViewAsType(source, R.id.month_desc, "field 'monthDesc'", ShowTextView.class);
    target.yearDesc = Utils.findRequiredViewAsType(source, R.id.year_desc, "field 'yearDesc'", ShowTextView.class);
  }

  /**
   * Unlike the other binding, this unbind carries no CallSuper marker.
   */
  @Override
  public void unbind() {
    AutomaticDonationFragment target = this.target;
    // Throws if called again after the bindings are cleared, since target was set to null on the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.monthRv = null;
    target.addMonthTv = null;
    target.monthLayout = null;
    target.yearRv = null;
    target.addYearTv = null;
    target.yearLayout = null;
    target.announcementsTv = null;
    target.monthDesc = null;
    target.yearDesc = null;

    // Listeners are detached before the view references are dropped, so the cleared views no
    // longer call into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    addMonthView.setOnClickListener(null);
    addMonthView = null;
    addYearView.setOnClickListener(null);
    addYearView = null;
  }
}
