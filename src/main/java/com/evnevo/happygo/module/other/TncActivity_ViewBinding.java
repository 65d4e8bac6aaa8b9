/*
 * Binds a TncActivity's title, close icon and web view fields to views found by id under a source
 * view. Clicks on the close icon and the agree control go to the activity's onViewClicked through
 * debouncing listeners. Every lookup is required, so each id must exist in the layout. unbind
 * clears the fields and listeners, and a second call throws because target is already null.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TncActivity_ViewBinding implements Unbinder {
  private TncActivity target;

  private View viewIvCross;

  private View viewClRoot;

  public TncActivity_ViewBinding(TncActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TncActivity_ViewBinding(final TncActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.mIvCross, "field 'mIvCross' and method 'onViewClicked'");
    target.mIvCross = Utils.castView(view, R.id.mIvCross, "field 'mIvCross'", ImageView.class);
    viewIvCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.mIvAgreeTnc, "method 'onViewClicked'");
    // viewClRoot holds the agree view found here, which has no field, so unbind can detach its
    // listener.
    viewClRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvCross = null;
    target.mWvContent = null;

    viewIvCross.setOnClickListener(null);
    viewIvCross = null;
    viewClRoot.setOnClickListener(null);
    viewClRoot = null;
  }
}
