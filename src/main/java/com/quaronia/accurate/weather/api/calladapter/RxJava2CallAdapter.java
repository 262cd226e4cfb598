/*
 * Builds, for each Retrofit call, the reactive value a service method returns. adapt picks the
 * enqueueing or blocking response source by isAsync and optionally wraps its responses as Result
 * or body items. It then moves subscription onto the scheduler when one is set and converts the
 * result to the requested reactive type. All flags are fixed at construction, so one adapter
 * instance always produces the same shape.
 */
package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

/**
 * Adapts a Retrofit {@link Call} to the RxJava 2 type of the service method: the raw
 * {@link Response}, a {@link Result} or the body, as Observable, Flowable, Single, Maybe or
 * Completable; synchronous unless made by {@link CallAdapterFactories#createAsync()}.
 */
final class RxJava2CallAdapter<R> implements CallAdapter<R, Object> {
    /**
     * The type Retrofit converts the body to, returned unchanged by responseType().
     */
    private final Type responseType;
    private final @Nullable Scheduler scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isFlowable;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    RxJava2CallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
                       boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle,
                       boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        Observable<Response<R>> responseObservable = isAsync
                ? new CallEnqueueObservable<>(call)
                : new CallExecuteObservable<>(call);

        Observable<?> observable;
        // isResult is checked before isBody, so if both flags were true the Result wrapping wins.
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // subscribeOn is applied before any conversion, so whichever type is returned subscribes,
        // and so runs the blocking call, on this scheduler; with null, the blocking source runs on
        // the subscribing thread.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }

        // Conversions are tried in this order and the first true flag wins; with none set the
        // Observable itself is returned. LATEST keeps only the newest item when downstream lags,
        // singleOrError fails on an empty stream, singleElement completes empty, and
        // ignoreElements keeps only termination.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return observable.singleOrError();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isCompletable) {
            return observable.ignoreElements();
        }
        return observable;
    }
}
