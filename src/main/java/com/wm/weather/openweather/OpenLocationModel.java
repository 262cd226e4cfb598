package com.wm.weather.openweather;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A place from OpenWeather's geocoding: {"name": "London", "local_names": {"en": "London",
 * "fr": "Londres"}, "lat": 51.5073, "lon": -0.1276, "country": "GB", "state": "England"}.
 */
public class OpenLocationModel {
    @SerializedName("name")
    private String name;
    @SerializedName("local_names")
    private Map<String, String> localNames;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lon")
    private double longitude;
    @SerializedName("country")
    private String country;
    @SerializedName("state")
    private String state;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Replaces the place's coordinates, e.g. with the exact point the user asked about.
     */
    public void setCoord(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    /**
     * The name in the given language ("de") when the answer has it, else the plain name.
     */
    public String getLocalName(String language) {
        if (localNames != null && language != null) {
            String local = localNames.get(language);
            if (local != null && !local.isEmpty()) {
                return local;
            }
        }
        return name;
    }
}
