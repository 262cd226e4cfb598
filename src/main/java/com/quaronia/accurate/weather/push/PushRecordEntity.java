/*
 * Room row for one push, keyed by pushId and holding its reservation, confirmation and click
 * times; cycleId and eventKey are indexed for lookups.
 */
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
    // These timestamps stay 0 until they are set.
    public long reservedAt;
    public long confirmedAt;
    public long clickedAt;

    // Non-null strings start empty so a row can be inserted before every field is filled.
    @NonNull
    @PrimaryKey
    public String pushId = "";

    @NonNull
    public String scene = "";

    @NonNull
    public String cycleId = "";

    @NonNull
    public String eventKey = "";

    @NonNull
    public String cityKey = "";

    @NonNull
    public String source = "";

    @NonNull
    public String surface = "";

    @NonNull
    public String status = StringLookup.decode("", "");
}
