/*
 * Manages ad consent through the User Messaging Platform: it requests a consent-info update, shows
 * the consent form when the platform requires it, and posts a ConfigEvent on the EventBus so
 * listeners waiting on consent can continue. A single instance from getInstance caches the
 * ConsentInformation and a weak activity reference. requestConsentUpdate is the main path: success
 * logs the elapsed time to AdAnalytics and moves on to showConsentFormIfRequired, while failure
 * logs the time and posts ConfigEvent. A private preferences file records that the form was
 * dismissed without error, and isConsentShown and hasConsentRecorded read it back.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.util.DeviceUtils;
import com.quaronia.accurate.weather.StringLookup;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.ConfigEvent;

/**
 * UMP (User Messaging Platform) consent management.
 */
public class AdConsentManager {
    private final String sdkKey = StringLookup.decode("", "");
    private final String appKey = StringLookup.decode("", "");
    /**
     * Key of the boolean preference that markConsentShown sets to true and isConsentShown reads.
     */
    private final String consentShownKey = StringLookup.decode("", "");

    /**
     * Country codes that isInTargetRegion compares, ignoring case, against the device's country
     * code.
     */
    private final String[] regionCodes = {
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", ""),
        StringLookup.decode("", "")
    };


    /**
     * Fetched lazily and then reused by every method of this instance, so all of them see the same
     * consent state.
     */
    private ConsentInformation consentInformation;
    /**
     * Held weakly so that the manager does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Reads two separate stores: a string in the default shared preferences and the consent-shown
     * flag in the private preferences file. A non-empty string or a set flag is each enough to
     * return true.
     */
    public boolean hasConsentRecorded(Context context) {
        return !TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).
                getString(StringLookup.decode("", ""), null)) || isConsentShown();
    }
    /**
     * Static, so it is opened from AdConfig.appContext once and then shared.
     */
    private static SharedPreferences preferences;

    /**
     * If opening the file throws, the exception is printed and the cached value is returned, which
     * is null on a first failure.
     */
    private SharedPreferences getPreferences() {
        try {
            if (preferences == null) {
                preferences = AdConfig.appContext.getSharedPreferences(StringLookup.decode("", ""),
                        Context.MODE_PRIVATE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  preferences;
    }

    /**
     * Creates the platform object on first use only, so later calls ignore the context argument.
     */
    public ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        return consentInformation;
    }

    /**
     * Stays false until markConsentShown has run.
     */
    public boolean isConsentShown(){
        return getPreferences().getBoolean(consentShownKey, false);
    }

    /**
     * A null or empty country code returns false without scanning. Otherwise both sides are
     * lower-cased with Locale.ENGLISH and compared ignoring case, so an upper-case device code
     * matches a lower-case entry with the same letters.
     */
    public boolean isInTargetRegion(Context context) {
        String code = DeviceUtils.getCountryCode(context);
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(code);
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < regionCodes.length; i++) {
                if (regionCodes[i].toLowerCase(Locale.ENGLISH).equalsIgnoreCase(code.toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the platform reports REQUIRED, which it knows only after a consent-info
     * update.
     */
    public boolean isPrivacyOptionsRequired(Context context){
        return getConsentInformation(context).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;

    }
    /**
     * apply() writes the flag asynchronously, but the in-memory preferences reflect it at once.
     */
    public void markConsentShown() {
        getPreferences()
                .edit()
                .putBoolean(consentShownKey, true).apply();
    }
    public void requestConsentUpdate(Activity activity) {
        // The reference is replaced only when none exists or its activity has been collected, so a
        // live earlier activity is kept.
        if (activityRef == null || activityRef.get() == null) {
            activityRef = new WeakReference<>(activity);
        }
        if (activityRef.get() == null)return;
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringLookup.decode("", ""))
                .build();

        // Tags the request as not being for a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        if (consentInformation == null){
            consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        }

        // Captured before the asynchronous request so that both callbacks can measure how long it
        // took.
        final long startTime = System.currentTimeMillis();
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Integer division truncates to whole seconds, so 2.9 s becomes 2.
                        long spendTime = (System.currentTimeMillis() - startTime) / 1000;
                        String spendTimeStr = spendTime + "";
                        // Durations above 15 seconds are bucketed into 5-second ranges
                        if (spendTime > 15) {
                            // For example, 17 s becomes 5 * (17 / 5) = 15 and is logged as 15, the
                            // separator, then 20. Values of 15 s or less are logged exactly.
                            spendTime = 5 * (spendTime / 5);
                            spendTimeStr = spendTime + StringLookup.decode("", "") + (spendTime + 5);
                        }
                        AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), spendTimeStr);
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(spendTimeStr);
                        StringLookup.decode("", "");
                        StringLookup.decode("", "");
                        // Uses the activity argument that the closure captured, not activityRef.
                        showConsentFormIfRequired(activity);
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                        // Same timing and bucketing as the success path.
                        long spendTime = (System.currentTimeMillis() - startTime) / 1000;
                        String spendTimeStr = spendTime + "";
                        if (spendTime > 15) {
                            spendTime = 5 * (spendTime / 5);
                            spendTimeStr = spendTime + StringLookup.decode("", "") + (spendTime + 5);
                        }
                        AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), spendTimeStr);
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(spendTimeStr);
                        // Posted even though the update failed, so listeners are not left waiting.
                        EventBus.getInstance().post(ConfigEvent.create());
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(formError.getMessage());
                    }
                }
        );
        // Checked at once, before either callback can run, so it reflects consent stored earlier.
        // Listeners may then get ConfigEvent here and again from a callback.
        if (consentInformation.canRequestAds()) {
            EventBus.getInstance().post(ConfigEvent.create());
            StringLookup.decode("", "");
            StringLookup.decode("", "");
        } else {
            StringLookup.decode("", "");
            StringLookup.decode("", "");
        }
    }


    /**
     * Shows the consent form if required.
     */
    private void showConsentFormIfRequired(final Activity activity) {
        // The platform decides whether a form is needed. The dismiss listener is called whether or
        // not a form was shown.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                        StringLookup.decode("", "");
                        StringLookup.decode("", "");
                        // The consent-shown flag is set only when the form closes without an
                        // error.
                        if (loadAndShowError != null) {
                            StringLookup.decode("", "");
                            String.format(StringLookup.decode("", ""),
                                    Integer.valueOf(loadAndShowError.getErrorCode()), loadAndShowError.getMessage());
                        }else{
                            markConsentShown();
                        }
                        // Posted on both the error and success branches.
                        EventBus.getInstance().post(ConfigEvent.create());
                    }
                }
        );
    }


    /**
     * Test mode.
     */
    public void requestConsentWithCallback(Activity activity, final Runnable callback) {
        // The debug settings force EEA behaviour for the listed test device, and here they are
        // passed into the request parameters.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringLookup.decode("", ""))
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        }
        // Success runs the caller's callback and shows no form. Failure goes to onUpdateFailed, so
        // the callback is not run then.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> runCallback(callback),
                formError -> onUpdateFailed(formError)
        );
    }

    /**
     * Clears the consent state held by the platform. It does not touch the consent-shown
     * preference.
     */
    public void resetConsent(Context context) {
        getConsentInformation(context).reset();
    }

    /**
     * Any form error goes to logFormError, which ignores null.
     */
    public void showPrivacyOptions(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity,
                 formError -> logFormError(formError));
    }

    private static AdConsentManager instance;

    /**
     * The lock is taken only while no instance exists. The second check inside it stops two
     * threads from each creating one.
     */
    public static AdConsentManager getInstance() {
        if (instance == null) {
            synchronized (AdConsentManager.class) {
                if (instance != null) return instance;
                instance = new AdConsentManager();
            }
        }
        return instance;
    }

    /**
     * A null callback is ignored.
     */
    private static void runCallback(final Runnable callback) {
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * A null error is ignored.
     */
    private static void logFormError(FormError error){
        if (error != null){
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(error.getMessage());
        }
    }
    /**
     * Receives failures from requestConsentWithCallback and does nothing with them.
     */
    private static void onUpdateFailed(FormError formError) {

    }
}
