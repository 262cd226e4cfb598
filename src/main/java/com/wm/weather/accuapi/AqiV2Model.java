package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current air quality (AccuWeather airquality/v2/currentconditions): {"data": {"date":
 * "2024-05-01T10:00:00+00:00", "epochDate": 1714557600, "overallPlumeLabsIndex": 34.5,
 * "dominantPollutant": "PM2.5", "category": "Fair", "pollutants": [{"type": "PM2.5",
 * "name": "...", "plumeLabsIndex": 34.5, ...}]}}. It travels in a Parcel as its own JSON.
 */
public class AqiV2Model implements Parcelable {
    @SerializedName("data")
    private DataBean data;

    public AqiV2Model() {
    }

    public static final Creator<AqiV2Model> CREATOR = new Creator<AqiV2Model>() {
        @Override
        public AqiV2Model createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AqiV2Model.class);
        }

        @Override
        public AqiV2Model[] newArray(int size) {
            return new AqiV2Model[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * The air quality of one hour or day.
     */
    public static class DataBean {
        @SerializedName("date")
        private String date;
        @SerializedName("overallPlumeLabsIndex")
        private double overallPlumeLabsIndex;
        @SerializedName("pollutants")
        private List<PollutantsBean> pollutants;

        public String getDate() {
            return date;
        }

        public double getOverallPlumeLabsIndex() {
            return overallPlumeLabsIndex;
        }

        // The pollutant of the given type ("PM2.5", "PM10", "O3", "NO2", "SO2", "CO"), or null.
        private PollutantsBean pollutant(String type) {
            if (pollutants != null) {
                for (PollutantsBean bean : pollutants) {
                    if (type.equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        public PollutantsBean getPM2_5() {
            return pollutant("PM2.5");
        }

        public PollutantsBean getPM10() {
            return pollutant("PM10");
        }

        public PollutantsBean getO3() {
            return pollutant("O3");
        }

        public PollutantsBean getNO2() {
            return pollutant("NO2");
        }

        public PollutantsBean getSO2() {
            return pollutant("SO2");
        }

        public PollutantsBean getCO() {
            return pollutant("CO");
        }

        /**
         * One pollutant: {"type": "PM2.5", "name": "Fine particulate matter", "plumeLabsIndex":
         * 34.5, "concentration": {"value": 8.1, "unit": "μg/m³"}}.
         */
        public static class PollutantsBean {
            @SerializedName("type")
            private String type;
            @SerializedName("plumeLabsIndex")
            private double plumeLabsIndex;

            public String getType() {
                return type;
            }

            public double getPlumeLabsIndex() {
                return plumeLabsIndex;
            }

            public static class ConcentrationBean {
            }
        }
    }
}
