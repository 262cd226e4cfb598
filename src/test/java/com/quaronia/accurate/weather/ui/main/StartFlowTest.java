package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.setting.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J1 and J2: the launcher opens the splash; the language page saves the language and, on the first run, ends the
 * first run and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The launcher intent opens the splash; creating it stops while injecting it, where the Room database name is
     * a blank hidden string (AppModule.provideWeatherDb).
     */
    @Test
    public void launcherOpensTheSplashUpToItsInjection() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        Throwable stop = assertThrows(RuntimeException.class, controller::setup);
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop instanceof IllegalArgumentException);
        assertTrue(stop.getStackTrace()[0].getClassName().startsWith("androidx.room"));
    }

    private LanguageDialog openLanguagePage(boolean firstRun) {
        Intent intent = new Intent(app, LanguageSettingActivity.class)
                .putExtra(LanguageSettingActivity.EXTRA_FLAG, firstRun);
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (LanguageDialog) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void choose(LanguageDialog page, int position) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        page.requireView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On the first run the language list ends the first run and opens home. (LanguageSettingActivity itself stops
     * there in onCreate at AppSettings.isTenthLaunch, whose launch-count key is the same blank hidden string as
     * other preferences, so the list is hosted on its own here.)
     */
    @Test
    public void firstRunLanguageListEndsTheFirstRunAndOpensHome() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanguageDialog page = LanguageDialog.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        choose(page, 1);

        assertFalse(AppSettings.isMapEnabled(app));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void languageFromTheDrawerIsSavedAndHomeRestarts() {
        LanguageDialog page = openLanguagePage(false);

        choose(page, 2);

        String chosen = app.getResources().getStringArray(R.array.language_tags)[2];
        assertEquals(chosen, AppSettings.LanguagePrefs.getLanguage(app));
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
