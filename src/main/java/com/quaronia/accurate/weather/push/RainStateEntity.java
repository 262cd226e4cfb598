/*
 * Room row holding per-city rain tracking state; with cityKey as the primary key there is one row
 * per city.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "push_rain_state")
public class RainStateEntity {
    public long dryStart;
    public long dryEnd;
    public long observedThrough;

    @NonNull
    @PrimaryKey
    public String cityKey = "";

    @NonNull
    public String episodeId = "";
}
