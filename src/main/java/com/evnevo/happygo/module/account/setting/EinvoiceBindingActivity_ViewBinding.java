package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class EinvoiceBindingActivity_ViewBinding implements Unbinder {
  private EinvoiceBindingActivity target;

  private View viewIvBack;

  private View viewIvRight;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public EinvoiceBindingActivity_ViewBinding(EinvoiceBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EinvoiceBindingActivity_ViewBinding(final EinvoiceBindingActivity target, View source) {
    this.target = target;

    View view;
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'mWvContent'", WebView.class);
    // A missing ivBack or ivRight throws here, while tvTitle and tvRight are optional and are left
    // null when absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both buttons call the same onViewClicked(View), which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", ShowTextView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tvRight, "field 'tvRight'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EinvoiceBindingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;

    // Listeners are detached so these views stop holding the activity through the anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
