/*
 * Turns a database read and a network fetch into one stream of Resource values. The constructor
 * takes at most the first stored item, keeps it in cachedData and asks shouldFetch: false gives
 * one success, true gives loading with that item and then the network outcome, and an empty read
 * fetches without asking. A fetched item goes to saveCallResult and the database is read again, so
 * success carries the stored copy rather than the raw response.
 */
package com.quaronia.accurate.weather.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class NetworkBoundResource<T> {

    private final Observable<Resource<T>> resultStream;
    private T cachedData;

    /**
     * loadFromDb and fetchFromNetwork are both called while this constructor runs, before any
     * subclass constructor body.
     */
    @MainThread
    NetworkBoundResource() {
        // firstElement keeps only one stored item even from an endless database stream. The
        // switchIfEmpty flow is built now, before cachedData is set, so the empty-read path emits
        // loading with null data.
        resultStream = loadFromDb()
                .firstElement()
                .toObservable()
                .flatMap(this::onFetched)
                .switchIfEmpty(createResultFlow());
    }

    private Observable<Resource<T>> createResultFlow() {
        final Resource<T> initialData = Resource.loading(cachedData);
        return
                Observable.just(initialData)
                        .concatWith(fetchFromNetwork()
                                .doOnNext(this::saveCallResult)
                                .flatMap(this::reloadFromSource)
                                .onErrorReturnItem(Resource.error(null, null))
                                .defaultIfEmpty(Resource.error(null, null))
                        );
    }

    private ObservableSource<Resource<T>> reloadFromSource(Object data) throws Exception {
        return loadFromDb()
                .firstElement()
                .toObservable()
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }


    private ObservableSource<Resource<T>> onFetched(T data) throws Exception {
        this.cachedData = data;
        if (shouldFetch(cachedData))
            return createResultFlow();
        else
            return Observable.just(Resource.success(cachedData));
    }

    public Observable<Resource<T>> getResult() {
        return resultStream;
    }

    protected abstract Observable<T> fetchFromNetwork();

    @MainThread
    @NonNull
    protected abstract Observable<T> loadFromDb();

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    protected abstract boolean shouldFetch(@Nullable T data);
}
