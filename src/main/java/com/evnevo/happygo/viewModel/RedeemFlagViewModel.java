/*
 * Sends a redeem flag value to a repository, then reports completion as true on updateSuccess or
 * as the error message string on updateError. The LiveData fields are raw types, so observers get
 * a Boolean on success and a String on failure with no compile-time type check.
 */
package com.evnevo.happygo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.happygo.repository.redeem.RedeemFlagRepository;
import com.evnevo.happygo.repository.redeem.RedeemFlagRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

public class RedeemFlagViewModel extends ViewModel {

    private final RedeemFlagRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData updateSuccess = new MutableLiveData();
    private final MutableLiveData updateError = new MutableLiveData();

    public RedeemFlagViewModel() {
        repository = new RedeemFlagRepositoryImpl();
    }

    RedeemFlagViewModel(RedeemFlagRepository repository) {
        this.repository = repository;
    }

    public LiveData getUpdateError() {
        return updateError;
    }

    public LiveData getUpdateSuccess() {
        return updateSuccess;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    //兌換旗標檢核
    public void updateRedeemFlag(int redeemFlag) {

        // The repository call completes without a value, so success is signalled with a constant
        // true. The subscription is held until onCleared disposes it.
        disposables.add(
                repository.updateRedeemFlag(redeemFlag).subscribe(
                        () -> updateSuccess.setValue(true),
                        e -> updateError.setValue(e.getMessage())
                )
        );
    }
}
