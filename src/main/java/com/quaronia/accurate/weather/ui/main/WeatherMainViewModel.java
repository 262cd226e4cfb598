/*
 * Holds the weather screen's state as a set of LiveData streams and fills them from RxJava chains
 * built on the injected repositories. A location is resolved first, either from the device
 * position through a reverse lookup or from a saved city key. That LocationModel then drives
 * requests for current conditions, hourly and daily forecasts, minute-level precipitation, alerts,
 * air quality, indices, storms and a COVID count. Depending on AppSettings.isAdFreeDefault,
 * weather arrives either as one combined wrapper that is split across the individual LiveData, or
 * as separate requests zipped into a bundle. The timeZone field and the location LiveData are
 * shared state updated by several of these paths, and onCleared disposes the subscriptions.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.NetworkUtil;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.covid.CovidRepository;
import com.wm.weather.openweather.OneCallTransferWrapper;

import io.reactivex.functions.Consumer;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import com.quaronia.accurate.weather.event.LocationEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.EventBus;

public class WeatherMainViewModel extends ViewModel {

    /**
     * Collects fire-and-forget subscriptions so that onCleared can cancel them together. The four
     * per-kind Disposable fields below are kept outside it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every stream below is private and mutable, so only this class writes to them. Views observe
     * them through the LiveData getters, which hand back these same instances.
     */
    private final MutableLiveData<Resource<List<AlertModel>>> alerts = new MutableLiveData<>();
    private final MutableLiveData<Resource<AqiModel>> aqi = new MutableLiveData<>();
    private final MutableLiveData<Resource<AqiNewModel>> aqiNew = new MutableLiveData<>();
    private final MutableLiveData<Resource<ForecastAqiV2Model>> forecastAqi = new MutableLiveData<>();
    private final MutableLiveData<Resource<MinuteCastPrem>> minuteCast = new MutableLiveData<>();
    private final MutableLiveData<LocationModel> location = new MutableLiveData<>();
    private final MutableLiveData<Resource<CurrentConditionModel>> currentCondition = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    /**
     * Each indices stream is named after the integer argument passed to repository.getIndices or
     * getIndicesList in fetchIndicesDay and fetchPastIndices. Each request writes only to its own
     * stream.
     */
    private final MutableLiveData<Resource<IndicesModel>> indicesDay29 = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indicesDay1 = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indicesDay25 = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indicesDayMinus3 = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indicesDay40 = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indicesPast14 = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indicesPast13 = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indicesPast12 = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indicesPast11 = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indicesFuture18 = new MutableLiveData<>();
    /**
     * Every write to this flag in this class sets it to true, marking that a load path ended
     * through completion, doFinally or a location error. Nothing here resets it to false.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Holds the integer that parseAndStoreInt parses from the COVID response. It stays unchanged
     * when the body is empty or is not a number.
     */
    private final MutableLiveData<Integer> numericValue = new MutableLiveData<>();
    private WeatherRepository repository;
    private RemoteConfigManager firebaseRepository;
    private LocationRepository locationRepository;
    private final WeatherDataStore globalDataSource;
    private AppSettings appSettings;
    /**
     * Last known time zone, written by onLocationResolved, updateTimeZone and dispatchOneCallData,
     * so whichever path emits last wins. It is null until one of them runs.
     */
    private TimeZoneBean timeZone;
    /**
     * Alerts and the three air-quality requests each keep their own handle, so that a new fetch of
     * the same kind can cancel the previous one before it starts.
     */
    private io.reactivex.disposables.Disposable alertDisposable;
    private io.reactivex.disposables.Disposable aqiDisposable;
    private io.reactivex.disposables.Disposable aqiNewDisposable;
    private io.reactivex.disposables.Disposable forecastAqiDisposable;

    /**
     * Injected constructor. It only stores its dependencies and starts no request, so nothing
     * loads until a fetch method is called.
     */
    @Inject
    WeatherMainViewModel(AppSettings appSettings, RemoteConfigManager firebaseRepository,
                         WeatherDataStore globalDataSource, WeatherRepository repository,
                         LocationRepository locationRepository) {
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.locationRepository = locationRepository;
        this.globalDataSource = globalDataSource;
        this.appSettings = appSettings;
    }

    /**
     * Runs from doFinally on the current-condition chain, so it fires on completion, on error or
     * on disposal.
     */
    private void notifyLoadingDoneAfterCurrent() throws Exception {
        loading.setValue(true);
    }

    /**
     * Returns an empty source when the location has no accKey. The caller's flatMap then emits
     * nothing and only its completion runs.
     */
    private ObservableSource<RemoteUpdateWork.WeatherBundle> combineWeatherData(boolean noUseCache, boolean onlyCache, LocationModel locationModel) throws Exception {
        final String accKey = locationModel.getAccKey();
        if (TextUtils.isEmpty(accKey)) {
            return io.reactivex.Observable.empty();
        }
        // Each doOnNext pushes every emitted Resource, cached or remote, to the screen as soon as
        // it arrives. This happens before takeLast(1) in the zip reduces the stream to its final
        // item for the bundle.
        io.reactivex.Observable<Resource<CurrentConditionModel>> currentCondition = fetchCurrentCondition(accKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnNext(WeatherMainViewModel.this.currentCondition::setValue)
                .doFinally(WeatherMainViewModel.this::notifyLoadingDoneAfterCurrent);
        io.reactivex.Observable<Resource<List<HourlyForecastModel>>> hourlyForecast = fetchHourlyForecast(accKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnNext(WeatherMainViewModel.this.hourlyForecast::setValue);
        io.reactivex.Observable<Resource<DailyForecastModel>> dailyForecast = fetchDailyForecast(accKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnNext(WeatherMainViewModel.this.dailyForecast::setValue);
        // minuteCast enters the zip without takeLast, and Observable.just supplies a single item,
        // so the zip emits at most one bundle. If current conditions time out or fail, that source
        // completes empty and no bundle is emitted at all.
        io.reactivex.Observable<Resource<MinuteCastPrem>> minuteCast = fetchMinuteCast((float) locationModel.getLatitude(), (float) locationModel.getLongitude())
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnNext(WeatherMainViewModel.this.minuteCast::setValue);
        // Only the last value of each cached/remote source takes part in the combined bundle.
        return io.reactivex.Observable.zip(io.reactivex.Observable.just(locationModel), currentCondition.takeLast(1),
                hourlyForecast.takeLast(1),
                dailyForecast.takeLast(1), minuteCast, new WeatherBundleCombiner());
    }

    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Runs when the key-based weather chain in fetchWeatherForLocationKey completes normally. It
     * does not run if that chain ends in an error.
     */
    private void notifyLoadingDoneAfterDaily() throws Exception {
        loading.setValue(true);
    }

    private io.reactivex.Observable<Resource<CurrentConditionModel>>
    fetchCurrentCondition(String locationKey, boolean noUseCache,
                          boolean onlyCache) {
        // The 6-second timeout and onErrorResumeNext turn a slow or failed request into an empty
        // completion, so callers see no item rather than an error. In combineWeatherData, this
        // leaves the zipped bundle empty.
        return this.repository.getCurrentCondition(locationKey,
                true, noUseCache, onlyCache).timeout(6L, TimeUnit.SECONDS).onErrorResumeNext(io.reactivex.Observable.empty());
    }

    private io.reactivex.Observable<Resource<DailyForecastModel>>
    fetchDailyForecast(String locationKey,
                       boolean noUseCache, boolean onlyCache) {
        // Passes 10 together with the key. There is no timeout or error fallback here, so a
        // repository error reaches whoever subscribes.
        return this.repository.getDailyForecast(10,
                locationKey, true, noUseCache, onlyCache);
    }

    private io.reactivex.Observable<Resource<List<HourlyForecastModel>>>
    fetchHourlyForecast(String locationKey, boolean noUseCache, boolean onlyCache) {
        // Passes 24 together with the key. As with the daily forecast, errors are not caught here.
        return this.repository.getHourlyForecasts(24,
                locationKey, true, noUseCache, onlyCache);
    }

    private io.reactivex.Observable<Resource<MinuteCastPrem>> fetchMinuteCast(float latitude, float longitude) {
        return repository.getMinuteCast(latitude, longitude, StringLookup.decode("", ""));
    }

    /**
     * Null means no alert request was ever started. The isDisposed check only skips a repeated
     * dispose call, which RxJava already tolerates.
     */
    private void disposeAlertSubscription() {
        if (alertDisposable != null && !alertDisposable.isDisposed()) {
            alertDisposable.dispose();
        }
    }

    private void disposeAqiSubscription() {
        if (aqiDisposable != null && !aqiDisposable.isDisposed()) {
            aqiDisposable.dispose();
        }
    }

    private void disposeAqiNewSubscription() {
        if (aqiNewDisposable != null && !aqiNewDisposable.isDisposed()) {
            aqiNewDisposable.dispose();
        }
    }

    private void disposeForecastAqiSubscription() {
        if (forecastAqiDisposable != null && !forecastAqiDisposable.isDisposed()) {
            forecastAqiDisposable.dispose();
        }
    }

    private ObservableSource<LocationModel> fetchWeatherForLocation(Context context, Location location)
            throws Exception {
        // The coordinates are saved to settings before the lookup request, so they persist even if
        // the lookup fails.
        AppSettings.setLatLng(context, (float) location.getLatitude(), (float) location.getLongitude());
        return this.repository.getLocationCurrent((float) location.getLatitude(),
                (float) location.getLongitude(), true, false, false);
    }

    /**
     * A null model is ignored, which leaves the previous location, time zone and saved city key in
     * place. timeZone is assigned before location.setValue, so an observer that calls getTimeZone
     * from its callback sees the new zone.
     */
    private void onLocationResolved(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            String cityKey = locationModel.getKey();
            AppSettings.setCityKey(context, cityKey);
            location.setValue(locationModel);
            globalDataSource.setCurrentLocation(locationModel);
        }
    }

    /**
     * Logs one extra event only when the network is down, then sets loading and logs a second
     * event in every case. The error itself still propagates to whoever subscribed to
     * fetchLocation.
     */
    private void onLocationError(Context context, Throwable throwable) throws Exception {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        }
        loading.setValue(true);
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private ObservableSource<Resource<List<AlertModel>>> fetchAlerts(LocationModel locationModel)
            throws Exception {
        // Alerts are looked up by the location's accKey, not by getKey.
        return repository.getAlertList(locationModel.getAccKey());
    }

    /**
     * Filter predicate paired with unwrapOneCall. Dropping null resources and null data first lets
     * the map dereference r.data without further checks.
     */
    private static boolean isResourceWithData(Resource<OneCallTransferWrapper> r)
            throws Exception {
        return r != null && r.data != null;
    }

    private static OneCallTransferWrapper unwrapOneCall(Resource<OneCallTransferWrapper> r)
            throws Exception {
        return r.data;
    }

    private void notifyLoadingDoneAfterOneCall() throws Exception {
        loading.setValue(true);
    }

    private void dispatchOneCallData(boolean isSelectedCityKey, OneCallTransferWrapper transferWrapper) throws Exception {
        try {
            // The new zone is written into the LocationModel already held by the location
            // LiveData, and that object is set again. This notifies observers even though it is
            // the same instance.
            if (transferWrapper.getTimeZone() != null) {
                timeZone = transferWrapper.getTimeZone();
                LocationModel locationModel = location.getValue();
                if (locationModel != null) {
                    locationModel.setTimeZone(timeZone);
                    location.setValue(locationModel);
                }
            }
            currentCondition.setValue(Resource.success(transferWrapper.getConditionModel()));
            hourlyForecast.setValue(Resource.success(transferWrapper.getHourlyModelList()));
            dailyForecast.setValue(Resource.success(transferWrapper.getDailyForecastModel()));
            minuteCast.setValue(Resource.success(transferWrapper.getMinuteCastPrem()));
            // A null or empty alert list leaves the previous alert value in place instead of
            // clearing it.
            if (transferWrapper.getAlertModelList() != null && transferWrapper.getAlertModelList().size() > 0) {
                alerts.setValue(Resource.success(transferWrapper.getAlertModelList()));
            }
            // Only the selected city's data is passed to RemoteUpdateManager for caching. Other
            // cities only update the screen.
            if (isSelectedCityKey) {
                RemoteUpdateManager.getInstance().cacheWeatherData(App.context(),
                        Resource.success(transferWrapper.getConditionModel()),
                        Resource.success(transferWrapper.getHourlyModelList()),
                        Resource.success(transferWrapper.getDailyForecastModel()),
                        Resource.success(transferWrapper.getMinuteCastPrem()),
                        transferWrapper.getLocationModel(), true);
            }
        } catch (Exception exception) {
            // Any failure during dispatch is printed and swallowed. LiveData already set before
            // the failure keep their new values, and the subscription keeps receiving items.
            exception.printStackTrace();
        }
    }

    /**
     * Builds the request from the location's county and English state name, and returns the
     * response body as a String stream.
     */
    private static ObservableSource<String> fetchCovidData(Context context, LocationModel locationModel)
            throws Exception {
        return CovidRepository.executeRequest(context,
                CovidRepository.createRequest(context, locationModel.getCounty(), locationModel.getStateEnglish()));
    }

    /**
     * Lets fetchCovid drop null or empty bodies before parsing.
     */
    private static boolean isNotEmpty(String decodeBody) throws Exception {
        return !TextUtils.isEmpty(decodeBody);
    }

    /**
     * For example, "1234" is stored as 1234. "1,234" or "n/a" throw NumberFormatException, which
     * is printed and leaves numericValue unchanged.
     */
    private void parseAndStoreInt(String infected) throws Exception {
        try {
            numericValue.setValue(Integer.parseInt(infected));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void notifyLoadingDoneAfterCache() throws Exception {
        loading.setValue(true);
    }

    /**
     * Uses the same null guard as onLocationResolved, but touches neither settings nor the global
     * store. It only refreshes the time zone and the location LiveData.
     */
    private void updateTimeZone(LocationModel cityLocation) throws Exception {
        if (cityLocation != null) {
            timeZone = cityLocation.getTimeZone();
            location.setValue(cityLocation);
        }
    }

    private ObservableSource<Resource<HurricaneInfoBean>> fetchHurricaneDetail(BasicStormModel it) throws Exception {
        // The storm's gov id is converted to a String for the request, and the storm model itself
        // is passed along with it.
        return repository.getHurricaneInfo(it.getBasinId(), String.valueOf(it.getGovId()), it);
    }

    private static boolean isSuccessfulResource(Resource<HurricaneInfoBean> r)
            throws Exception {
        // Drops results that are not SUCCESS or that carry no data, so one storm's failed lookup
        // does not fail the whole list.
        return r.status == ResourceStatus.SUCCESS && r.data != null;
    }

    private static HurricaneInfoBean unwrapHurricane(Resource<HurricaneInfoBean> r)
            throws Exception {
        return r.data;
    }

    /**
     * flatMap runs the detail requests concurrently, so the resulting list follows completion
     * order rather than the order of resource.data. toList waits for every detail request to
     * finish, then emits one list.
     */
    private ObservableSource<List<HurricaneInfoBean>> fetchHurricaneList(Resource<List<BasicStormModel>> resource) throws Exception {
        return io.reactivex.Observable.fromIterable(resource.data)
                .flatMap(this::fetchHurricaneDetail)
                .compose(RxSchedulers.transformer())
                .filter(WeatherMainViewModel::isSuccessfulResource)
                .map(WeatherMainViewModel::unwrapHurricane)
                .toList()
                .toObservable();
    }

    /**
     * Static because it reads only its arguments. Bundles for non-selected cities are discarded
     * here, since combineWeatherData has already pushed their parts to the LiveData.
     */
    private static void dispatchRemoteUpdate(boolean isSelectedCityKey, RemoteUpdateWork.WeatherBundle it) throws Exception {
        if (isSelectedCityKey) {
            RemoteUpdateManager.getInstance().cacheWeatherData(App.context(), it.condition, it.hourlyModels, it.dailyForecast, it.minuteCast, it.location, true);
        }
    }

    public LiveData<Resource<AqiModel>> getAqi() {
        return aqi;
    }

    io.reactivex.Observable<LocationModel> fetchLocationByContext(Context context) {
        // Reads the saved city key. A null key yields an empty stream through fetchLocationByKey.
        final String cityKey = AppSettings.getCityKey(context);
        return fetchLocationByKey(cityKey);
    }

    public LiveData<Resource<AqiNewModel>> getAqiNew() {
        return aqiNew;
    }

    public LiveData<Resource<List<AlertModel>>> getAlerts() {
        return alerts;
    }

    public LiveData<Resource<IndicesModel>> getIndicesDay25() {
        return indicesDay25;
    }

    /**
     * Returns the same LiveData instance as getAqiNew.
     */
    public LiveData<Resource<AqiNewModel>> getAqiNewData() {
        return aqiNew;
    }

    public LiveData<Integer> getNumericValue() {
        return numericValue;
    }

    public LiveData<Integer> getWindUnit() {
        return appSettings.getWindUnit();
    }

    public LiveData<Boolean> isNotificationEnabled() {
        return appSettings.isNotificationEnabled();
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentCondition;
    }

    public LiveData<Resource<MinuteCastPrem>> getMinuteCast() {
        return minuteCast;
    }

    public LiveData<Resource<ForecastAqiV2Model>> getForecastAqi() {
        return forecastAqi;
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    io.reactivex.Observable<LocationModel> fetchLocationOnce(Context context) {
        // Same as fetchLocation with realtime false, which uses the last known device position.
        return fetchLocation(context, false);
    }

    public LiveData<Integer> dateFormatLive() {
        return appSettings.dateFormatLive();
    }

    io.reactivex.Observable<LocationModel> fetchLocation(Context context,
                                                   boolean realtime) {
        // The event is posted when the chain is built, not when it is subscribed, so it fires even
        // if nothing subscribes.
        EventBus.getInstance().post(new LocationEvent(0));
        final io.reactivex.Observable<android.location.Location> locationSource;
        if (realtime) {
            locationSource = locationRepository.getLocationUpdates(context);
        } else {
            locationSource = locationRepository.getLastKnownLocation(context);
        }
        // singleOrError requires exactly one LocationModel. A source that completes without a fix,
        // or that emits more than one, becomes an error that reaches onLocationError.
        return locationSource
                .flatMap(location -> fetchWeatherForLocation(context, location))
                .compose(RxSchedulers.transformer())
                .singleOrError()
                .toObservable()
                .doOnNext(locationModel -> onLocationResolved(context, locationModel))
                .doOnError(throwable -> onLocationError(context, throwable));
    }

    public LiveData<Resource<IndicesModel>> getIndicesDay40() {
        return indicesDay40;
    }

    public void saveCurrentCondition(String cityKey, CurrentConditionModel currentConditionModel) {
        // Writes to the shared WeatherDataStore keyed by city key, not to this view model's
        // LiveData, so observers of getCurrentCondition are not notified.
        globalDataSource.putCurrentCondition(cityKey, currentConditionModel);
    }

    public LiveData<Resource<List<IndicesModel>>> getIndicesFuture18() {
        return indicesFuture18;
    }

    public void saveLocation(String cityKey, LocationModel locationModel) {
        globalDataSource.putLocation(cityKey, locationModel);
    }

    public LiveData<Resource<IndicesModel>> getIndicesDayMinus3() {
        return indicesDayMinus3;
    }

    void fetchAlertsForLocation(String locationKey) {
        // The earlier alert request is cancelled even when the ad-free branch skips the new one,
        // so the alerts LiveData keeps its last value.
        disposeAlertSubscription();
        if (!AppSettings.isAdFreeDefault()) {
            // Null location results are filtered out, so an unknown key produces no alert update
            // at all.
            alertDisposable = this.repository.getLocationByKey(locationKey)
                    .filter(ObjectUtils::nonNull)
                    .flatMap(this::fetchAlerts)
                    .compose(RxSchedulers.transformer())
                    .compose(RxSchedulers.transformer())
                    .subscribe(alerts::setValue);
        }
    }

    public LiveData<Resource<List<IndicesModel>>> getIndicesPast11() {
        return indicesPast11;
    }

    public void fetchPastIndices(String locationKey) {
        // Five independent requests, for the offsets -14, -13, -12, -11 and 18. Each writes to the
        // stream named after its offset. They go into the composite, so a repeated call runs
        // alongside earlier ones until onCleared.
        addDisposable(this.repository.getIndicesList(locationKey, -14)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesPast14::setValue));
        addDisposable(this.repository.getIndicesList(locationKey, -13)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesPast13::setValue));
        addDisposable(this.repository.getIndicesList(locationKey, -12)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesPast12::setValue));
        addDisposable(this.repository.getIndicesList(locationKey, -11)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesPast11::setValue));
        addDisposable(this.repository.getIndicesList(locationKey, 18)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesFuture18::setValue));
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    void fetchAqi(String locationKey) {
        // Cancelling the previous AQI request keeps a late response for an old key from
        // overwriting the result for the new one.
        disposeAqiSubscription();
        aqiDisposable = this.repository.getAqi(locationKey)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(aqi::setValue);
    }

    void fetchAqiNew(double lat, double lon) {
        disposeAqiNewSubscription();
        aqiNewDisposable = this.repository.getAqiNew(lat, lon)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(aqiNew::setValue);
    }

    void loadWeatherCached(String locationKey, boolean useCache, boolean onlyCache, boolean isSelectedCityKey, boolean isAutomaticLocationKey) {
        // In the ad-free-default branch, a single request returns a combined wrapper whose parts
        // are spread across the current, hourly, daily, minute and alert LiveData. loading is set
        // only when that stream completes normally.
        if (AppSettings.isAdFreeDefault()) {
            addDisposable(this.repository.getOneCallWrapperAll(locationKey, useCache, onlyCache)
                    .compose(RxSchedulers.transformer())
                    .compose(RxSchedulers.transformer())
                    .filter(WeatherMainViewModel::isResourceWithData)
                    .map(WeatherMainViewModel::unwrapOneCall)
                    .doOnComplete(WeatherMainViewModel.this::notifyLoadingDoneAfterOneCall)
                    .subscribe(transferWrapper -> dispatchOneCallData(isSelectedCityKey, transferWrapper)));
        } else {
            // In the other branch, location lookup and separate per-kind requests run through
            // fetchWeatherForLocationKey.
            fetchWeatherForLocationKey(locationKey, useCache, onlyCache, isSelectedCityKey, isAutomaticLocationKey);
        }
    }

    public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
        // Hurricanes live in the shared WeatherDataStore, so fetchHurricanes also updates any
        // other observer of that store.
        return globalDataSource.getHurricanes();
    }

    public LiveData<Integer> getPreferenceValue() {
        return appSettings.timeFormatLive();
    }

    public LiveData<LocationModel> getLocation() {
        return location;
    }

    public void fetchCovid(Context context, LocationModel locationModel) {
        // A null location returns without starting anything.
        if (locationModel == null) {
            return;
        }
        addDisposable(io.reactivex.Observable.just(locationModel)
                .flatMap(model -> fetchCovidData(context, model))
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .filter(WeatherMainViewModel::isNotEmpty)
                .subscribe(this::parseAndStoreInt));
    }

    public LiveData<Resource<List<IndicesModel>>> getIndicesPast12() {
        return indicesPast12;
    }

    void fetchCurrentConditionCached(String locationKey, boolean noUseCache, boolean onlyCache, boolean isAutomaticLocationKey) {
        // Because fetchCurrentCondition turns timeouts and errors into an empty completion,
        // doOnComplete still runs in those cases. loading is therefore set even when no condition
        // arrived.
        addDisposable(fetchCurrentCondition(locationKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnComplete(WeatherMainViewModel.this::notifyLoadingDoneAfterCache)
                .subscribe(currentCondition::setValue));
    }

    public LiveData<Resource<IndicesModel>> getIndicesDay29() {
        return indicesDay29;
    }

    void fetchForecastAqi(String locationKey) {
        disposeForecastAqiSubscription();
        this.forecastAqiDisposable = this.repository.getForecastAqi(locationKey)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(new Consumer<Resource<ForecastAqiV2Model>>() {
                    @Override
                    public void accept(Resource<ForecastAqiV2Model> forecastAqiV2ModelResource) throws Exception {
                        forecastAqi.setValue(forecastAqiV2ModelResource);
                    }
                });
    }

    public LiveData<Integer> getRefreshInterval() {
        // Each call wraps a fresh snapshot of the remote-config interval, cast to int, in a new
        // LiveData. Later config changes are not pushed to existing observers.
        return new MutableLiveData<>((int) firebaseRepository.getRefreshInterval());
    }

    void fetchDailyForecastCached(String locationKey, boolean noUseCache, boolean onlyCache) {
        addDisposable(this.fetchDailyForecast(locationKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer()).compose(RxSchedulers.transformer())
                .subscribe(dailyForecast::setValue));
    }

    void fetchHourlyForecastCached(String locationKey, boolean noUseCache, boolean onlyCache) {
        this.addDisposable(this.fetchHourlyForecast(locationKey, noUseCache, onlyCache)
                .compose(RxSchedulers.transformer()).compose(RxSchedulers.transformer())
                .subscribe(hourlyForecast::setValue));
    }

    public LiveData<Resource<List<IndicesModel>>> getIndicesPast13() {
        return indicesPast13;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void fetchIndicesDay(String locationKey) {
        addDisposable(this.repository.getIndices(locationKey, 29)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesDay29::setValue));
        addDisposable(this.repository.getIndices(locationKey, 1)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesDay1::setValue));
        addDisposable(this.repository.getIndices(locationKey, 25)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesDay25::setValue));
        addDisposable(this.repository.getIndices(locationKey, -3)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesDayMinus3::setValue));
        addDisposable(this.repository.getIndices(locationKey, 40)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .subscribe(indicesDay40::setValue));
    }

    public LiveData<Resource<IndicesModel>> getIndicesDay1() {
        return indicesDay1;
    }

    io.reactivex.Observable<LocationModel> fetchLocationByKey(String key) {
        // A null key gives an empty stream that completes at once. Otherwise, each resolved
        // location updates timeZone and the location LiveData before it passes downstream.
        if (key != null) {
            return this.repository.getLocationByKey(key)
                    .compose(RxSchedulers.transformer())
                    .compose(RxSchedulers.transformer()).doOnNext(this::updateTimeZone);
        }
        return io.reactivex.Observable.empty();
    }

    public LiveData<Integer> getPressureUnit() {
        return appSettings.pressureUnitLive();
    }

    void fetchMinuteCastForCoords(float latitude, float longitude) {
        // Unlike the other weather requests, minute-cast data is requested by coordinates rather
        // than by a location key.
        addDisposable(this.fetchMinuteCast(latitude, longitude)
                .compose(RxSchedulers.transformer()).compose(RxSchedulers.transformer())
                .subscribe(minuteCast::setValue));
    }

    public LiveData<Integer> timeFormatLive() {
        return appSettings.timeFormatLive();
    }

    void fetchHurricanes() {
        // Storm list, then per-storm details, then a Resource.success wrapper, and finally the
        // result is stored in the shared data store read by getHurricanes.
        addDisposable(repository.getTropicalStorms().flatMap(this::fetchHurricaneList).
                compose(RxSchedulers.transformer()).compose(RxSchedulers.transformer())
                .map(Resource::success).subscribe(globalDataSource::setHurricanes));
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    void fetchWeatherForLocationKey(String locationKey, boolean noUseCache, boolean onlyCache, boolean isSelectedCityKey, boolean isAutomaticLocationKey) {
        // doOnComplete runs even when the key is null or has no accKey, because both of those
        // paths complete empty. loading is therefore set in those cases too.
        addDisposable(fetchLocationByKey(locationKey)
                .flatMap(locationModel -> combineWeatherData(noUseCache, onlyCache, locationModel))
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.transformer())
                .doOnComplete(WeatherMainViewModel.this::notifyLoadingDoneAfterDaily)
                .subscribe(weatherBundle -> dispatchRemoteUpdate(isSelectedCityKey, weatherBundle)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the composite first, then the four separately held requests, which the
        // composite does not contain.
        disposables.dispose();
        disposeAlertSubscription();
        disposeAqiNewSubscription();
        disposeAqiSubscription();
        disposeForecastAqiSubscription();
    }

    public LiveData<Resource<List<IndicesModel>>> getIndicesPast14() {
        return indicesPast14;
    }

    public LiveData<Integer> getTemperatureUnit() {
        return appSettings.vipTypeLive();
    }

    public LiveData<Integer> temperatureUnitLive() {
        return appSettings.temperatureUnitLive();
    }

    /**
     * The forecast-days setting the cards rebind on.
     */
    public LiveData<Integer> iconStyleLive() {
        return appSettings.iconStyleLive();
    }

    public LiveData<Integer> getDistanceUnit() {
        return appSettings.distanceUnitLive();
    }

    public LiveData<Integer> visibilityUnitLive() {
        return appSettings.visibilityUnitLive();
    }

    public LiveData<Integer> getSpeedUnit() {
        return appSettings.getSpeedUnit();
    }

    public void setDateFormat(int format) {
        // Writes to AppSettings; this class keeps no copy of the format.
        appSettings.setDateFormat(format);
    }
}
