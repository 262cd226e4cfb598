/*
 * Carries the pressure trend's localized text and short code, filled by Gson and written to and
 * read from a Parcel as two strings.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How the pressure is changing: {"LocalizedText": "Steady", "Code": "S"} (codes S, R, F).
 */
public class PressureTendency implements Parcelable {
    /**
     * Embedded in CurrentConditionModel under the pt_ prefix, so these field names become column
     * names there.
     */
    @SerializedName("LocalizedText")
    private String localizedText;
    @SerializedName("Code")
    private String code;

    public PressureTendency() {
    }

    /**
     * Reads localizedText then code, the order writeToParcel writes; changing only one side would
     * swap the two values.
     */
    protected PressureTendency(Parcel in) {
        localizedText = in.readString();
        code = in.readString();
    }

    public static final Creator<PressureTendency> CREATOR = new Creator<PressureTendency>() {
        @Override
        public PressureTendency createFromParcel(Parcel source) {
            return new PressureTendency(source);
        }

        @Override
        public PressureTendency[] newArray(int size) {
            return new PressureTendency[size];
        }
    };

    public String getLocalizedText() {
        return localizedText;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localizedText);
        dest.writeString(code);
    }
}
