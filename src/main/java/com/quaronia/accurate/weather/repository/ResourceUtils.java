/*
 * Wraps each item of a stream as success and turns any error into one final error(null, null)
 * item.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;

public class ResourceUtils {
    static <T> Observable<Resource<T>> toResource(Observable<T> observable) {
        return observable
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }
}
