/*
 * Looks up six views of the scan screen by id in the given root and stores them on the activity's
 * fields. It then routes clicks on the back icon to the activity's onViewClick. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set. Every lookup is required, so a layout missing any id fails at construction, and unbind
 * reverses the work and may run only once.
 */
package com.evnevo.happygo.module.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MLKitQRCodeUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.BarcodeType;
import com.zxing.QRCodeView;
import com.zxing.ZXingView;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that ChangePointByScanActivity declares; unbind releases them.
 */
public class ChangePointByScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChangePointByScanActivity target;

  /**
   * Holds the back icon view so unbind can still detach its listener after the activity's fields
   * are nulled.
   */
  private View view0;

  @UiThread
  public ChangePointByScanActivity_ViewBinding(ChangePointByScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePointByScanActivity_ViewBinding(final ChangePointByScanActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.mZXingView, "field 'mZXingView'", ZXingView.class);
    target.scanCodeBack = Utils.findRequiredViewAsType(source, R.id.scanCodeBack, "field 'scanCodeBack'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.scan_code_text = Utils.findRequiredViewAsType(source, R.id.scan_code_text, "field 'scan_code_text'", ShowTextView.class);
    target.rl_scanView = Utils.findRequiredViewAsType(source, R.id.rl_scanView, "field 'rl_scanView'", RelativeLayout.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    // The back icon is looked up a second time here, only to attach the click handler; it is the
    // same view already stored in scanCodeBack.
    view = Utils.findRequiredView(source, R.id.scanCodeBack, "method 'onViewClick'");
    view0 = view;
    // Passes the clicked view itself, so onViewClick can tell which view was tapped by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePointByScanActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.scanCodeBack = null;
    target.statusBarView = null;
    target.scan_code_text = null;
    target.rl_scanView = null;
    target.previewView = null;

    // The listener is removed because the anonymous class captures the activity through target and
    // would keep it reachable from the view.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
