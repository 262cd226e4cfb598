package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

/**
 * An air quality feed by coordinates, WAQI shape: {"status": "ok", "data": {"aqi": 57, "idx":
 * 1234, "dominentpol": "pm25", "iaqi": {"pm25": {"v": 57}, "pm10": {"v": 20}, "o3": {"v": 31},
 * "no2": {"v": 9}, "so2": {"v": 2}, "co": {"v": 3}}, "time": {"s": "...", "v": 1700000000}}}.
 */
public class AqiNewModel {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("aqi")
        private double aqiVal;
        @SerializedName("iaqi")
        private IAQIBean iaqi;

        public double getAqiVal() {
            return aqiVal;
        }

        public IAQIBean.PollutantSimpleBean getPm10() {
            return iaqi == null ? null : iaqi.pm10;
        }

        public IAQIBean.PollutantSimpleBean getPm25() {
            return iaqi == null ? null : iaqi.pm25;
        }

        public IAQIBean.PollutantSimpleBean getCo() {
            return iaqi == null ? null : iaqi.co;
        }

        public IAQIBean.PollutantSimpleBean getNo2() {
            return iaqi == null ? null : iaqi.no2;
        }

        public IAQIBean.PollutantSimpleBean getSo2() {
            return iaqi == null ? null : iaqi.so2;
        }

        public IAQIBean.PollutantSimpleBean getO3() {
            return iaqi == null ? null : iaqi.o3;
        }

        /**
         * The individual index of each pollutant; a pollutant the station does not measure is
         * absent (null).
         */
        public static class IAQIBean {
            @SerializedName("pm10")
            private PollutantSimpleBean pm10;
            @SerializedName("pm25")
            private PollutantSimpleBean pm25;
            @SerializedName("co")
            private PollutantSimpleBean co;
            @SerializedName("no2")
            private PollutantSimpleBean no2;
            @SerializedName("so2")
            private PollutantSimpleBean so2;
            @SerializedName("o3")
            private PollutantSimpleBean o3;

            public static class PollutantSimpleBean {
                @SerializedName("v")
                private double val;

                public double getVal() {
                    return val;
                }
            }
        }
    }
}
