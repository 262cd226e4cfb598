/*
 * Application class that, in the app's main process only, wires dependency injection, starts
 * analytics, logging, ads, push and remote configuration, and applies the saved language to the
 * base context. Static accessors give the rest of the app the context, the instance and a shared
 * preferences file; they are filled only after attachBaseContext and onCreate have run. As its own
 * activity lifecycle listener it counts started activities, so remote config is enabled and
 * fetched when the first activity appears and disabled when the last one stops, with configuration
 * changes ignored. It also remembers the last resumed BaseActivity and passes memory trim requests
 * on to Glide.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.accurate.live.weather.forecast.pro.R;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdConfig;
import com.quaronia.accurate.weather.di.AppInjector;
import com.quaronia.accurate.weather.di.component.AppComponent;
import com.quaronia.accurate.weather.push.LocationPushScheduler;
import com.quaronia.accurate.weather.push.PushMessageHandler;
import com.quaronia.accurate.weather.push.WeatherNotificationCreator;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.quametix.notificationpush.NotificationPush;
import com.quametix.notificationpush.PushConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, Application.ActivityLifecycleCallbacks {

    public static boolean isReady = true;

    /**
     * Set to the raw base context in attachBaseContext, then replaced by the application context
     * in onCreate of the main process.
     */
    private static Context appContext;

    private static App instance;

    /**
     * Assigned only in onCreate of the main process; in any other process it stays null, which is
     * why the methods that read or write it catch exceptions.
     */
    private static SharedPreferences preferences;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    /**
     * Dereferenced in onCreate and in the start and stop callbacks, so it must be set before any
     * of them runs.
     */
    @Inject
    RemoteConfigManager firebaseRepository;


    private AppComponent appComponent;
    /**
     * Records whether the last stopped activity was stopping for a configuration change; the next
     * start reads it so that a rotation is not treated as the app returning.
     */
    private boolean changingConfigurations;
    /**
     * Replaced on each BaseActivity resume but cleared only when a HomeActivity is destroyed, so
     * it can still point to an activity that is no longer shown.
     */
    private BaseActivity currentActivity;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means no activity
     * is started.
     */
    private int startedActivityCount;

    public static Context context() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    private void initAds() {
        AdConfig.Builder builder = AdConfig.init(this)
                .setDeviceKeys("YOUR_OPEN_AD_UNIT_ID", "Open_Ad")
                .setHIKeys("YOUR_HOME_INTERSTITIAL_UNIT_ID", "Home_Inters")
                .setProfileKeys("YOUR_SPLASH_INTERSTITIAL_UNIT_ID", "Splash_Inters")
                .setFallbackKeys("YOUR_BANNER_UNIT_ID", "Ad_Banner")
                .putAdapterName("YOUR_NATIVE_UNIT_ID_1", getString(R.string.slot_main))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_2", getString(R.string.slot_main2))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_3", getString(R.string.slot_main3))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_4", getString(R.string.slot_main4))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_2", getString(R.string.slot_native_language))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_3", getString(R.string.slot_native_wall_unit))
                .putAdapterName("YOUR_NATIVE_UNIT_ID_4", getString(R.string.slot_other))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_1", getString(R.string.slot_high_main))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_2", getString(R.string.slot_high_main2))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_3", getString(R.string.slot_high_main3))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_4", getString(R.string.slot_high_main4))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_2", getString(R.string.slot_high_lang))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_3", getString(R.string.slot_high_unit))
                .putAdapterName("YOUR_HIGH_NATIVE_UNIT_ID_4", getString(R.string.slot_high_other));
        // Timing, retry and device settings go on the same builder after all keys are in place,
        // and start() comes last so it sees the complete configuration.
        builder.setAdCache(30, TimeUnit.SECONDS)
                .setRetryRate(3, 30, TimeUnit.SECONDS)
                .setConfigTimeoutFlag(1, TimeUnit.MINUTES, true)
                .setDebugEnabled(AppSettings.isVipActive(App.this))
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addExcludedDevice("YOUR_TEST_DEVICE_GAID")
                .setAutoRefresh(false)
                .setRemoteConfig(true)
                .setTestMode(!BuildConfig.DEBUG)
        .start();
    }

    /**
     * Initializes AppsFlyer before starting it; any exception is only printed, so a failing SDK
     * does not stop the rest of onCreate.
     */
    private void initAppsFlyer() {
        try {
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
            AppsFlyerLib.getInstance().start(this);
            AppsFlyerLib.getInstance().setDebugLog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPushNotifications() {
        try {
            // Any RuntimeException from push setup is sent to Crashlytics, which works because
            // onCreate initializes FirebaseApp earlier.
            NotificationPush.initialize(this, PushConfig.builder(SplashActivity.class)
                    .setTopic("fcm_push_weather")
                    .setDebug(false)
                    .setDarkMode(AppSettings.isDarkMode(App.this))
                    .setShowInForeground(false)
                    .setFilter(App::filterPush)
                    .setNotificationCreator(new WeatherNotificationCreator())
                    .setDarkModeProvider(AppSettings::isDarkMode)
                    .setTokenListener(PushMessageHandler::updateUninstallToken)
                    .setMessageHandler(PushMessageHandler::handleHighPriorityMessage)
                    .build());
        } catch (RuntimeException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void initLogger() {
        // methodCount(0) leaves stack frames out of each entry, and every log line carries the
        // same fixed tag.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("My custom tag")
                .build();
        // The adapter turns down every message when BuildConfig.DEBUG is false, so Logger calls
        // produce no output in release builds.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return BuildConfig.DEBUG;
            }
        });
    }

    /**
     * Reports whether the application is opened or running in background
     *
     * @return true if the application process is in foreground, false otherwise
     */
    public static boolean isAppInForeground() {
        // Requires getInstance to be set already, which onCreate does first; a missing
        // ActivityManager or an empty process list gives false.
        final ActivityManager activityManager = (ActivityManager) App.getInstance().getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        boolean isActivityFound = false;
        if (runningAppProcesses == null || runningAppProcesses.size() == 0) {
            return false;
        }
        // Only the first foreground process in the list is checked, because the loop breaks there
        // whether or not its name matches; e.g. for [another foreground process, this app in the
        // foreground] the result is false.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(App.getInstance().getPackageName())) {
                    isActivityFound = true;
                }
                break;
            }
        }
        return isActivityFound;
    }

    private boolean isMainProcess() {
        // getRunningAppProcesses is called outside the try, but a null list makes the for-each
        // throw inside it, and that is caught and gives false.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // Both the pid and the process name must match, so a secondary process of this app
                // returns false and onCreate skips all setup there.
                if (info.pid == myPid && BuildConfig.APPLICATION_ID.equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean isLocationPermissionRecorded() {
        try {
            return preferences.getBoolean("record_location_permisson", false);
        } catch (Exception e) {
            // When preferences is still null, as in a process that is not the main one, the read
            // throws and the permission is reported as already recorded.
            return true;
        }
    }

    /**
     * Given to the push config as its filter; it returns false for every key and value.
     */
    private static boolean filterPush(String key, String value) {
        return false;
    }

    private static void logRxError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Every error is printed, but only non-debug builds also send it to Crashlytics.
        if (!BuildConfig.DEBUG) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public static void recordLocationPermission() {
        try {
            // If preferences is null the edit throws and the exception is only printed, so nothing
            // is stored.
            preferences.edit().putBoolean("record_location_permisson", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    private void enableStrictMode() {
        // Thread violations are logged and flash the screen; VM violations for leaked SQLite or
        // closable objects are logged and then end the process.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectAll()
                .penaltyLog()
                .penaltyFlashScreen()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()
                .build());
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Stored first so that context() works during early startup, before onCreate replaces it.
        appContext = base;
        // Apply the selected locale to the context
        Locale defaultLocale = Locale.getDefault();
        Configuration configuration = base.getResources().getConfiguration();
        String selectedLocale = AppSettings.LanguagePrefs.getLanguage(base);
        // An empty or missing stored tag falls back to the JVM default; e.g. a stored "de" gives
        // Locale de wrapped in a one-entry LocaleList.
        Locale locale = !TextUtils.isEmpty(selectedLocale) ? Locale.forLanguageTag(selectedLocale) : defaultLocale;
        LocaleList localeList = new LocaleList(locale);
        // Setting the process default makes later default-locale lookups follow the chosen
        // language too, and super receives the reconfigured context so resources load in that
        // language.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only a HomeActivity clears the reference; other activities being destroyed leave it as
        // it is.
        if (activity instanceof HomeActivity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // If activity not started and is not configuration change
        boolean needConfigureRemoteConfig = startedActivityCount == 0 && !changingConfigurations;

        startedActivityCount++;
        // Reset after it has been read, so that a later return from the background is not mistaken
        // for a rotation.
        changingConfigurations = false;
        if (needConfigureRemoteConfig) {
            // Reached only on the step from no started activity to one, outside a configuration
            // change.
            firebaseRepository.setEnabled(true);
            firebaseRepository.fetchNow();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // E.g. a single activity rotating: stop sets the flag to true and the count to 0, so
        // remote config stays enabled; the following start sees count 0 together with a change,
        // skips the fetch and clears the flag.
        changingConfigurations = activity.isChangingConfigurations();
        // Clamped at zero in case a stop arrives without a matching start, such as for an activity
        // started before the callbacks were registered at the end of onCreate.
        startedActivityCount = Math.max(0, startedActivityCount - 1);
        if (startedActivityCount == 0 && !changingConfigurations) {
            firebaseRepository.setEnabled(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Every setup step runs only in the main process; elsewhere appComponent and preferences
        // stay null.
        if (isMainProcess()) {

            // The component is built before firebaseRepository is first read further down.
            appComponent = AppInjector.createAppComponent(this);
            appContext = getApplicationContext();
            preferences = getSharedPreferences(BuildConfig.APPLICATION_ID + ".shared.preferences", MODE_PRIVATE);
            try {
                // FirebaseApp starts before the steps that report to Crashlytics, such as push
                // setup and the Rx error handler.
                FirebaseApp.initializeApp(App.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AppEventsLogger.activateApp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AnalyticsHelper.init(this);
            initLogger();
            AppSettings.init(this);
            // The repository is reloaded before RemoteConfig is initialized with it.
            firebaseRepository.reload();
            RemoteConfig.getInstance().init(firebaseRepository);
            initAppsFlyer();
            initAds();
            Utils.init(this);
            initPushNotifications();
            try {
                LocationPushScheduler.reschedulePeriodic(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                RxJavaPlugins.setErrorHandler(App::logRxError);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Registered last, so activity counting begins only after the repository and the
                // other services are set up.
                registerActivityLifecycleCallbacks(this);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Low memory empties Glide's memory cache; any failure is only printed.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        // While the UI is hidden, Glide's memory cache is cleared completely as well as trimmed;
        // other levels are only passed on to Glide, outside any try.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            try {
                Glide.get(this).clearMemory();
                Glide.get(this).onTrimMemory(level);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Glide.get(this).onTrimMemory(level);
    }

    public void flushLogs() {
        // Calls into the RemoteConfig singleton that onCreate initialized with firebaseRepository,
        // so it depends on onCreate having run in the main process.
        RemoteConfig.getInstance().loadFromRepository();
    }
}
