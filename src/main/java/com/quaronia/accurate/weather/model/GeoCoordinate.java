package com.quaronia.accurate.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * A position answered by the wifi location service, inside an {@link ApiResponse}.
 */
public class GeoCoordinate {
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lon")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
