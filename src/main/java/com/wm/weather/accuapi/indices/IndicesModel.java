/*
 * Carries one index reading from a Gson-parsed response and passes it between Android components
 * through a Parcel. The Parcel constructor reads the nine fields back in the same order that
 * writeToParcel writes them, so the two methods must change together.
 */
package com.wm.weather.accuapi.indices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One daily index value (AccuWeather indices/v1): {"Name": "Running Forecast", "ID": 1,
 * "Ascending": true, "LocalDateTime": "...", "EpochDateTime": 1700000000, "Value": 7.3,
 * "Category": "Good", "CategoryValue": 3, "Text": "..."}. Text comes with details=true.
 */
public class IndicesModel implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("ID")
    private int id;
    @SerializedName("Ascending")
    private boolean ascending;
    @SerializedName("LocalDateTime")
    private String localDateTime;
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    /**
     * A float, so the Parcel uses writeFloat and readFloat for it; reading it as any other type
     * would misalign every field after it.
     */
    @SerializedName("Value")
    private float value;
    @SerializedName("Category")
    private String category;
    @SerializedName("CategoryValue")
    private int categoryValue;
    /**
     * May be null when the response has no Text; writeString and readString carry the null
     * through.
     */
    @SerializedName("Text")
    private String text;

    /**
     * Used by Gson and by callers that fill the fields through setters.
     */
    public IndicesModel() {
    }

    /**
     * Mirrors writeToParcel field by field; ascending comes back true for any non-zero byte.
     */
    protected IndicesModel(Parcel in) {
        name = in.readString();
        id = in.readInt();
        ascending = in.readByte() != 0;
        localDateTime = in.readString();
        epochDateTime = in.readLong();
        value = in.readFloat();
        category = in.readString();
        categoryValue = in.readInt();
        text = in.readString();
    }

    public static final Creator<IndicesModel> CREATOR = new Creator<IndicesModel>() {
        @Override
        public IndicesModel createFromParcel(Parcel source) {
            return new IndicesModel(source);
        }

        @Override
        public IndicesModel[] newArray(int size) {
            return new IndicesModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public float getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryValue() {
        return categoryValue;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        // One byte stands for the boolean: 1 for true, 0 for false.
        dest.writeByte(ascending ? (byte) 1 : (byte) 0);
        dest.writeString(localDateTime);
        dest.writeLong(epochDateTime);
        dest.writeFloat(value);
        dest.writeString(category);
        dest.writeInt(categoryValue);
        dest.writeString(text);
    }
}
