package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.ZXingView;

/**
 * Binds the scan screen's views into the activity's fields and wires the back button. unbind()
 * reverses both, so the activity holds no views after teardown.
 */
public class ChangePointByScanActivity_ViewBinding implements Unbinder {
  private ChangePointByScanActivity target;

  private View viewScanCodeBack;

  /**
   * Uses the window's decor view as the root, so every id below must exist in the activity's
   * inflated layout.
   */
  public ChangePointByScanActivity_ViewBinding(ChangePointByScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePointByScanActivity_ViewBinding(final ChangePointByScanActivity target, View source) {
    this.target = target;

    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.rl_scanView = Utils.findRequiredViewAsType(source, R.id.rl_scanView, "field 'rl_scanView'", RelativeLayout.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", PreviewView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Looked up as a plain View first because the same view feeds both a field and a click
    // handler. The cast to ImageView happens separately.
    viewScanCodeBack = Utils.findRequiredView(source, R.id.scanCodeBack, "field 'scanCodeBack' and method 'onViewClick'");
    target.scanCodeBack = Utils.castView(viewScanCodeBack, R.id.scanCodeBack, "field 'scanCodeBack'", ImageView.class);
    // The debouncing listener collapses rapid repeat taps, so onViewClick runs once per burst.
    viewScanCodeBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.scan_code_text = Utils.findRequiredViewAsType(source, R.id.scan_code_text, "field 'scan_code_text'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    ChangePointByScanActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.rl_scanView = null;
    target.previewView = null;
    target.statusBarView = null;
    target.scanCodeBack = null;
    target.scan_code_text = null;

    // Detaching the listener drops the anonymous handler's reference to the target.
    viewScanCodeBack.setOnClickListener(null);
    viewScanCodeBack = null;
  }
}
