/*
 * Room row for one pushed fact, keyed by push id, kind, target day and target time, with a surface
 * label and a nullable numeric value.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "push_facts", primaryKeys = {"pushId", "kind", "targetDay", "targetTime"})
public class PushFact {

    @NonNull
    public String pushId = "";

    @NonNull
    public String kind = "";

    public long targetDay;

    public long targetTime;

    @NonNull
    public String surface = "";

    public Double value;
}
