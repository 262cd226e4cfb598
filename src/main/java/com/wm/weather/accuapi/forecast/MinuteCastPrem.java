package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A minute-by-minute precipitation forecast (AccuWeather forecasts/v1/minute/{minutes}): an
 * overall summary, summaries of minute ranges and one interval per step. It travels in a Parcel as
 * its own JSON.
 */
public class MinuteCastPrem implements Parcelable {
    @SerializedName("Summary")
    private SummaryBean summary;
    @SerializedName("Summaries")
    private List<SummariesBean> summaries;
    @SerializedName("Intervals")
    private List<IntervalsBean> intervals;

    public static final Creator<MinuteCastPrem> CREATOR = new Creator<MinuteCastPrem>() {
        @Override
        public MinuteCastPrem createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MinuteCastPrem.class);
        }

        @Override
        public MinuteCastPrem[] newArray(int size) {
            return new MinuteCastPrem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public List<SummariesBean> getSummaries() {
        return summaries;
    }

    public List<IntervalsBean> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<IntervalsBean> intervals) {
        this.intervals = intervals;
    }

    /**
     * {"Phrase": "Light rain ending in 20 min", "ShortPhrase": ..., "LongPhrase": ...,
     * "IconCode": 12, "Type": "RAIN", "TypeId": 1}.
     */
    public static class SummaryBean {
        @SerializedName("Phrase")
        private String phrase;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        @SerializedName("IconCode")
        private int iconCode;

        public String getPhrase() {
            return phrase;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public int getIconCode() {
            return iconCode;
        }
    }

    /**
     * A range of minutes with the same weather: {"StartMinute": 0, "EndMinute": 19, "CountMinute":
     * 20, "MinuteText": "...", "Type": "RAIN", "TypeId": 1}.
     */
    public static class SummariesBean {
        @SerializedName("EndMinute")
        private int endMinute;

        public int getEndMinute() {
            return endMinute;
        }
    }

    /**
     * One step of the forecast: {"StartDateTime": "...", "StartEpochDateTime": 1700000000,
     * "Minute": 0, "Dbz": 12.5, "ShortPhrase": "Light Rain", "PrecipitationType": "Rain",
     * "IconCode": 12, "CloudCover": 90}. Dbz is the radar reflectivity; 0 means dry.
     */
    public static class IntervalsBean {
        @SerializedName("StartDateTime")
        private String startDateTime;
        @SerializedName("StartEpochDateTime")
        private long startEpochDateTime;
        @SerializedName("Minute")
        private int minute;
        @SerializedName("Dbz")
        private double dbz;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("PrecipitationType")
        private String precipitationType;
        @SerializedName("IconCode")
        private int iconCode;

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public long getStartEpochDateTime() {
            return startEpochDateTime;
        }

        public void setStartEpochDateTime(long startEpochDateTime) {
            this.startEpochDateTime = startEpochDateTime;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public double getDbz() {
            return dbz;
        }

        public void setDbz(double dbz) {
            this.dbz = dbz;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public String getPrecipitationType() {
            return precipitationType;
        }

        public void setPrecipitationType(String precipitationType) {
            this.precipitationType = precipitationType;
        }

        public int getIconCode() {
            return iconCode;
        }
    }

    /**
     * A colour step of the minute-cast scale: {"StartDbz": 0, "EndDbz": 5, "Red": 0, "Green": 0,
     * "Blue": 0, "Hex": "#000000", "Type": "Rain"}.
     */
    public static class MinuteColor {
    }

    /**
     * The simplified colour scale: same shape as MinuteColor.
     */
    public static class MinuteColorSimple extends MinuteColor {
    }
}
