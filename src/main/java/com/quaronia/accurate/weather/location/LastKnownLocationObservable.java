/*
 * Emits at most one recent last-known device location to each subscriber, or else an error. On
 * subscribe it hands over a main-thread disposable, then checks the context, permission, location
 * service and enabled providers in turn. It asks up to three providers for a cached fix in fixed
 * order and stops at the first non-null one. That fix gets its provider name overwritten and is
 * rejected when it is more than two hours old; otherwise onNext is followed by onComplete.
 * Disposing clears the context field, so later subscriptions on the same instance fail at the
 * context check.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.List;

public class LastKnownLocationObservable extends Observable<Location> {
    private Context context;

    LastKnownLocationObservable(Context context) {
        // Only the application context is kept, so a passed-in Activity is not held.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // drop the context reference once the subscriber disposes
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                LastKnownLocationObservable.this.context = null;
            }
        };
        observer.onSubscribe(disposable);
        // A subscriber can dispose inside onSubscribe; returning here means nothing is emitted to
        // it.
        if (disposable.isDisposed()) {
            return;
        }

        android.location.LocationManager locationManager = null;

        // The field is read once into a local for the null check, because disposal can clear the
        // field.
        Context context = this.context;
        if (context == null) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }
        try {
            if (!LocationPermissions.hasLocationPermission(context)) {
                observer.onError(new Throwable(StringLookup.decode("", "")));
                return;
            }
        } catch (Exception e) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }

        Location location = null;
        try {
            locationManager = (android.location.LocationManager) this.context.getSystemService(StringLookup.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationManager == null) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }

        // getProviders(true) lists only enabled providers. An empty list leaves nothing to query,
        // so the subscriber gets an error.
        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }

        if (providers.contains(StringLookup.decode("", ""))) {
            try {
                location = locationManager.getLastKnownLocation(StringLookup.decode("", ""));
            } catch (Exception e) {
                //skip
            }
        }

        // Each later provider is asked only while no fix has been found, so the first non-null fix
        // wins.
        if (location == null) {
            if (providers.contains(StringLookup.decode("", ""))) {
                try {
                    location = locationManager.getLastKnownLocation(StringLookup.decode("", ""));
                } catch (Exception e) {
                    //skip
                }
            }
        }

        if (location == null) {
            if (providers.contains(StringLookup.decode("", ""))) {
                try {
                    location = locationManager.getLastKnownLocation(StringLookup.decode("", ""));
                } catch (Exception e) {
                    //skip
                }
            }
        }

        if (location == null) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        } else {
            // Every emitted fix carries the same provider name, so downstream code cannot tell
            // which provider supplied it.
            location.setProvider(StringLookup.decode("", ""));
        }
        //fail if location is older than 2 hours
        if (System.currentTimeMillis() - location.getTime() > (1000 * 60 * 60 * 2)) {
            observer.onError(new Throwable(StringLookup.decode("", "")));
            return;
        }
        // This is reached only for a fix under 7,200,000 ms old. For example, a fix from 90
        // minutes ago is 5,400,000 ms old and passes.
        observer.onNext(location);
        observer.onComplete();

    }

}
