/*
 * Binds the activity_preview_image layout: an image view, a download image, a RelativeLayout and a
 * close image, all under a LinearLayout root. inflate hands the new tree to bind, which looks up
 * each child in turn. bind builds the holder only when all four were found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewImageBinding {
  public final ImageView iv;

  public final ImageView ivDownload;

  public final RelativeLayout rlTip;

  public final ImageView tvClose;

  /**
   * The root is held privately and returned by getRoot. It must be a LinearLayout because bind
   * casts to that type.
   */
  private final LinearLayout rootView;

  private ActivityPreviewImageBinding(LinearLayout rootView, ImageView iv, ImageView ivDownload,
      RelativeLayout rlTip, ImageView tvClose) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDownload = ivDownload;
    this.rlTip = rlTip;
    this.tvClose = tvClose;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and false makes inflate return the new root itself, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreviewImageBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id pointing at the view that was not found, in the order iv, iv_download,
    // rl_tip, tv_close.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is looked up and cast as an ImageView, so the layout must declare it as one, or
      // the cast throws ClassCastException.
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only with all four children present. The root cast throws if the outermost layout
      // element is not a LinearLayout.
      return new ActivityPreviewImageBinding((LinearLayout) rootView, iv, ivDownload, rlTip,
          tvClose);
    }
    // The numeric id becomes its resource name for the message. For example, a missing R.id.rl_tip
    // gives a name ending in id/rl_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
