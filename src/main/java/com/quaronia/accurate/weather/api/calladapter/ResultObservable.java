/*
 * Converts an Observable of Retrofit responses into one of Result values: each response becomes
 * Result.success, and an upstream error becomes a Result.failure item followed by onComplete.
 * ResultObserver passes the upstream disposable straight to the downstream observer, so disposing
 * downstream disposes upstream directly.
 */
package com.quaronia.accurate.weather.api.calladapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

/** Wraps every response, and a failure too, in a {@link Result}, so the stream never errors. */
final class ResultObservable<T> extends Observable<Result<T>> {
    private final Observable<Response<T>> upstream;

    ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super Result<T>> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    private static class ResultObserver<R> implements Observer<Response<R>> {
        private final Observer<? super Result<R>> observer;

        ResultObserver(Observer<? super Result<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            observer.onNext(Result.success(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // If downstream's onNext throws while taking the failure item, that exception becomes
            // the terminal onError and onComplete is skipped; if onError throws too, both are
            // combined and sent to the global handler.
            try {
                observer.onNext(Result.<R>failure(throwable));
            } catch (Throwable t) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            // Reached only when the failure item was delivered, so an upstream error ends as an
            // item plus normal completion and never as onError.
            observer.onComplete();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
