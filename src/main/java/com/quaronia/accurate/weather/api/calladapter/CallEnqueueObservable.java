/*
 * Wraps a Retrofit Call in an Observable that runs it asynchronously, one clone per subscriber.
 * The callback object is both the Disposable handed to the observer and the Retrofit Callback.
 * Disposing cancels the clone, and the callback then drops the late response or failure. Errors
 * that come after the observer has already terminated, or that the observer itself throws, go to
 * RxJavaPlugins.onError instead of being lost.
 */
package com.quaronia.accurate.weather.api.calladapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Enqueues the call on OkHttp's dispatcher and emits its response from the callback. */
final class CallEnqueueObservable<T> extends Observable<Response<T>> {
    /**
     * Kept only as the template for clones; it is never enqueued itself.
     */
    private final Call<T> originalCall;

    CallEnqueueObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        // The call is single-use: each subscriber gets its own clone.
        Call<T> call = originalCall.clone();
        CallCallback<T> callback = new CallCallback<>(call, observer);
        // onSubscribe comes before enqueue, so an observer that disposes at once stops the request
        // before it starts.
        observer.onSubscribe(callback);
        if (!callback.isDisposed()) {
            call.enqueue(callback);
        }
    }

    private static final class CallCallback<T> implements Disposable, Callback<T> {
        private final Call<?> call;
        private final Observer<? super Response<T>> observer;
        private volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown from onComplete is known not to be an
         * onNext failure.
         */
        boolean terminated = false;

        CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (disposed) {
                return;
            }
            try {
                observer.onNext(response);
                // onNext may dispose the subscription; onComplete is then skipped.
                if (!disposed) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // The observer has already completed, so a second terminal event would break the
                // Observable contract; the error goes to the global handler instead.
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A cancelled call comes from dispose, so the failure is expected and the observer,
            // which already gave up, is not told.
            if (call.isCanceled()) {
                return;
            }
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        @Override
        public void dispose() {
            // The flag is set before the cancel, so a response racing with the cancel sees it and
            // drops its value.
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
