/*
 * Groups the temperature ranges of the past 6, 12 and 24 hours, each a minimum and maximum in both
 * unit systems. Gson fills it, Room flattens it into the current-conditions row through nested
 * prefixes, and a Parcel carries it with matching write and read order. Each range is a MinMaxBean
 * holding two UnitBeans.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

/**
 * Temperature ranges of the past 6, 12 and 24 hours: {"Past6HourRange": {"Minimum": {...},
 * "Maximum": {...}}, ...}.
 */
public class TemperatureSummaryBean implements Parcelable {
    /**
     * Room joins nested embed prefixes, so inside CurrentConditionModel this range's columns begin
     * with ts_p6_, then min_ or max_, then the UnitBeans column names.
     */
    @SerializedName("Past6HourRange")
    @Embedded(prefix = "p6_")
    private MinMaxBean past6HourRange;
    @SerializedName("Past12HourRange")
    @Embedded(prefix = "p12_")
    private MinMaxBean past12HourRange;
    @SerializedName("Past24HourRange")
    @Embedded(prefix = "p24_")
    private MinMaxBean past24HourRange;

    public TemperatureSummaryBean() {
    }

    /**
     * Reads the ranges in the 6, 12, 24 order that writeToParcel uses; any change must be made on
     * both sides.
     */
    protected TemperatureSummaryBean(Parcel in) {
        past6HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        past12HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        past24HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
    }

    public static final Creator<TemperatureSummaryBean> CREATOR = new Creator<TemperatureSummaryBean>() {
        @Override
        public TemperatureSummaryBean createFromParcel(Parcel source) {
            return new TemperatureSummaryBean(source);
        }

        @Override
        public TemperatureSummaryBean[] newArray(int size) {
            return new TemperatureSummaryBean[size];
        }
    };

    public MinMaxBean getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast6HourRange(MinMaxBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public MinMaxBean getPast12HourRange() {
        return past12HourRange;
    }

    public void setPast12HourRange(MinMaxBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public MinMaxBean getPast24HourRange() {
        return past24HourRange;
    }

    public void setPast24HourRange(MinMaxBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(past6HourRange, flags);
        dest.writeParcelable(past12HourRange, flags);
        dest.writeParcelable(past24HourRange, flags);
    }

    /**
     * Static, so Gson, Room and its Creator can instantiate it without an enclosing
     * TemperatureSummaryBean.
     */
    public static class MinMaxBean implements Parcelable {
        /**
         * Minimum and maximum each carry a metric and an imperial value, embedded under min_ and
         * max_ so the two never share columns.
         */
        @SerializedName("Minimum")
        @Embedded(prefix = "min_")
        private UnitBeans min;
        @SerializedName("Maximum")
        @Embedded(prefix = "max_")
        private UnitBeans max;

        public MinMaxBean() {
        }

        /**
         * Reads min then max, mirroring writeToParcel.
         */
        protected MinMaxBean(Parcel in) {
            min = in.readParcelable(UnitBeans.class.getClassLoader());
            max = in.readParcelable(UnitBeans.class.getClassLoader());
        }

        public static final Creator<MinMaxBean> CREATOR = new Creator<MinMaxBean>() {
            @Override
            public MinMaxBean createFromParcel(Parcel source) {
                return new MinMaxBean(source);
            }

            @Override
            public MinMaxBean[] newArray(int size) {
                return new MinMaxBean[size];
            }
        };

        public UnitBeans getMin() {
            return min;
        }

        public void setMin(UnitBeans min) {
            this.min = min;
        }

        public UnitBeans getMax() {
            return max;
        }

        public void setMax(UnitBeans max) {
            this.max = max;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(min, flags);
            dest.writeParcelable(max, flags);
        }
    }
}
