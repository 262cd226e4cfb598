package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;

/**
 * One quarter of a day (forecasts/v1/daily/{n}day/quarters): {"Date": "...", "EpochDate": ...,
 * "Quarter": 0, "Icon": 3, "IconPhrase": "...", "Temperature": {"Minimum": ..., "Maximum": ...}}.
 */
public class DailyQuarterModel {
    @SerializedName("Date")
    private String date;
    @SerializedName("EpochDate")
    private long epochDate;
    @SerializedName("Quarter")
    private int quarter;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    @SerializedName("Temperature")
    private DailyForecastBean.TemperatureBean temperature;

    public String getDate() {
        return date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public int getQuarter() {
        return quarter;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public DailyForecastBean.TemperatureBean getTemperature() {
        return temperature;
    }
}
