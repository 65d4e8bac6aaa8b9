/*
 * Connects the views of an inflated scan layout to fields of a MyBarcodeScanFragment and sends
 * taps on four of those views to its onViewClick method. Every lookup is required, so
 * ButterKnife's Utils throws an IllegalStateException naming the field when an id is missing from
 * the layout or a view has the wrong type. Each clickable view is also kept in a private field, so
 * that unbind() can later detach its listener and drop the reference.
 */
package com.evnevo.happygo.module.barcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.ZXingView;

public class MyBarcodeScanFragment_ViewBinding implements Unbinder {
  private MyBarcodeScanFragment target;

  /**
   * Clickable views held only so unbind() can remove their listeners; viewMain holds the back
   * button, which has no field on the fragment.
   */
  private View viewMain;

  private View viewBackEinvoice;

  private View viewScanCode;

  private View viewTypeIn;

  public MyBarcodeScanFragment_ViewBinding(final MyBarcodeScanFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.scan_code_text = Utils.findRequiredViewAsType(source, R.id.scan_code_text, "field 'scan_code_text'", ShowTextView.class);
    target.scanNext = Utils.findRequiredViewAsType(source, R.id.scanNext, "field 'scanNext'", ShowTextView.class);
    target.scan_info = Utils.findRequiredViewAsType(source, R.id.scan_info, "field 'scan_info'", ShowTextView.class);
    // This view is both a field and a click target, so it is found once, cast separately for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_backEinvoice, "field 'll_backEinvoice' and method 'onViewClick'");
    target.ll_backEinvoice = Utils.castView(view, R.id.ll_backEinvoice, "field 'll_backEinvoice'", LinearLayout.class);
    viewBackEinvoice = view;
    // DebouncingOnClickListener folds taps that land in the same frame into one call; the fragment
    // tells the four click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scanCode, "field 'll_scanCode' and method 'onViewClick'");
    target.ll_scanCode = Utils.castView(view, R.id.ll_scanCode, "field 'll_scanCode'", LinearLayout.class);
    viewScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_in, "field 'll_type_in' and method 'onViewClick'");
    target.ll_type_in = Utils.castView(view, R.id.ll_type_in, "field 'll_type_in'", LinearLayout.class);
    viewTypeIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_type_in = Utils.findRequiredViewAsType(source, R.id.tv_type_in, "field 'tv_type_in'", ShowTextView.class);
    target.rl_scanView = Utils.findRequiredViewAsType(source, R.id.rl_scanView, "field 'rl_scanView'", RelativeLayout.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.mZXingView, "field 'mZXingView'", ZXingView.class);
    // The back button is looked up only for its click, so nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBarcodeScanFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.scan_code_text = null;
    target.scanNext = null;
    target.scan_info = null;
    target.ll_backEinvoice = null;
    target.ll_scanCode = null;
    target.ll_type_in = null;
    target.tv_type_in = null;
    target.rl_scanView = null;
    target.previewView = null;
    target.mZXingView = null;

    // Each anonymous listener captures target, so the listeners are removed to stop these views
    // from keeping the fragment reachable.
    viewBackEinvoice.setOnClickListener(null);
    viewBackEinvoice = null;
    viewScanCode.setOnClickListener(null);
    viewScanCode = null;
    viewTypeIn.setOnClickListener(null);
    viewTypeIn = null;
    viewMain.setOnClickListener(null);
    viewMain = null;
  }
}
