/*
 * Binds share_more_upload_layout: a LinearLayout root with nine children of five types, namely two
 * ImageViews, one RelativeLayout, two LinearLayouts, three ShowTextViews and one FrameLayout.
 * Inflating goes through inflate, which defers to bind. bind resolves the IDs one after another
 * and either returns a binding with every field set or throws for the first absent ID. The class
 * keeps no state beyond these references, so showing, hiding or filling the views is left to the
 * code that holds the binding.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ShareMoreUploadLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImageIv;

  @NonNull
  public final RelativeLayout chooseImageLayout;

  @NonNull
  public final ImageView deleteChooseIv;

  @NonNull
  public final LinearLayout selectBtnLayout;

  @NonNull
  public final LinearLayout selectImageLayout;

  @NonNull
  public final ShowTextView selectImageTv;

  @NonNull
  public final ShowTextView tvTnc;

  @NonNull
  public final FrameLayout uploadImageLayout;

  @NonNull
  public final ShowTextView uploadTv;

  /**
   * Private, so bind is the only caller; it assigns what it receives without checks, relying on
   * bind having rejected nulls.
   */
  private ShareMoreUploadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseImageIv, @NonNull RelativeLayout chooseImageLayout,
      @NonNull ImageView deleteChooseIv, @NonNull LinearLayout selectBtnLayout,
      @NonNull LinearLayout selectImageLayout, @NonNull ShowTextView selectImageTv,
      @NonNull ShowTextView tvTnc, @NonNull FrameLayout uploadImageLayout,
      @NonNull ShowTextView uploadTv) {
    this.rootView = rootView;
    this.chooseImageIv = chooseImageIv;
    this.chooseImageLayout = chooseImageLayout;
    this.deleteChooseIv = deleteChooseIv;
    this.selectBtnLayout = selectBtnLayout;
    this.selectImageLayout = selectImageLayout;
    this.selectImageTv = selectImageTv;
    this.tvTnc = tvTnc;
    this.uploadImageLayout = uploadImageLayout;
    this.uploadTv = uploadTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMoreUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMoreUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true needs a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.share_more_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMoreUploadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    // Each step records its ID before searching, so after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.choose_image_iv;
      ImageView chooseImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseImageIv == null) {
        break missingId;
      }

      id = R.id.choose_image_layout;
      // The RelativeLayout cast must match the XML type for choose_image_layout, or a
      // ClassCastException is thrown instead of the missing-ID error.
      RelativeLayout chooseImageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseImageLayout == null) {
        break missingId;
      }

      id = R.id.delete_choose_iv;
      ImageView deleteChooseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteChooseIv == null) {
        break missingId;
      }

      id = R.id.select_btn_layout;
      LinearLayout selectBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_image_layout;
      LinearLayout selectImageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectImageLayout == null) {
        break missingId;
      }

      id = R.id.select_image_tv;
      ShowTextView selectImageTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectImageTv == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      ShowTextView tvTnc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.upload_image_layout;
      // upload_image_layout must be a FrameLayout; it is the only FrameLayout this binding
      // exposes.
      FrameLayout uploadImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadImageLayout == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      ShowTextView uploadTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast requires a LinearLayout at the top
      // of the layout.
      return new ShareMoreUploadLayoutBinding((LinearLayout) rootView, chooseImageIv,
          chooseImageLayout, deleteChooseIv, selectBtnLayout, selectImageLayout, selectImageTv,
          tvTnc, uploadImageLayout, uploadTv);
    }
    // For example, if only upload_tv were absent, the eight earlier lookups succeed and this name
    // ends in id/upload_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
