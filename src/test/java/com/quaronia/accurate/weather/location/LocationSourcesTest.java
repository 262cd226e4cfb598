package com.quaronia.accurate.weather.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

/**
 * J30: which location sources run. Tencent is skipped from Android 11 on; the device sources swallow
 * their failures, so a device without a usable fix gives an empty stream, not an error. (Their
 * LocationManager service and permission names are hidden strings, so on this build they always fail.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tencentSourceIsSkippedFromAndroid11() {
        LocationSources.tencentLocation(app, false).test().assertComplete().assertNoValues();
    }

    @Test
    public void fallbackChainEndsEmptyWithoutError() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        TestObserver<Location> observer = LocationSources.getFallbackLocation(app).test();
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
        observer.await(5, TimeUnit.SECONDS);

        observer.assertNoErrors().assertNoValues().assertComplete();
    }

    @Test
    public void realTimeAndWifiSourcesHandTheirObserverADisposableFirst() {
        TestObserver<Location> observer = new RealTimeLocationObservable(app).test();
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertSubscribed();
        // without a Wi-Fi connection the source completes at once, after the disposable
        new WifiLocationObservable(app).test().assertNoErrors().assertComplete();
    }
}
