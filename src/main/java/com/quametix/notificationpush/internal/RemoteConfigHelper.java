/*
 * Resolves the boolean and numeric push settings named in PUSH_KEYS by layering sources. A
 * purge_config JSON string from Firebase Remote Config wins, then the key's own Firebase value,
 * then a bundled assets JSON file, then the caller's default. Only values whose Firebase source is
 * remote count, so Firebase defaults or static values never override the asset file. The asset
 * file is chosen on each read from attribution data that saveAfStatus and saveInstallReferrer
 * store in shared preferences. init must run first, or the asset layer is skipped; parsed files
 * and the parsed purge string are cached under the class lock.
 */
package com.quametix.notificationpush.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 推送配置读取：自然安装(Organic)的设备读取assets下的config_origin.json，其余设备读取config.json，
 * 内部读取配置时采用了懒加载。
 */
final class RemoteConfigHelper {

    /**
     * Getters return the caller default for any key not listed here, and parseConfig drops every
     * other key from the JSON.
     */
    private static final String[] PUSH_KEYS = {
            "push_time_type", "function_push_time",
            "home_click_Max_int", "thread_Gap",
            "notifyUnlockInterval", "screenUnlock_push_timesLimit",
            "interval_time", "UserAct_Gap",
            "Total_push_limit", "max_invisible_push"
    };

    private static final String PREFS_NAME = "app_shared_preferences";
    private static final String INSTALL_REFERRER_KEY = "INSTALL_REFERRER";
    private static final String CONFIG_FILE = "config.json";
    private static final String ORIGIN_CONFIG_FILE = "config_origin.json";
    private static final String AF_STATUS_KEY = "appsflyer_af_status";
    /**
     * Set by init; volatile so readers on other threads see it without taking the class lock.
     */
    private static volatile Context appContext;
    /**
     * Asset caches filled lazily under the class lock; a failed load leaves a cache null, so the
     * file is read again on the next call.
     */
    private static JSONObject defaultConfig;
    private static JSONObject originConfig;
    static final String PURGE_CONFIG_KEY = "purge_config";
    /**
     * Last parsed purge_config and the raw string it came from; parsing is redone only when the
     * raw string changes.
     */
    private static JSONObject purgeConfig;
    private static String purgeConfigRaw;

    private RemoteConfigHelper() {}

    static void init(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed here is
        // not retained.
        appContext = context.getApplicationContext();
    }

    /**
     * The purge value wins only when the key is present and non-null there; then a remote-sourced
     * Firebase value, then the asset file, then defaultValue. A RuntimeException from Firebase,
     * such as one thrown before Firebase is set up, falls through to the local value.
     */
    static boolean getBoolean(String key, boolean defaultValue) {
        if (!isKnownKey(key)) {
            return defaultValue;
        }
        boolean local = readBoolean(loadActiveConfig(), key, defaultValue);
        JSONObject purge = loadPurgeConfig();
        if (purge != null && purge.has(key) && !purge.isNull(key)) {
            return purge.optBoolean(key, local);
        }
        try {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                return value.asBoolean();
            }
        } catch (RuntimeException ignored) {}
        return local;
    }

    static int getInt(String key, int defaultValue) {
        if (!isKnownKey(key)) {
            return defaultValue;
        }
        double local = readDouble(loadActiveConfig(), key, defaultValue);
        // Nested defaults give the order purge, remote, local, defaultValue. The result is
        // truncated, so 2.9 becomes 2.
        return (int) readDouble(loadPurgeConfig(), key, fetchRemoteDouble(key, local));
    }

    /**
     * Config values are stored in units of remoteMultiplier and scaled on return. With
     * defaultValue 3,600,000 and remoteMultiplier 60,000, the local fallback becomes 60.0, and a
     * configured 30 returns 30 × 60,000 = 1,800,000. The layers are tried in the same order as
     * getInt.
     */
    static long getLong(String key, long defaultValue, long remoteMultiplier) {
        if (!isKnownKey(key)) {
            return defaultValue;
        }
        double local = readDouble(loadActiveConfig(), key, defaultValue / (double) remoteMultiplier);
        return (long) (readDouble(loadPurgeConfig(), key, fetchRemoteDouble(key, local)) * remoteMultiplier);
    }

    private static boolean isKnownKey(String key) {
        for (String keyName : PUSH_KEYS) {
            if (keyName.equals(key)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject loadActiveConfig() {
        Context context = appContext;
        if (context == null) {
            return null;
        }
        // Read outside the lock on every call, so a later attribution change switches to the other
        // cached file without clearing either.
        boolean origin = isOrganicInstall(context);
        synchronized (RemoteConfigHelper.class) {
            if (!origin) {
                if (defaultConfig == null) {
                    defaultConfig = loadAssetConfig(context, CONFIG_FILE);
                }
                return defaultConfig;
            }
            if (originConfig == null) {
                originConfig = loadAssetConfig(context, ORIGIN_CONFIG_FILE);
            }
            return originConfig;
        }
    }

    private static boolean readBoolean(JSONObject json, String key, boolean defaultValue) {
        // Missing or JSON-null keys give the default, and optBoolean also returns it for a value
        // it cannot read as a boolean.
        return json != null && json.has(key) && !json.isNull(key) ? json.optBoolean(key, defaultValue) : defaultValue;
    }

    private static double readDouble(JSONObject json, String key, double defaultValue) {
        return json != null && json.has(key) && !json.isNull(key) ? json.optDouble(key, defaultValue) : defaultValue;
    }

    /**
     * 仅当值来自Firebase远程时返回远程值，否则返回默认值
     */
    private static double fetchRemoteDouble(String key, double defaultValue) {
        try {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                return value.asDouble();
            }
        } catch (RuntimeException ignored) {}
        return defaultValue;
    }

    /**
     * 读取Firebase中的purge_config并解析，原始值未变化时复用缓存。
     * 取值优先级：purge_config > Firebase远程值 > 本地配置默认值
     */
    private static JSONObject loadPurgeConfig() {
        String raw;
        try {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance()
                    .getValue(PURGE_CONFIG_KEY);
            // Unless the source is remote there is no purge layer, even when the app defines a
            // default for purge_config.
            if (value.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                return null;
            }
            raw = value.asString();
        } catch (RuntimeException ignored) {
            return null;
        }
        // A blank string means no override and is not parsed.
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        synchronized (RemoteConfigHelper.class) {
            // If parsing fails, the raw string is still recorded and null is cached, so the same
            // bad string is not reparsed on every call.
            if (!raw.equals(purgeConfigRaw)) {
                purgeConfigRaw = raw;
                purgeConfig = parseConfig(raw);
            }
            return purgeConfig;
        }
    }

    /**
     * 判断install referrer是否表示自然安装
     */
    private static boolean isOrganic(String referrer) {
        // Substring match on the lowercased referrer, so "utm_medium=Organic" counts.
        String normalized = referrer.toLowerCase(Locale.ROOT);
        return normalized.contains("organic") || normalized.contains("origin");
    }

    private static boolean isOrganicInstall(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A recognised af_status takes precedence over the referrer; a missing or unrecognised
        // status falls through.
        String afStatus = normalizeAfStatus(prefs.getString(AF_STATUS_KEY, null));
        if (afStatus != null) {
            return "Organic".equals(afStatus);
        }
        String storedReferrer = prefs.getString(INSTALL_REFERRER_KEY, null);
        // With no stored referrer the device counts as organic and reads config_origin.json.
        return storedReferrer == null || isOrganic(storedReferrer);
    }

    /**
     * Accepts either status in any letter case and with surrounding spaces, returning the
     * canonical spelling; anything else gives null.
     */
    private static String normalizeAfStatus(String status) {
        if (status == null) {
            return null;
        }
        String trimmed = status.trim();
        if ("Organic".equalsIgnoreCase(trimmed)) {
            return "Organic";
        }
        if ("Non-organic".equalsIgnoreCase(trimmed)) {
            return "Non-organic";
        }
        return null;
    }

    /**
     * 只保留配置json中的推送相关key，若存在returnData则从其中读取
     */
    private static JSONObject parseConfig(String raw) {
        try {
            JSONObject root = new JSONObject(raw);
            // A root without a returnData object is filtered as-is.
            JSONObject source = root.optJSONObject("returnData");
            if (source == null) {
                source = root;
            }
            JSONObject result = new JSONObject();
            for (String key : PUSH_KEYS) {
                if (source.has(key) && !source.isNull(key)) {
                    // Values are copied unchanged whatever their JSON type, and the readers
                    // convert them.
                    result.put(key, source.get(key));
                }
            }
            return result;
        } catch (Exception ignored) {
            return null;
        }
    }


    private static JSONObject loadAssetConfig(Context context, String fileName) {
        // Reads the whole asset in 4 KB chunks and decodes it as UTF-8; a missing file or a read
        // error yields null.
        try (InputStream input = context.getAssets().open(fileName);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
            return parseConfig(new String(output.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 保存AppsFlyer回传的af_status，用于判断是否自然安装
     */
    static void saveAfStatus(Context context, Map<String, Object> conversionData) {
        if (conversionData == null) {
            return;
        }
        Object value = conversionData.get("af_status");
        // Absent or non-string statuses, and any that normalize to neither known value, are
        // ignored, so a stored status is only replaced by one that isOrganicInstall recognises.
        if (!(value instanceof String)) {
            return;
        }
        String status = normalizeAfStatus((String) value);
        if (status == null) {
            return;
        }
        // apply writes asynchronously; isOrganicInstall reads this value back.
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(AF_STATUS_KEY, status)
                .apply();
    }

    /**
     * Stored unfiltered. isOrganic interprets it later, and only when no af_status is stored.
     */
    static void saveInstallReferrer(Context context, String referrer) {
        if (referrer == null) {
            return;
        }
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(INSTALL_REFERRER_KEY, referrer)
                .apply();
    }
}
