/*
 * Wires EinvoiceSettingActivity's title, right-hand text and unbind switch fields from the given
 * root view, and sends taps on the back icon to its no-argument onViewClicked. unbind nulls those
 * fields and removes the back icon's listener; calling unbind twice throws.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class EinvoiceSettingActivity_ViewBinding implements Unbinder {
  private EinvoiceSettingActivity target;

  /**
   * Kept only so that unbind can clear its listener.
   */
  private View viewIvBack;

  public EinvoiceSettingActivity_ViewBinding(EinvoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EinvoiceSettingActivity_ViewBinding(final EinvoiceSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", ShowTextView.class);
    target.mSwitchUnbind = Utils.findRequiredViewAsType(source, R.id.switchUnbind, "field 'mSwitchUnbind'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is dropped because the target handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EinvoiceSettingActivity target = this.target;
    // Because target was set to null by the first call, a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSwitchUnbind = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
