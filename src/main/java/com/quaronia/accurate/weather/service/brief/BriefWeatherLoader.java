/*
 * Loads the data for the brief screen and opens BriefWeatherActivity at most once per refresh,
 * retrying after failures. refresh clears briefShown and calls loadBrief. loadBrief resolves a
 * city key, then picks one of two RxJava pipelines by AppSettings.isAdFreeDefault: the location
 * zipped with a non-null one-call wrapper, or the location followed by separate current-condition
 * and 10-day forecast requests. Both success handlers set briefShown and start the activity. Both
 * error handlers re-run loadBrief after 5 minutes, sharing one retryCount.
 */
package com.quaronia.accurate.weather.service.brief;

import android.annotation.SuppressLint;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.openweather.OneCallTransferWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.RxSchedulers;

public class BriefWeatherLoader {

    /**
     * Both injected fields stay null until the constructor's component call fills them through
     * BriefWeatherLoader_MembersInjector.
     */
    @Inject
    WeatherRepository repository;
    @Inject
    AppSettings appSettings;
    /**
     * Set once the activity has been started. It stops further loads and pending retries until
     * refresh clears it.
     */
    private boolean briefShown = false;
    /**
     * Counts failures from both pipelines and is never reset, including by refresh. The condition
     * retryCount < 10 therefore allows at most 9 delayed retries in this object's life.
     */
    private int retryCount = 0;

    /**
     * Injection happens here, so repository and appSettings are ready before the first loadBrief.
     */
    public BriefWeatherLoader() {
        App.getInstance().getAppComponent().injectBriefService(this);
    }

    @SuppressLint("CheckResult")
    private void loadBrief() {
        if (briefShown) {
            return;
        }
        // An automatic-location key is swapped for the stored city key. If the result is empty,
        // the method returns with no load and no retry scheduled.
        String cityKey = appSettings.getSelectedCityKey();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(App.getInstance());
        }
        if (StringUtils.isEmpty(cityKey)) {
            return;
        }
        if (AppSettings.isAdFreeDefault()) {
            // takeLast(1) keeps only the final location emission. The filter waits for the first
            // resource with data. singleOrError fails if the zip emits nothing or more than one
            // holder, and that failure goes to onLoadError.
            Observable.zip(repository.getLocationByKey(cityKey).takeLast(1),
                    repository.getOneCallWrapperAlt(cityKey, false, false)
                            .filter(oneCallTransferWrapperResource -> hasResult(oneCallTransferWrapperResource)),
                    (locationModel, resource) -> buildHolder(locationModel, resource))
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxSchedulers.mainThread())
                    .singleOrError()
                    .subscribe(locationModel -> onWeatherLoaded(locationModel), throwable -> onLoadError(throwable));
        } else {
            // Each location emission triggers fetchCombined. singleOrError turns an empty stream,
            // or a second holder, into an error handled by onFallbackError.
            repository.getLocationByKey(cityKey)
                    .flatMap(locationModel -> fetchCombined(locationModel))
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxSchedulers.mainThread())
                    .singleOrError()
                    .subscribe(dataHolder -> onFallbackLoaded(dataHolder), throwable -> onFallbackError(throwable));
        }
    }

    /**
     * Drops resources whose data is null, so buildHolder can dereference resource.data.
     */
    private static boolean hasResult(Resource<OneCallTransferWrapper> resource) throws Exception {
        return resource.data != null;
    }

    /**
     * Splits the one-call wrapper into the condition and daily forecast that the activity expects.
     */
    private static DailyWeatherService.DataHolder buildHolder(LocationModel locationModel, Resource<OneCallTransferWrapper> resource) throws Exception {
        return new DailyWeatherService.DataHolder(locationModel, resource.data.getConditionModel(),
                resource.data.getDailyForecastModel());
    }

    private void onWeatherLoaded(DailyWeatherService.DataHolder locationModel) throws Exception {
        briefShown = true;
        BriefWeatherActivity.start(App.getInstance(), locationModel);
    }

    /**
     * The retry is skipped if a brief was shown meanwhile. After the 10th failure no retry is
     * posted. The delay is 5 × 60,000 = 300,000 ms.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        retryCount++;
        if (retryCount < 10 && !briefShown) {
            // retry after 5min
            DelayedTasks.postDelayed(() -> {
                loadBrief();
            }, TimeUnit.MINUTES.toMillis(5));
        }
    }

    private static CurrentConditionModel extractCondition(Resource<CurrentConditionModel> res) throws Exception {
        return res.data;
    }

    private static DailyForecastModel extractForecast(Resource<DailyForecastModel> res) throws Exception {
        return res.data;
    }

    /**
     * RxJava 2 forbids null from map, so a resource with null data fails that branch. Zipping with
     * Observable.just(locationModel) caps the output at one holder per location.
     */
    private ObservableSource<DailyWeatherService.DataHolder> fetchCombined(LocationModel locationModel) throws Exception {
        Observable<CurrentConditionModel> conditionObservable = repository
                .getCurrentCondition(locationModel.getAccKey(), true, false, false)
                .map(resource -> extractCondition(resource));
        Observable<DailyForecastModel> forecastObservable = repository
                .getDailyForecast(10, locationModel.getAccKey(), true, false, false)
                .map(resource -> extractForecast(resource));
        return Observable.zip(Observable.just(locationModel), conditionObservable, forecastObservable,
                (locationModel1, CurrentConditionModel, DailyForecastModel) ->
                        new DailyWeatherService.DataHolder(locationModel1, CurrentConditionModel, DailyForecastModel));
    }

    private void onFallbackLoaded(DailyWeatherService.DataHolder locationModel) throws Exception {
        briefShown = true;
        BriefWeatherActivity.start(App.getInstance(), locationModel);
    }

    /**
     * Same retry rule as onLoadError, on the same shared counter.
     */
    private void onFallbackError(Throwable throwable) throws Exception {
        retryCount++;
        if (retryCount < 10 && !briefShown) {
            // retry after 5min
            DelayedTasks.postDelayed(() -> {
                loadBrief();
            }, TimeUnit.MINUTES.toMillis(5));
        }
    }

    /**
     * Clears briefShown so a new load can show the brief. It logs two analytics events before
     * loading.
     */
    public void refresh() {
        briefShown = false;
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        loadBrief();
    }
}
