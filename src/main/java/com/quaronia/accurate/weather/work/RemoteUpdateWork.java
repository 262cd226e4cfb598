/*
 * Runs one background weather refresh for the widgets and then waits for its asynchronous results.
 * doWork injects the dependencies and picks a path by the stored city key. A non-automatic key
 * loads weather directly; an automatic key first pushes stored data and then resolves the device
 * location to a key. Results travel as WeatherBundle objects into pushToWidgets and on to
 * RemoteUpdateManager.cacheWeatherData. The flags finished, cacheData and cancelled are shared
 * between the stream callbacks and doWork's polling loop, and every subscription is kept in
 * disposables so doWork can dispose of them on exit.
 */
package com.quaronia.accurate.weather.work;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.NetworkUtil;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.openweather.OneCallTransferWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.RxSchedulers;

import java.util.List;

public class RemoteUpdateWork extends Worker {
    private static final String TAG = StringLookup.decode("", "");

    /**
     * These injected fields stay null until doWork calls the component's injectRemoteUpdateWork,
     * so nothing that uses them may run before that call.
     */
    @Inject
    WeatherRepository weatherRepository;

    @Inject
    LocationRepository locationRepository;

    @Inject
    AppSettings appSettings;

    @Inject
    RemoteUpdateManager remoteUpdateManager;

    /**
     * Set when a network stream ends or a location error arrives; it ends doWork's polling loop
     * early.
     */
    private boolean finished = false;
    /**
     * Stays true until a network or one-call result reaches the widgets; if it is still true after
     * the wait, doWork sends a plain broadcastUpdate. cacheWeatherData also uses it to derive the
     * hideProgress extra.
     */
    private boolean cacheData = true;
    /**
     * Holds every subscription made by this run; doWork disposes of them all before returning, so
     * results that arrive late are dropped.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private boolean cancelled = false;

    public RemoteUpdateWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    private void onLocationError(Throwable throwable) throws Exception {
        finished = true;
    }


    /**
     * Clearing cacheData before pushing makes cacheWeatherData send hideProgress true and stops
     * doWork's fallback broadcast.
     */
    private void onNetworkData(WeatherBundle data) throws Exception {
        cacheData = false;
        pushToWidgets(data);
    }

    private void onCachedData(WeatherBundle data) throws Exception {
        cacheData = false;
        pushToWidgets(data);
    }

    private static WeatherBundle createWeatherBundle(LocationModel locationModel, Resource<CurrentConditionModel> condition, Resource<List<HourlyForecastModel>> hourlyModels, Resource<DailyForecastModel> dailyForecast, Resource<MinuteCastPrem> minuteCast) throws Exception {
        return new WeatherBundle(locationModel, condition, hourlyModels, dailyForecast, minuteCast);
    }

    private static boolean hasData(Resource<OneCallTransferWrapper> response) throws Exception {
        return response.data != null;
    }

    private static WeatherBundle toWeatherBundle(LocationModel locationModel, Resource<OneCallTransferWrapper> response) throws Exception {
        return new WeatherBundle(locationModel,
            Resource.success(response.data.getConditionModel()),
            Resource.success(response.data.getHourlyModelList()),
            Resource.success(response.data.getDailyForecastModel()),
            Resource.success(response.data.getMinuteCastPrem())
        );
    }

    private void markFinished() throws Exception {
        finished = true;
    }

    private void markFinishedAfterCache() throws Exception {
        finished = true;
    }

    private void refreshWeather() {
        // CityModel.isAutomaticLocationKey decides the path: automatic keys go through location
        // lookup, and any other key loads weather with the cached pass enabled.
        String locationKey = AppSettings.getCityKey(getContext());
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            refreshLocation();
        } else {
            loadWeather(locationKey, true);
        }
    }

    private void loadWeather(String locationKey, boolean useCache) {
        // A null or empty key, or a stopped run, returns without subscribing anything, so finished
        // stays false and doWork waits out its full loop.
        if (TextUtils.isEmpty(locationKey)) {
            return;
        }
        if (cancelled || isStopped()) {
            return;
        }
        if (useCache) {
            // zip pairs items by position and Observable.just supplies only one, so at most one
            // bundle is built. takeLast(1) makes zip wait for the location lookup to complete and
            // then use its final value. The minute-cast slot holds a loading placeholder.
            addDisposable(Observable.zip(
                getLocationModel(locationKey).takeLast(1),
                weatherRepository.getCurrentCondition(locationKey, true, true, true),
                weatherRepository.getHourlyForecasts(24, locationKey, true, true, true),
                weatherRepository.getDailyForecast(10, locationKey, true, true, true),
                Observable.just(Resource.<MinuteCastPrem>loading(null)),
                RemoteUpdateWork::createWeatherBundle

            )
                .compose(RxSchedulers.<WeatherBundle>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::pushToWidgets));
        }

        // A fresh fetch is tried only when a network is available; without one, nothing here sets
        // finished.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            // Ad-free installs make one one-call request for the whole bundle, and the others
            // fetch the sections separately through fetchWeatherForKey. Both paths set finished
            // when their stream ends, whether it completes, errors or is disposed.
            if (AppSettings.isAdFree(getApplicationContext())) {
                addDisposable(Observable.zip(
                    getLocationModel(locationKey).takeLast(1),
                    weatherRepository.getOneCallWrapperBasic(locationKey, true, false)
                        .filter(RemoteUpdateWork::hasData)
                        .takeLast(1),
                    RemoteUpdateWork::toWeatherBundle
                ).compose(RxSchedulers.<WeatherBundle>applySchedulers())
                    .doFinally(this::markFinishedAfterCache)
                    .subscribe(this::onCachedData));

            } else {
                addDisposable(getLocationModel(locationKey).flatMap(this::fetchWeatherForKey)
                    .doFinally(this::markFinished)
                    .subscribe(this::onNetworkData));
            }
        }
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    private LocationModel createLocationModel() {
        LocationModel model = new LocationModel();
        model.setKey(AppSettings.getCityKey(getContext()));
        return model;
    }

    private ObservableSource<LocationModel> weatherForLocation(Location location) throws Exception {

        // The coordinates are narrowed to float for the lookup. Any lookup error becomes an empty
        // stream, which defaultIfEmpty in refreshLocation turns into the stored-key model.
        return weatherRepository
            .getLocationCurrent((float) location.getLatitude(),
                (float) location.getLongitude(), true, false, false)
            .onErrorResumeNext(Observable.<LocationModel>empty());
    }

    private static boolean hasKey(LocationModel model) throws Exception {
        return !TextUtils.isEmpty(model.getKey());
    }

    private void saveLocationKey(LocationModel model) throws Exception {
        // Saves the resolved key and then loads without the cached pass, because refreshLocation
        // already pushed stored data for the earlier key.
        AppSettings.setCityKey(getContext(), model.getKey());


        loadWeather(model.getKey(), false);
    }

    void refreshLocation() {
        // Stored weather for the current key is pushed first, so widgets still update when the
        // location lookup fails or there is no network.
        if (!StringUtils.isBlank(AppSettings.getCityKey(getContext()))) {
            fetchWeatherByKey(AppSettings.getCityKey(getContext()));
        }
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            try {
                // Location failures become empty, an empty result falls back to the stored-key
                // model, and models with a blank key are filtered out. An error that reaches the
                // subscriber sets finished through onLocationError.
                addDisposable(locationRepository.getCurrentLocation(getContext())
                    .onErrorResumeNext(Observable.<Location>empty())
                    .flatMap(this::weatherForLocation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultIfEmpty(createLocationModel())
                    .filter(RemoteUpdateWork::hasKey)
                    .subscribe(this::saveLocationKey, this::onLocationError, RemoteUpdateWork::onLocationComplete)
                );
            } catch (Exception exception) {
                // This catches only exceptions thrown while setting up the subscription; they are
                // printed and recorded to Crashlytics instead of failing the run.
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    private static void onLocationComplete() throws Exception {

    }

    private void pushToWidgets(WeatherBundle wrapData) {
        // A bundle without a condition Resource is ignored, and so is any result that arrives
        // after cancel() or after WorkManager has stopped the worker.
        if (wrapData.condition == null) {
            return;
        }
        if (cancelled || isStopped()) {
            return;
        }
        if (cancelled || isStopped()) {
            return;
        }
        remoteUpdateManager.cacheWeatherData(getContext(), wrapData.condition,
            wrapData.hourlyModels, wrapData.dailyForecast, wrapData.minuteCast, wrapData.location, cacheData);
    }

    private void fetchWeatherByKey(String locationKey) {
        addDisposable(Observable.zip(
            getLocationModel(locationKey).takeLast(1),
            weatherRepository.getCurrentCondition(locationKey, true, true, true),
            weatherRepository.getHourlyForecasts(24, locationKey, true, true, true),
            weatherRepository.getDailyForecast(10, locationKey, true, true, true),
            Observable.just(Resource.<MinuteCastPrem>loading(null)),
            RemoteUpdateWork::createWeatherBundle
        ).compose(RxSchedulers.<WeatherBundle>applySchedulers())
            .subscribe(this::pushToWidgets));
    }

    private ObservableSource<WeatherBundle> fetchWeatherForKey(LocationModel model) throws Exception {
        // The three forecast calls use the model's AccKey, not its key, and the minute cast is
        // looked up by the model's coordinates narrowed to float. Each source is cut to its last
        // item, so zip emits once, after all four complete, and emits nothing if any of them is
        // empty.
        String locationKey = model.getAccKey();
        return Observable.zip(
            weatherRepository.getCurrentCondition(locationKey, true, true, false).takeLast(1),
            weatherRepository.getHourlyForecasts(24, locationKey, true, true, false).takeLast(1),
            weatherRepository.getDailyForecast(10, locationKey, true, true, false).takeLast(1),
            weatherRepository.getMinuteCast((float) model.getLatitude(), (float) model.getLongitude(), StringLookup.decode("", "")).takeLast(1),
            (condition, hourlyModels, dailyForecast, minuteCast) -> createWeatherBundle(model, condition, hourlyModels, dailyForecast, minuteCast))
            .compose(RxSchedulers.<WeatherBundle>applySchedulers());
    }


    Observable<LocationModel> getLocationModel(String locationKey) {
        // A null key or a failed lookup gives an empty stream, which makes any zip built on it
        // complete without emitting a bundle.
        if (locationKey != null) {
            return weatherRepository.getLocationByKey(locationKey)
                .onErrorResumeNext(Observable.<LocationModel>empty());
        } else {
            return Observable.empty();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            StringLookup.decode("", "");
            App.getInstance().getAppComponent().injectRemoteUpdateWork(this);
            if (RemoteUpdateManager.shouldUpdate(getContext())) {
                refreshWeather();
                int count = 0;
                // Wait up to 12 seconds for the asynchronous updates to finish.
                while (!isStopped() && !finished && count < 12 && !cancelled) {
                    try {
                        // An interrupt only cuts one step short: it is printed and the count still
                        // advances.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count++;
                }
                // If cacheData is still true, no network or one-call result reached the widgets
                // during the wait, so a plain update broadcast is sent instead.
                if (cacheData) {
                    remoteUpdateManager.broadcastUpdate(getContext());
                }
            }
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions are only printed and the result is always success, so WorkManager never
        // retries a failed run.
        return Result.success();
    }

    public void cancel() {
        // This only sets the flag. Running streams continue until doWork disposes of them, but
        // their results are no longer passed to the widgets.
        cancelled = true;
    }

    public Context getContext() {
        if (getApplicationContext() != null) {
            return getApplicationContext();
        } else {
            return App.getInstance();
        }
    }

    /**
     * Carries one location and its four weather sections from a zip into pushToWidgets; its fields
     * are public and are set only by the constructor here.
     */
    public static class WeatherBundle {
        public WeatherBundle(LocationModel model, Resource<CurrentConditionModel> current, Resource<List<HourlyForecastModel>> hourlyForecastModels, Resource<DailyForecastModel> dailyForecastModel, Resource<MinuteCastPrem> minuteCast) {
            this.location = model;
            this.condition = current;
            this.hourlyModels = hourlyForecastModels;
            this.dailyForecast = dailyForecastModel;
            this.minuteCast = minuteCast;
        }

        public LocationModel location;
        public Resource<CurrentConditionModel> condition;
        public Resource<List<HourlyForecastModel>> hourlyModels;
        public Resource<DailyForecastModel> dailyForecast;
        public Resource<MinuteCastPrem> minuteCast;
    }
}
