package com.quaronia.accurate.weather.ui.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dagger.android.AndroidInjection;

/**
 * J5: the settings drawer is injected through the home screen's injector: its view-model factory, then the
 * test-push notifier, whose location resolver needs the database; that stops at the blank Room database name.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingTest {

    @Test
    public void drawerIsInjectedThroughHomeUpToTheBlankDatabaseName() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        AndroidInjection.inject(home);
        DrawerSettingFragment drawer = DrawerSettingFragment.newInstance(null);

        Throwable stop = assertThrows(RuntimeException.class, () -> home.supportFragmentInjector().inject(drawer));
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop instanceof IllegalArgumentException);
        assertTrue(stop.getStackTrace()[0].getClassName().startsWith("androidx.room"));
        assertNotNull(drawer.viewModelFactory);
    }
}
