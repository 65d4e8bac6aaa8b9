/*
 * Wraps the scan-for-friend screen's view tree as a holder of typed references to its root
 * RelativeLayout and seven named child views, so callers reach them without repeated lookups.
 * Either inflate overload builds the tree from the layout resource and passes it to bind, which
 * looks up every child and builds the holder only when all of them are present. Callers that
 * already have a view tree call bind directly. The references are final and set once, so one
 * instance always describes one view tree.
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ScanOverlayView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityScanCodeForFriendBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after confirming that each view exists,
   * so this and every other field is non-null on a built instance.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView scanCodeBack;

  @NonNull
  public final LinearLayout scanCodeMy;

  @NonNull
  public final ShowTextView scanCodeText;

  @NonNull
  public final RelativeLayout scanCodeView;

  @NonNull
  public final ScanOverlayView scanOverView;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so bind is the only way to build an instance, and that keeps every field non-null.
   */
  private ActivityScanCodeForFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView previewView, @NonNull ImageView scanCodeBack,
      @NonNull LinearLayout scanCodeMy, @NonNull ShowTextView scanCodeText,
      @NonNull RelativeLayout scanCodeView, @NonNull ScanOverlayView scanOverView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.scanCodeBack = scanCodeBack;
    this.scanCodeMy = scanCodeMy;
    this.scanCodeText = scanCodeText;
    this.scanCodeView = scanCodeView;
    this.scanOverView = scanOverView;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeForFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeForFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and inflate returns this layout's own root rather than the parent. Attaching is
    // done by the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_for_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeForFriendBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.previewView;
      // findChildViewById searches the descendants of rootView, so rootView's own ID is not
      // matched here.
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

      // The cast assumes the layout's root is a RelativeLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityScanCodeForFriendBinding((RelativeLayout) rootView, previewView,
          scanCodeBack, scanCodeMy, scanCodeText, scanCodeView, scanOverView, statusBarView);
    }
    // Example: if scanCodeMy is absent, id still equals R.id.scanCodeMy, and the message ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
