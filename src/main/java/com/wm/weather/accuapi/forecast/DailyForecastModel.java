/*
 * Holds one daily forecast answer both as a Room row and as a Parcelable, keyed on the four values
 * that made the request. Gson fills dailyForecasts and headline from the response, while
 * locationKey, details, num and language have no SerializedName and are filled through the
 * setters. Room builds rows through the no-argument constructor and stores the day list through
 * the DailyForecastJson converter. writeToParcel and the Parcel constructor pass the same list as
 * one string from DailyForecastJson.toJson2 and fromJson2, so both methods must keep writing and
 * reading the fields in the same order.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.DailyForecastJson;

import java.util.List;

/**
 * A daily forecast answer (AccuWeather forecasts/v1/daily): the headline and one entry per day,
 * stored per location key, details flag, day count and language. The day list is kept as one JSON
 * column (DailyForecastJson) and travels in a Parcel the same way.
 */
@Entity(tableName = DailyForecastModel.DAILY_TABLE,
        primaryKeys = {"locationKey", "details", "num", "language"})
public class DailyForecastModel implements Parcelable {
    @Ignore
    public static final transient String DAILY_TABLE = "DailyTable";

    // Part of the composite primary key; Room refuses nullable object key columns, which is why
    // locationKey and language carry NonNull.
    @NonNull
    private String locationKey;
    // A key column, so answers fetched with and without details are kept as separate rows for the
    // same location and day count.
    private boolean details;
    // Another key column, so rows for the same location with different day counts live side by
    // side.
    private int num;
    @NonNull
    private String language;
    // May be null; toString then reports 0 days and the Parcel carries a null string in its place.
    @SerializedName("DailyForecasts")
    @TypeConverters(DailyForecastJson.class)
    public List<DailyForecastBean> dailyForecasts;
    // Flattened into this table's columns with a headline_ prefix, for example headline_severity.
    @SerializedName("Headline")
    @Embedded(prefix = "headline_")
    public Headline headline;

    // Used by Room and by Gson; the key fields start as null, false, 0 and null.
    public DailyForecastModel() {
    }

    // Room skips this constructor, and it leaves all four key fields unset, so callers set them
    // before the model is inserted.
    @Ignore
    public DailyForecastModel(Headline headline, List<DailyForecastBean> dailyForecasts) {
        this.headline = headline;
        this.dailyForecasts = dailyForecasts;
    }

    // Reads fields in exactly the order writeToParcel writes them; changing one side without the
    // other shifts every later read.
    protected DailyForecastModel(Parcel in) {
        locationKey = in.readString();
        details = in.readByte() != 0;
        num = in.readInt();
        language = in.readString();
        String forecastsJson = in.readString();
        // A null list was written as a null string, so null is read back and never passed to
        // fromJson2.
        dailyForecasts = forecastsJson == null ? null : DailyForecastJson.fromJson2(forecastsJson);
        // Headline's class loader lets the nested Parcelable be found; a null headline written by
        // writeParcelable comes back as null.
        headline = in.readParcelable(Headline.class.getClassLoader());
    }

    public static final Creator<DailyForecastModel> CREATOR = new Creator<DailyForecastModel>() {
        @Override
        public DailyForecastModel createFromParcel(Parcel source) {
            return new DailyForecastModel(source);
        }

        @Override
        public DailyForecastModel[] newArray(int size) {
            return new DailyForecastModel[size];
        }
    };

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        // The day count is 0 both for a null list and for an empty one; a three-day list prints
        // days=3.
        return "DailyForecastModel{locationKey='" + locationKey + "', details=" + details + ", num="
                + num + ", language='" + language + "', days="
                + (dailyForecasts == null ? 0 : dailyForecasts.size()) + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationKey);
        // The boolean goes as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(details ? (byte) 1 : (byte) 0);
        dest.writeInt(num);
        dest.writeString(language);
        // The list travels as the JSON text that fromJson2 turns back into beans.
        dest.writeString(dailyForecasts == null ? null : DailyForecastJson.toJson2(dailyForecasts));
        dest.writeParcelable(headline, flags);
    }

    /**
     * The forecast's headline: {"EffectiveDate": "...", "EffectiveEpochDate": 1700000000,
     * "Severity": 4, "Text": "...", "Category": "rain", "EndDate": "...", "EndEpochDate": ...}.
     */
    public static class Headline implements Parcelable {
        @SerializedName("EffectiveDate")
        private String effectiveDate;
        @SerializedName("EffectiveEpochDate")
        private long effectiveEpochDate;
        @SerializedName("Severity")
        private int severity;
        @SerializedName("Text")
        private String text;
        @SerializedName("Category")
        private String category;
        @SerializedName("EndDate")
        private String endDate;
        @SerializedName("EndEpochDate")
        private long endEpochDate;

        public Headline() {
        }

        /**
         * Same field order as Headline.writeToParcel; both epoch values are longs and must be read
         * with readLong, or every field after them misaligns.
         */
        protected Headline(Parcel in) {
            effectiveDate = in.readString();
            effectiveEpochDate = in.readLong();
            severity = in.readInt();
            text = in.readString();
            category = in.readString();
            endDate = in.readString();
            endEpochDate = in.readLong();
        }

        public static final Creator<Headline> CREATOR = new Creator<Headline>() {
            @Override
            public Headline createFromParcel(Parcel source) {
                return new Headline(source);
            }

            @Override
            public Headline[] newArray(int size) {
                return new Headline[size];
            }
        };

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public long getEffectiveEpochDate() {
            return effectiveEpochDate;
        }

        public void setEffectiveEpochDate(long effectiveEpochDate) {
            this.effectiveEpochDate = effectiveEpochDate;
        }

        public int getSeverity() {
            return severity;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public long getEndEpochDate() {
            return endEpochDate;
        }

        public void setEndEpochDate(long endEpochDate) {
            this.endEpochDate = endEpochDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(effectiveDate);
            dest.writeLong(effectiveEpochDate);
            dest.writeInt(severity);
            dest.writeString(text);
            dest.writeString(category);
            dest.writeString(endDate);
            dest.writeLong(endEpochDate);
        }
    }
}
