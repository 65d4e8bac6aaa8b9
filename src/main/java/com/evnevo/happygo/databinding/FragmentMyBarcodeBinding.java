/*
 * Wraps an inflated fragment_my_barcode layout tree and gives typed references to twenty-one of
 * its descendant views plus the root. Callers can inflate the layout through either inflate
 * method, both of which end in bind. They can also call bind directly on a tree inflated
 * elsewhere. bind looks up every view by resource id, in declaration order, and builds the object
 * only once all of them are found, so every public field is non-null for the life of the instance.
 * The instance holds nothing but these final references and does no further work after
 * construction.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class FragmentMyBarcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * a layout whose root is another type fails with a ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and never reassigned. Because bind
   * refuses to build a binding with any view missing, callers can use these fields without null
   * checks.
   */
  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final TextView einvoiceTitle;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMobileBarCode;

  @NonNull
  public final ImageView ivVocBar;

  @NonNull
  public final ImageView ivVocQrCode;

  @NonNull
  public final RelativeLayout layoutCopyTip;

  @NonNull
  public final LinearLayout llCopyMobileBarCode;

  @NonNull
  public final LinearLayout llEinvoiceInformation;

  @NonNull
  public final LinearLayout llMobileBarcodeBindingLayout;

  @NonNull
  public final LinearLayout llMyBarcodeScan;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout mobileBarcodeLayout;

  @NonNull
  public final LinearLayout mobileBarcodeSyncFailLayout;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMobileBarCode;

  @NonNull
  public final TextView tvMobileBarInformation;

  @NonNull
  public final TextView tvMobileBarcodeBinding;

  @NonNull
  public final TextView tvReaction;

  @NonNull
  public final ShowTextView tvVocCode;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind is what
   * guarantees that no argument is null.
   */
  private FragmentMyBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPay,
      @NonNull TextView einvoiceTitle, @NonNull ImageView ivCopy,
      @NonNull ImageView ivMobileBarCode, @NonNull ImageView ivVocBar,
      @NonNull ImageView ivVocQrCode, @NonNull RelativeLayout layoutCopyTip,
      @NonNull LinearLayout llCopyMobileBarCode, @NonNull LinearLayout llEinvoiceInformation,
      @NonNull LinearLayout llMobileBarcodeBindingLayout,
      @NonNull LinearLayout llMyBarcodeScan, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout mobileBarcodeLayout,
      @NonNull LinearLayout mobileBarcodeSyncFailLayout, @NonNull ImageView tvClose,
      @NonNull TextView tvDescribe, @NonNull TextView tvMobileBarCode,
      @NonNull TextView tvMobileBarInformation, @NonNull TextView tvMobileBarcodeBinding,
      @NonNull TextView tvReaction, @NonNull ShowTextView tvVocCode) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.einvoiceTitle = einvoiceTitle;
    this.ivCopy = ivCopy;
    this.ivMobileBarCode = ivMobileBarCode;
    this.ivVocBar = ivVocBar;
    this.ivVocQrCode = ivVocQrCode;
    this.layoutCopyTip = layoutCopyTip;
    this.llCopyMobileBarCode = llCopyMobileBarCode;
    this.llEinvoiceInformation = llEinvoiceInformation;
    this.llMobileBarcodeBindingLayout = llMobileBarcodeBindingLayout;
    this.llMyBarcodeScan = llMyBarcodeScan;
    this.mainContent = mainContent;
    this.mobileBarcodeLayout = mobileBarcodeLayout;
    this.mobileBarcodeSyncFailLayout = mobileBarcodeSyncFailLayout;
    this.tvClose = tvClose;
    this.tvDescribe = tvDescribe;
    this.tvMobileBarCode = tvMobileBarCode;
    this.tvMobileBarInformation = tvMobileBarInformation;
    this.tvMobileBarcodeBinding = tvMobileBarcodeBinding;
    this.tvReaction = tvReaction;
    this.tvVocCode = tvVocCode;
  }

  /**
   * Returns the exact view that was given to bind, not a wrapper, so this is the view to attach or
   * hand back as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent-specific
   * LayoutParams; the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentMyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // attachToRoot stays false so that the call returns the inflated root rather than the parent,
    // and adding is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_barcode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView and either returns a complete binding or throws;
   * it never returns null or a partly filled binding.
   */
  @NonNull
  public static FragmentMyBarcodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can still read it. After a break it
    // holds the id of the first view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if btn_pay and
      // einvoice_title are found but iv_copy is absent, id is left at R.id.iv_copy and only that
      // name reaches the message, even if later views are also missing.
      id = R.id.btn_pay;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is assigned to the declared type, so a view of an incompatible class carrying
      // this id raises a ClassCastException here rather than the missing-view error.
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.einvoice_title;
      TextView einvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (einvoiceTitle == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_mobile_bar_code;
      ImageView ivMobileBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileBarCode == null) {
        break missingId;
      }

      id = R.id.iv_voc_bar;
      ImageView ivVocBar = ViewBindings.findChildViewById(rootView, id);
      if (ivVocBar == null) {
        break missingId;
      }

      id = R.id.iv_voc_qr_code;
      ImageView ivVocQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVocQrCode == null) {
        break missingId;
      }

      id = R.id.layout_copy_tip;
      RelativeLayout layoutCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTip == null) {
        break missingId;
      }

      id = R.id.ll_copy_mobile_bar_code;
      LinearLayout llCopyMobileBarCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyMobileBarCode == null) {
        break missingId;
      }

      id = R.id.ll_einvoice_information;
      LinearLayout llEinvoiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (llEinvoiceInformation == null) {
        break missingId;
      }

      id = R.id.ll_mobile_barcode_binding_layout;
      LinearLayout llMobileBarcodeBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMobileBarcodeBindingLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_barcode_scan;
      LinearLayout llMyBarcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (llMyBarcodeScan == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_layout;
      LinearLayout mobileBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.mobile_barcode_sync_fail_layout;
      LinearLayout mobileBarcodeSyncFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileBarcodeSyncFailLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bar_code;
      TextView tvMobileBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bar_information;
      TextView tvMobileBarInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarInformation == null) {
        break missingId;
      }

      id = R.id.tv_mobile_barcode_binding;
      TextView tvMobileBarcodeBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBarcodeBinding == null) {
        break missingId;
      }

      id = R.id.tv_reaction;
      TextView tvReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvReaction == null) {
        break missingId;
      }

      id = R.id.tv_voc_code;
      ShowTextView tvVocCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVocCode == null) {
        break missingId;
      }

      // Reached only when all lookups above returned a view, which is what lets each constructor
      // argument carry its non-null mark.
      return new FragmentMyBarcodeBinding((LinearLayout) rootView, btnPay, einvoiceTitle, ivCopy,
          ivMobileBarCode, ivVocBar, ivVocQrCode, layoutCopyTip, llCopyMobileBarCode,
          llEinvoiceInformation, llMobileBarcodeBindingLayout, llMyBarcodeScan, mainContent,
          mobileBarcodeLayout, mobileBarcodeSyncFailLayout, tvClose, tvDescribe, tvMobileBarCode,
          tvMobileBarInformation, tvMobileBarcodeBinding, tvReaction, tvVocCode);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent required view as a NullPointerException; the caller gets no binding
    // object at all in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
