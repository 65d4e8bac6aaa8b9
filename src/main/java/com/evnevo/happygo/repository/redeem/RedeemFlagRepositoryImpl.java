/*
 * Wraps the web service's redeem-flag update and drops its response, so callers see only
 * completion or error. The package-private constructor accepts another service.
 */
package com.evnevo.happygo.repository.redeem;

import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Completable;

public class RedeemFlagRepositoryImpl implements RedeemFlagRepository {

    private final WebServiceModel service;

    public RedeemFlagRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    RedeemFlagRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Completable updateRedeemFlag(int redeemFlag) {
        // The lambda captures the flag and passes it to the service together with the callback.
        return RepositorySingles
                .from(cb -> service.updateRedeemFlagSwitch(cb, redeemFlag))
                .ignoreElement();
    }
}
