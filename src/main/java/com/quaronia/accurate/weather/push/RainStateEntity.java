package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "push_rain_state")
public class RainStateEntity {
    public long updatedAt;
    public long createdAt;
    public long expiresAt;

    @NonNull
    @PrimaryKey
    public String stateKey = "";

    @NonNull
    public String stateValue = "";
}
