/*
 * Models a forecast wind whose speed arrives in a single unit, and derives km/h, mph or m/s from
 * it along with a readable direction name. Gson fills the two fields from JSON, and a Parcel
 * carries instances between components. The Parcel constructor and writeToParcel must keep the
 * same field order. The km/h and m/s getters share rawKmh, while mph is rounded from the original
 * value or from a converted one.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wind with its speed in the one unit system the request asked for (forecasts): {"Speed":
 * {"Value": 13, "Unit": "km/h", "UnitType": 7}, "Direction": {...}}. Unit type 7 is km/h, 9 is
 * mph.
 */
public class WindBean1 implements Parcelable {
    @SerializedName("Speed")
    private UnitValueBean speed;
    @SerializedName("Direction")
    private DirectionBean direction;

    public WindBean1() {
    }

    /**
     * Reads speed before direction, the order writeToParcel writes them; changing only one side
     * would load each bean into the wrong field.
     */
    protected WindBean1(Parcel in) {
        speed = in.readParcelable(UnitValueBean.class.getClassLoader());
        direction = in.readParcelable(DirectionBean.class.getClassLoader());
    }

    public static final Creator<WindBean1> CREATOR = new Creator<WindBean1>() {
        @Override
        public WindBean1 createFromParcel(Parcel source) {
            return new WindBean1(source);
        }

        @Override
        public WindBean1[] newArray(int size) {
            return new WindBean1[size];
        }
    };

    public UnitValueBean getSpeed() {
        return speed;
    }

    public void setSpeed(UnitValueBean speed) {
        this.speed = speed;
    }

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    // The speed in km/h before rounding, whichever unit it came in.
    private float rawKmh() {
        // Speed must be non-null here, which every caller checks first; any unit type other than 9
        // is taken as km/h as it stands.
        if (speed.getUnitType() == 9) {
            return UnitConverter.mphToKmh(speed.floatValue());
        }
        return speed.floatValue();
    }

    public float getSpeedByKmh() {
        if (speed == null) {
            return 0f;
        }
        return ValueRounding.ceilValueA(rawKmh());
    }

    public float getSpeedByMph() {
        if (speed == null) {
            return 0f;
        }
        if (speed.getUnitType() == 9) {
            return ValueRounding.ceilValueB(speed.floatValue());
        }
        return ValueRounding.ceilValueB(UnitConverter.kmhToMph(speed.floatValue()));
    }

    public float getSpeedByMs() {
        if (speed == null) {
            return 0f;
        }
        // An mph value goes through km/h before m/s, so it is converted twice and then rounded
        // once.
        return ValueRounding.roundTenthsAltTwo(UnitConverter.kmhToMps(rawKmh()));
    }

    public String getDirectionName() {
        if (direction == null) {
            return "";
        }
        // Falls back to English only when the localized text is empty; a missing direction or
        // English name gives an empty string, never null.
        if (!AccuUtils.isEmpty(direction.getLocalized())) {
            return direction.getLocalized();
        }
        return direction.getEnglish() == null ? "" : direction.getEnglish();
    }

    @Override
    public String toString() {
        return "WindBean1{speed=" + speed + ", direction=" + direction + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(speed, flags);
        dest.writeParcelable(direction, flags);
    }
}
