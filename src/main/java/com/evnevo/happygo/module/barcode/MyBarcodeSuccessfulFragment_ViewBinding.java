/*
 * Connects the success layout's views to the fields of a MyBarcodeSuccessfulFragment and sends
 * taps on three views to its onClick method. Every lookup is required, so a missing id or a view
 * of the wrong type makes the constructor throw an IllegalStateException naming the field.
 * unbind() reverses this work by clearing each field and detaching each listener, and it may be
 * called only once.
 */
package com.evnevo.happygo.module.barcode;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeSuccessfulFragment_ViewBinding implements Unbinder {
  private MyBarcodeSuccessfulFragment target;

  /**
   * Click sources kept only so unbind() can detach their listeners; none of them is a fragment
   * field.
   */
  private View viewBack;

  private View viewPointHistory;

  private View viewGoBarCode;

  public MyBarcodeSuccessfulFragment_ViewBinding(final MyBarcodeSuccessfulFragment target,
      View source) {
    this.target = target;

    View view;
    // Eighteen fields are filled here, one for each @BindView in the fragment; lookup order does
    // not matter, since each one only needs its id to be present in the source view.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.res_message = Utils.findRequiredViewAsType(source, R.id.res_message, "field 'res_message'", ShowTextView.class);
    target.tv_branch_name = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tv_branch_name'", ShowTextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tv_trans_id'", ShowTextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", ShowTextView.class);
    target.tv_coupon_code = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tv_coupon_code'", ShowTextView.class);
    target.tv_real_point = Utils.findRequiredViewAsType(source, R.id.tv_real_point, "field 'tv_real_point'", ShowTextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", ShowTextView.class);
    target.tv_after_fee = Utils.findRequiredViewAsType(source, R.id.tv_after_fee, "field 'tv_after_fee'", ShowTextView.class);
    target.tv_redeem_point = Utils.findRequiredViewAsType(source, R.id.tv_redeem_point, "field 'tv_redeem_point'", ShowTextView.class);
    target.tv_fee2 = Utils.findRequiredViewAsType(source, R.id.tv_fee2, "field 'tv_fee2'", ShowTextView.class);
    target.actualFeeLayout = Utils.findRequiredViewAsType(source, R.id.ll_actual_fee, "field 'actualFeeLayout'", LinearLayout.class);
    target.afterFeeLayout = Utils.findRequiredViewAsType(source, R.id.ll_after_fee, "field 'afterFeeLayout'", LinearLayout.class);
    target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_redeem_point, "field 'redeemPointLayout'", LinearLayout.class);
    target.getPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_get_point, "field 'getPointLayout'", LinearLayout.class);
    target.realPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_real_point, "field 'realPointLayout'", LinearLayout.class);
    target.couponCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_coupon_code, "field 'couponCodeLayout'", LinearLayout.class);
    target.actualFeeLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_actual_fee2, "field 'actualFeeLayout2'", LinearLayout.class);
    // Looked up by the same id used in the fragment's @OnClick. This view has no field,
    // only a listener kept in viewBack for unbind().
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    // Every listener forwards to the same onClick, which chooses its branch by view id; the
    // debouncing base class folds taps that land in the same frame into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing point-history or barcode view makes the constructor throw here, after the earlier
    // fields have already been set.
    view = Utils.findRequiredView(source, R.id.goPointHistory, "method 'onClick'");
    viewPointHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goBarCode, "method 'onClick'");
    viewGoBarCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBarcodeSuccessfulFragment target = this.target;
    // Clearing target before the fields means a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.res_message = null;
    target.tv_branch_name = null;
    target.tv_trans_id = null;
    target.tv_fee = null;
    target.tv_coupon_code = null;
    target.tv_real_point = null;
    target.tv_point = null;
    target.tv_after_fee = null;
    target.tv_redeem_point = null;
    target.tv_fee2 = null;
    target.actualFeeLayout = null;
    target.afterFeeLayout = null;
    target.redeemPointLayout = null;
    target.getPointLayout = null;
    target.realPointLayout = null;
    target.couponCodeLayout = null;
    target.actualFeeLayout2 = null;

    // Each listener captures the fragment, so removing it stops these views from keeping the
    // fragment reachable after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPointHistory.setOnClickListener(null);
    viewPointHistory = null;
    viewGoBarCode.setOnClickListener(null);
    viewGoBarCode = null;
  }
}
