/*
 * Binds the write-off dialog's layout views into the fragment's fields and sends clicks on the
 * activity row, cancel and confirm to onViewClicked. The constructor looks up each id in the
 * inflated view. The Utils lookups throw if a view is missing or of the wrong type, and the
 * message names the field. unbind nulls every bound field and removes the three click listeners,
 * and it may run only once.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class CouponWriteOffDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CouponWriteOffDialogFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view2131362990;

  private View view2131361986;

  private View view2131361991;

  public CouponWriteOffDialogFragment_ViewBinding(final CouponWriteOffDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mTvVoucherName = Utils.findRequiredViewAsType(source, R.id.tv_voucher_name, "field 'mTvVoucherName'", ShowTextView.class);
    target.mTvVoucherInfo = Utils.findRequiredViewAsType(source, R.id.tv_voucher_info, "field 'mTvVoucherInfo'", ShowTextView.class);
    target.mTvVoucherInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_voucher_info2, "field 'mTvVoucherInfo2'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_voucher_activity, "field 'mLlVoucherActivity' and method 'onViewClicked'");
    target.mLlVoucherActivity = Utils.castView(view, R.id.ll_voucher_activity, "field 'mLlVoucherActivity'", LinearLayout.class);
    view2131362990 = view;
    // The debouncing listener filters out rapid repeated taps, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVoucherActivity = Utils.findRequiredViewAsType(source, R.id.tv_voucher_activity, "field 'mTvVoucherActivity'", ShowTextView.class);
    target.mEtAuthorizeCode = Utils.findRequiredViewAsType(source, R.id.et_authorize_code, "field 'mEtAuthorizeCode'", CustomEditText.class);
    target.mEtPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'mEtPoint'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ShowTextView.class);
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShowTextView.class);
    view2131361991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponWriteOffDialogFragment target = this.target;
    // A second call fails rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVoucherName = null;
    target.mTvVoucherInfo = null;
    target.mTvVoucherInfo2 = null;
    target.mLlVoucherActivity = null;
    target.mTvVoucherActivity = null;
    target.mEtAuthorizeCode = null;
    target.mEtPoint = null;
    target.mBtnCancel = null;
    target.mViewLine = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    view2131362990.setOnClickListener(null);
    view2131362990 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
  }
}
