/*
 * Room row caching one hour's UV index for a city, keyed by city, day and hour, along with its
 * fetch time.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "push_uv_hours", primaryKeys = {"cityKey", "targetDay", "targetTime"})
public class PushUvHour {

    @NonNull
    public String cityKey = "";

    public long targetDay;

    public long targetTime;

    public Integer uvIndex;

    public long fetchedAt;
}
