/*
 * Opens each detail screen from the intent its own static starter produced. The starter runs
 * against a plain opener activity, and the target activity is built from the opener's next started
 * intent. Tests that expect setup to stop assert the thrown type and message, then check how far
 * the activity got, such as the fragment in R.id.container or whether injection ran. The other
 * tests assert on views, tabs and adapter counts. Helpers build a Seattle LocationModel from JSON
 * and one-item IndicesModel lists.
 */
package com.quaronia.accurate.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.alert.AlertScreenB;
import com.quaronia.accurate.weather.ui.allergy.AllergyOutlookActivity;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastForecastActivity;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.storm.StormMapFragment;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * J12-J18: each screen opened by the starter its callers use. Every one of those starters (but the AQI guide's) puts
 * its extras under one blank hidden key, so each test asserts what the screen shows up to where that stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static LocationModel location() {
        // Only the key, name, time zone and coordinates are set; every other field keeps its Gson
        // default.
        LocationModel location = new Gson().fromJson("{\"Key\":\"351409\",\"LocalizedName\":\"Seattle\","
                + "\"TimeZone\":{\"Name\":\"America/Los_Angeles\"},"
                + "\"GeoPosition\":{\"Latitude\":47.604,\"Longitude\":-122.329}}", LocationModel.class);
        // createAccuKey runs on the parsed model before it is used, since Gson sets only the
        // fields present in the JSON.
        location.createAccuKey();
        return location;
    }

    private Intent startedBy(Consumer<Activity> starter) {
        // The opener is built but not created; it only has to record startActivity calls for its
        // shadow.
        Activity opener = Robolectric.buildActivity(Activity.class).get();
        starter.accept(opener);
        // Each call uses a new opener, so the intent taken from its queue is always this starter's
        // and never one from an earlier test.
        return shadowOf(opener).getNextStartedActivity();
    }

    private static Fragment content(androidx.fragment.app.FragmentActivity activity) {
        // Runs pending main-looper work, including posted fragment transactions; without it
        // findFragmentById may still return null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The epoch (written last) is read as the opened push's expiry time, long past: the screen goes home. */
    @Test
    public void hourlyForecastIsRedirectedHomeByItsEpochExtra() {
        // This fixed value is long past for any current clock, so the redirect does not depend on
        // when the test runs.
        Intent intent = startedBy(opener -> HourlyForecastActivity.startWithTime(opener, location(), 1714560000L));
        HourlyForecastActivity activity = Robolectric.buildActivity(HourlyForecastActivity.class, intent).setup().get();

        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the screen closed itself after redirecting, instead of staying under
        // the home screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * MinuteCast reads its extras, then inflating its fragment loads MinuteCastChartView, whose static colours parse
     * blank hidden strings (Color.parseColor("")), so the class cannot load.
     */
    @Test
    public void minuteCastStopsAtItsChartColours() {
        MinuteCastPrem minuteCast = new Gson().fromJson("{\"Summary\":{\"Phrase\":\"Rain ending\"}}", MinuteCastPrem.class);
        List<HourlyForecastModel> hourly = Collections.singletonList(new HourlyForecastModel());
        Intent intent = startedBy(opener -> MinuteCastForecastActivity.start(opener, minuteCast,
                new CurrentConditionModel(), hourly, location()));
        ActivityController<MinuteCastForecastActivity> controller =
                Robolectric.buildActivity(MinuteCastForecastActivity.class, intent);

        // LinkageError covers the class-initialisation failure raised while loading the chart
        // view; the fragment was already added, as the next check shows.
        assertThrows(LinkageError.class, controller::setup);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof MinuteCastFragment);
    }

    /** The radar screen is injected, then its map fragment builds the TWC client on a blank base URL and throws. */
    @Test
    public void radarStopsAtTheBlankTileServerUrl() {
        Intent intent = startedBy(opener -> WeatherRadarActivity.start(opener, location()));
        ActivityController<WeatherRadarActivity> controller = Robolectric.buildActivity(WeatherRadarActivity.class, intent);

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, controller::setup);

        // The message is passed as the assertion text, so a different failure reports what was
        // actually thrown.
        assertTrue(error.getMessage(), error.getMessage().contains("URL scheme"));
        // A non-null injector shows the activity was injected before its fragment failed.
        assertTrue(controller.get().supportFragmentInjector() != null);
    }

    /** The classic radar's web page stays in its fragment: a view made again (back from the back stack) shows it. */
    @Test
    public void classicRadarShowsItsPageInAViewMadeAgain() {
        androidx.fragment.app.FragmentActivity activity =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RadarFragment2 radar = RadarFragment2.newInstance(location());
        // commitNow adds the fragment synchronously, so requireView is valid on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, radar).commitNow();
        // Keeps the page view made on the first attach, to compare with it after the fragment's
        // view is rebuilt.
        View page = ((ViewGroup) radar.requireView().findViewById(R.id.map_container)).getChildAt(0);

        // Detach destroys the fragment's view but keeps the fragment; attach then builds a new
        // view, as a return from the back stack would.
        activity.getSupportFragmentManager().beginTransaction().detach(radar).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(radar).commitNow();

        assertTrue(page instanceof WebView);
        // The old page must now be a child of the new container: the fragment reattached its kept
        // view rather than making a new one.
        assertSame(radar.requireView().findViewById(R.id.map_container), page.getParent());
    }

    /** The storm map fragment is injected with WeatherRepository, which stops at the blank database name. */
    @Test
    public void stormDetailStopsAtTheBlankDatabaseName() {
        // One default storm entry is enough to reach fragment creation.
        ArrayList<HurricaneInfoBean> storms = new ArrayList<>(Collections.singletonList(new HurricaneInfoBean()));
        Intent intent = startedBy(opener -> StormDetailActivity.start(opener, location(), storms));
        ActivityController<StormDetailActivity> controller = Robolectric.buildActivity(StormDetailActivity.class, intent);

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, controller::setup);

        assertTrue(error.getMessage(), error.getMessage().contains("database with null or empty name"));
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof StormMapFragment);
    }

    /** The location (written last) survives, the alerts do not: the list is empty. */
    @Test
    public void alertsOpenWithAnEmptyList() {
        // One alert is passed, so an empty list shows the alerts were lost on the way rather than
        // never sent.
        List<AlertModel> alerts = Collections.singletonList(new AlertModel());
        Intent intent = startedBy(opener -> AlertActivity.launch(opener, location(), alerts));
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();

        AlertScreenB fragment = (AlertScreenB) content(activity);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Builds the one-item list a single allergy tab is given; the ids and names are the test's own
     * values.
     */
    private static ArrayList<IndicesModel> index(int id, String name) {
        IndicesModel model = new IndicesModel();
        model.setId(id);
        model.setName(name);
        return new ArrayList<>(Collections.singletonList(model));
    }

    /** The dust list (written last) stands for all five: five dust tabs, the first showing the dust index. */
    @Test
    public void allergyOutlookShowsTheLastListUnderEveryTab() {
        // Five different lists are passed in order. Only the last survives, so every tab is built
        // from the Dust list.
        Intent intent = startedBy(opener -> AllergyOutlookActivity.launch(opener, location(),
                index(-14, "Tree"), index(-13, "Ragweed"), index(-12, "Mold"), index(-11, "Grass"),
                index(18, "Dust")));
        AllergyOutlookActivity activity = Robolectric.buildActivity(AllergyOutlookActivity.class, intent).setup().get();

        Fragment fragment = content(activity);
        TabLayout tabs = fragment.requireView().findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        // Even the first tab, which the Tree list was passed for, reads Dust.
        assertEquals("Dust", tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.index_group_title_dust_index),
                ((TextView) fragment.requireView().findViewById(R.id.tv_index_title)).getText().toString());
    }

    /** The six AQI bands, each with the level icon its fixed id names (values/public_screens.xml). */
    @Test
    public void aqiGuideShowsSixBandsWithTheirLevelIcons() {
        // The AQI guide's starter takes only the opener, so a method reference fits the Consumer.
        Intent intent = startedBy(AqiLevelDetailActivity::start);
        AqiLevelDetailActivity activity = Robolectric.buildActivity(AqiLevelDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand on a tall area so the rows get view holders;
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);

        assertEquals(6, list.getAdapter().getItemCount());
        // Checks that this fixed id still names the aqi_1 entry before the first row's icon is
        // compared with R.drawable.aqi_1.
        assertEquals("aqi_1", app.getResources().getResourceEntryName(2131231107));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // getCreatedFromResId reports which resource the drawable was loaded from, so the icon is
        // compared by id, not by pixels.
        assertEquals(R.drawable.aqi_1,
                shadowOf(((ImageView) first.findViewById(R.id.level_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.aqi_0_50_range),
                ((TextView) first.findViewById(R.id.range_text)).getText().toString());
    }
}
