package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wind with its speed in both unit systems: {"Direction": {...}, "Speed": {"Metric": {...},
 * "Imperial": {...}}}. A wind gust comes in the same shape, often without a direction.
 */
public class WindBean implements Parcelable {
    @SerializedName("Direction")
    private DirectionBean direction;
    @SerializedName("Speed")
    private UnitBeans speed;

    public WindBean() {
    }

    protected WindBean(Parcel in) {
        direction = in.readParcelable(DirectionBean.class.getClassLoader());
        speed = in.readParcelable(UnitBeans.class.getClassLoader());
    }

    public static final Creator<WindBean> CREATOR = new Creator<WindBean>() {
        @Override
        public WindBean createFromParcel(Parcel source) {
            return new WindBean(source);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    public UnitBeans getSpeed() {
        return speed;
    }

    public void setSpeed(UnitBeans speed) {
        this.speed = speed;
    }

    /**
     * The metric speed rounded up to a whole km/h; without a metric value the imperial one is
     * converted. No speed gives 0.
     */
    public float getSpeedByKmh() {
        if (speed == null) {
            return 0f;
        }
        if (speed.getMetric() != null) {
            return ValueRounding.ceilValueA(speed.getMetric().floatValue());
        }
        if (speed.getImperial() != null) {
            return ValueRounding.ceilValueA(UnitConverter.mphToKmh(speed.getImperial().floatValue()));
        }
        return 0f;
    }

    public float getSpeedByMph() {
        if (speed == null) {
            return 0f;
        }
        if (speed.getImperial() != null) {
            return ValueRounding.ceilValueB(speed.getImperial().floatValue());
        }
        if (speed.getMetric() != null) {
            return ValueRounding.ceilValueB(UnitConverter.kmhToMph(speed.getMetric().floatValue()));
        }
        return 0f;
    }

    /**
     * Metres per second to one decimal, from the metric speed (or the converted imperial one).
     */
    public float getSpeedByMs() {
        if (speed == null) {
            return 0f;
        }
        float kmh;
        if (speed.getMetric() != null) {
            kmh = speed.getMetric().floatValue();
        } else if (speed.getImperial() != null) {
            kmh = UnitConverter.mphToKmh(speed.getImperial().floatValue());
        } else {
            return 0f;
        }
        return ValueRounding.roundTenthsAltTwo(UnitConverter.kmhToMps(kmh));
    }

    /**
     * The localized compass point, or the English one when no localized text came.
     */
    public String getDirectionName() {
        if (direction == null) {
            return "";
        }
        if (!AccuUtils.isEmpty(direction.getLocalized())) {
            return direction.getLocalized();
        }
        return direction.getEnglish() == null ? "" : direction.getEnglish();
    }

    @Override
    public String toString() {
        return "WindBean{direction=" + direction + ", speed=" + speed + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(direction, flags);
        dest.writeParcelable(speed, flags);
    }
}
