/*
 * Gives a LiveData that nothing here ever sets, handed out as any element type through an
 * unchecked raw cast.
 */
package com.quaronia.accurate.weather.util;

import androidx.lifecycle.LiveData;

public class EmptyLiveData extends LiveData {
    private EmptyLiveData() {
        // Empty private constructor
    }

    public static <T> LiveData<T> empty() {
        //noinspection unchecked
        return new EmptyLiveData();
    }
}
