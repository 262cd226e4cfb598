/*
 * Wraps a value with a loading state and an optional message so one observable can report
 * progress, success and failure; the static factories fix which combinations occur.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringLookup;

/**
 * A generic class that holds a value with its loading status.
 */
public class Resource<T> {

    @NonNull
    public final ResourceStatus status;
    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Errors keep the given data, so a caller can still show older content alongside msg.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    /**
     * Success and loading results carry no message.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }


    /**
     * Two resources are equal when status, message and data all match, with two nulls counting as
     * equal; hashCode combines the same three fields so equal instances hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) {
            return false;
        }
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix, where a null message or null data contributes 0.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringLookup.decode("", "") + status + StringLookup.decode("", "") + message + "'"
                + StringLookup.decode("", "") + data + '}';
    }
}
