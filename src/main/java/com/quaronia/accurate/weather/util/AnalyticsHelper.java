/*
 * Sends events to Firebase Analytics through a context held weakly after init, and purchase events
 * to AppsFlyer through the application context. Every method runs its work inside a try block.
 * Before init, reading contextRef throws a NullPointerException that is caught, so the event is
 * dropped instead of crashing the caller. Some methods print the trace and the quiet ones discard
 * it. logLongEvent sends text longer than 100 characters through splitIntoChunks and
 * logEventWithLists, as numbered parameters.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsHelper {
    private static final String prefix = StringLookup.decode("", "");
    /**
     * Weak, so this static field does not keep the context alive. It is written by init and read
     * by every Firebase method.
     */
    private static WeakReference<Context> contextRef;

    /**
     * String.valueOf turns null into the text "null" and sends numbers as strings.
     */
    public static void logEvent(String event, String key, Object param) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(param));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one fixed key/value pair and is used only by logEventWithDefaults.
     */
    private static Bundle createDefaultBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));
        return bundle;
    }

    // Splits the text into pieces of 100 characters (at most 100 of them) plus the remaining tail.
    private static ArrayList<String> splitIntoChunks(String longMsg) {
        ArrayList<String> chunks = new ArrayList<>();
        try {
            int maxChunks = 100;
            int maxChunkLength = 100;
            int loopCount = 0;
            // Example with 250 characters: the loop takes characters 0 to 99 and 100 to 199, then
            // stops with 50 left, giving three chunks. Past 10100 characters the loop cap is
            // reached, so the final tail keeps everything left and can be longer than 100.
            while (longMsg.length() > maxChunkLength && loopCount < maxChunks) {
                String chunk = longMsg.substring(0, maxChunkLength);

                chunks.add(chunk);

                longMsg = longMsg.substring(maxChunkLength);
                loopCount++;
            }

            // The tail is added only when it is non-empty, so exactly 200 characters gives two
            // chunks, not a third empty one.
            if (!TextUtils.isEmpty(longMsg)) {
                chunks.add(longMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunks;
    }

    /**
     * Must run before any Firebase logging method, or those calls fail silently inside their catch
     * blocks.
     */
    public static void init(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static void logPurchase(boolean isSub, boolean isTrial, float price, String orderId, String purchaseToken,
                                   String skuId, String entrance) {
        try {
            String countryCode = AppUtils.getCountryCode();
            Map<String, Object> eventValues = new HashMap<String, Object>();
            eventValues.put(StringLookup.decode("", ""), countryCode);
            eventValues.put(StringLookup.decode("", ""), StringLookup.decode("", ""));
            eventValues.put(StringLookup.decode("", ""), price);
            // Trials report zero here while the earlier field keeps the full price.
            eventValues.put(StringLookup.decode("", ""), isTrial ? 0.0f : price);
            eventValues.put(StringLookup.decode("", ""), orderId);
            // The value chosen depends on isSub, as does the event name below.
            eventValues.put(StringLookup.decode("", ""), StringLookup.decode(isSub ? "" : "", isSub ? "" : ""));
            eventValues.put(StringLookup.decode("", ""), purchaseToken);
            eventValues.put(StringLookup.decode("", ""), skuId);
            eventValues.put(StringLookup.decode("", ""), entrance);
            String event = StringLookup.decode(isSub ? "" : "", isSub ? "" : "");
            // Passing a null listener means no callback reports whether the send succeeded.
            AppsFlyerLib.getInstance().logEvent(App.context(), event, eventValues, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithDefaults(String event) {
        try {
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, createDefaultBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventQuietly(String event, String key, Object param) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(param));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, bundle);
        } catch (Exception e) {
        }
    }

    public static void logEventWithLists(String eventName, List<String> keys, List<String> values) {
        try {
            Bundle bundle = new Bundle();
            // The loop is driven by values.size(), so keys needs at least as many entries. A
            // shorter keys list throws, the exception is swallowed, and the event is not sent.
            // Extra keys are ignored.
            for (int i = 0; i < values.size(); i++) {
                bundle.putString(keys.get(i), String.valueOf(values.get(i)));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception e) {
        }
    }

    public static void logEventWithMap(String eventName, Map<String, String> params) {
        try {
            Bundle bundle = new Bundle();

            // Map values go in unchanged, with no String.valueOf conversion. A null map throws,
            // and the exception is caught and printed.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }

            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not inside a try, so a null message throws here. Example with 250 characters: chunks of 100,
     * 100 and 50 are named with the base name, then base plus 1, then base plus 2. Only the first
     * name carries no index.
     */
    public static void logLongEvent(String longMsg) {
        if (longMsg.length() > 100) {
            ArrayList<String> chunks = splitIntoChunks(longMsg);
            ArrayList<String> paramNames = new ArrayList<>();
            for (int i = 0; i < chunks.size(); i++) {
                if (i == 0) {
                    paramNames.add(StringLookup.decode("", ""));
                } else {
                    paramNames.add(StringLookup.decode("", "") + i);
                }
            }
            logEventWithLists(StringLookup.decode("", ""), paramNames, chunks);
        } else {
            // A message of 100 characters or fewer goes out as a single parameter, and failures
            // are swallowed silently.
            logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), longMsg);
        }
    }

    /**
     * Empty, so calling either lifecycle hook has no effect.
     */
    public static void onAttach(Context context) {
    }

    public static void onDetach(Context context) {
    }
}
