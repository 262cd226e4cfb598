/*
 * Robolectric tests that drive the ad managers as the app would. Before each test, AdConfig is set
 * up with unit and name pairs, and the main looper is pumped until it reports itself initialized.
 * The two interstitial singletons are then reset, and a resumed, visible Activity is built. Each
 * test then loads and shows ads through the singletons and checks three things: the listener
 * events, the frequency cap, and what the banner or native views hold. The singletons live past a
 * single test, so listeners added in a test are removed before it ends.
 */
package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.ads.AdView;
import com.vellaria.ad.view.NativeViewMulti;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * J28: the ad library on the Mobile Ads stand-in: interstitials load, show and obey the frequency cap (which an
 * app-open show also fills), the banner loads and is destroyed with its screen, and a VIP user (AdConfig debug flag)
 * gets no ads at all.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity activity;

    /**
     * Order matters here: the prefs entry is cleared first, then AdConfig starts, and init and the
     * 3 s wait must finish before any manager is reset or any ad is shown.
     */
    @Before
    public void startAds() throws InterruptedException {
        // App.onCreate's AppSettings.init leaves an int under the blank key of the blank-named prefs, where AdAnalytics
        // reads the install time as a long (README, Hidden strings): the ads are started past that stop
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().remove("").commit();
        // The slot names "slot-1" and "slot-2" given to putAdapterName are the ones the VIP test
        // puts on the native view's firstAdId and secondAdId. The builder is given debug false,
        // while the VIP test sets debug true through the static setter.
        AdConfig.init(app)
                .setHIKeys("home-interstitial-unit", "Home_Inters")
                .setDeviceKeys("app-open-unit", "Open_Ad")
                .setFallbackKeys("banner-unit", "Ad_Banner")
                .putAdapterName("native-unit-1", "slot-1")
                .putAdapterName("native-unit-2", "slot-2")
                .setConfigTimeoutFlag(1, TimeUnit.MINUTES, true)
                .setDebugEnabled(false)
                .setAutoRefresh(false)
                .setRemoteConfig(false)
                .start();
        // Polls for at most 500 rounds of 10 ms, about 5 s of wall time. Each round idles the main
        // looper so that work posted by start can run, and the assertion after the loop fails if
        // the config never comes up.
        for (int i = 0; i < 500 && !AdConfig.isInitialized(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(AdConfig.isInitialized());
        // start records the install time 2 s later under the blank prefs key; run it before an impression stores
        // AdPrefs' flag under that same key (README, Hidden strings)
        idleFor(Duration.ofSeconds(3));
        InterstitialAdManager.getInstance().reset();
        InterstitialAdManager2.getInstance().reset();
        // setup() takes the activity through create, start and resume, so shows have a resumed
        // host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric leaves the activity's window GONE; the platform makes it visible once the activity shows
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
    }

    @Test
    public void interstitialShowsThenIsCappedUntilTheWindowPassesOrFiveTriesAreRefused() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        RecordingListener listener = new RecordingListener();
        manager.addListener(listener);
        manager.loadAd();
        idle();
        assertTrue(manager.hasAdLoaded());

        // The show, its dismissal and the listener callbacks all complete within the idle below,
        // which is why the exact three-event order can be asserted.
        assertTrue(InterstitialAdHelper.showAdWithFallback(activity, "test"));
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), listener.events);
        // 300 ms of looper time is the window in which the reload after dismissal is expected to
        // finish.
        idleFor(Duration.ofMillis(300));
        assertTrue("a dismissed interstitial reloads", manager.hasAdLoaded());

        // within the one-minute cap every show is refused, until five refusals lift the cap
        for (int i = 0; i < 5; i++) {
            assertFalse(InterstitialAdHelper.showAdWithFallback(activity, "test"));
        }
        // The sixth try in the window is accepted once five refusals have been counted. The try
        // just after it is refused again, because that show restarted the cap.
        assertTrue(InterstitialAdHelper.showAdWithFallback(activity, "test"));
        idleFor(Duration.ofMillis(300));
        assertFalse(InterstitialAdHelper.showAdWithFallback(activity, "test"));

        // 61 s is one second past the one-minute window.
        idleFor(Duration.ofSeconds(61));
        assertTrue(InterstitialAdHelper.showAdWithFallback(activity, "test"));
        // The manager is a singleton, so a listener left attached would record events from later
        // tests.
        manager.removeListener(listener);
    }

    @Test
    public void appOpenShowRunsItsCallbacksAndFillsTheInterstitialCap() {
        AppOpenAdManager appOpen = AppOpenAdManager.getInstance();
        RecordingListener listener = new RecordingListener();
        appOpen.addListener(listener);
        appOpen.loadAd();
        idle();
        assertTrue(appOpen.isAdAvailable());

        assertTrue(appOpen.show(activity, "splash"));
        idle();
        // containsAll is used rather than an exact list, so extra events or a different order do
        // not fail this check.
        assertTrue(listener.events.containsAll(Arrays.asList("shown", "dismissed")));
        assertFalse(InterstitialAdManager.getInstance().canShow());
        appOpen.removeListener(listener);
    }

    @Test
    public void bannerLoadsIntoTheViewAndIsDestroyedWithItsScreen() {
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        screen.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        AdBannerView banner = new AdBannerView(screen.get());
        screen.get().setContentView(banner);
        idleFor(Duration.ofMillis(100));
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The destroy step must clear the banner's package-visible adView field, which is read
        // directly below.
        screen.pause().stop().destroy();
        assertNull(banner.adView);
    }

    @Test
    public void vipGetsNoInterstitialAppOpenBannerOrNativeAd() {
        // Debug is turned on before any load, so every load below runs in VIP mode.
        AdConfig.setDebugEnabled(true);

        InterstitialAdManager.getInstance().loadAd();
        AppOpenAdManager.getInstance().loadAd();
        idle();
        assertFalse(InterstitialAdManager.getInstance().hasAdLoaded());
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
        assertFalse(InterstitialAdHelper.showAdWithFallback(activity, "test"));

        FrameLayout root = new FrameLayout(activity);
        AdBannerView banner = new AdBannerView(activity);
        root.addView(banner);
        // The native view is inflated from these attributes as if from XML, with the two slots
        // named in setup and the layout resource to fill.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.firstAdId, "slot-1")
                .addAttribute(R.attr.secondAdId, "slot-2")
                .addAttribute(R.attr.layoutId, "@layout/ad_native_banner")
                .build();
        NativeViewMulti nativeView = new NativeViewMulti(activity, attrs);
        root.addView(nativeView);
        activity.setContentView(root);
        idleFor(Duration.ofSeconds(1));

        assertEquals(0, banner.getChildCount());
        // The loader for slot-1 is still registered under its unit, yet no model becomes ready and
        // no child is added.
        assertNotNull(AdLoaderManager.getInstance().findAdLoader("slot-1", "native-unit-1"));
        assertFalse(nativeView.isModelReady());
        assertEquals(0, nativeView.getChildCount());
    }

    private static void idle() {
        // Runs every task due now on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(Duration duration) {
        // Moves the looper clock forward by the given duration and runs every task that falls due,
        // so delayed reloads and cap windows pass instantly.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Logs the three callbacks as strings in the order they arrive; callbacks not overridden here
     * are not logged.
     */
    private static final class RecordingListener extends AdListenerAdapter {
        final List<String> events = new ArrayList<>();

        @Override
        public void onInterstitialAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }
    }
}
