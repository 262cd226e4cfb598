/*
 * Backs the settings screens by exposing each preference from AppSettings as LiveData and writing
 * changes back through it. Writes are often followed by side work such as a progress-free update
 * broadcast or rescheduled pushes, briefings and notifications. It also resolves locations.
 * loadCurrentLocation turns the last known device position into a LocationModel and stores it as
 * the current location. fetchLocation loads a city by key and caches it in WeatherDataStore. Every
 * subscription goes into one CompositeDisposable, which is disposed in onCleared.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.push.LocationPushScheduler;
import com.quaronia.accurate.weather.push.PushHelper;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefWeatherAlarm;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.setting.DistanceUnit;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.setting.PressureUnit;
import com.quaronia.accurate.weather.setting.RainUnit;
import com.quaronia.accurate.weather.setting.TemperatureUnit;
import com.quaronia.accurate.weather.setting.UnitType;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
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

import com.quaronia.accurate.weather.setting.VipType;

public class SettingsViewModel extends AndroidViewModel {


    private WeatherDataStore globalDataSource;

    private AppSettings appSettings;
    private LocationRepository locationRepository;
    private WeatherRepository repository;
    /**
     * Collects every subscription made here so onCleared can stop them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RemoteUpdateManager remoteUpdateManager;
    /**
     * Seeded in the constructor from the stored setting. Only toggleCovid changes it after that.
     */
    private final MutableLiveData<Boolean> covidEnabled = new MutableLiveData<>();

    @Inject
    SettingsViewModel(App application, AppSettings appSettings,
                             WeatherDataStore globalDataSource,
                             WeatherRepository repository, LocationRepository locationRepository, RemoteUpdateManager remoteUpdateManager) {

        super(application);
        this.appSettings = appSettings;
        this.locationRepository = locationRepository;
        this.repository = repository;
        this.globalDataSource = globalDataSource;
        this.remoteUpdateManager = remoteUpdateManager;
        covidEnabled.setValue(AppSettings.isCovidEnabled(application));
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Latitude and longitude are narrowed to float before the lookup.
     */
    private ObservableSource<LocationModel> fetchLocationCurrent(Location location) throws Exception {
        return repository.getLocationCurrent((float) location.getLatitude(), (float)
                location.getLongitude(), true, false, false);

    }

    /**
     * A null model leaves the stored city key and current location unchanged. Otherwise the key is
     * persisted before the current location is published.
     */
    private void applyLocation(Context context, LocationModel location) throws Exception {
        if (location != null) {
            AppSettings.setCityKey(context, location.getKey());
            globalDataSource.setCurrentLocation(location);
        }
    }

    /**
     * Stores the model under the key the caller asked with. For an automatic-location key, that
     * differs from the model's own key.
     */
    private void cacheLocation(String key, LocationModel location) throws Exception {
        globalDataSource.putLocation(key, location);
    }

    LiveData<Integer> getTimeFormat() {
        return appSettings.timeFormatLive();
    }

    LiveData<Integer> getVisibilityUnit() {
        return appSettings.visibilityUnitLive();
    }

    LiveData<Integer> getPressureUnit() {
        return appSettings.pressureUnitLive();
    }

    /**
     * Last known position is looked up, switched through the app schedulers to the main thread,
     * and applied in doOnNext. Errors are only printed, so a failed lookup changes nothing.
     */
    void loadCurrentLocation(Context context) {
        addDisposable(locationRepository.getLastKnownLocation(context)
                .flatMap(this::fetchLocationCurrent)
                .compose(RxSchedulers.<LocationModel>observableSchedulers())
                .compose(RxSchedulers.<LocationModel>mainThread())
                .doOnNext(location -> applyLocation(context, location))
                .subscribe(location -> { }, Throwable::printStackTrace));
    }

    /**
     * A lookup still pending after 6 seconds, or one that fails, becomes an empty stream. It
     * completes without emitting, so nothing gets cached.
     */
    private Observable<LocationModel> loadLocation(String key) {
        return repository.getLocationByKey(key)
                .timeout(6L, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.<LocationModel>empty());
    }

    LiveData<String> savedCityLive() {
        return appSettings.savedCityLive();
    }

    /**
     * Resolves the key to load. An automatic key uses the current location's key, or the stored
     * city key when there is no current location. Any other key is used as given. Example: an
     * automatic key, no current location and a stored key K loads K and caches it under the
     * automatic key.
     */
    void fetchLocation(String cityKey) {
        String key;
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            final LocationModel locationModel = getCurrentLocation().getValue();
            if (locationModel != null) {
                key = locationModel.getKey();
            } else {
                //先尝试查询存储中默认的位置
                key = AppSettings.getCityKey(App.context());
            }
        } else {
            key = cityKey;
        }
        // A null or empty key sends no request.
        if (!TextUtils.isEmpty(key)) {
            addDisposable(loadLocation(key)
                    .compose(RxSchedulers.<LocationModel>observableSchedulers())
                    .compose(RxSchedulers.<LocationModel>mainThread())
                    .subscribe(location -> cacheLocation(cityKey, location)));
        }
    }

    void toggleClock24h() {
        appSettings.toggleClock24h();
    }

    /**
     * Toggles first, then reads the new value to restart or cancel the weather briefing alarm.
     */
    void toggleSoundAndBrief() {
        appSettings.toggleSound();
        if (AppSettings.isSoundEnabled(getApplication())) {
            BriefWeatherAlarm.restartBriefing(getApplication());
        } else {
            BriefWeatherAlarm.cancelBriefing(getApplication());
        }
    }

    void setDateFormat(@DateFormatType int dateFormat) {
        appSettings.setDateFormat(dateFormat);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());
    }

    /**
     * PushHelper receives the new state. Enabling logs an event, schedules a remote update, starts
     * the notification service and schedules a one-time location push. Disabling logs an event and
     * stops the service.
     */
    void toggleNotification() {
        appSettings.toggleNotification();
        PushHelper.setEnabled(getApplication(), AppSettings.isNotificationEnabled(getApplication()));
        if (AppSettings.isNotificationEnabled(getApplication())) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            RemoteUpdateManager.getInstance().scheduleUpdate();
            NotificationService.startNotification(getApplication());
            LocationPushScheduler.scheduleOneTime(getApplication());
        } else {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            NotificationService.stopNotification(getApplication());
        }
    }

    void toggleCovid() {
        // Reads the stored value, inverts it, writes it back and mirrors it into covidEnabled so
        // observers update.
        boolean enabled = !AppSettings.isCovidEnabled(getApplication());
        AppSettings.setCovidEnabled(getApplication(), enabled);
        covidEnabled.setValue(enabled);
    }

    LiveData<Boolean> getCovidEnabled() {
        return covidEnabled;
    }

    LiveData<Boolean> getNotificationEnabled() {
        return appSettings.isNotificationEnabled();
    }

    void setRainUnit(@RainUnit int unit) {
        appSettings.setRainUnit(unit);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());
    }

    void setWindSpeedUnit(@DistanceUnit int unit) {
        appSettings.setDistanceUnit(unit);
    }

    /**
     * Besides the update broadcast, push initialisation is scheduled again after a temperature
     * unit change.
     */
    void setTemperatureUnit(@TemperatureUnit int tempUnit) {
        appSettings.setTemperatureUnit(tempUnit);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());

        PushHelper.scheduleInit(getApplication());
    }

    void setTimeFormat(@PreferenceKey int timeFormat) {
        appSettings.setTimeFormat(timeFormat);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());

    }

    void setVisibilityUnit(@UnitType int visibilityUnit) {
        appSettings.setVisibilityUnit(visibilityUnit);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());
    }

    void setPressureUnit(@PressureUnit int pressureUnit) {
        appSettings.setPressureUnit(pressureUnit);
        remoteUpdateManager.broadcastUpdateHideProgress(getApplication());
    }

    /**
     * Stores the city and schedules a remote update. selectCity below only stores.
     */
    public void setCity(String key) {
        appSettings.setCity(key);
        remoteUpdateManager.scheduleUpdate();
    }

    void selectCity(String key) {
        appSettings.selectCity(key);
    }

    void setVipType(@VipType int type) {
        appSettings.setVipType(type);
    }

    @Override
    protected void onCleared() {
        // Disposing here stops pending location lookups from calling back after the ViewModel is
        // gone.
        super.onCleared();
        disposables.dispose();
    }

    LiveData<List<CityModel>> getCities() {
        return globalDataSource.getCities();
    }

    public LiveData<LocationModel> getCurrentLocation(){
        return globalDataSource.getCurrentLocation();
    }

    /**
     * Hands out the store's mutable map LiveData, so callers can post changes to it directly.
     */
    public MutableLiveData<HashMap<String,LocationModel>> getLocationsByKey(){
        return globalDataSource.getLocationsByKey();
    }

    LiveData<Integer> vipTypeLive() {
        return appSettings.vipTypeLive();
    }

    LiveData<Integer> getDateFormat() {
        return appSettings.dateFormatLive();
    }

    LiveData<Integer> getRainUnit() {
        return appSettings.rainUnitLive();
    }

    LiveData<Integer> getWindSpeedUnit() {
        return appSettings.distanceUnitLive();
    }

    LiveData<Boolean> clock24hLive() {
        return appSettings.clock24hLive();
    }

    LiveData<Boolean> soundLive() {
        return appSettings.soundLive();
    }

    LiveData<Boolean> darkModeLive() {
        return appSettings.darkModeLive();
    }

    LiveData<Integer> getTemperatureUnit() {
        return appSettings.temperatureUnitLive();
    }
}
