/*
 * Plain mutable holder that hands one location's converted forecast to its readers; it has no
 * logic, and every field stays null until its setter runs. toOneCallWrapper always sets the
 * location, the key and the alert list, which is empty when the answer has no alerts. It sets the
 * other fields only when the answer had the matching section.
 */
package com.wm.weather.openweather;

import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.util.List;

/**
 * Everything one screen load needs for a location, in the app's own models: built from a One Call
 * answer (OpenWeatherMapper.toOneCallWrapper) or from the cached tables.
 */
public class OneCallTransferWrapper {
    /**
     * Copied from the location's getKey(); null when no location was given.
     */
    private String locationKey;
    /**
     * Null when the answer had no zone name.
     */
    private TimeZoneBean timeZone;
    private LocationModel locationModel;
    private CurrentConditionModel conditionModel;
    /**
     * Null when the answer had no hourly section; otherwise one model per hour, in the answer's
     * order.
     */
    private List<HourlyForecastModel> hourlyModelList;
    private DailyForecastModel dailyForecastModel;
    /**
     * Null when the answer had no minutely section.
     */
    private MinuteCastPrem minuteCastPrem;
    private List<AlertModel> alertModelList;

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public LocationModel getLocationModel() {
        return locationModel;
    }

    public void setLocationModel(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    public CurrentConditionModel getConditionModel() {
        return conditionModel;
    }

    public void setConditionModel(CurrentConditionModel conditionModel) {
        this.conditionModel = conditionModel;
    }

    public List<HourlyForecastModel> getHourlyModelList() {
        return hourlyModelList;
    }

    public void setHourlyModelList(List<HourlyForecastModel> hourlyModelList) {
        this.hourlyModelList = hourlyModelList;
    }

    public DailyForecastModel getDailyForecastModel() {
        return dailyForecastModel;
    }

    public void setDailyForecastModel(DailyForecastModel dailyForecastModel) {
        this.dailyForecastModel = dailyForecastModel;
    }

    public MinuteCastPrem getMinuteCastPrem() {
        return minuteCastPrem;
    }

    public void setMinuteCastPrem(MinuteCastPrem minuteCastPrem) {
        this.minuteCastPrem = minuteCastPrem;
    }

    public List<AlertModel> getAlertModelList() {
        return alertModelList;
    }

    public void setAlertModelList(List<AlertModel> alertModelList) {
        this.alertModelList = alertModelList;
    }
}
