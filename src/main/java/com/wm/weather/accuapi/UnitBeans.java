/*
 * Pairs a metric and an imperial UnitValueBean. It crosses a Parcel by nesting each one as its own
 * Parcelable, metric first. The Parcel constructor reads them back in the same order using
 * UnitValueBean's class loader.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A value given in both unit systems: {"Metric": {...}, "Imperial": {...}}.
 */
public class UnitBeans implements Parcelable {
    @SerializedName("Metric")
    private UnitValueBean metric;
    @SerializedName("Imperial")
    private UnitValueBean imperial;

    public UnitBeans() {
    }

    protected UnitBeans(Parcel in) {
        // Either value comes back null if null was written for it.
        metric = in.readParcelable(UnitValueBean.class.getClassLoader());
        imperial = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    public static final Creator<UnitBeans> CREATOR = new Creator<UnitBeans>() {
        @Override
        public UnitBeans createFromParcel(Parcel source) {
            return new UnitBeans(source);
        }

        @Override
        public UnitBeans[] newArray(int size) {
            return new UnitBeans[size];
        }
    };

    public UnitValueBean getMetric() {
        return metric;
    }

    public void setMetric(UnitValueBean metric) {
        this.metric = metric;
    }

    public UnitValueBean getImperial() {
        return imperial;
    }

    public void setImperial(UnitValueBean imperial) {
        this.imperial = imperial;
    }

    @Override
    public String toString() {
        // The nested values print through UnitValueBean.toString, or as null.
        return "UnitBeans{metric=" + metric + ", imperial=" + imperial + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, metric then imperial, must match the Parcel constructor; the flags pass on to
        // each nested bean.
        dest.writeParcelable(metric, flags);
        dest.writeParcelable(imperial, flags);
    }
}
