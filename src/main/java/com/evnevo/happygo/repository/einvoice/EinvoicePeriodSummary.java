/*
 * Value object for the current e-invoice period: a binding status, an invoice count and a period
 * string, all final and set once by the constructor. BindingStatus.from decodes the service's
 * integer status, and isSyncPending reads status and count together.
 */
package com.evnevo.happygo.repository.einvoice;

import com.evnevo.happygo.repository.ApiException;

public class EinvoicePeriodSummary {

    public enum BindingStatus {
        NOT_BOUND,
        NORMAL,
        PENDING_AGREEMENT,
        EXPIRED;

        /**
         * Any value outside 0 to 3 throws ApiException rather than mapping to a default state.
         */
        public static BindingStatus from(int value) {
            switch (value) {
                case 0: return NOT_BOUND;
                case 1: return NORMAL;
                case 2: return PENDING_AGREEMENT;
                case 3: return EXPIRED;
                default:
                    throw new ApiException("電子發票綁定狀態未知：" + value);
            }
        }
    }

    public final BindingStatus bindingStatus;
    public final Integer invoiceCount;
    public final String invoicePeriod;

    public EinvoicePeriodSummary(BindingStatus bindingStatus, Integer invoiceCount, String invoicePeriod) {
        this.bindingStatus = bindingStatus;
        this.invoiceCount = invoiceCount;
        this.invoicePeriod = invoicePeriod;
    }

    /**
     * True for EXPIRED or PENDING_AGREEMENT, and for NORMAL only while invoiceCount is null;
     * NOT_BOUND, or NORMAL with a count such as 0, gives false.
     */
    public boolean isSyncPending() {
        return bindingStatus == BindingStatus.EXPIRED
                || bindingStatus == BindingStatus.PENDING_AGREEMENT
                || (bindingStatus == BindingStatus.NORMAL && invoiceCount == null);
    }
}
