/*
 * Opens the daily list and the daily detail from their starters and expects both to fail during
 * setup on Room's check for an empty database name, asserting how far each got first. It also
 * hosts DailyForecastPagerFragment directly to check its page count and start page. The fixtures
 * come from JSON: a Seattle location, 20 identical daily forecasts one day apart from FIRST_DAY,
 * and 20 matching air quality values. messages joins the whole cause chain, because the Room error
 * may arrive wrapped.
 */
package com.quaronia.accurate.weather.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.Gson;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * J11: the daily list and the daily detail opened by their starters, up to the blank database name that stops them;
 * the detail pager shows the free 15 days and opens at the tapped day.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyScreensTest {
    static final String LOCATION = "{\"Key\":\"351409\",\"LocalizedName\":\"Seattle\","
            + "\"Country\":{\"ID\":\"US\",\"LocalizedName\":\"United States\"},"
            + "\"TimeZone\":{\"Code\":\"PDT\",\"Name\":\"America/Los_Angeles\",\"GmtOffset\":-7.0},"
            + "\"GeoPosition\":{\"Latitude\":47.604,\"Longitude\":-122.329}}";
    /**
     * Epoch seconds of the first forecast day; each later day adds one 86400-second step.
     */
    private static final long FIRST_DAY = 1714543200L;

    static LocationModel location() {
        LocationModel location = new Gson().fromJson(LOCATION, LocationModel.class);
        location.createAccuKey();
        return location;
    }

    /** 20 days of forecast, one a day from FIRST_DAY, and an air quality index of 10 * day + 0.5 for each. */
    private static DailyForecastModel forecast() {
        StringBuilder json = new StringBuilder("{\"DailyForecasts\":[");
        for (int i = 0; i < 20; i++) {
            // Day and night share one half-day block, so only the dates differ between the 20
            // days.
            String half = "{\"Icon\":1,\"ShortPhrase\":\"Sunny\",\"PrecipitationProbability\":10,\"CloudCover\":5,"
                    + "\"Wind\":{\"Speed\":{\"Value\":10.0,\"Unit\":\"mi/h\",\"UnitType\":9}}}";
            // Day i gets EpochDate FIRST_DAY + i * 86400; day 3 is FIRST_DAY + 259200, which the
            // pager test passes as the tapped day.
            json.append(i == 0 ? "" : ",").append("{\"EpochDate\":").append(FIRST_DAY + i * 86400L)
                    .append(",\"Sun\":{\"EpochRise\":1714538100,\"EpochSet\":1714591500},\"Moon\":{\"Phase\":\"New\"},")
                    .append("\"Temperature\":{\"Minimum\":{\"Value\":48,\"Unit\":\"F\"},\"Maximum\":{\"Value\":64,\"Unit\":\"F\"}},")
                    .append("\"AirAndPollen\":[{\"Name\":\"UVIndex\",\"Value\":5,\"Category\":\"Moderate\"}],")
                    .append("\"Day\":").append(half).append(",\"Night\":").append(half).append('}');
        }
        return new Gson().fromJson(json.append("]}").toString(), DailyForecastModel.class);
    }

    private static ForecastAqiV2Model aqi() {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 20; i++) {
            // Day i gets 10 * i + 0.5, so day 3 gets 30.5, which the pager test expects to see as
            // 31.
            json.append(i == 0 ? "" : ",").append("{\"overallPlumeLabsIndex\":").append(10 * i + 0.5).append('}');
        }
        return new Gson().fromJson(json.append("]}").toString(), ForecastAqiV2Model.class);
    }

    private Intent startedBy(java.util.function.Consumer<Activity> starter) {
        Activity opener = Robolectric.buildActivity(Activity.class).get();
        starter.accept(opener);
        return shadowOf(opener).getNextStartedActivity();
    }

    static String messages(Throwable error) {
        StringBuilder text = new StringBuilder();
        // Follows getCause until null, so a message at any level of wrapping is found; a null
        // message is appended as the text null.
        for (Throwable t = error; t != null; t = t.getCause()) {
            text.append(t.getMessage()).append('\n');
        }
        return text.toString();
    }

    /**
     * The list opens from its card, its fragment is injected; creating its view model then builds the Room database,
     * whose name is a blank hidden string (AppModule.provideWeatherDb), and Room refuses it.
     */
    @Test
    public void dailyListIsInjectedUpToTheBlankDatabaseName() {
        Intent intent = startedBy(opener -> DailyForecastActivity.start(opener, location()));
        ActivityController<DailyForecastActivity> controller = Robolectric.buildActivity(DailyForecastActivity.class, intent);

        // Any RuntimeException is accepted because the Room error may reach setup wrapped;
        // messages then searches every cause.
        RuntimeException error = assertThrows(RuntimeException.class, controller::setup);

        assertTrue(messages(error), messages(error).contains("database with null or empty name"));
        DailyForecastFragment list = (DailyForecastFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // A set factory shows the fragment was injected before the database failure.
        assertNotNull(list.viewModelFactory);
    }

    /**
     * Every extra key of DailyDetailActivity.start is the same blank hidden string, so the intent keeps one extra;
     * the screen's injection (WeatherRepository) then stops at the blank database name.
     */
    @Test
    public void detailStartedByItsStarterStopsAtTheBlankDatabaseName() {
        Intent intent = startedBy(opener -> DailyDetailActivity.start(opener, forecast(), aqi(), location(),
                FIRST_DAY, 0));
        // Five values are passed but one extra remains, since each put lands under the same key
        // and replaces the one before.
        assertEquals(1, intent.getExtras().size());

        ActivityController<DailyDetailActivity> controller = Robolectric.buildActivity(DailyDetailActivity.class, intent);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, controller::setup);

        assertTrue(messages(error), messages(error).contains("database with null or empty name"));
    }

    @Test
    public void detailPagerShowsFifteenDaysAndOpensAtTheTappedDay() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The Material Components theme is set before setup, ahead of the activity creating any
        // views.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        DailyForecastPagerFragment pager = DailyForecastPagerFragment.newInstance(forecast(), aqi(), location(),
                FIRST_DAY + 3 * 86400L, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        // Runs main-looper work for 500 ms so the pager's pages and their views exist before they
        // are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ViewPager viewPager = pager.requireView().findViewById(R.id.view_pager);
        // Only 15 of the 20 days given become pages.
        assertEquals(15, viewPager.getAdapter().getCount());
        assertEquals(3, viewPager.getCurrentItem());
        // The tag follows FragmentPagerAdapter's naming for page fragments,
        // android:switcher:<pager id>:<position>, when the adapter keeps its default item ids.
        Fragment page = pager.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        // The day's air quality index, rounded up.
        assertEquals("31", ((TextView) page.requireView().findViewById(R.id.tv_aqi_value)).getText().toString());
    }
}
