/*
 * Connects EinvoiceAgreeTermsDialog to its inflated layout. The constructor finds each required
 * view by id, casts it and stores it in the dialog's field of the same name. It also gives the
 * four clickable views a debouncing listener that forwards to the dialog's onViewClicked. Those
 * four views are kept here as well, so unbind can detach their listeners after it clears the
 * dialog's fields. The dialog's onDestroyView calls unbind through the Unbinder it got from
 * ButterKnife.bind.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class EinvoiceAgreeTermsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second unbind checks it to detect that the bindings are
   * already cleared.
   */
  private EinvoiceAgreeTermsDialog target;

  private View viewIvClose;

  private View viewCheckboxFunction;

  private View viewCheckboxData;

  private View viewTvAgree;

  @UiThread
  public EinvoiceAgreeTermsDialog_ViewBinding(EinvoiceAgreeTermsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout. The
    // description names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has handled, so
    // rapid taps on close or agree do not call onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in this class.
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_function, "field 'checkbox_function' and method 'onViewClicked'");
    target.checkbox_function = Utils.castView(view, R.id.checkbox_function, "field 'checkbox_function'", CheckBox.class);
    viewCheckboxFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_data, "field 'checkbox_data' and method 'onViewClicked'");
    target.checkbox_data = Utils.castView(view, R.id.checkbox_data, "field 'checkbox_data'", CheckBox.class);
    viewCheckboxData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.terms_webview = Utils.findRequiredViewAsType(source, R.id.terms_webview, "field 'terms_webview'", WebView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EinvoiceAgreeTermsDialog target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.ll_pic = null;
    target.iv_pic = null;
    target.ll_terms = null;
    target.checkbox_function = null;
    target.checkbox_data = null;
    target.terms_webview = null;
    target.tv_check = null;
    target.tv_agree = null;

    // Detaching the listeners stops these views from reaching the dialog through the forwarding
    // listeners after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewCheckboxFunction.setOnClickListener(null);
    viewCheckboxFunction = null;
    viewCheckboxData.setOnClickListener(null);
    viewCheckboxData = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
  }
}
