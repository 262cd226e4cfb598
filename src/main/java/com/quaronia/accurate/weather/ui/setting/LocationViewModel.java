/*
 * Holds screen state for location settings. It resolves the device's last known position to a
 * location record, refreshes location details and current conditions per location key, and writes
 * the results into the shared WeatherDataStore, whose map LiveData the UI reads back. Key-based
 * network reads get a six second timeout, and their errors become an empty stream, so a failed
 * refresh leaves the cached maps as they were. Every subscription joins one CompositeDisposable
 * that is disposed in onCleared. City edits and selection are passed on to the location repository
 * and app settings, and a boolean flag offers a set-then-consume signal.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationViewModel extends AndroidViewModel {
    private LocationRepository locationRepository;
    private WeatherRepository repository;
    private AppSettings appSettings;
    private WeatherDataStore globalDataSource;
    private RemoteUpdateManager remoteUpdateManager;
    /**
     * Collects every subscription started here so onCleared can cancel them in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts false in the constructor; toggleState flips it and consumeToggle reads and resets it.
     */
    private MutableLiveData<Boolean> toggleFlag = new MutableLiveData<>();

    @Inject
    LocationViewModel(App app,
                      AppSettings appSettings,
                      WeatherDataStore globalDataSource,
                      WeatherRepository repository,
                      LocationRepository locationRepository,
                      RemoteUpdateManager remoteUpdateManager) {
        super(app);
        this.locationRepository = locationRepository;
        this.repository = repository;
        this.globalDataSource = globalDataSource;
        this.appSettings = appSettings;
        this.remoteUpdateManager = remoteUpdateManager;

        // LiveData.setValue asserts the main thread, so this ViewModel must be constructed there,
        // and the same holds for toggleState and consumeToggle.
        toggleFlag.setValue(false);
    }

    /**
     * Only resource.data is stored; the rest of the Resource wrapper is not kept.
     */
    private void cacheCurrentConditions(String locationKey, Resource<CurrentConditionModel> resource) throws Exception{
        globalDataSource.putCurrentCondition(locationKey, resource.data);
    }

    private void cacheLocation(String locationKey, LocationModel locationModel) throws Exception {
        globalDataSource.putLocation(locationKey, locationModel);
    }

    /**
     * A null model is ignored; otherwise its key is saved in settings and the model becomes the
     * store's current location.
     */
    private void persistLocation(Context context, LocationModel location) throws Exception {
        if (location != null) {
            AppSettings.setCityKey(context, location.getKey());
            globalDataSource.setCurrentLocation(location);
        }
    }

    /**
     * The timeout fires if no item arrives within six seconds of subscribing or of the previous
     * item; the resulting error, like any other, ends the stream as a plain completion.
     */
    private Observable<Resource<CurrentConditionModel>> fetchCurrentConditions(String locationKey, boolean noUseCache, boolean onlyCache) {
        return repository.getCurrentCondition(locationKey, true, noUseCache, onlyCache)
                .timeout(6L, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    private Observable<LocationModel> fetchLocation(String locationKey) {
        return repository.getLocationByKey(locationKey)
                .timeout(6L, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Coordinates are narrowed from double to float before the lookup, and no timeout or error
     * fallback is added, so failures here reach the error handler in loadCurrentLocation.
     */
    private ObservableSource<LocationModel> fetchLocationByCoordinates(Location location) throws Exception{
        return repository.getLocationCurrent((float) location.getLatitude(), (float) location.getLongitude(),
                true, false, false);

    }

    private void addDisposable(Disposable disposable){
        disposables.add(disposable);
    }

    /**
     * The onNext lambda is empty, so the doOnNext call that persists the result is the only work
     * done per item; any error in the chain is just printed.
     */
    void loadCurrentLocation(Context context) {
        addDisposable(locationRepository.getLastKnownLocation(context)
                .flatMap(this::fetchLocationByCoordinates)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread())
                .doOnNext(locationModel -> persistLocation(context, locationModel))
                .subscribe(locationModel -> { }, Throwable::printStackTrace));

    }

    void refreshLocation(String locationKey) {
        // an automatic location key is resolved to a concrete key; results are cached under the given key
        String key = locationKey;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            // Prefers the in-memory current location and falls back to the city key saved in
            // settings when none is loaded yet.
            LocationModel locationModel = getCurrentLocation().getValue();
            if (locationModel != null) {
                key = locationModel.getKey();
            } else {
                key = AppSettings.getCityKey(App.context());
            }
        }

        // If neither source yields a key, no request is made; an automatic key with no current
        // location and no saved key leaves the caches untouched.
        if (!TextUtils.isEmpty(key)) {
            // A one-argument subscribe is enough because fetchLocation already turns errors into
            // completion; an exception thrown by the cache call itself goes to RxJava's global
            // error handler.
            addDisposable(fetchLocation(key)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(locationModel -> cacheLocation(locationKey, locationModel)));
        }
    }

    void refreshCurrentConditions(String locationKey) {
        // an automatic location key is resolved to a concrete key; results are cached under the given key
        String key = locationKey;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel locationModel = getCurrentLocation().getValue();
            if (locationModel != null) {
                key = locationModel.getKey();
            } else {
                key = AppSettings.getCityKey(App.context());
            }
        }

        // Same key resolution and empty-key guard as refreshLocation.
        if (!TextUtils.isEmpty(key)) {
            addDisposable(fetchCurrentConditions(key, true, false)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(currentConditionModelResource -> cacheCurrentConditions(locationKey, currentConditionModelResource)));
        }
    }

    public MutableLiveData<HashMap<String, CurrentConditionModel>> getConditionsMap(){
        return globalDataSource.getCurrentConditionsByKey();
    }

    public MutableLiveData<HashMap<String, LocationModel>> getLocationsMap() {
        return globalDataSource.getLocationsByKey();
    }

    void saveCities(List<CityModel> cities) {
        if (cities != null) {
            locationRepository.saveCitiesAsync(cities);
        }
    }

    /**
     * A city whose key is null is dropped just like a null city.
     */
    void removeCity(CityModel cityModel) {
        if (cityModel != null && cityModel.getKey() != null) {
            locationRepository.removeCityAsync(cityModel);
        }
    }

    void saveCurrentKey(String key) {
        appSettings.selectCity(key);
    }

    /**
     * Unlike saveCurrentKey, which calls selectCity, this stores the key with setCity and then
     * schedules a remote update.
     */
    public void selectLocation(String key) {
        appSettings.setCity(key);
        remoteUpdateManager.scheduleUpdate();
    }

    LiveData<List<CityModel>> getCityList() {
        return globalDataSource.getCities();
    }

    LiveData<LocationModel> getCurrentLocation() {
        return globalDataSource.getCurrentLocation();
    }

    /**
     * An unset flag counts as false, so the first toggle turns it on.
     */
    void toggleState() {
        Boolean b = toggleFlag.getValue();
        if (b == null) {
            b = false;
        }
        toggleFlag.setValue(!b);
    }

    LiveData<Boolean> getToggleState() {
        return toggleFlag;
    }

    LiveData<String> savedCityLive() {
        return appSettings.savedCityLive();
    }

    LiveData<Integer> getTimeFormat() {
        return appSettings.vipTypeLive();
    }

    /**
     * After disposal, any later addDisposable call disposes its argument at once, so refreshes
     * requested after clearing never run.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public LiveData<Integer> timeFormatLive() {
        return appSettings.timeFormatLive();
    }

    public LiveData<Integer> dateFormatLive() {
        return appSettings.dateFormatLive();
    }

    public LiveData<Integer> temperatureUnitLive() {
        return appSettings.temperatureUnitLive();
    }

    public LiveData<Integer> iconStyleLive() {
        return appSettings.iconStyleLive();
    }

    LiveData<Integer> getLocationCount() {
        return globalDataSource.getColor();
    }
    /**
     * Returns true once per set: toggleState then consumeToggle yields true and resets the flag,
     * and a second consumeToggle yields false until the next toggle.
     */
    boolean consumeToggle() {
        Boolean b = toggleFlag.getValue();
        if (b != null && b) {
            toggleFlag.setValue(false);
            return true;
        }
        return false;
    }
}
