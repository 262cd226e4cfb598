/*
 * Gson target for a minute-cast response: an Intervals list of MinuteInterval entries, whose boxed
 * field types leave any key missing from the JSON as null rather than zero.
 */
package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MinuteCastModel {
    @SerializedName("Intervals")
    public List<MinuteInterval> intervals;

    public final static class MinuteInterval {
        @SerializedName("StartEpochDateTime")
        public Long startEpochDateTime;
        @SerializedName("Minute")
        public Integer minute;
        @SerializedName("Dbz")
        public Double dbz;
        @SerializedName("PrecipitationType")
        public String precipitationType;
    }
}
