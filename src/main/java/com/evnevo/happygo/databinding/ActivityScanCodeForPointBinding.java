/*
 * Holds typed references to the scan-for-point screen's root RelativeLayout and its seven named
 * children, including both a camera PreviewView and a ZXingView. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves each child by ID and constructs the holder
 * only after every lookup succeeds; otherwise it throws. The fields are final and assigned once,
 * so a built instance always refers to one complete view tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ScanOverlayView;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.ZXingView;

import androidx.viewbinding.ViewBindings;

public final class ActivityScanCodeForPointBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView scanCodeBack;

  @NonNull
  public final ShowTextView scanCodeText;

  @NonNull
  public final RelativeLayout scanCodeView;

  @NonNull
  public final ZXingView scanCodeViewZxing;

  @NonNull
  public final ScanOverlayView scanOverView;

  @NonNull
  public final View statusBarView;

  /**
   * Reachable only from bind, which has already checked each argument against null.
   */
  private ActivityScanCodeForPointBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView previewView, @NonNull ImageView scanCodeBack,
      @NonNull ShowTextView scanCodeText, @NonNull RelativeLayout scanCodeView,
      @NonNull ZXingView scanCodeViewZxing, @NonNull ScanOverlayView scanOverView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.scanCodeBack = scanCodeBack;
    this.scanCodeText = scanCodeText;
    this.scanCodeView = scanCodeView;
    this.scanCodeViewZxing = scanCodeViewZxing;
    this.scanOverView = scanOverView;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeForPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeForPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root, not the parent; bind below
    // needs that root for its cast. Attaching afterwards with addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_for_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeForPointBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out of this block to the exception below, leaving id set
    // to the ID that failed.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanCodeBack;
      ImageView scanCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeBack == null) {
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
      // If the layout has no view with this ID, binding fails here before the overlay and status
      // bar are looked up.
      ZXingView scanCodeViewZxing = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeViewZxing == null) {
        break missingId;
      }

      id = R.id.scanOverView;
      ScanOverlayView scanOverView = ViewBindings.findChildViewById(rootView, id);
      if (scanOverView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root gives a
      // ClassCastException.
      return new ActivityScanCodeForPointBinding((RelativeLayout) rootView, previewView,
          scanCodeBack, scanCodeText, scanCodeView, scanCodeViewZxing, scanOverView, statusBarView);
    }
    // Example: a missing scanCodeViewZxing stops binding at the fifth lookup, and getResourceName
    // turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
