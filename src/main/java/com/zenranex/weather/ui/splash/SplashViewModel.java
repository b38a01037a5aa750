/*
 * Holds the splash screen's view state and the stored location, and writes new locations through
 * LocationDao. The constructor starts in LOADING and loads the stored location, or a placeholder
 * with id -1, into currentLocation. saveLocation inserts a new row when there is nothing real to
 * update and otherwise updates the loaded row. Both writes run on the database scheduler and set
 * SUCCESS on the main scheduler, while failures are only logged. Every subscription is added to
 * the base class's disposables.
 */
package com.zenranex.weather.ui.splash;

import android.location.Location;

import com.zenranex.weather.base.viewmodel.BaseViewModel;
import com.zenranex.weather.base.viewmodel.NonNullLiveData;
import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.data.model.CurrentLocation;
import com.zenranex.weather.data.model.ViewState;
import com.zenranex.weather.data.model.ViewStateData;
import com.zenranex.weather.extensions.RxSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends BaseViewModel {
    private final LocationDao locationDao;
    private final RxSchedulers rxSchedulers;
    private NonNullLiveData<ViewStateData> state;
    private NonNullLiveData<CurrentLocation> currentLocation;

    /**
     * Static accessors let SetLocationConsumer and SaveLocationRunnable reach these private
     * fields.
     */
    public static final NonNullLiveData getCurrentLocation(SplashViewModel viewModel) {
        return viewModel.currentLocation;
    }

    public static final LocationDao getLocationDao(SplashViewModel viewModel) {
        return viewModel.locationDao;
    }

    public final NonNullLiveData<ViewStateData> getState() {
        return this.state;
    }

    /**
     * ERROR makes ViewStateObserver hide the progress bar and show the permission rationale.
     */
    public final void showError() {
        this.state.setValue(new ViewStateData(ViewState.ERROR, null, null, 6, null));
    }

    public final void saveLocation(Location location, String area) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(area, "area");
        // Coordinates are joined as latitude,longitude using Double.toString; for example, 51.5
        // and -0.12 give "51.5,-0.12".
        StringBuilder builder = (new StringBuilder()).append(location.getLatitude()).append(',');
        double longitude = location.getLongitude();
        StringBuilder latLongBuilder = builder.append(longitude);
        String latLong = latLongBuilder.toString();
        NonNullLiveData locationData = this.currentLocation;
        // The value is still null until the constructor's query delivers, so a call before then
        // takes the insert branch.
        CurrentLocation current = (CurrentLocation)locationData.getValue();
        io.reactivex.disposables.Disposable disposable;
        if (current != null) {
            // An id of -1 marks the placeholder for a location that was never saved.
            if (current.getId() == -1L) {
                this.insertLocation(new CurrentLocation(area, latLong));
            } else {
                // The loaded object is changed in place, so currentLocation already holds the new
                // values without a setValue call. The update then sets SUCCESS through
                // UpdateLocationRunnable.
                current.setLatLong(latLong);
                current.setName(area);
                LocationDao dao = this.locationDao;
                disposable = dao.update(current).subscribeOn(this.rxSchedulers.getDatabase()).observeOn(this.rxSchedulers.getMain()).subscribe(new UpdateLocationRunnable(this, area, latLong), SaveLocationErrorLogger.INSTANCE);
                this.getDisposables().add(disposable);
            }
        } else {
            this.insertLocation(new CurrentLocation(area, latLong));
        }

    }

    private final void insertLocation(CurrentLocation location) {
        // SaveLocationRunnable blocks on the insert inside the database scheduler, so completion,
        // and SUCCESS from ShowSuccessRunnable, follows only a finished write.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Completable.fromAction(new SaveLocationRunnable(this, location)).subscribeOn(this.rxSchedulers.getDatabase()).observeOn(this.rxSchedulers.getMain()).subscribe(new ShowSuccessRunnable(this), ShowSuccessErrorLogger.INSTANCE);
        this.getDisposables().add(disposable);
    }

    public void start() {
    }

    public SplashViewModel(LocationDao locationDao, RxSchedulers rxSchedulers) {
        super();
        Intrinsics.checkNotNullParameter(locationDao, "locationDao");
        Intrinsics.checkNotNullParameter(rxSchedulers, "rxSchedulers");
        this.locationDao = locationDao;
        this.rxSchedulers = rxSchedulers;
        this.state = new NonNullLiveData<>();
        this.currentLocation = new NonNullLiveData<>();
        // LOADING is set before any query, so the observer starts by showing the progress bar.
        this.state.setValue(new ViewStateData(ViewState.LOADING, null, null, 6, null));
        // Placeholder used when no location has been stored yet.
        CurrentLocation emptyLocation = new CurrentLocation("", "");
        emptyLocation.setId(-1L);
        // When the query yields nothing, the -1 placeholder is emitted instead, so currentLocation
        // gets a value unless the query fails, which InitErrorLogger only logs.
        io.reactivex.disposables.Disposable disposable = this.locationDao.findLocation().defaultIfEmpty(emptyLocation).subscribeOn(this.rxSchedulers.getDatabase()).observeOn(this.rxSchedulers.getMain()).subscribe(new SetLocationConsumer(this), InitErrorLogger.INSTANCE);
        this.getDisposables().add(disposable);
    }
}
