package com.wm.weather.accuapi.tropical;

import com.google.gson.annotations.SerializedName;

/**
 * An active tropical storm (AccuWeather tropical/v1/gov/storms/active): {"Year": 2024,
 * "BasinId": "AL", "DepressionNumber": 5, "Name": "Ernesto", "GovId": 5, "IsActive": true}.
 * Boxed types keep a missing value null.
 */
public class BasicStormModel {
    @SerializedName("Year")
    private Integer year;
    @SerializedName("BasinId")
    private String basinId;
    @SerializedName("Name")
    private String name;
    @SerializedName("GovId")
    private Integer govId;
    @SerializedName("IsActive")
    private Boolean active;

    public Integer getYear() {
        return year;
    }

    public String getBasinId() {
        return basinId;
    }

    public String getName() {
        return name;
    }

    public Integer getGovId() {
        return govId;
    }

    public Boolean getActive() {
        return active;
    }
}
