/*
 * Binds the views of the happy_go_app_min_widget layout to typed fields, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind, which can also wrap a tree inflated elsewhere. bind looks up 22 child views by
 * id in a fixed order and casts each to its field's class. At the first absent view it throws a
 * NullPointerException that names the missing id. Only a complete set reaches the private
 * constructor, so every field of a built instance refers to a view in that one tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class HappyGoAppMinWidgetBinding {
  /**
   * Top of the tree, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or a subclass, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barCodeLayout;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivMobileBarCode;

  @NonNull
  public final LinearLayout llMobileBarCode;

  @NonNull
  public final LinearLayout mobileBarcodeBindingLayout;

  @NonNull
  public final LinearLayout mobileBarcodeLayout;

  @NonNull
  public final LinearLayout mobileBarcodeNotBindingLayout;

  @NonNull
  public final LinearLayout mobileBarcodeSyncLayout;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvMobileBarCode;

  @NonNull
  public final TextView tvMobileBarcodeBinding;

  @NonNull
  public final TextView tvMobileBarcodeRebinding;

  @NonNull
  public final TextView widgetButtonBarcode;

  @NonNull
  public final LinearLayout widgetButtonCoupon;

  @NonNull
  public final LinearLayout widgetButtonEvent;

  @NonNull
  public final LinearLayout widgetButtonLayout;

  @NonNull
  public final TextView widgetButtonMobileBarcode;

  @NonNull
  public final LinearLayout widgetButtonPay;

  @NonNull
  public final LinearLayout widgetButtonPointRecord;

  @NonNull
  public final LinearLayout widgetCodeLayout;

  @NonNull
  public final TextView widgetLogin;

  @NonNull
  public final LinearLayout widgetLoginLayout;

  private HappyGoAppMinWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barCodeLayout, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivMobileBarCode, @NonNull LinearLayout llMobileBarCode,
      @NonNull LinearLayout mobileBarcodeBindingLayout, @NonNull LinearLayout mobileBarcodeLayout,
      @NonNull LinearLayout mobileBarcodeNotBindingLayout,
      @NonNull LinearLayout mobileBarcodeSyncLayout, @NonNull TextView tvBarCode,
      @NonNull TextView tvMobileBarCode, @NonNull TextView tvMobileBarcodeBinding,
      @NonNull TextView tvMobileBarcodeRebinding, @NonNull TextView widgetButtonBarcode,
      @NonNull LinearLayout widgetButtonCoupon, @NonNull LinearLayout widgetButtonEvent,
      @NonNull LinearLayout widgetButtonLayout, @NonNull TextView widgetButtonMobileBarcode,
      @NonNull LinearLayout widgetButtonPay, @NonNull LinearLayout widgetButtonPointRecord,
      @NonNull LinearLayout widgetCodeLayout, @NonNull TextView widgetLogin,
      @NonNull LinearLayout widgetLoginLayout) {
    this.rootView = rootView;
    this.barCodeLayout = barCodeLayout;
    this.ivBarCode = ivBarCode;
    this.ivMobileBarCode = ivMobileBarCode;
    this.llMobileBarCode = llMobileBarCode;
    this.mobileBarcodeBindingLayout = mobileBarcodeBindingLayout;
    this.mobileBarcodeLayout = mobileBarcodeLayout;
    this.mobileBarcodeNotBindingLayout = mobileBarcodeNotBindingLayout;
    this.mobileBarcodeSyncLayout = mobileBarcodeSyncLayout;
    this.tvBarCode = tvBarCode;
    this.tvMobileBarCode = tvMobileBarCode;
    this.tvMobileBarcodeBinding = tvMobileBarcodeBinding;
    this.tvMobileBarcodeRebinding = tvMobileBarcodeRebinding;
    this.widgetButtonBarcode = widgetButtonBarcode;
    this.widgetButtonCoupon = widgetButtonCoupon;
    this.widgetButtonEvent = widgetButtonEvent;
    this.widgetButtonLayout = widgetButtonLayout;
    this.widgetButtonMobileBarcode = widgetButtonMobileBarcode;
    this.widgetButtonPay = widgetButtonPay;
    this.widgetButtonPointRecord = widgetButtonPointRecord;
    this.widgetCodeLayout = widgetCodeLayout;
    this.widgetLogin = widgetLogin;
    this.widgetLoginLayout = widgetLoginLayout;
  }

  /**
   * Returns the exact view passed to bind, which for the inflate paths is the inflated layout
   * root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root element are
   * dropped, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static HappyGoAppMinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView
   * without a check.
   */
  @NonNull
  public static HappyGoAppMinWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater would return the parent, not the layout root, and
    // bind would then search the parent.
    View root = inflater.inflate(R.layout.happy_go_app_min_widget, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when this overload returns with attachToParent true, the
      // bound views are already in the parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup pairs ViewBindings.findChildViewById with a cast to the field's class. A view that
   * exists under the right id but has another class therefore ends in ClassCastException, not the
   * NullPointerException below.
   */
  @NonNull
  public static HappyGoAppMinWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure. A null result breaks past the return
    // with id still holding the failed lookup, while a full pass returns from inside and never
    // reaches the throw.
    missingId: {
      id = R.id.barCodeLayout;
      LinearLayout barCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayout == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_mobile_bar_code;
      ImageView ivMobileBarCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMobileBarCode == null) {
        break missingId;
      }

      id = R.id.llMobileBarCode;
      LinearLayout llMobileBarCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMobileBarCode == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_binding_layout;
      LinearLayout mobileBarcodeBindingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeBindingLayout == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_layout;
      LinearLayout mobileBarcodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_not_binding_layout;
      LinearLayout mobileBarcodeNotBindingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeNotBindingLayout == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_sync_layout;
      LinearLayout mobileBarcodeSyncLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeSyncLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bar_code;
      TextView tvMobileBarCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_barcode_binding;
      TextView tvMobileBarcodeBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarcodeBinding == null) {
        break missingId;
      }

      id = R.id.tv_mobile_barcode_rebinding;
      TextView tvMobileBarcodeRebinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarcodeRebinding == null) {
        break missingId;
      }

      // widgetButtonBarcode and widgetButtonMobileBarcode are cast to TextView, while the coupon,
      // event, pay and point-record buttons are cast to LinearLayout, so each id must keep the
      // class the layout declares for it.
      id = R.id.widgetButtonBarcode;
      TextView widgetButtonBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonBarcode == null) {
        break missingId;
      }

      id = R.id.widget_button_coupon;
      LinearLayout widgetButtonCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonCoupon == null) {
        break missingId;
      }

      id = R.id.widget_button_event;
      LinearLayout widgetButtonEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonEvent == null) {
        break missingId;
      }

      id = R.id.widgetButtonLayout;
      LinearLayout widgetButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonLayout == null) {
        break missingId;
      }

      id = R.id.widgetButtonMobileBarcode;
      TextView widgetButtonMobileBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonMobileBarcode == null) {
        break missingId;
      }

      id = R.id.widget_button_pay;
      LinearLayout widgetButtonPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonPay == null) {
        break missingId;
      }

      id = R.id.widget_button_point_record;
      LinearLayout widgetButtonPointRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonPointRecord == null) {
        break missingId;
      }

      id = R.id.widgetCodeLayout;
      LinearLayout widgetCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetCodeLayout == null) {
        break missingId;
      }

      id = R.id.widgetLogin;
      TextView widgetLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetLogin == null) {
        break missingId;
      }

      id = R.id.widgetLoginLayout;
      LinearLayout widgetLoginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetLoginLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type, so
      // a swap would still compile but would put a view in the wrong field.
      return new HappyGoAppMinWidgetBinding((LinearLayout) rootView, barCodeLayout, ivBarCode,
          ivMobileBarCode, llMobileBarCode, mobileBarcodeBindingLayout, mobileBarcodeLayout,
          mobileBarcodeNotBindingLayout, mobileBarcodeSyncLayout, tvBarCode, tvMobileBarCode,
          tvMobileBarcodeBinding, tvMobileBarcodeRebinding, widgetButtonBarcode, widgetButtonCoupon,
          widgetButtonEvent, widgetButtonLayout, widgetButtonMobileBarcode, widgetButtonPay,
          widgetButtonPointRecord, widgetCodeLayout, widgetLogin, widgetLoginLayout);
    }
    // Worked case: if barCodeLayout, ivBarCode and ivMobileBarCode are found but llMobileBarCode
    // is not, id still holds R.id.llMobileBarCode. getResourceName gives its full package:id/entry
    // name, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
