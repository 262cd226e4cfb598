/*
 * Holds the daily or hourly air quality entries of a forecast, each an AqiV2Model.DataBean. It
 * crosses a Parcel as one JSON string, which CREATOR parses back with Gson.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An air quality forecast (AccuWeather airquality/v2/forecasts/daily or hourly): {"data": [{...},
 * ...]}, one AqiV2Model.DataBean per day or hour. It travels in a Parcel as its own JSON.
 */
public class ForecastAqiV2Model implements Parcelable {
    /**
     * Null when the JSON lacks data; entries keep the order of the JSON array.
     */
    @SerializedName("data")
    private List<AqiV2Model.DataBean> data;

    public ForecastAqiV2Model() {
    }

    public static final Creator<ForecastAqiV2Model> CREATOR = new Creator<ForecastAqiV2Model>() {
        @Override
        public ForecastAqiV2Model createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ForecastAqiV2Model.class);
        }

        @Override
        public ForecastAqiV2Model[] newArray(int size) {
            return new ForecastAqiV2Model[size];
        }
    };

    public List<AqiV2Model.DataBean> getData() {
        return data;
    }

    public void setData(List<AqiV2Model.DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes each DataBean's fields into the string, so DataBean needs no Parcel code of
        // its own.
        dest.writeString(new Gson().toJson(this));
    }
}
