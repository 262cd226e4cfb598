/*
 * Forwards revenue figures to the Facebook app events logger, held by a lazily created singleton.
 * The logger is built from AdConfig's application context only after the Facebook SDK reports it
 * is initialized. Until that succeeds, each logging call retries creation through isLoggerReady
 * and otherwise does nothing. Ad revenue arrives in micro-units and is converted to whole units.
 * It is logged as a purchase when AdConfig reports personalization, and as a custom event with
 * currency and placement parameters when consent is granted. Exceptions are printed and swallowed,
 * so callers never see a failure.
 */
package com.vellaria.ad.manager;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.StringLookup;

import java.math.BigDecimal;
import java.util.Currency;

public final class FacebookRevenueLogger {

    private static final String LOG_TAG = StringLookup.decode("", "");

    private static FacebookRevenueLogger instance = null;
    private AppEventsLogger logger;

    private FacebookRevenueLogger() {
        initLogger();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static FacebookRevenueLogger getInstance() {
        if (instance == null) {
            synchronized (FacebookRevenueLogger.class) {
                if (instance == null) {
                    instance = new FacebookRevenueLogger();
                }
            }
        }
        return instance;
    }

    private void initLogger() {
        if (AdConfig.appContext == null) {
            return;
        }
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        logger = AppEventsLogger.newLogger(AdConfig.appContext);
    }

    /**
     * A missing logger is created on demand, so calls made before the SDK or context was ready do
     * not permanently disable logging.
     */
    private boolean isLoggerReady() {
        if (!FacebookSdk.isInitialized()) {
            return false;
        }
        if (logger == null) {
            initLogger();
            return logger != null;
        }
        return true;
    }

    public void logRevenue(double revenue, String currencyCode) {
        try {
            if (!isLoggerReady()) {
                return;
            }
            BigDecimal logRevenue = BigDecimal.valueOf(revenue);
            // Currency.getInstance throws on a null or unrecognised ISO code; the catch below
            // absorbs it and no purchase is logged.
            Currency currency = Currency.getInstance(currencyCode);

            logger.logPurchase(logRevenue, currency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logAdRevenue(AdValue adValue, String placementId) {
        try {
            if (!isLoggerReady()) {
                return;
            }

            if (AdConfig.isPersonalized()) {
                // Micros are divided by one million, so 1,250,000 micros become 1.25 in the ad's
                // currency.
                BigDecimal logRevenue = BigDecimal.valueOf(adValue.getValueMicros() / 1_000_000.0);
                Currency currency = Currency.getInstance(adValue.getCurrencyCode());
                logger.logPurchase(logRevenue, currency);
            }

            if (AdConfig.isConsentGranted()) {
                Bundle params = new Bundle();
                params.putString(StringLookup.decode("", ""), adValue.getCurrencyCode());
                params.putString(StringLookup.decode("", ""), placementId);

                double microsToLog = adValue.getValueMicros() / 1_000_000.0;
                logger.logEvent(StringLookup.decode("", ""), microsToLog, params);

                AppLog.logDebugTagged(LOG_TAG, StringLookup.decode("", "") + placementId + StringLookup.decode("", "")
                        + adValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
