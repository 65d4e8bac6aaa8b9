/*
 * Handles a coupon deep link. It either opens the coupon list right away or looks up a single
 * voucher and opens its detail page. The screen is reached only through the Navigator interface.
 * Loading is shown before the request and hidden on both success and failure. The alive check then
 * keeps the handler from navigating on a screen that has gone away. Any lookup that finds nothing
 * usable falls back to the coupon list, with an alert in the not-found and failure cases.
 */
package com.evnevo.happygo.module.coupon;

import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCouponDeepLinkHandler {

    private static final String SORT_ORDER = "date_desc";
    private static final long COUNT = 50;

    /**
     * The two messages are passed in by the caller rather than looked up here, so the handler
     * needs no Android context.
     */
    private final WebServiceModel service;
    private final String notFoundMessage;
    private final String loadFailedMessage;

    public MyCouponDeepLinkHandler(WebServiceModel service, String notFoundMessage, String loadFailedMessage) {
        this.service = service;
        this.notFoundMessage = notFoundMessage;
        this.loadFailedMessage = loadFailedMessage;
    }

    public void handle(String deeplinkType, String voucherGoodsId, Navigator navigator) {
        // The type is resolved before the id check because both paths need it.
        CouponsType couponsType = resolveType(deeplinkType);
        // A null or empty id skips the network entirely and never shows loading.
        if (voucherGoodsId == null || voucherGoodsId.isEmpty()) {
            navigator.openCouponList(couponsType);
            return;
        }

        navigator.showLoading();
        service.getVoucherList(new HttpCallback<ResultResponse<List<VoucherListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<VoucherListResponse>> result) {
                // hideLoading runs before the alive check so the indicator is always dismissed,
                // even when no navigation follows.
                navigator.hideLoading();
                if (!navigator.isAlive()) return;
                List<VoucherListResponse> list = result.getData();
                if (list == null || list.isEmpty()) {
                    navigator.openCouponList(couponsType);
                    navigator.showAlert(notFoundMessage);
                    return;
                }
                // Only the first result is used. A coupon with no voucher type is treated like a
                // missing one, except that no alert is shown.
                VoucherListResponse coupon = list.get(0);
                String voucherType = coupon.getVoucher_type();
                if (voucherType == null || voucherType.isEmpty()) {
                    navigator.openCouponList(couponsType);
                    return;
                }
                // subList returns a view of the list. It is copied into a fresh ArrayList because
                // openCouponDetail requires that type.
                navigator.openCouponDetail(couponsType, new ArrayList<>(list.subList(0, 1)));
            }

            @Override
            public void onFailed(String errorMessage) {
                navigator.hideLoading();
                if (!navigator.isAlive()) return;
                navigator.openCouponList(couponsType);
                // A null or empty server message is replaced by the preset failure text.
                navigator.showAlert(errorMessage == null || errorMessage.isEmpty()
                    ? loadFailedMessage
                    : errorMessage);
            }
        }, COUNT, 0L, null, String.valueOf(couponsType.getType()), SORT_ORDER, voucherGoodsId);
    }

    static CouponsType resolveType(String deeplinkType) {
        // The match ignores case. For example, "c" upper-cases to "C" and gives CAMPAIGNVOUCHER,
        // while null or any other value gives VOUCHER.
        if (deeplinkType != null && "C".equals(deeplinkType.toUpperCase(Locale.ROOT))) {
            return CouponsType.CAMPAIGNVOUCHER;
        }
        return CouponsType.VOUCHER;
    }

    public interface Navigator {
        void showLoading();
        void hideLoading();
        void showAlert(String message);
        boolean isAlive();
        void openCouponList(CouponsType couponsType);
        void openCouponDetail(CouponsType couponsType, ArrayList<VoucherListResponse> dataList);
    }
}
