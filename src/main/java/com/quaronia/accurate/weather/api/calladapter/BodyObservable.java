/*
 * Unwraps a stream of Retrofit Response objects into a stream of their bodies. Each successful
 * response sends its body downstream. The first unsuccessful response becomes an HttpException
 * error and marks the wrapper as terminated. After that, upstream completion is dropped, and a
 * later upstream error goes to RxJavaPlugins instead of the downstream observer. The subscription
 * is handed straight to downstream, so disposing it reaches upstream.
 */
package com.quaronia.accurate.weather.api.calladapter;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.HttpException;
import retrofit2.Response;

final class BodyObservable<T> extends Observable<T> {
    private final Observable<Response<T>> upstream;
    private static final String MESSAGE = StringLookup.decode("", "");

    BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscription wraps the downstream observer in a fresh BodyObserver, so the
        // terminated flag belongs to one subscription only.
        upstream.subscribe(new BodyObserver<T>(observer));
    }

    private static class BodyObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> observer;
        /**
         * Set once a non-2xx response has been turned into onError; it stops a second terminal
         * event reaching a downstream observer that has already ended.
         */
        private boolean terminated;

        BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // isSuccessful covers status codes 200 to 299; any other code ends the stream with an
            // error instead of emitting.
            if (response.isSuccessful()) {
                observer.onNext(response.body());
            } else {
                // Set before onError is called, so an upstream onComplete or onError that follows
                // is filtered even if downstream onError throws.
                terminated = true;
                try {
                    StringLookup.decode("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringLookup.decode("", "")).append(response.raw().code()).append(StringLookup.decode("", "")).append(response.raw().message());
                } catch (Exception ex) {
                }
                // HttpException keeps the whole Response, so downstream can still read the status
                // code and error body.
                Throwable e = new HttpException(response);
                try {
                    observer.onError(e);
                } catch (Throwable inner) {
                    // Fatal JVM errors are rethrown. Anything else is reported together with the
                    // original error to the global handler, because downstream cannot take another
                    // terminal event.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(e, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                StringLookup.decode("", "");
                StringBuilder builder = new StringBuilder();
                builder.append(StringLookup.decode("", "")).append(throwable.getMessage());
                // Every upstream error has its stack trace printed before it is routed.
                throwable.printStackTrace();
            } catch (Exception e) {
            }
            if (!terminated) {
                observer.onError(throwable);
            } else {
                // The stream has already ended with an HttpException, so this error has nowhere to
                // go; it is reported globally with the upstream throwable attached as the cause.
                AssertionError error = new AssertionError(StringLookup.decode("", ""));
                error.initCause(throwable);
                RxJavaPlugins.onError(error);
            }
        }
    }
}
