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

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public List<SummariesBean> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<SummariesBean> summaries) {
        this.summaries = summaries;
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
        @SerializedName("Type")
        private String type;
        @SerializedName("TypeId")
        private int typeId;

        public String getPhrase() {
            return phrase;
        }

        public void setPhrase(String phrase) {
            this.phrase = phrase;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public void setShortPhrase(String shortPhrase) {
            this.shortPhrase = shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public void setLongPhrase(String longPhrase) {
            this.longPhrase = longPhrase;
        }

        public int getIconCode() {
            return iconCode;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * A range of minutes with the same weather: {"StartMinute": 0, "EndMinute": 19, "CountMinute":
     * 20, "MinuteText": "...", "Type": "RAIN", "TypeId": 1}.
     */
    public static class SummariesBean {
        @SerializedName("StartMinute")
        private int startMinute;
        @SerializedName("EndMinute")
        private int endMinute;
        @SerializedName("CountMinute")
        private int countMinute;
        @SerializedName("MinuteText")
        private String minuteText;
        @SerializedName("Type")
        private String type;
        @SerializedName("TypeId")
        private int typeId;

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        public int getCountMinute() {
            return countMinute;
        }

        public void setCountMinute(int countMinute) {
            this.countMinute = countMinute;
        }

        public String getMinuteText() {
            return minuteText;
        }

        public void setMinuteText(String minuteText) {
            this.minuteText = minuteText;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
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
        @SerializedName("CloudCover")
        private int cloudCover;

        public String getStartDateTime() {
            return startDateTime;
        }

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public long getStartEpochDateTime() {
            return startEpochDateTime;
        }

        public void setStartEpochDateTime(long startEpochDateTime) {
            this.startEpochDateTime = startEpochDateTime;
        }

        public int getMinute() {
            return minute;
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

        public void setShortPhrase(String shortPhrase) {
            this.shortPhrase = shortPhrase;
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

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public int getCloudCover() {
            return cloudCover;
        }

        public void setCloudCover(int cloudCover) {
            this.cloudCover = cloudCover;
        }
    }

    /**
     * A colour step of the minute-cast scale: {"StartDbz": 0, "EndDbz": 5, "Red": 0, "Green": 0,
     * "Blue": 0, "Hex": "#000000", "Type": "Rain"}.
     */
    public static class MinuteColor {
        @SerializedName("StartDbz")
        private double startDbz;
        @SerializedName("EndDbz")
        private double endDbz;
        @SerializedName("Red")
        private int red;
        @SerializedName("Green")
        private int green;
        @SerializedName("Blue")
        private int blue;
        @SerializedName("Hex")
        private String hex;
        @SerializedName("Type")
        private String type;

        public double getStartDbz() {
            return startDbz;
        }

        public double getEndDbz() {
            return endDbz;
        }

        public int getRed() {
            return red;
        }

        public int getGreen() {
            return green;
        }

        public int getBlue() {
            return blue;
        }

        public String getHex() {
            return hex;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The simplified colour scale: same shape as MinuteColor.
     */
    public static class MinuteColorSimple extends MinuteColor {
    }
}
