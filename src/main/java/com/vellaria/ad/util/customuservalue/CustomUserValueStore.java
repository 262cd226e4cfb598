/*
 * Persists behavior counts, event counts, a running float total and a user value string in a
 * private SharedPreferences file opened through AdConfig.appContext, which must be non-null before
 * any call. Each getter reads its key once and keeps the result in a static field. Each setter
 * updates that field and writes with apply(), which commits to memory at once and to disk in the
 * background. The two lists are stored as Gson JSON.
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.vellaria.ad.manager.AdConfig;
import com.quaronia.accurate.weather.StringLookup;

import java.util.List;

public class CustomUserValueStore {
    private static final String PREFS_NAME = StringLookup.decode("", "");
    private static final String KEY_BEHAVIOR_COUNTS = StringLookup.decode("", "");
    private static final String KEY_EVENT_COUNTS = StringLookup.decode("", "");
    private static final String KEY_TOTAL_VALUE = StringLookup.decode("", "");
    private static final String KEY_USER_VALUE = StringLookup.decode("", "");

    private static List<BehaviorCountBean> behaviorCache;
    /**
     * Set true only when stored non-empty JSON parses to null; the setters never change it.
     */
    private static boolean behaviorEmpty = false;
    private static List<EventCountBean> eventCache;
    private static boolean eventEmpty = false;
    private static Float cachedTotal = null;
    private static String cachedUserValue = null;

    public static List<BehaviorCountBean> getBehaviorCounts() {
        try {
            // While nothing is stored, the cache stays null and the prefs are reread on every
            // call, which then returns null.
            if (behaviorCache == null) {
                String json = getPrefs().getString(KEY_BEHAVIOR_COUNTS, "");
                if (!TextUtils.isEmpty(json)) {
                    // The anonymous TypeToken subclass keeps the generic List element type so Gson
                    // builds BehaviorCountBean objects rather than maps.
                    behaviorCache = new Gson().fromJson(json, new TypeToken<List<BehaviorCountBean>>() {
                    }.getType());
                    behaviorEmpty = (behaviorCache == null);
                }
            }
            return behaviorCache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUserValue() {
        if (cachedUserValue == null) {
            // A missing key is cached as an empty string, so the prefs are read only once.
            cachedUserValue = getPrefs().getString(KEY_USER_VALUE, "");
        }
        return cachedUserValue;
    }

    public static List<EventCountBean> getEventCounts() {
        try {
            if (eventCache == null) {
                String json = getPrefs().getString(KEY_EVENT_COUNTS, "");
                if (!TextUtils.isEmpty(json)) {
                    eventCache = new Gson().fromJson(json, new TypeToken<List<EventCountBean>>() {
                    }.getType());
                    eventEmpty = (eventCache == null);
                }
            }
            return eventCache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static float getTotalValue() {
        if (cachedTotal == null) {
            // A missing key yields 0, which is then cached.
            cachedTotal = getPrefs().getFloat(KEY_TOTAL_VALUE, 0);
        }
        return cachedTotal;
    }

    private static SharedPreferences getPrefs() {
        return AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static void setBehaviorCounts(List<BehaviorCountBean> behaviorCounts) {
        try {
            // The cache is set before serialization, so it holds the new list even if toJson
            // throws. Passing null stores the JSON text null, which a later reload parses to null
            // and marks behaviorEmpty true.
            behaviorCache = behaviorCounts;
            String json = new Gson().toJson(behaviorCounts);
            getEditor().putString(KEY_BEHAVIOR_COUNTS, json).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isBehaviorEmpty() {
        return behaviorEmpty;
    }

    public static boolean isEventEmpty() {
        return eventEmpty;
    }

    public static void setUserValue(String value) {
        getEditor().putString(KEY_USER_VALUE, value).apply();
        cachedUserValue = value;
    }

    public static void addTotalValue(float value) {
        // Read-modify-write through the cache: a stored 1.5 plus 0.25 caches and writes 1.75.
        float curr = getTotalValue();
        curr += value;
        cachedTotal = curr;
        getEditor().putFloat(KEY_TOTAL_VALUE, curr).apply();
    }

    public static void setEventCounts(List<EventCountBean> eventCounts) {
        try {
            // As in setBehaviorCounts, the cache is updated first and eventEmpty is left
            // unchanged.
            eventCache = eventCounts;
            String json = new Gson().toJson(eventCounts);
            getEditor().putString(KEY_EVENT_COUNTS, json).apply();
        }catch (Exception e) {
           e.printStackTrace();
        }
    }

}
