/*
 * Backs the city screens. It turns typed queries into a debounced suggestion stream and resolves
 * coordinates, keys or the device location into LocationModel through WeatherRepository. It
 * reverse-geocodes with the platform Geocoder and stores or selects cities through
 * LocationRepository and AppSettings. Subscriptions passed to track are collected and disposed in
 * onCleared. Results meant for observers go into MutableLiveData fields that the getters expose as
 * LiveData. The find methods return observables that the caller subscribes to and disposes.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.quaronia.accurate.weather.mapper.SuggestionMapper;

import com.quaronia.accurate.weather.rx.RxSchedulers;


public class CitySearchViewModel extends ViewModel {

    // Repositories.
    private WeatherRepository weatherRepository;
    private LocationRepository locationRepository;
    private WeatherDataStore globalDataSource;
    private AppSettings appSettings;

    // Data.
    private MutableLiveData<Resource<List<LocationModel>>> topCitiesResult = new MutableLiveData<>();
    private MutableLiveData<Resource<List<LocationModel>>> cityByKeyResult = new MutableLiveData<>();
    private MutableLiveData<Resource<Address>> geocodeResult = new MutableLiveData<>();

    // Rx.
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * submitQuery feeds it and searchSuggestions reads it; being a PublishSubject, it only
     * delivers queries submitted after subscription.
     */
    private PublishSubject<String> querySubject;

    @Inject
    CitySearchViewModel(AppSettings appSettings,
                        WeatherRepository weatherRepository,
                        LocationRepository locationRepository,
                        WeatherDataStore globalDataSource) {
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.querySubject = PublishSubject.create();
        this.appSettings = appSettings;
        this.globalDataSource = globalDataSource;
    }

    /**
     * Example: "Lo", "Lon" and "London" typed within 200 ms yield one search for "London".
     * Repeating the previous query is skipped. flatMap lets an older search still emit after a
     * newer one.
     */
    Observable<List<CitySearchSuggestion>> searchSuggestions() {
        return querySubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap(this::searchCities)
                .map(new SuggestionMapper())
                .compose(RxSchedulers.ioToMainDefault());
    }

    /**
     * true listens for location updates and false uses the last known location. Each location is
     * matched to a nearby LocationModel, then saved as the city key and as the store's current
     * location.
     */
    void loadCurrentLocation(Context context, boolean findCurrentLocation) {
        Observable<Location> locationSource = findCurrentLocation ?
                locationRepository.getLocationUpdates(context) :
                locationRepository.getLastKnownLocation(context);
        track(locationSource
                .flatMap(this::searchNearby)
                .compose(RxSchedulers.<LocationModel>ioToMain())
                .compose(RxSchedulers.<LocationModel>applySchedulers())
                .doOnNext(model -> saveAndPublish(context, model))
                .subscribe(model -> { }, Throwable::printStackTrace));
    }

    public void lookupAddress(final Context context, final double latitude, final double longitude) {
        // create runs reverseGeocode on subscription. onErrorReturn turns a thrown error into an
        // error Resource with null data, so the LiveData always gets a value. This subscription is
        // not passed to track.
        Observable.<Resource<Address>>create(e -> reverseGeocode(context, latitude, longitude, e))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.applySchedulers())
                .onErrorReturn(error -> Resource.error(error.getMessage(), null))
                .doOnNext(this::onGeocodeResult)
                .subscribe();
    }

    Observable<LocationModel> findLocation(double latitude, double longitude) {
        // Coordinates are narrowed to float, about seven significant digits. singleOrError fails
        // unless exactly one item is emitted.
        return weatherRepository.getLocationCurrent((float) latitude, (float) longitude, false, false, false)
                .compose(RxSchedulers.ioToMain())
                .singleOrError()
                .toObservable();
    }

    Observable<LocationModel> findLocationByAlias(double latitude, double longitude, String locationName) {
        return weatherRepository.getLocation((float) latitude, (float) longitude, locationName,false, false)
                .compose(RxSchedulers.ioToMain())
                .singleOrError()
                .toObservable();
    }

    public Observable<LocationModel> findLocationByKey(String key) {
        return weatherRepository.getLocationByKey(key)
                .compose(RxSchedulers.ioToMain())
                .singleOrError()
                .toObservable();
    }

    void fetchCityByKey(String key) {
        track(weatherRepository.getNeighborLocations(key)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onCityByKey));
    }

    void loadTopCities() {
        // Requests a list of 50; onTopCitiesLoaded sorts it before publishing.
        track(weatherRepository
                .getLocationList(50)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onTopCitiesLoaded));
    }

    void saveSelectedKey(String key) {
        appSettings.selectCity(key);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    void saveCity(CityModel city) {
        locationRepository.addCityAsync(city);
    }

    public void submitQuery(String query) {
        // Null and whitespace-only queries are dropped. Others are sent untrimmed, so " Rome " and
        // "Rome" count as different queries.
        if (query != null && !query.trim().equals("")) {
            querySubject.onNext(query);
        }
    }

    void addLocation(CityModel cityModel) {
        locationRepository.removeCityAsync(cityModel);
    }

    LiveData<Resource<Address>> getGeocodeResult() {
        return geocodeResult;
    }

    LiveData<LocationModel> getCurrentLocation() {
        return globalDataSource.getCurrentLocation();
    }

    LiveData<Resource<List<LocationModel>>> getCityByKeyResult() {
        return cityByKeyResult;
    }

    LiveData<Resource<List<LocationModel>>> getTopCities() {
        return topCitiesResult;
    }

    LiveData<Integer> getCityCount() {
        return globalDataSource.getColor();
    }

    // -- IO tasks --

    private static void reverseGeocode(Context context, double latitude, double longitude, ObservableEmitter<Resource<Address>> e) throws Exception {
        // getFromLocation blocks and may throw; it is asked for at most one address. A null or
        // empty list becomes an error Resource, and a thrown exception reaches onErrorReturn in
        // lookupAddress.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        if (addresses == null || addresses.isEmpty()) {
            e.onNext(Resource.error(StringLookup.decode("",""), null));
        } else {
            e.onNext(Resource.success(addresses.get(0)));
        }
        e.onComplete();
    }

    // -- Callbacks --

    private void onGeocodeResult(Resource<Address> address) throws Exception {
        this.geocodeResult.setValue(address);
    }

    private void onCityByKey(Resource<List<LocationModel>> result) throws Exception {
        this.cityByKeyResult.setValue(result);
    }

    /**
     * If either name is null, the pair compares as equal.
     */
    private static int compareByName(LocationModel lhs, LocationModel rhs) {
        String lhsName = lhs.getLocationName();
        String rhsName = rhs.getLocationName();
        if (lhsName != null && rhsName != null) {
            return lhsName.compareTo(rhsName);
        } else {
            return 0;
        }
    }

    private void onTopCitiesLoaded(Resource<List<LocationModel>> result) throws Exception {
        final List<LocationModel> models = result.data;
        if (models != null) {
            // Sorts the received list in place, so the published Resource holds the sorted order.
            Collections.sort(models, (lhs, rhs) -> compareByName(lhs, rhs));
        }
        this.topCitiesResult.setValue(result);
    }

    // -- Utilities --

    private void track(Disposable disposable) {
        disposables.add(disposable);
    }

    private ObservableSource<List<CityModel>> searchCities(String query) throws Exception {
        return weatherRepository.searchCities(query)
                .compose(RxSchedulers.applySchedulers());
    }

    private ObservableSource<LocationModel> searchNearby(Location location) throws Exception {
        return weatherRepository.getLocationCurrent((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    /**
     * Null models are ignored.
     */
    private void saveAndPublish(Context context, LocationModel model) throws Exception {
        if (model != null) {
            AppSettings.setCityKey(context, model.getKey());
            globalDataSource.setCurrentLocation(model);
        }
    }
}
