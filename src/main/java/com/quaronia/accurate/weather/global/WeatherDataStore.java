/*
 * Holds the shared weather and location state as LiveData in one lazily created instance. Setters
 * use postValue, so observers get values on the main thread and getValue updates only later.
 * Several setters skip the post when the new value matches the current one by their own rule. The
 * setters for current condition, daily and hourly forecasts and saved location also call
 * refreshWidget. The two per-key maps are changed in place and reposted inside synchronized
 * methods, so the same map instance keeps being reposted.
 */
package com.quaronia.accurate.weather.global;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.push.PushHelper;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherDataStore {
    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the store is
     * created lazily.
     */
    private static class SingletonHolder {
        private static final WeatherDataStore instance = new WeatherDataStore();
    }

    public static final WeatherDataStore getInstance() {
        return SingletonHolder.instance;
    }

    private MutableLiveData<Resource<CurrentConditionModel>> currentCondition = new MutableLiveData<>();
    private MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    private MutableLiveData<LocationModel> savedLocation = new MutableLiveData<>();
    private MutableLiveData<LocationModel> currentLocation = new MutableLiveData<>();
    private MutableLiveData<List<CityModel>> cities = new MutableLiveData<>();
    /**
     * Both per-key maps start as an empty HashMap rather than null, so observers see a value from
     * the start.
     */
    private MutableLiveData<HashMap<String, CurrentConditionModel>> currentConditionsByKey = new MutableLiveData<>(new HashMap<>());
    private MutableLiveData<HashMap<String, LocationModel>> locationsByKey = new MutableLiveData<>(new HashMap<>());
    private MutableLiveData<Integer> color = new MutableLiveData<>();

    private final MutableLiveData<Resource<List<HurricaneInfoBean>>> hurricanes = new MutableLiveData<>();

    /**
     * Each call builds a new mapped LiveData; while observed, it recomputes the key list, in list
     * order, whenever cities changes.
     */
    public LiveData<List<String>> getCityKeys() {
        return Transformations.map(cities, WeatherDataStore::extractKeys);
    }

    public LiveData<List<CityModel>> getCities() {
        return cities;
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentCondition;
    }

    public MutableLiveData<HashMap<String, CurrentConditionModel>> getCurrentConditionsByKey() {
        return currentConditionsByKey;
    }

    public LiveData<LocationModel> getCurrentLocation() {
        return currentLocation;
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
        return hurricanes;
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    public LiveData<LocationModel> getSavedLocation() {
        return savedLocation;
    }

    public MutableLiveData<HashMap<String, LocationModel>> getLocationsByKey() {
        return locationsByKey;
    }

    /**
     * Keys come out in the same order as the cities. A city with a null key adds a null entry.
     */
    private static List extractKeys(List<CityModel> cityModels) {
        List<String> keys = new ArrayList<>();
        for (CityModel cityModel : cityModels) {
            keys.add(cityModel.getKey());
        }
        return keys;
    }

    public void setColor(int color) {
        // This reads the last value getValue can see, so the first call, with nothing stored yet,
        // always posts.
        Integer integer = this.color.getValue();
        if (integer == null || integer != color) {
            this.color.postValue(color);
        }
    }

    public void setCities(List<CityModel> cities) {
        // Null input is ignored, so this setter can never clear the list.
        if (cities == null) {
            return;
        }
        // The post happens only when ObjectUtils.equalsNullSafe reports the list differs from the
        // stored one, which avoids waking observers for an identical list.
        if (!ObjectUtils.equalsNullSafe(cities, this.cities.getValue())) {
            this.cities.postValue(cities);
        }
    }

    public synchronized void putCurrentCondition(String locationKey, CurrentConditionModel currentCondition) {
        if (currentCondition == null) {
            return;
        }
        // The stored map itself is fetched and changed. synchronized keeps two callers from
        // interleaving this read-modify-post.
        HashMap<String, CurrentConditionModel> map =
            currentConditionsByKey.getValue();
        if (map == null) {
            map = new HashMap<>();
        }

        CurrentConditionModel savedCc = map.get(locationKey);

        // The entry is replaced only when it is new, when the temperature moved by more than 0.01
        // °C, or when the icon maps to another weather code. For example, 20.000 changing to
        // 20.005 with the same icon code is ignored, while 20.00 changing to 20.02 is stored.
        if (savedCc == null
            || Math.abs(savedCc.getTempC() - currentCondition.getTempC()) > 0.01f
            || WeatherIconMapper.getWeatherCodeIndex(savedCc.getIconId(), savedCc.isDayTime())
            != WeatherIconMapper.getWeatherCodeIndex(currentCondition.getIconId(), currentCondition.isDayTime())
        ) {
            // This mutates the map already held by the LiveData and then reposts it, so observers
            // receive the same instance with new contents.
            map.put(locationKey, currentCondition);
            currentConditionsByKey.postValue(map);
        }

    }

    public void setCurrentCondition(Resource<CurrentConditionModel> currentCondition) {
        this.currentCondition.postValue(currentCondition);
        // The value is posted without any change check, and refreshWidget runs on every call.
        refreshWidget();
    }

    public void setCurrentLocation(LocationModel currentLocation) {
        if (currentLocation == null) {
            return;
        }
        LocationModel savedLocation = this.currentLocation.getValue();
        // Only a change of key or language counts. A location that differs only in other fields is
        // not posted.
        if (savedLocation == null
            || (!ObjectUtils.equalsNullSafe(savedLocation.getKey(), currentLocation.getKey())
            || !ObjectUtils.equalsNullSafe(savedLocation.getLanguage(), currentLocation.getLanguage())
        )) {
            this.currentLocation.postValue(currentLocation);
        }
    }

    public void setDailyForecast(Resource<DailyForecastModel> dailyForecast) {
        this.dailyForecast.postValue(dailyForecast);
        refreshWidget();
    }

    public void setHourlyForecast(Resource<List<HourlyForecastModel>> hourlyForecast) {
        this.hourlyForecast.postValue(hourlyForecast);
        refreshWidget();
    }

    public synchronized void putLocation(String cityKey, LocationModel locationModel) {
        if (locationModel == null) {
            return;
        }
        HashMap<String, LocationModel> map =
            locationsByKey.getValue();
        if (map == null) {
            map = new HashMap<>();
        }
        // This follows the same rule as setCurrentLocation, but per cityKey. A first entry is
        // always stored, and a later one only when its key or language differs.
        LocationModel savedLocation = map.get(cityKey);
        if (savedLocation == null) {
            map.put(cityKey, locationModel);
            locationsByKey.postValue(map);
        } else {
            if (!ObjectUtils.equalsNullSafe(savedLocation.getKey(), locationModel.getKey())
                || !ObjectUtils.equalsNullSafe(savedLocation.getLanguage(), locationModel.getLanguage())) {
                map.put(cityKey, locationModel);
                locationsByKey.postValue(map);
            }
        }
    }

    public void setSavedLocation(LocationModel savedLocation) {
        this.savedLocation.postValue(savedLocation);
        refreshWidget();
    }

    /**
     * Without an App context the setters still post their values and only this call is skipped.
     */
    private void refreshWidget() {
        if (App.context() != null) {
            PushHelper.scheduleInit(App.context());
        }
    }


    /**
     * Unlike the forecast setters, this one does not call refreshWidget.
     */
    public void setHurricanes(Resource<List<HurricaneInfoBean>> hurricanes) {
        this.hurricanes.postValue(hurricanes);
    }

    public LiveData<Integer> getColor() {
        return color;
    }

    /**
     * The constructor is private, so SingletonHolder is the only place an instance is made.
     */
    private WeatherDataStore() {

    }
}
