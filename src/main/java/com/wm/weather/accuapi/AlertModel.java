/*
 * Models one weather alert that Gson fills from the alerts JSON, with TextBean for texts in two
 * languages and AreaBean for each covered area. descriptionString picks a title with fallbacks,
 * and getAeraBean gives the first area. In a Parcel, writeToParcel and CREATOR must stay paired:
 * one writes a single Gson string of the whole object, and the other parses that string back.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A weather alert (AccuWeather alerts/v1): {"CountryCode": "US", "AlertID": 12345,
 * "Description": {"Localized": ..., "English": ...}, "Category": "FLOOD", "Priority": 34,
 * "Level": "Moderate", "AlarmLevel": "Orange", "Source": "...", "Area": [{...}]}. Times are epoch
 * seconds. It travels in a Parcel as its own JSON, so nested parts need no Parcel code.
 */
public class AlertModel implements Parcelable {
    @SerializedName("CountryCode")
    private String countryCode;
    /**
     * Read as an int; 0 when the JSON omits AlertID.
     */
    @SerializedName("AlertID")
    private int alertID;
    /**
     * Null when the JSON has no Description; descriptionString handles that case.
     */
    @SerializedName("Description")
    private TextBean description;
    @SerializedName("Category")
    private String category;
    @SerializedName("Priority")
    private int priority;
    @SerializedName("AlarmLevel")
    private String alarmLevel;
    @SerializedName("Source")
    private String source;
    /**
     * Null or empty when no area is listed; getAeraBean returns null in both cases.
     */
    @SerializedName("Area")
    private List<AreaBean> areas;

    /**
     * Gson can use this no-argument constructor to create the object before it fills the fields.
     */
    public AlertModel() {
    }

    public static final Creator<AlertModel> CREATOR = new Creator<AlertModel>() {
        @Override
        public AlertModel createFromParcel(Parcel source) {
            // The Parcel must hold, at this position, the JSON string that writeToParcel wrote.
            return new Gson().fromJson(source.readString(), AlertModel.class);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };

    /**
     * The alert's title: the localized description, else the English one, else "".
     */
    public String descriptionString() {
        // With no Description at all, the title is empty text rather than null.
        if (description == null) {
            return "";
        }
        // A localized text that is null or "" counts as missing. For example, Localized "" with
        // English "Flood Watch" returns "Flood Watch".
        if (!AccuUtils.isEmpty(description.getLocalized())) {
            return description.getLocalized();
        }
        // English is returned even when it is empty; only null turns into "".
        return description.getEnglish() == null ? "" : description.getEnglish();
    }

    /**
     * The first area the alert covers, or null when it lists none.
     */
    public AreaBean getAeraBean() {
        // For example, areas [A, B] gives A; a null or empty list gives null, so callers must
        // check the result.
        if (areas == null || areas.isEmpty()) {
            return null;
        }
        return areas.get(0);
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getAlertID() {
        return alertID;
    }

    public void setAlertID(int alertID) {
        this.alertID = alertID;
    }

    public void setDescription(TextBean description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPriority() {
        return priority;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes every field with a fresh Gson, including the nested description and areas.
        // priority and alarmLevel have no setters but still travel.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * A text in the user's language and in English: {"Localized": ..., "English": ...}.
     */
    public static class TextBean {
        @SerializedName("Localized")
        private String localized;
        @SerializedName("English")
        private String english;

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
    }

    /**
     * One area of the alert: {"Name": ..., "StartTime": ..., "EpochStartTime": ..., "EndTime":
     * ..., "EpochEndTime": ..., "LastAction": {...}, "Text": "full text", "LanguageCode": "en",
     * "Summary": "..."}.
     */
    public static class AreaBean {
        @SerializedName("Name")
        private String name;
        @SerializedName("EpochStartTime")
        private long epochStartTime;
        @SerializedName("EpochEndTime")
        private long epochEndTime;
        /**
         * Uses the same Localized/English shape as the alert description.
         */
        @SerializedName("LastAction")
        private TextBean lastAction;
        /**
         * The JSON key Text holds the full alert text, which getDetail exposes.
         */
        @SerializedName("Text")
        private String detail;
        @SerializedName("Summary")
        private String summary;

        public void setName(String name) {
            this.name = name;
        }

        public long getEpochStartTime() {
            return epochStartTime;
        }

        public void setEpochStartTime(long epochStartTime) {
            this.epochStartTime = epochStartTime;
        }

        public long getEpochEndTime() {
            return epochEndTime;
        }

        public void setEpochEndTime(long epochEndTime) {
            this.epochEndTime = epochEndTime;
        }

        public TextBean getLastAction() {
            return lastAction;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getSummary() {
            return summary;
        }
    }
}
