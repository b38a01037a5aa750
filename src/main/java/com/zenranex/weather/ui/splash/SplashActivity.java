/*
 * Splash screen that obtains the device location, saves it, then opens the home screen. onCreate
 * injects the factory, creates SplashViewModel and renders its states through ViewStateObserver.
 * Each onStart either reads the last known location, when fine location is granted, or sets ERROR
 * to show the permission prompt. Locations flow through LocationSuccessListener or
 * SplashLocationCallback into SplashViewModel.saveLocation, whose SUCCESS state finishes this
 * activity. onStop clears the view model and removes the location callback.
 */
package com.zenranex.weather.ui.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.zenranex.weather.R;
import com.zenranex.weather.ResourceIds;
import com.zenranex.weather.base.viewmodel.BaseViewModel;
import com.zenranex.weather.core.factory.ViewModelFactory;
import com.zenranex.weather.extensions.LiveDataExtensionsKt;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {
    public static final SplashActivity.Companion COMPANION = new SplashActivity.Companion(null);
    /**
     * Set by injection; onCreate throws if it is still null.
     */
    public ViewModelFactory viewModelFactory;
    private SplashViewModel viewModel;
    /**
     * Null until the first requestLastLocation call, so LocationSuccessListener and onStop check
     * it before use.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private HashMap viewCache;
    /**
     * One instance for the activity's lifetime, so the removal in onStop matches the callback
     * registered in LocationSuccessListener.
     */
    private LocationCallback locationCallback = new SplashLocationCallback(this);

    public static final FusedLocationProviderClient getFusedLocationClient(SplashActivity activity) {
        return activity.fusedLocationClient;
    }

    public static final LocationCallback getLocationCallback(SplashActivity activity) {
        return activity.locationCallback;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the view
     * model.
     */
    public static final SplashViewModel getViewModel(SplashActivity activity) {
        SplashViewModel splashViewModel = activity.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return splashViewModel;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the factory is read below, or the null check throws.
        AndroidInjection.inject(this);
        this.setContentView(R.layout.activity_splash);
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        } else {
            ViewModel model = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(ac…, factory)[T::class.java]");
            this.viewModel = (SplashViewModel)model;
            SplashViewModel splashViewModel = this.viewModel;
            if (splashViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // The button reuses PermissionClickListener so the user can ask for permission
                // again after a denial.
                LiveDataExtensionsKt.observeNonNull(splashViewModel.getState(), this, new ViewStateObserver(this));
                ((AppCompatButton)this.findCachedViewById(ResourceIds.btnRequestPerms)).setOnClickListener(new PermissionClickListener(this));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the code 23 request from PermissionClickListener is handled.
        if (requestCode == 23) {
            // One permission was asked for, so exactly one granted result is needed. An empty
            // array, as for an interrupted request, falls to the error branch.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.requestLastLocation();
            } else {
                SplashViewModel splashViewModel = this.viewModel;
                if (splashViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // ERROR makes ViewStateObserver show the rationale view again; the snackbar is
                // anchored to the progress bar.
                splashViewModel.showError();
                Snackbar.make((ProgressBar)this.findCachedViewById(ResourceIds.progressBar), R.string.permissions_not_granted, Snackbar.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            splashViewModel.start();
            // Checked on every start, since the permission can be revoked while the activity is
            // stopped.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.requestLastLocation();
            } else {
                splashViewModel = this.viewModel;
                if (splashViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                splashViewModel.showError();
            }
        }
    }

    @Override
    protected void onStop() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            baseViewModel.clear();
            FusedLocationProviderClient client = this.fusedLocationClient;
            // Null when no requestLastLocation call has run, such as when permission was never
            // granted.
            if (client != null) {
                client.removeLocationUpdates(this.locationCallback);
            }

            super.onStop();
        }
    }

    /**
     * The lint warning is suppressed because both callers, onStart and onRequestPermissionsResult,
     * reach this only after fine location was granted.
     */
    @SuppressLint({"MissingPermission"})
    private final void requestLastLocation() {
        // Stored so LocationSuccessListener can request updates with it and onStop can remove
        // them.
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        FusedLocationProviderClient client = this.fusedLocationClient;
        if (client != null) {
            com.google.android.gms.tasks.Task task = client.getLastLocation();
            if (task != null) {
                // The listener also gets null when no last location is known, and it then asks for
                // updates.
                task.addOnSuccessListener(new LocationSuccessListener(this));
            }
        }

    }

    // Looks up views by id once and caches them.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A missing view is cached as null, which reads the same as absent, so its id is looked up
        // again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
