/*
 * Lazily created process-wide cache of feature switches and limits taken from a
 * RemoteConfigManager. init stores the manager once and copies its values into these fields
 * through loadFromRepository. The getters then return those cached copies until loadFromRepository
 * runs again, while refresh only asks the manager to fetch and does not reload the fields. Before
 * init, the getters return the field defaults shown here.
 */
package com.quaronia.accurate.weather;

import android.text.TextUtils;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import java.util.List;
import java.util.Locale;

public class RemoteConfig {
    private static RemoteConfig instance;
    private boolean featureEnabled = true;
    private boolean backgroundRefreshEnabled = true;
    private boolean debugMode = false;
    private int timeoutMillis = 15000;
    private boolean locationEnabled = true;
    private List<String> countryCodes;
    private long refreshInterval = 60;

    /**
     * 获取单例实例
     * @return RemoteConfig实例
     */
    public static RemoteConfig getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }
    /**
     * Stays null until init; refresh tolerates null, but loadFromRepository reads it without a
     * check, so it must only run after init.
     */
    RemoteConfigManager firebaseRepository;
    public void refresh(){
        if(firebaseRepository != null){
            firebaseRepository.fetchNow();
        }
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void init(RemoteConfigManager repository) {
        // Only the first manager passed is kept; later init calls ignore their argument and reload
        // from that first manager.
        if (this.firebaseRepository == null) {
            this.firebaseRepository = repository;
        }
        loadFromRepository();
    }

    /**
     * 检查当前国家/地区是否在配置的列表中
     * @return 是否在列表中
     */
    public boolean isInAllowedCountry() {
        if (countryCodes == null || countryCodes.size() == 0) {
            return false;
        }
        // An empty or missing list yields false. The locale's country is upper-cased before
        // lookup, so list entries must be upper-case; for example, "us" becomes "US" and matches
        // an entry "US".
        String appDefaultLanguage = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(appDefaultLanguage)) {
            String code = appDefaultLanguage.toUpperCase();
            return countryCodes.contains(code);
        }
        return false;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isBackgroundRefreshEnabled() {
        return backgroundRefreshEnabled;
    }

    public void loadFromRepository() {
        featureEnabled = firebaseRepository.isProEnabled();
        backgroundRefreshEnabled = firebaseRepository.isAdEnabled();
        timeoutMillis = firebaseRepository.getTimeoutMs();
        debugMode = firebaseRepository.isAdvEnabled();
        countryCodes = firebaseRepository.getSplitKeys();
        locationEnabled = firebaseRepository.isSupportEnabled();
        refreshInterval = firebaseRepository.getRefreshInterval();
    }
}
