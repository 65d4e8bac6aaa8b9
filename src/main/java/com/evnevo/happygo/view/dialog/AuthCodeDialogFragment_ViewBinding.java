/*
 * The ButterKnife binder for AuthCodeDialogFragment. The constructor looks up each view by ID and
 * assigns it to the fragment's fields, type-checking the typed ones. It attaches debounced click
 * listeners to the cancel and confirm buttons that forward to onViewClicked. unbind nulls the
 * fields and detaches those listeners.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AuthCodeDialogFragment_ViewBinding implements Unbinder {
  private AuthCodeDialogFragment target;

  /**
   * Keeps the cancel button so that unbind can remove its listener after the fragment's field has
   * been cleared.
   */
  private View view7f0a00c2;

  private View view7f0a00c7;

  @UiThread
  public AuthCodeDialogFragment_ViewBinding(final AuthCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    target.layLine = Utils.findRequiredView(source, R.id.lay_line, "field 'layLine'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ShowTextView.class);
    view7f0a00c2 = view;
    // The debounced listener drops rapid repeat taps. Both buttons forward to the same
    // onViewClicked, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", ShowTextView.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCodeDialogFragment target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layTitle = null;
    target.layLine = null;
    target.btnCancel = null;
    target.viewLine = null;
    target.btnConfirm = null;
    target.authCode = null;

    // Removing the listeners stops the buttons from holding a reference to the fragment through
    // the anonymous listener classes.
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
