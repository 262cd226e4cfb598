/*
 * Resolves an install's acquisition channel from AppsFlyer conversion data, stores it once through
 * SharedValueStore, and reports the outcome and elapsed time through AdAnalytics. initAttribution
 * registers a conversion listener only while no channel is stored. Its success callback, or
 * reportAttribution with externally supplied data, feeds handleConversionData, which stores the
 * primary channel, a channel found by substring in the campaign, or a fallback. Once a value is
 * stored, later data is ignored, so the first classification wins. isOrganic reads the stored
 * value back. Most entry points prefer AdConfig.appContext over the passed context.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdAnalytics;
import com.quaronia.accurate.weather.StringLookup;

import java.util.Map;
import java.util.Objects;

public class AttributionHelper {

    private static final String logTag = StringLookup.decode("", "");

    /**
     * Values both stored and compared. Incoming text is lower-cased but these constants are not,
     * so a constant with upper-case letters can never match.
     */
    public static final String primaryChannel = StringLookup.decode("", "");
    public static final String secondChannel = StringLookup.decode("", "");
    public static final String thirdChannel = StringLookup.decode("", "");
    public static final String fourthChannel = StringLookup.decode("", "");
    public static final String fifthChannel = StringLookup.decode("", "");
    public static final String sixthChannel = StringLookup.decode("", "");
    public static final String seventhChannel = StringLookup.decode("", "");
    public static final String eighthChannel = StringLookup.decode("", "");
    public static final String fallbackChannel = StringLookup.decode("", "");


    /**
     * Buckets elapsed whole seconds: above 15 gives one label, 11 to 15 another, and anything else
     * the number itself. For example, 12,400 ms gives 12 and the second label, while 7,900 ms
     * truncates to 7 and yields "7".
     */
    private static String describeElapsed(long startTime) {
        StringBuilder timeBuilder = new StringBuilder();
        long totalSeconds = (System.currentTimeMillis() - startTime) / 1000L;
        if (totalSeconds > 15L) {
            timeBuilder.append(StringLookup.decode("", ""));
        } else if (totalSeconds > 10L) {
            timeBuilder.append(StringLookup.decode("", ""));
        } else {
            timeBuilder.append(totalSeconds);
        }
        return timeBuilder.toString();
    }


    /**
     * 上报归因数据
     *
     * @param onSuccess 为 true 时处理转化数据并保存渠道
     * @param onInstall 为 true 时上报安装数据
     */
    public static void reportAttribution(Context context, Map<String, Object> reportData, boolean onSuccess, boolean onInstall) {
        // The application context, when set, wins over the caller's context.
        if (AdConfig.appContext != null) {
            context = AdConfig.appContext;
        }

        if (context == null) {
            return;
        }

        if (onSuccess) {
            // The start time is now, so the reported elapsed time is about 0 seconds.
            handleConversionData(context, reportData, System.currentTimeMillis());
        }

        if (onInstall) {
            // Independent of conversion handling; both flags may be true in one call.
            reportInstallData(reportData);
        }
    }

    public static void initAttribution(Context context) {
        try {
            if (AdConfig.appContext != null) {
                context = AdConfig.appContext;
            }

            if (context == null) {
                return;
            }

            // The listener is registered only while no channel is stored; otherwise the stored
            // value is just logged.
            if (TextUtils.isEmpty(SharedValueStore.getValue(context))) {
                // Captured at registration, so the reported time covers the wait until AppsFlyer
                // delivers data.
                final long startTime = System.currentTimeMillis();
                // A final copy is needed for capture by the anonymous listener.
                final Context appContext = context;
                AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> reportData) {
                        // 数据获取成功，通过 reportData
                        handleConversionData(appContext, reportData, startTime);
                    }

                    @Override
                    public void onConversionDataFail(String s) {
                        String errMsg = "";
                        if (!TextUtils.isEmpty(s)) {
                            // Caps the analytics value at the first 99 characters; a 150-character
                            // message keeps characters 0 to 98, while the log line gets the full
                            // text.
                            errMsg = s.length() > 99 ? s.substring(0, 99) : s;
                        }
                        AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), errMsg);
                        AppLog.logInfoTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + s);
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> map) {
                    }

                    @Override
                    public void onAttributionFailure(String s) {
                        String errMsg = "";

                        if (!TextUtils.isEmpty(s)) {
                            // Same 99-character cap as the conversion failure path.
                            errMsg = s.length() > 99 ? s.substring(0, 99) : s;
                        }
                        AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), errMsg);
                        AppLog.logInfoTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + s);
                    }
                });
            } else {
                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + SharedValueStore.getValue(context));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 安装数据上报
     */
    public static void reportInstallData(Map<String, Object> reportData) {
        try {
            // Seven fields are read. String.valueOf turns any missing one into the text null in
            // the event.
            Object afStatusObj = reportData.get(StringLookup.decode("", ""));
            Object mediaSourceObj = reportData.get(StringLookup.decode("", ""));
            Object channelObj = reportData.get(StringLookup.decode("", ""));
            Object pidObj = reportData.get(StringLookup.decode("", ""));
            Object campaignObj = reportData.get(StringLookup.decode("", ""));
            Object subVerObj = reportData.get(StringLookup.decode("", ""));
            Object fileIdObj = reportData.get(StringLookup.decode("", ""));

            // The event is sent only if at least one of the seven fields is present.
            if (afStatusObj != null || mediaSourceObj != null || channelObj != null || pidObj != null || campaignObj != null || subVerObj != null || fileIdObj != null) {
                AdAnalytics.logEventKeyValues(
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""), String.valueOf(afStatusObj),
                        StringLookup.decode("", ""), String.valueOf(mediaSourceObj),
                        StringLookup.decode("", ""), String.valueOf(channelObj),
                        StringLookup.decode("", ""), String.valueOf(pidObj),
                        StringLookup.decode("", ""), String.valueOf(campaignObj),
                        StringLookup.decode("", ""), String.valueOf(subVerObj),
                        StringLookup.decode("", ""), String.valueOf(fileIdObj));
            }
        } catch (Exception e) {
            // A null map fails on the first get and is swallowed here, so nothing is sent.
            e.printStackTrace();
        }
    }

    @NonNull
    public static String extractReferrer(Map<String, Object> reportData) {
        String referrer = "";

        try {
            Object status = reportData.get(StringLookup.decode("", ""));
            Objects.requireNonNull(status);

            if (status.toString().equals(StringLookup.decode("", ""))) {
                Object isFirst = reportData.get(StringLookup.decode("", ""));
                Objects.requireNonNull(isFirst);

                // A referrer is returned only when the status and the second field both equal
                // their expected looked-up values and the referrer key exists.
                if (isFirst.toString().equals(StringLookup.decode("", ""))
                        && reportData.containsKey(StringLookup.decode("", ""))) {
                    Object afRef = reportData.get(StringLookup.decode("", ""));
                    if (afRef != null) {
                        referrer = afRef.toString();
                        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + referrer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return referrer;
    }


    public static void handleConversionData(Context context, Map<String, Object> reportData, long startTime) {
        try {
            if (AdConfig.appContext != null) {
                context = AdConfig.appContext;
            }

            if (context == null) {
                return;
            }

            // First stored channel wins; later calls only log and return.
            if (!TextUtils.isEmpty(SharedValueStore.getValue(context))) {
                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + SharedValueStore.getValue(context));
                return;
            }

            // Computed before inspecting the data so every branch reports the same elapsed time.
            String costTime = describeElapsed(startTime);
            if (reportData != null) {
                // A non-String value throws ClassCastException into the catch, and nothing is
                // stored.
                String status = (String) reportData.get(StringLookup.decode("", ""));
                if (status == null) {
                    // A missing status is reported but nothing is stored, so later data can still
                    // classify the install.
                    AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), costTime);
                    AppLog.logInfoTagged(logTag, StringLookup.decode("", ""));
                } else {

                    // Lower-cased so the comparison with primaryChannel ignores case in the
                    // incoming value.
                    String tempMediaSource = status.toLowerCase();
                    // 自然量的情况
                    if (androidx.core.util.ObjectsCompat.equals(tempMediaSource, primaryChannel)) {
                        AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
                        SharedValueStore.setValue(context, primaryChannel);
                        AdAnalytics.logEvent(StringLookup.decode("", ""), primaryChannel, costTime);
                    } else {
                        // Non-primary sources are classified by their campaign text; a null
                        // campaign is reported and nothing is stored.
                        String tempCampaign = (String) reportData.get(StringLookup.decode("", ""));
                        if (tempCampaign != null) {
                            handleChannel(context, tempCampaign, costTime);
                        } else {
                            AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), costTime);
                            AppLog.logInfoTagged(logTag, StringLookup.decode("", ""));
                        }
                    }
                }
            } else {
                // A null map is handled like a missing status: reported, not stored.
                AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), costTime);
                AppLog.logInfoTagged(logTag, StringLookup.decode("", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断 下载参数是否为自然量
     */
    public static boolean isOrganic(Context context) {
        // An empty stored value and primaryChannel both count as organic; any other stored
        // channel, including fallbackChannel, returns false.
        String channelStr = SharedValueStore.getValue(context);
        if (TextUtils.isEmpty(channelStr)) {
            return true;
        }

        // 归因的自然量
        if (androidx.core.util.ObjectsCompat.equals(channelStr, primaryChannel)) {
            return true;
        }
        return false;
    }

    /**
     * The first constant found in the lower-cased campaign wins. fifthChannel is checked before
     * fourthChannel, so a campaign containing both stores fifthChannel, and one containing
     * secondChannel and thirdChannel stores secondChannel.
     */
    private static void handleChannel(Context context, String channel, String costTime) {
        if (channel == null) {
            return;
        }
        if (AdConfig.appContext != null) {
            context = AdConfig.appContext;
        }
        if (context == null) {
            return;
        }
        String tmpChannel = channel.toLowerCase();
        if (tmpChannel.contains(secondChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, secondChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), secondChannel, costTime);
        } else if (tmpChannel.contains(thirdChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, thirdChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), thirdChannel, costTime);
        } else if (tmpChannel.contains(fifthChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, fifthChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), fifthChannel, costTime);
        } else if (tmpChannel.contains(fourthChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, fourthChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), fourthChannel, costTime);
        } else if (tmpChannel.contains(sixthChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, sixthChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), sixthChannel, costTime);
        } else if (tmpChannel.contains(seventhChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, seventhChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), seventhChannel, costTime);
        } else if (tmpChannel.contains(eighthChannel)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            SharedValueStore.setValue(context, eighthChannel);
            AdAnalytics.logEvent(StringLookup.decode("", ""), eighthChannel, costTime);
        } else {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            // An unmatched campaign stores fallbackChannel but reports its text, cut to 90
            // characters, joined to the elapsed time by a looked-up separator.
            SharedValueStore.setValue(context, fallbackChannel);
            if (!TextUtils.isEmpty(tmpChannel)) {
                tmpChannel = tmpChannel.length() > 90 ? tmpChannel.substring(0, 90) : tmpChannel;
            } else {
                tmpChannel = "";
            }
            AdAnalytics.logEvent(StringLookup.decode("", ""), fallbackChannel, tmpChannel + StringLookup.decode("", "") + costTime);
        }
    }

    /**
     * Stops callbacks from the listener registered in initAttribution; any exception is printed
     * and swallowed.
     */
    public static void stopAttributionListener() {
        try {
            AppsFlyerLib.getInstance().unregisterConversionListener();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
