/*
 * Binds the views of the activity_scan_code layout, rooted in a RelativeLayout, into typed fields.
 * These include a CameraX PreviewView, a ZXingView and a ScanOverlayView. inflate builds the tree
 * and passes it to bind. bind looks up thirteen children by ID in a fixed order and either builds
 * the object or throws, naming the first ID not found. Binding only stores references; nothing in
 * this class starts or configures the camera or scanner views.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ScanOverlayView;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.ZXingView;

public final class ActivityScanCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backEinvoice;

  @NonNull
  public final LinearLayout llTypeIn;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView scanCodeBack;

  @NonNull
  public final LinearLayout scanCodeMy;

  @NonNull
  public final ShowTextView scanCodeNext;

  @NonNull
  public final ShowTextView scanCodeText;

  /**
   * Found beneath the root by ID, so it is a different RelativeLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout scanCodeView;

  @NonNull
  public final ZXingView scanCodeViewZxing;

  @NonNull
  public final ShowTextView scanInfo;

  @NonNull
  public final ScanOverlayView scanOverView;

  /**
   * Typed as plain View, so any view class under status_bar_view passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShowTextView tvTypeIn;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backEinvoice, @NonNull LinearLayout llTypeIn,
      @NonNull PreviewView previewView, @NonNull ImageView scanCodeBack,
      @NonNull LinearLayout scanCodeMy, @NonNull ShowTextView scanCodeNext,
      @NonNull ShowTextView scanCodeText, @NonNull RelativeLayout scanCodeView,
      @NonNull ZXingView scanCodeViewZxing, @NonNull ShowTextView scanInfo,
      @NonNull ScanOverlayView scanOverView, @NonNull View statusBarView,
      @NonNull ShowTextView tvTypeIn) {
    this.rootView = rootView;
    this.backEinvoice = backEinvoice;
    this.llTypeIn = llTypeIn;
    this.previewView = previewView;
    this.scanCodeBack = scanCodeBack;
    this.scanCodeMy = scanCodeMy;
    this.scanCodeNext = scanCodeNext;
    this.scanCodeText = scanCodeText;
    this.scanCodeView = scanCodeView;
    this.scanCodeViewZxing = scanCodeViewZxing;
    this.scanInfo = scanInfo;
    this.scanOverView = scanOverView;
    this.statusBarView = statusBarView;
    this.tvTypeIn = tvTypeIn;
  }

  /**
   * Returns the RelativeLayout passed to bind, not any of the child views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but with attach set to false, then adds the root
   * itself. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Every lookup assigns id first, so a break out of this block leaves id set to the view that
    // was missing.
    missingId: {
      id = R.id.back_einvoice;
      LinearLayout backEinvoice = ViewBindings.findChildViewById(rootView, id);
      if (backEinvoice == null) {
        break missingId;
      }

      id = R.id.llTypeIn;
      LinearLayout llTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (llTypeIn == null) {
        break missingId;
      }

      id = R.id.previewView;
      // PreviewView comes from the CameraX view library; a view of another class under previewView
      // fails the implicit cast with ClassCastException rather than the missing-view error.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanCodeBack;
      ImageView scanCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeBack == null) {
        break missingId;
      }

      id = R.id.scanCodeMy;
      LinearLayout scanCodeMy = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeMy == null) {
        break missingId;
      }

      id = R.id.scanCodeNext;
      ShowTextView scanCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeNext == null) {
        break missingId;
      }

      id = R.id.scanCodeText;
      ShowTextView scanCodeText = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeText == null) {
        break missingId;
      }

      id = R.id.scanCodeView;
      RelativeLayout scanCodeView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeView == null) {
        break missingId;
      }

      id = R.id.scanCodeViewZxing;
      // ZXingView is looked up like any other child; its type check happens only through the cast
      // implied by the variable.
      ZXingView scanCodeViewZxing = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeViewZxing == null) {
        break missingId;
      }

      id = R.id.scanInfo;
      ShowTextView scanInfo = ViewBindings.findChildViewById(rootView, id);
      if (scanInfo == null) {
        break missingId;
      }

      id = R.id.scanOverView;
      ScanOverlayView scanOverView = ViewBindings.findChildViewById(rootView, id);
      if (scanOverView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvTypeIn;
      ShowTextView tvTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIn == null) {
        break missingId;
      }

      // Unlike the layouts with an rlRoot field, this one casts the root only here, after all
      // thirteen lookups have succeeded.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, backEinvoice, llTypeIn,
          previewView, scanCodeBack, scanCodeMy, scanCodeNext, scanCodeText, scanCodeView,
          scanCodeViewZxing, scanInfo, scanOverView, statusBarView, tvTypeIn);
    }
    // id holds the first lookup that came back null; getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
