package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "push_cycle")
public class PushCycleEntity {
    @androidx.room.n1_2
    public int cycleType = 1;
    @NonNull
    public String cycleId = "";
    @NonNull
    public String cycleName = "";
    public long startAt;
    public long endAt;
}
