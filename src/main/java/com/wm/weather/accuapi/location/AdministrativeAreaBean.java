/*
 * Holds the administrative-area part of a location answer, filled by Gson from the JSON keys named
 * in the field annotations. CityModel embeds it in its table under an admin_ prefix and writes it
 * into its own Parcel through writeParcelable. Because of that, the Parcel constructor must read
 * the seven fields in the order writeToParcel writes them.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A first-level administrative area: {"ID": "LND", "LocalizedName": "London", "EnglishName":
 * "London", "Level": 1, "LocalizedType": "London Borough", "EnglishType": "London Borough",
 * "CountryID": "GB"}.
 */
public class AdministrativeAreaBean implements Parcelable {
    @SerializedName("ID")
    private String id;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    /**
     * The only int field; the Parcel reads it with readInt between the English name and the
     * localized type, so its position matters.
     */
    @SerializedName("Level")
    private int level;
    @SerializedName("LocalizedType")
    private String localizedType;
    @SerializedName("EnglishType")
    private String englishType;
    @SerializedName("CountryID")
    private String countryID;

    /**
     * Used by Gson and by Room when it rebuilds the embedded admin_ columns of a city row.
     */
    public AdministrativeAreaBean() {
    }

    /**
     * Reads the strings and the level in writeToParcel's order; a null string written for a
     * missing name reads back as null.
     */
    protected AdministrativeAreaBean(Parcel in) {
        id = in.readString();
        localizedName = in.readString();
        englishName = in.readString();
        level = in.readInt();
        localizedType = in.readString();
        englishType = in.readString();
        countryID = in.readString();
    }

    /**
     * CityModel's readParcelable passes this class's loader so that this creator can be found for
     * the nested bean.
     */
    public static final Creator<AdministrativeAreaBean> CREATOR = new Creator<AdministrativeAreaBean>() {
        @Override
        public AdministrativeAreaBean createFromParcel(Parcel source) {
            return new AdministrativeAreaBean(source);
        }

        @Override
        public AdministrativeAreaBean[] newArray(int size) {
            return new AdministrativeAreaBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLocalizedType() {
        return localizedType;
    }

    public void setLocalizedType(String localizedType) {
        this.localizedType = localizedType;
    }

    public String getEnglishType() {
        return englishType;
    }

    public void setEnglishType(String englishType) {
        this.englishType = englishType;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id first and countryID last; keep this order matched to the Parcel constructor.
        dest.writeString(id);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeInt(level);
        dest.writeString(localizedType);
        dest.writeString(englishType);
        dest.writeString(countryID);
    }
}
