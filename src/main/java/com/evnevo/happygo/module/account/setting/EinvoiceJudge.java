/*
 * Checks the member's e-invoice binding status before navigating. It shows a loading indicator and
 * asks the web service for the status. It opens the binding screen only when the reply has status
 * 0; otherwise it runs the caller's target action. The public overloads adapt a BaseActivity into
 * a Navigator, while the package-private overload takes the service and the Navigator directly, so
 * it can run with other implementations.
 */
package com.evnevo.happygo.module.account.setting;

import android.os.Bundle;

import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.EinvoicePeriodSummaryResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;

public class EinvoiceJudge {

  /**
   * These are the callbacks the status check drives; isAlive is checked before either navigation
   * call.
   */
  interface Navigator {

    void showLoading();

    void hideLoading();

    void openTarget();

    void openBinding();

    boolean isAlive();

  }

  public static void open(
      BaseActivity activity, Bundle targetArgs, Runnable target) {
    open(
        WebServiceModel.getInstance(),
        new Navigator() {
          @Override public void showLoading() {
            activity.showProgressDialog();
          }

          @Override public void hideLoading() {
            activity.hideProgressDialog();
          }

          @Override public void openTarget() {
            target.run();
          }

          @Override public void openBinding() {
            // targetArgs may be null and is passed to the binding screen unchanged.
            EinvoiceBindingActivity.startActivity(activity, targetArgs);
          }

          @Override public boolean isAlive() {
            // Returns false once the activity is finishing or destroyed, so a late reply navigates
            // nowhere.
            return !activity.isFinishing() && !activity.isDestroyed();
          }
        });
  }

  public static void open(BaseActivity activity, Runnable navigationAction) {
    open(activity, null, navigationAction);
  }

  static void open(WebServiceModel webServiceModel, Navigator navigator) {
    navigator.showLoading();

    webServiceModel.getEinvoiceStatus(
        new HttpCallback<ResultResponse<EinvoicePeriodSummaryResponse>>() {
          @Override public void onSuccess(ResultResponse<EinvoicePeriodSummaryResponse> result) {
            navigator.hideLoading();
            if (!navigator.isAlive()) {
              return;
            }
            // Null data or any status other than 0 opens the target; for example, status 1 runs
            // the target action.
            if (result.getData() != null && result.getData().status == 0) {
              // 0: 未綁定
              navigator.openBinding();
            } else {
              navigator.openTarget();
            }
          }

          // A failed status request still runs the target action.
          @Override public void onFailed(String msg) {
            navigator.hideLoading();
            if (!navigator.isAlive()) {
              return;
            }
            navigator.openTarget();
          }

          // When authentication has expired, neither screen opens; only the indicator is hidden.
          @Override public void onAuthExpired(String msg) {
            navigator.hideLoading();
          }
        });
  }
}
