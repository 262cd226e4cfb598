/*
 * Stores the user's push on/off switch in private shared preferences.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaronia.accurate.weather.StringLookup;

public final class PushPreferences {
    private final SharedPreferences preferences;

    public PushPreferences(Context context) {
        preferences = context.getSharedPreferences(StringLookup.decode("",
                ""), Context.MODE_PRIVATE);
    }

    public boolean isPushEnabled() {
        // Push counts as enabled until the user turns it off.
        return preferences.getBoolean(StringLookup.decode("", ""), true);
    }

    public void setPushEnabled(boolean enabled) {
        // apply saves in the background, while reads see the new value at once.
        preferences.edit().putBoolean(StringLookup.decode("", ""), enabled).apply();
    }
}
