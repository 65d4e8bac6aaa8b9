/*
 * Binds the barcode result layout, whose root is a LinearLayout, to typed fields for its two
 * action views, three text inputs, two icons, a row and a RecyclerView. The inflate overloads
 * build the tree and pass its root to bind. bind finds each child by id, throws on the first one
 * it cannot find, and otherwise calls the private constructor.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Instances exist only through bind, so every public field refers to a view found in the layout.
 */
public final class ActivityMyBarcodeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnRefund;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final CustomEditText etMyBarcodeCoupon;

  @NonNull
  public final CustomEditText etMyBarcodePoint;

  @NonNull
  public final CustomEditText etMyBarcodeStore;

  @NonNull
  public final ImageView ivMyBarcodeCoupon;

  @NonNull
  public final ImageView ivMyBarcodePoint;

  @NonNull
  public final LinearLayout llMyBarcodeCoupon;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Copies the references as given; non-null is guaranteed only by bind's checks before this call.
   */
  private ActivityMyBarcodeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnRefund, @NonNull ShowTextView btnSend,
      @NonNull CustomEditText etMyBarcodeCoupon, @NonNull CustomEditText etMyBarcodePoint,
      @NonNull CustomEditText etMyBarcodeStore, @NonNull ImageView ivMyBarcodeCoupon,
      @NonNull ImageView ivMyBarcodePoint, @NonNull LinearLayout llMyBarcodeCoupon,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.btnSend = btnSend;
    this.etMyBarcodeCoupon = etMyBarcodeCoupon;
    this.etMyBarcodePoint = etMyBarcodePoint;
    this.etMyBarcodeStore = etMyBarcodeStore;
    this.ivMyBarcodeCoupon = ivMyBarcodeCoupon;
    this.ivMyBarcodePoint = ivMyBarcodePoint;
    this.llMyBarcodeCoupon = llMyBarcodeCoupon;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityMyBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attachToRoot stays false so that the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_my_barcode_result, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, or the closing cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMyBarcodeResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    // For example, a missing rv_type is reported only after all eight earlier views have been
    // found.
    missingId: {
      id = R.id.btn_refund;
      ShowTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_myBarcode_coupon;
      CustomEditText etMyBarcodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etMyBarcodeCoupon == null) {
        break missingId;
      }

      id = R.id.et_myBarcode_point;
      CustomEditText etMyBarcodePoint = ViewBindings.findChildViewById(rootView, id);
      if (etMyBarcodePoint == null) {
        break missingId;
      }

      id = R.id.et_myBarcode_store;
      CustomEditText etMyBarcodeStore = ViewBindings.findChildViewById(rootView, id);
      if (etMyBarcodeStore == null) {
        break missingId;
      }

      id = R.id.iv_myBarcode_coupon;
      ImageView ivMyBarcodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBarcodeCoupon == null) {
        break missingId;
      }

      id = R.id.iv_myBarcode_point;
      ImageView ivMyBarcodePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBarcodePoint == null) {
        break missingId;
      }

      id = R.id.ll_myBarcode_coupon;
      LinearLayout llMyBarcodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyBarcodeCoupon == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Argument order must match the constructor, because neighbouring parameters share types
      // such as CustomEditText.
      return new ActivityMyBarcodeResultBinding((LinearLayout) rootView, btnRefund, btnSend,
          etMyBarcodeCoupon, etMyBarcodePoint, etMyBarcodeStore, ivMyBarcodeCoupon,
          ivMyBarcodePoint, llMyBarcodeCoupon, rvType);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
