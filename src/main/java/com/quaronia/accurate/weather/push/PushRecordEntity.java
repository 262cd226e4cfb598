package com.quaronia.accurate.weather.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.quaronia.accurate.weather.StringLookup;

@Entity(
        tableName = "push_records",
        indices = {
                @Index("cycleId"),
                @Index("eventKey")
        }
)
public class PushRecordEntity {
    public long cycleIndex;
    public long sentAt;
    public long createdAt;

    @NonNull
    @PrimaryKey
    public String id = "";

    @NonNull
    public String type = "";

    @NonNull
    public String cycleId = "";

    @NonNull
    public String eventKey = "";

    @NonNull
    public String title = "";

    @NonNull
    public String body = "";

    @NonNull
    public String channel = "";

    @NonNull
    public String extra = StringLookup.decode("", "");
}
