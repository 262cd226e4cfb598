/*
 * Builds one-line log strings for ad events by joining label strings from StringLookup.decode with
 * values from the caller. buildLog takes every field as a plain string, while buildAdLog reads the
 * network name and ad unit id from a RewardedAd.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quaronia.accurate.weather.StringLookup;

public class AdMessageBuilder {

    /**
     * Each PART constant is decoded once, when the class is first initialized.
     */
    public static final String PART_1 = StringLookup.decode("", "");
    public static final String PART_2 = StringLookup.decode("", "");
    public static final String PART_3 = StringLookup.decode("", "");
    public static final String PART_4 = StringLookup.decode("", "");
    public static final String PART_5 = StringLookup.decode("", "");
    public static final String PART_6 = StringLookup.decode("", "");
    public static final String PART_7 = StringLookup.decode("", "");
    public static final String PART_8 = StringLookup.decode("", "");
    public static final String PART_9 = StringLookup.decode("", "");
    public static final String PART_10 = StringLookup.decode("", "");
    public static final String PART_11 = StringLookup.decode("", "");
    public static final String PART_12 = StringLookup.decode("", "");
    public static final String PART_13 = StringLookup.decode("", "");
    public static final String PART_14 = StringLookup.decode("", "");
    public static final String PART_15 = StringLookup.decode("", "");
    public static final String PART_16 = StringLookup.decode("", "");
    public static final String PART_17 = StringLookup.decode("", "");

    /**
     * Fields go in a fixed order: count, event type, then provider. Concatenation turns a null
     * value into the text null rather than failing.
     */
    public static String buildLog(String eventType, String downCount, String adMediationProvider, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringLookup.decode("", "") + downCount);
        builder.append(StringLookup.decode("", "") + eventType);
        builder.append(StringLookup.decode("", "") + adMediationProvider);

        // TextUtils.isEmpty is true for both null and an empty string, so either value leaves only
        // the three labelled fields.
        if (!TextUtils.isEmpty(msg)) {
            builder.append(StringLookup.decode("", "") + msg);
        }

        return builder.toString();
    }

    public static String buildAdLog(String eventType, RewardedAd ad, String msg) {
        StringBuilder builder = new StringBuilder();
        // A null ad gives an empty network name and unit id instead of a crash. A non-null ad
        // whose network name is null gives the text null through String.valueOf.
        builder.append(StringLookup.decode("", "") + (ad == null ? "" : String.valueOf(AdAnalytics.getNetworkName(ad.getResponseInfo()))));
        builder.append(StringLookup.decode("", "") + eventType);
        builder.append(StringLookup.decode("", "") + (ad == null ? "" : String.valueOf(ad.getAdUnitId())));
        if (!TextUtils.isEmpty(msg)) {
            builder.append(StringLookup.decode("", "") + msg);
        }
        return builder.toString();
    }
}
