/*
 * Runs the brief load as a started service. onStartCommand passes each intent to handleAction. On
 * ACTION_LOAD, handleAction loads the brief if it is enabled, or else logs an event and cancels
 * all briefing. On ACTION_STOP it stops the service. loadBrief needs network and a city key, then
 * picks one of two RxJava pipelines by AppSettings.isAdFree. Each success opens
 * BriefWeatherActivity with a DataHolder and stops the service. Each error only stops it.
 * DataHolder carries the location, condition and forecast models to the activity as a Parcelable.
 */
package com.quaronia.accurate.weather.service.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.NetworkUtil;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.openweather.OneCallTransferWrapper;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * Lifecycle service that calls {@link #loadBrief()} for each {@link #ACTION_LOAD}
 * while {@link AppSettings#isSoundEnabled(Context)} holds, and stops on {@link #ACTION_STOP}.
 */
public class DailyWeatherService extends LifecycleService {

    /**
     * Actions are compared with equals in handleAction, so senders must use these same constants.
     */
    private static final String ACTION_SCHEDULE = StringLookup.decode("", "");
    public static final String ACTION_LOAD = StringLookup.decode("", "");
    public static final String ACTION_STOP = StringLookup.decode("", "");

    @Inject
    WeatherRepository repository;

    @Inject
    AppSettings appSettings;

    /**
     * Holds only the most recent load subscription, which onDestroy disposes.
     */
    private Disposable refreshDisposable;

    public static void start(Context context, final String action) {
    }

    /**
     * Any exception from stopSelf is printed and swallowed, so callback paths never crash on it.
     */
    private void stopSelfSafely() {
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleAction(final Intent intent) {
        // A null intent, which a sticky restart can deliver, is ignored.
        if (intent == null) return;
        String action = intent.getAction();
        if (action.equals(ACTION_LOAD)) {
            if (BriefWeatherAlarm.isBriefEnabled(this)) {
                loadBrief();
            } else {
                // When the brief is disabled, this logs the event and removes the job, alarm and
                // service, so this trigger does not come back.
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                BriefWeatherAlarm.cancelBriefing(this);
            }
        } else if (action.equals(ACTION_STOP)) {
            stopSelfSafely();
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so repository and appSettings are set before any
        // later lifecycle callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a load still in flight, so its success callback cannot open the activity
        // after the service is gone.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleAction(intent);
        // The return value comes from LifecycleService, which forwards the start to its lifecycle
        // dispatcher.
        return super.onStartCommand(intent, flags, startId);
    }


    private static CurrentConditionModel extractCondition(Resource<CurrentConditionModel> res) throws Exception {
        return res.data;
    }

    private static DailyForecastModel extractForecast(Resource<DailyForecastModel> res) throws Exception {
        return res.data;
    }

    /**
     * Opens the brief and then stops the service, since its one task is done.
     */
    private void showBriefFallback(DataHolder holder) throws Exception {
        BriefWeatherActivity.start(this, holder);
        stopSelfSafely();
    }

    private void loadBrief() {
        // Without network it returns without stopping, so the service keeps running until
        // ACTION_STOP or a later load stops it.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        // An automatic-location key is replaced by the stored city key. An empty key ends the load
        // with no stop and no retry.
        String cityKey = appSettings.getSelectedCityKey();
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(getApplicationContext());
        }
        if (StringUtils.isEmpty(cityKey)) {
            return;
        }
        if (AppSettings.isAdFree(getApplicationContext())) {
            // Unlike BriefWeatherLoader, this path has no takeLast or singleOrError. Each zipped
            // pair that reaches the subscriber starts the activity, and any error just stops the
            // service.
            refreshDisposable = Observable.zip(repository.getLocationByKey(cityKey),
                    repository.getOneCallWrapperAlt(cityKey, true, false)
                            .filter(oneCallTransferWrapperResource -> hasResult(oneCallTransferWrapperResource)),
                    (locationModel, resource) -> buildHolder(locationModel, resource))
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(dataHolder -> showBriefAndStop(dataHolder), throwable -> stopSelfSafely());
        } else {
            // Each location emission is expanded by fetchCombined into one DataHolder.
            refreshDisposable = repository.getLocationByKey(cityKey)
                    .flatMap(locationModel -> fetchCombined(locationModel))
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(dataHolder -> showBriefFallback(dataHolder), throwable -> stopSelfSafely());
        }
    }

    /**
     * RxJava 2 rejects a null from map, so a resource with null data becomes an error and the
     * service stops. The forecast request covers 10 days.
     */
    private ObservableSource<DataHolder> fetchCombined(LocationModel locationModel) throws Exception {
        Observable<CurrentConditionModel> conditionObservable = repository
                .getCurrentCondition(locationModel.getAccKey(), true, false, false)
                .map(resource -> extractCondition(resource));
        Observable<DailyForecastModel> forecastObservable = repository
                .getDailyForecast(10, locationModel.getAccKey(), true, true, false)
                .map(resource -> extractForecast(resource));
        return Observable.zip(Observable.just(locationModel), conditionObservable, forecastObservable,
                (locationModel1, CurrentConditionModel, DailyForecastModel) ->
                        new DataHolder(locationModel1, CurrentConditionModel, DailyForecastModel));
    }


    /**
     * Relies on hasResult having already removed resources with null data.
     */
    private static DataHolder buildHolder(LocationModel locationModel, Resource<OneCallTransferWrapper> resource) throws Exception {
        return new DataHolder(locationModel, resource.data.getConditionModel()
                , resource.data.getDailyForecastModel());
    }

    private static boolean hasResult(Resource<OneCallTransferWrapper> oneCallTransferWrapperResource) throws Exception {
        return oneCallTransferWrapperResource.data != null;
    }

    private void showBriefAndStop(DataHolder locationModel) throws Exception {
        BriefWeatherActivity.start(this, locationModel);
        stopSelfSafely();
    }

    /**
     * The three fields are package-visible. Parcel order is fixed as location, condition, then
     * forecast.
     */
    public static class DataHolder implements Parcelable {

        LocationModel locationModel;
        CurrentConditionModel currentConditionModel;
        DailyForecastModel dailyForecastModel;

        public DataHolder(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) {
            this.locationModel = locationModel;
            this.currentConditionModel = currentConditionModel;
            this.dailyForecastModel = dailyForecastModel;
        }

        @Override
        public int describeContents() {
            // The holder carries no file descriptors, so it reports 0.
            return 0;
        }

        public CurrentConditionModel getCurrentConditionModel() {
            return currentConditionModel;
        }

        public DailyForecastModel getDailyForecastModel() {
            return dailyForecastModel;
        }

        public LocationModel getLocationModel() {
            return locationModel;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in DataHolder(Parcel), or the fields will
            // come back swapped or fail to load.
            dest.writeParcelable(this.locationModel, flags);
            dest.writeParcelable(this.currentConditionModel, flags);
            dest.writeParcelable(this.dailyForecastModel, flags);
        }

        protected DataHolder(Parcel in) {
            // Each read uses its model's own class loader so the nested Parcelable classes can be
            // found.
            this.locationModel = in.readParcelable(LocationModel.class.getClassLoader());
            this.currentConditionModel = in.readParcelable(CurrentConditionModel.class.getClassLoader());
            this.dailyForecastModel = in.readParcelable(DailyForecastModel.class.getClassLoader());
        }

        /**
         * Android requires this static CREATOR field to rebuild a DataHolder from a Parcel, for
         * example when BriefWeatherActivity receives it.
         */
        public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
            @Override
            public DataHolder createFromParcel(Parcel source) {
                return new DataHolder(source);
            }

            @Override
            public DataHolder[] newArray(int size) {
                return new DataHolder[size];
            }
        };
    }
}
