/*
 * Tests that AccuWeather JSON parses into the models the screens read. Gson fills each model
 * straight from a literal API answer, and the test asserts on the derived getters rather than the
 * raw fields. Both the daily and hourly models are also written into a Parcel and read back before
 * checking, so each field must survive that round trip too. The location test covers a second
 * path: keys are parsed out of a composite key or taken from the coordinates, a time zone falls
 * back to its offset, and a location is turned into the automatic city.
 */
package com.wm.weather.accuapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The AccuWeather answers as the screens read them: Gson fills the models from the API's JSON, and
 * the derived getters round and convert units (temperatures up to whole degrees, the other unit
 * system converted when one is missing, percentages and rain by ValueRounding's step rule).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccuWeatherModelsTest {
    /**
     * The fields cover each unit case on purpose: temperature comes in both systems, real-feel and
     * gust in imperial only, and pressure in metric only. Wind speed comes in both.
     */
    private static final String CURRENT = "[{\"LocalObservationDateTime\":\"2024-05-01T14:10:00+01:00\","
            + "\"EpochTime\":1714569000,\"WeatherText\":\"Partly sunny\",\"WeatherIcon\":3,"
            + "\"IsDayTime\":true,\"RelativeHumidity\":47,\"UVIndex\":4,\"UVIndexText\":\"Moderate\","
            + "\"CloudCover\":40,"
            + "\"Temperature\":{\"Metric\":{\"Value\":21.1,\"Unit\":\"C\",\"UnitType\":17},"
            + "\"Imperial\":{\"Value\":70.0,\"Unit\":\"F\",\"UnitType\":18}},"
            + "\"RealFeelTemperature\":{\"Imperial\":{\"Value\":59.0,\"Unit\":\"F\",\"UnitType\":18}},"
            + "\"Wind\":{\"Direction\":{\"Degrees\":225,\"Localized\":\"SW\",\"English\":\"SW\"},"
            + "\"Speed\":{\"Metric\":{\"Value\":13.0,\"Unit\":\"km/h\",\"UnitType\":7},"
            + "\"Imperial\":{\"Value\":8.1,\"Unit\":\"mi/h\",\"UnitType\":9}}},"
            + "\"WindGust\":{\"Speed\":{\"Imperial\":{\"Value\":10.0,\"Unit\":\"mi/h\",\"UnitType\":9}}},"
            + "\"Pressure\":{\"Metric\":{\"Value\":1000.0,\"Unit\":\"mb\",\"UnitType\":14}},"
            + "\"PressureTendency\":{\"LocalizedText\":\"Steady\",\"Code\":\"S\"}}]";

    @Test
    public void currentConditionsParseWithDerivedUnits() {
        // The current-conditions endpoint answers with a JSON array, so a TypeToken for a List is
        // needed; the first element is the observation.
        List<CurrentConditionModel> list = new Gson().fromJson(CURRENT,
                new TypeToken<List<CurrentConditionModel>>() {
                }.getType());
        CurrentConditionModel current = list.get(0);

        assertEquals("Partly sunny", current.getWeatherDesc());
        // The integer icon 3 is read back as the string "3".
        assertEquals("3", current.getIconId());
        assertTrue(current.isDayTime());
        assertEquals("Steady", current.getPressureTendency().getLocalizedText());
        // Both units given: each rounds up on its own.
        assertEquals(22f, current.getTempC(), 0f);
        assertEquals(70f, current.getTempF(), 0f);
        // Only Fahrenheit given: Celsius is converted from it (59 °F is 15 °C).
        assertEquals(15f, current.getRealFeelTempC(), 0.01f);
        // Step rule: 47 % gains one step and becomes 48.
        assertEquals(48, current.getRelativeHumidityPercent());
        // 13.0 km/h is whole and stays 13, while 8.1 mph rounds up to 9.
        assertEquals(13f, current.getWind().getSpeedByKmh(), 0f);
        assertEquals(9f, current.getWind().getSpeedByMph(), 0f);
        assertEquals("SW", current.getWind().getDirectionName());
        // A gust given in mph only: 10 mph is 16.09 km/h, rounded up.
        assertEquals(17f, current.getWindGustBean().getSpeedByKmh(), 0f);
        // Pressure in mb with the tenths step (1000.0 gains 0.3); the other units follow from it.
        assertEquals(1000.3f, current.getPressureMbar(), 0.01f);
        // Inches of mercury are taken from the stepped 1000.3 mb, not from the raw 1000.0: 1000.3
        // × 0.02953 ≈ 29.539.
        assertEquals(1000.3f * 0.02953f, current.getPressureInHg(), 0.001f);
        // Bar is the stepped millibars divided by 1000: 1000.3 / 1000 = 1.0003.
        assertEquals(1.0003f, current.getPressureBar(), 0.0001f);
    }

    /**
     * The temperatures are in Fahrenheit only, moonrise is 0, the UV index appears only as an
     * AirAndPollen entry, and the day wind speed is one flat Value with no Metric or Imperial
     * split.
     */
    private static final String DAILY = "{\"Headline\":{\"EffectiveDate\":\"2024-05-02T08:00:00+01:00\","
            + "\"EffectiveEpochDate\":1714633200,\"Severity\":4,\"Text\":\"Rain tomorrow\","
            + "\"Category\":\"rain\"},\"DailyForecasts\":[{\"Date\":\"2024-05-01T07:00:00+01:00\","
            + "\"EpochDate\":1714543200,"
            + "\"Sun\":{\"EpochRise\":1714538100,\"EpochSet\":1714591500},"
            + "\"Moon\":{\"EpochRise\":0,\"Phase\":\"WaningCrescent\",\"Age\":23},"
            + "\"Temperature\":{\"Minimum\":{\"Value\":48.2,\"Unit\":\"F\",\"UnitType\":18},"
            + "\"Maximum\":{\"Value\":64.4,\"Unit\":\"F\",\"UnitType\":18}},"
            + "\"AirAndPollen\":[{\"Name\":\"Grass\",\"Value\":12,\"Category\":\"Low\",\"CategoryValue\":1},"
            + "{\"Name\":\"UVIndex\",\"Value\":5,\"Category\":\"Moderate\",\"CategoryValue\":2}],"
            + "\"Day\":{\"Icon\":12,\"IconPhrase\":\"Showers\",\"ShortPhrase\":\"A couple of showers\","
            + "\"PrecipitationProbability\":61,"
            + "\"Wind\":{\"Speed\":{\"Value\":10.0,\"Unit\":\"mi/h\",\"UnitType\":9},"
            + "\"Direction\":{\"Degrees\":270,\"Localized\":\"W\",\"English\":\"W\"}},"
            + "\"Rain\":{\"Value\":2.34,\"Unit\":\"mm\",\"UnitType\":3},\"CloudCover\":80},"
            + "\"Night\":{\"Icon\":38,\"ShortPhrase\":\"Mostly cloudy\"}}]}";

    @Test
    public void dailyForecastParsesAndTravelsInAParcel() {
        DailyForecastModel model = new Gson().fromJson(DAILY, DailyForecastModel.class);
        // The location key, count and language are not in the JSON, so they are set here to check
        // that they survive the parcel too.
        model.setLocationKey("328328");
        model.setNum(10);
        model.setLanguage("en-us");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewinding to position 0 is needed before reading, because reading starts from where the
        // writes ended.
        parcel.setDataPosition(0);
        DailyForecastModel copy = parcel.readParcelable(DailyForecastModel.class.getClassLoader());
        parcel.recycle();

        assertEquals("Rain tomorrow", copy.headline.getText());
        assertEquals("328328", copy.getLocationKey());
        DailyForecastBean day = copy.dailyForecasts.get(0);
        // The epoch is given in seconds and read back in milliseconds: 1714543200 × 1000.
        assertEquals(1714543200000L, day.getEpochDateMillis());
        assertEquals("12", day.getDayIcon());
        assertEquals("A couple of showers", day.getDayShortPhrase());
        assertEquals("Mostly cloudy", day.getNightShortPhrase());
        // Fahrenheit forecast: F rounds up, C is converted from the rounded F (65 °F, 49 °F).
        assertEquals(65f, day.getTempMaxF(), 0f);
        // Celsius is taken from the rounded 65 °F: (65 − 32) × 5 / 9 = 18.33.
        assertEquals(18.33f, day.getTempMaxC(), 0.01f);
        // The minimum 48.2 °F rounds up to 49, then (49 − 32) × 5 / 9 = 9.44.
        assertEquals(9.44f, day.getTempMinC(), 0.01f);
        // The category and value match the AirAndPollen entry named UVIndex, not the Grass entry
        // before it.
        assertEquals("Moderate", day.getUvIndex().getCategory());
        assertEquals(5, day.getUvIndex().getValue());
        // 61 % gains three steps (64); 2.34 mm gains two tenths (2.5); 10 mph is 16.09 km/h.
        assertEquals(64, day.getDay().getPrecipitationProbabilityPercent());
        assertEquals(2.5f, day.getDay().getRainByMM(), 0.001f);
        assertEquals(17f, day.getDay().getWind().getSpeedByKmh(), 0f);
        assertEquals(10f, day.getDay().getWind().getSpeedByMph(), 0f);
        // No moonrise that day stays 0 rather than a shifted epoch.
        assertEquals(0L, day.getMoon().getEpochRiseMillies());
    }

    @Test
    public void hourlyGustTravelsInAParcel() {
        // Only the epoch and the gust are given; the gust speed is a flat mph Value, as in the
        // daily wind.
        HourlyForecastModel hour = new Gson().fromJson("{\"EpochDateTime\":1714568400,"
                + "\"WindGust\":{\"Speed\":{\"Value\":10.0,\"Unit\":\"mi/h\",\"UnitType\":9}}}",
                HourlyForecastModel.class);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(hour, 0);
        parcel.setDataPosition(0);
        HourlyForecastModel copy = parcel.readParcelable(HourlyForecastModel.class.getClassLoader());
        parcel.recycle();

        // The minute-cast screen gets the hours in its intent and shows this gust: 10 mph is 16.09 km/h.
        assertEquals(17f, copy.getWindGust1().getSpeedByKmh(), 0f);
    }

    /**
     * The key has no '|' part. The coordinates, admin areas, time zone and parent city give the
     * values asserted below.
     */
    private static final String LOCATION = "{\"Version\":1,\"Key\":\"351409\",\"Type\":\"City\","
            + "\"Rank\":15,\"LocalizedName\":\"Seattle\",\"EnglishName\":\"Seattle\","
            + "\"Country\":{\"ID\":\"US\",\"LocalizedName\":\"United States\",\"EnglishName\":\"United States\"},"
            + "\"AdministrativeArea\":{\"ID\":\"WA\",\"LocalizedName\":\"Washington\","
            + "\"EnglishName\":\"Washington\",\"Level\":1},"
            + "\"TimeZone\":{\"Code\":\"PDT\",\"Name\":\"America/Los_Angeles\",\"GmtOffset\":-7.0,"
            + "\"IsDaylightSaving\":true},"
            + "\"GeoPosition\":{\"Latitude\":47.604,\"Longitude\":-122.329},"
            + "\"SupplementalAdminAreas\":[{\"Level\":2,\"LocalizedName\":\"King\",\"EnglishName\":\"King\"}],"
            + "\"ParentCity\":{\"Key\":\"1\",\"LocalizedName\":\"Metro\"}}";

    @Test
    public void locationKeysNamesAndTheAutomaticCity() {
        LocationModel location = new Gson().fromJson(LOCATION, LocationModel.class);
        location.setKey("351409|home");
        // Both keys are derived from state already set, the key and the GeoPosition, so they are
        // built only after setKey.
        location.createAccuKey();
        location.createOpenKey();

        // The AccuWeather key is the part of "351409|home" before the '|'.
        assertEquals("351409", location.getAccKey());
        // The open key is "latitude,longitude" taken from GeoPosition.
        assertEquals("47.604,-122.329", location.getOpenKey());
        assertEquals("Washington", location.getAdminName());
        // The county is the "King" entry of SupplementalAdminAreas, and the state ID is the
        // AdministrativeArea ID.
        assertEquals("King", location.getCounty());
        assertEquals("WA", location.getStateID());
        assertEquals("Metro", location.getParentCity().getLocationName());
        // A zone name the device knows is used as it is.
        assertEquals("America/Los_Angeles", location.getTimeZone().toTimeZone().getID());
        // A zone name the device does not know falls back to the GMT offset.
        location.getTimeZone().setName("Nowhere/Unknown");
        location.getTimeZone().setGmtOffset(5.5f);
        // An offset of 5.5 hours is 5 hours 30 minutes, written as GMT+05:30.
        assertEquals("GMT+05:30", location.getTimeZone().toTimeZone().getID());

        // A coordinate key is not an AccuWeather key.
        LocationModel byCoordinates = new LocationModel();
        byCoordinates.setKey("51.5,-0.12");
        byCoordinates.createAccuKey();
        // No AccuWeather key is derived from the coordinate key, so getAccKey gives null rather
        // than the coordinate string.
        assertNull(byCoordinates.getAccKey());

        // The "current location" entry becomes the automatic city; a plain one keeps its key.
        LocationModel auto = location.toAutoLocationCity();
        assertTrue(auto.isAutoLocationCity());
        // toAutoLocationCity returns a separate model, and the one it came from is left
        // non-automatic.
        assertFalse(location.isAutoLocationCity());
        assertTrue(new CityModel(auto).isAutomaticLocationCity());
        // A plain location keeps its full key, with the "|home" part, when wrapped in a CityModel.
        assertEquals("351409|home", new CityModel(location).getKey());
        // The shared automatic city's key is recognised by the static key check.
        assertTrue(CityModel.isAutomaticLocationKey(CityModel.autoLocationCity().getKey()));
    }
}
