/*
 * Describes a place that was either searched as a city or located by position; locationType
 * records which constructor built it.
 */
package com.quaronia.accurate.weather.model;

import com.quaronia.accurate.weather.location.LocationMode;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.TimeZone;

public class CityInfo {
    @LocationMode
    public final int locationType;
    public final String localizedName;
    public final String adminName;
    public final String key;
    public CityModel cityModel;

    public CityInfo(CityModel cityModel) {
        // Type 1 marks a searched city; only this constructor keeps cityModel and a key.
        this.locationType = 1;
        this.localizedName = cityModel.getLocalizedName();
        this.adminName = cityModel.getAdministrativeName();
        this.key = cityModel.getKey();
        this.cityModel = cityModel;
    }

    /**
     * Uses the device's default zone ID when there is no city model or it has no zone, as for
     * located and empty entries.
     */
    public String getTimeZoneName() {
        if (cityModel != null && cityModel.getTimeZone() != null) {
            return cityModel.getTimeZone().getName();
        }
        return TimeZone.getDefault().getID();
    }

    public CityInfo(LocationModel locationModel) {
        // Type 0 is shared by located entries and empty ones.
        this.locationType = 0;
        // A null model gives all-null names instead of failing.
        if (locationModel != null) {
            this.localizedName = locationModel.getLocationName();
            this.adminName = locationModel.getAdminName();
            this.key = null;
        } else {
            this.localizedName = null;
            this.adminName = null;
            this.key = null;
        }

    }

    public CityInfo() {
        this.locationType = 0;
        this.localizedName = null;
        this.adminName = null;
        this.key = null;
    }
}
