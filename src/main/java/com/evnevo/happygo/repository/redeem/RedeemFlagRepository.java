/*
 * Sends a redeem flag value and reports only completion or failure.
 */
package com.evnevo.happygo.repository.redeem;

import io.reactivex.Completable;

public interface RedeemFlagRepository {

    Completable updateRedeemFlag(int redeemFlag);
}
