/*
 * Connects PolicyFragment's two title views and its five clickable views to the layout passed as
 * source. Each clickable view gets a debouncing listener that forwards to the single
 * onViewClicked, which dispatches on the view's id. unbind nulls the fragment's fields and
 * detaches every listener, and it may run only once per binding.
 */
package com.evnevo.happygo.module.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PolicyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check there makes a repeated unbind throw.
   */
  private PolicyFragment target;

  /**
   * Each view field holds one clickable view so that unbind can remove its listener; this class
   * reads them nowhere else.
   */
  private View view7f0a033a;

  private View view7f0a0483;

  private View view7f0a0484;

  private View view7f0a0485;

  private View view7f0a0486;

  public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleHost, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    // findRequiredView throws if the id is missing, so the layout must contain all five clickable
    // ids.
    view = Utils.findRequiredView(source, R.id.ib_backHost, "method 'onViewClicked'");
    view7f0a033a = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until the main
    // thread runs its next queued task, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewPrivacy, "method 'onViewClicked'");
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewRightsAndDuties, "method 'onViewClicked'");
    view7f0a0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewIntellectual, "method 'onViewClicked'");
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pointsExpiryDateRule, "method 'onViewClicked'");
    view7f0a0486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as spent even though the
    // remaining steps use the local copy.
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;

    // The listeners are detached as well as the fields nulled, so the views stop holding anonymous
    // classes that reference the fragment.
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
    view7f0a0484.setOnClickListener(null);
    view7f0a0484 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
  }
}
