/*
 * Reads Firebase Remote Config and pushes its values into the app's ad components.
 * initRemoteConfig sets a 24-hour minimum fetch interval and starts a fetch-and-activate, while
 * refreshCached reuses whatever is already activated; both paths end in onFetchComplete. That
 * callback applies timing, cache and timeout values, the mode and policy flags, user value and
 * region group data, the ADR config lists and five analytics thresholds, with range checks on the
 * numeric values. The typed getters fall back to the caller's default only when a key has neither
 * a remote value nor an in-app default.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.model.PamUserGroup;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.RegionGroupManager;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {

    private static final String logTag = StringLookup.decode("", "");

    /**
     * Lazily created single instance; getInstance checks it again inside the class lock so that
     * concurrent first calls construct only one manager.
     */
    private static RemoteConfigManager instance;
    /**
     * Obtained once when the manager is constructed; every read and fetch below goes through this
     * instance.
     */
    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private static final String ratioKey = StringLookup.decode("", "");
    private static final String adrConfigKey = StringLookup.decode("", "");
    private static final String cacheDurationKey = StringLookup.decode("", "");
    private static final String firstIntervalKey = StringLookup.decode("", "");
    private static final String secondIntervalKey = StringLookup.decode("", "");
    private static final String reserveKey = StringLookup.decode("", "");
    private static final String minIntervalKey = StringLookup.decode("", "");
    private static final String userGroupKey = StringLookup.decode("", "");
    private static final String adGroupKey = StringLookup.decode("", "");
    private static final String firstAdEnabledKey = StringLookup.decode("", "");
    private static final String secondAdEnabledKey = StringLookup.decode("", "");
    private static final String timeoutKey = StringLookup.decode("", "");
    private static final String policyKey = StringLookup.decode("", "");
    private static final String modeKey = StringLookup.decode("", "");

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized(RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Applies the currently activated config without fetching from the server
     */
    public void refreshCached() {
        // Tasks.forResult gives an already completed, successful task, so onFetchComplete runs
        // against the activated values with no network request.
        fetchConfig(false);
    }

    /**
     * Fetch config from Firebase server
     *
     * @param fetchFromServer True then fetch from server otherwise get the cached one immediately
     */
    private void fetchConfig(boolean fetchFromServer) {
        Task<Boolean> task =
                fetchFromServer ? remoteConfig.fetchAndActivate() : Tasks.forResult(true);

        // Both paths finish here; with no executor argument the listener runs on the main thread,
        // so all the apply steps below run there.
        task.addOnCompleteListener(this::onFetchComplete);
    }

    /**
     * Initialize Firebase remote config
     */
    public void initRemoteConfig() {
        // 24 hours becomes 86400 seconds; a fetchAndActivate inside that window is throttled by
        // Firebase and returns the activated values rather than fresh ones.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(24))
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        fetchConfig(true);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
        // VALUE_SOURCE_STATIC means the key has no remote value and no in-app default, so the
        // caller's default is used; otherwise the stored value is converted, and asBoolean throws
        // if it is not a valid boolean.
        if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        } else {
            return configValue.asBoolean();
        }
    }

    public long getLong(String key, long defaultValue) {
        // Same fallback rule as getBoolean; asLong throws when the stored value is not a number.
        FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
        if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        } else {
            return configValue.asLong();
        }
    }

    public String getString(String key, String defaultValue) {
        FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
        if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        } else {
            return configValue.asString();
        }
    }

    public boolean isFirstAdEnabled() {
        // Defaults to true, so the ad stays enabled until the config explicitly turns it off.
        return getBoolean(firstAdEnabledKey, true);
    }

    public boolean isSecondAdEnabled() {
        return getBoolean(secondAdEnabledKey, true);
    }

    // Check result for fetch config
    private void onFetchComplete(Task<Boolean> task) {
        AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
        // A failed fetch skips every step below, leaving all previously applied settings in place.
        if (task.isSuccessful()) {
            try {
                // Schedule initialization by remote minimum interval
                long minimumFetchInterval = remoteConfig.getLong(minIntervalKey);
                if (minimumFetchInterval >= 1000) {
                    AdConfig.scheduleInit(minimumFetchInterval);
                }

                // Get the value for first intersitial ad
                long firstInterval = remoteConfig.getLong(firstIntervalKey);
                // Only delays above 200 are applied; for example, 150 leaves the manager's current
                // reload delay unchanged.
                if (firstInterval > 200) {
                    InterstitialAdManager.getInstance().setReloadDelay(firstInterval);
                }

                // Get the value for 2nd interstitial ad
                long secondInterval = remoteConfig.getLong(secondIntervalKey);
                if (secondInterval > 200) {
                    InterstitialAdManager2.getInstance().setReloadDelay(secondInterval);
                }

                long cacheDuration = remoteConfig.getLong(cacheDurationKey);
                if (cacheDuration > 0) {
                    // A positive number of seconds replaces the status cache object with a new
                    // one, so entries held by the previous cache are no longer reachable here; for
                    // 3600, entries expire after an hour.
                    AdConfig.statusCacheValue = new ExpiringCache<>(cacheDuration, TimeUnit.SECONDS);
                }

                long timeout = remoteConfig.getLong(timeoutKey);
                if (timeout > 0){
                    AdConfig.setConfigTimeout(timeout, TimeUnit.SECONDS);
                }

                // Reached only if every step above succeeded; an exception in any of them jumps to
                // the catch and skips the rest of this block, including the mode and policy flags.
                applyAllSettings();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Outside the first try block, so these steps still run when the timing settings fail.
            if (UserValueTracker.isEnabled()) {
                UserValueTracker.UserValueConfig.loadAll(true);
            }

            // Load RegionGroup
            if (RegionGroupManager.isEnabled()) {
                // User groups are applied before the ad group, and both only when region grouping
                // is enabled.
                applyPamUserGroups();
                applyAdConfig();
            }

            loadAdrConfigs();

            // Load AdAnalytics thresholds
            try {
                String ratioString = remoteConfig.getString(ratioKey);
                // The string must contain the separator and split into at least five parts, of
                // which only the first five are parsed; a sixth part, for example, is ignored.
                if (!TextUtils.isEmpty(ratioString) &&
                        ratioString.contains(StringLookup.decode("", ""))) {
                    String[] configs = ratioString.split(StringLookup.decode("", ""));
                    if (configs.length >= 5) {
                        for (int i = 0 ; i < 5 ; i++) {
                            // Values are written one at a time, so a part that fails to parse
                            // leaves the earlier thresholds updated and the later ones unchanged.
                            AdAnalytics.thresholds[i] = Float.parseFloat(configs[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the sign of the difference, so sorting places lower thresholds first; for 0.5
     * against 0.2 the difference of 0.3 gives 1, and 0.2 comes before 0.5.
     */
    private static int compareThreshold(AdrConfigBean config1, AdrConfigBean config2) {
        double diff = config1.getValueThreshold() - config2.getValueThreshold();
        if (diff == 0.0) {
            return 0;
        } else if (diff > 0.0) {
            return 1;
        } else {
            return -1;
        }
    }

    private void sortAndCopy(ArrayList<AdrConfigBean> thresholdConfigs,
                             @NonNull ArrayList<AdrConfigBean> eventConfigs) {
        // A null or empty source leaves the target untouched; in loadAdrConfigs that target is a
        // new empty list.
        if (thresholdConfigs == null || thresholdConfigs.isEmpty()) {
            return;
        }

        // Sorts the parsed list in place before its entries are copied into the target.
        Collections.sort(thresholdConfigs, (o1, o2) -> compareThreshold(o1, o2));

        eventConfigs.clear();
        eventConfigs.addAll(thresholdConfigs);
    }

    private void loadAdrConfigs() {
        try {
            String valueString = remoteConfig.getString(adrConfigKey);
            if (TextUtils.isEmpty(valueString)) {
                return;
            }

            Gson gson = new Gson();
            // A JSON syntax error throws here and is caught below before any list is replaced, so
            // the previous ADR lists stay active.
            AdrConfigGroup configGroup = gson.fromJson(valueString, AdrConfigGroup.class);
            if (configGroup == null) {
                AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
                return;
            }

            ArrayList<AdrConfigBean> ac30AdrConfigs = configGroup.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac2524h = configGroup.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac2548h = configGroup.getAc25_48hAdrConfigs();

            // Loading and sort ADR configs
            AdAnalytics.eventConfigs = new ArrayList<>();
            AdAnalytics.primaryTimedConfigs = new ArrayList<>();
            AdAnalytics.secondaryTimedConfigs = new ArrayList<>();

            sortAndCopy(ac30AdrConfigs, AdAnalytics.eventConfigs);
            sortAndCopy(ac2524h, AdAnalytics.primaryTimedConfigs);
            sortAndCopy(ac2548h, AdAnalytics.secondaryTimedConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyAdConfig() {
        try {
            // An unset key yields an empty string, which is still stored and passed on, and the
            // flag is set to true either way.
            String adGroup = getString(adGroupKey, "");
            AdPrefs.setValue(adGroup);
            RegionGroupManager.loadCountryList(adGroup);
            RegionGroupManager.setFlagSet(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyPamUserGroups() {
        try {
            String jsonGroups = getString(userGroupKey, "");
            if (TextUtils.isEmpty(jsonGroups)) {
                return;
            }

            AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + jsonGroups);
            Gson gson = new Gson();
            PamUserGroup userGroup = gson.fromJson(jsonGroups, PamUserGroup.class);
            if (userGroup == null) {
                AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
                return;
            }

            // Load PamUserGroups
            RegionGroupManager.setPrimaryGroups(userGroup.getIntersGroup());
            RegionGroupManager.setSecondaryGroups(userGroup.getIntersMediumGroup());
            RegionGroupManager.setTertiaryGroups(userGroup.getIntersHighGroup());
            RegionGroupManager.setDefaultGroups(userGroup.getBannerGroup());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getModeSetting() {
        // The default of -1 matches neither 0 nor 1, so an unset key leaves the consent flag as it
        // was; the long is narrowed to an int.
        return (int) getLong(modeKey, -1);
    }

    public int getPolicySetting() {
        return (int) getLong(policyKey, -1);
    }

    /**
     * Policy is applied before mode, and each changes its flag only for a value of 0 or 1.
     */
    private void applyAllSettings() {
        applyPolicySetting();
        applyModeSetting();
    }

    public void applyModeSetting() {
        int value = getModeSetting();
        // 0 clears the consent flag and 1 sets it; any other value, such as 2, changes nothing.
        if (value == 0) {
            AdConfig.setConsentFlag(false);
        } else if (value == 1) {
            AdConfig.setConsentFlag(true);
        }
    }

    public void applyPolicySetting() {
        int value = getPolicySetting();
        // Same 0 and 1 mapping as applyModeSetting, applied to the personalized flag.
        if (value == 0) {
            AdConfig.setPersonalizedFlag(false);
        } else if (value == 1) {
            AdConfig.setPersonalizedFlag(true);
        }
    }
}
