/*
 * Adapts TencentLocationManager listener callbacks into an Observable of Location. Each
 * subscription schedules its setup on the main thread. Setup checks the location permission,
 * registers a LocationUpdateListener, gives the observer a disposable that unregisters it, and
 * arms a five-second timeout. One AtomicBoolean per subscription is shared by the listener, the
 * disposable and the timeout, and only the path that flips it from false to true may send a
 * terminal event, so the observer gets at most one. In single mode the first valid coordinate
 * completes the stream. In continuous mode valid coordinates keep flowing until disposal, a
 * listener error, or the timeout, which ends the stream with onError.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.quaronia.accurate.weather.StringLookup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class TencentLocationObservable extends io.reactivex.Observable<Location> {
    /**
     * Stays null when the constructor receives a null context, and continuous then stays false as
     * well.
     */
    private Context appContext;
    /**
     * When false, the listener completes the stream after the first valid location.
     */
    boolean continuous = false;

    TencentLocationObservable(Context context, boolean what) {
        if (context != null) {
            this.continuous = what;
            this.appContext = context.getApplicationContext();
        }
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> observer) {
        // Created per subscription, so concurrent subscribers never share a finished state.
        final AtomicBoolean finished = new AtomicBoolean(false);
        // Setup runs on the main thread, so the Handler created during setup is bound to the main
        // looper and the timeout fires there.
        AndroidSchedulers.mainThread().scheduleDirect(
                () -> requestTencentLocation(finished, observer)
        );
    }


    /**
     * Timeout path. If no location, error or disposal has finished the request yet, it unregisters
     * the listener and fails the observer. Otherwise the compare-and-set fails and nothing
     * happens.
     */
    private static void stopTencentUpdates(final AtomicBoolean finished, final TencentLocationManager tencentLocationManager, final TencentLocationListener tencentLocationListener, final Observer<? super Location> observer) {
        try {
            if (finished.compareAndSet(false, true)) {
                try {
                    tencentLocationManager.removeUpdates(tencentLocationListener);
                    observer.onError(new Throwable(StringLookup.decode("", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestTencentLocation(final AtomicBoolean finished, final Observer<? super Location> observer) {
        TencentLocationManager manager;
        try {
            // Without permission, finished is set first so no other path can emit, then the
            // observer gets a disposable with nothing to release and an error unless it disposed
            // during onSubscribe.
            if (!LocationPermissions.hasLocationPermission(appContext)) {
                finished.set(true);
                final EmptyDisposable emptyDisposable = new EmptyDisposable(this);
                observer.onSubscribe(emptyDisposable);
                if (!emptyDisposable.isDisposed()) {
                    observer.onError(new Throwable(StringLookup.decode("", "")));
                }
                return;
            }

            TencentLocationManager.setUserAgreePrivacy(true);

            TencentLocationRequest request = TencentLocationRequest.create();
            request.setRequestLevel(0);
            request.setAllowCache(true);

            manager = TencentLocationManager.getInstance(appContext);
            TencentLocationListener listener = new LocationUpdateListener(this, finished, observer, manager);
            RemoveUpdatesDisposable disposable = new RemoveUpdatesDisposable(this, finished, manager, listener);
            // onSubscribe comes before requestLocationUpdates, so a dispose during onSubscribe
            // returns here without ever registering the listener.
            observer.onSubscribe(disposable);
            if (disposable.isDisposed()) {
                return;
            }
            // A nonzero return code means registration failed; the code is appended to the error
            // message.
            int error = manager.requestLocationUpdates(request, listener);
            if (error != 0) {
                if (finished.compareAndSet(false, true)) {
                    observer.onError(
                            new Throwable(StringLookup.decode("", "") + error)
                    );
                }
                return;
            }
            // Give up if no location arrived within five seconds
            new Handler().postDelayed(() -> stopTencentUpdates(finished, manager, listener, observer), 5000);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Any exception thrown during setup becomes the terminal error, unless another
                // path has already finished the request.
                if (finished.compareAndSet(false, true)) {
                    observer.onError(e);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Disposable that marks the request as finished and removes the
     * listener for location updates.
     */
    class RemoveUpdatesDisposable extends MainThreadDisposable {

        final TencentLocationObservable owner;
        final AtomicBoolean finished;
        final TencentLocationManager manager;
        final TencentLocationListener listener;

        RemoveUpdatesDisposable(
                TencentLocationObservable owner,
                final AtomicBoolean finished,
                final TencentLocationManager manager,
                final TencentLocationListener listener) {
            this.owner = owner;
            this.finished = finished;
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        protected void onDispose() {
            // Setting finished before removing the listener makes a pending timeout or a late
            // callback emit nothing after disposal; a failure in removeUpdates is only printed.
            try {
                finished.set(true);
                manager.removeUpdates(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disposable with nothing to release, used when the location permission is missing.
     */
    class EmptyDisposable extends MainThreadDisposable {

        final TencentLocationObservable owner;

        EmptyDisposable(TencentLocationObservable owner) {
            this.owner = owner;
        }

        @Override
        protected void onDispose() {
            // Nothing to release.
        }
    }

    /**
     * Receives updates for one subscription and reads owner only for its continuous flag.
     */
    class LocationUpdateListener implements TencentLocationListener {
        final TencentLocationObservable owner;
        final AtomicBoolean finished;
        final Observer<? super Location> observer;
        final TencentLocationManager manager;

        LocationUpdateListener(
                TencentLocationObservable owner,
                final AtomicBoolean finished,
                final Observer<? super Location> observer, final TencentLocationManager manager) {
            this.owner = owner;
            this.finished = finished;
            this.observer = observer;
            this.manager = manager;
        }

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // Ignores callbacks after disposal, the timeout, or a terminal event.
            if (finished.get()) {
                return;
            }
            // A null location or a nonzero error code unregisters the listener and fails the
            // stream, with the provider's reason appended to the message.
            if (tencentLocation == null || error != 0) {
                try {
                    if (finished.compareAndSet(false, true)) {
                        manager.removeUpdates(this);

                        observer.onError(new Throwable(StringLookup.decode("", "") + reason));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            final Location location = new Location(StringLookup.decode("", ""));
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(tencentLocation.getLatitude());
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(tencentLocation.getLongitude());
            // Invalid coordinates, including exactly (0, 0), are skipped without finishing. In
            // single mode the request keeps waiting and can still end through the five-second
            // timeout.
            if (!LocationPermissions.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
                return;
            }

            observer.onNext(location);

            // Only single mode completes here; the compare-and-set stops completion if another
            // path finished the request after the check on entry.
            if (!owner.continuous && finished.compareAndSet(false, true)) {
                manager.removeUpdates(this);
                observer.onComplete();
            }
        }

        /**
         * Status updates are ignored; only onLocationChanged drives the stream.
         */
        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    }

}
