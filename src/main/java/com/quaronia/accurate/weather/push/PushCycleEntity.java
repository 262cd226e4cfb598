/*
 * Room entity for the push_cycle table holding a cycle id, name, and start and end times. The
 * primary key defaults to 1, so entities created without changing it share one row.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "push_cycle")
public class PushCycleEntity {
    @androidx.room.PrimaryKey
    public int id = 1;
    @NonNull
    public String cycleId = "";
    @NonNull
    public String cycleName = "";
    public long startAt;
    public long endsAt;
}
