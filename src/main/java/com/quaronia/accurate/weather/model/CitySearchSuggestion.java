/*
 * Adapts a city model into a floating-search suggestion, with the city name as the body and region
 * plus country as the sub-body; as a Parcelable it carries only that model.
 */
package com.quaronia.accurate.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.location.CityModel;

public class CitySearchSuggestion implements SearchSuggestion {
    private CityModel cityModel;

    public CitySearchSuggestion(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    @Override
    public String getBody() {
        // A null model shows as an empty line.
        if (cityModel == null) {
            return "";
        }
        return cityModel.getLocalizedName();
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    @Override
    public String getSubBody() {
        if (cityModel == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (cityModel.getAdministrativeArea() != null) {
            builder.append(cityModel.getAdministrativeName());
        }
        // The separator is added only with a country, so an admin-only city shows just the admin
        // name and a country-only one starts with the separator.
        if (cityModel.getCountry() != null) {
            builder.append(StringLookup.decode("", ""));
            builder.append(cityModel.getCountry().getLocalizedName());
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the city model is written, and the Parcel constructor below must read it back the
        // same way.
        dest.writeParcelable(this.cityModel, flags);
    }

    protected CitySearchSuggestion(Parcel in) {
        // Passing the model's class loader lets the nested Parcelable type be found when it is
        // read back.
        this.cityModel = in.readParcelable(CityModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CitySearchSuggestion> CREATOR = new Parcelable.Creator<CitySearchSuggestion>() {
        @Override
        public CitySearchSuggestion createFromParcel(Parcel source) {
            return new CitySearchSuggestion(source);
        }

        @Override
        public CitySearchSuggestion[] newArray(int size) {
            return new CitySearchSuggestion[size];
        }
    };
}
