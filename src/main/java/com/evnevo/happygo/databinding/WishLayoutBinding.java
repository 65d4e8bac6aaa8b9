/*
 * Binds the wish_layout layout, a LinearLayout root with eight required children: two ImageViews,
 * a LinearLayout, three ShowTextViews, a FrameLayout and an EditText. Callers inflate through
 * either inflate method, which ends in bind, or hand an existing root to bind. bind looks the
 * children up in declaration order, returns the binding only when all eight are found, and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class WishLayoutBinding {
  /**
   * Returned by getRoot; the LinearLayout in selectBtnLayout is a separate descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImageIv;

  @NonNull
  public final ImageView deleteChooseIv;

  @NonNull
  public final LinearLayout selectBtnLayout;

  @NonNull
  public final ShowTextView selectImageTv;

  @NonNull
  public final ShowTextView tvTnc;

  @NonNull
  public final FrameLayout uploadImageLayout;

  @NonNull
  public final ShowTextView uploadTv;

  /**
   * An EditText, the only editable view in this binding, so its text is read and written through
   * the EditText API.
   */
  @NonNull
  public final EditText wishContentEt;

  /**
   * Private, so only bind can build an instance, after checking each view.
   */
  private WishLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseImageIv,
      @NonNull ImageView deleteChooseIv, @NonNull LinearLayout selectBtnLayout,
      @NonNull ShowTextView selectImageTv, @NonNull ShowTextView tvTnc,
      @NonNull FrameLayout uploadImageLayout, @NonNull ShowTextView uploadTv,
      @NonNull EditText wishContentEt) {
    this.rootView = rootView;
    this.chooseImageIv = chooseImageIv;
    this.deleteChooseIv = deleteChooseIv;
    this.selectBtnLayout = selectBtnLayout;
    this.selectImageTv = selectImageTv;
    this.tvTnc = tvTnc;
    this.uploadImageLayout = uploadImageLayout;
    this.uploadTv = uploadTv;
    this.wishContentEt = wishContentEt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which bind casts; attaching
    // is done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing ID. For example, if
    // uploadImageLayout and wishContentEt are both absent, the first five lookups pass, the block
    // breaks at uploadImageLayout, and only that name is reported.
    missingId: {
      id = R.id.chooseImageIv;
      ImageView chooseImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseImageIv == null) {
        break missingId;
      }

      id = R.id.deleteChooseIv;
      ImageView deleteChooseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteChooseIv == null) {
        break missingId;
      }

      id = R.id.selectBtnLayout;
      LinearLayout selectBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectBtnLayout == null) {
        break missingId;
      }

      id = R.id.selectImageTv;
      ShowTextView selectImageTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectImageTv == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      ShowTextView tvTnc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.uploadImageLayout;
      // The cast requires a FrameLayout; a view of another type with this ID throws
      // ClassCastException instead of the missing-ID exception.
      FrameLayout uploadImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadImageLayout == null) {
        break missingId;
      }

      id = R.id.uploadTv;
      ShowTextView uploadTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      id = R.id.wishContentEt;
      // Last lookup; a missing wishContentEt is reported only when all seven earlier views were
      // found.
      EditText wishContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wishContentEt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new WishLayoutBinding((LinearLayout) rootView, chooseImageIv, deleteChooseIv,
          selectBtnLayout, selectImageTv, tvTnc, uploadImageLayout, uploadTv, wishContentEt);
    }
    // getResourceName gives the package:type/name form of the failing ID, so the message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
