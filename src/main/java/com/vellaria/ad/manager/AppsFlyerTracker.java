package com.vellaria.ad.manager;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.quaronia.accurate.weather.StringLookup;

import java.util.Map;

public final class AppsFlyerTracker {

    private static final String startEvent = StringLookup.decode("", "");
    private static final String clickEvent = StringLookup.decode("", "");
    private static final String impressionEvent = StringLookup.decode("", "");
    private static AppsFlyerTracker instance = null;

    private AppsFlyerTracker() {
    }

    public static AppsFlyerTracker getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerTracker.class) {
                if(instance == null) {
                    instance = new AppsFlyerTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Log start event name with some custmized data.
     *
     * @param data Custom data for AppsFlyer to collect.
     */
    public void logStartEvent(Map<String, Object> data) {
        logEvent(impressionEvent, data);
    }

    /**
     * Log click event name with some custmized data.
     *
     * @param data Custom data for AppsFlyer to collect.
     */
    public void logClickEvent(Map<String, Object> data) {
        logEvent(clickEvent, data);
    }

    /**
     * Log special event name with some customized data.
     *
     * @param data Custom data for AppsFlyer to collect.
     */
    public void logEvent(final String eventName, Map<String, Object> data) {
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, eventName, data, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    StringLookup.decode("","");
                    new StringBuilder().append(eventName).append(StringLookup.decode("", ""));
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    StringLookup.decode("","");
                    new StringBuilder().append(eventName).append(StringLookup.decode("","")).append(errorCode).append(StringLookup.decode("","")).append(errorDesc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
