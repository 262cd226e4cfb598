/*
 * Builds reusable RxJava transformers that put subscription work on one scheduler and delivery on
 * another, for all five stream types in one class. ioToMain pairs the io scheduler with the
 * Android main thread, and nine other factories return that same pairing under other names.
 * ioThread and mainThread leave one side out by passing null. Applied through compose, a
 * transformer adds the subscribeOn and observeOn calls in one place.
 */
package com.quaronia.accurate.weather.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * The one set of scheduler transformers of the app and the ad library. Work runs on the io
 * scheduler and results arrive on the main thread; {@link #ioThread()} only moves the work to io,
 * {@link #mainThread()} only moves the results to the main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Each call returns a new transformer; it holds no per-stream state, so one instance could be
     * reused.
     */
    public static <T> SchedulerTransformer<T> ioToMain() {
        return new SchedulerTransformer<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public static <T> SchedulerTransformer<T> applySchedulers() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> ioToMainThread() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> ioToMainDefault() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> ioMain() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> backgroundToMain() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> schedulerIO2Main() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> observableSchedulers() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> transformer() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> defaultTransformer() {
        return ioToMain();
    }

    /**
     * A null observeOn means results arrive on whatever thread the io work emits on.
     */
    public static <T> SchedulerTransformer<T> ioThread() {
        return new SchedulerTransformer<>(Schedulers.io(), null);
    }

    /**
     * Only delivery moves; subscription stays on the caller's thread.
     */
    public static <T> SchedulerTransformer<T> mainThread() {
        return new SchedulerTransformer<>(null, AndroidSchedulers.mainThread());
    }

    /**
     * Same as mainThread: only delivery moves to the main thread, and no lifecycle is observed
     * here.
     */
    public static <T> SchedulerTransformer<T> bindToLifecycle() {
        return mainThread();
    }

    /** Subscribes on one scheduler and observes on another (either may be absent). */
    public static final class SchedulerTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>,
            CompletableTransformer {

        /**
         * Either scheduler may be null, and each apply then skips the matching operator.
         */
        private final Scheduler subscribeOn;
        private final Scheduler observeOn;

        SchedulerTransformer(Scheduler subscribeOn, Scheduler observeOn) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn is applied before observeOn, so upstream runs on the first scheduler and
            // downstream receives on the second; with both null the upstream is returned
            // unchanged.
            Observable<T> result = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            return observeOn != null ? result.observeOn(observeOn) : result;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // Flowable observeOn keeps RxJava's default buffer, so backpressure still applies
            // across the thread switch.
            Flowable<T> result = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            return observeOn != null ? result.observeOn(observeOn) : result;
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            Single<T> result = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            return observeOn != null ? result.observeOn(observeOn) : result;
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            Maybe<T> result = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            return observeOn != null ? result.observeOn(observeOn) : result;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // A Completable carries no items, so observeOn only moves the completion or error
            // signal.
            Completable result = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            return observeOn != null ? result.observeOn(observeOn) : result;
        }
    }
}
