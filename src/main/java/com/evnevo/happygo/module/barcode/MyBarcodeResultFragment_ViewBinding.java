/*
 * Binds MyBarcodeResultFragment's annotated fields to views in the inflated layout and routes
 * clicks on the back button, the confirm button and the auth-code row to its onClick.
 * findRequiredView fails when a view is missing, and DebouncingOnClickListener drops rapid repeat
 * clicks. unbind clears the fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.evnevo.happygo.module.barcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeResultFragment_ViewBinding implements Unbinder {
  private MyBarcodeResultFragment target;

  /**
   * The three click targets are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewConfirm;

  private View viewAuthCode;

  public MyBarcodeResultFragment_ViewBinding(MyBarcodeResultFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // iv_back is both a field and a click target, so it is looked up once and used for both.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.iv_my_barcode_point = Utils.findRequiredViewAsType(source, R.id.iv_my_barcode_point, "field 'iv_my_barcode_point'", ImageView.class);
    target.ll_my_barcode_coupon = Utils.findRequiredViewAsType(source, R.id.ll_my_barcode_coupon, "field 'll_my_barcode_coupon'", LinearLayout.class);
    target.et_my_barcode_coupon = Utils.findRequiredViewAsType(source, R.id.et_my_barcode_coupon, "field 'et_my_barcode_coupon'", CustomEditText.class);
    target.et_my_barcode_point = Utils.findRequiredViewAsType(source, R.id.et_my_barcode_point, "field 'et_my_barcode_point'", CustomEditText.class);
    target.et_my_barcode_store = Utils.findRequiredViewAsType(source, R.id.et_my_barcode_store, "field 'et_my_barcode_store'", CustomEditText.class);
    // btn_confirm and ll_auth_code have no fields; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth_code, "method 'onClick'");
    viewAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBarcodeResultFragment target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.title = null;
    target.tv_right = null;
    target.rv_type = null;
    target.iv_my_barcode_point = null;
    target.ll_my_barcode_coupon = null;
    target.et_my_barcode_coupon = null;
    target.et_my_barcode_point = null;
    target.et_my_barcode_store = null;

    // Detaching the listeners stops these views from holding the fragment through the anonymous
    // handlers.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAuthCode.setOnClickListener(null);
    viewAuthCode = null;
  }
}
