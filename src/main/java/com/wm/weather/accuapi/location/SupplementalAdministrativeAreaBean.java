/*
 * A supplemental administrative area such as a county, which Gson reads and a Parcel carries. A
 * location takes the first one in its list for its county names. The level has no getter and is
 * only copied through the Parcel.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A lower administrative area such as a county: {"Level": 2, "LocalizedName": "King",
 * "EnglishName": "King"}.
 */
public class SupplementalAdministrativeAreaBean implements Parcelable {
    /**
     * A missing "Level" leaves 0, the int default.
     */
    @SerializedName("Level")
    private int level;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;

    public SupplementalAdministrativeAreaBean() {
    }

    /**
     * Reads the level first and then the two names, in the order writeToParcel writes them.
     */
    protected SupplementalAdministrativeAreaBean(Parcel in) {
        level = in.readInt();
        localizedName = in.readString();
        englishName = in.readString();
    }

    public static final Creator<SupplementalAdministrativeAreaBean> CREATOR = new Creator<SupplementalAdministrativeAreaBean>() {
        @Override
        public SupplementalAdministrativeAreaBean createFromParcel(Parcel source) {
            return new SupplementalAdministrativeAreaBean(source);
        }

        @Override
        public SupplementalAdministrativeAreaBean[] newArray(int size) {
            return new SupplementalAdministrativeAreaBean[size];
        }
    };

    public String getLocalizedName() {
        return localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(localizedName);
        dest.writeString(englishName);
    }
}
