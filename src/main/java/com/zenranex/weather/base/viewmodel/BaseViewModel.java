package com.zenranex.weather.base.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions a view model makes, so they can be disposed together.
 */
public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * Disposes every subscription held so far; new ones can still be added afterwards.
     */
    public final void clear() {
        // clear rather than dispose: the container stays usable, so the view model can keep
        // subscribing afterwards.
        this.disposables.clear();
    }

    @Override
    protected void onCleared() {
        // Drops every subscription before the ViewModel goes, so no callback runs after it is
        // cleared.
        this.clear();
        super.onCleared();
    }
}
