package com.quaronia.accurate.weather.databinding;

import android.util.SparseArray;

/**
 * Ids of the variables the layouts bind, as the binding classes pass them to setVariable and
 * notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;

    public static final int callback = 1;

    public static final int data = 2;

    public static final int isRefreshing = 3;

    public static final int item = 4;

    public static final int timeZone = 5;

    static final SparseArray<String> NAMES = new SparseArray<>(6);

    static {
        NAMES.put(_all, "_all");
        NAMES.put(callback, "callback");
        NAMES.put(data, "data");
        NAMES.put(isRefreshing, "isRefreshing");
        NAMES.put(item, "item");
        NAMES.put(timeZone, "timeZone");
    }
}
