/*
 * Before every test, sets up a synchronous test WorkManager, a shadow AppWidgetManager, the
 * Celsius unit and a cached sunny 21-degree Berlin reading in the WeatherDataStore singleton.
 * Widgets are then created through the shadow manager, which runs the provider's update and lets
 * the test inflate the resulting RemoteViews. The tests read the drawn texts, expect the
 * transparent 2x1 layout to fail while its views are applied, and check that the update broadcast
 * targets a provider by component.
 */
package com.quaronia.accurate.weather.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * J23: the home-screen widgets draw the weather cached in WeatherDataStore, and the update broadcast of
 * RemoteUpdateManager goes to the app's own providers.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;

    @Before
    public void cacheWeather() {
        // This must come before any WorkManager use by the providers; the SynchronousExecutor runs
        // enqueued work inline, so nothing is left pending after a call.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Every AppSettings key is the same blank hidden string: the int written last is what
        // getTemperatureUnit reads (0 = Celsius).
        AppSettings.setNotificationType(app, 0);

        UnitValueBean celsius = new UnitValueBean();
        celsius.setValue("21");
        celsius.setUnitType(17);
        UnitBeans temperature = new UnitBeans();
        temperature.setMetric(celsius);
        CurrentConditionModel current = new CurrentConditionModel();
        current.setTemperature(temperature);
        current.setWeatherDesc("Sunny");
        current.setIconId("1");
        current.setDayTime(true);
        LocationModel berlin = new LocationModel();
        berlin.setKey("178087");
        berlin.setLocalizedName("Berlin");

        // The store is a process-wide singleton read by the providers, so these values must be in
        // place before any widget is created.
        WeatherDataStore.getInstance().setCurrentCondition(Resource.success(current));
        WeatherDataStore.getInstance().setSavedLocation(berlin);
        // Runs any main-thread work the setters posted before a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void widgetShowsTheCachedWeather() {
        // createWidget creates the provider and runs its update for the new id at once; getViewFor
        // applies the stored RemoteViews to a real view.
        int id = widgets.createWidget(NewWeatherWidget11.class, R.layout.widget_layout_new_1x1);

        View widget = widgets.getViewFor(id);
        // The metric value is shown as it is because the unit chosen above is Celsius.
        assertEquals("21", ((TextView) widget.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals("Berlin", ((TextView) widget.findViewById(R.id.tv_location)).getText().toString());
    }

    /** The background alpha is set through a RemoteViews method whose name is a blank hidden string. */
    @Test
    public void widgetWithBackgroundAlphaStopsAtTheHiddenSetterName() {
        assertThrows(RemoteViews.ActionException.class,
                () -> widgets.createWidget(ClassicWeatherWidget21.class, R.layout.widget_layout_2x1_transparent));
    }

    @Test
    public void updateBroadcastIsAddressedToTheAppsOwnProviders() {
        widgets.createWidget(NewWeatherWidget11.class, R.layout.widget_layout_new_1x1);

        RemoteUpdateManager.getInstance().broadcastUpdateHideProgress(app);

        boolean delivered = false;
        // Every broadcast sent so far in this test is scanned; one addressed explicitly to
        // NewWeatherWidget11 by component is enough.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            delivered |= intent.getComponent() != null
                    && NewWeatherWidget11.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(delivered);
    }
}
