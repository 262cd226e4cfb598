/*
 * Holds process-wide static settings for the ads layer and drives the start-up of the Mobile Ads
 * SDK. init stores the application context and a themed wrapper, then returns a Builder whose
 * setters write straight into the static fields. Builder.start calls startAds, which either loads
 * at once or, when the remote-config and region checks both apply and no consent is recorded,
 * waits for a ConfigEvent on the event bus. loadAds runs MobileAds.initialize on a new thread, and
 * logAdapterStatuses later marks the state initialized, posts an app event and logs adapter
 * latencies. The initialized and initializing flags, initStartTime and initDelay are shared by
 * loadAds, scheduleInit and the SDK callback.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.vellaria.ad.model.AdSetting;
import com.vellaria.ad.model.AdSettingsBundle;
import com.vellaria.ad.model.AdSourceInfo;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.TimedCache;
import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import com.vellaria.ad.event.AppEvent;
import com.vellaria.ad.event.ConfigEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

/**
 * Global configuration for the ads framework. Use {@link #init(Context)} to
 * obtain a {@link Builder} instance and call {@link Builder#start()} to initialize
 * the ad SDK and kick off the default ad loading flow.
 */
public final class AdConfig {
    /**
     * Set by init to the application context rather than the context passed in; it stays null
     * until init runs, which is why startContextLogging checks it.
     */
    public static Context appContext;

    /**
     * Wraps appContext with the style given to init; the one-argument init passes 0.
     */
    public static ContextThemeWrapper themeContext;

    // 保存订阅对象以便在初始化完成后释放。
    private static Disposable loadSubscription;

    /**
     * Most recent Builder returned by init; each init call replaces it, but the static fields the
     * builders write to keep their values.
     */
    public static Builder builderInstance;

    static String appId = null;
    static String appSecret = null;
    static String deviceKey = null;
    static String deviceSecret = null;
    static String fieldKey = null;
    static String fieldValue = null;
    static String hiKey = null;
    static String hiValue = null;
    static String jkId = null;
    static String jkSecret = null;
    static String loginUser = null;
    static String loginPassword = null;
    static String namedKey = null;
    static String namedValue = null;
    static String privacyKey = null;
    static String privacyValue = null;
    static String routeKey = null;
    static String routeValue = null;
    static String trackingKey = null;
    static String trackingValue = null;
    static String versionKey = null;
    static String versionValue = null;
    static String fallbackKey = null;
    static String fallbackValue = null;
    static String secondaryKey = null;
    static String secondaryValue = null;
    static String backupKey = null;
    static String backupValue = null;
    /**
     * Built lazily and read by getAdapterName. putAdapterName keys it by adapter class, while
     * applyConfig clears it and keys it by setting source.
     */
    static Map<String, String> adapterNameMap = null;
    static String appKey = null;
    static String appKeySecret = null;
    static String placementId = null;
    static String placementSecret = null;

    // Caching, timeout and retry controls
    static ExpiringCache<String> adCacheValue;
    /**
     * Starts as the same instance as adCacheValue and statusCacheValue, so the static timeout
     * setters check identity before changing its expiry in place.
     */
    static ExpiringCache<String> configCacheValue;
    static ExpiringCache<String> statusCacheValue;
    /**
     * Replaced outright by Builder.setRetryRate; code that already read the old instance keeps its
     * old limits.
     */
    public static TimedCache<String> retryRateLimit;

    static boolean debugEnabled = false;
    /**
     * True once loading is treated as done, whether by the SDK callback, markInitialized or
     * scheduleInit; loadAds returns early while it is set.
     */
    static boolean initialized = false;
    /**
     * True from the moment loadAds launches the SDK until the callback runs; scheduleInit uses it
     * to tell "started" from "not yet started".
     */
    static boolean initializing = false;
    static boolean remoteConfigEnabled = false;
    static boolean autoRefreshEnabled = true;
    static boolean testModeCheck = false;
    static boolean reportingEnabled = true;
    static boolean personalizedFlag = false;
    static boolean consentFlag = true;
    /**
     * Read only by isCacheReady.
     */
    static boolean zeroRevenue = false;

    /**
     * Wall-clock millis taken in loadAds just before the SDK thread starts, so scheduleInit can
     * subtract the time already spent.
     */
    static long initStartTime = 0;
    /**
     * -1 means no delay. scheduleInit stores a value here when called before loading, and loadAds
     * posts markInitialized after it only when it is positive.
     */
    static long initDelay = -1;

    static List<String> testDeviceIds = null;
    static List<String> excludedDeviceIds = null;

    static {
        // 三个缓存默认共用同一个 60 秒的实例。
        ExpiringCache<String> defaultTimeout = new ExpiringCache<>(60, TimeUnit.SECONDS);
        adCacheValue = defaultTimeout;
        configCacheValue = defaultTimeout;
        statusCacheValue = defaultTimeout;
        // 重试率默认为最近 60 秒累计 10 次
        retryRateLimit = new TimedCache<>(10, 60, TimeUnit.SECONDS);
    }

    /**
     * Called when the Mobile Ads SDK has finished initializing; reports adapter latencies.
     */
    private static void logAdapterStatuses(InitializationStatus event) {
        // The flags are set and the event is posted before the try block, so isInitialized turns
        // true even if the latency logging below throws.
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        initialized = true;
        initializing = false;
        EventBus.getInstance().post(AppEvent.create(StringLookup.decode("", "")));
        try {
            // log status
            Map<String, AdapterStatus> map = event.getAdapterStatusMap();
            // Gets one entry per adapter with a non-null status, mapping its short name to
            // formatted seconds; two adapters with the same short name overwrite each other.
            Bundle slowestInitAdapter = new Bundle();
            String slowestAdapterName = StringLookup.decode("", "");

            // Because the maximum starts at 0, an adapter reporting 0 ms never becomes the
            // slowest; if every latency is 0, the initial name is what gets logged.
            int maxLatency = 0;
            for (String adapter : map.keySet()) {
                AdapterStatus status = map.get(adapter);

                StringLookup.decode("", "");
                String formatStr = StringLookup.decode("", ""); // format
                String.format(
                        formatStr,
                        adapter,
                        status != null ? status.getInitializationState() : StringLookup.decode("", ""),
                        status != null ? status.getDescription() : StringLookup.decode("", ""),
                        (status != null ? status.getLatency() : -1)
                );
                if (status != null) {
                    int latency = status.getLatency();
                    // 将适配器名称映射为短名称，减少埋点字符串长度
                    String shortName = resolveAdapterName(adapter);
                    // Example: a latency of 12500 ms becomes 12 seconds, which formatLatency maps
                    // to its 10–14 second label.
                    slowestInitAdapter.putString(shortName, formatLatency(latency));
                    if (latency > maxLatency) {
                        maxLatency = latency;
                        slowestAdapterName = shortName;
                    }
                }
            }
            // Two events are sent: the per-adapter bundle, then the single slowest adapter with
            // its formatted latency.
            AdAnalytics.logEvent(StringLookup.decode("", ""), slowestInitAdapter);
            // 上报最慢的 adapter
            String latencySeconds = formatLatency(maxLatency);
            AdAnalytics.logEvent(StringLookup.decode("", ""), slowestAdapterName, latencySeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 mobile ads，在单独的线程中调用。
     */
    private static void initializeMobileAds() {
        // The SDK calls back to logAdapterStatuses when it finishes, on a thread the SDK chooses.
        MobileAds.initialize(
                appContext,
                AdConfig::logAdapterStatuses
        );
    }

    /**
     * Posted by loadAds after initDelay, so the state can count as initialized before the SDK
     * callback arrives; the callback later sets the flag again and posts its own event.
     */
    private static void markInitialized() {
        initialized = true;
        // 通知一次应用事件
        EventBus.getInstance().post(AppEvent.create(StringLookup.decode("", "")));
    }

    private static void notifyReady() {
        EventBus.getInstance().post(AppEvent.create(StringLookup.decode("", "")));
    }

    /**
     * Example: loading began at 1000 ms, delay is 3000 and now is 2500, so delta is 1500 and
     * notifyReady fires 1500 ms later. Setting initialized right away makes any later loadAds call
     * return early. Calls made once initialized is true change nothing.
     */
    public static void scheduleInit(long delay) {
        // 正在初始化时，按已经过去的时间补足剩余延迟后再通知。
        if (initializing && !initialized){
            initialized = true;
            long delta = delay - (System.currentTimeMillis() - initStartTime);
            if (delta > 0){
                // The no-argument Handler uses the calling thread's Looper, so this must run on a
                // thread that has one, such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(AdConfig::notifyReady, delta);
            } else {
                EventBus.getInstance().post(AppEvent.create(StringLookup.decode("", "")));
            }

        } else if (!initializing && !initialized){
            // 否则，保存延迟，并在初始化开始时使用。
            initDelay = delay;
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * The config cache may still be the instance shared with the ad and status caches, in which
     * case this toggles logging for all three.
     */
    public static void setCacheEnabled(boolean enabled) {
        if (configCacheValue != null)
            configCacheValue.setLogging(enabled);
    }

    /**
     * A shared or missing instance is replaced first so the ad and status caches keep their own
     * expiry. Example: 30 seconds leads to setExpireMillis(30000).
     */
    public static void setConfigTimeout(long duration, TimeUnit unit){
        if (configCacheValue == null || configCacheValue == adCacheValue || configCacheValue == statusCacheValue){
            configCacheValue = new ExpiringCache<>(duration, unit);
        }
        configCacheValue.setExpireMillis(unit.toMillis(duration));
    }

    public static void setZeroRevenue(boolean flag){
        zeroRevenue = flag;
    }

    /**
     * Same detach-then-set rule as setConfigTimeout, applied to the ad cache so the other two
     * caches are untouched.
     */
    public static void setAdTimeout(long duration, TimeUnit unit){
        if (adCacheValue == null || adCacheValue == configCacheValue || adCacheValue == statusCacheValue){
            adCacheValue = new ExpiringCache<>(duration, unit);
        }
        adCacheValue.setExpireMillis(unit.toMillis(duration));
    }

    public static void setConsentFlag(boolean flag){
        consentFlag = flag;
    }

    public static void setPersonalizedFlag(boolean flag){
        personalizedFlag = flag;
    }

    /**
     * Writes the same two fields as Builder.setProfileKeys, so whichever runs last wins.
     */
    public static void setJKCredentials(String key, String secret)
    {
        jkId = key;
        jkSecret = secret;
    }

    public static void setHIConfig(String clientKey, String secretKey){
        hiKey = clientKey;
        hiValue = secretKey;
    }

    /**
     * Always installs a new instance measured in seconds, which also detaches the status cache
     * from any shared instance.
     */
    public static void setStatusCacheTimeout(long seconds){
        statusCacheValue = new ExpiringCache<>(seconds, TimeUnit.SECONDS);
    }

    /**
     * Every setter writes AdConfig's static fields directly and returns this for chaining; only
     * start triggers any work. The package-private constructor leaves init as the way to obtain
     * one.
     */
    public static class Builder {

        Builder() {
        }

        public Builder setLoginCredentials(String key, String secret) {
            loginUser = key;
            loginPassword = secret;
            return this;
        }

        /**
         * baseUrl is stored in appKey, which getAppKey returns, and verifyUrl is stored in
         * appKeySecret.
         */
        public Builder setEndpoints(String baseUrl, String verifyUrl) {
            appKey = baseUrl;
            appKeySecret = verifyUrl;
            return this;
        }

        public Builder setPrivacyKeys(String accountKey, String userKey) {
            privacyKey = accountKey;
            privacyValue = userKey;
            return this;
        }

        public Builder setRetryRate(long maxCount, long duration, TimeUnit timeUnit){
            retryRateLimit = new TimedCache<>(maxCount, duration, timeUnit);
            return this;
        }

        /**
         * Unlike the static setAdTimeout, this always creates a new cache even when the current
         * one is shared.
         */
        public Builder setAdCache(long duration, TimeUnit unit){
            adCacheValue = new ExpiringCache<>(duration, unit);
            return this;
        }

        public Builder setConsentFlag(boolean consented){
            consentFlag = consented;
            return this;
        }

        public Builder setPersonalizedFlag(boolean personalized){
            personalizedFlag = personalized;
            return this;
        }

        public Builder setRemoteConfig(boolean remoteConfig){
            remoteConfigEnabled = remoteConfig;
            return this;
        }

        public Builder setSecondaryKeys(String clientKey, String secretKey){
            secondaryKey = clientKey;
            secondaryValue = secretKey;
            return this;
        }

        public Builder setTrackingKeys(String clientKey, String secretKey){
            trackingKey = clientKey;
            trackingValue = secretKey;
            return this;
        }

        public Builder setIgnored(String value) {
            // 忽略该参数
            return this;
        }

        @Deprecated
        public Builder applyConfig(AdSettingsBundle config){
            // A null bundle changes nothing. Source info overwrites hiKey and jkId only when its
            // values are non-empty.
            if (config == null) return this;
            AdSourceInfo info = config.sourceInfo;
            if (info != null){
                if (!TextUtils.isEmpty(info.hiKey)){
                    AdConfig.hiKey = info.hiKey;
                }
                if (!TextUtils.isEmpty(info.unitId)){
                    AdConfig.jkId = info.unitId;
                }
            }

            List<AdSetting> settings = config.settings;
            if (settings != null){
                // A non-null settings list rebuilds the alias map from scratch, dropping entries
                // added earlier through putAdapterName.
                if (adapterNameMap == null){
                    adapterNameMap = new HashMap<>();
                } else {
                    adapterNameMap.clear();
                }
                for (AdSetting cfg : settings){
                    // Entries with an empty source or value are skipped; each entry's info is
                    // dereferenced here, so it must be non-null.
                    if (TextUtils.isEmpty(cfg.source) || TextUtils.isEmpty(cfg.info.value)){
                        continue;
                    }
                    adapterNameMap.put(cfg.source, cfg.info.value);
                    // Each kept entry also configures the NativeAdManager instance for that source
                    // with the same unit id.
                    NativeAdManager.getInstance(cfg.source, cfg.info.value).setAdUnitId(cfg.info.value);
                }
            }
            return this;
        }

        /**
         * The list is created on first use, and contains() drops an ID that is equal to one
         * already added.
         */
        public Builder addTestDevice(String deviceId){
            if (testDeviceIds == null) {
                testDeviceIds = new ArrayList<>();
            }
            if (!testDeviceIds.contains(deviceId)) {
                testDeviceIds.add(deviceId);
            }
            return this;
        }

        /**
         * 设置旧版密钥：先填充 fallback，已填充时再填充 secondary。
         *
         * @return {@link Builder}
         */
        @Deprecated
        public Builder setLegacyKeys(String clientKey, String secretKey){
            // A pair counts as filled only when both its key and value are non-null. Example: the
            // first call fills fallback, the second fills secondary, and a third call is dropped
            // while both pairs are filled.
            if (fallbackKey == null || fallbackValue == null){
                fallbackKey = clientKey;
                fallbackValue = secretKey;
            } else if (secondaryKey == null || secondaryValue == null){
                secondaryKey = clientKey;
                secondaryValue = secretKey;
            }
            return this;
        }

        public Builder addExcludedDevice(String deviceId){
            if (excludedDeviceIds == null) {
                excludedDeviceIds = new ArrayList<>();
            }
            if (!excludedDeviceIds.contains(deviceId)) {
                excludedDeviceIds.add(deviceId);
            }
            return this;
        }

        /**
         * The arguments are stored reversed: the adapter class becomes the key and the alias
         * becomes the value.
         */
        public Builder putAdapterName(String alias, String adapterClass){
            if (adapterNameMap == null){
                adapterNameMap = new HashMap<>();
            }
            adapterNameMap.put(adapterClass, alias);
            return this;
        }

        public Builder setDeviceKeys(String clientKey, String secretKey){
            deviceKey = clientKey;
            deviceSecret = secretKey;
            return this;
        }

        public Builder setFallbackKeys(String clientKey, String secretKey){
            fallbackKey = clientKey;
            fallbackValue = secretKey;
            return this;
        }

        public Builder setTestMode(boolean enabled){
            testModeCheck = enabled;
            return this;
        }

        public Builder setBackupKeys(String clientKey, String secretKey){
            backupKey = clientKey;
            backupValue = secretKey;
            return this;
        }

        public Builder setStatusCache(long duration, TimeUnit unit){
            statusCacheValue = new ExpiringCache<>(duration, unit);
            return this;
        }

        public Builder setFieldKeys(String clientKey, String secretKey){
            fieldKey = clientKey;
            fieldValue = secretKey;
            return this;
        }

        public Builder setAutoRefresh(boolean flag){
            autoRefreshEnabled = flag;
            return this;
        }

        /**
         * The parameter shadows the static field, so the field is named through the class.
         */
        public Builder setAppIds(String appId, String secretKey){
            AdConfig.appId = appId;
            AdConfig.appSecret = secretKey;
            return this;
        }

        public Builder setProfileKeys(String profileId, String profileSecret){
            jkId = profileId;
            jkSecret = profileSecret;
            return this;
        }

        public Builder setNamedKeys(String namedId, String namedSecret){
            namedKey = namedId;
            namedValue = namedSecret;
            return this;
        }

        public Builder setPlacement(String placeId, String placeSecret){
            placementId = placeId;
            placementSecret = placeSecret;
            return this;
        }

        public Builder setRouteKeys(String routeId, String routeSecret){
            routeKey = routeId;
            routeValue = routeSecret;
            return this;
        }

        public Builder setVersionKeys(String versionId, String versionSecret){
            versionKey = versionId;
            versionValue = versionSecret;
            return this;
        }

        /**
         * Must follow init, because startAds reads appContext, and must run on a Looper thread,
         * because it creates Handlers.
         */
        public void start() {
            startAds();
        }

        public Builder setConfigTimeout(long duration, TimeUnit unit){
            configCacheValue = new ExpiringCache<>(duration, unit);
            return this;
        }

        /**
         * These variants replace only configCacheValue and pass the extra arguments straight to
         * the ExpiringCache constructor.
         */
        public Builder setConfigTimeoutFlag(long duration, TimeUnit unit, boolean flag){
            configCacheValue = new ExpiringCache<>(duration, unit, flag);
            return this;
        }

        public Builder setConfigTimeoutFull(long duration, TimeUnit unit,boolean flag, int init, int max, int min){
            configCacheValue = new ExpiringCache<>(duration, unit, flag, init, max, min);
            return this;
        }

        public Builder setDebugEnabled(boolean enabled){
            debugEnabled = enabled;
            return this;
        }

        public Builder setReporting(boolean enabled){
            reportingEnabled = enabled;
            return this;
        }

        public Builder setHIKeys(String clientKey, String secretKey){
            hiKey = clientKey;
            hiValue = secretKey;
            return this;
        }
    }

    @Nullable
    public static Context getAppContext(){
        return appContext;
    }

    @Nullable
    public static ContextThemeWrapper getThemeContext(){
        return themeContext;
    }

    /**
     * Integer division truncates, so 9999 ms gives "9", 10000–14999 ms give one fixed label and
     * 15000 ms or more give another; negative input such as -500 gives "0".
     */
    private static String formatLatency(int latency){
        // 将延迟从 ms 转换为 s
        int seconds = latency / 1000;
        String latencySeconds = String.valueOf(seconds);
        if (seconds >= 10 && seconds < 15){
            latencySeconds = StringLookup.decode("", "");
        }
        else  if (seconds >= 15){
            latencySeconds = StringLookup.decode("", "");
        }
        return latencySeconds;
    }

    /**
     * Returns null until some builder call has created the map, or when the key has no entry.
     */
    public static String getAdapterName(String placementId){
        return adapterNameMap == null ? null : adapterNameMap.get(placementId);
    }

    public static String getPlacementId(){
        return placementId;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * The consent gate applies only when remote config is on and the region check passes. Remote
     * config setup and the delayed install-time log run whichever branch is taken. Exceptions are
     * printed and swallowed, so a failure here does not reach the caller.
     */
    private static void startAds() {
        try {
            // 需要同意时，等待 ConfigEvent 后再加载。
            if (remoteConfigEnabled && isTestModeAllowed()){
                if (AdConsentManager.getInstance().hasConsentRecorded(appContext)) {
                    loadAds();
                } else {
                    // The subscription is kept so onSubscriptionEvent can dispose it after the
                    // first delivered event.
                    loadSubscription = EventBus.getInstance().observe(ConfigEvent.class)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(configEvent -> {
                                AdConfig.onSubscriptionEvent(configEvent);
                            });
                }
            }
            else {
                loadAds();
            }

            if (autoRefreshEnabled) {
                RemoteConfigManager.getInstance().initRemoteConfig();
            }

            // 延迟 2 秒记录安装时间
            Handler handler = new Handler();
            handler.postDelayed(AdConfig::startContextLogging, 2000);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     /**
      * initializing is cleared before the early return, so a call made after initialization leaves
      * it false.
      */
     private static void loadAds() {
        initializing = false;
        if (initialized) {
            return;
        }

        StringLookup.decode("", "");
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        StringLookup.decode("", "");

        initializing = true;

        // Recorded before the thread starts so that a scheduleInit call racing with the SDK sees a
        // valid start time.
        initStartTime = System.currentTimeMillis();
        // 在单独的线程中初始化 mobile ads。
        new Thread(AdConfig::initializeMobileAds).start();

        // The timer starts now, not when scheduleInit was called; the Handler again needs a Looper
        // on this thread.
        if (initDelay > 0){
            Handler handler = new Handler();
            handler.postDelayed(AdConfig::markInitialized, initDelay);
        }
    }

    public static boolean isDebugMode(){
        return debugEnabled;
    }

    /**
     * With the test-mode check off this is always true; otherwise it depends on the region test
     * for appContext.
     */
    public static boolean isTestModeAllowed(){
        if (!testModeCheck){
            return true;
        }
        return AdConsentManager.getInstance().isInTargetRegion(appContext);
    }

    // 检查可选的二级凭证是否处于活动状态
    public static boolean hasCredentials(){
        // Requires both field credentials to be non-empty and the remote second-ad switch to be
        // on.
        return !TextUtils.isEmpty(fieldKey) && !TextUtils.isEmpty(fieldValue) &&
                RemoteConfigManager.getInstance().isSecondAdEnabled();
    }

    public static boolean isInitialized(){
        return initialized;
    }

    public static boolean isCacheReady(){
        // True only when zeroRevenue was set and the remote first-ad switch is on.
        return zeroRevenue && RemoteConfigManager.getInstance().isFirstAdEnabled();
    }

    public static boolean isConsentGranted(){
        return consentFlag;
    }

    public static boolean isPersonalized(){
        return personalizedFlag;
    }

    public static boolean isRemoteConfigEnabled(){
        return remoteConfigEnabled;
    }

    @NonNull
    public static Builder init(@NonNull Context context){
        return init(context, 0);
    }

    /**
     * Keeps the application context rather than the caller's, and replaces builderInstance on
     * every call without resetting earlier settings.
     */
    @NonNull
    public static Builder init(@NonNull Context context, @StyleRes int theme){
        appContext = context.getApplicationContext();
        themeContext = new ContextThemeWrapper(appContext, theme);
        builderInstance = new Builder();
        return builderInstance;
    }

    /**
     * The first substring that matches wins, so order matters when one pattern is contained in
     * another; null or empty input and unmatched input each return their own label.
     */
    private static String resolveAdapterName(String cls){
        if (TextUtils.isEmpty(cls)){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else if (cls.contains(StringLookup.decode("", ""))){
            return StringLookup.decode("", "");
        } else {
            return StringLookup.decode("", "");
        }
    }

    // 由订阅事件调用以执行延迟加载，随后释放订阅。
    private static void onSubscriptionEvent(ConfigEvent event) throws Exception {
        // loadAds returns early if already initialized, so an event arriving after initialization
        // only disposes the subscription.
        loadAds();
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
    }

    private static void startContextLogging(){
        // Skipped when init never ran, since there is no context to record against.
        if (appContext != null){
            AdAnalytics.recordInstallTime(appContext);
        }
    }
}
