package com.quaronia.accurate.weather.util;

import java.util.List;

import io.reactivex.functions.Predicate;

/** Stream filters for list results. */
public final class CollectionPredicates {

    private CollectionPredicates() {
    }

    /** Lets a list through only when it holds something. */
    public static <T> Predicate<List<T>> notEmpty() {
        return list -> list != null && !list.isEmpty();
    }
}
