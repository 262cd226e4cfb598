/*
 * Opens setting and city screens the way the app does. Each static starter runs against a resumed
 * caller activity, and the intent it starts is read back from Robolectric's shadow and checked to
 * name the expected activity class. That intent is then replayed into a fresh ActivityController,
 * whose setup() is expected to throw. The helper walks the cause chain to an
 * IllegalArgumentException at its root, then returns the partly created activity. Each test then
 * checks what was built before that point: injected fields, the action bar, and the fragment in
 * R.id.container.
 */
package com.quaronia.accurate.weather.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J6 settings and first-run unit setup, J7 manage locations, J9 add a city, J10 pick on the map: each screen opens
 * from its starter, is injected and shows its page, then stops creating its ViewModel, whose repositories need the
 * Room database and Retrofit, both named by blank hidden strings (AppModule: database name, base URL).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Created per test instance. Starters launch from it, and its shadow records each intent they
     * send.
     */
    private final AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <T extends AppCompatActivity> T openUpToTheViewModel(Runnable starter, Class<T> type) {
        starter.run();
        // getNextStartedActivity consumes the recorded intent, so each starter's intent must be
        // read right after that starter runs.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() must fail; if it completes, assertThrows itself fails the test.
        Throwable stop = assertThrows(RuntimeException.class, controller::setup);
        // The thrown exception wraps the underlying one; the loop stops at the innermost cause.
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        // The root cause's text is the failure message, so an unexpected cause is named in the
        // report.
        assertTrue(stop.toString(), stop instanceof IllegalArgumentException);
        // controller.get() still returns the activity created before the exception, with whatever
        // its onCreate finished.
        return controller.get();
    }

    /**
     * Null when the activity added no fragment to R.id.container, which makes the instanceof
     * checks below fail.
     */
    private static Fragment page(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void settingsAndFirstRunUnitsShowTheirPageUpToTheViewModel() {
        SettingActivity settings = openUpToTheViewModel(() -> SettingActivity.start(caller), SettingActivity.class);
        assertNotNull(settings.dispatchingAndroidInjector);
        assertNotNull(settings.getSupportActionBar());
        assertTrue(page(settings) instanceof SettingsFragment);

        // The settings intent was already consumed above, so the next recorded intent is the one
        // startNormal sends.
        LaunchUnitSettingActivity units = openUpToTheViewModel(() -> LaunchUnitSettingActivity.startNormal(caller),
                LaunchUnitSettingActivity.class);
        assertTrue(page(units) instanceof UnitSettingFragment);
    }

    @Test
    public void manageLocationsStopsAtItsViewModel() {
        EditLocationActivity locations = openUpToTheViewModel(() -> EditLocationActivity.start(caller),
                EditLocationActivity.class);
        assertNotNull(locations.viewModelFactory);
        assertNotNull(locations.getSupportActionBar());
    }

    @Test
    public void citySearchAndMapStopAtTheirViewModel() {
        CitySearchActivity search = openUpToTheViewModel(() -> CitySearchActivity.launch(caller), CitySearchActivity.class);
        assertTrue(page(search) instanceof CitySelectFragment);

        CityMapActivity map = openUpToTheViewModel(() -> CityMapActivity.launch(caller), CityMapActivity.class);
        // No container fragment is checked for the map screen; finding map_container shows its
        // layout was set as the content view.
        assertNotNull(map.findViewById(R.id.map_container));
    }
}
