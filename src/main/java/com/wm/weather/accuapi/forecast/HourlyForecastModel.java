/*
 * Holds one hourly forecast slot in three forms: Gson fills it from JSON using the @SerializedName
 * keys, Room stores it as a row of HourlyTable keyed by locationKey, language, position and
 * groupNum, and Parcelable lets it move between Android components. Each nested UnitValueBean or
 * wind bean is flattened into table columns under its own prefix. The temperature and rain getters
 * return a value in either unit system. Within each pair, a getter rounds the stored value when it
 * is already in that getter's unit and otherwise converts its partner's result. The Parcel
 * constructor reads fields in the order writeToParcel writes them, so the two must change
 * together.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.ValueRounding;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;

/**
 * Database/response model for an hourly forecast slot.
 */
@Entity(tableName = HourlyForecastModel.HOURLY_TABLE,
        primaryKeys = {"locationKey", "language", "position", "groupNum"})
public class HourlyForecastModel implements Parcelable {
    // Named by the @Entity annotation as the table name; being static and marked @Ignore, it never
    // becomes a column.
    @Ignore
    public static final transient String HOURLY_TABLE = "HourlyTable";
    // First of the four primary-key columns: a row is identified by locationKey, language,
    // position and groupNum together, so two slots for the same location and language need a
    // different position or groupNum.
    @NonNull
    private String locationKey;
    // Stored in the position column, which is part of the primary key. Because the field is
    // transient, Gson never fills it and callers must set it with setHourlyPosition. writeToParcel
    // also skips it, so a copy rebuilt from a Parcel has 0 here.
    @ColumnInfo(name = "position")
    @NonNull
    private transient int hourlyPosition;
    @NonNull
    private int groupNum;
    @NonNull
    private String language;
    // Kept as the received string, and no getter parses it. epochDateTime is held in seconds,
    // which is why getEpochDateMillies multiplies it by 1000.
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    @SerializedName("WeatherIcon")
    private String weatherIcon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    @SerializedName("IsDaylight")
    private boolean isDaylight;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("RainProbability")
    private int rainProbability;
    @SerializedName("SnowProbability")
    private int snowProbability;
    @SerializedName("IceProbability")
    private int iceProbability;
    @SerializedName("CloudCover")
    private int cloudCover;
    // Embedded prefixes turn every field of each bean into its own column, for example temp_ and
    // rtemp_, so the several UnitValueBean fields do not collide in the table.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp_")
    private UnitValueBean temperature;
    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "rtemp_")
    private UnitValueBean realFeelTemperature;
    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private UnitValueBean wetBulbTemperature;
    @SerializedName("DewPoint")
    @Embedded(prefix = "dp_")
    private UnitValueBean dewPoint;
    // Both the WindDeprecated key, read into WindBean, and the Wind key, read into WindBean1, are
    // kept, stored and parceled side by side; the gust fields below follow the same pairing.
    @SerializedName("WindDeprecated")
    @Embedded(prefix = "wind_")
    private WindBean wind;
    @SerializedName("Wind")
    @Embedded(prefix = "wind1_")
    private WindBean1 wind1;
    @SerializedName("WindGustDeprecated")
    @Embedded(prefix = "wg_")
    private WindBean windGust;
    @SerializedName("WindGust")
    @Embedded(prefix = "wg1_")
    private WindBean1 windGust1;
    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    private UnitValueBean visibility;
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceiling_")
    private UnitValueBean ceiling;
    @SerializedName("Rain")
    @Embedded(prefix = "rain_")
    private UnitValueBean rain;
    @SerializedName("Snow")
    @Embedded(prefix = "snow_")
    private UnitValueBean snow;
    @SerializedName("Ice")
    @Embedded(prefix = "ice_")
    private UnitValueBean ice;

    public HourlyForecastModel() {
    }

    // Rebuilds a model from a Parcel written by writeToParcel. A Parcel holds no field names, so
    // reads must follow that exact sequence; one shifted read misaligns every later field.
    // hourlyPosition is not read and stays 0.
    protected HourlyForecastModel(Parcel in) {
        locationKey = in.readString();
        groupNum = in.readInt();
        language = in.readString();
        dateTime = in.readString();
        epochDateTime = in.readLong();
        weatherIcon = in.readString();
        iconPhrase = in.readString();
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        isDaylight = in.readByte() != 0;
        relativeHumidity = in.readInt();
        uvIndex = in.readInt();
        uvIndexText = in.readString();
        precipitationProbability = in.readInt();
        rainProbability = in.readInt();
        snowProbability = in.readInt();
        iceProbability = in.readInt();
        cloudCover = in.readInt();
        // Each nested bean is read with its own class's loader so the Parcel can instantiate it; a
        // null written on the other side comes back as null.
        temperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        realFeelTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        wetBulbTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        dewPoint = in.readParcelable(UnitValueBean.class.getClassLoader());
        wind = in.readParcelable(WindBean.class.getClassLoader());
        wind1 = in.readParcelable(WindBean1.class.getClassLoader());
        windGust = in.readParcelable(WindBean.class.getClassLoader());
        windGust1 = in.readParcelable(WindBean1.class.getClassLoader());
        visibility = in.readParcelable(UnitValueBean.class.getClassLoader());
        ceiling = in.readParcelable(UnitValueBean.class.getClassLoader());
        rain = in.readParcelable(UnitValueBean.class.getClassLoader());
        snow = in.readParcelable(UnitValueBean.class.getClassLoader());
        ice = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    // Used by Android to create models from a Parcel and to allocate arrays of them.
    public static final Creator<HourlyForecastModel> CREATOR = new Creator<HourlyForecastModel>() {
        @Override
        public HourlyForecastModel createFromParcel(Parcel source) {
            return new HourlyForecastModel(source);
        }

        @Override
        public HourlyForecastModel[] newArray(int size) {
            return new HourlyForecastModel[size];
        }
    };

    public UnitValueBean getCeiling() {
        return ceiling;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    // Passes the raw cloudCover through ValueRounding.clampAdjustedValue, whereas getCloudCover
    // returns it unchanged.
    public int getCloudCoverPercent() {
        return ValueRounding.clampAdjustedValue(cloudCover);
    }

    public String getDateTime() {
        return dateTime;
    }

    public UnitValueBean getDewPoint() {
        return dewPoint;
    }

    // Converts the stored seconds to milliseconds; for example, 1700000000 becomes 1700000000000.
    public long getEpochDateMillies() {
        return epochDateTime * 1000L;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    @NonNull
    public int getGroupNum() {
        return groupNum;
    }

    public int getHourlyPosition() {
        return hourlyPosition;
    }

    public UnitValueBean getIce() {
        return ice;
    }

    public int getIceProbability() {
        return iceProbability;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    // Applies ValueRounding.clampAdjustedAlt, not the helper used for cloud cover, to the raw
    // probability; getPrecipitationProbability returns it unadjusted.
    public int getPrecipitationProbabilityPercent() {
        return ValueRounding.clampAdjustedAlt(precipitationProbability);
    }

    public UnitValueBean getRain() {
        return rain;
    }

    // Unit type 1 is inches, 3 is millimeters
    public float getRainByIN() {
        // Stays 0 when rain is null or its unit type is neither 1 nor 3.
        float rainIN = 0f;
        if (rain != null) {
            if (rain.getUnitType() == 1) {
                rainIN = ValueRounding.roundHundredthsInch(rain.getValue());
            } else if (rain.getUnitType() == 3) {
                // Millimeters go through getRainByMM first, so the inch value is converted from
                // the already rounded millimeter figure. getRainByMM handles unit 3 directly, so
                // the two methods do not call each other again.
                rainIN = UnitConverter.millimetersToInches(getRainByMM());
            }
        }
        return rainIN;
    }

    public float getRainByMM() {
        // Mirror of getRainByIN: unit 3 is rounded in place, and unit 1 is converted from the
        // rounded inch value. Anything else, including a null rain, yields 0.
        float rainMM = 0f;
        if (rain != null) {
            if (rain.getUnitType() == 3) {
                rainMM = ValueRounding.roundTenthsMillimeter(rain.getValue());
            } else if (rain.getUnitType() == 1) {
                rainMM = UnitConverter.inchesToMillimeters(getRainByIN());
            }
        }
        return rainMM;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    // Unit type 17 is Celsius, 18 is Fahrenheit
    public float getRealFeelTempC() {
        // Unit 17 is rounded directly, and every other unit type is treated as Fahrenheit and
        // converted from the result of getRealFeelTempF. With unit 18 that call rounds in place
        // and returns, so the pair makes a single hop. A null realFeelTemperature gives 0.
        float resultTemp = 0f;
        if (realFeelTemperature != null) {
            if (realFeelTemperature.getUnitType() == 17) {
                resultTemp = ValueRounding.ceilCelsius(realFeelTemperature.getValue());
            } else {
                resultTemp = UnitConverter.fahrenheitToCelsius(getRealFeelTempF());
            }
        }
        return resultTemp;
    }

    // Counterpart of getRealFeelTempC: unit 18 is rounded directly, and other units are converted
    // from the Celsius result, so a Fahrenheit reading is never converted.
    public float getRealFeelTempF() {
        float resultTemp = 0f;
        if (realFeelTemperature != null) {
            if (realFeelTemperature.getUnitType() == 18) {
                resultTemp = ValueRounding.ceilFahrenheit(realFeelTemperature.getValue());
            } else {
                resultTemp = UnitConverter.celsiusToFahrenheit(getRealFeelTempC());
            }
        }
        return resultTemp;
    }

    public UnitValueBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public UnitValueBean getSnow() {
        return snow;
    }

    public int getSnowProbability() {
        return snowProbability;
    }

    // Same scheme as getRealFeelTempC applied to temperature: unit 17 rounds in place, other units
    // convert the value from getTempF, and a null temperature gives 0.
    public float getTempC() {
        float resultTemp = 0f;
        if (temperature != null) {
            if (temperature.getUnitType() == 17) {
                resultTemp = ValueRounding.ceilCelsius(temperature.getValue());
            } else {
                resultTemp = UnitConverter.fahrenheitToCelsius(getTempF());
            }
        }
        return resultTemp;
    }

    // Unit 18 rounds in place. With unit 17 the stored Celsius is first rounded by getTempC and
    // then converted, so the result reflects the rounded Celsius value.
    public float getTempF() {
        float resultTemp = 0f;
        if (temperature != null) {
            if (temperature.getUnitType() == 18) {
                resultTemp = ValueRounding.ceilFahrenheit(temperature.getValue());
            } else {
                resultTemp = UnitConverter.celsiusToFahrenheit(getTempC());
            }
        }
        return resultTemp;
    }

    public UnitValueBean getTemperature() {
        return temperature;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public UnitValueBean getVisibility() {
        return visibility;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public UnitValueBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public WindBean getWind() {
        return wind;
    }

    public WindBean1 getWind1() {
        return wind1;
    }

    public WindBean getWindGust() {
        return windGust;
    }

    public WindBean1 getWindGust1() {
        return windGust1;
    }

    public boolean isDaylight() {
        return isDaylight;
    }

    public void setCeiling(UnitValueBean ceiling) {
        this.ceiling = ceiling;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDaylight(boolean isDaylight) {
        this.isDaylight = isDaylight;
    }

    public void setDewPoint(UnitValueBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    // Sets part of the primary key; changing it on a stored model makes Room see a different row.
    public void setGroupNum(@NonNull int groupNum) {
        this.groupNum = groupNum;
    }

    // The only way hourlyPosition gets a value, since neither Gson nor the Parcel constructor
    // fills it.
    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    public void setIce(UnitValueBean ice) {
        this.ice = ice;
    }

    public void setIceProbability(int iceProbability) {
        this.iceProbability = iceProbability;
    }

    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public void setRain(UnitValueBean rain) {
        this.rain = rain;
    }

    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    public void setRealFeelTemperature(UnitValueBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public void setSnow(UnitValueBean snow) {
        this.snow = snow;
    }

    public void setSnowProbability(int snowProbability) {
        this.snowProbability = snowProbability;
    }

    public void setTemperature(UnitValueBean temperature) {
        this.temperature = temperature;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public void setVisibility(UnitValueBean visibility) {
        this.visibility = visibility;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWetBulbTemperature(UnitValueBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public void setWind1(WindBean1 wind1) {
        this.wind1 = wind1;
    }

    public void setWindGust(WindBean windGust) {
        this.windGust = windGust;
    }

    public void setWindGust1(WindBean1 windGust1) {
        this.windGust1 = windGust1;
    }

    @Override
    public String toString() {
        // Starts with 640 characters of capacity; longer output just makes the builder grow.
        final StringBuilder sb = new StringBuilder(640);
        sb.append("HourlyForecastModel{locationKey='").append(locationKey).append('\'');
        sb.append(", hourlyPosition=").append(hourlyPosition);
        sb.append(", groupNum=").append(groupNum);
        sb.append(", language='").append(language).append('\'');
        sb.append(", dateTime='").append(dateTime).append('\'');
        sb.append(", epochDateTime=").append(epochDateTime);
        sb.append(", weatherIcon='").append(weatherIcon).append('\'');
        sb.append(", iconPhrase='").append(iconPhrase).append('\'');
        sb.append(", isDaylight=").append(isDaylight);
        sb.append(", relativeHumidity=").append(relativeHumidity);
        sb.append(", uvIndex=").append(uvIndex);
        sb.append(", uvIndexText='").append(uvIndexText).append('\'');
        sb.append(", precipitationProbability=").append(precipitationProbability);
        sb.append(", rainProbability=").append(rainProbability);
        sb.append(", snowProbability=").append(snowProbability);
        sb.append(", iceProbability=").append(iceProbability);
        sb.append(", cloudCover=").append(cloudCover);
        sb.append(", temperature=").append(temperature);
        sb.append(", realFeelTemperature=").append(realFeelTemperature);
        sb.append(", wetBulbTemperature=").append(wetBulbTemperature);
        sb.append(", dewPoint=").append(dewPoint);
        sb.append(", wind=").append(wind);
        sb.append(", wind1=").append(wind1);
        sb.append(", windGust=").append(windGust);
        sb.append(", visibility=").append(visibility);
        sb.append(", ceiling=").append(ceiling);
        sb.append(", rain=").append(rain);
        sb.append(", snow=").append(snow);
        sb.append(", ice=").append(ice);
        sb.append('}');
        return sb.toString();
    }

    // Reports no special contents, such as file descriptors, for this object.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: every field written here must
        // be read there at the same position and with the matching type. hourlyPosition is left
        // out, so it does not survive parceling.
        dest.writeString(this.locationKey);
        dest.writeInt(this.groupNum);
        dest.writeString(this.language);
        dest.writeString(this.dateTime);
        dest.writeLong(this.epochDateTime);
        dest.writeString(this.weatherIcon);
        dest.writeString(this.iconPhrase);
        // Encoded as 1 or 0 to match the readByte check in the constructor.
        dest.writeByte(this.isDaylight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.relativeHumidity);
        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexText);
        dest.writeInt(this.precipitationProbability);
        dest.writeInt(this.rainProbability);
        dest.writeInt(this.snowProbability);
        dest.writeInt(this.iceProbability);
        dest.writeInt(this.cloudCover);
        // Nested beans are written with the flags the caller passed, so each bean's own
        // writeToParcel receives them; a null bean is written as a null marker.
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        dest.writeParcelable(this.wetBulbTemperature, flags);
        dest.writeParcelable(this.dewPoint, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.wind1, flags);
        dest.writeParcelable(this.windGust, flags);
        dest.writeParcelable(this.windGust1, flags);
        dest.writeParcelable(this.visibility, flags);
        dest.writeParcelable(this.ceiling, flags);
        dest.writeParcelable(this.rain, flags);
        dest.writeParcelable(this.snow, flags);
        dest.writeParcelable(this.ice, flags);
    }
}
