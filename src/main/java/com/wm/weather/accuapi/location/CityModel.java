/*
 * Describes one city in the user's list: Gson fills it from a location answer, Room stores it in
 * the Citys table keyed on the location key, and a Parcel carries it between components. A city is
 * built from a LocationModel, from the no-argument constructor plus setters, or by
 * autoLocationCity, which sets only the key. The country and administrative area are flattened
 * into the row with country_ and admin_ prefixes and go into the Parcel as nested Parcelables. The
 * Parcel constructor must therefore read every field in the order writeToParcel writes it.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.AccuUtils;

/**
 * A saved city (the city list), also the shape of AccuWeather's autocomplete answer. Columns in
 * WeatherDaoImpl's bind order: version, key, type, rank, localized name, order, country (with its
 * time zone and position), administrative area.
 *
 * <p>The automatic city stands for "my current location": its key is {@link #AUTOMATIC_LOCATION_KEY}
 * and the real location key is looked up from the device position.
 */
@Entity(tableName = CityModel.CITY_TABLE, primaryKeys = {"locationKey"})
public class CityModel implements Parcelable {
    @Ignore
    public static final transient String CITY_TABLE = "Citys";
    @Ignore
    public static final transient String AUTOMATIC_LOCATION_KEY = "automatic_location";

    @SerializedName("Version")
    private int version;
    // Stored in the locationKey column, the table's only primary key, so two cities with one key
    // cannot both be stored; the automatic city always uses the fixed key.
    @SerializedName("Key")
    @ColumnInfo(name = "locationKey")
    @NonNull
    private String key;
    @SerializedName("Type")
    private String type;
    @SerializedName("Rank")
    private int rank;
    @SerializedName("LocalizedName")
    private String localizedName;
    // Position in the user's list; the list query sorts on it.
    @ColumnInfo(name = "order_field")
    private int order;
    // Its columns get a country_ prefix, and getTimeZone reads the time zone through it.
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "admin_")
    private AdministrativeAreaBean administrativeArea;

    public CityModel() {
    }

    /**
     * The city for a location. The automatic-location copy of a location
     * ({@link LocationModel#toAutoLocationCity()}) becomes the automatic city.
     */
    @Ignore
    public CityModel(LocationModel location) {
        // Takes the fixed automatic key when the location is the automatic copy, otherwise the
        // location's own key; version and order stay at 0 for the caller to set.
        this.key = location.isAutoLocationCity() ? AUTOMATIC_LOCATION_KEY : location.getKey();
        this.type = location.getType();
        this.rank = location.getRank();
        this.localizedName = location.getLocationName();
        this.country = location.getCountry();
        this.administrativeArea = location.getAdministrativeArea();
    }

    // Reads the two nested beans with their own class loaders; either may come back null if it was
    // written as null.
    protected CityModel(Parcel in) {
        version = in.readInt();
        key = in.readString();
        type = in.readString();
        rank = in.readInt();
        localizedName = in.readString();
        order = in.readInt();
        country = in.readParcelable(CountryBean.class.getClassLoader());
        administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };

    /**
     * The automatic city: it follows the device's location.
     */
    public static CityModel autoLocationCity() {
        // Every field but the key stays at its default, so the name, country and area are null
        // until they are filled from a real location.
        CityModel city = new CityModel();
        city.setKey(AUTOMATIC_LOCATION_KEY);
        return city;
    }

    public static boolean isAutomaticLocationKey(String key) {
        // Called on the constant, so a null key returns false instead of throwing.
        return AUTOMATIC_LOCATION_KEY.equals(key);
    }

    public boolean isAutomaticLocationCity() {
        return isAutomaticLocationKey(key);
    }

    // Prefers the localized name and falls back to the English one when AccuUtils.isEmpty reports
    // it empty, so a localized "" with English "London" gives "London"; a city with no area gives
    // null.
    public String getAdministrativeName() {
        if (administrativeArea == null) {
            return null;
        }
        return AccuUtils.isEmpty(administrativeArea.getLocalizedName())
                ? administrativeArea.getEnglishName() : administrativeArea.getLocalizedName();
    }

    /**
     * The time zone stored with the city's country, or null.
     */
    public TimeZoneBean getTimeZone() {
        // Checks the country first, so a city from autoLocationCity returns null here instead of
        // throwing.
        return country == null ? null : country.getTimeZone();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public AdministrativeAreaBean getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(AdministrativeAreaBean administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    @Override
    public String toString() {
        return "CityModel{key='" + key + "', localizedName='" + localizedName + "', order=" + order + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract the Parcel constructor reads by.
        dest.writeInt(version);
        dest.writeString(key);
        dest.writeString(type);
        dest.writeInt(rank);
        dest.writeString(localizedName);
        dest.writeInt(order);
        dest.writeParcelable(country, flags);
        dest.writeParcelable(administrativeArea, flags);
    }
}
