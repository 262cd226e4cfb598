/*
 * Turns a remotely configured list of value events into analytics logs: behaviors and logged
 * events are counted in CustomUserValueStore, and when a trigger event arrives, trackEvent decides
 * which configured events qualify and logs each with a computed value to Firebase Analytics and,
 * if configured, AppsFlyer. UserValueConfig parses the configuration JSON into events and builds
 * per-country price and rate tables keyed by event name plus condition id, which trackEvent
 * consults while checking each condition's details. canTrack requires the enabled flag, an
 * application context and a non-empty event list, so loadEvents or loadAll must run before
 * anything is reported. The events, both tables, firstOpenTime, enabled and initialized are static
 * state shared by every caller.
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.vellaria.ad.manager.RemoteConfigManager;
import com.vellaria.ad.manager.AdAnalytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.DateUtils;
import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserValueTracker {

    private static final String TAG = StringLookup.decode("", "");
    /**
     * Master switch read by canTrack; it starts true and changes only through setEnabled.
     */
    private static boolean enabled = true;

    public static final String LOG_PREFIX = StringLookup.decode("", "");
    /**
     * Guards initOnce so its analytics event is logged at most once per process.
     */
    private static boolean initialized = false;

    /**
     * Called by loadEvents when the configuration parses to no events or fails to parse while no
     * events are loaded yet.
     */
    static void init() {
        initOnce();
    }


    public static class PrefKeys {
        public final static String KEY_A = StringLookup.decode("", "");
        public final static String KEY_B = StringLookup.decode("", "");
        public final static String KEY_C = StringLookup.decode("", "");
        public final static String KEY_D = StringLookup.decode("", "");
        public final static String KEY_E = StringLookup.decode("", "");
        public final static String KEY_F = StringLookup.decode("", "");
        public final static String KEY_G = StringLookup.decode("", "");
        public final static String KEY_H = StringLookup.decode("", "");
        public final static String KEY_I = StringLookup.decode("", "");
        public final static String KEY_J = StringLookup.decode("", "");
        public final static String KEY_K = StringLookup.decode("", "");
        public final static String KEY_L = StringLookup.decode("", "");
        public final static String KEY_M = StringLookup.decode("", "");
    }

    public static class EventKeys {
        public final static String EVENT_A = StringLookup.decode("", "");
        public final static String EVENT_B = StringLookup.decode("", "");
        public final static String EVENT_C = StringLookup.decode("", "");
        public final static String EVENT_D = StringLookup.decode("", "");
        public final static String EVENT_E = StringLookup.decode("", "");
        public final static String EVENT_F = StringLookup.decode("", "");
        public final static String EVENT_G = StringLookup.decode("", "");
    }

    public static class ParamKeys {
        public static final String PARAM_A = StringLookup.decode("", "");
        public static final String PARAM_B = StringLookup.decode("", "");
    }

    /**
     * Checks a detail's behavior against the behavior passed to trackEvent: for each of seven
     * fixed condition values, the check fails unless the caller's behavior equals that condition's
     * paired value, and any condition value outside those seven passes.
     */
    private static boolean isMatchingPair(String conditionBehavior, String behavior) {
        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        if (ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", "")) && !ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
            return false;
        }

        return !ObjectsCompat.equals(conditionBehavior, StringLookup.decode("", ""))
                || ObjectsCompat.equals(behavior, StringLookup.decode("", ""));
    }

    /**
     * Linear scan of the condition's trigger list; a null list means no trigger, and
     * ObjectsCompat.equals lets a null trigger event match a null entry.
     */
    private static boolean hasTrigger(CustomEventCondition condition, String triggerEvent) {
        List<String> triggers = condition.getTriggers();
        if (triggers == null) {
            return false;
        }
        for (int i = 0; i < triggers.size(); i++) {
            if (ObjectsCompat.equals(triggerEvent, triggers.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one non-null condition lists the trigger, skipping null entries;
     * trackEvent uses it to drop an event before doing any per-condition work.
     */
    private static boolean matchesAnyCondition(UserValueEvent predefinedEvent, String triggerEvent) {
        List<CustomEventCondition> conditions = predefinedEvent.getConditions();
        if (conditions == null) {
            return false;
        }
        boolean matched = false;

        for (int i = 0; i < conditions.size(); i++) {
            CustomEventCondition condition = conditions.get(i);
            if (condition == null) {
                continue;
            }
            // The trigger event is listed in the condition's triggers
            matched = hasTrigger(condition, triggerEvent);
            if (matched) {
                break;
            }

        }
        return matched;
    }

    /**
     * Feeds the stored accumulated total, which recordAdRevenue adds to, into trackEvent as the
     * price, so configured events with a matching trigger may fire with that value.
     */
    public static void reportFloatValue() {
        float floatValue = CustomUserValueStore.getTotalValue();
        trackEvent(StringLookup.decode("", ""), floatValue, StringLookup.decode("", ""), StringLookup.decode("", ""));
        new StringBuilder().append(StringLookup.decode("", "")).append(floatValue);
    }

    /**
     * Maps each of six fixed names to its counterpart; any other name, null included, yields an
     * empty string.
     */
    public static String getPairedName(String name) {
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        if (ObjectsCompat.equals(name, StringLookup.decode("", ""))) {
            return StringLookup.decode("", "");
        }
        return "";
    }

    /**
     * Holds the parsed events and the two lookup tables; a reload replaces events, but the tables
     * are only added to by key, so entries from earlier loads stay unless a later load overwrites
     * the same key.
     */
    public static class UserValueConfig {

        private static final String CONFIG_KEY = StringLookup.decode("", "");
        /**
         * Stays null until a parse succeeds; canTrack and trackEvent read it directly.
         */
        private static List<UserValueEvent> events = null;
        /**
         * Keyed by configured event name concatenated with condition id; each value maps a country
         * code to a minimum price.
         */
        private static Map<String, Map<String, Double>> priceMaps = new HashMap<>();

        /**
         * Prefers the remote-config string. With override, that value, even null, is saved to the
         * store before the null check, so the fallback read below returns the store's contents
         * after that write. A successful parse replaces events wholesale; on an exception, events
         * keeps its previous value and init runs only if it is still null.
         */
        public static void loadEvents(boolean override) {
            try {
                String value = RemoteConfigManager.getInstance().getString(CONFIG_KEY, null);
                if (override) {
                    CustomUserValueStore.setUserValue(value);
                }
                if (value == null) {
                    value = CustomUserValueStore.getUserValue();
                }
                if (TextUtils.isEmpty(value)) {
                    AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                    return;
                }
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + value);
                // The anonymous TypeToken subclass captures the generic List type so Gson builds
                // UserValueEvent elements instead of untyped maps.
                events = new Gson().fromJson(value,
                        new TypeToken<List<UserValueEvent>>() {
                        }.getType());

                // A configuration that parses to null or an empty list also triggers init's
                // one-time analytics event.
                if (events == null || events.isEmpty()) {
                    UserValueTracker.init();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (events == null) {
                    AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                    UserValueTracker.init();
                }
            }
        }

        /**
         * Order matters: events must be parsed first, because both table builders iterate it and
         * return early while it is null.
         */
        public static void loadAll(boolean force) {
            loadEvents(force);
            buildPriceMaps(force);
            buildRateMaps(force);
        }

        /**
         * Walks each event, then its conditions, then their details, and for every detail whose
         * behavior equals the price constant stores its country-to-price data. Any exception ends
         * the walk; entries stored before it stay in the table.
         */
        public static void buildPriceMaps(boolean override) {
            try {
                if (events == null) return;
                for (int i = 0; i < events.size(); i++) {
                    UserValueEvent userValueEvent = events.get(i);
                    if (userValueEvent == null) continue;
                    List<CustomEventCondition> conditions = userValueEvent.getConditions();
                    if (conditions == null) {
                        continue;
                    }

                    for (int j = 0; j < conditions.size(); j++) {
                        CustomEventCondition condition = conditions.get(j);
                        if (condition == null) continue;
                        List<CustomEventConditionDetail> detailList = condition.getDetailList();
                        // Find price
                        for (int k = 0; k < detailList.size(); k++) {
                            CustomEventConditionDetail detail = detailList.get(k);
                            if (detail == null) continue;
                            String behavior = detail.getBehavior();
                            if (ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
                                Map<String, Double> dataAsMapStrDouble = detail.getDataAsMapStrDouble();
                                if (dataAsMapStrDouble != null) {
                                    // For example, event name purchase and condition id 1 give key
                                    // purchase1, the same key getPrice builds from those two
                                    // values.
                                    String key = userValueEvent.getEventName() + condition.getEventId();
                                    if (!TextUtils.isEmpty(key)) {
                                        priceMaps.put(key, dataAsMapStrDouble);
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the same keying as priceMaps, but each value maps a country code to a price
         * multiplier.
         */
        private static Map<String, Map<String, Double>> rateMaps = new HashMap<>();

        /**
         * Mirrors buildPriceMaps but keeps details whose behavior equals the rate constant.
         */
        public static void buildRateMaps(boolean override) {
            try {
                if (events == null) return;
                for (int i = 0; i < events.size(); i++) {
                    UserValueEvent userValueEvent = events.get(i);
                    if (userValueEvent == null) continue;
                    List<CustomEventCondition> conditions = userValueEvent.getConditions();
                    if (conditions == null) {
                        continue;
                    }

                    for (int j = 0; j < conditions.size(); j++) {
                        CustomEventCondition condition = conditions.get(j);
                        if (condition == null) continue;
                        List<CustomEventConditionDetail> detailList = condition.getDetailList();
                        // Find rate
                        for (int k = 0; k < detailList.size(); k++) {
                            CustomEventConditionDetail detail = detailList.get(k);
                            if (detail == null) continue;
                            String behavior = detail.getBehavior();
                            if (ObjectsCompat.equals(behavior, StringLookup.decode("", ""))) {
                                Map<String, Double> dataAsMapStrDouble = detail.getDataAsMapStrDouble();
                                if (dataAsMapStrDouble != null) {
                                    String key = userValueEvent.getEventName() + condition.getEventId();
                                    if (!TextUtils.isEmpty(key)) {
                                        rateMaps.put(key, dataAsMapStrDouble);
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns -1 when either argument is empty or no table exists for the key. Otherwise it
         * returns the entry for the device country, compared upper-cased, else the entry under the
         * fallback key, else 0. Example: with a table holding us at 2.0 and the fallback key at
         * 1.0, country US gives 2.0 and FR gives 1.0. An empty country code is replaced by a
         * constant before the comparison.
         */
        public static double getPrice(String eventName, String eventId) {

            if (priceMaps != null && !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventId)) {
                String key = eventName + eventId;
                Map<String, Double> stringDoubleMap = priceMaps.get(key);
                if (stringDoubleMap != null) {
                    String countryCode = DeviceUtils.getCountryCode(AdConfig.appContext);
                    String countryCodeDef = TextUtils.isEmpty(countryCode) ? StringLookup.decode("", "") : countryCode;
                    countryCodeDef = countryCodeDef.toUpperCase();

                    // Because def starts at 0, a table that has neither the device country nor the
                    // fallback key yields 0, a minimum every non-negative price meets.
                    double def = 0;
                    for (Map.Entry<String,Double> entry: stringDoubleMap.entrySet()) {
                        String k = entry.getKey();
                        String priceDef = k.toUpperCase();
                        if (ObjectsCompat.equals(priceDef, countryCodeDef)) {
                            return entry.getValue();
                        } else if (ObjectsCompat.equals(priceDef, StringLookup.decode("", ""))) {
                            def = entry.getValue();
                        }
                    }
                    return def;
                }
            }
            return -1;
        }

        /**
         * Performs the same lookup over rateMaps; trackEvent reads the -1 result for a missing
         * table as "leave the price unchanged".
         */
        public static double getRate(String eventName, String eventId) {

            if (rateMaps != null && !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventId)) {
                String key = eventName + eventId;
                Map<String, Double> stringDoubleMap = rateMaps.get(key);
                if (stringDoubleMap != null) {
                    String countryCode = DeviceUtils.getCountryCode(AdConfig.appContext);
                    String countryCodeDef = TextUtils.isEmpty(countryCode) ? StringLookup.decode("", "") : countryCode;
                    countryCodeDef = countryCodeDef.toUpperCase();

                    double def = 0;
                    for (Map.Entry<String,Double> entry: stringDoubleMap.entrySet()) {
                        String k = entry.getKey();
                        String priceDef = k.toUpperCase();
                        if (ObjectsCompat.equals(priceDef, countryCodeDef)) {
                            return entry.getValue();
                        } else if (ObjectsCompat.equals(priceDef, StringLookup.decode("", ""))) {
                            def = entry.getValue();
                        }
                    }
                    return def;
                }
            }
            return -1;
        }
    }

    /**
     * Returns -1 only when the store yields a null list and isBehaviorEmpty is true, which makes
     * trackEvent abort. A null list otherwise, or a name not present, gives 0, and the first
     * matching entry wins.
     */
    public static int getBehaviorTimes(String behaviorName) {
        List<BehaviorCountBean> behaviorCounts = CustomUserValueStore.getBehaviorCounts();
        if (behaviorCounts == null) {
            if (CustomUserValueStore.isBehaviorEmpty()) {
                return -1; // Failed to record
            }
        } else {
            for (int i = 0; i < behaviorCounts.size(); i++) {
                BehaviorCountBean bean = behaviorCounts.get(i);
                if (bean == null) continue;
                String name = bean.getBehaviorName();
                if (ObjectsCompat.equals(behaviorName, name)) {

                    return bean.getBehaviorTimes();
                }
            }
        }
        return 0;
    }

    /**
     * Works like getBehaviorTimes, but an entry matches only when both event name and event id are
     * equal.
     */
    public static int getEventLogCount(String eventName, String eventId) {
        List<EventCountBean> eventCounts = CustomUserValueStore.getEventCounts();
        if (eventCounts == null) {
            if (CustomUserValueStore.isEventEmpty()) {
                return -1; // Failed to record
            }
        } else {
            for (int i = 0; i < eventCounts.size(); i++) {
                EventCountBean bean = eventCounts.get(i);
                if (bean == null) continue;
                String name = bean.getEventName();
                String id = bean.getEventId();
                if (ObjectsCompat.equals(eventName, name) && ObjectsCompat.equals(eventId, id)) {
                    return bean.getLogCount();
                }
            }
        }
        return 0;
    }

    /**
     * Zero means unknown: getFirstOpenTime fills it lazily from the install time and retries
     * whenever that lookup still returns 0.
     */
    private static long firstOpenTime = 0;

    public static long getFirstOpenTime() {
        if (firstOpenTime == 0) {
            firstOpenTime = AdAnalytics.getInstallTime(AdConfig.appContext);
        }
        return firstOpenTime;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static void logToAppsFlyer(String eventName, Map<String, Object> eventValues) {
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, eventName, eventValues, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An optional first argument overrides the first-open time. The method reports only after at
     * least one whole day, counted by DateUtils.daysBetween, has passed; it then reloads the
     * configuration without override and passes the day count as the price. Example: first open
     * three days ago gives days 3, so trackEvent receives price 3.
     */
    public static void checkAndReport(Context context, long... args) {
        if (!canTrack())
            return;
        if (args.length > 0) {
            setFirstOpenTime(args[0]);
        }
        if (getFirstOpenTime() <= 0) return;
        long now = System.currentTimeMillis();

        int days = DateUtils.daysBetween(getFirstOpenTime(), now);
        new StringBuilder().append(StringLookup.decode("", "")).append(days);
        if (days <= 0) return;
        UserValueConfig.loadAll(false);
        trackEvent(StringLookup.decode("", ""), days, StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    /**
     * Records the behavior first, so detail thresholds see a count that includes this call. Each
     * configured event is filtered by its hour window since first open and by the trigger, then
     * its conditions are tried in order. The first condition whose log cap and details pass is
     * logged and counted, and the break moves on to the next event, so each event logs at most
     * once per call.
     */
    public static void trackEvent(String eventName, double price,
                                  String currency, String behavior) {
        if (!canTrack())
            return;
        // The price is reset for each condition because a rate detail multiplies it; a rate
        // applied inside a condition that then failed would otherwise carry into the next one.
        final double basePrice = price;

        if (!TextUtils.isEmpty(behavior)) {
            recordBehavior(behavior);
            AppLog.logDebugTagged(TAG, StringLookup.decode("", "") + behavior);
        }

        for (int i = 0; i < UserValueConfig.events.size(); i++) {
            UserValueEvent preUserValueEvent = UserValueConfig.events.get(i);

            if (preUserValueEvent == null)
                continue;

            int timeHour = DateUtils.hoursBetween(getFirstOpenTime(), System.currentTimeMillis());

            int minTimeHour = preUserValueEvent.getMinHours();

            // A bound of -1 disables that side of the window. Example: with minHours 24 and
            // maxHours 72, 30 hours since first open passes and 80 is skipped.
            if (minTimeHour != -1) {
                if (timeHour < minTimeHour)
                    continue;
            }

            int maxTimeHour = preUserValueEvent.getMaxHours();

            if (maxTimeHour != -1) {
                if (timeHour > maxTimeHour)
                    continue;
            }

            if (!matchesAnyCondition(preUserValueEvent, eventName))
                continue;

            List<CustomEventCondition> conditions = preUserValueEvent.getConditions();

            if (conditions == null)
                continue;

            // Holds the largest detail coefficient of the current condition and is reset for each
            // condition; the logged value is price times this.
            double max = 0;

            for (int j = 0; j < conditions.size(); j++) {
                CustomEventCondition condition = conditions.get(j);
                if (condition == null) continue;
                price = basePrice;
                max = 0;

                if (!hasTrigger(condition, eventName))
                    continue;

                int maxCount = condition.getMaxCount();
                String eventRealName = preUserValueEvent.getEventName();
                String eventId = condition.getEventId();

                // A negative count signals a store failure and ends the whole call, so the
                // remaining events are skipped too.
                int logCount = getEventLogCount(eventRealName, eventId);
                if (logCount < 0) {
                    return; // Failed
                }
                // A maxCount of -1 means unlimited; with maxCount 3, a count of 3 already logged
                // skips the condition.
                if (maxCount == -1 || logCount < maxCount) {
                    // Below the log limit
                } else continue;

                List<CustomEventConditionDetail> detailList = condition.getDetailList();
                boolean detailsMatch = false;
                // A null detail list leaves detailsMatch false, so that condition never logs. An
                // empty list matches, but max stays 0, so the logged value is 0.
                if (detailList != null) {
                    // Every detail has to match; an empty list matches
                    detailsMatch = true;
                    for (int k = 0; k < detailList.size(); k++) {
                        CustomEventConditionDetail detail = detailList.get(k);
                        if (detail == null) {
                            detailsMatch = false;
                            break;
                        }
                        String detailBehavior = detail.getBehavior();
                        int minTimes = detail.getMinTimes();
                        int maxTimes = detail.getMaxTimes();

                        int behaviorTimes = getBehaviorTimes(detailBehavior);
                        if (behaviorTimes < 0) {
                            return; // Failed
                        }


                        // Both bounds are inclusive and -1 disables each; with minTimes 2, a
                        // behavior seen once fails the condition.
                        if (minTimes != -1 && behaviorTimes < minTimes) {
                            detailsMatch = false;
                            break;
                        }

                        if (maxTimes != -1 && behaviorTimes > maxTimes) {
                            detailsMatch = false;

                            break;
                        }

                        // This is the minimum-price gate: a missing table (-1) rejects the
                        // condition, and with a minimum of 0.5, a price of 0.3 rejects it too.
                        if (ObjectsCompat.equals(detailBehavior, StringLookup.decode("", ""))) {

                            double minPrice = UserValueConfig.getPrice(eventRealName, eventId);
                            if (minPrice < 0 || price < minPrice) {
                                // Below the configured price, not eligible
                                detailsMatch = false;
                                break;
                            }

                        } else if (ObjectsCompat.equals(detailBehavior, StringLookup.decode("", ""))) {

                            // Scales the price for this condition only. For example, price 2.0
                            // with rate 0.7 becomes 1.4, and a missing table leaves the price
                            // unchanged.
                            double rate = UserValueConfig.getRate(eventRealName, eventId);
                            if (rate >= 0) {
                                price = price * rate;
                            }
                        } else {
                            // Any other detail behavior must agree with the caller's behavior
                            // through isMatchingPair.
                            if (!isMatchingPair(detailBehavior, behavior)) {
                                detailsMatch = false;
                                break;

                            }
                        }

                        detailsMatch = true;
                        // Example: price 1.4 with detail coefficients 1 and 2 gives max 2, so the
                        // logged value is 2.8.
                        max = Math.max(max, detail.getCoefficient());

                    }
                }
                if (detailsMatch == false) {
                    continue;
                }


                // Falls back to a constant event name so that Firebase and AppsFlyer never receive
                // an empty name.
                if (TextUtils.isEmpty(eventRealName)) {
                    eventRealName = StringLookup.decode("", "");
                }

                // Carries the computed value, currency, triggering event name, condition id and
                // chosen coefficient.
                Bundle bundle = new Bundle();
                bundle.putDouble(StringLookup.decode("", ""), price * max);
                bundle.putString(StringLookup.decode("", ""), currency);
                bundle.putString(StringLookup.decode("", ""), eventName);

                bundle.putString(StringLookup.decode("", ""), eventId);
                bundle.putDouble(StringLookup.decode("", ""), max);


                logToFirebase(eventRealName, bundle);

                // A non-zero flag also sends the currency and the same computed value to
                // AppsFlyer.
                if (preUserValueEvent.getLogToMMP() != 0) {
                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put(StringLookup.decode("", ""), currency);
                    eventValues.put(StringLookup.decode("", ""), price * max);
                    logToAppsFlyer(eventRealName, eventValues);
                }

                // Raises the count that the maxCount check reads on later calls; the break skips
                // this event's remaining conditions.
                recordEvent(eventRealName, eventId);
                break;
            }
        }
    }

    /**
     * Requiring a non-empty events list here also keeps trackEvent's loop from dereferencing a
     * null list.
     */
    private static boolean canTrack() {
        if (!enabled)
            return false;

        if (AdConfig.appContext == null)
            return false;

        if (UserValueConfig.events != null && !UserValueConfig.events.isEmpty()) {
            return true;
        }

        AppLog.logDebugTagged(TAG, StringLookup.decode("", ""));
        return false;
    }

    /**
     * Logs one fixed analytics event on the first call; later calls do nothing.
     */
    private static void initOnce() {

        if (!initialized) {
            initialized = true;
            AdAnalytics.logEvent(StringLookup.decode("", ""));
        }

    }


    /**
     * Exceptions from FirebaseAnalytics are caught and printed, so a logging failure never reaches
     * trackEvent.
     */
    private static void logToFirebase(String eventName, Bundle bundle) {
        if (bundle != null) {
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdConfig.appContext);
                mFirebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Increments the stored count of the given behavior name.
     *
     * @param behaviorName
     */
    public static void recordBehavior(String behaviorName) {
        // Reads, changes and writes back the whole list. When the store reports failure (a null
        // list while isBehaviorEmpty is true), nothing is recorded; any other null list starts a
        // new one. The first entry with a matching name is incremented; otherwise a new entry with
        // count 1 is appended.
        List<BehaviorCountBean> beans = CustomUserValueStore.getBehaviorCounts();

        if (beans == null) {
            if (CustomUserValueStore.isBehaviorEmpty()) {
                return; // Failed to record
            }
        }

        if (beans == null) {
            beans = new ArrayList<>();
            BehaviorCountBean bean = new BehaviorCountBean();
            bean.setBehaviorName(behaviorName);
            bean.setBehaviorTimes(1);
            beans.add(bean);
            CustomUserValueStore.setBehaviorCounts(beans);
            return;
        }

        for (int i = 0; i < beans.size(); i++) {
            BehaviorCountBean bean = beans.get(i);
            if (bean == null) continue;

            String name = bean.getBehaviorName();
            if (ObjectsCompat.equals(behaviorName, name)) {
                int times = bean.getBehaviorTimes();
                times = times + 1;
                bean.setBehaviorTimes(times);
                CustomUserValueStore.setBehaviorCounts(beans);
                return;
            }
        }

        // Behavior name not recorded yet
        BehaviorCountBean bean = new BehaviorCountBean();
        bean.setBehaviorName(behaviorName);
        bean.setBehaviorTimes(1);
        beans.add(bean);
        CustomUserValueStore.setBehaviorCounts(beans);
    }

    /**
     * Follows recordBehavior's pattern, but entries are matched on both event name and id, and the
     * count it stores is the one trackEvent compares with maxCount.
     */
    public static void recordEvent(String eventName, String eventId) {

        List<EventCountBean> beans = CustomUserValueStore.getEventCounts();

        if (beans == null) {
            if (CustomUserValueStore.isEventEmpty()) {
                return; // Failed to record
            }
        }

        if (beans == null) {
            beans = new ArrayList<>();
            EventCountBean bean = new EventCountBean();
            bean.setEventName(eventName);
            bean.setEventId(eventId);
            bean.setLogCount(1);
            beans.add(bean);
            CustomUserValueStore.setEventCounts(beans);
            return;
        }

        for (int i = 0; i < beans.size(); i++) {
            EventCountBean bean = beans.get(i);
            if (bean == null) continue;

            String name = bean.getEventName();
            String id = bean.getEventId();
            if (ObjectsCompat.equals(eventName, name) && ObjectsCompat.equals(eventId, id)) {
                int count = bean.getLogCount();
                count = count + 1;
                bean.setLogCount(count);
                CustomUserValueStore.setEventCounts(beans);
                return;
            }
        }

        // Event not recorded yet
        EventCountBean bean = new EventCountBean();
        bean.setEventName(eventName);
        bean.setEventId(eventId);
        bean.setLogCount(1);
        beans.add(bean);
        CustomUserValueStore.setEventCounts(beans);
    }

    /**
     * Adds only positive revenue in one fixed currency, compared upper-cased, to the stored total;
     * other currencies are dropped. The value is narrowed to float, and because canTrack is
     * required, revenue arriving before the configuration loads is not added.
     */
    public static void recordAdRevenue(double revenue, String currency) {
        if (!canTrack())
            return;
        if (revenue <= 0)
            return;
        if (TextUtils.isEmpty(currency))
            return;
        if (ObjectsCompat.equals(currency.toUpperCase(), StringLookup.decode("", ""))) {
            CustomUserValueStore.addTotalValue((float) revenue);
        }

    }



    /**
     * Setting 0 makes getFirstOpenTime reload the install time, while a negative value is kept and
     * makes checkAndReport return early.
     */
    public static void setFirstOpenTime(long firstOpenTime) {
        UserValueTracker.firstOpenTime = firstOpenTime;
    }


    /**
     * Passing false makes canTrack fail, which stops trackEvent, checkAndReport and
     * recordAdRevenue; recordBehavior and recordEvent still write when called directly.
     */
    public static void setEnabled(boolean enabled) {
        UserValueTracker.enabled = enabled;
    }
}
