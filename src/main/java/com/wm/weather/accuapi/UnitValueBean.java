package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value with its unit, as AccuWeather sends it: {"Value": 21.1, "Unit": "C",
 * "UnitType": 17}. The value is kept as text: Gson reads the JSON number into it unchanged and the
 * database stores it as text. Unit types seen by the callers: 17 °C, 18 °F, 1 in, 3 mm, 7 km/h,
 * 9 mph, 6 km, 2 mi, 14 mb, 12 inHg.
 */
public class UnitValueBean implements Parcelable {
    @SerializedName("Value")
    private String value;
    @SerializedName("Unit")
    private String unit;
    @SerializedName("UnitType")
    private int unitType;

    public UnitValueBean() {
    }

    protected UnitValueBean(Parcel in) {
        value = in.readString();
        unit = in.readString();
        unitType = in.readInt();
    }

    public static final Creator<UnitValueBean> CREATOR = new Creator<UnitValueBean>() {
        @Override
        public UnitValueBean createFromParcel(Parcel source) {
            return new UnitValueBean(source);
        }

        @Override
        public UnitValueBean[] newArray(int size) {
            return new UnitValueBean[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /**
     * The value as a number; a missing or unreadable value gives 0.
     */
    public float floatValue() {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public String toString() {
        return "UnitValueBean{value='" + value + "', unit='" + unit + "', unitType=" + unitType + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeInt(unitType);
    }
}
