/*
 * Gson target for a precipitation summary: each public field takes the JSON key in its
 * @SerializedName, and boxed types stay null when that key is absent.
 */
package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;

/**
 * Accu API forecast response mappings.
 */
public final class PrecipitationSummaryModel {
    @SerializedName("EpochDateTime")
    public Long epochDateTime;
    @SerializedName("HasPrecipitation")
    public Boolean hasPrecipitation;
    @SerializedName("PrecipitationType")
    public String precipitationType;
    @SerializedName("PrecipitationProbability")
    public Integer precipitationProbability;
    @SerializedName("UVIndex")
    public Integer uvIndex;
}
