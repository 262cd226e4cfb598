/*
 * Stateless converters: each public method builds fresh model objects from a parsed answer and
 * keeps nothing between calls. The place methods chain toCityList, fromOpenLocation and
 * fromNameAndCoords, and the last of these sets the key and a device-based time zone. The forecast
 * methods toDailyForecast, toHourlyForecasts and toOneCallWrapper share hourlyModel, dailyModel
 * and the value helpers below. They render every epoch second through isoTime, using the UTC
 * offset from the same answer. Missing numbers arrive as 0 and are mostly carried through as 0. A
 * zero sunrise, sunset, moonrise or moonset instead yields null text, or an icon-based day flag
 * for current conditions.
 */
package com.wm.weather.openweather;

import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns OpenWeather answers (metric units: °C, m/s, hPa, metres, mm) into the app's AccuWeather
 * shaped models, so every screen reads one kind of model. Weather codes become AccuWeather icon
 * numbers, values get both unit systems where the AccuWeather model has both, and places get the
 * coordinate key "latitude,longitude" (city list entries add ",name").
 */
public final class OpenWeatherMapper {
    // AccuWeather unit type codes.
    private static final int CELSIUS = 17;
    private static final int FAHRENHEIT = 18;
    private static final int MILLIMETER = 3;
    private static final int KILOMETER = 6;
    private static final int MILE = 2;
    private static final int KM_PER_HOUR = 7;
    private static final int MILES_PER_HOUR = 9;
    private static final int MILLIBAR = 14;
    private static final int INCH_MERCURY = 12;

    /**
     * Sixteen names clockwise from north, 22.5 degrees apart; compassPoint indexes it by the
     * bearing divided by 22.5 and rounded.
     */
    private static final String[] COMPASS_POINTS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE",
            "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private OpenWeatherMapper() {
    }

    // ---------------------------------------------------------------- places

    /**
     * Search results as cities, keyed "latitude,longitude,name" so the name survives a later
     * lookup of the key.
     */
    public static List<CityModel> toCityList(List<OpenLocationModel> places) {
        // Always returns a list, empty for null input, never null.
        List<CityModel> cities = new ArrayList<>();
        if (places == null) {
            return cities;
        }
        for (OpenLocationModel place : places) {
            LocationModel location = fromOpenLocation(place);
            CityModel city = new CityModel(location);
            // The city's key gets the localized name appended, e.g. "51.5073,-0.1276,London",
            // whereas the key from fromNameAndCoords has only the coordinates.
            city.setKey(coordinateKey(place.getLatitude(), place.getLongitude()) + ","
                    + location.getLocalizedName());
            cities.add(city);
        }
        return cities;
    }

    /**
     * A location for a geocoded place. Its time zone is the device's until a forecast brings the
     * place's own.
     */
    public static LocationModel fromOpenLocation(OpenLocationModel place) {
        // Device language code such as "de"; getLocalName falls back to the plain name when
        // local_names lacks it.
        String language = Locale.getDefault().getLanguage();
        LocationModel location = fromNameAndCoords(place.getLocalName(language),
                place.getLatitude(), place.getLongitude());
        // English name from local_names "en", or else the plain name.
        location.setEnglishName(place.getLocalName("en"));
        if (place.getCountry() != null) {
            // A locale with no language and only the ISO country code; getDisplayCountry then
            // names the country, e.g. "GB" as "United Kingdom" in English.
            Locale countryLocale = new Locale("", place.getCountry());
            CountryBean country = new CountryBean();
            country.setId(place.getCountry());
            country.setLocalizedName(countryLocale.getDisplayCountry());
            country.setEnglishName(countryLocale.getDisplayCountry(Locale.ENGLISH));
            location.setCountry(country);
        }
        if (place.getState() != null) {
            AdministrativeAreaBean state = new AdministrativeAreaBean();
            state.setLocalizedName(place.getState());
            state.setEnglishName(place.getState());
            // The geocoder's state is treated as the first administrative level; its country id
            // repeats the country code and may be null.
            state.setLevel(1);
            state.setCountryID(place.getCountry());
            location.setAdministrativeArea(state);
        }
        return location;
    }

    /**
     * A location known only by a name and coordinates.
     */
    public static LocationModel fromNameAndCoords(String name, double latitude, double longitude) {
        LocationModel location = new LocationModel();
        // The key and the open key are the same "latitude,longitude" text.
        String key = coordinateKey(latitude, longitude);
        location.setKey(key);
        location.setOpenKey(key);
        location.setLanguage("");
        location.setLocalizedName(name);
        location.setEnglishName(name);
        GeoPositionBean position = new GeoPositionBean();
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        location.setGeoPosition(position);
        // The device zone's current offset: TimeZone.getOffset gives milliseconds, so UTC+2 yields
        // 7200000 / 1000 = 7200 seconds.
        TimeZone deviceZone = TimeZone.getDefault();
        location.setTimeZone(timeZone(deviceZone.getID(),
                deviceZone.getOffset(System.currentTimeMillis()) / 1000));
        return location;
    }

    private static String coordinateKey(double latitude, double longitude) {
        // Each part is formatted by Double.toString, so 51 and -0.5 give "51.0,-0.5".
        return latitude + "," + longitude;
    }

    private static TimeZoneBean timeZone(String name, int offsetSeconds) {
        TimeZoneBean zone = new TimeZoneBean();
        zone.setName(name);
        // Offset in hours as a float: 19800 s gives 5.5 and -12600 s gives -3.5.
        zone.setGmtOffset(offsetSeconds / 3600f);
        // The daylight flag is for the present moment, not for the forecast times; an unknown zone
        // name makes getTimeZone return GMT, whose flag is false.
        zone.setDaylightSaving(TimeZone.getTimeZone(name).inDaylightTime(new Date()));
        return zone;
    }

    // ---------------------------------------------------------------- forecasts

    public static DailyForecastModel toDailyForecast(OpenDailyForecast forecast) {
        // With no city object the offset is 0, so dates come out in UTC.
        int offset = forecast.city == null ? 0 : forecast.city.timezone;
        return dailyModel(forecast.list, offset);
    }

    public static List<HourlyForecastModel> toHourlyForecasts(OpenHourlyForecast forecast) {
        List<HourlyForecastModel> hours = new ArrayList<>();
        // A null list gives an empty result.
        if (forecast.list == null) {
            return hours;
        }
        int offset = forecast.city == null ? 0 : forecast.city.timezone;
        for (OpenHourlyForecast.ItemBean item : forecast.list) {
            OneCallBean.WeatherBean weather = first(item.weather);
            // sys.pod decides day or night; the icon letter decides only when sys is missing.
            boolean day = item.sys == null ? isDayIcon(weather) : "d".equals(item.sys.pod);
            HourlyForecastModel hour = hourlyModel(item.dt, offset, weather, day,
                    item.main == null ? 0 : item.main.temp,
                    item.main == null ? 0 : item.main.feelsLike,
                    item.main == null ? 0 : item.main.humidity,
                    item.clouds == null ? 0 : item.clouds.all,
                    item.wind == null ? 0 : item.wind.speed,
                    item.wind == null ? 0 : item.wind.deg,
                    item.wind == null ? 0 : item.wind.gust,
                    item.visibility, item.pop, item.rain, item.snow);
            hours.add(hour);
        }
        return hours;
    }

    /**
     * The whole One Call answer for a location: its time zone, current conditions, hours, days,
     * minute precipitation and alerts.
     */
    public static OneCallTransferWrapper toOneCallWrapper(OneCallBean bean, LocationModel location) {
        OneCallTransferWrapper wrapper = new OneCallTransferWrapper();
        // A null location gives a null key, and the alerts then carry no country code or area
        // name.
        wrapper.setLocationKey(location == null ? null : location.getKey());
        wrapper.setLocationModel(location);
        // The zone bean needs a name, so an offset without one leaves the time zone null, although
        // the offset still shapes every date below.
        if (bean.timezone != null) {
            wrapper.setTimeZone(timeZone(bean.timezone, bean.timezoneOffset));
        }
        if (bean.current != null) {
            wrapper.setConditionModel(currentModel(bean.current, bean.timezoneOffset));
        }
        if (bean.hourly != null) {
            List<HourlyForecastModel> hours = new ArrayList<>();
            for (OneCallBean.HourlyBean item : bean.hourly) {
                OneCallBean.WeatherBean weather = first(item.weather);
                HourlyForecastModel hour = hourlyModel(item.dt, bean.timezoneOffset, weather,
                        isDayIcon(weather), item.temp, item.feelsLike, item.humidity, item.clouds,
                        item.windSpeed, item.windDeg, item.windGust, item.visibility, item.pop,
                        item.rain, item.snow);
                // Dew point and UV exist only in One Call's hourly entries, so they are added
                // after the shared builder.
                hour.setDewPoint(value(item.dewPoint, "C", CELSIUS));
                hour.setUvIndex((int) Math.round(item.uvi));
                hours.add(hour);
            }
            wrapper.setHourlyModelList(hours);
        }
        if (bean.daily != null) {
            wrapper.setDailyForecastModel(dailyModel(bean.daily, bean.timezoneOffset));
        }
        if (bean.minutely != null) {
            wrapper.setMinuteCastPrem(minuteCast(bean.minutely, bean.timezoneOffset));
        }
        // Set even when empty, so readers get a list instead of null.
        List<AlertModel> alerts = new ArrayList<>();
        if (bean.alerts != null) {
            for (OneCallBean.AlertBean alert : bean.alerts) {
                alerts.add(alertModel(alert, location));
            }
        }
        wrapper.setAlertModelList(alerts);
        return wrapper;
    }

    private static CurrentConditionModel currentModel(OneCallBean.CurrentBean current, int offset) {
        CurrentConditionModel model = new CurrentConditionModel();
        OneCallBean.WeatherBean weather = first(current.weather);
        // Sunrise 0 means the field was absent, so the icon letter decides; otherwise dt must fall
        // in [sunrise, sunset). For example, dt 1000 with sunrise 900 and sunset 2000 is day, and
        // dt 2000 is night.
        boolean day = current.sunrise == 0 ? isDayIcon(weather)
                : current.dt >= current.sunrise && current.dt < current.sunset;
        model.setLocalObservationDataTime(isoTime(current.dt, offset));
        model.setEpochTime(current.dt);
        model.setWeatherDesc(weather == null ? null : capitalize(weather.description));
        model.setIconId(weather == null ? null : accuIcon(weather.id, day));
        model.setDayTime(day);
        model.setRelativeHumidity(current.humidity);
        // Math.round rounds half up, so 5.5 gives 6; the UV text below comes from the unrounded
        // value.
        model.setUvIndex((int) Math.round(current.uvi));
        model.setUvIndexStr(uvText(current.uvi));
        model.setCloudCover(current.clouds);
        model.setTemperature(temperatures(current.temp));
        model.setRealFeelTemperature(temperatures(current.feelsLike));
        model.setDewPoint(temperatures(current.dewPoint));
        model.setWind(wind(current.windSpeed, current.windDeg));
        // The gust has no bearing of its own and reuses the mean wind's direction.
        model.setWindGustBean(wind(current.windGust, current.windDeg));
        // Metres to kilometres, so 10000 gives 10.0; that value is then converted to miles for the
        // imperial side.
        double visibilityKm = current.visibility / 1000d;
        model.setVisibility(pair(visibilityKm, "km", KILOMETER,
                UnitConverter.kmToMiles((float) visibilityKm), "mi", MILE));
        // hPa equals millibar, so the metric value passes through unchanged.
        model.setPressure(pair(current.pressure, "mb", MILLIBAR,
                UnitConverter.mbarToInHg((float) current.pressure), "inHg", INCH_MERCURY));
        // No rain object reads as 0 mm.
        double rain = current.rain == null ? 0 : current.rain.oneHour;
        model.setPrecip1hr(pair(rain, "mm", MILLIMETER,
                UnitConverter.millimetersToInches((float) rain), "in", 1));
        return model;
    }

    /**
     * Shared by the hourly forecast and One Call paths; callers pass 0 for numbers their answer
     * lacked, and a null weather leaves the icon and phrase null.
     */
    private static HourlyForecastModel hourlyModel(long dt, int offset,
                                                   OneCallBean.WeatherBean weather, boolean day,
                                                   double temp, double feelsLike, int humidity,
                                                   int clouds, double windSpeed, int windDeg,
                                                   double windGust, double visibility, double pop,
                                                   OneCallBean.VolumeBean rain,
                                                   OneCallBean.VolumeBean snow) {
        HourlyForecastModel hour = new HourlyForecastModel();
        hour.setDateTime(isoTime(dt, offset));
        hour.setEpochDateTime(dt);
        hour.setWeatherIcon(weather == null ? null : accuIcon(weather.id, day));
        hour.setIconPhrase(weather == null ? null : capitalize(weather.description));
        hour.setDaylight(day);
        hour.setRelativeHumidity(humidity);
        // Probability from 0..1 to a whole percent: 0.37 gives 37 and 0.375 gives 38.
        int probability = (int) Math.round(pop * 100);
        hour.setPrecipitationProbability(probability);
        // Any snow in the hour moves the whole probability to snow: pop 0.6 with 0.2 mm of snow
        // gives rain 0 and snow 60. Without snow, all of it counts as rain.
        hour.setRainProbability(snow != null && snow.oneHour > 0 ? 0 : probability);
        hour.setSnowProbability(snow != null && snow.oneHour > 0 ? probability : 0);
        hour.setCloudCover(clouds);
        hour.setTemperature(value(temp, "C", CELSIUS));
        hour.setRealFeelTemperature(value(feelsLike, "C", CELSIUS));
        hour.setWind(wind(windSpeed, windDeg));
        // There are two wind shapes: WindBean carries km/h and mph, WindBean1 only km/h.
        hour.setWind1(wind1(windSpeed, windDeg));
        hour.setWindGust(wind(windGust, windDeg));
        hour.setWindGust1(wind1(windGust, windDeg));
        // Metres to kilometres with one decimal: 9500 gives 9.5.
        hour.setVisibility(value(visibility / 1000d, "km", KILOMETER));
        hour.setRain(value(rain == null ? 0 : rain.oneHour, "mm", MILLIMETER));
        hour.setSnow(value(snow == null ? 0 : snow.oneHour, "mm", MILLIMETER));
        return hour;
    }

    /**
     * Always returns a model; with no days the list is empty and the headline is null.
     */
    private static DailyForecastModel dailyModel(List<OneCallBean.DailyBean> days, int offset) {
        List<DailyForecastBean> beans = new ArrayList<>();
        if (days != null) {
            for (OneCallBean.DailyBean day : days) {
                beans.add(dailyBean(day, offset));
            }
        }
        DailyForecastModel.Headline headline = null;
        if (days != null && !days.isEmpty()) {
            // The headline describes the first entry, taken as today.
            OneCallBean.DailyBean today = days.get(0);
            OneCallBean.WeatherBean weather = first(today.weather);
            headline = new DailyForecastModel.Headline();
            headline.setEffectiveDate(isoTime(today.dt, offset));
            headline.setEffectiveEpochDate(today.dt);
            // Prefers the day's summary, else the capitalized description of its first weather.
            headline.setText(today.summary != null ? today.summary
                    : weather == null ? null : capitalize(weather.description));
            // The category is the condition group, e.g. "Rain".
            headline.setCategory(weather == null ? null : weather.main);
        }
        return new DailyForecastModel(headline, beans);
    }

    private static DailyForecastBean dailyBean(OneCallBean.DailyBean day, int offset) {
        DailyForecastBean bean = new DailyForecastBean();
        bean.setDate(isoTime(day.dt, offset));
        bean.setEpochDate(day.dt);
        DailyForecastBean.RiseSetBean sun = new DailyForecastBean.RiseSetBean();
        sun.setEpochRise(day.sunrise);
        // A zero time means absent: the epoch stays 0 and the text is null.
        sun.setRise(day.sunrise == 0 ? null : isoTime(day.sunrise, offset));
        sun.setEpochSet(day.sunset);
        sun.setSet(day.sunset == 0 ? null : isoTime(day.sunset, offset));
        bean.setSun(sun);
        DailyForecastBean.RiseSetBean moon = new DailyForecastBean.RiseSetBean();
        moon.setEpochRise(day.moonrise);
        moon.setRise(day.moonrise == 0 ? null : isoTime(day.moonrise, offset));
        moon.setEpochSet(day.moonset);
        moon.setSet(day.moonset == 0 ? null : isoTime(day.moonset, offset));
        moon.setMoonPhase(moonPhase(day.moonPhase));
        // Age in days from the fraction of a 29.53-day cycle: 0.5 gives 14.765, rounded to 15.
        moon.setAge((int) Math.round(day.moonPhase * 29.53));
        bean.setMoon(moon);
        if (day.temp != null) {
            DailyForecastBean.TemperatureBean temperature = new DailyForecastBean.TemperatureBean();
            temperature.setMinimum(value(day.temp.min, "C", CELSIUS));
            temperature.setMaximum(value(day.temp.max, "C", CELSIUS));
            bean.setTemperature(temperature);
        }
        if (day.feelsLike != null) {
            DailyForecastBean.TemperatureBean feelsLike = new DailyForecastBean.TemperatureBean();
            // feels_like has no min or max, so the extremes of its four parts stand in: morn 3,
            // day 9, eve 7 and night 2 give 2 and 9.
            feelsLike.setMinimum(value(Math.min(Math.min(day.feelsLike.morn, day.feelsLike.night),
                    Math.min(day.feelsLike.day, day.feelsLike.eve)), "C", CELSIUS));
            feelsLike.setMaximum(value(Math.max(Math.max(day.feelsLike.morn, day.feelsLike.night),
                    Math.max(day.feelsLike.day, day.feelsLike.eve)), "C", CELSIUS));
            bean.setRealFeelTemperature(feelsLike);
        }
        // UV is the only air-and-pollen entry, held in a mutable list of one.
        DailyForecastBean.AirAndPollenBean uv = new DailyForecastBean.AirAndPollenBean();
        uv.setName("UVIndex");
        uv.setValue((int) Math.round(day.uvi));
        uv.setCategory(uvText(day.uvi));
        uv.setType("UVIndex");
        bean.setAirAndPollen(new ArrayList<>(Collections.singletonList(uv)));
        // Both parts come from the same day data; only their icons differ.
        bean.setDay(dayPart(day, true));
        bean.setNight(dayPart(day, false));
        return bean;
    }

    // One Call gives one weather per day; the day and night parts share it and differ in the icon.
    private static DailyForecastBean.DayBean dayPart(OneCallBean.DailyBean day, boolean daytime) {
        OneCallBean.WeatherBean weather = first(day.weather);
        DailyForecastBean.DayBean part = new DailyForecastBean.DayBean();
        String phrase = weather == null ? null : capitalize(weather.description);
        part.setIcon(weather == null ? null : accuIcon(weather.id, daytime));
        part.setIconPhrase(phrase);
        part.setShortPhrase(phrase);
        part.setLongPhrase(day.summary != null ? day.summary : phrase);
        int probability = (int) Math.round(day.pop * 100);
        part.setPrecipitationProbability(probability);
        // Rain probability is zeroed only for snow without rain: snow 2 mm, rain 1 mm and pop 0.8
        // give 80 for both, with type "Mixed".
        part.setRainProbability(day.snow > 0 && day.rain == 0 ? 0 : probability);
        part.setSnowProbability(day.snow > 0 ? probability : 0);
        part.setHasPrecipitation(day.rain > 0 || day.snow > 0);
        part.setPrecipitationType(day.snow > 0 ? (day.rain > 0 ? "Mixed" : "Snow")
                : day.rain > 0 ? "Rain" : null);
        part.setWind(wind1(day.windSpeed, day.windDeg));
        part.setWindGust(wind1(day.windGust, day.windDeg));
        part.setRain(value(day.rain, "mm", MILLIMETER));
        part.setSnow(value(day.snow, "mm", MILLIMETER));
        // Total liquid is the plain sum of the given millimetres: rain 3 and snow 2 give 5.0.
        part.setTotalLiquid(value(day.rain + day.snow, "mm", MILLIMETER));
        part.setCloudCover(day.clouds);
        return part;
    }

    /**
     * The caller must pass a non-null list; entries keep their order.
     */
    private static MinuteCastPrem minuteCast(List<OneCallBean.MinutelyBean> minutes, int offset) {
        MinuteCastPrem minuteCast = new MinuteCastPrem();
        List<MinuteCastPrem.IntervalsBean> intervals = new ArrayList<>();
        for (int i = 0; i < minutes.size(); i++) {
            OneCallBean.MinutelyBean minute = minutes.get(i);
            MinuteCastPrem.IntervalsBean interval = new MinuteCastPrem.IntervalsBean();
            interval.setStartEpochDateTime(minute.dt);
            interval.setStartDateTime(isoTime(minute.dt, offset));
            // The list index is the minute number, so the first entry is minute 0.
            interval.setMinute(i);
            interval.setDbz(dbz(minute.precipitation));
            // Minutely data has no precipitation type, so any positive rate is labelled rain.
            interval.setPrecipitationType(minute.precipitation > 0 ? "Rain" : null);
            intervals.add(interval);
        }
        minuteCast.setIntervals(intervals);
        return minuteCast;
    }

    /**
     * The event text fills both the localized and the English description.
     */
    private static AlertModel alertModel(OneCallBean.AlertBean bean, LocationModel location) {
        AlertModel alert = new AlertModel();
        AlertModel.TextBean description = new AlertModel.TextBean();
        description.setLocalized(bean.event);
        description.setEnglish(bean.event);
        alert.setDescription(description);
        alert.setSource(bean.senderName);
        // Only the first tag is kept; no tags give a null category.
        alert.setCategory(bean.tags == null || bean.tags.isEmpty() ? null : bean.tags.get(0));
        alert.setCountryCode(location == null || location.getCountry() == null
                ? null : location.getCountry().getId());
        // One Call alerts have no id: the event and its start identify one.
        alert.setAlertID(((bean.event == null ? "" : bean.event) + bean.start).hashCode() & Integer.MAX_VALUE);
        AlertModel.AreaBean area = new AlertModel.AreaBean();
        // A single area named after the location; it carries the alert's start, end and full text.
        area.setName(location == null ? null : location.getLocationName());
        area.setEpochStartTime(bean.start);
        area.setEpochEndTime(bean.end);
        area.setDetail(bean.description);
        alert.setAreas(new ArrayList<>(Collections.singletonList(area)));
        return alert;
    }

    // ---------------------------------------------------------------- values

    private static OneCallBean.WeatherBean first(List<OneCallBean.WeatherBean> weather) {
        // Only the first weather entry is used; a null or empty list gives null.
        return weather == null || weather.isEmpty() ? null : weather.get(0);
    }

    private static boolean isDayIcon(OneCallBean.WeatherBean weather) {
        // A null weather or icon counts as day; only a trailing "n", as in "10n", means night.
        return weather == null || weather.icon == null || !weather.icon.endsWith("n");
    }

    private static UnitValueBean value(double value, String unit, int unitType) {
        UnitValueBean bean = new UnitValueBean();
        // Rounded to one decimal and stored as text: 12.36 gives "12.4" and -1.26 gives "-1.3".
        bean.setValue(String.valueOf(Math.round(value * 10d) / 10d));
        bean.setUnit(unit);
        bean.setUnitType(unitType);
        return bean;
    }

    /**
     * The metric and imperial sides are each rounded to one decimal by value.
     */
    private static UnitBeans pair(double metric, String metricUnit, int metricType,
                                  double imperial, String imperialUnit, int imperialType) {
        UnitBeans beans = new UnitBeans();
        beans.setMetric(value(metric, metricUnit, metricType));
        beans.setImperial(value(imperial, imperialUnit, imperialType));
        return beans;
    }

    private static UnitBeans temperatures(double celsius) {
        // Fahrenheit comes from UnitConverter applied to the Celsius value cast to float.
        return pair(celsius, "C", CELSIUS,
                UnitConverter.celsiusToFahrenheit((float) celsius), "F", FAHRENHEIT);
    }

    private static DirectionBean direction(int degrees) {
        DirectionBean direction = new DirectionBean();
        direction.setDegrees(degrees);
        // The English compass name fills both fields.
        direction.setLocalized(compassPoint(degrees));
        direction.setEnglish(compassPoint(degrees));
        return direction;
    }

    // Wind from m/s, in km/h and mph.
    private static WindBean wind(double metersPerSecond, int degrees) {
        WindBean wind = new WindBean();
        wind.setDirection(direction(degrees));
        // Speed is converted once to km/h, and the mph side is derived from that km/h value.
        float kmh = UnitConverter.mpsToKmh((float) metersPerSecond);
        wind.setSpeed(pair(kmh, "km/h", KM_PER_HOUR,
                UnitConverter.kmhToMph(kmh), "mi/h", MILES_PER_HOUR));
        return wind;
    }

    private static WindBean1 wind1(double metersPerSecond, int degrees) {
        WindBean1 wind = new WindBean1();
        wind.setDirection(direction(degrees));
        // Only km/h, rounded to one decimal.
        wind.setSpeed(value(UnitConverter.mpsToKmh((float) metersPerSecond), "km/h", KM_PER_HOUR));
        return wind;
    }

    /**
     * The 16-point compass name of a bearing: 0 is N, 22.5 NNE, 225 SW.
     */
    static String compassPoint(int degrees) {
        // Folds any int into 0..359: -30 gives 330 and 370 gives 10.
        int normalized = ((degrees % 360) + 360) % 360;
        // Rounds to the nearest point: 330 / 22.5 = 14.67 gives 15, NNW. 350 gives 15.56, which
        // rounds to 16 and wraps by % 16 to 0, N.
        return COMPASS_POINTS[(int) Math.round(normalized / 22.5) % 16];
    }

    /**
     * OpenWeather's moon phase (0 and 1 new moon, 0.25 first quarter, 0.5 full, 0.75 last
     * quarter) as AccuWeather's phase name.
     */
    static String moonPhase(double phase) {
        // New moon within 0.03 of either end; the quarter and full phases get windows 0.06 wide.
        // So 0.25 is First, 0.30 WaxingGibbous and 0.98 New.
        if (phase < 0.03 || phase > 0.97) {
            return "New";
        } else if (phase < 0.22) {
            return "WaxingCrescent";
        } else if (phase < 0.28) {
            return "First";
        } else if (phase < 0.47) {
            return "WaxingGibbous";
        } else if (phase < 0.53) {
            return "Full";
        } else if (phase < 0.72) {
            return "WaningGibbous";
        } else if (phase < 0.78) {
            return "Last";
        }
        return "WaningCrescent";
    }

    /**
     * Radar reflectivity for a rain rate with the Marshall-Palmer relation Z = 200 R^1.6
     * (1 mm/h gives 23 dBZ); no rain gives 0.
     */
    static double dbz(double millimetersPerHour) {
        // Zero or negative rates give 0 and keep log10 away from 0.
        if (millimetersPerHour <= 0) {
            return 0;
        }
        // 10 * log10(200 * R^1.6): 10 mm/h gives about 39 dBZ. Very light rain such as 0.01 mm/h
        // comes out below 0 and is clamped to 0.
        return Math.max(0, 10 * Math.log10(200 * Math.pow(millimetersPerHour, 1.6)));
    }

    private static String uvText(double uvi) {
        // Bands on the raw value: 2.9 is Low, 3 Moderate, 7.9 High, 8 Very High and 11 Extreme.
        if (uvi < 3) {
            return "Low";
        } else if (uvi < 6) {
            return "Moderate";
        } else if (uvi < 8) {
            return "High";
        } else if (uvi < 11) {
            return "Very High";
        }
        return "Extreme";
    }

    /**
     * The AccuWeather icon number for an OpenWeather condition code: thunderstorm 15, drizzle and
     * showers 12, rain 18, freezing rain 26, snow 22, sleet 25, rain and snow 29, fog 11, haze 5
     * (night 37), wind 32, clear 1 (33), few clouds 2 (34), scattered 3 (35), broken 6 (38),
     * overcast 7.
     */
    static String accuIcon(int weatherId, boolean day) {
        int icon;
        // Order matters, because single codes and narrow ranges are tested before the wider range
        // they fall in. So 511 gives 26 before the 5xx rules, 521 gives 12 while 501 gives 18, and
        // 781 gives 15 before the 7xx rule.
        if (weatherId >= 200 && weatherId < 300) {
            icon = 15;
        } else if (weatherId >= 300 && weatherId < 400) {
            icon = 12;
        } else if (weatherId == 511) {
            icon = 26;
        } else if (weatherId == 500 || (weatherId >= 520 && weatherId < 600)) {
            icon = 12;
        } else if (weatherId >= 500 && weatherId < 600) {
            icon = 18;
        } else if (weatherId >= 611 && weatherId <= 613) {
            icon = 25;
        } else if (weatherId == 615 || weatherId == 616) {
            icon = 29;
        } else if (weatherId == 600 || weatherId == 620) {
            // 600 and 620 give 19.
            icon = 19;
        } else if (weatherId >= 600 && weatherId < 700) {
            icon = 22;
        } else if (weatherId == 701 || weatherId == 741) {
            icon = 11;
        } else if (weatherId == 771) {
            icon = 32;
        } else if (weatherId == 781) {
            icon = 15;
        } else if (weatherId >= 700 && weatherId < 800) {
            // Only the 7xx remainder and codes 800 to 803 have a night icon.
            icon = day ? 5 : 37;
        } else if (weatherId == 800) {
            icon = day ? 1 : 33;
        } else if (weatherId == 801) {
            icon = day ? 2 : 34;
        } else if (weatherId == 802) {
            icon = day ? 3 : 35;
        } else if (weatherId == 803) {
            icon = day ? 6 : 38;
        } else {
            // 804 and every code not matched above, such as 100, give 7.
            icon = 7;
        }
        return String.valueOf(icon);
    }

    // ISO 8601 local time of an epoch second at a UTC offset: "2024-05-01T14:00:00+02:00".
    private static String isoTime(long epochSeconds, int offsetSeconds) {
        // Seconds are truncated to whole minutes: 19800 gives 330 and zone "GMT+05:30"; -12600
        // gives -210 and "GMT-03:30".
        int offsetMinutes = offsetSeconds / 60;
        String zoneId = String.format(Locale.US, "GMT%s%02d:%02d", offsetMinutes < 0 ? "-" : "+",
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
        // XXX writes "+05:30", or "Z" when the offset is zero.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        // A new formatter per call means no SimpleDateFormat is shared between threads.
        format.setTimeZone(TimeZone.getTimeZone(zoneId));
        // Epoch seconds to milliseconds in long arithmetic.
        return format.format(new Date(epochSeconds * 1000L));
    }

    private static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Uppercases the first char in the device locale, so "light rain" gives "Light rain"; null
        // and empty text return unchanged.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
