/*
 * Wraps a Gson-deserialized reply as a payload plus a status code; callers check isSuccess before
 * trusting getData.
 */
package com.quaronia.accurate.weather.model;

import com.google.gson.annotations.SerializedName;
import com.quaronia.accurate.weather.StringLookup;

public class ApiResponse<T> {
    // Serialized under the key the shipped build used
    @SerializedName("a")
    private T data;
    /**
     * Gson reads this from either "code" or "result" and writes it back as "code".
     */
    @SerializedName(value = "code", alternate = {"result"})
    private int code;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Only exactly 200 counts as success.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return StringLookup.decode("", "") + data + StringLookup.decode("", "") + code + '}';
    }
}
