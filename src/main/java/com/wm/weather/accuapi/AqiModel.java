/*
 * Holds one air quality observation that Gson fills from the observations JSON. Only the overall
 * index has a getter; toString prints every field.
 */
package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

/**
 * An air quality observation (AccuWeather airquality/v1/observations): {"Date": "...",
 * "EpochDate": 1700000000, "Index": 42.0, "ParticulateMatter2_5": ..., "ParticulateMatter10":
 * ..., "Ozone": ..., "CarbonMonoxide": ..., "NitrogenDioxide": ..., "SulfurDioxide": ...,
 * "Source": "..."}.
 */
public class AqiModel {
    @SerializedName("Date")
    private String date;
    /**
     * The overall index as a float; 0 when the JSON omits Index.
     */
    @SerializedName("Index")
    private float index;
    @SerializedName("ParticulateMatter2_5")
    private float particulateMatter25;
    @SerializedName("ParticulateMatter10")
    private float particulateMatter10;
    @SerializedName("Ozone")
    private float ozone;
    @SerializedName("CarbonMonoxide")
    private float carbonMonoxide;
    @SerializedName("NitrogenDioxide")
    private float nitrogenDioxide;
    @SerializedName("SulfurDioxide")
    private float sulfurDioxide;
    @SerializedName("Source")
    private String source;

    public float getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Pollutants print under short names (pm2.5, pm10, o3, co, no2, so2), and a missing date
        // or source prints as null inside the quotes.
        return "AqiModel{date='" + date + "', index=" + index + ", pm2.5=" + particulateMatter25
                + ", pm10=" + particulateMatter10 + ", o3=" + ozone + ", co=" + carbonMonoxide
                + ", no2=" + nitrogenDioxide + ", so2=" + sulfurDioxide + ", source='" + source + "'}";
    }
}
