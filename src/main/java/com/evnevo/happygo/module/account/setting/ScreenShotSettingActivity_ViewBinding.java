/*
 * Binds ScreenShotSettingActivity's title, right-side text and screenshot switch, and wires the
 * back view to the activity's onViewClicked. A missing id throws at construction; unbind clears
 * the fields and listener and throws on a second call.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ScreenShotSettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so a repeated call can be detected.
   */
  private ScreenShotSettingActivity target;

  /**
   * Retained only to detach its listener later; the activity has no field for it.
   */
  private View backView;

  /**
   * Uses the decor view, so the activity's layout must already be set.
   */
  public ScreenShotSettingActivity_ViewBinding(ScreenShotSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenShotSettingActivity_ViewBinding(final ScreenShotSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mSwitchScreenShot = Utils.findRequiredViewAsType(source, R.id.switch_screen_shot, "field 'mSwitchScreenShot'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards without the view, as the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScreenShotSettingActivity target = this.target;
    // Signals a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSwitchScreenShot = null;

    // Clearing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
