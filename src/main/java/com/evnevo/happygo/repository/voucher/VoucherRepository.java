/*
 * Declares a single call that emits the voucher count as a String.
 */
package com.evnevo.happygo.repository.voucher;

import io.reactivex.Single;

public interface VoucherRepository {
    Single<String> fetchVoucherCount();
}
