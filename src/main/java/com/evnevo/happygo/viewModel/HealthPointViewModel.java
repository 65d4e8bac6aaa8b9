/*
 * Loads health point data through a repository and hands observers either the resulting
 * HealthPointInfo or the error message wrapped in a UiEvent. loadHealthPoint can be called many
 * times, and each call adds another subscription to the shared CompositeDisposable. onCleared
 * disposes all of them, so no callback writes to the LiveData after the ViewModel is gone.
 */
package com.evnevo.happygo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.repository.health.HealthPointInfo;
import com.evnevo.happygo.repository.health.HealthPointRepository;
import com.evnevo.happygo.repository.health.HealthPointRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

public class HealthPointViewModel extends ViewModel {

    private final HealthPointRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<HealthPointInfo> healthInfo = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> healthError = new MutableLiveData<>();

    public HealthPointViewModel() {
        repository = new HealthPointRepositoryImpl();
    }

    /**
     * Same-package callers can inject a repository here; the public constructor always uses the
     * default implementation.
     */
    HealthPointViewModel(HealthPointRepository repository) {
        this.repository = repository;
    }

    public LiveData<UiEvent<String>> getHealthError() {
        return healthError;
    }

    public LiveData<HealthPointInfo> getHealthInfo() {
        return healthInfo;
    }

    /**
     * A later success replaces the previous HealthPointInfo, while an error leaves the last info
     * in place.
     */
    public void loadHealthPoint() {
        disposables.add(
                repository.fetchHealthPoint().subscribe(
                        healthInfo::setValue,
                        e -> healthError.setValue(new UiEvent<>(e.getMessage()))
                )
        );
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
