/*
 * Wires FastLoginSettingActivity's title, right-hand text, two switches, terms text and pattern
 * row from the given root view. It sends taps on btn_open and on the back icon to the activity's
 * onViewClicked, passing the tapped view. unbind nulls those fields and removes both listeners; it
 * throws if the bindings were already cleared.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FastLoginSettingActivity_ViewBinding implements Unbinder {
  private FastLoginSettingActivity target;

  private View viewSettingItem;

  /**
   * Kept so that unbind can remove the back icon's listener.
   */
  private View viewIvBack;

  public FastLoginSettingActivity_ViewBinding(FastLoginSettingActivity target) {
    // Using the decor view requires the activity's layout to be set already; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FastLoginSettingActivity_ViewBinding(final FastLoginSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", ShowTextView.class);
    target.mSwitchNotifyCouponMsg = Utils.findRequiredViewAsType(source, R.id.switchNotifyCouponMsg, "field 'mSwitchNotifyCouponMsg'", SwitchCompat.class);
    target.mTvTnc = Utils.findRequiredViewAsType(source, R.id.tvTnc, "field 'mTvTnc'", ShowTextView.class);
    target.mSwitchPatternRecognition = Utils.findRequiredViewAsType(source, R.id.switchPatternRecognition, "field 'mSwitchPatternRecognition'", SwitchCompat.class);
    // btnPatternRecognition is bound as a field only; no listener is set on it here.
    target.btnPatternRecognition = Utils.findRequiredViewAsType(source, R.id.btnPatternRecognition, "field 'btnPatternRecognition'", LinearLayout.class);
    // This view is kept only so its listener can be cleared;
    // its clicks reach onViewClicked, which ignores them.
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    viewSettingItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastLoginSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSwitchNotifyCouponMsg = null;
    target.mTvTnc = null;
    target.mSwitchPatternRecognition = null;
    target.btnPatternRecognition = null;

    // Both listeners are removed so that neither view keeps a listener that holds the activity.
    viewSettingItem.setOnClickListener(null);
    viewSettingItem = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
