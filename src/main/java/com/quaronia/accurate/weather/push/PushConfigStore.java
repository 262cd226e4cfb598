/*
 * Keeps the current push rules in memory, seeded at construction from a JSON string in
 * SharedPreferences and replaced by save. New JSON is persisted and adopted only after it parses,
 * so a bad payload leaves the previous rules in place. Readers get the latest rules through a
 * volatile field without locking.
 */
package com.quaronia.accurate.weather.push;

import android.content.SharedPreferences;

import com.quaronia.accurate.weather.StringLookup;

public final class PushConfigStore {
    private static final String PREFS_KEY = StringLookup.decode("",
            "");

    private final SharedPreferences preferences;
    /**
     * Starts at PushRules.defaults() and stays there if nothing is stored or the stored text fails
     * to parse.
     */
    private volatile PushRules config = PushRules.defaults();

    public PushConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
        String stored = preferences.getString(StringLookup.decode("",""), "");
        if (stored != null && !stored.isEmpty()) {
            try {
                config = PushJsonParser.parse(stored);
            } catch (RuntimeException ignored) {
                // Keep compiled fallback.
            }
        }
    }

    public synchronized boolean save(String json) {
        if (json == null || json.trim().isEmpty()) return false;
        try {
            PushRules next = PushJsonParser.parse(json);
            // Parsing runs before the write, so a parse exception skips both persisting and
            // swapping. apply() writes asynchronously.
            preferences.edit().putString(PREFS_KEY, json).apply();
            config = next;
            return true;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    public PushRules getConfig() {
        return config;
    }
}
