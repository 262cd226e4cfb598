/*
 * Holds a compass direction that Gson fills from JSON and that crosses a Parcel field by field.
 * The Parcel constructor reads degrees, localized and english in exactly the order writeToParcel
 * writes them. If one order changes without the other, values shift into the wrong fields.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A compass direction: {"Degrees": 225, "Localized": "SW", "English": "SW"}.
 */
public class DirectionBean implements Parcelable {
    /**
     * Degrees as an int, for example 225 for SW; 0 when the JSON omits it.
     */
    @SerializedName("Degrees")
    private int degrees;
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

    public DirectionBean() {
    }

    /**
     * Reads an int and then two strings, mirroring writeToParcel; a null string written there
     * comes back as null.
     */
    protected DirectionBean(Parcel in) {
        degrees = in.readInt();
        localized = in.readString();
        english = in.readString();
    }

    public static final Creator<DirectionBean> CREATOR = new Creator<DirectionBean>() {
        @Override
        public DirectionBean createFromParcel(Parcel source) {
            return new DirectionBean(source);
        }

        @Override
        public DirectionBean[] newArray(int size) {
            return new DirectionBean[size];
        }
    };

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public String getLocalized() {
        return localized;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    @Override
    public String toString() {
        return "DirectionBean{degrees=" + degrees + ", localized='" + localized + "', english='" + english + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: degrees, then localized, then english.
        dest.writeInt(degrees);
        dest.writeString(localized);
        dest.writeString(english);
    }
}
