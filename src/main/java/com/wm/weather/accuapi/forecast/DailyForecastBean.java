/*
 * Describes one forecast day as Gson builds it from JSON: dates, sun and moon times, temperature
 * ranges, air-quality and pollen entries, and separate day and night parts, each with its own
 * wind, precipitation and cloud data. Unlike the current-conditions model, it is neither a Room
 * entity nor Parcelable. Convenience getters reach through the nested beans and return null or 0
 * when a part is absent. All temperature getters use the package-private celsius and fahrenheit
 * helpers, so they round the same way.
 */
package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.ValueRounding;
import com.wm.weather.accuapi.WindBean1;

import java.util.List;

/**
 * One day of a daily forecast (an entry of "DailyForecasts"). Epoch values are seconds; the
 * ...Millis getters give milliseconds. Temperatures come in the one unit system the request asked
 * for (unit type 17 °C, 18 °F); the C/F getters round up to whole degrees and convert when the
 * other unit came.
 */
public class DailyForecastBean {
    @SerializedName("Date")
    private String date;
    @SerializedName("EpochDate")
    private long epochDate;
    /**
     * Sun and moon share RiseSetBean; the moon-only fields stay at their defaults for the sun.
     */
    @SerializedName("Sun")
    private RiseSetBean sun;
    @SerializedName("Moon")
    private RiseSetBean moon;
    @SerializedName("Temperature")
    private TemperatureBean temperature;
    @SerializedName("RealFeelTemperature")
    private TemperatureBean realFeelTemperature;
    /**
     * Holds air quality, pollen and the UV entry together; getUvIndex picks the UV one out by
     * name.
     */
    @SerializedName("AirAndPollen")
    private List<AirAndPollenBean> airAndPollen;
    @SerializedName("Day")
    private DayBean day;
    @SerializedName("Night")
    private DayBean night;

    // Celsius from a value in either unit (17 °C, 18 °F), rounded up before any conversion as
    // HourlyForecastModel does; no value gives 0.
    static float celsius(UnitValueBean value) {
        if (value == null) {
            return 0f;
        }
        // Only 18 counts as Fahrenheit; any other unit type, including 17, is taken as Celsius and
        // just rounded up.
        if (value.getUnitType() == 18) {
            // Example: 71.6 °F is rounded up to 72 °F first, and 72 °F is converted, so the C and
            // F views derive from one whole-degree reading.
            return UnitConverter.fahrenheitToCelsius(ValueRounding.ceilFahrenheit(value.getValue()));
        }
        return ValueRounding.ceilCelsius(value.getValue());
    }

    static float fahrenheit(UnitValueBean value) {
        if (value == null) {
            return 0f;
        }
        // The reverse check: only 17 is converted, so any other unit type is treated as
        // Fahrenheit; 21.3 °C rounds up to 22 °C before conversion.
        if (value.getUnitType() == 17) {
            return UnitConverter.celsiusToFahrenheit(ValueRounding.ceilCelsius(value.getValue()));
        }
        return ValueRounding.ceilFahrenheit(value.getValue());
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public void setEpochDate(long epochDate) {
        this.epochDate = epochDate;
    }

    /**
     * Example: an epochDate of 1700000000 seconds gives 1700000000000 ms; the product is computed
     * as a long.
     */
    public long getEpochDateMillis() {
        return epochDate * 1000L;
    }

    public RiseSetBean getSun() {
        return sun;
    }

    public void setSun(RiseSetBean sun) {
        this.sun = sun;
    }

    public RiseSetBean getMoon() {
        return moon;
    }

    public void setMoon(RiseSetBean moon) {
        this.moon = moon;
    }

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    public void setRealFeelTemperature(TemperatureBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public List<AirAndPollenBean> getAirAndPollen() {
        return airAndPollen;
    }

    public void setAirAndPollen(List<AirAndPollenBean> airAndPollen) {
        this.airAndPollen = airAndPollen;
    }

    public DayBean getDay() {
        return day;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public DayBean getNight() {
        return night;
    }

    public void setNight(DayBean night) {
        this.night = night;
    }

    /**
     * These four getters return null when that day part is missing rather than throwing.
     */
    public String getDayIcon() {
        return day == null ? null : day.getIcon();
    }

    public String getNightIcon() {
        return night == null ? null : night.getIcon();
    }

    public String getDayShortPhrase() {
        return day == null ? null : day.getShortPhrase();
    }

    public String getNightShortPhrase() {
        return night == null ? null : night.getShortPhrase();
    }

    /**
     * Returns 0 when the whole TemperatureBean is absent; a missing minimum or maximum inside it
     * reaches the helpers, which also give 0.
     */
    public float getTempMaxC() {
        return temperature == null ? 0f : celsius(temperature.getMaximum());
    }

    public float getTempMaxF() {
        return temperature == null ? 0f : fahrenheit(temperature.getMaximum());
    }

    public float getTempMinC() {
        return temperature == null ? 0f : celsius(temperature.getMinimum());
    }

    public float getTempMinF() {
        return temperature == null ? 0f : fahrenheit(temperature.getMinimum());
    }

    public float getRealFeelTempMaxC() {
        return realFeelTemperature == null ? 0f : celsius(realFeelTemperature.getMaximum());
    }

    public float getRealFeelTempMaxF() {
        return realFeelTemperature == null ? 0f : fahrenheit(realFeelTemperature.getMaximum());
    }

    public float getRealFeelTempMinC() {
        return realFeelTemperature == null ? 0f : celsius(realFeelTemperature.getMinimum());
    }

    public float getRealFeelTempMinF() {
        return realFeelTemperature == null ? 0f : fahrenheit(realFeelTemperature.getMinimum());
    }

    /**
     * The daytime precipitation probability in percent, 0 without a day part.
     */
    public int getPrecipitationProbability() {
        // Returns the raw probability, not the stepped value that
        // DayBean.getPrecipitationProbabilityPercent gives.
        return day == null ? 0 : day.getPrecipitationProbability();
    }

    /**
     * The "UVIndex" entry of AirAndPollen (value and category), null when the day has none.
     */
    public AirAndPollenBean getUvIndex() {
        // The list can be absent from the JSON, so null is checked before looping; names match
        // ignoring case, and the first match wins.
        if (airAndPollen != null) {
            for (AirAndPollenBean bean : airAndPollen) {
                if ("UVIndex".equalsIgnoreCase(bean.getName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Sun or moon times: {"Rise": "...", "EpochRise": 1700000000, "Set": "...", "EpochSet": ...};
     * the moon adds "Phase" and "Age".
     */
    public static class RiseSetBean {
        @SerializedName("Rise")
        private String rise;
        @SerializedName("EpochRise")
        private long epochRise;
        @SerializedName("Set")
        private String set;
        @SerializedName("EpochSet")
        private long epochSet;
        @SerializedName("Phase")
        private String moonPhase;
        /**
         * Only the moon's object carries Age and Phase; for the sun they stay at Gson's defaults
         * of 0 and null.
         */
        @SerializedName("Age")
        private int age;

        public void setRise(String rise) {
            this.rise = rise;
        }

        public long getEpochRise() {
            return epochRise;
        }

        public void setEpochRise(long epochRise) {
            this.epochRise = epochRise;
        }

        public void setSet(String set) {
            this.set = set;
        }

        public void setEpochSet(long epochSet) {
            this.epochSet = epochSet;
        }

        public String getMoonPhase() {
            return moonPhase;
        }

        public void setMoonPhase(String moonPhase) {
            this.moonPhase = moonPhase;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * The rise time in milliseconds with ValueRounding's minute step; 0 when there is no rise
         * that day.
         */
        public long getEpochRiseMillies() {
            // Epoch seconds become milliseconds before the minute step; a zero epoch returns 0
            // directly rather than stepping the 1970 origin.
            return epochRise == 0 ? 0 : ValueRounding.adjustMinutesMillis(epochRise * 1000L);
        }

        public long getEpochSetMillies() {
            // Set times use adjustMinutesMillisAlt, a different step method from the one rise
            // times use, behind the same zero check.
            return epochSet == 0 ? 0 : ValueRounding.adjustMinutesMillisAlt(epochSet * 1000L);
        }
    }

    /**
     * The day's lowest and highest value: {"Minimum": {...}, "Maximum": {...}}.
     */
    public static class TemperatureBean {
        /**
         * Each bound is one value with its unit type, in whichever unit system the request used.
         */
        @SerializedName("Minimum")
        private UnitValueBean minimum;
        @SerializedName("Maximum")
        private UnitValueBean maximum;

        public UnitValueBean getMinimum() {
            return minimum;
        }

        public void setMinimum(UnitValueBean minimum) {
            this.minimum = minimum;
        }

        public UnitValueBean getMaximum() {
            return maximum;
        }

        public void setMaximum(UnitValueBean maximum) {
            this.maximum = maximum;
        }
    }

    /**
     * One air quality, pollen or UV entry: {"Name": "Grass", "Value": 12, "Category": "Low",
     * "CategoryValue": 1, "Type": "..."}.
     */
    public static class AirAndPollenBean {
        @SerializedName("Name")
        private String name;
        @SerializedName("Value")
        private int value;
        @SerializedName("Category")
        private String category;
        @SerializedName("Type")
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The day or night part of a forecast day.
     */
    public static class DayBean {
        /**
         * One class serves both the day and the night half; each half carries its own wind, gust,
         * probabilities and precipitation amounts.
         */
        @SerializedName("Icon")
        private String icon;
        @SerializedName("IconPhrase")
        private String iconPhrase;
        @SerializedName("HasPrecipitation")
        private boolean hasPrecipitation;
        @SerializedName("PrecipitationType")
        private String precipitationType;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        @SerializedName("PrecipitationProbability")
        private int precipitationProbability;
        @SerializedName("RainProbability")
        private int rainProbability;
        @SerializedName("SnowProbability")
        private int snowProbability;
        /**
         * Forecast winds use WindBean1 because their speed comes as a single value with a unit
         * type, not in both systems.
         */
        @SerializedName("Wind")
        private WindBean1 wind;
        @SerializedName("WindGust")
        private WindBean1 windGust;
        @SerializedName("TotalLiquid")
        private UnitValueBean totalLiquid;
        @SerializedName("Rain")
        private UnitValueBean rain;
        @SerializedName("Snow")
        private UnitValueBean snow;
        @SerializedName("CloudCover")
        private int cloudCover;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconPhrase() {
            return iconPhrase;
        }

        public void setIconPhrase(String iconPhrase) {
            this.iconPhrase = iconPhrase;
        }

        public void setHasPrecipitation(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
        }

        public void setPrecipitationType(String precipitationType) {
            this.precipitationType = precipitationType;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public void setShortPhrase(String shortPhrase) {
            this.shortPhrase = shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public void setLongPhrase(String longPhrase) {
            this.longPhrase = longPhrase;
        }

        public int getPrecipitationProbability() {
            return precipitationProbability;
        }

        public void setPrecipitationProbability(int precipitationProbability) {
            this.precipitationProbability = precipitationProbability;
        }

        public void setRainProbability(int rainProbability) {
            this.rainProbability = rainProbability;
        }

        public void setSnowProbability(int snowProbability) {
            this.snowProbability = snowProbability;
        }

        public WindBean1 getWind() {
            return wind;
        }

        public void setWind(WindBean1 wind) {
            this.wind = wind;
        }

        public WindBean1 getWindGust() {
            return windGust;
        }

        public void setWindGust(WindBean1 windGust) {
            this.windGust = windGust;
        }

        public void setTotalLiquid(UnitValueBean totalLiquid) {
            this.totalLiquid = totalLiquid;
        }

        public void setRain(UnitValueBean rain) {
            this.rain = rain;
        }

        public void setSnow(UnitValueBean snow) {
            this.snow = snow;
        }

        public void setCloudCover(int cloudCover) {
            this.cloudCover = cloudCover;
        }

        /**
         * Precipitation and rain probabilities use clampAdjustedAlt while cloud cover uses
         * clampAdjustedValue, so these percentages follow different ValueRounding step rules.
         */
        public int getPrecipitationProbabilityPercent() {
            return ValueRounding.clampAdjustedAlt(precipitationProbability);
        }

        public int getRainProbabilityPercent() {
            return ValueRounding.clampAdjustedAlt(rainProbability);
        }

        public int getCloudCoverPercent() {
            return ValueRounding.clampAdjustedValue(cloudCover);
        }

        // Unit type 1 is inches, 3 is millimetres; other or missing rain gives 0.
        public float getRainByIN() {
            if (rain == null) {
                return 0f;
            }
            if (rain.getUnitType() == 1) {
                return ValueRounding.roundHundredthsInch(rain.getValue());
            }
            // For millimetres this calls getRainByMM, which rounds the value on its own type-3
            // branch without calling back here, so the pair never loops; the inches come from that
            // rounded figure.
            if (rain.getUnitType() == 3) {
                return UnitConverter.millimetersToInches(getRainByMM());
            }
            return 0f;
        }

        public float getRainByMM() {
            if (rain == null) {
                return 0f;
            }
            if (rain.getUnitType() == 3) {
                return ValueRounding.roundTenthsMillimeter(rain.getValue());
            }
            // Likewise, an inch value is rounded on getRainByIN's type-1 branch and then
            // converted, so a millimetre figure derived from inches carries the inch rounding.
            if (rain.getUnitType() == 1) {
                return UnitConverter.inchesToMillimeters(getRainByIN());
            }
            return 0f;
        }
    }
}
