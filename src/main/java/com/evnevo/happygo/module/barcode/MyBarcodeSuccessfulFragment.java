/*
 * Shows the result of a completed barcode trade. newInstance packs a trade response, group and
 * branch names and a type code into the arguments, init() reads them back, and updateView() writes
 * them into text views before showing only the rows that match the type. A tap opens the point
 * history, returns to the barcode screen or returns to the scan screen; the last two pop this
 * fragment and post an OpenFragmentEvent. A system back press also leads to the scan screen.
 */
package com.evnevo.happygo.module.barcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.MyBarcodeTradeResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeSuccessfulFragment extends BaseFragment {

  @BindView(R.id.res_message)
  ShowTextView res_message;

  @BindView(R.id.tv_branch_name)
  ShowTextView tv_branch_name;

  @BindView(R.id.tv_trans_id)
  ShowTextView tv_trans_id;

  @BindView(R.id.tv_fee)
  ShowTextView tv_fee;

  @BindView(R.id.tv_fee2)
  ShowTextView tv_fee2;

  @BindView(R.id.tv_coupon_code)
  ShowTextView tv_coupon_code;

  @BindView(R.id.tv_real_point)
  ShowTextView tv_real_point;

  @BindView(R.id.tv_point)
  ShowTextView tv_point;

  @BindView(R.id.tv_after_fee)
  ShowTextView tv_after_fee;

  @BindView(R.id.tv_redeem_point)
  ShowTextView tv_redeem_point;

  @BindView(R.id.ll_actual_fee)
  LinearLayout actualFeeLayout;

  @BindView(R.id.ll_actual_fee2)
  LinearLayout actualFeeLayout2;

  @BindView(R.id.ll_after_fee)
  LinearLayout afterFeeLayout;

  @BindView(R.id.ll_redeem_point)
  LinearLayout redeemPointLayout;

  @BindView(R.id.ll_get_point)
  LinearLayout getPointLayout;

  @BindView(R.id.ll_real_point)
  LinearLayout realPointLayout;

  @BindView(R.id.ll_coupon_code)
  LinearLayout couponCodeLayout;

  /**
   * Trade data from the "data" argument; when it is null, updateView() leaves every view as the
   * layout defines it.
   */
  private MyBarcodeTradeResponse mMyBarcodeTradeResponse;

  private String groupName;

  private String branchName;

  /**
   * Type code that picks the visible rows; init() replaces the initial "" with the argument, which
   * may be null.
   */
  private String type = "";

  @BindView(R.id.statusBarView)
  View statusBarView;

  @Override
  protected void addTopBar(LayoutInflater inflater) {
  }

  @Override
  protected void addBigTopBar(LayoutInflater inflater) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_mybarcode_successful;
  }

  @Override
  protected void setUp(View view) {

  }

  @Override
  protected int setTopBarType() {
    return 2;
  }

  @Override
  protected void init() {
    // Needs arguments set the way newInstance sets them, and the keys read here must match the
    // keys written there.
    Bundle args = getArguments();
    CommonUtil.setHolderViewParameter(context,statusBarView);
    mMyBarcodeTradeResponse = args.getParcelable("data");

    groupName = args.getString("groupName");

    branchName = args.getString("branchName");

    type = args.getString("type");

    // Defaulting to "" keeps the word null out of the branch line, where groupName is joined to
    // branchName.
    if (TextUtils.isEmpty(groupName)) {
      groupName = "";
    }
    updateView();
  }

  /**
   * Hides all seven optional rows, so that each type branch only has to turn on the rows it needs.
   */
  private void setViewAllGone() {
    actualFeeLayout.setVisibility(View.GONE);
    afterFeeLayout.setVisibility(View.GONE);
    redeemPointLayout.setVisibility(View.GONE);
    getPointLayout.setVisibility(View.GONE);
    realPointLayout.setVisibility(View.GONE);
    couponCodeLayout.setVisibility(View.GONE);
    actualFeeLayout2.setVisibility(View.GONE);
  }

  private void updateView() {

    if (mMyBarcodeTradeResponse != null) {

      res_message.setText(mMyBarcodeTradeResponse.getRes_message());

      tv_branch_name.setText(groupName + branchName);

      // Missing values are replaced before display: the trade id by "", the numeric fields by "0",
      // so addComma and the suffixes always receive a non-null string.
      String transId = mMyBarcodeTradeResponse.getTrans_id();
      if (TextUtils.isEmpty(transId)) {
        transId = "";
      }
      tv_trans_id.setText(transId);

      String fee = mMyBarcodeTradeResponse.getFee();

      // fee2 comes from the same getter, so a present fee shows the same text in tv_fee and
      // tv_fee2; an empty fee turns into "0" for tv_fee but "" for tv_fee2, which then shows
      // addComma("") followed by 元.
      String fee2 = mMyBarcodeTradeResponse.getFee();

      if (TextUtils.isEmpty(fee)) {
        fee = "0";

        fee2 = "";
      }

      tv_fee.setText(CommonUtil.addComma(fee) + "元");
      tv_fee2.setText(CommonUtil.addComma(fee2) + "元");

      String point = mMyBarcodeTradeResponse.getPoint();
      if (TextUtils.isEmpty(point)) {
        point = "0";
      }
      tv_point.setText(CommonUtil.addComma(point));

      String realPoint = mMyBarcodeTradeResponse.getReal_point();
      if (TextUtils.isEmpty(realPoint)) {
        realPoint = "0";
      }
      tv_real_point.setText(CommonUtil.addComma(realPoint));

      String afterFee = mMyBarcodeTradeResponse.getAfter_fee();
      if (TextUtils.isEmpty(afterFee)) {
        afterFee = "0";
      }
      tv_after_fee.setText(CommonUtil.addComma(afterFee) + "元");

      String redeemPoint = mMyBarcodeTradeResponse.getRedeem_point();
      if (TextUtils.isEmpty(redeemPoint)) {
        redeemPoint = "0";
      }
      tv_redeem_point.setText(CommonUtil.addComma(redeemPoint));

      tv_coupon_code.setText(!TextUtils.isEmpty(mMyBarcodeTradeResponse.getCoupon_code()) ? mMyBarcodeTradeResponse.getCoupon_code() : "");

      // only the rows that belong to the transaction type are shown
      if (!TextUtils.isEmpty(type)) {
        // Worked case: type "2" hides all seven rows, then shows actual fee, after fee, redeem
        // point and real point, leaving get point, coupon code and the second fee row hidden. A
        // non-empty type other than "1" to "4" ends with all seven hidden.
        setViewAllGone();

        if (type.equals("1")) {
          actualFeeLayout.setVisibility(View.VISIBLE);
          getPointLayout.setVisibility(View.VISIBLE);
          realPointLayout.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
          actualFeeLayout.setVisibility(View.VISIBLE);
          afterFeeLayout.setVisibility(View.VISIBLE);
          redeemPointLayout.setVisibility(View.VISIBLE);
          realPointLayout.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
          actualFeeLayout.setVisibility(View.VISIBLE);
          afterFeeLayout.setVisibility(View.VISIBLE);
          redeemPointLayout.setVisibility(View.VISIBLE);
          getPointLayout.setVisibility(View.VISIBLE);
          realPointLayout.setVisibility(View.VISIBLE);
        } else if (type.equals("4")) {
          couponCodeLayout.setVisibility(View.VISIBLE);
          actualFeeLayout2.setVisibility(View.VISIBLE);
        }
      }
    }

  }

  @Override
  public boolean onBackPressedSupport() {
    // Returning true marks the back press as handled; the scan screen is opened through an event
    // in "startWithPop" mode rather than by popping here.
    postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance(), "startWithPop"));
    return true;
  }


  /**
   * Each id has to match both a case below and the lookup in the binding class, or the tap
   * reaches no branch.
   */
  @OnClick({R.id.ivBack, R.id.tv_goBarCode, R.id.goPointHistory})
  public void onClick(View v) {
    switch (v.getId()) {
      // Records an analytics event, then pushes the point history on top of this fragment.
      case R.id.goPointHistory:
        AmazonEventHelper.getInstance(context).saveRecorder(
          "BF_2_PointList","Barcode_BarcodeFinish","");
        start(
            PointHistoryFragment.newInstance("" + getString(R.string.point_history_mypoint_title)));
        break;
      case R.id.tv_goBarCode:
        AmazonEventHelper.getInstance(context).saveRecorder(
          "BF_2_Barcode","Barcode_BarcodeFinish","");
        // pop() runs before the event is posted, so this fragment leaves the stack and the barcode
        // screen is then opened in "pop" mode.
        pop();
        postEvent(new OpenFragmentEvent(MyBarcodeFragment.newInstance(), "pop"));
        break;
      // Same order as above, but it goes to a new scan fragment and records no analytics event.
      case R.id.ivBack:
        pop();
        postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance(), "pop"));
        break;
    }
  }

  /**
   * Packs the four values under the keys init() reads; a null response or type is stored as given
   * and handled by the checks in updateView().
   */
  public static me.yokeyword.fragmentation.SupportFragment newInstance(String groupName, String branchName,
      MyBarcodeTradeResponse myBarcodeTradeResponse, String type) {
    MyBarcodeSuccessfulFragment myBarcodeSuccessfulFragment = new MyBarcodeSuccessfulFragment();

    Bundle args = new Bundle();
    args.putString("groupName",groupName);
    args.putString("branchName",branchName);
    args.putParcelable("data", myBarcodeTradeResponse);
    args.putString("type",type);
    myBarcodeSuccessfulFragment.setArguments(args);

    return myBarcodeSuccessfulFragment;
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Hides the bottom view each time this fragment becomes visible, not only when it first
    // appears.
    this.hideBottomView();
  }
}
