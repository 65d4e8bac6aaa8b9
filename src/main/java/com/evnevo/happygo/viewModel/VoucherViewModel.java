/*
 * Requests a voucher count string from a repository and publishes either the count or the failure
 * message, wrapped in a UiEvent, to observers through LiveData. Each loadVoucherCount call adds a
 * subscription to a CompositeDisposable, and onCleared disposes them all together.
 */
package com.evnevo.happygo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.repository.voucher.VoucherRepository;
import com.evnevo.happygo.repository.voucher.VoucherRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

public class VoucherViewModel extends ViewModel {

    private final VoucherRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> voucherCount = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> voucherCountError = new MutableLiveData<>();

    public VoucherViewModel() {
        repository = new VoucherRepositoryImpl();
    }

    /**
     * Same-package code can pass its own repository; the public constructor uses the default
     * implementation.
     */
    VoucherViewModel(VoucherRepository repository) {
        this.repository = repository;
    }

    public LiveData<String> getVoucherCount() {
        return voucherCount;
    }

    public LiveData<UiEvent<String>> getVoucherCountError() {
        return voucherCountError;
    }

    /**
     * Each call starts a new fetch. A later success overwrites the previous count, while an error
     * leaves the last count in place.
     */
    public void loadVoucherCount() {
        disposables.add(
                repository.fetchVoucherCount().subscribe(
                        voucherCount::setValue,
                        e -> voucherCountError.setValue(new UiEvent<>(e.getMessage()))
                )
        );
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
