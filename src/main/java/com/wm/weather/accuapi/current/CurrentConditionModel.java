/*
 * Holds one location's current conditions as received from the service and stores them as a Room
 * row keyed by location key, details flag and language. Nested beans are flattened into prefixed
 * columns. Gson fills the fields through their serialized names, and a Parcel carries the whole
 * object, with the same field order on write and read. Derived getters read the embedded unit
 * beans and prefer the requested unit system, converting from the other when only that one came
 * and returning 0 when neither did. Every pressure unit goes through getPressureMbar, so its
 * rounding carries into all of them.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.ValueRounding;
import com.wm.weather.accuapi.WindBean;

/**
 * Current conditions of one location (AccuWeather currentconditions/v1), stored per location key,
 * details flag and language. The columns follow WeatherDaoImpl's bind order: the three key
 * columns, the scalar fields, then the embedded beans in declaration order (134 columns).
 *
 * <p>Derived getters round the way the hourly model does: temperatures up to whole degrees,
 * percentages with ValueRounding's step rule, and a value missing in one unit system is converted
 * from the other.
 */
@Entity(tableName = CurrentConditionModel.CC_TABLE, primaryKeys = {"locationKey", "details", "language"})
public class CurrentConditionModel implements Parcelable {
    // Static, so it is neither a column nor a JSON field; the @Entity annotation reads it for the
    // table name.
    @Ignore
    public static final transient String CC_TABLE = "CCTable";
    // A primary-key column with no serialized name, so it must be set to a non-null value before
    // the row is stored.
    @NonNull
    private String locationKey;
    // Because the details flag is part of the key, one location and language can have two rows,
    // one with details and one without.
    private boolean details;
    @NonNull
    private String language;
    @SerializedName("LocalObservationDateTime")
    private String localObservationDataTime;
    @SerializedName("EpochTime")
    private long epochTime;
    @SerializedName("WeatherText")
    private String weatherDesc;
    @SerializedName("WeatherIcon")
    private String iconId;
    @SerializedName("IsDayTime")
    private boolean dayTime;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexStr;
    @SerializedName("CloudCover")
    private int cloudCover;
    // UnitBeans is embedded many times, so each embed needs its own prefix to keep column names
    // from clashing; changing a prefix renames the stored columns.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp_")
    private UnitBeans temperature;
    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "rtemp_")
    private UnitBeans realFeelTemperature;
    @SerializedName("RealFeelTemperatureShade")
    @Embedded(prefix = "rtemps_")
    private UnitBeans realFeelTemperatureShade;
    @SerializedName("DewPoint")
    @Embedded(prefix = "dp_")
    private UnitBeans dewPoint;
    // Wind and gust both reuse WindBean, so its direction and speed beans are flattened again
    // under wind_ and wg_.
    @SerializedName("Wind")
    @Embedded(prefix = "wind_")
    private WindBean wind;
    @SerializedName("WindGust")
    @Embedded(prefix = "wg_")
    private WindBean windGustBean;
    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    private UnitBeans visibility;
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceiling_")
    private UnitBeans ceiling;
    @SerializedName("Pressure")
    @Embedded(prefix = "pressure_")
    private UnitBeans pressure;
    @SerializedName("PressureTendency")
    @Embedded(prefix = "pt_")
    private PressureTendency pressureTendency;
    @SerializedName("Past24HourTemperatureDeparture")
    @Embedded(prefix = "p24d_")
    private UnitBeans past24HourTemperatureDeparture;
    @SerializedName("WindChillTemperature")
    @Embedded(prefix = "wct_")
    private UnitBeans windChillTemperature;
    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private UnitBeans wetBulbTemperature;
    @SerializedName("Precip1hr")
    @Embedded(prefix = "precip_")
    private UnitBeans precip1hr;
    // The summary nests further embeds, so its column names combine ts_ with the range prefix and
    // then min_ or max_.
    @SerializedName("TemperatureSummary")
    @Embedded(prefix = "ts_")
    private TemperatureSummaryBean temperatureSummary;

    public CurrentConditionModel() {
    }

    // Reads the fields in exactly the order writeToParcel writes them. Booleans travel as a byte,
    // where any non-zero value means true. Adding or moving a field means changing both methods
    // together.
    protected CurrentConditionModel(Parcel in) {
        locationKey = in.readString();
        details = in.readByte() != 0;
        language = in.readString();
        localObservationDataTime = in.readString();
        epochTime = in.readLong();
        weatherDesc = in.readString();
        iconId = in.readString();
        dayTime = in.readByte() != 0;
        relativeHumidity = in.readInt();
        uvIndex = in.readInt();
        uvIndexStr = in.readString();
        cloudCover = in.readInt();
        temperature = in.readParcelable(UnitBeans.class.getClassLoader());
        realFeelTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        realFeelTemperatureShade = in.readParcelable(UnitBeans.class.getClassLoader());
        dewPoint = in.readParcelable(UnitBeans.class.getClassLoader());
        wind = in.readParcelable(WindBean.class.getClassLoader());
        windGustBean = in.readParcelable(WindBean.class.getClassLoader());
        visibility = in.readParcelable(UnitBeans.class.getClassLoader());
        ceiling = in.readParcelable(UnitBeans.class.getClassLoader());
        pressure = in.readParcelable(UnitBeans.class.getClassLoader());
        pressureTendency = in.readParcelable(PressureTendency.class.getClassLoader());
        past24HourTemperatureDeparture = in.readParcelable(UnitBeans.class.getClassLoader());
        windChillTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        wetBulbTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        precip1hr = in.readParcelable(UnitBeans.class.getClassLoader());
        temperatureSummary = in.readParcelable(TemperatureSummaryBean.class.getClassLoader());
    }

    public static final Creator<CurrentConditionModel> CREATOR = new Creator<CurrentConditionModel>() {
        @Override
        public CurrentConditionModel createFromParcel(Parcel source) {
            return new CurrentConditionModel(source);
        }

        @Override
        public CurrentConditionModel[] newArray(int size) {
            return new CurrentConditionModel[size];
        }
    };

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public String getLocalObservationDataTime() {
        return localObservationDataTime;
    }

    public void setLocalObservationDataTime(String localObservationDataTime) {
        this.localObservationDataTime = localObservationDataTime;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public boolean isDayTime() {
        return dayTime;
    }

    public void setDayTime(boolean dayTime) {
        this.dayTime = dayTime;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getUvIndexStr() {
        return uvIndexStr;
    }

    public void setUvIndexStr(String uvIndexStr) {
        this.uvIndexStr = uvIndexStr;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public UnitBeans getTemperature() {
        return temperature;
    }

    public void setTemperature(UnitBeans temperature) {
        this.temperature = temperature;
    }

    public UnitBeans getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(UnitBeans realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public UnitBeans getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    public void setRealFeelTemperatureShade(UnitBeans realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public UnitBeans getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(UnitBeans dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public WindBean getWindGustBean() {
        return windGustBean;
    }

    public void setWindGustBean(WindBean windGustBean) {
        this.windGustBean = windGustBean;
    }

    public UnitBeans getVisibility() {
        return visibility;
    }

    public void setVisibility(UnitBeans visibility) {
        this.visibility = visibility;
    }

    public UnitBeans getCeiling() {
        return ceiling;
    }

    public void setCeiling(UnitBeans ceiling) {
        this.ceiling = ceiling;
    }

    public UnitBeans getPressure() {
        return pressure;
    }

    public void setPressure(UnitBeans pressure) {
        this.pressure = pressure;
    }

    public PressureTendency getPressureTendency() {
        return pressureTendency;
    }

    public void setPressureTendency(PressureTendency pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public UnitBeans getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public void setPast24HourTemperatureDeparture(UnitBeans past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public UnitBeans getWindChillTemperature() {
        return windChillTemperature;
    }

    public void setWindChillTemperature(UnitBeans windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public UnitBeans getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(UnitBeans wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public UnitBeans getPrecip1hr() {
        return precip1hr;
    }

    public void setPrecip1hr(UnitBeans precip1hr) {
        this.precip1hr = precip1hr;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return temperatureSummary;
    }

    public void setTemperatureSummary(TemperatureSummaryBean temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    // Celsius from the metric value (unit type 17), rounded up; without one, the rounded
    // Fahrenheit value is converted, as HourlyForecastModel does. A missing bean gives 0.
    private static float celsius(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        UnitValueBean metric = beans.getMetric();
        // The unit type is checked as well as presence, so a metric value with a type other than
        // 17 falls through to the imperial branch.
        if (metric != null && metric.getUnitType() == 17) {
            return ValueRounding.ceilCelsius(metric.getValue());
        }
        UnitValueBean imperial = beans.getImperial();
        if (imperial != null && imperial.getUnitType() == 18) {
            // Example: with no usable metric value, 71.6 °F is first rounded up to 72 °F, and 72
            // °F is converted, so the Celsius and Fahrenheit views come from the same whole-degree
            // reading.
            return UnitConverter.fahrenheitToCelsius(ValueRounding.ceilFahrenheit(imperial.getValue()));
        }
        return 0f;
    }

    // Mirror of celsius with the imperial value preferred; a metric-only 21.3 °C is rounded up to
    // 22 °C before it is converted to Fahrenheit.
    private static float fahrenheit(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        UnitValueBean imperial = beans.getImperial();
        if (imperial != null && imperial.getUnitType() == 18) {
            return ValueRounding.ceilFahrenheit(imperial.getValue());
        }
        UnitValueBean metric = beans.getMetric();
        if (metric != null && metric.getUnitType() == 17) {
            return UnitConverter.celsiusToFahrenheit(ValueRounding.ceilCelsius(metric.getValue()));
        }
        return 0f;
    }

    // Each C/F pair reads one bean through celsius and fahrenheit, so all of them share the zero
    // default and the rounding order.
    public float getTempC() {
        return celsius(temperature);
    }

    public float getTempF() {
        return fahrenheit(temperature);
    }

    public float getRealFeelTempC() {
        return celsius(realFeelTemperature);
    }

    public float getRealFeelTempF() {
        return fahrenheit(realFeelTemperature);
    }

    public float getDewPointC() {
        return celsius(dewPoint);
    }

    public float getDewPointF() {
        return fahrenheit(dewPoint);
    }

    /**
     * Pressure in millibar (metric unit type 14) to one decimal with the step rule; an inHg value
     * (type 12) is converted when no metric one came. No pressure gives 0.
     */
    public float getPressureMbar() {
        if (pressure == null) {
            return 0f;
        }
        // Only presence is checked here, not the unit type, unlike in the temperature helpers.
        if (pressure.getMetric() != null) {
            return ValueRounding.roundTenthsAlt(pressure.getMetric().floatValue());
        }
        if (pressure.getImperial() != null) {
            // Example: 29.92 inHg divided by 0.02953 gives about 1013.2 before rounding.
            return ValueRounding.roundTenthsAlt(pressure.getImperial().floatValue() / 0.02953f);
        }
        return 0f;
    }

    // These four getters convert the already rounded millibar value, so a missing pressure passes
    // 0 into each converter.
    public float getPressureInHg() {
        return UnitConverter.mbarToInHg(getPressureMbar());
    }

    public float getPressureMmHg() {
        return UnitConverter.mbarToMmHg(getPressureMbar());
    }

    public float getPressureBar() {
        return UnitConverter.mbarToBar(getPressureMbar());
    }

    public float getPressurePsi() {
        return UnitConverter.mbarToPsi(getPressureMbar());
    }

    /**
     * Visibility in km (metric unit type 6) to one decimal with the step rule; miles are converted
     * when no metric value came.
     */
    public float getVisibilityKm() {
        if (visibility == null) {
            return 0f;
        }
        // As with pressure, only presence is checked, not the unit type.
        if (visibility.getMetric() != null) {
            return ValueRounding.roundTenthsAltTwo(visibility.getMetric().floatValue());
        }
        if (visibility.getImperial() != null) {
            // Example: 10 miles times 1.609344 gives 16.09344 km before rounding to one decimal.
            return ValueRounding.roundTenthsAltTwo(visibility.getImperial().floatValue() * 1.609344f);
        }
        return 0f;
    }

    // The mile path uses roundTenthsAdjusted, a different ValueRounding method from the km path; a
    // metric-only value is first converted with kmToMiles.
    public float getVisibilityMile() {
        if (visibility == null) {
            return 0f;
        }
        if (visibility.getImperial() != null) {
            return ValueRounding.roundTenthsAdjusted(visibility.getImperial().floatValue());
        }
        if (visibility.getMetric() != null) {
            return ValueRounding.roundTenthsAdjusted(UnitConverter.kmToMiles(visibility.getMetric().floatValue()));
        }
        return 0f;
    }

    // Both percentages pass the raw int through the same step rule; a value absent from the JSON
    // leaves the field at Gson's default of 0.
    public int getRelativeHumidityPercent() {
        return ValueRounding.clampAdjustedValue(relativeHumidity);
    }

    public int getCloudCoverPercent() {
        return ValueRounding.clampAdjustedValue(cloudCover);
    }

    @Override
    public String toString() {
        // Prints only the key columns and headline fields, not every bean.
        return "CurrentConditionModel{locationKey='" + locationKey + "', details=" + details
                + ", language='" + language + "', epochTime=" + epochTime + ", weatherDesc='"
                + weatherDesc + "', iconId='" + iconId + "', dayTime=" + dayTime
                + ", temperature=" + temperature + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field; nested beans receive
        // the same flags passed in here.
        dest.writeString(locationKey);
        dest.writeByte(details ? (byte) 1 : (byte) 0);
        dest.writeString(language);
        dest.writeString(localObservationDataTime);
        dest.writeLong(epochTime);
        dest.writeString(weatherDesc);
        dest.writeString(iconId);
        dest.writeByte(dayTime ? (byte) 1 : (byte) 0);
        dest.writeInt(relativeHumidity);
        dest.writeInt(uvIndex);
        dest.writeString(uvIndexStr);
        dest.writeInt(cloudCover);
        dest.writeParcelable(temperature, flags);
        dest.writeParcelable(realFeelTemperature, flags);
        dest.writeParcelable(realFeelTemperatureShade, flags);
        dest.writeParcelable(dewPoint, flags);
        dest.writeParcelable(wind, flags);
        dest.writeParcelable(windGustBean, flags);
        dest.writeParcelable(visibility, flags);
        dest.writeParcelable(ceiling, flags);
        dest.writeParcelable(pressure, flags);
        dest.writeParcelable(pressureTendency, flags);
        dest.writeParcelable(past24HourTemperatureDeparture, flags);
        dest.writeParcelable(windChillTemperature, flags);
        dest.writeParcelable(wetBulbTemperature, flags);
        dest.writeParcelable(precip1hr, flags);
        dest.writeParcelable(temperatureSummary, flags);
    }
}
