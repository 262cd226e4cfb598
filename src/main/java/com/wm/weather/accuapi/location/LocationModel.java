/*
 * A place record that Gson fills from the location JSON, that Room stores in the "locations" table
 * under the pair of key and language, and that a Parcel carries between components. Nested beans
 * hold the region, country, administrative area, time zone and position, and the name getters read
 * them, falling back from the localized name to the English one. createAccuKey and createOpenKey
 * derive the two provider keys from the key and the position, and only have an effect once those
 * are set. toAutoLocationCity makes a marked deep copy through a Parcel round trip, so the
 * constructor and writeToParcel must keep the same field order.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.AccuUtils;
import com.wm.weather.accuapi.SupplementalAreasJson;

import java.util.ArrayList;
import java.util.List;

/**
 * A location as AccuWeather's locations API returns it, stored per key and language. The columns
 * are bound in this order by WeatherDaoImpl: key, language, type, rank, names, postal code,
 * supplemental areas (JSON), alias flag, accKey, openKey, then region, country (with its time zone
 * and position), administrative area, time zone and position.
 *
 * <p>Keys: an AccuWeather key is a number ("328328"); a location found by coordinates without
 * AccuWeather (ad-free mode) has the key "latitude,longitude", optionally followed by a name. A key
 * may carry "|" and an alias after it.
 */
@Entity(tableName = LocationModel.LOCATIONS_TABLE, primaryKeys = {"locationKey", "language"})
public class LocationModel implements Parcelable {
    // Being static, this is not mapped to a column; the @Entity annotation uses it as the table
    // name.
    @Ignore
    public static final transient String LOCATIONS_TABLE = "locations";

    // Gson reads this from "Key", but Room stores it in the column "locationKey", which the
    // primary key names.
    @SerializedName("Key")
    @ColumnInfo(name = "locationKey")
    @NonNull
    private String key;
    // Together with the location key this forms the primary key, so the same place can be stored
    // once per language. Room needs both values to be non-null.
    @NonNull
    private String language;
    @SerializedName("Type")
    private String type;
    @SerializedName("Rank")
    private int rank;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    @SerializedName("PrimaryPostalCode")
    private String primaryPostalCode;
    // The whole list is kept in a single column through the SupplementalAreasJson converter rather
    // than in a table of its own.
    @SerializedName("SupplementalAdminAreas")
    @TypeConverters(SupplementalAreasJson.class)
    private List<SupplementalAdministrativeAreaBean> supplementalAdministrativeAreas;
    @SerializedName("IsAlias")
    private boolean alias;
    // The AccuWeather key and the OpenWeather ("lat,lon") key of this place; not in the response.
    private String accKey;
    private String openKey;
    @SerializedName("Region")
    @Embedded(prefix = "region_")
    private RegionBean region;
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "admin_")
    private AdministrativeAreaBean administrativeArea;
    @SerializedName("TimeZone")
    @Embedded(prefix = "timezone_")
    private TimeZoneBean timeZone;
    @SerializedName("GeoPosition")
    @Embedded(prefix = "geo_")
    private GeoPositionBean geoPosition;
    // This is parsed from the response and carried in a Parcel, but @Ignore keeps it out of the
    // database. A location read back from Room therefore has no parent city.
    @SerializedName("ParentCity")
    @Ignore
    private LocationModel parentCity;
    // Marks the copy shown as "current location" in the city lists; never stored.
    @Ignore
    private transient boolean autoLocationCity;

    public LocationModel() {
    }

    // Must read each field in the order writeToParcel writes it. The two boolean flags travel as
    // single bytes, where any non-zero value means true.
    protected LocationModel(Parcel in) {
        key = in.readString();
        language = in.readString();
        type = in.readString();
        rank = in.readInt();
        localizedName = in.readString();
        englishName = in.readString();
        primaryPostalCode = in.readString();
        // A list written as null comes back as null, not as an empty list. getCountyName therefore
        // still sees the case with no areas.
        supplementalAdministrativeAreas = in.createTypedArrayList(SupplementalAdministrativeAreaBean.CREATOR);
        alias = in.readByte() != 0;
        accKey = in.readString();
        openKey = in.readString();
        region = in.readParcelable(RegionBean.class.getClassLoader());
        country = in.readParcelable(CountryBean.class.getClassLoader());
        administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
        timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
        // The parent city is a full LocationModel, so reading it runs this constructor again for
        // the nested object, down the whole chain of parents.
        parentCity = in.readParcelable(LocationModel.class.getClassLoader());
        autoLocationCity = in.readByte() != 0;
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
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

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getPrimaryPostalCode() {
        return primaryPostalCode;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.primaryPostalCode = primaryPostalCode;
    }

    public List<SupplementalAdministrativeAreaBean> getSupplementalAdministrativeAreas() {
        return supplementalAdministrativeAreas;
    }

    public void setSupplementalAdministrativeAreas(List<SupplementalAdministrativeAreaBean> supplementalAdministrativeAreas) {
        this.supplementalAdministrativeAreas = supplementalAdministrativeAreas;
    }

    public boolean isIsAlias() {
        return alias;
    }

    public void setAlias(boolean alias) {
        this.alias = alias;
    }

    public String getAccKey() {
        return accKey;
    }

    public void setAccKey(String accKey) {
        this.accKey = accKey;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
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

    public LocationModel getParentCity() {
        return parentCity;
    }

    // Returns 0 when there is no position. A caller cannot tell that apart from a real coordinate
    // of 0.
    public double getLatitude() {
        return geoPosition == null ? 0d : geoPosition.getLatitude();
    }

    public double getLongitude() {
        return geoPosition == null ? 0d : geoPosition.getLongitude();
    }

    /**
     * The name to show: the localized name, else the English one.
     */
    public String getLocationName() {
        return AccuUtils.isEmpty(localizedName) ? englishName : localizedName;
    }

    // Null without an administrative area. Otherwise it returns the area's localized name, or the
    // English one when AccuUtils.isEmpty finds the localized name empty.
    public String getAdminName() {
        if (administrativeArea == null) {
            return null;
        }
        return AccuUtils.isEmpty(administrativeArea.getLocalizedName())
                ? administrativeArea.getEnglishName() : administrativeArea.getLocalizedName();
    }

    public String getCountryName() {
        if (country == null) {
            return null;
        }
        return AccuUtils.isEmpty(country.getLocalizedName())
                ? country.getEnglishName() : country.getLocalizedName();
    }

    // Uses the English name only, with no fallback to the localized one, and returns null without
    // a country.
    public String getCountryEnglishName() {
        return country == null ? null : country.getEnglishName();
    }

    // The first supplemental area is the county (level 2) where the response gives one.
    private SupplementalAdministrativeAreaBean firstSupplementalArea() {
        // Returns null for both a missing list and an empty one, so callers need only one null
        // check.
        if (supplementalAdministrativeAreas == null || supplementalAdministrativeAreas.isEmpty()) {
            return null;
        }
        return supplementalAdministrativeAreas.get(0);
    }

    /**
     * The county's localized name, or null when the location has none.
     */
    public String getCountyName() {
        SupplementalAdministrativeAreaBean county = firstSupplementalArea();
        return county == null ? null : county.getLocalizedName();
    }

    /**
     * The county's English name, or null when the location has none.
     */
    public String getCounty() {
        SupplementalAdministrativeAreaBean county = firstSupplementalArea();
        return county == null ? null : county.getEnglishName();
    }

    public String getStateEnglish() {
        return administrativeArea == null ? null : administrativeArea.getEnglishName();
    }

    public String getStateID() {
        return administrativeArea == null ? null : administrativeArea.getId();
    }

    public boolean isAutoLocationCity() {
        return autoLocationCity;
    }

    /**
     * A copy of this location marked as the automatic (current) location.
     */
    public LocationModel toAutoLocationCity() {
        // The Parcel round trip gives a deep copy in which the nested beans and the parent city
        // are new objects. Marking or changing the copy therefore leaves this instance untouched.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Rewinds to the start; without this, the constructor would read from the end of the
            // data just written.
            parcel.setDataPosition(0);
            LocationModel copy = new LocationModel(parcel);
            // Set after the copy is made, because writeToParcel carried this instance's own flag,
            // which may be false.
            copy.autoLocationCity = true;
            return copy;
        } finally {
            // Runs even when reading throws, so the Parcel taken from Parcel.obtain is always
            // handed back.
            parcel.recycle();
        }
    }

    /**
     * Fills accKey with the AccuWeather key (the part before "|") when it is missing and the key is
     * an AccuWeather one, not coordinates.
     */
    public void createAccuKey() {
        // Does nothing when accKey already holds a value or when there is no key to derive it
        // from.
        if (!AccuUtils.isEmpty(accKey) || AccuUtils.isEmpty(key)) {
            return;
        }
        // For example, "328328|London" gives "328328"; a key without "|" is used whole.
        String plainKey = key.contains("|") ? key.substring(0, key.indexOf('|')) : key;
        // A comma marks a coordinate key. For example, "51.512,-0.126|Home" gives "51.512,-0.126",
        // which contains a comma, so accKey stays unset.
        if (!plainKey.contains(",")) {
            accKey = plainKey;
        }
    }

    /**
     * Fills openKey with "latitude,longitude" when it is missing and the position is known.
     */
    public void createOpenKey() {
        // Keeps an existing openKey and skips locations that have no position.
        if (!AccuUtils.isEmpty(openKey) || geoPosition == null) {
            return;
        }
        // Joins the two doubles using Java's default number text. Latitude 51.512 and longitude
        // -0.126 give "51.512,-0.126", and a position of zeros gives "0.0,0.0".
        openKey = geoPosition.getLatitude() + "," + geoPosition.getLongitude();
    }

    @Override
    public String toString() {
        // Lists only the identifying keys and the localized name, not the nested beans.
        return "LocationModel{key='" + key + "', language='" + language + "', localizedName='"
                + localizedName + "', accKey='" + accKey + "', openKey='" + openKey + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(language);
        dest.writeString(type);
        dest.writeInt(rank);
        dest.writeString(localizedName);
        dest.writeString(englishName);
        dest.writeString(primaryPostalCode);
        dest.writeTypedList(supplementalAdministrativeAreas == null ? null
                : new ArrayList<>(supplementalAdministrativeAreas));
        dest.writeByte(alias ? (byte) 1 : (byte) 0);
        dest.writeString(accKey);
        dest.writeString(openKey);
        dest.writeParcelable(region, flags);
        dest.writeParcelable(country, flags);
        dest.writeParcelable(administrativeArea, flags);
        dest.writeParcelable(timeZone, flags);
        dest.writeParcelable(geoPosition, flags);
        // Written after the position, and the constructor reads it at the same place. A null
        // parent is written as a null marker.
        dest.writeParcelable(parentCity, flags);
        // The mark travels in the Parcel even though Gson skips transient fields and Room skips
        // @Ignore ones.
        dest.writeByte(autoLocationCity ? (byte) 1 : (byte) 0);
    }
}
