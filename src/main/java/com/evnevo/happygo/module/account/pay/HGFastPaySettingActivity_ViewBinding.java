/*
 * Binds HGFastPaySettingActivity's views by id under a source view. Clicks on both the start
 * button and the later button go to the same onViewClicked method, which tells them apart by view
 * id. unbind nulls the fields and removes both listeners, and it throws if called twice.
 */
package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HGFastPaySettingActivity_ViewBinding implements Unbinder {
  private HGFastPaySettingActivity target;

  /**
   * Held, like btnLaterView, only so that unbind can clear the listener installed on it.
   */
  private View btnStartFingerPrintView;

  private View btnLaterView;

  public HGFastPaySettingActivity_ViewBinding(HGFastPaySettingActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HGFastPaySettingActivity_ViewBinding(final HGFastPaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.mTvTnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'mTvTnc'", ShowTextView.class);
    // Looked up as a plain view first, so one reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_start_finger_print, "field 'btnStartFingerPrint' and method 'onViewClicked'");
    target.btnStartFingerPrint = Utils.castView(view, R.id.btn_start_finger_print, "field 'btnStartFingerPrint'", ShowTextView.class);
    btnStartFingerPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'onViewClicked'");
    target.btnLater = Utils.castView(view, R.id.btn_later, "field 'btnLater'", ShowTextView.class);
    btnLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // changePasswordTv is bound but gets no click handler here.
    target.changePasswordTv = Utils.findRequiredViewAsType(source, R.id.change_password_tv, "field 'changePasswordTv'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    HGFastPaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_view = null;
    target.ivOpen = null;
    target.mTvTnc = null;
    target.btnStartFingerPrint = null;
    target.btnLater = null;
    target.changePasswordTv = null;

    // Clearing the listeners drops the references they hold to the target activity.
    btnStartFingerPrintView.setOnClickListener(null);
    btnStartFingerPrintView = null;
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
  }
}
