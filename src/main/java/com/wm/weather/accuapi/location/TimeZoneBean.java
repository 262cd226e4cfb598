/*
 * A location's time zone as the response describes it, with a zone name and a GMT offset in hours.
 * Gson fills it, Room embeds it under a prefix, and a Parcel carries it. toTimeZone turns it into
 * a java.util.TimeZone, preferring the named zone and falling back to a fixed offset.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

/**
 * A location's time zone: {"Code": "GMT", "Name": "Europe/London", "GmtOffset": 0.0,
 * "IsDaylightSaving": false, "NextOffsetChange": "2024-03-31T01:00:00Z"}.
 */
public class TimeZoneBean implements Parcelable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * The offset is in hours as a float, so half-hour and quarter-hour zones such as 5.5 or 5.75
     * fit.
     */
    @SerializedName("GmtOffset")
    private float gmtOffset;
    @SerializedName("IsDaylightSaving")
    private boolean daylightSaving;
    @SerializedName("NextOffsetChange")
    private String nextOffsetChange;

    public TimeZoneBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The daylight flag is one byte,
     * where any non-zero value means true.
     */
    protected TimeZoneBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        gmtOffset = in.readFloat();
        daylightSaving = in.readByte() != 0;
        nextOffsetChange = in.readString();
    }

    public static final Creator<TimeZoneBean> CREATOR = new Creator<TimeZoneBean>() {
        @Override
        public TimeZoneBean createFromParcel(Parcel source) {
            return new TimeZoneBean(source);
        }

        @Override
        public TimeZoneBean[] newArray(int size) {
            return new TimeZoneBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getGmtOffset() {
        return gmtOffset;
    }

    public void setGmtOffset(float gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    public boolean isIsDaylightSaving() {
        return daylightSaving;
    }

    public void setDaylightSaving(boolean daylightSaving) {
        this.daylightSaving = daylightSaving;
    }

    public String getNextOffsetChange() {
        return nextOffsetChange;
    }

    public void setNextOffsetChange(String nextOffsetChange) {
        this.nextOffsetChange = nextOffsetChange;
    }

    /**
     * The zone by its IANA name ("Europe/London"). When the name is missing or unknown to the
     * device, a fixed zone from the GMT offset in hours is used (5.5 gives GMT+05:30).
     */
    public TimeZone toTimeZone() {
        // A null or empty name skips the lookup and goes straight to the offset.
        if (name != null && !name.isEmpty()) {
            TimeZone zone = TimeZone.getTimeZone(name);
            // TimeZone.getTimeZone answers "GMT" for every id it does not know.
            if (!"GMT".equals(zone.getID()) || "GMT".equals(name)) {
                return zone;
            }
        }
        // For example, 5.5 hours gives 330 minutes, split into 5 hours and 30 minutes, which gives
        // "GMT+05:30". An offset of -3.5 gives -210, the same 3 and 30 from the absolute value,
        // and "GMT-03:30".
        int offsetMinutes = Math.round(gmtOffset * 60f);
        int hours = Math.abs(offsetMinutes) / 60;
        int minutes = Math.abs(offsetMinutes) % 60;
        // Locale.US keeps the digits ASCII, which TimeZone.getTimeZone needs in order to parse the
        // custom id.
        return TimeZone.getTimeZone(String.format(java.util.Locale.US, "GMT%s%02d:%02d",
                offsetMinutes < 0 ? "-" : "+", hours, minutes));
    }

    @Override
    public String toString() {
        return "TimeZoneBean{code='" + code + "', name='" + name + "', gmtOffset=" + gmtOffset
                + ", daylightSaving=" + daylightSaving + ", nextOffsetChange='" + nextOffsetChange + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeFloat(gmtOffset);
        dest.writeByte(daylightSaving ? (byte) 1 : (byte) 0);
        dest.writeString(nextOffsetChange);
    }
}
