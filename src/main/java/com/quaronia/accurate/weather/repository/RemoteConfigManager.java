/*
 * Wraps Firebase Remote Config: fetches and activates values, keeps the two server URLs in fields,
 * pushes mode, ad-free and timeout settings to other components, and retries a failed fetch once
 * on the main looper. fetchNow and retryFetch claim the single fetch slot, fetchConfig chains
 * fetch, activate and onFetchComplete, and onFetchComplete decides whether scheduleRetry posts a
 * retry. The flags are changed under this object's monitor, and nothing fetches until
 * setEnabled(true) is called.
 */
package com.quaronia.accurate.weather.repository;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.Base64Utils;
import com.quaronia.accurate.weather.push.PushConfigStore;
import com.quaronia.accurate.weather.push.PushRules;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigManager {

    public static final int STATE_NONE = 0;
    public static final int STATE_FETCHING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    private static final long MIN_RETRY_DELAY_MS = 1000;
    private static final String KEY_PRIMARY_SERVER = StringLookup.decode("", "");
    private static final String KEY_SECONDARY_SERVER = StringLookup.decode("", "");
    private static final String KEY_CACHE_SIZE = StringLookup.decode("", "");
    private static final String KEY_PRO_ENABLED = StringLookup.decode("", "");
    private static final String KEY_AD_ENABLED = StringLookup.decode("", "");
    public static final String KEY_TIMEOUT_MS = StringLookup.decode("", "");
    private static final String KEY_ADV_ENABLED = StringLookup.decode("", "");
    private static final String KEY_SPLIT_LIST = StringLookup.decode("", "");
    private static final String KEY_MODE = StringLookup.decode("", "");
    private static final String KEY_SUPPORT_ENABLED = StringLookup.decode("", "");
    private static final String KEY_REFRESH_INTERVAL_MIN = StringLookup.decode("", "");
    /**
     * Passed to fetch as the minimum fetch interval, so within 24 hours Firebase may answer from
     * its cached fetch instead of the server.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(24);
    private static final long THROTTLE_RETRY_MS = TimeUnit.MINUTES.toMillis(3) + MIN_RETRY_DELAY_MS;
    /**
     * Read from the config on success and in reload; value 1 turns ad-free on, any other value
     * turns it off.
     */
    private int appMode = 0;
    private FirebaseRemoteConfig remoteConfig;
    private String cachedPrimary;
    private String cachedSecondary;
    private PushConfigStore configStore;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * fetching marks a fetch chain in flight, retryPending a posted retry not yet run, and
     * retryScheduled that the current chain has used its one retry.
     */
    private boolean enabled;
    private boolean fetching;
    private boolean retryPending;
    private boolean retryScheduled;
    private final Runnable fetchRunnable = new Runnable() {
        @Override
        public void run() {
            RemoteConfigManager.this.retryFetch();
        }
    };

    @Inject
    RemoteConfigManager(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    /**
     * Creates the store from app preferences on first use, then on every call saves the value
     * Firebase holds under a looked-up key, falling back to that key's XML default.
     */
    private synchronized void initStore() {
        if (configStore == null)
            configStore = new PushConfigStore(App.getPreferences());

        String def = RemoteConfigDefaults.getDefault(App.context(), R.xml.remote_config_defaults, StringLookup.decode("", ""));
        String splits = getString(StringLookup.decode("", ""), def);
        configStore.save(splits);
    }

    /**
     * For each URL the XML default is used only when Firebase reports the static source, and the
     * chosen string then goes through Base64Utils.decodeBase64. Primary is overwritten every time;
     * secondary only by a non-empty result, so an empty one keeps the earlier value.
     */
    private void loadCachedValues() {
        String primary = RemoteConfigDefaults.getDefault(App.context(),
                R.xml.remote_config_defaults,
                KEY_PRIMARY_SERVER);
        primary = getString(KEY_PRIMARY_SERVER, primary);
        primary = Base64Utils.decodeBase64(primary);
        cachedPrimary = primary;

        String secondary = RemoteConfigDefaults.getDefault(App.context(),
                R.xml.remote_config_defaults,
                KEY_SECONDARY_SERVER);
        secondary = getString(KEY_SECONDARY_SERVER, secondary);
        secondary = Base64Utils.decodeBase64(secondary);
        if (!TextUtils.isEmpty(secondary))
            cachedSecondary = secondary;
    }

    /**
     * The static source means neither fetched nor in-app default values hold the key, so the
     * caller's default replaces Firebase's false, zero or empty string; getLong and getString
     * follow the same rule.
     */
    private boolean getBoolean(String key, boolean defaultV) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC)
            return defaultV;

        return value.asBoolean();
    }

    private long getLong(String key, long defaultV) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC)
            return defaultV;

        return value.asLong();
    }

    private String getString(String key, String defaultV) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC)
            return defaultV;

        return value.asString();
    }

    /**
     * Adapter for onSuccessTask: the fetch's Void result is dropped and activation's task becomes
     * what onFetchComplete sees, so success there means fetch and activate both succeeded.
     */
    private Task activateConfig(Void unused) throws Exception {
        return remoteConfig.activate();
    }

    /**
     * Runs for success and failure alike. A retry is armed only when enabled, the task failed and
     * none was armed for this chain. Trace: fetchNow clears retryScheduled, a failure arms it,
     * retryFetch clears retryPending but leaves retryScheduled set, so a second failure arms
     * nothing and resets it.
     */
    private void onFetchComplete(Task task) {
        boolean shouldRetry;
        synchronized (this) {
            fetching = false;
            shouldRetry = enabled && !task.isSuccessful() && !retryScheduled;
            if (shouldRetry) {
                retryScheduled = true;
                retryPending = true;
            } else {
                retryScheduled = false;
            }
        }
        if (task.isSuccessful()) {
            AppLog.logInfo(StringLookup.decode("", ""));
            loadCachedValues();
            appMode = (int) getLong(KEY_MODE, 0);

            try {
                AppSettings.setAdFree(App.context(), appMode == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            applyFetchedConfig();
            initStore();
        } else
            AppLog.logInfo(StringLookup.decode("", ""));

        com.vellaria.ad.manager.RemoteConfigManager.getInstance().refreshCached();

        if (shouldRetry)
            scheduleRetry(task.getException());
    }

    /**
     * Runs on the main looper. A retry that finds the manager disabled, nothing pending or a fetch
     * already running is dropped and clears both retry flags; otherwise it takes the fetch slot
     * under the lock.
     */
    private void retryFetch() {
        synchronized (this) {
            if (!enabled || !retryPending || fetching) {
                retryPending = false;
                retryScheduled = false;
                return;
            }
            retryPending = false;
            fetching = true;
        }
        fetchConfig();
    }

    /**
     * A throttled failure waits until the throttle end plus 1000 ms, never less than 1000 ms: an
     * end 5000 ms away gives 6000 ms, one already 3000 ms past gives max(1000, -2000) = 1000. Any
     * other exception, including null, waits 3 minutes plus 1000 ms, 181000 ms.
     */
    private void scheduleRetry(Exception exception) {
        long delayMs;
        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
            FirebaseRemoteConfigFetchThrottledException throttledException = (FirebaseRemoteConfigFetchThrottledException) exception;
            long waitMs = throttledException.getThrottleEndTimeMillis() - System.currentTimeMillis();
            delayMs = Math.max(MIN_RETRY_DELAY_MS, waitMs + MIN_RETRY_DELAY_MS);
        } else {
            delayMs = THROTTLE_RETRY_MS;
        }
        boolean scheduled = mainHandler.postDelayed(fetchRunnable, delayMs);
        // postDelayed returns false when the main looper is quitting; clearing the flags keeps
        // fetchNow from being blocked by a retry that will never run.
        if (!scheduled) {
            synchronized (this) {
                retryPending = false;
                retryScheduled = false;
            }
        }
    }

    /**
     * Active values are loaded first so the URL getters are filled while the request runs. The
     * failure listener only prints; the same failed task still reaches onFetchComplete.
     */
    private void fetchConfig() {
        loadCachedValues();

        remoteConfig.fetch(FETCH_INTERVAL_SECONDS)
                .onSuccessTask(this::activateConfig)
                .addOnFailureListener(Throwable::printStackTrace)
                .addOnCompleteListener(this::onFetchComplete);
    }

    /**
     * Reads the refresh interval, default 60, passes it to AdConfig with seconds as its unit, then
     * logs it and flushes the app's logs.
     */
    private void applyFetchedConfig() {
        long refreshInterval = getRefreshInterval();
        AdConfig.setConfigTimeout(refreshInterval, TimeUnit.SECONDS);
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + refreshInterval + StringLookup.decode("", ""));
        App.getInstance().flushLogs();
    }

    /**
     * Does nothing when disabled, while a fetch is in flight or while a retry waits; clearing
     * retryScheduled gives this new chain its own single retry.
     */
    public void fetchNow() {
        synchronized (this) {
            if (!enabled || fetching || retryPending)
                return;
            fetching = true;
            retryScheduled = false;
        }
        fetchConfig();
    }

    public long getRefreshInterval() {
        return getLong(KEY_REFRESH_INTERVAL_MIN, 60);
    }

    public synchronized PushRules getSettings() {
        if (configStore == null)
            initStore();
        return configStore.getConfig();
    }

    /**
     * Returns null, not an empty list, for an empty value; otherwise upper-cases it and splits it
     * into a resizable list.
     */
    public List<String> getSplitKeys() {
        String keystring = getString(KEY_SPLIT_LIST, StringLookup.decode("", ""));
        if (TextUtils.isEmpty(keystring))
            return null;
        keystring = keystring.toUpperCase();
        String[] keys = keystring.split(StringLookup.decode("", ""));
        List<String> items = new ArrayList<>(Arrays.asList(keys));
        return items;
    }

    public int getTimeoutMs() {
        return (int) getLong(KEY_TIMEOUT_MS, 15000L);
    }

    public String getPrimaryUrl() {
        return cachedPrimary;
    }

    public String getSecondaryUrl() {
        return cachedSecondary;
    }

    public int getCacheSize() {
        return (int) getLong(KEY_CACHE_SIZE, 0);
    }

    /**
     * Re-reads active values into the URL fields, the store and the ad-free flag without fetching;
     * unlike the success path it does not touch AdConfig or the shared ad config manager.
     */
    public void reload() {
        loadCachedValues();
        initStore();
        appMode = (int) getLong(KEY_MODE, 0);
        try {
            AppSettings.setAdFree(App.context(), appMode == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean isProEnabled() {
        return getBoolean(KEY_PRO_ENABLED, true);
    }

    public Boolean isSupportEnabled() {
        return getBoolean(KEY_SUPPORT_ENABLED, true);
    }

    public Boolean isAdvEnabled() {
        return getBoolean(KEY_ADV_ENABLED, false);
    }

    public Boolean isAdEnabled() {
        return getBoolean(KEY_AD_ENABLED, true);
    }

    /**
     * Enables or disables fetching and automatic retries of the remote config.
     * When disabled, any pending or scheduled retries are cancelled.
     *
     * @param enabled true to allow fetches and retries, false to stop them.
     */
    public void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
            if (!enabled) {
                retryPending = false;
                retryScheduled = false;
            } else {
                // Enabling only sets the flag; a later fetchNow starts the fetch.
                return;
            }
        }
        mainHandler.removeCallbacks(fetchRunnable);
    }
}
