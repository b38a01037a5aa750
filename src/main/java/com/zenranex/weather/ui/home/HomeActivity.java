/*
 * Shows the saved places in a vertical list bound to PlaceViewModel. onCreate injects the factory,
 * obtains the view model and then feeds the adapter from two LiveData streams, places and weather.
 * Both are observed with the activity as lifecycle owner, so updates stop when it is destroyed.
 */
package com.zenranex.weather.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.weather.R;
import com.zenranex.weather.core.factory.ViewModelFactory;
import com.zenranex.weather.extensions.ViewExtensionsKt;
import com.zenranex.weather.ui.home.place.PlaceViewModel;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the saved places, each with its current temperature once its forecast arrives.
 */
public final class HomeActivity extends AppCompatActivity {
    public ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the factory is read below, because it is what fills the public
        // viewModelFactory field.
        AndroidInjection.inject(this);
        this.setContentView(R.layout.activity_home);
        ViewModelFactory factory = this.viewModelFactory;
        // A null factory means injection did not run; the call throws
        // UninitializedPropertyAccessException.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoped to this activity, so an activity recreated after a configuration change gets the
        // same view model and the data it already loaded.
        PlaceViewModel viewModel = ViewModelProviders.of(this, factory).get(PlaceViewModel.class);
        RecyclerView placesList = this.findViewById(R.id.placesList);
        ViewExtensionsKt.setVertical(placesList, true);
        PlaceAdapter adapter = new PlaceAdapter();
        placesList.setAdapter(adapter);
        viewModel.getPlaces().observe(this, adapter::setPlaces);
        viewModel.getWeather().observe(this, adapter::setWeather);
    }
}
