/*
 * A country record that Gson fills from the location JSON, that Room stores inside a location row,
 * and that a Parcel carries between components. Its nested time zone and position use their own
 * Parcelable code. The Parcel constructor must therefore read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

/**
 * A country: {"ID": "GB", "LocalizedName": "United Kingdom", "EnglishName": "United Kingdom"}.
 * The time zone and position are stored with it in the database.
 */
public class CountryBean implements Parcelable {
    @SerializedName("ID")
    private String id;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    /**
     * Room prefixes each column of the embedded time zone with "tz_", which keeps those columns
     * apart from the country's own columns and from the position's "geo_" columns.
     */
    @SerializedName("TimeZone")
    @Embedded(prefix = "tz_")
    private TimeZoneBean timeZone;
    @SerializedName("GeoPosition")
    @Embedded(prefix = "geo_")
    private GeoPositionBean geoPosition;

    public CountryBean() {
    }

    /**
     * Reads the three strings and then the time zone and position, in the order writeToParcel
     * writes them. A nested value written as null comes back as null.
     */
    protected CountryBean(Parcel in) {
        id = in.readString();
        localizedName = in.readString();
        englishName = in.readString();
        timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
    }

    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel source) {
            return new CountryBean(source);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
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

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same place in the Parcel constructor. Otherwise
        // every later field would be read from the wrong bytes.
        dest.writeString(id);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeParcelable(timeZone, flags);
        dest.writeParcelable(geoPosition, flags);
    }
}
