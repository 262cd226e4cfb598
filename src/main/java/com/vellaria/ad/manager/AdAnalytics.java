/*
 * Sends ad lifecycle and revenue events to Firebase Analytics and to several tracker singletons,
 * and turns paid-ad revenue into threshold-based conversion events. The per-ad log methods build a
 * Bundle, and for some trackers a Map, from the ad format, name, unit id, placement and the
 * mediation network found by getNetworkName. The logging and revenue methods catch their own
 * exceptions, so a failed log does not reach the ad callback that called it. Revenue from
 * logPaidEvent or logRevenue feeds running totals kept in one SharedPreferences file, cached in a
 * static field: a daily level ladder, 0.01 batches, repeating per-event totals and windows
 * measured from install time. The static thresholds and config lists are read on every paid event,
 * so their contents at that moment decide which conversions can fire.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.quaronia.accurate.weather.StringLookup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdAnalytics {
    /**
     * Tag for the debug lines written by the per-ad log methods; the threshold checks pass their
     * own tag instead.
     */
    private static final String tag = StringLookup.decode("", "");
    /**
     * Preference key for today's running revenue, which checkLevelThresholds compares against the
     * thresholds array.
     */
    private static final String pendingRevenueKey = StringLookup.decode("", "");
    /**
     * Preference key for the batch that checkTotalRevenue reports and clears once it reaches 0.01.
     */
    private static final String pendingTotalKey = StringLookup.decode("", "");
    /**
     * Preference key for the last formatted date seen by isNewDay; an empty value counts as a new
     * day.
     */
    private static final String lastDateKey = StringLookup.decode("", "");
    /**
     * Preference key for the highest threshold index already reported today, or -1 when none has
     * been reported.
     */
    private static final String levelIndexKey = StringLookup.decode("", "");
    /**
     * Preference key for the batch fed by logRevenue through accumulateRevenue, kept apart from
     * the logPaidEvent batch.
     */
    private static final String accumulatedKey = StringLookup.decode("", "");
    /**
     * Preference key for the install time in epoch milliseconds; 0 means it has not been recorded.
     */
    private static final String installTimeKey = StringLookup.decode("", "");
    /**
     * Used only for the debug backdating; the window checks below multiply by the same value
     * written as a literal.
     */
    private static final long hourMillis = 3600000L;
    /**
     * Read only by recordInstallTime, so changing it has no effect once the install time is
     * stored.
     */
    private static boolean debugEnabled = false;
    /**
     * Filled on the first getPrefs call and reused from then on, so every method reads and writes
     * the same file.
     */
    private static SharedPreferences prefs;
    /**
     * Receives the raw revenue map from logAdRevenue; while it is null that callback is skipped.
     */
    public static NoOpAdEventListener listener;
    /**
     * Daily revenue levels in currency units, indexed 0 to 4. While still all zero, nothing fires,
     * because a stored total of 0 or more is never below 0.
     */
    public static double[] thresholds = new double[5];
    /**
     * Per-event totals checked on every paid event; entries marked single-event are skipped by the
     * repeating loop.
     */
    public static ArrayList<AdrConfigBean> eventConfigs = null;
    /**
     * The first entry's time limit sets the window for the whole list, and its event name keys the
     * list's shared total.
     */
    public static ArrayList<AdrConfigBean> primaryTimedConfigs = null;
    /**
     * Works like primaryTimedConfigs, with its own window, total and level keys.
     */
    public static ArrayList<AdrConfigBean> secondaryTimedConfigs = null;

    /**
     * Writes only while the stored value is 0, so the first call fixes the install time and later
     * calls never move it.
     */
    public static void recordInstallTime(Context context) {
        if (getInstallTime(context) == 0L) {
            // in debug mode the install time is backdated by one hour
            if (debugEnabled) {
                getPrefs(context).edit().putLong(installTimeKey, System.currentTimeMillis() - hourMillis).apply();
            } else {
                getPrefs(context).edit().putLong(installTimeKey, System.currentTimeMillis()).apply();
            }

        }
    }

    /**
     * Returns 0 until recordInstallTime has run, which the timed windows and the hour check treat
     * as unrecorded.
     */
    public static long getInstallTime(Context context) {
        return getPrefs(context).getLong(installTimeKey, 0L);
    }

    /**
     * Takes effect only for a later recordInstallTime call that still finds no stored install
     * time.
     */
    public static void setDebugMode(boolean isDebug) {
        debugEnabled = isDebug;
    }

    public static boolean isDebugMode() {
        return debugEnabled;
    }

    public static void setListener(NoOpAdEventListener newListener) {
        listener = newListener;
    }

    /**
     * Maps the mediation adapter class name to a provider label by substring tests. The first
     * branch that matches wins, so a class name containing two tested substrings gets the earlier
     * label. A null ResponseInfo or an empty class name returns the default label from the first
     * assignment.
     */
    public static String getNetworkName(ResponseInfo responseInfo) {
        String provider = StringLookup.decode("", "");
        if (responseInfo != null) {
            String className = responseInfo.getMediationAdapterClassName();
            if (!TextUtils.isEmpty(className)) {
                if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                } else if (className.contains(StringLookup.decode("", ""))) {
                    provider = StringLookup.decode("", "");
                }
                else {
                    // Unrecognised adapters are reported by their full class name rather than by
                    // the default label.
                    provider = className;
                }
            }
        }

        return provider;
    }

    /**
     * Treats the varargs as alternating key and value. It takes length/2 pairs, so a trailing key
     * without a value is dropped: ("a","1","b") logs only a=1. A null value is stored as the text
     * "null" by String.valueOf, and long values are split by putChunkedString.
     */
    public static void logEventKeyValues(String eventName, String... keyValues) {
        try {
            Bundle bundle = new Bundle();

            for(int i = 0; i < keyValues.length / 2; ++i) {
                String pKey = keyValues[0 + i * 2];
                if (keyValues.length > 1 + i * 2) {
                    putChunkedString(bundle, pKey, String.valueOf(keyValues[1 + i * 2]));
                }
            }

            // Relies on AdConfig.appContext having been set; any exception here is printed and the
            // event is lost.
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Chunks each pair's value like logEventKeyValues. A null pair or any other failure is
     * swallowed without a stack trace, so nothing is logged for that call.
     */
    @SafeVarargs
    public static void logEventPairs(String eventName, Pair<String, String>... params) {
        try {
            Bundle bundle = new Bundle();

            for (Pair<String, String> param : params) {
                putChunkedString(bundle, param.first, param.second);
            }

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
        }

    }

    /**
     * Values of up to 100 characters, including null, are stored unchanged. Longer ones go in as
     * chunks: the first under the key, the rest under the key with the chunk index appended. A
     * 250-character value becomes key (100), key1 (100) and key2 (50).
     */
    private static void putChunkedString(Bundle bundle, String key, String value) {
        if (value != null && value.length() > 100) {
            ArrayList<String> strings = splitString(value);

            for(int i = 0; i < strings.size(); ++i) {
                if (i == 0) {
                    bundle.putString(key, strings.get(i));
                } else {
                    bundle.putString(key + i, strings.get(i));
                }
            }
        } else {
            bundle.putString(key, value);
        }

    }

    /**
     * Cuts off 100-character chunks while more than 100 characters remain, then adds any non-empty
     * rest. A 200-character string gives two chunks, with no empty third element. After 100 chunks
     * the loop stops and the remainder is added whole, even if it is still longer than 100.
     */
    private static ArrayList<String> splitString(String str) {
        ArrayList<String> strings = new ArrayList<>();

        try {
            int i = 0;

            // The bound called chunkSize limits the number of iterations to 100; the chunk length
            // is the separate literal 100.
            for(int chunkSize = 100; str.length() > 100 && i < chunkSize; ++i) {
                String chunk = str.substring(0, 100);
                strings.add(chunk);
                str = str.substring(100);
            }

            if (!TextUtils.isEmpty(str)) {
                strings.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Constant names resolved through StringLookup when the nested class is first loaded;
     * AdAnalytics itself reads none of them.
     */
    public static class EventKeys {
        public static final String key01 = StringLookup.decode("", "");
        public static final String key02 = StringLookup.decode("", "");
        public static final String key03 = StringLookup.decode("", "");
        public static final String key04 = StringLookup.decode("", "");
        public static final String key05 = StringLookup.decode("", "");
        public static final String key06 = StringLookup.decode("", "");
        public static final String key07 = StringLookup.decode("", "");
        public static final String key08 = StringLookup.decode("", "");
        public static final String key09 = StringLookup.decode("", "");
        public static final String key10 = StringLookup.decode("", "");
        public static final String key11 = StringLookup.decode("", "");
        public static final String key12 = StringLookup.decode("", "");
        public static final String key13 = StringLookup.decode("", "");
        public static final String key14 = StringLookup.decode("", "");
        public static final String key15 = StringLookup.decode("", "");
        public static final String key16 = StringLookup.decode("", "");
        public static final String key17 = StringLookup.decode("", "");
        public static final String key18 = StringLookup.decode("", "");
        public static final String key19 = StringLookup.decode("", "");
        public static final String key20 = StringLookup.decode("", "");
        public static final String key21 = StringLookup.decode("", "");
        public static final String key22 = StringLookup.decode("", "");
        public static final String key23 = StringLookup.decode("", "");
        public static final String key24 = StringLookup.decode("", "");
    }

    /**
     * Constant names resolved when the nested class is first loaded; no method of AdAnalytics
     * reads them.
     */
    public static class ConfigKeys {
        public static final String key01 = StringLookup.decode("", "");
        public static final String key02 = StringLookup.decode("", "");
        public static final String key03 = StringLookup.decode("", "");
        public static final String key04 = StringLookup.decode("", "");
        public static final String key05 = StringLookup.decode("", "");
        public static final String key06 = StringLookup.decode("", "");
    }

    /**
     * A null bundle is ignored without logging anything, unlike the other overloads, which always
     * send an event.
     */
    public static void logEvent(String eventName, Bundle bundle) {
        if (bundle != null) {
            try {
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the event with an empty bundle, so it carries only the event name.
     */
    public static void logEvent(String eventName) {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the value as given, without the 100-character chunking that logEventKeyValues
     * applies.
     */
    public static void logEvent(String eventName, String key, String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If key1 equals key2, the second value replaces the first in the bundle.
     */
    public static void logEvent(String eventName, String key1, String value1, String key2, String value2) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key1, value1);
            bundle.putString(key2, value2);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a failed ad with the flag set to false, the counterpart of the true flag in
     * logAdSuccess. A null orientation is sent as an empty string, while detail is passed as
     * given.
     */
    public static void logAdFailure(String orientation, String detail) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringLookup.decode("", ""), false);
            bundle.putString(StringLookup.decode("", ""), detail);
            bundle.putString(StringLookup.decode("", ""), orientation == null ? "" : orientation);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Has no ResponseInfo, so unlike the other per-ad events it carries no network name.
     */
    public static void logAdParams(String adFormat, String adName, String adUnitId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called only from logAdClick, and only for formats outside the two excluded there.
     */
    private static void logAdSuccess(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringLookup.decode("", ""), true);
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same five parameters as logAdShown, logAdRequest and logAdClick; the four differ
     * only in event name and debug prefix.
     */
    public static void logAdLoaded(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same parameter set as logAdLoaded, with placement defaulting to an empty string.
     */
    public static void logAdShown(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same parameter set as logAdLoaded; a request with a null ResponseInfo still reports
     * the default provider label.
     */
    public static void logAdRequest(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes the elapsed time as a long and sends no placement; the fixed int is added to every
     * latency event.
     */
    public static void logAdLatency(ResponseInfo info, String adFormat, String adName, String adUnitId, long time) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putInt(StringLookup.decode("", ""), -10000);
            bundle.putLong(StringLookup.decode("", ""), time);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs at most once per enabled period. It returns at once unless AdPrefs reports enabled, and
     * disables it before logging, so a later call is dropped until AdPrefs is enabled again. This
     * includes the call that logAdClick always makes.
     */
    public static void logAdImpression(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            if (!AdPrefs.isEnabled()) {
                return;
            }

            // Disabling before building the event keeps the gate closed even if logging below
            // throws.
            AdPrefs.disable();
            Bundle bundle = new Bundle();
            String name = getNetworkName(info);
            bundle.putString(StringLookup.decode("", ""), name);
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
            // Mirrors the Firebase parameters in a map for the tracker's start event, with
            // placement again defaulted to an empty string.
            Map<String, Object> params = new HashMap<>();
            params.put(StringLookup.decode("", ""), getNetworkName(info));
            params.put(StringLookup.decode("", ""), adFormat);
            params.put(StringLookup.decode("", ""), adName);
            params.put(StringLookup.decode("", ""), adUnitId);
            params.put(StringLookup.decode("", ""), placement == null ? "" : placement);
            AppsFlyerTracker.getInstance().logStartEvent(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the click, then a success event for most formats, then tries an impression that the
     * AdPrefs gate may drop.
     */
    public static void logAdClick(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);

            // The two formats compared here get the click and impression but no success event.
            if (!StringLookup.decode("", "").equals(adFormat) && !StringLookup.decode("", "").equals(adFormat)) {
                logAdSuccess(info, adFormat, adName, adUnitId, placement);
            }

            // Runs after the click is logged, so a click can produce the impression event if none
            // was logged while the gate was open.
            logAdImpression(info, adFormat, adName, adUnitId, placement);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logPlaceholder(String adFormat, String adName, String adUnitId, String placement) {
    }

    /**
     * Has no ResponseInfo, so the network parameter is sent as an empty string next to the error
     * code.
     */
    public static void logAdEventInt(String adFormat, String adName, String adUnitId, String placement, int errorCode) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), "");
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            bundle.putInt(StringLookup.decode("", ""), errorCode);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like logAdEventInt but without placement, adding the elapsed milliseconds as a long.
     */
    public static void logTimedEvent(String adFormat, String adName, String adUnitId, int errorCode, long latencyMillis) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), "");
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putInt(StringLookup.decode("", ""), errorCode);
            bundle.putLong(StringLookup.decode("", ""), latencyMillis);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null rewardItem throws inside the try after the bundle is partly built, so no reward event
     * is sent for that call.
     */
    public static void logRewardEarned(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement, RewardItem rewardItem) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringLookup.decode("", ""), getNetworkName(info));
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            bundle.putDouble(StringLookup.decode("", ""), rewardItem.getAmount());
            bundle.putString(StringLookup.decode("", ""), rewardItem.getType());
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one revenue sample to Firebase, the revenue logger, the tracker, the user-value
     * tracker and the listener, in that order. An exception at any step stops the steps after it,
     * because they share one try. A null adValue therefore sends nothing.
     */
    public static void logAdRevenue(ResponseInfo info, String adFormat, String adName, String adUnitId, String placement, AdValue adValue) {
        try {
            Bundle bundle = new Bundle();
            String name = getNetworkName(info);
            bundle.putString(StringLookup.decode("", ""), name);
            bundle.putString(StringLookup.decode("", ""), adFormat);
            bundle.putString(StringLookup.decode("", ""), adName);
            bundle.putString(StringLookup.decode("", ""), adUnitId);
            String sourceName = "";
            bundle.putString(StringLookup.decode("", ""), placement == null ? "" : placement);
            // Converts micros to currency units: 1,250,000 micros becomes 1.25.
            double value = adValue.getValueMicros() / 1000000.0;
            bundle.putDouble(StringLookup.decode("", ""), value);
            bundle.putString(StringLookup.decode("", ""), adValue.getCurrencyCode());
            bundle.putString(StringLookup.decode("", ""), String.valueOf(adValue.getPrecisionType()));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            // Receives the raw AdValue and format rather than the converted amount.
            FacebookRevenueLogger.getInstance().logAdRevenue(adValue, adFormat);
            Map<String, Object> params = new HashMap<>();
            params.put(StringLookup.decode("", ""), name);
            params.put(StringLookup.decode("", ""), adUnitId);
            params.put(StringLookup.decode("", ""), adFormat);
            params.put(StringLookup.decode("", ""), adName);
            params.put(StringLookup.decode("", ""), adValue.getCurrencyCode());
            // The tracker gets the converted amount, computed again from the micros.
            params.put(StringLookup.decode("", ""), adValue.getValueMicros() / 1000000.0);
            AppsFlyerTracker.getInstance().logClickEvent(params);
            AppLog.logDebugTagged(tag, StringLookup.decode("", "") + bundle);
            // Every step for the user-value tracker is skipped while it reports disabled.
            if (UserValueTracker.isEnabled()) {
                UserValueTracker.recordAdRevenue(value, adValue.getCurrencyCode());
                UserValueTracker.trackEvent(StringLookup.decode("", ""), value, adValue.getCurrencyCode(), StringLookup.decode("", ""));
                // ObjectsCompat.equals allows a null unit id or a null configured id without
                // throwing; a match sends one extra event.
                if (ObjectsCompat.equals(adUnitId, AdConfig.hiKey) || ObjectsCompat.equals(adUnitId, AdConfig.trackingKey)) {
                    UserValueTracker.trackEvent(StringLookup.decode("", ""), value, adValue.getCurrencyCode(), StringLookup.decode("", ""));
                }

                // A format without a paired name gives an empty result, and no per-format event is
                // sent.
                String symbol = UserValueTracker.getPairedName(adFormat);
                if (!TextUtils.isEmpty(symbol)) {
                    UserValueTracker.trackEvent(StringLookup.decode("", ""), value, adValue.getCurrencyCode(), symbol);
                }
            }

            // Unlike the bundle, this map carries the raw micros as a long and the placement as
            // given, possibly null.
            if (listener != null) {
                Map<String, Object> dataBundle = new HashMap<>();
                dataBundle.put(StringLookup.decode("", ""), name);
                if (info != null) {
                    AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        // The source name stays an empty string when there is no ResponseInfo or
                        // no loaded adapter.
                        sourceName = loadedAdapterResponseInfo.getAdSourceName();
                    }
                }
                dataBundle.put(StringLookup.decode("", ""), sourceName);
                dataBundle.put(StringLookup.decode("", ""), adUnitId);
                dataBundle.put(StringLookup.decode("", ""), adFormat);
                dataBundle.put(StringLookup.decode("", ""), adValue.getValueMicros());
                dataBundle.put(StringLookup.decode("", ""), String.valueOf(adValue.getPrecisionType()));
                dataBundle.put(StringLookup.decode("", ""), adValue.getCurrencyCode());
                dataBundle.put(StringLookup.decode("", ""), placement);
                listener.onEvent(dataBundle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the AdValue when one is given and ignores amount. Otherwise it uses amount, and returns
     * early only when both are missing: (null, 0.5) adds 0.5, and an AdValue of 3,000 micros with
     * amount 9.0 adds 0.003.
     */
    public static void logRevenue(AdValue adValue, double amount) {
        if (adValue == null && amount <= 0.0) {
            return;
        }
        try {
            double revenue = adValue != null ? adValue.getValueMicros() / 1000000.0 : amount;
            AppLog.logDebug(StringLookup.decode("", "") + revenue + StringLookup.decode("", "") + (adValue != null));
            accumulateRevenue(AdConfig.appContext, revenue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the revenue to a float batch and reports it once it reaches 0.01, then clears the
     * batch. With 0.004 per call, the first two calls store 0.008; the third reaches 0.012, which
     * is reported, and the batch is reset to 0.
     */
    private static void accumulateRevenue(Context context, double value) {
        if (context != null) {
            try {
                SharedPreferences pref = getPrefs(context);
                SharedPreferences.Editor editor = pref.edit();
                // The stored value is a float, so totals are rounded to float precision before the
                // comparison and the report.
                float total = (float)(pref.getFloat(accumulatedKey, 0.0F) + value);
                if (total >= 0.01) {
                    AppLog.logDebug(StringLookup.decode("", "") + total);
                    reportTotalRevenue(total);
                    editor.putFloat(accumulatedKey, 0.0F);
                } else {
                    editor.putFloat(accumulatedKey, total);
                }

                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the batched total under one fixed event name to both Firebase and the tracker.
     */
    private static void reportTotalRevenue(float total) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringLookup.decode("", ""), total);
            bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            Map<String, Object> params = new HashMap<>();
            params.put(StringLookup.decode("", ""), StringLookup.decode("", ""));
            params.put(StringLookup.decode("", ""), total);
            AppsFlyerTracker.getInstance().logEvent(StringLookup.decode("", ""), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the paid event in currency units and also sends the raw micros as a double. It then
     * feeds the same converted revenue to three counters, each kept under its own preference keys.
     * A null AdValue is ignored entirely.
     */
    public static void logPaidEvent(AdValue value, String adUnitId) {
        if (value != null) {
            try {
                Bundle bundle = new Bundle();
                double revenue = value.getValueMicros() / 1000000.0;
                bundle.putDouble(StringLookup.decode("", ""), revenue);
                bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
                bundle.putDouble(StringLookup.decode("", ""), value.getValueMicros());
                bundle.putString(StringLookup.decode("", ""), String.valueOf(value.getPrecisionType()));
                bundle.putString(StringLookup.decode("", ""), adUnitId);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
                AppLog.logDebug(StringLookup.decode("", "") + revenue + StringLookup.decode("", "") + "true");
                checkLevelThresholds(AdConfig.appContext, revenue);
                checkTotalRevenue(AdConfig.appContext, revenue);
                checkTimedRevenue(AdConfig.appContext, revenue);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps a daily running total and reports each threshold the first time the total crosses it
     * that day. The level index records the highest threshold already reported, so an earlier
     * threshold is not reported again after a later one.
     */
    private static void checkLevelThresholds(Context context, double amount) {
        if (context != null) {
            try {
                // Needs at least five thresholds, because the switch below names an event for
                // indexes 0 to 4.
                if (thresholds != null && thresholds.length >= 5) {
                    SharedPreferences pref = getPrefs(context);
                    SharedPreferences.Editor editor = pref.edit();
                    float total = pref.getFloat(pendingRevenueKey, 0.0F);
                    int level = pref.getInt(levelIndexKey, -1);
                    // the daily total and level restart on a new day
                    if (isNewDay(context)) {
                        level = -1;
                        total = 0.0F;
                        editor.putInt(levelIndexKey, level);
                    }

                    AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + level + StringLookup.decode("", "") + amount);
                    // The new total is saved before any event is sent, so a failure while
                    // reporting does not lose the revenue.
                    float newTotal = (float)(total + amount);
                    editor.putFloat(pendingRevenueKey, newTotal);
                    editor.apply();
                    // Index 4 is the last level, so once it is reached no more level events fire
                    // until the next day.
                    if (level < 4) {
                        int index = -1;

                        for(int i = 0; i < thresholds.length; ++i) {
                            // Compares against the level read at entry, so one increment that
                            // crosses several thresholds reports each of them. With thresholds 0.1
                            // to 0.5 in steps of 0.1, level -1 and total 0.15, adding 0.2 gives
                            // 0.35 and reports indexes 1 and 2.
                            if (level < i && total < thresholds[i] && newTotal >= thresholds[i]) {
                                Bundle bundle = new Bundle();
                                bundle.putDouble(StringLookup.decode("", ""), thresholds[i]);
                                bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
                                String event;
                                switch(i) {
                                    case 0:
                                        event = StringLookup.decode("", "");
                                        break;
                                    case 1:
                                        event = StringLookup.decode("", "");
                                        break;
                                    case 2:
                                        event = StringLookup.decode("", "");
                                        break;
                                    case 3:
                                        event = StringLookup.decode("", "");
                                        break;
                                    // Index 4, and any index past it when the array is longer,
                                    // share this event name.
                                    default:
                                        event = StringLookup.decode("", "");
                                }

                                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + event + StringLookup.decode("", "") + newTotal);
                                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(event, bundle);
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringLookup.decode("", ""), StringLookup.decode("", ""));
                                params.put(StringLookup.decode("", ""), thresholds[i]);
                                AppsFlyerTracker.getInstance().logEvent(event, params);
                                index = i;
                            }
                        }

                        // Stores the highest index reported in this call, which blocks it and
                        // every lower index for the rest of the day.
                        if (index > -1) {
                            editor.putInt(levelIndexKey, index).apply();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true on the first call of each calendar day, and stores today's date as a side
     * effect. A second call on the same day returns false, so only checkLevelThresholds should
     * call it.
     */
    private static boolean isNewDay(Context context) {
        try {
            SharedPreferences prefs = getPrefs(context);
            String lastDate = prefs.getString(lastDateKey, "");
            String currentDate = (new SimpleDateFormat(StringLookup.decode("", ""), Locale.getDefault())).format(new Date());
            // The stored date is compared without regard to case; an empty stored date always
            // counts as a new day.
            Boolean newDay = TextUtils.isEmpty(lastDate) || lastDate != null && !lastDate.equalsIgnoreCase(currentDate);
            if (newDay) {
                prefs.edit().putString(lastDateKey, currentDate).apply();
            }

            return newDay;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure counts as a new day, so the caller resets today's level and total.
            return true;
        }
    }

    /**
     * Same batching as accumulateRevenue, but fed by logPaidEvent under its own key and reported
     * through reportRevenueEvent.
     */
    private static void checkTotalRevenue(Context context, double amount) {
        if (context != null) {
            try {
                SharedPreferences pref = getPrefs(context);
                SharedPreferences.Editor editor = pref.edit();
                float total = (float)(pref.getFloat(pendingTotalKey, 0.0F) + amount);
                if (total >= 0.01) {
                    reportRevenueEvent(total);
                    editor.putFloat(pendingTotalKey, 0.0F);
                } else {
                    editor.putFloat(pendingTotalKey, total);
                }

                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the batched total under one fixed event name to both Firebase and the tracker.
     */
    private static void reportRevenueEvent(float total) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringLookup.decode("", ""), total);
            bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringLookup.decode("", ""), bundle);
            Map<String, Object> params = new HashMap<>();
            params.put(StringLookup.decode("", ""), StringLookup.decode("", ""));
            params.put(StringLookup.decode("", ""), total);
            AppsFlyerTracker.getInstance().logEvent(StringLookup.decode("", ""), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * First updates the repeating per-event totals. It then runs each timed config list through
     * checkThresholds, but only while the time since install is inside that list's window.
     * Failures in the repeating loop are caught on their own, so the timed checks still run.
     */
    private static void checkTimedRevenue(Context context, double amount) {
        if (context != null) {
            try {
                SharedPreferences pref = getPrefs(context);
                SharedPreferences.Editor editor = pref.edit();

                try {
                    if (eventConfigs != null && !eventConfigs.isEmpty()) {
                        for(int i = 0; i < eventConfigs.size(); ++i) {
                            AdrConfigBean config = eventConfigs.get(i);
                            // Each repeating config keeps its running total under its own event
                            // name in the shared preferences file.
                            float newTotal = (float)(pref.getFloat(config.getEventName(), 0.0F) + amount);
                            // repeating events fire whenever the threshold is reached and then restart from zero
                            if (!config.isSingleEvent()) {
                                // When the total reaches the config's threshold, the event is
                                // reported and its total restarts from zero. With threshold 0.05,
                                // totals of 0.03 and then 0.06 report 0.06 and store 0.
                                if (newTotal >= config.getValueThreshold()) {
                                    reportConversion(newTotal, config.getEventName(), config.isSingleEvent(), config.getTimeLimit());
                                    AppLog.logDebug(StringLookup.decode("", "") + newTotal + StringLookup.decode("", "") + amount + StringLookup.decode("", "") + config.getEventName());
                                    editor.putFloat(config.getEventName(), 0.0F);
                                } else {
                                    editor.putFloat(config.getEventName(), newTotal);
                                }

                                // Applied once per repeating config, so earlier configs keep their
                                // update even if a later one throws.
                                editor.apply();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An install time of 0 makes the elapsed time equal the current epoch
                // milliseconds, so a window only holds for a very large limit.
                long time = getInstallTime(context);
                long now = System.currentTimeMillis();
                if (primaryTimedConfigs != null && !primaryTimedConfigs.isEmpty()) {
                    int val = primaryTimedConfigs.get(0).getTimeLimit();
                    long elapsed = now - time;
                    // The int limit is multiplied by a long literal, so the product cannot
                    // overflow: 24 hours gives 86,400,000 ms. A clock set before the install time
                    // gives an elapsed time of 0 or less and skips the list.
                    if (elapsed > 0L && elapsed < val * 3600000L) {
                        AppLog.logDebug(StringLookup.decode("", ""));
                        checkThresholds(context, amount, primaryTimedConfigs);
                    }
                }

                if (secondaryTimedConfigs != null && !secondaryTimedConfigs.isEmpty()) {
                    int val = secondaryTimedConfigs.get(0).getTimeLimit();
                    long elapsed = now - time;
                    if (elapsed > 0L && elapsed < val * 3600000L) {
                        AppLog.logDebug(StringLookup.decode("", ""));
                        checkThresholds(context, amount, secondaryTimedConfigs);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps one running total per config list, under the first config's event name, and a reached
     * level under that name with a prefix. Each config whose threshold the increment crosses,
     * above the stored level, is reported. Totals keep growing across calls, and the level stops
     * repeat reports.
     */
    private static void checkThresholds(Context context, double amount, ArrayList<AdrConfigBean> configs) {
        try {
            if (context != null && configs != null && !configs.isEmpty()) {
                SharedPreferences pref = getPrefs(context);
                SharedPreferences.Editor editor = pref.edit();
                String key = configs.get(0).getEventName();
                String levelKey = StringLookup.decode("", "") + key;
                int level = pref.getInt(levelKey, -1);
                float total = pref.getFloat(key, 0.0F);
                float newTotal = (float)(total + amount);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + level + StringLookup.decode("", "") + amount + StringLookup.decode("", "") + total);
                // The total is saved before the level test, so revenue still accumulates after the
                // last level is reached.
                editor.putFloat(key, newTotal);
                editor.apply();
                // Once the stored level is the last index, no more events are reported for this
                // list.
                if (level < configs.size() - 1) {
                    int index = -1;

                    for(int i = 0; i < configs.size(); ++i) {
                        if (level < i) {
                            AdrConfigBean config = configs.get(i);
                            // Fires only on the crossing step: a total already at or above the
                            // threshold before this amount does not report again.
                            if (total < config.getValueThreshold() && newTotal >= config.getValueThreshold()) {
                                String eventName = config.getEventName();
                                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + eventName + StringLookup.decode("", "") + newTotal);
                                reportConversion(newTotal, eventName, config.isSingleEvent(), config.getTimeLimit());
                                index = i;
                            }
                        }
                    }

                    // Stores the highest index reported in this call as the list's level.
                    if (index > -1) {
                        editor.putInt(levelKey, index).apply();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null event name is skipped. Otherwise the same value, single-event flag, fixed
     * weight and time limit go to Firebase and, as a map, to the tracker.
     */
    private static void reportConversion(double value, String eventName, boolean singleEvent, int timeConfig) {
        try {
            if (!TextUtils.isEmpty(eventName)) {
                Bundle bundle = new Bundle();
                bundle.putDouble(StringLookup.decode("", ""), value);
                bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
                bundle.putBoolean(StringLookup.decode("", ""), singleEvent);
                bundle.putFloat(StringLookup.decode("", ""), 1.0F);
                bundle.putInt(StringLookup.decode("", ""), timeConfig);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
                Map<String, Object> params = new HashMap<>();
                params.put(StringLookup.decode("", ""), StringLookup.decode("", ""));
                params.put(StringLookup.decode("", ""), value);
                params.put(StringLookup.decode("", ""), singleEvent);
                params.put(StringLookup.decode("", ""), 1.0F);
                params.put(StringLookup.decode("", ""), timeConfig);
                AppsFlyerTracker.getInstance().logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first call picks the file and caches it, so a later context is ignored. A null context
     * falls back to AdConfig.appContext. Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = AdConfig.appContext;
        }

        if (prefs == null) {
            prefs = context.getSharedPreferences(StringLookup.decode("", ""), 0);
        }

        return prefs;
    }

    private boolean isWithinHours(Context context, int hours) {
        long installTime = getInstallTime(context);
        return installTime > 0L && System.currentTimeMillis() - installTime < hours * 3600000L;
    }

    /**
     * Constant names resolved when the nested class is first loaded; no method of AdAnalytics
     * reads them.
     */
    public static class ParamKeys {
        public static final String key01 = StringLookup.decode("", "");
        public static final String key02 = StringLookup.decode("", "");
        public static final String key03 = StringLookup.decode("", "");
        public static final String key04 = StringLookup.decode("", "");
        public static final String key05 = StringLookup.decode("", "");
        public static final String key06 = StringLookup.decode("", "");
        public static final String key07 = StringLookup.decode("", "");
        public static final String key08 = StringLookup.decode("", "");
        public static final String key09 = StringLookup.decode("", "");
        public static final String key10 = StringLookup.decode("", "");
        public static final String key11 = StringLookup.decode("", "");
        public static final String key12 = StringLookup.decode("", "");
        public static final String key13 = StringLookup.decode("", "");
    }

    /**
     * Callback given the map that logAdRevenue builds from the network, source, unit, format,
     * micros, precision, currency and placement.
     */
    public interface AdEventListener {
        void onEvent(Map<String, Object> map);
    }

    /**
     * The listener field has this class as its type, so a working listener has to extend it and
     * override onEvent.
     */
    public static class NoOpAdEventListener implements AdEventListener {
        @Override
        public void onEvent(Map<String, Object> map) {
        }
    }

    /**
     * Constant names resolved when the nested class is first loaded; the preference keys used
     * above are the private fields instead.
     */
    public static class PrefKeys {
        public static final String key01 = StringLookup.decode("", "");
        public static final String key02 = StringLookup.decode("", "");
        public static final String key03 = StringLookup.decode("", "");
        public static final String key04 = StringLookup.decode("", "");
        public static final String key05 = StringLookup.decode("", "");
        public static final String key06 = StringLookup.decode("", "");
        public static final String key07 = StringLookup.decode("", "");
    }
}
