/*
 * A latitude and longitude pair in degrees that Gson fills from the "Latitude" and "Longitude"
 * keys. It travels in a Parcel as two doubles, and a missing key leaves 0.0, the primitive
 * default.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates in degrees: {"Latitude": 51.512, "Longitude": -0.126}.
 */
public class GeoPositionBean implements Parcelable {
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public GeoPositionBean() {
    }

    /**
     * Reads latitude first and then longitude, as writeToParcel writes them. Swapping either side
     * would silently exchange the coordinates.
     */
    protected GeoPositionBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<GeoPositionBean> CREATOR = new Creator<GeoPositionBean>() {
        @Override
        public GeoPositionBean createFromParcel(Parcel source) {
            return new GeoPositionBean(source);
        }

        @Override
        public GeoPositionBean[] newArray(int size) {
            return new GeoPositionBean[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
