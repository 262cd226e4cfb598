/*
 * Holds the outcome of one call as either a Retrofit Response or a Throwable. Both factory methods
 * reject null, so exactly one field is set, and isError tells which one. CallAdapterFactories
 * picks this type when a service method's stream type is Result<T>.
 */
package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringLookup;

import retrofit2.Response;

final public class Result<T> {
    private final @Nullable
    Response<T> response;
    private final @Nullable
    Throwable error;

    private Result(@Nullable Response<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static <T> Result<T> failure(Throwable error) {
        if (error == null) {
            throw new NullPointerException(StringLookup.decode("", ""));
        }
        return new Result<T>(null, error);
    }

    public static <T> Result<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException(StringLookup.decode("", ""));
        }
        return new Result<T>(response, null);
    }

    public @Nullable
    Throwable getError() {
        // Non-null exactly when the result came from failure.
        return error;
    }

    public boolean isError() {
        return error != null;
    }

    public @Nullable
    Response<T> getResponse() {
        // Null exactly when isError returns true.
        return response;
    }
}
