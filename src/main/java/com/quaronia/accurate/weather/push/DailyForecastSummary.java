/*
 * Builds the daily forecast push text. It is a headline with city, temperature range and day
 * phrase, then up to two scored advice sentences, then a closing advice line. Gson maps the
 * forecast and air-quality JSON into the nested item classes. findDailyForecast and findAirQuality
 * pick the entry dated today plus dayOffset in the given zone, and buildSummaryWithDisplayed
 * scores the advice from them. Thresholds are applied to Celsius temperatures and km/h wind, and
 * conversion to the user's units happens only in the format helpers.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

final class DailyForecastSummary {
    /**
     * findDailyForecast also uses this class as the Gson root type.
     */
    @SerializedName("DailyForecasts")
    List<DailyForecastItem> dailyForecasts;

    /**
     * Passes a null set, so which advices were shown is not recorded.
     */
    static String buildSummary(Context context, String cityName, double minTemperatureCelsius,
                               double maxTemperatureCelsius, boolean celsius, String dayPhrase,
                               String dayIcon, boolean tomorrow, DailyForecastItem forecast,
                               AirQualityItem airQuality) {
        return buildSummaryWithDisplayed(context, cityName, minTemperatureCelsius,
                maxTemperatureCelsius, celsius, dayPhrase, dayIcon, tomorrow, forecast,
                airQuality, null);
    }

    static String buildSummaryWithDisplayed(Context context, String cityName,
                                            double minTemperatureCelsius,
                                            double maxTemperatureCelsius, boolean celsius,
                                            String dayPhrase, String dayIcon, boolean tomorrow,
                                            DailyForecastItem forecast, AirQualityItem airQuality,
                                            Set<String> displayedAdvices) {
        // Min and max are each converted and suffixed, then joined with a decoded separator.
        String temperatureRange = formatTemperature(context, minTemperatureCelsius, celsius) +
                StringLookup.decode("", "") +
                formatTemperature(context, maxTemperatureCelsius, celsius);
        String headlineRes = context.getString(tomorrow
                        ? R.string.preview_real_tomorrow
                        : R.string.preview_real_today,
                cityName, temperatureRange, dayPhrase != null ? dayPhrase : "");
        StringBuilder builder = new StringBuilder(headlineRes);

        List<Advice> advices = new ArrayList<>();
        int iconCode = WeatherIconMapper.getWeatherCodeIndex(dayIcon, true);
        // Thunder also counts as rain. The primary advice is picked in the order thunder, snow,
        // rain, general.
        boolean thunder = iconCode == 13;
        boolean rain = thunder || iconCode == 11 || iconCode == 14;
        boolean snow = iconCode == 12;
        int primaryAdvice = thunder ? R.string.summary_advice_thunder
                : snow ? R.string.summary_advice_snow
                : rain ? R.string.summary_advice_rain
                : R.string.summary_advice_general;

        if (forecast != null) {
            Integer dayPrecipitation = precipitationProbability(forecast.day);
            Integer nightPrecipitation = precipitationProbability(forecast.night);
            Integer precipitation = maxInteger(dayPrecipitation, nightPrecipitation);
            // Precipitation advice is added only on a wet icon or at a probability of 60 or more.
            // For example, a general icon with day 40 and night 65 adds it, because the max is 65.
            if (precipitation != null && (rain || snow || precipitation >= 60)) {
                // The phrase depends on which halves have a valid value: only night, only day, or
                // both.
                int phraseRes = dayPrecipitation == null
                        ? R.string.summary_night_probability
                        : nightPrecipitation == null
                        ? R.string.summary_day_probability
                        : R.string.summary_probability;
                // Priority is 110 with thunder, otherwise 85. A general primary advice is replaced
                // by the rain advice.
                advices.add(new Advice(context.getString(phraseRes,
                        formatOneDecimal(context, precipitation)),
                        thunder ? 110 : 85, primaryAdvice == R.string.summary_advice_general
                        ? R.string.summary_advice_rain : primaryAdvice));
            }

            Double gust = maxDouble(windSpeedKmh(forecast.day, true),
                    windSpeedKmh(forecast.night, true));
            Double wind = maxDouble(windSpeedKmh(forecast.day, false),
                    windSpeedKmh(forecast.night, false));
            // Gust wins ties and is used whenever sustained wind is missing.
            boolean gustPreferred = gust != null && (wind == null || gust >= wind);
            Double dominantWind = gustPreferred ? gust : wind;
            // The threshold is 30 km/h, or 20 on a wet day. For example, a 25 km/h gust with rain
            // adds the gust advice at priority 60, and 45 km/h would give 100.
            if (dominantWind != null && (dominantWind >= 30 || rain && dominantWind >= 20)) {
                advices.add(new Advice(context.getString(gustPreferred
                                ? R.string.summary_gust : R.string.summary_wind,
                        formatWindSpeed(context, dominantWind)),
                        dominantWind >= 40 ? 100 : 60, R.string.summary_advice_wind));
            }

            Double realFeelMaximum = forecast.realFeel == null ? null
                    : ForecastConverter.toCelsius(forecast.realFeel.maximum);
            Double realFeelMinimum = forecast.realFeel == null ? null
                    : ForecastConverter.toCelsius(forecast.realFeel.minimum);
            // Hot is checked first, so one day adds at most one of the hot and cold advices.
            // Priority rises at 38 for hot and at 0 for cold.
            if (isValidNumber(realFeelMaximum) && realFeelMaximum >= 32) {
                advices.add(new Advice(context.getString(R.string.summary_feels_high,
                        formatTemperature(context, realFeelMaximum, celsius)),
                        realFeelMaximum >= 38 ? 100 : 75, R.string.summary_advice_hot));
            } else if (isValidNumber(realFeelMinimum) && realFeelMinimum <= 5) {
                advices.add(new Advice(context.getString(R.string.summary_feels_low,
                        formatTemperature(context, realFeelMinimum, celsius)),
                        realFeelMinimum <= 0 ? 95 : 65, R.string.summary_advice_cold));
            }

            if (forecast.airAndPollen != null) {
                // Only the first entry with the decoded name and a value of 3 or more is used.
                // Priority is 90 at 8 or more, 70 at 6 or more, otherwise 30.
                for (AirPollenValue item : forecast.airAndPollen) {
                    if (item != null && StringLookup.decode("", "").equals(item.name)
                            && item.value != null && item.value >= 3) {
                        advices.add(new Advice(context.getString(R.string.summary_uv,
                                formatOneDecimal(context, item.value)),
                                item.value >= 8 ? 90 : item.value >= 6 ? 70 : 30,
                                R.string.summary_advice_uv));
                        break;
                    }
                }
            }
        }

        if (airQuality != null) {
            // Air quality is added whenever present, with the index rounded up for display. A low
            // index gets priority 20, so it rarely displaces other advice.
            advices.add(new Advice(context.getString(R.string.summary_air,
                    formatOneDecimal(context, Math.ceil(airQuality.plumeIndex)),
                    airQuality.category), airQuality.plumeIndex >= 100 ? 105
                    : airQuality.plumeIndex >= 50 ? 90 : 20,
                    R.string.summary_advice_air));
        }

        // The range is computed in Celsius. For Fahrenheit only the 9/5 scale applies, with no +32
        // because it is a difference: 8 to 20 °C gives 12, shown as 21.6.
        double difference = maxTemperatureCelsius - minTemperatureCelsius;
        if (difference > 10) {
            advices.add(new Advice(context.getString(R.string.summary_range,
                    formatOneDecimal(context, difference
                            * (celsius ? 1.0 : 9.0 / 5.0))
                            + StringLookup.decode(celsius ? "" : "", celsius ? "" : "")), 55,
                    R.string.summary_advice_layers));
        }

        // List.sort is stable and the reversed comparator still sees equal priorities as equal, so
        // ties keep the order in which they were added.
        advices.sort(Comparator.comparingInt(DailyForecastSummary::getPriority).reversed());
        for (int i = 0; i < Math.min(2, advices.size()); i++) {
            Advice advice = advices.get(i);
            builder.append(' ').append(advice.text);
            // A decoded tag is recorded for the layers, uv and rain/thunder/snow kinds. The last
            // three share one tag. Wind, hot, cold and air record nothing.
            if (displayedAdvices != null) {
                if (advice.advice == R.string.summary_advice_layers) {
                    displayedAdvices.add(StringLookup.decode("", ""));
                }
                if (advice.advice == R.string.summary_advice_uv) {
                    displayedAdvices.add(StringLookup.decode("", ""));
                }
                if (advice.advice == R.string.summary_advice_rain
                        || advice.advice == R.string.summary_advice_thunder
                        || advice.advice == R.string.summary_advice_snow) {
                    displayedAdvices.add(StringLookup.decode("", ""));
                }
            }
        }
        // On thunder or snow, or when no advice exists, the closing line is the primary advice.
        // Otherwise it is the top-ranked advice's resource.
        int summaryAdvice = !thunder && !snow && !advices.isEmpty()
                ? advices.get(0).advice : primaryAdvice;
        builder.append(' ').append(context.getString(summaryAdvice));
        return builder.toString();
    }

    static AirQualityItem fetchAirQuality(WeatherApi weatherApi, String locationKey, String language,
                                          long nowMs, TimeZone timeZone, int dayOffset) {
        try {
            // blockingGet blocks the calling thread for up to 8 seconds. A timeout, network error
            // or parse error surfaces as a RuntimeException and yields null, so the summary just
            // omits air quality.
            return findAirQuality(weatherApi.getAirQualityDailyJson(2, locationKey, language)
                    .timeout(8, TimeUnit.SECONDS).firstOrError().blockingGet(), nowMs, timeZone, dayOffset);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    static AirQualityItem findAirQuality(JsonObject data, long nowMs, TimeZone timeZone,
                                         int dayOffset) {
        ForecastResponse response = new Gson().fromJson(data, ForecastResponse.class);
        // Success must be exactly TRUE, so a missing flag counts as failure. The first entry on
        // the target day with a finite, non-negative index and a non-blank category wins.
        if (response == null || !Boolean.TRUE.equals(response.success) || response.data == null) {
            return null;
        }
        for (AirQualityItem item : response.data) {
            if (item != null && isOnDay(item.epochDate, nowMs, timeZone, dayOffset)
                    && isValidNumber(item.plumeIndex) && item.plumeIndex >= 0
                    && item.category != null && !item.category.trim().isEmpty()) {
                return item;
            }
        }
        return null;
    }

    static DailyForecastItem findDailyForecast(JsonObject data, long nowMs,
                                               TimeZone timeZone, int dayOffset) {
        // A null result or a missing list yields null. Otherwise the first non-null item dated on
        // the target day is returned.
        DailyForecastSummary summary = new Gson().fromJson(data, DailyForecastSummary.class);
        if (summary == null || summary.dailyForecasts == null) {
            return null;
        }
        for (DailyForecastItem item : summary.dailyForecasts) {
            if (item != null && isOnDay(item.epochDate, nowMs, timeZone, dayOffset)) {
                return item;
            }
        }
        return null;
    }

    static DailyForecastModel parseDailyForecastModel(JsonObject data) {
        return new Gson().fromJson(data, DailyForecastModel.class);
    }

    private static int getPriority(Advice advice) {
        return advice.priority;
    }

    /**
     * Rejects null, NaN and both infinities. Primitive doubles are autoboxed to call it.
     */
    static boolean isValidNumber(Double value) {
        return value != null && !value.isNaN() && !value.isInfinite();
    }

    static boolean isOnDay(Long epochDate, long nowMs, TimeZone timeZone, int dayOffset) {
        // A normalized value of 0 is treated as unusable and never matches.
        long epochMillis = ForecastConverter.normalizeEpochMillis(epochDate);
        if (epochMillis == 0) {
            return false;
        }
        Calendar target = Calendar.getInstance(timeZone);
        target.setTimeInMillis(nowMs);
        // Adding calendar days in the zone keeps the target on the right date across DST changes.
        // For example, 23:30 with offset 1 targets the next date.
        target.add(Calendar.DATE, dayOffset);
        Calendar date = Calendar.getInstance(timeZone);
        date.setTimeInMillis(epochMillis);
        return target.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the other value when one is null, and null when both are.
     */
    static Double maxDouble(Double first, Double second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return Math.max(first, second);
    }

    static Integer maxInteger(Integer first, Integer second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return Math.max(first, second);
    }

    private static String formatOneDecimal(Context context, double value) {
        return PreviewBuilder.formatNumber(context, value, 1);
    }

    private static Integer precipitationProbability(DayPeriod period) {
        // A probability outside 0..100 is treated as missing.
        return period == null || period.precipitationProbability == null
                || period.precipitationProbability < 0 || period.precipitationProbability > 100
                ? null : period.precipitationProbability;
    }

    /**
     * Unit type 7 is returned unchanged and unit type 9 is multiplied by 1.609344, so 10 becomes
     * 16.09. Any other unit type, a negative value, a non-finite value or unparseable text yields
     * null.
     */
    private static Double windSpeedKmh(DayPeriod period, boolean useGust) {
        WindInfo wind = period == null ? null : useGust ? period.windGust : period.wind;
        UnitValueBean speed = wind == null ? null : wind.speed;
        if (speed == null || speed.getValue() == null) {
            return null;
        }
        try {
            double value = Double.parseDouble(speed.getValue());
            if (!isValidNumber(value) || value < 0) {
                return null;
            }
            if (speed.getUnitType() == 7) {
                return value;
            }
            if (speed.getUnitType() == 9) {
                return value * 1.609344;
            }
            return null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    private static String formatTemperature(Context context, double celsius, boolean appCelsius) {
        // Fahrenheit uses ×1.8 + 32 with no decimals, so 20 °C becomes 68.
        double value = appCelsius ? celsius : celsius * 1.8 + 32.0;
        return PreviewBuilder.formatNumber(context, value, 0)
                + StringLookup.decode(appCelsius ? "" : "", appCelsius ? "" : "");
    }

    private static String formatWindSpeed(Context context, double kmh) {
        return formatWind(context, kmh, AppSettings.getWindSpeedUnit(context));
    }

    /**
     * The result is divided for the unit, so 36 km/h with unit 2 becomes 10.0. Any unknown unit
     * falls back to km/h.
     */
    static String formatWind(Context context, double kmh, int windSpeedUnit) {
        switch (windSpeedUnit) {
            case 1: // mph
                return formatOneDecimal(context, kmh / 1.609344)
                        + StringLookup.decode("", "");
            case 2: // m/s
                return formatOneDecimal(context, kmh / 3.6)
                        + StringLookup.decode("", "");
            default: // km/h
                return formatOneDecimal(context, kmh)
                        + StringLookup.decode("", "");
        }
    }

    /**
     * Priority orders the candidates. The advice resource id chooses the closing line and the
     * displayed-advice tag.
     */
    private static final class Advice {
        final String text;
        final int priority;
        final int advice;

        Advice(String text, int priority, int advice) {
            this.text = text;
            this.priority = priority;
            this.advice = advice;
        }
    }

    /**
     * Wrapper for the air-quality response: a success flag and a list of daily entries.
     */
    static final class ForecastResponse {
        @SerializedName("success")
        Boolean success;
        @SerializedName("data")
        List<AirQualityItem> data;
    }

    static final class AirQualityItem {
        @SerializedName("epochDate")
        Long epochDate;
        @SerializedName("overallPlumeLabsIndex")
        Double plumeIndex;
        @SerializedName("category")
        String category;
    }

    static final class DailyForecastItem {
        @SerializedName("EpochDate")
        Long epochDate;
        @SerializedName("RealFeelTemperature")
        TemperatureRange realFeel;
        @SerializedName("AirAndPollen")
        List<AirPollenValue> airAndPollen;
        @SerializedName("Day")
        DayPeriod day;
        @SerializedName("Night")
        DayPeriod night;
    }

    static final class TemperatureRange {
        @SerializedName("Minimum")
        UnitValueBean minimum;
        @SerializedName("Maximum")
        UnitValueBean maximum;
    }

    static final class AirPollenValue {
        @SerializedName("Name")
        String name;
        @SerializedName("Value")
        Integer value;
    }

    static final class DayPeriod {
        @SerializedName("PrecipitationProbability")
        Integer precipitationProbability;
        @SerializedName("Wind")
        WindInfo wind;
        @SerializedName("WindGust")
        WindInfo windGust;
    }

    static final class WindInfo {
        @SerializedName("Speed")
        UnitValueBean speed;
    }
}
