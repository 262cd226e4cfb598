/*
 * Location source that never emits, completes or fails, and never even calls onSubscribe.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import io.reactivex.Observer;

public class NoOpLocationObservable extends io.reactivex.Observable<Location> {

    @Override
    protected void subscribeActual(final Observer<? super Location> observer) {
    }
}
