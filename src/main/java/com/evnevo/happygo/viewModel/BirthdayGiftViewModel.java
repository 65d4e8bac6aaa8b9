/*
 * Fetches a registered flag from a birthday-gift repository each time loadRegistered is called and
 * publishes either the value or the error message through two LiveData fields. Every subscription
 * is added to one CompositeDisposable, and onCleared disposes them all, so a result that arrives
 * after the ViewModel is cleared is dropped.
 */
package com.evnevo.happygo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.repository.birthday.BirthdayGiftRepository;
import com.evnevo.happygo.repository.birthday.BirthdayGiftRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

public class BirthdayGiftViewModel extends ViewModel {

    private final BirthdayGiftRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<Boolean> registered = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> registeredError = new MutableLiveData<>();

    public BirthdayGiftViewModel() {
        repository = new BirthdayGiftRepositoryImpl();
    }

    /**
     * Same-package code can pass in its own repository here, while the public no-argument
     * constructor always builds the default implementation.
     */
    BirthdayGiftViewModel(BirthdayGiftRepository repository) {
        this.repository = repository;
    }

    public LiveData<Boolean> getRegistered() {
        return registered;
    }

    public LiveData<UiEvent<String>> getRegisteredError() {
        return registeredError;
    }

    public void loadRegistered() {
        // An error becomes a UiEvent holding only the throwable's message, which can be null.
        // LiveData.setValue has to run on the main thread, so emissions must reach these callbacks
        // there.
        disposables.add(
                repository.fetchRegistered().subscribe(
                        registered::setValue,
                        e -> registeredError.setValue(new UiEvent<>(e.getMessage()))
                )
        );
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
