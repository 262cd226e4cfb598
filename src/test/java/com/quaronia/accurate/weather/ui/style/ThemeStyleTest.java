/*
 * Opens ThemeStyleActivity from the intents its callers build: a static starter carrying a page
 * index, and a notification's pending intent. It then inspects the StyleFragment hosted in
 * R.id.container. The pager's current item shows which tab was opened, and the lists inside
 * StyleFragment's child fragments give how many styles each tab offers. Picking an icon set, after
 * WorkManager is set up for tests, must end in a success toast.
 */
package com.quaronia.accurate.weather.ui.style;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J8: the theme & style screen opens on the page its caller asks for and lists its styles; a picked icon set is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeStyleTest {

    private final AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Runs the activity to resumed and idles the looper so pending fragment transactions finish
     * before the container is read.
     */
    private StyleFragment open(Intent intent) {
        ThemeStyleActivity activity = Robolectric.buildActivity(ThemeStyleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (StyleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int currentPage(StyleFragment style) {
        return ((ViewPager) style.requireView().findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * Searches only the fragments the pager has added to StyleFragment's child manager, taking
     * each page's root view as its RecyclerView. A page that has not been created yet fails with
     * an AssertionError naming its class.
     */
    private static RecyclerView list(StyleFragment style, Class<? extends Fragment> page) {
        for (Fragment fragment : style.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return (RecyclerView) fragment.requireView();
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    @Test
    public void startWithIndexOpensTheIconSetsAndAppliesThePickedSet() {
        // WorkManager is set up with its test initializer before the screen is opened or any icon
        // set is picked.
        WorkManagerTestInitHelper.initializeTestWorkManager(caller.getApplication());
        ThemeStyleActivity.startWithIndex(caller, 2);
        StyleFragment style = open(shadowOf(caller).getNextStartedActivity());

        // The index 2 given to startWithIndex must become the pager's current item.
        assertEquals(2, currentPage(style));
        RecyclerView sets = list(style, IconSetFragment.class);
        assertEquals(3, sets.getAdapter().getItemCount());

        // Measured and laid out by hand so the RecyclerView creates and binds its holders; without
        // a layout, findViewHolderForAdapterPosition returns null.
        sets.measure(0, 0);
        sets.layout(0, 0, 1080, 1920);
        // Picks the second of the three sets.
        sets.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(caller.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The notification's theme button opens the style screen; the tab its action picks stops at the hidden action
     * name (StyleFragment's hash switch). A background-location answer that reaches the widget page made again after a
     * rotation, before any widget is picked there, pins nothing.
     */
    @Test
    public void notificationThemeActionOpensTheStyleScreen() {
        // The intent saved in the pending intent is the one the notification's theme button sends,
        // so it is opened directly.
        PendingIntent themes = NotificationBuilder.create(caller, 0, "weather").createThemePendingIntent();
        StyleFragment style = open(shadowOf(themes).getSavedIntent());

        // Four notification themes and fourteen widget styles; both pages must already have been
        // created by the pager.
        assertEquals(4, list(style, NotificationThemeFragment.class).getAdapter().getItemCount());
        assertEquals(14, list(style, WidgetStyleFragment.class).getAdapter().getItemCount());
        for (Fragment page : style.getChildFragmentManager().getFragments()) {
            if (page instanceof WidgetStyleFragment) {
                // Request code 20 with empty permission and result arrays is delivered straight to
                // the widget page. The test passes as long as this returns without throwing.
                page.onRequestPermissionsResult(20, new String[0], new int[0]);
            }
        }
    }
}
