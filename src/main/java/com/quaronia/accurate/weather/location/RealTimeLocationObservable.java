/*
 * Emits one live device location, or a recent cached one, to each subscriber. On subscribe it
 * resets locationReceived and moves the work to the main thread. There it checks the context and
 * permissions, then registers two listeners on whichever of two enabled providers are present. The
 * first listener to get a fix unregisters both, emits the fix with onNext and onComplete, sets
 * locationReceived and stores latitude, longitude and time through AppSettings. Fifteen seconds
 * later a fallback unregisters both listeners; if nothing arrived, it emits the stored position
 * when it is under thirty minutes old, or else an error. The listeners and the flag are instance
 * fields shared by every subscription to the same instance.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.DelayedTasks;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

import java.util.List;
import java.util.Locale;

public class RealTimeLocationObservable extends Observable<Location> {

    /**
     * This application context is used later by the main-thread task, the listeners and the
     * fallback.
     */
    private Context context;

    /**
     * Whichever listener gets a fix first sets this flag, and the fallback reads it to decide
     * whether anything is left to emit.
     */
    private boolean locationReceived = false;

    private static final String stringKey = StringLookup.decode("", "");

    /**
     * These are held in fields so the fallback and the other listener can unregister them. Each
     * run replaces them.
     */
    private LocationListener gpsListener;
    private LocationListener networkListener;

    public RealTimeLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {
        // An empty disposable is handed over, so the scheduled work and the fallback run to their
        // end whether or not the subscriber disposes.
        emitter.onSubscribe(Disposables.empty());
        if (context == null) {
            emitter.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }
        locationReceived = false;
        // Registration happens on the main thread. requestLocationUpdates without a Looper
        // delivers callbacks on the calling thread's Looper, so they arrive on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {

            // This runs once the timeout expires. Both listeners are removed first in every case,
            // so no fix can arrive later.
            private void fallbackToCachedLocation(LocationManager locationManager, Observer emitter) {
                try {
                    String tag = StringLookup.decode("", "");
                    String message = StringLookup.decode("", "");

                    locationManager.removeUpdates(gpsListener);
                    locationManager.removeUpdates(networkListener);

                    // The stored string must split into at least three parts: latitude, longitude
                    // and time in ms. For example, a fix stored 20 minutes ago (1,200,000 ms) is
                    // under the 1,800,000 ms limit and is emitted, while one from 40 minutes ago
                    // falls through to the error.
                    if (!locationReceived) {
                        //use cached location
                        try {
                            String cachedLatLon = AppSettings.getLatLon(context);
                            if (!TextUtils.isEmpty(cachedLatLon)) {
                                String[] parts = cachedLatLon.split(StringLookup.decode("", ""));
                                if (parts.length >= 3) {
                                    Location location = new Location(StringLookup.decode("", ""));
                                    location.setLatitude(Float.parseFloat(parts[0]));
                                    location.setLongitude(Float.parseFloat(parts[1]));
                                    location.setTime(Long.parseLong(parts[2]));
                                    final long maxAge = 30 * 60 * 1000L;
                                    if (System.currentTimeMillis() - location.getTime() < maxAge) {
                                        emitter.onNext(location);
                                        emitter.onComplete();
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The error is sent only when no live fix arrived. When one did, the
                    // subscriber has already completed and nothing more is sent.
                    if (emitter != null) {
                        if (!locationReceived) {
                            emitter.onError(new Throwable(StringLookup.decode("", "")));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {
                // The context is checked again because this task runs after subscribe has
                // returned.
                if (context == null) {
                    emitter.onError(new Throwable(StringLookup.decode("", "")));
                    return;
                }
                LocationManager locationManager = (LocationManager) context.getSystemService(StringLookup.decode("", ""));
                try {
                    if (!LocationPermissions.hasLocationPermission(context)) {
                        emitter.onError(new Throwable(StringLookup.decode("", "")));
                        return;
                    }

                    // This extra permission check applies only when App reports the app is not in
                    // the foreground.
                    if (!App.isAppInForeground() && ContextCompat.checkSelfPermission(context, StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                        emitter.onError(new Throwable(StringLookup.decode("", "")));
                        return;
                    }
                } catch (Exception e) {
                    emitter.onError(new Throwable(StringLookup.decode("", "")));
                    return;
                }
                if (locationManager == null) {
                    emitter.onError(new Throwable(StringLookup.decode("", "")));
                    return;
                }
                // The listener removes itself and the other listener before emitting, so a single
                // fix is delivered. The string saved with Locale.US keeps number formatting
                // independent of the device locale; fallbackToCachedLocation later splits it.
                gpsListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        String tag = StringLookup.decode("", "");
                        String message = StringLookup.decode("", "");
                        locationManager.removeUpdates(this);
                        if (null != networkListener)
                            locationManager.removeUpdates(networkListener);

                        location.setProvider(StringLookup.decode("", ""));
                        emitter.onNext(location);
                        emitter.onComplete();
                        // The flag is set after onComplete; the fallback reads it later to skip
                        // its own emission.
                        locationReceived = true;
                        try {
                            String latLonFormat = StringLookup.decode("", "");
                            AppSettings.setLatLon(context, String.format(Locale.US, latLonFormat, location.getLatitude(), location.getLongitude(), String.valueOf(location.getTime())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {

                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {

                    }
                };
                // This mirrors gpsListener: either one removes both listeners, emits, and saves
                // the same stored string.
                networkListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        String tag = StringLookup.decode("", "");
                        String message = StringLookup.decode("", "");
                        locationManager.removeUpdates(this);
                        if (null != gpsListener)
                            locationManager.removeUpdates(gpsListener);

                        location.setProvider(StringLookup.decode("", ""));
                        emitter.onNext(location);
                        emitter.onComplete();
                        locationReceived = true;
                        try {
                            String latLonFormat = StringLookup.decode("", "");
                            AppSettings.setLatLon(context, String.format(Locale.US, latLonFormat, location.getLatitude(), location.getLongitude(), String.valueOf(location.getTime())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {

                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {

                    }
                };

                boolean gpsRequested = false;
                boolean netRequested = false;
                // Only enabled providers are listed. Either one, both or neither of the two
                // providers checked below may be present.
                List<String> providers = locationManager.getProviders(true);
                if (providers.contains(StringLookup.decode("", ""))) {
                    try {
                        String provider = StringLookup.decode("", "");
                        // Updates are requested at most every 3000 ms and every 100 m, but only
                        // the first callback matters, because the listener unregisters on it.
                        locationManager.requestLocationUpdates(provider, 3000L, 100.0f, gpsListener);
                        gpsRequested = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The second provider is registered independently, so both listeners can be
                // waiting at once, and the first fix wins.
                if (providers.contains(StringLookup.decode("", ""))) {
                    try {
                        String networkProvider = StringLookup.decode("", "");
                        locationManager.requestLocationUpdates(networkProvider, 3000L, 100.0f, networkListener);
                        netRequested = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // If neither registration succeeded, no fallback is scheduled and the subscriber
                // gets an error immediately.
                if (!netRequested && !gpsRequested) {
                    emitter.onError(new Throwable(StringLookup.decode("", "")));
                    return;
                }

                // The 15,000 ms timeout is scheduled even if a fix arrives sooner; in that case
                // the fallback only unregisters the listeners.
                long responseDelay = 15 * 1000L;
                DelayedTasks.runDelayed(() -> fallbackToCachedLocation(locationManager, emitter), responseDelay);
            }
        });
    }
}
