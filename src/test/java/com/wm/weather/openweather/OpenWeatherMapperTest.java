/*
 * Tests how OpenWeather JSON becomes the AccuWeather models the screens read. A One Call answer
 * parsed by Gson goes to toOneCallWrapper together with a location built from a name and
 * coordinates. The test checks each part of the wrapper: time zone, current conditions, hourly and
 * daily entries, minute radar values and alerts. A second test turns a geocoding search result
 * into a CityModel and checks the compass helper. Values are checked as in the AccuWeather models,
 * including rounding up to whole units.
 */
package com.wm.weather.openweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * In ad-free mode the screens get OpenWeather data mapped into the AccuWeather models: metric
 * values gain their imperial twins, condition codes become AccuWeather icons (day and night),
 * minute rain becomes radar reflectivity, and places get coordinate keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenWeatherMapperTest {
    /**
     * Each section carries only the fields the asserts below read. The offset is 3600 s, the
     * current icon ends in "d" and the hourly one in "n", and the second minute has 1.0 mm/h of
     * rain.
     */
    private static final String ONE_CALL = "{\"lat\":51.5,\"lon\":-0.12,\"timezone\":\"Europe/London\","
            + "\"timezone_offset\":3600,"
            + "\"current\":{\"dt\":1714568400,\"sunrise\":1714538100,\"sunset\":1714591500,\"temp\":20.0,"
            + "\"feels_like\":19.4,\"pressure\":1012,\"humidity\":60,\"dew_point\":12.1,\"uvi\":4.2,"
            + "\"clouds\":0,\"visibility\":10000,\"wind_speed\":5.0,\"wind_deg\":225,"
            + "\"weather\":[{\"id\":800,\"main\":\"Clear\",\"description\":\"clear sky\",\"icon\":\"01d\"}]},"
            + "\"minutely\":[{\"dt\":1714568400,\"precipitation\":0},{\"dt\":1714568460,\"precipitation\":1.0}],"
            + "\"hourly\":[{\"dt\":1714600800,\"temp\":12.0,\"feels_like\":11.0,\"humidity\":80,\"clouds\":20,"
            + "\"wind_speed\":2.0,\"wind_deg\":10,\"pop\":0.35,\"rain\":{\"1h\":0.4},"
            + "\"weather\":[{\"id\":801,\"main\":\"Clouds\",\"description\":\"few clouds\",\"icon\":\"02n\"}]}],"
            + "\"daily\":[{\"dt\":1714561200,\"sunrise\":1714538100,\"sunset\":1714591500,\"moon_phase\":0.5,"
            + "\"temp\":{\"day\":19,\"min\":9.5,\"max\":21.2,\"night\":11,\"eve\":17,\"morn\":10},"
            + "\"feels_like\":{\"day\":18,\"night\":10,\"eve\":16,\"morn\":9},\"wind_speed\":4,\"wind_deg\":90,"
            + "\"pop\":0.5,\"rain\":3.2,\"uvi\":6.1,\"clouds\":75,"
            + "\"weather\":[{\"id\":501,\"main\":\"Rain\",\"description\":\"moderate rain\",\"icon\":\"10d\"}]}],"
            + "\"alerts\":[{\"sender_name\":\"Met Office\",\"event\":\"Yellow wind warning\","
            + "\"start\":1714568400,\"end\":1714600800,\"description\":\"Strong winds\",\"tags\":[\"Wind\"]}]}";

    @Test
    public void oneCallBecomesTheScreensModels() {
        OneCallBean bean = new Gson().fromJson(ONE_CALL, OneCallBean.class);
        // The key for a place built from a name and coordinates is "lat,lon", with no name part;
        // compare the search result key below.
        LocationModel location = OpenWeatherMapper.fromNameAndCoords("London", 51.5, -0.12);

        OneCallTransferWrapper wrapper = OpenWeatherMapper.toOneCallWrapper(bean, location);

        assertEquals("51.5,-0.12", wrapper.getLocationKey());
        assertEquals("Europe/London", wrapper.getTimeZone().getName());
        // The 3600-second timezone_offset becomes an offset of 1 hour.
        assertEquals(1f, wrapper.getTimeZone().getGmtOffset(), 0f);

        CurrentConditionModel current = wrapper.getConditionModel();
        // Condition 800 with a day icon gives AccuWeather icon 1 and a daytime flag.
        assertEquals("1", current.getIconId());
        assertTrue(current.isDayTime());
        // The lower-case "clear sky" gets a capital first letter.
        assertEquals("Clear sky", current.getWeatherDesc());
        assertEquals(20f, current.getTempC(), 0f);
        // 20 × 9 / 5 + 32 = 68 °F.
        assertEquals(68f, current.getTempF(), 0f);
        // 5 m/s is 18 km/h and 11.2 mph.
        assertEquals(18f, current.getWind().getSpeedByKmh(), 0f);
        // 11.2 mph rounds up to 12.
        assertEquals(12f, current.getWind().getSpeedByMph(), 0f);
        assertEquals("SW", current.getWind().getDirectionName());
        // 10000 m of visibility is stored as 10 km.
        assertEquals(10f, current.getVisibility().getMetric().floatValue(), 0f);

        HourlyForecastModel hour = wrapper.getHourlyModelList().get(0);
        // Condition 801 with a night icon ("02n") gives AccuWeather icon 34, and the hour is not
        // daylight.
        assertEquals("34", hour.getWeatherIcon());
        assertFalse(hour.isDaylight());
        // The probability 0.35 becomes the whole percentage 35.
        assertEquals(35, hour.getPrecipitationProbability());
        // The hourly rain gets unit type 3, the same unit type the AccuWeather JSON gives
        // millimetres.
        assertEquals(3, hour.getRain().getUnitType());

        DailyForecastBean day = wrapper.getDailyForecastModel().dailyForecasts.get(0);
        // Condition 501 gives AccuWeather day icon 18.
        assertEquals("18", day.getDayIcon());
        // A moon_phase of 0.5 gives "Full".
        assertEquals("Full", day.getMoon().getMoonPhase());
        // A maximum of 21.2 °C rounds up to 22.
        assertEquals(22f, day.getTempMaxC(), 0f);
        // A UV index of 6.1 gives 6, so this value is not rounded up like the temperatures.
        assertEquals(6, day.getUvIndex().getValue());
        assertEquals(50, day.getDay().getPrecipitationProbability());

        // Dry minutes are 0 dBZ; 1 mm/h is about 23 dBZ (Z = 200 R^1.6).
        assertEquals(0d, wrapper.getMinuteCastPrem().getIntervals().get(0).getDbz(), 0d);
        // Z = 200 × 1^1.6 = 200, so 10 × log10(200) ≈ 23.01 dBZ.
        assertEquals(23.0d, wrapper.getMinuteCastPrem().getIntervals().get(1).getDbz(), 0.02d);

        AlertModel alert = wrapper.getAlertModelList().get(0);
        assertEquals("Yellow wind warning", alert.descriptionString());
        assertEquals("Met Office", alert.getSource());
        // The alert end stays in epoch seconds as given.
        assertEquals(1714600800L, alert.getAeraBean().getEpochEndTime());
        assertTrue(alert.getAlertID() > 0);
    }

    @Test
    public void searchResultsKeepTheirNameInTheKey() {
        List<OpenLocationModel> places = new Gson().fromJson("[{\"name\":\"Paris\","
                        + "\"local_names\":{\"en\":\"Paris\"},\"lat\":48.85,\"lon\":2.35,"
                        + "\"country\":\"FR\",\"state\":\"Ile-de-France\"}]",
                new TypeToken<List<OpenLocationModel>>() {
                }.getType());

        CityModel city = OpenWeatherMapper.toCityList(places).get(0);

        // A search result key adds the name after the coordinates, "48.85,2.35,Paris".
        assertEquals("48.85,2.35,Paris", city.getKey());
        assertEquals("FR", city.getCountry().getId());
        assertEquals("Ile-de-France", city.getAdministrativeName());
        assertEquals("SW", OpenWeatherMapper.compassPoint(225));
        // 350° is nearer to north than to north-northwest, so it gives "N"; 225° gives "SW".
        assertEquals("N", OpenWeatherMapper.compassPoint(350));
    }
}
