/*
 * Builds the app's location Observables from several providers. Each source is wrapped so that its
 * errors are logged as an analytics event and then replaced by an empty completion, so no
 * subscriber receives onError from these methods. getLocation chains the providers and moves to
 * the next one only when the previous one completes without emitting: last known location, then
 * real-time location, then the Tencent-backed source in single mode, then IP lookup. Each location
 * it emits is logged. getFallbackLocation uses only the first two providers.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.WeatherApi;

/**
 * Sources used to get the user's location.
 *
 */
public final class LocationSources {
    /**
     * Prevents instantiation; even a reflective constructor call throws.
     */
    private LocationSources() throws IllegalAccessException {
        throw new IllegalAccessException(StringLookup.decode("", ""));
    }

    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> fromAccuService(@NonNull WeatherApi api) {
        // Throws NullPointerException before any observable is built when api is null.
        dagger.internal.Preconditions.checkNotNull(api, StringLookup.decode("", ""));
        // doOnError runs before onErrorResumeNext, so the error is logged first and then swallowed
        // into an empty completion.
        return new AccuLocationObservable(api).doOnError(LocationSources::logAccuError)
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }

    /**
     * Only an event name is recorded; the throwable's details are not sent.
     */
    private static void logAccuError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    /**
     * Logs an event and a second event whose parameter is the provider string of the emitted
     * location.
     */
    private static void logFusedLocation(Location location) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), location.getProvider());
    }

    private static void logFallbackLocation(Location location) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), location.getProvider());
    }

    private static void logWifiError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private static void logIpError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private static void logRealTimeError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private static void logNetworkError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private static void logTencentError(Throwable throwable) throws Exception {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> getLocation(@NonNull Context context) {
        // switchIfEmpty subscribes to the next source only when the previous one completes with no
        // items, so a last known location stops the chain there. All four source observables are
        // still constructed now, and their null and SDK checks run even when they are never
        // subscribed.
        return networkLocation(context)
                .switchIfEmpty(realTimeLocation(context))
                .switchIfEmpty(tencentLocation(context, false))
                .switchIfEmpty(ipLocation())
                .doOnNext(LocationSources::logFusedLocation);
    }

    public static io.reactivex.Observable<Location> getRealTimeLocation(@NonNull Context context) {
        return realTimeLocation(context);
    }

    /**
     * Same order as getLocation but without the Tencent and IP steps, so it can complete empty.
     */
    public static io.reactivex.Observable<Location> getFallbackLocation(@NonNull Context context) {
        return networkLocation(context)
                .switchIfEmpty(realTimeLocation(context))
                .doOnNext(LocationSources::logFallbackLocation);
    }

    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> wifiLocation(@NonNull Context context) {
        dagger.internal.Preconditions.checkNotNull(context, StringLookup.decode("", ""));
        return new WifiLocationObservable(context).doOnError(LocationSources::logWifiError)
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }

    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> ipLocation() {
        // observeOn moves the downstream signals to the io scheduler before the errors are logged
        // and swallowed.
        return RxIPLocationnNewObservable.getLocation().observeOn(io.reactivex.schedulers.Schedulers.io()).
                doOnError(LocationSources::logIpError).onErrorResumeNext(io.reactivex.Observable.empty());
    }

    @NonNull
    public static io.reactivex.Observable<Location> realTimeLocation(@NonNull Context context) {
        dagger.internal.Preconditions.checkNotNull(context, StringLookup.decode("", ""));
        return new RealTimeLocationObservable(context)
                .doOnError(LocationSources::logRealTimeError)
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }


    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> networkLocation(@NonNull Context context) {
        dagger.internal.Preconditions.checkNotNull(context, StringLookup.decode("", ""));
        return new LastKnownLocationObservable(context)
                .doOnError(LocationSources::logNetworkError)
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }


    @CheckResult
    @NonNull
    public static io.reactivex.Observable<Location> tencentLocation(@NonNull Context context, boolean continuous) {
        // On API level 30 and above this step is an immediate empty completion, so getLocation
        // moves on to the IP lookup.
        if (Build.VERSION.SDK_INT >= 30) return io.reactivex.Observable.empty();
        dagger.internal.Preconditions.checkNotNull(context, StringLookup.decode("", ""));
        // With continuous set to false, the stream completes after the first valid location.
        return new TencentLocationObservable(context, continuous).observeOn(io.reactivex.schedulers.Schedulers.io()).
                doOnError(LocationSources::logTencentError)
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }

}
