/*
 * Implements ViewModelProvider.Factory as a lookup in a class-to-provider map handed in at
 * construction. Each create call asks the matching provider for an instance, so whether instances
 * are new or shared depends on that provider.
 */
package com.zenranex.weather.core.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates each view model through the provider registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators) {
        Intrinsics.checkNotNullParameter(creators, "creators");
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The lookup is by exact class: a subclass of a registered class finds nothing.
        Provider<? extends ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // An unchecked cast, correct only if each entry's provider yields an instance of its key
        // class.
        return (T) creator.get();
    }
}
