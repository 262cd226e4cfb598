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
    @SerializedName("DepressionNumber")
    private Integer depressionNumber;
    @SerializedName("Name")
    private String name;
    @SerializedName("GovId")
    private Integer govId;
    @SerializedName("IsActive")
    private Boolean active;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getBasinId() {
        return basinId;
    }

    public void setBasinId(String basinId) {
        this.basinId = basinId;
    }

    public Integer getDepressionNumber() {
        return depressionNumber;
    }

    public void setDepressionNumber(Integer depressionNumber) {
        this.depressionNumber = depressionNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGovId() {
        return govId;
    }

    public void setGovId(Integer govId) {
        this.govId = govId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
