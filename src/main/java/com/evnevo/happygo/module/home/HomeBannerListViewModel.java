/*
 * Loads pages of banners from an AdRepository and publishes each result wrapped in a UiEvent:
 * lists go to bannerPage and error messages to bannerPageError. Subscriptions are pooled and
 * cleared together with the ViewModel.
 */
package com.evnevo.happygo.module.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnevo.happygo.repository.ad.AdRepository;
import com.evnevo.happygo.repository.ad.AdRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

public class HomeBannerListViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData bannerPage = new MutableLiveData();
    private final MutableLiveData bannerPageError = new MutableLiveData();

    private final AdRepository adRepository;

    public HomeBannerListViewModel() {
        this(new AdRepositoryImpl());
    }

    /**
     * This package-private constructor lets another repository be supplied, while the public one
     * uses AdRepositoryImpl.
     */
    HomeBannerListViewModel(AdRepository adRepository) {
        this.adRepository = adRepository;
    }

    public LiveData getBannerPage() {
        return bannerPage;
    }

    public LiveData getBannerPageError() {
        return bannerPageError;
    }

    /**
     * Passes count and startIndex through to fetchGg, with 1 as its first argument.
     */
    public void loadBannerPage(int count, int startIndex) {
        disposables.add(adRepository.fetchGg(1, count, startIndex).subscribe(list -> bannerPage.setValue(new UiEvent<>(list)), e -> bannerPageError.setValue(new UiEvent<>(e.getMessage()))));
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending load, so no result is set once the ViewModel is cleared.
        disposables.clear();
    }
}
