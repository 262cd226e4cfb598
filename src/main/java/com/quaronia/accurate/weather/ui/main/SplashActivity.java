/*
 * Runs the launch screen: a progress bar fills while location permission, ad consent and a launch
 * ad are settled, and then the user is sent on to the next screen. onCreate subscribes to
 * LocationEvent on the event bus, and onResume calls checkLocationState, which either posts event
 * 0 or 1 or starts a permission flow that sets waitingForLocation. onSplashEvent starts the bar
 * once, and advanceSplash is the single decision point that animation ends, ad callbacks, timers
 * and permission results all call back into. It either keeps polling, shows an app-open ad or
 * quickly finishes the bar and calls navigateNext, which is guarded by launchHandled so the
 * hand-off and finish happen once. Boolean fields shared by all these callbacks carry the state
 * between steps, and everything runs on the main thread.
 */
package com.quaronia.accurate.weather.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.vellaria.ad.manager.AdConsentManager;
import com.vellaria.ad.manager.AdListenerAdapter;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.util.AdDayTracker;
import com.vellaria.ad.util.DateUtils;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.RemoteConfig;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.databinding.ActivitySplashBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.wm.weather.accuapi.location.CityModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.event.LocationEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import javax.inject.Inject;
import com.vellaria.ad.event.AppEvent;
import com.vellaria.ad.event.ConfigEvent;
import com.quaronia.accurate.weather.rx.EventBus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity
        implements HasSupportFragmentInjector, InterstitialListener {

    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult. The
     * notification permission helper sees every result first and can consume it before these codes
     * are checked.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 18;
    private static final int BACKGROUND_LOCATION_REQUEST = 20;

    /**
     * Intent extra keys. EXTRA_ACTION is written by buildIntent and read back by getLaunchSource.
     */
    public static final String KEY_LAUNCH_SOURCE =              StringLookup.decode("", "");
    public static final String EXTRA_ACTION = StringLookup.decode("", "");
    public static final String KEY_ACTION_TYPE =       StringLookup.decode("", "");
    public static final String KEY_REFERRER =                   StringLookup.decode("", "");

    /**
     * Returned by supportFragmentInjector so that fragments attached to this activity can be
     * injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    /**
     * Adds or removes the automatic-location city as permission state changes.
     */
    @Inject
    public LocationRepository cityRepository;
    /**
     * onCreate checks it for null before calling fetchNow, so a missing injection only skips the
     * remote fetch.
     */
    @Inject public RemoteConfigManager startupTask;

    private ActivitySplashBinding binding;

    /**
     * Drives the bar from 0 to 1000, and advanceSplash replaces it with a short finishing
     * animator. cancel() also delivers onAnimationEnd, so every cancel here first strips the
     * listeners, otherwise the old end listener would re-enter advanceSplash.
     */
    private ValueAnimator progressAnimator;

    /**
     * Disposed in onDestroy. Some of them are also disposed after their first useful emission so
     * that they act as one-shot triggers.
     */
    private Disposable loadEventSubscription;
    private Disposable countdownSubscription;
    private Disposable referrerSubscription;
    private InstallReferrerClient referrerClient;
    private Disposable languageSubscription;

    /**
     * LocationEvent 0 or 1 is posted on every onResume, so this flag keeps startProgressAnimation
     * from restarting the bar.
     */
    private boolean splashStarted = false;

    /**
     * Poll period in milliseconds for the countdown interval that advanceSplash starts while it
     * waits for location.
     */
    private final int tickInterval = 1_000;
    /**
     * The default is overwritten in onCreate by the remote-config timeout. It sets the length of
     * the full bar and the cutoff used in onAdLoadFailed.
     */
    private int splashDuration = 15_000;
    private long progressStartTime = 0;        // ← 记录进度条真正开始时间
    /**
     * Example: with a 15000 ms splash and this 5000 ms margin, a load failure after 10000 ms on
     * the clock gives up on the fallback app-open ad.
     */
    private long adTimeoutMargin   = 5_000;    // ← 提前退出缓冲时间
    /**
     * Stamped only when shouldShowAd is true in onCreate; otherwise it stays 0.
     */
    private long launchTime;
    /**
     * True while a location permission decision is still open. advanceSplash then polls instead of
     * leaving, and navigateNext bounces back to advanceSplash.
     */
    private boolean waitingForLocation = false;
    /**
     * advanceSplash shows the app-open ad only when this is true and the manager reports an ad
     * available. The flag is cleared just before showing, so a re-entry cannot show a second time.
     */
    private boolean interstitialLoaded = false;
    /**
     * awaitingLaunchEvent is true while a consent update is pending. checkLocationState then
     * defers itself by setting pendingLocationResume, and onReferrerEvent replays it.
     */
    private boolean awaitingLaunchEvent = false;
    private boolean pendingLocationResume = false;
    /**
     * Set once navigation has been performed; every later navigateNext call returns early.
     */
    private boolean launchHandled = false;
    private final NotificationPermissionHelper permissionHelper = new NotificationPermissionHelper();
    /**
     * Ensures the permission helper's requestOnce is called at most once per activity instance.
     */
    private boolean pendingPermissionCheck;
    /**
     * True while an app-open ad is on screen. advanceSplash does nothing until the ad is dismissed
     * or fails to show.
     */
    private boolean adDisplayed = false;
    /**
     * Keeps the location tips dialog from being shown again on each onResume. openCitySearch
     * resets it.
     */
    private boolean permissionFlowStarted = false;

    private boolean shouldShowAd() {
        return AppSettings.shouldShowBanner(this);
    }

    /**
     * Maps the launch action extra to a source label. Six action values share one label, one other
     * value has its own label, and anything else, including a missing extra, keeps the default.
     * equals is called on the constant, so a null action is safe.
     */
    private String getLaunchSource() {
        String source = StringLookup.decode("", "");
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        if (StringLookup.decode("", "").equals(action) ||
                StringLookup.decode("", "").equals(action) ||
                StringLookup.decode("", "").equals(action) ||
                StringLookup.decode("", "").equals(action) ||
                StringLookup.decode("", "").equals(action) ||
                StringLookup.decode("", "").equals(action)) {
            source = StringLookup.decode("", "");
        } else if (StringLookup.decode("", "").equals(action)) {
            source = StringLookup.decode("", "");
        }
        new StringBuilder().append(StringLookup.decode("", "")).append(source);
        return source;
    }

    /**
     * Uses request code 0, so every pending intent built here shares one slot, and
     * FLAG_UPDATE_CURRENT overwrites that slot's action extra. Android 12 and later require an
     * explicit mutability flag, hence FLAG_IMMUTABLE there.
     */
    public static PendingIntent buildPendingIntent(Context context, String action) {
        Intent intent = buildIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Uses the widget id as the request code. Extras do not make pending intents distinct, so
     * without this each widget would overwrite the others' action.
     */
    public static PendingIntent buildPendingIntentForWidget(Context context, String action, int appWidgetId) {
        Intent intent = buildIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static Intent buildIntent(Context context, String action) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    /**
     * The order of checks matters. A finished hand-off stops here, an open location decision is
     * routed back into advanceSplash's polling, and an active helper request leaves the
     * continuation to re-enter later. Only after all of these does the real navigation happen.
     */
    private void navigateNext() {
        if (launchHandled) {
            StringLookup.decode("", "");
            return;
        }

        if (waitingForLocation) {
            advanceSplash();
            return;
        }

        // The lambda handed to requestOnce below calls navigateNext again, so returning here does
        // not lose the hand-off.
        if (permissionHelper.isRequesting()) {
            return;
        }

        // the permission helper gets one chance to ask before leaving the splash
        if (!pendingPermissionCheck) {
            pendingPermissionCheck = true;
            if (permissionHelper.requestOnce(this, () -> navigateNext())) {
                return;
            }
        }

        // Set before starting the next screen, so that late animation ends or ad callbacks
        // reaching this method return at the first check.
        launchHandled = true;

        StringLookup.decode("", "");
        // The destination depends only on AppSettings.isMapEnabled: LanguageSettingActivity when
        // true, otherwise HomeActivity.
        if (AppSettings.isMapEnabled(this)) {
            LanguageSettingActivity.launchFromSettings(this);
        } else {
            HomeActivity.start(this, StringLookup.decode("", ""));
        }

        // The ad managers are singletons, so the listeners are removed to stop them calling into
        // this finished activity.
        InterstitialAdManager2.getInstance().removeListener(this);
        AppOpenAdManager.getInstance().removeListener(adListener);
        finish();
    }

    /**
     * Resets permissionFlowStarted so the tips dialog can appear again when the user returns.
     * LocationEvent 3 falls into onSplashEvent's default branch, so it does not start the bar.
     */
    private void openCitySearch() {
        CitySearchActivity.launch(this);
        permissionFlowStarted = false;
        EventBus.getDefault().post(new LocationEvent(3));
    }

    /**
     * On the very first launch, when both the count and the time are 0, the first-open time is
     * stamped. The count then rises by one on every launch. The install referrer is fetched only
     * within 72 hours of the first open, and that same time is handed to both day and value
     * trackers.
     */
    private void initTracking() {
        // --- Usage Stats Initialization ---
        if (AppSettings.UsageStats.getCount(this) == 0 && AppSettings.UsageStats.getLastTime(this) == 0) {
            AppSettings.UsageStats.setLastTime(this);
        }
        AppSettings.UsageStats.incrementCount(this);
        if (AppSettings.UsageStats.isWithinHours(this, 72)) {
            fetchInstallReferrer();
        }
        trackLaunchParams();
        long firstOpenTime = AppSettings.UsageStats.getLastTime(this);
        AdDayTracker.setStartTime(this, firstOpenTime);
        UserValueTracker.checkAndReport(this, firstOpenTime);
    }

    /**
     * The connection is asynchronous, and the referrer is read only inside the setup callback with
     * an OK response. The connection is closed whatever the response, and any exception is printed
     * rather than allowed to abort the launch.
     */
    private void fetchInstallReferrer() {
        try {
            referrerClient = InstallReferrerClient.newBuilder(App.context()).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                            StringLookup.decode("", "");
                            new StringBuilder().append(StringLookup.decode("", "")).append(referrer);
                            AnalyticsHelper.logLongEvent(referrer);
                        }
                        if (referrerClient != null) {
                            referrerClient.endConnection();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // no-op
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Types 0 and 1 come from checkLocationState once location is settled, with or without
     * permission. Either type starts the bar, but only the first time; all other types are
     * ignored.
     */
    private void onSplashEvent( LocationEvent locationEvent) throws Exception {
        new StringBuilder().append(StringLookup.decode("", "")).append(locationEvent.type);
        switch (locationEvent.type) {
            case 0:
            case 1: {
                if (!splashStarted) {
                    splashStarted = true;
                    startProgressAnimation();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The launchTime parameter shadows the field and holds the start time captured in onCreate
     * before the consent request. The method releases a deferred location check, and disposing the
     * subscription means only the first ConfigEvent is handled.
     */
    private void onReferrerEvent(long launchTime, ConfigEvent event) throws Exception {
        if (AppSettings.isMapEnabled(this)) {
            String ts = DateUtils.formatTimeDelta(launchTime, System.currentTimeMillis());
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), ts);
        }
        new StringBuilder().append(StringLookup.decode("", "")).append(event.getReferrer());
        awaitingLaunchEvent = false;
        if (pendingLocationResume) {
            pendingLocationResume = false;
            checkLocationState();
        }
        if (referrerSubscription != null && !referrerSubscription.isDisposed()) {
            referrerSubscription.dispose();
        }
    }

    /**
     * Runs 800 ms after the language event, so the activity may already be finishing or destroyed;
     * that case is skipped.
     */
    private void showNativeLanguageAd() {
        if (binding == null || isFinishing() || isDestroyed()) return;
        AdLoaderManager.getInstance().showAd(getString(R.string.slot_native_language), StringLookup.decode("", ""));
    }

    /**
     * Same guard as showNativeLanguageAd, because this runs 1500 ms after the event.
     */
    private void showHighLangAd() {
        if (binding == null || isFinishing() || isDestroyed()) return;
        AdLoaderManager.getInstance().showAd(getString(R.string.slot_high_lang), StringLookup.decode("", ""));
    }

    /**
     * The subscription is disposed on the first AppEvent, so the two ad slots are scheduled once,
     * staggered at 800 ms and 1500 ms.
     */
    private void onLanguageEvent(AppEvent appEvent) throws Exception {
        if (languageSubscription != null && !languageSubscription.isDisposed()) {
            languageSubscription.dispose();
        }
        DelayedTasks.postDelayed(this::showNativeLanguageAd, 800);
        DelayedTasks.postDelayed(this::showHighLangAd, 1500);
    }

    /**
     * Lets ticks through only after location is settled. Ticks arriving while waitingForLocation
     * is true are dropped, and the interval keeps running.
     */
    private boolean isStillWaiting(Long tick) throws Exception {
        return !waitingForLocation;
    }

    /**
     * Disposes the interval so it acts once, then advances one second later. Example: if location
     * settles at 3.4 s into polling, the 4 s tick passes the filter and advanceSplash runs at
     * about 5 s.
     */
    private void onCountdownTick(Long  tick) throws Exception {
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        new StringBuilder().append(StringLookup.decode("", "")).append(progressAnimator == null);
        DelayedTasks.postDelayed(this::advanceSplash, 1000);
    }

    /**
     * Reads the current progressAnimator field and casts to int because the animator was built
     * with ofInt.
     */
    private void onAnimationProgress(ValueAnimator it) {
        int value = (int) progressAnimator.getAnimatedValue();
        SplashActivity.this.binding.progressBar.setProgress(value);
    }

    private void onSplashProgress(ValueAnimator it) {
        int value = (int) progressAnimator.getAnimatedValue();
        SplashActivity.this.binding.progressBar.setProgress(value);
    }

    /**
     * Posted 1.5 s after the bar starts when no interstitial listener is registered. Clearing
     * interstitialLoaded forces advanceSplash onto the quick-finish path.
     */
    private void onAdTimeout() {
        interstitialLoaded = false;
        advanceSplash();
    }

    /**
     * Runs after initTracking has incremented the launch count, so the logged count includes this
     * launch. All five values are sent as a single analytics event.
     */
    private void trackLaunchParams() {
        Map<String,String> launchParams = new HashMap<>();
        launchParams.put(StringLookup.decode("", ""), getLaunchSource());
        launchParams.put(StringLookup.decode("", ""), String.valueOf(AppSettings.UsageStats.getCount(this)));
        launchParams.put(StringLookup.decode("", ""), DateTimeUtils.formatDate(System.currentTimeMillis(),
                StringLookup.decode("", ""), null));
        launchParams.put(StringLookup.decode("", ""),
                AppSettings.isVipActive(this) ?
                        StringLookup.decode("", "") :
                        StringLookup.decode("", ""));
        launchParams.put(StringLookup.decode("", ""),
                DeviceUtils.hasTagOrMarkerFile() ?
                        StringLookup.decode("", "") :
                        StringLookup.decode("", ""));
        AnalyticsHelper.logEventWithMap(StringLookup.decode("", ""), launchParams);
    }

    /**
     * The central step. It does nothing before binding exists or while an ad is showing. While
     * location is open it starts at most one polling interval, since the null-or-disposed check
     * stops intervals from stacking. With no ad ready it finishes the bar quickly, and otherwise
     * it stops the bar and shows the app-open ad.
     */
    private void advanceSplash() {
        if (binding == null) return;

        if (adDisplayed) return;

        new StringBuilder().append(StringLookup.decode("", "")).append(progressAnimator == null);
        if (waitingForLocation) {
            new StringBuilder().append(StringLookup.decode("", "")).append(this.progressAnimator == null);
            if (countdownSubscription == null || countdownSubscription.isDisposed()) {
                countdownSubscription = Observable.interval(tickInterval, tickInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .filter(this::isStillWaiting)
                        .subscribe(this::onCountdownTick);
            }
            return;
        }
        if (!interstitialLoaded || !AppOpenAdManager.getInstance().isAdAvailable()) {
            if (progressAnimator != null) {
                int currentProgress = (int) progressAnimator.getAnimatedValue();
                int max = 1_000;

                // The old end listener calls advanceSplash, so it must be removed before cancel()
                // fires onAnimationEnd.
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();

                // Progress runs from 0 to 1000, and the remaining time is 500 minus progress
                // divided by 10. Progress 400 gives 500 - 40 = 460 ms to reach 1000, and progress
                // 1000 gives 400 ms, so the duration always falls between 400 and 500 ms and is
                // never negative.
                long currentTime = currentProgress / 10;
                long totalTime = 500;
                long remainingTime = totalTime - currentTime;

                progressAnimator = ValueAnimator.ofInt(currentProgress, max);
                progressAnimator.addUpdateListener(SplashActivity.this::onAnimationProgress);

                progressAnimator.setDuration(remainingTime);
                progressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The finishing animator skips advanceSplash and goes straight to the
                        // hand-off.
                        navigateNext();
                    }
                });
                progressAnimator.start();
            } else {
                // The bar was never started, so there is nothing to animate and the hand-off is
                // immediate.
                navigateNext();
            }
        } else {
            // Cancel the main countdown
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
            }
            if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                countdownSubscription.dispose();
            }
            // Once the ad is dismissed, adListener calls advanceSplash again. The flag is now
            // false and the cancelled animator is still set, so that call finishes the bar from
            // its frozen value and then navigates.
            interstitialLoaded = false;
            AppOpenAdManager.getInstance().addListener(adListener);
            AppOpenAdManager.getInstance().show(this, StringLookup.decode("", ""));
        }
    }

    /**
     * Needs API 29. When the permission is missing and Android says a rationale should be shown,
     * the dialog explains it first; otherwise the automatic city is added straight away.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestAutoLocation() {
        if (ContextCompat.checkSelfPermission(this, StringLookup.decode("", ""))
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, StringLookup.decode("", ""))) {
            showBackgroundLocationDialog();
        } else {
            cityRepository.addCityAsync(CityModel.autoLocationCity());
        }
    }

    /**
     * Once isNotifyEnabled has been cleared by a denial without a rationale, confirming the tips
     * goes to the settings dialog instead of a system prompt that would not appear. Android 10
     * requests three permissions and other versions request two. Exceptions from showing the
     * dialog are printed and leave permissionFlowStarted unset.
     */
    private void requestLocationPermissions() {
        try {
            if (!permissionFlowStarted) {
                LocationTipsDialogFragment.show(getSupportFragmentManager(), new LocationTipsDialogFragment.OnTipActionListener() {
                    @Override
                    public void onConfirm() {
                        if (AppSettings.isNotifyEnabled(SplashActivity.this)) {
                            String[] permissions;
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                permissions = new String[]{StringLookup.decode("", ""),
                                        StringLookup.decode("", ""),
                                        StringLookup.decode("", "")};
                            } else {
                                permissions = new String[]{StringLookup.decode("", ""),
                                        StringLookup.decode("", "")};
                            }
                            requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
                        } else {
                            showGotoSettingsDialog();
                        }
                    }
                });
                // Set after the dialog is shown, so that the onResume that follows the system
                // prompt does not stack a second tips dialog.
                permissionFlowStarted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步位置服务的状态
     */
    private void checkLocationState() {
        // While a consent update is pending, the check is deferred and replayed by
        // onReferrerEvent, so the permission flow cannot overlap the consent form.
        if (awaitingLaunchEvent) {
            pendingLocationResume = true;
            StringLookup.decode("", "");
            return;
        }
        StringLookup.decode("", "");
        boolean autoLocation = AppSettings.isAutoUpdate(this);
        // With permission, the first time this is seen turns on auto update and adds the automatic
        // city. A leftover push mark from the background dialog adds it again and clears the mark.
        // Then event 0 starts the bar.
        if(LocationPermissions.hasLocationPermission(this)){
            if (!autoLocation) {
                App.recordLocationPermission();
                AppSettings.setAutoUpdate(this, true);
                cityRepository.addCityAsync(CityModel.autoLocationCity());
            }

            if (AppSettings.isPushEnabled(this)) {
                cityRepository.addCityAsync(CityModel.autoLocationCity());
                AppSettings.clearPush(this);
            }
            waitingForLocation = false;
            EventBus.getDefault().post(new LocationEvent(0));
            StringLookup.decode("", "");
        } else {
            // Without permission, the automatic city and auto update are dropped. Only if the
            // selected city is the automatic one does the splash wait and ask; otherwise event 1
            // starts the bar with the saved city.
            cityRepository.removeCityAsync(CityModel.autoLocationCity());
            if (autoLocation) {
                AppSettings.setAutoUpdate(this, false);
            }
            if (CityModel.isAutomaticLocationKey(
                    AppSettings.getInstance().getSelectedCityKey())) {
                waitingForLocation = true;
                requestLocationPermissions();
                StringLookup.decode("", "");
            } else {
                waitingForLocation = false;
                EventBus.getDefault().post(new LocationEvent(1));
                StringLookup.decode("", "");
            }
        }
    }

    /**
     * 后台定位权限需要用户手动确认
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationDialog() {
        // waitingForLocation holds the splash open until the dialog is answered. The push mark
        // lets checkLocationState add the city on a later resume if the user leaves mid-flow.
        waitingForLocation = true;
        AppSettings.enablePush(this);
        String title = getString(R.string.background_location_rationale_dialog_title);
        String msg = getString(R.string.background_location_rationale_dialog_msg_q);
        // On Android 11 and later the message includes the system's own label for the background
        // option, taken from getBackgroundPermissionOptionLabel, which exists only from that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CharSequence backgroundChoice = getPackageManager().getBackgroundPermissionOptionLabel();
            msg = String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    backgroundChoice);
        }
        ConfirmDialog.showWithText(getSupportFragmentManager(), title, msg, new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void onConfirm() {
                String[] permissions = new String[]{StringLookup.decode("", "")};
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""));
                requestPermissions(permissions, BACKGROUND_LOCATION_REQUEST);
            }

            @Override
            public void onCancel() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""));
                // Declining still keeps the foreground-based automatic city. Clearing
                // waitingForLocation lets a running poll interval pass its next tick and move on.
                cityRepository.addCityAsync(CityModel.autoLocationCity());
                AppSettings.clearPush(SplashActivity.this);
                waitingForLocation = false;
            }
        });
    }

    private void showGotoSettingsDialog() {
        String title = getString(R.string.goto_setting_dialog_title);
        String msg = getString(R.string.goto_setting_dialog_msg);
        ConfirmDialog.showWithText(getSupportFragmentManager(), title, msg, new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void onConfirm() {
                // After returning from the app settings page, onResume runs checkLocationState
                // again and picks up any newly granted permission.
                AppUtils.startPackageUriActivity(SplashActivity.this);
            }

            @Override
            public void onCancel() {
                openCitySearch();
            }
        });
    }

    /**
     * Shown after a denial when Android still allows a rationale. Confirming re-requests the same
     * permission sets as the tips dialog, and cancelling falls back to city search.
     */
    private void showRationaleDialog() {
        String title = getString(R.string.rationale_dialog_title);
        String msg = getString(R.string.rationale_dialog_msg);
        ConfirmDialog.showWithText(getSupportFragmentManager(), title, msg, new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void onConfirm() {
                String[] permissions;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    permissions = new String[]{StringLookup.decode("", ""),
                            StringLookup.decode("", ""),
                            StringLookup.decode("", "")};
                } else {
                    permissions = new String[]{StringLookup.decode("", ""),
                            StringLookup.decode("", "")};
                }
                requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
            }

            @Override
            public void onCancel() {
                openCitySearch();
            }
        });
    }

    private void startProgressAnimation() {
        if (binding == null) return;
        StringLookup.decode("", "");
        // Max is 1000 so that both animators work in the same 0 to 1000 units, whatever
        // splashDuration is.
        binding.progressBar.setMax(1_000);
        binding.progressBar.setEnabled(false);
        progressAnimator = ValueAnimator.ofInt(0, 1_000);
        progressAnimator.setDuration(splashDuration);
        progressAnimator.addUpdateListener(this::onSplashProgress
        );
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                StringLookup.decode("", "");
                StringLookup.decode("", "");
                advanceSplash();
            }
        });
        progressAnimator.start();
        // Stamped after start so onAdLoadFailed can measure elapsed time from when the bar
        // actually began.
        progressStartTime = System.currentTimeMillis();
        // When the listener is registered, its load callbacks drive advanceSplash. Otherwise a 1.5
        // s timeout does, but only if location is not pending, since polling will advance in that
        // case.
        if (shouldShowAd() && !InterstitialAdManager2.getInstance().isEnabled()) {
            InterstitialAdManager2.getInstance().addListener(this);
        } else {
            if (!waitingForLocation) {
                DelayedTasks.postDelayed(SplashActivity.this::onAdTimeout, 1_500);
            }
        }
    }

    /**
     * Listener for the app-open ad manager. Load results set interstitialLoaded and advance.
     * onAdShown sets adDisplayed, which freezes advanceSplash while the ad is visible. Dismissal
     * or a show failure unregisters the listener, clears adDisplayed and advances so the splash
     * can leave.
     */
    InterstitialListener adListener = new AdListenerAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            interstitialLoaded = true;
            advanceSplash();
        }

        @Override
        public void onAdLoadFailed() {
            super.onAdLoadFailed();
            interstitialLoaded = false;
            advanceSplash();
        }

        @Override
        public void onAdShowFailed() {
            super.onAdShowFailed();
            AppOpenAdManager.getInstance().removeListener(adListener);
            adDisplayed = false;
            advanceSplash();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (AppSettings.isMapEnabled(SplashActivity.this)) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }
            adDisplayed = true;
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (AppSettings.isMapEnabled(SplashActivity.this)) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }
            AppOpenAdManager.getInstance().removeListener(adListener);
            // After the app-open ad closes, the other interstitial manager is held off for 20
            // seconds.
            InterstitialAdManager.getInstance().suppressFor(20_000);
            adDisplayed = false;
            advanceSplash();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set first because startProgressAnimation and advanceSplash return early while
        // it is null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        if (startupTask != null) {
            startupTask.fetchNow();
        }
        // Read after fetchNow is requested. The value is whatever RemoteConfig returns at this
        // moment, and it sets the length of the bar.
        splashDuration =
                RemoteConfig.getInstance().getTimeoutMillis();
        launchHandled = false;
        adDisplayed = false;

        InterstitialAdManager.getInstance().suppressFor(-1_000);
        initTracking();
        // Live.create ties the subscription to this activity, and events are delivered on the main
        // thread where the animator and views are touched.
        this.loadEventSubscription = EventBus.getDefault().ofType(LocationEvent.class)
                .compose(Live.create(this))
                .compose(RxSchedulers.<LocationEvent>ioToMain())
                .subscribe(this::onSplashEvent);

        // When no consent has been recorded, location checks wait for the first ConfigEvent that
        // follows requestConsentUpdate. The subscription is made before the request so that event
        // is not missed.
        if (AdConfig.isRemoteConfigEnabled() && AdConfig.isTestModeAllowed()
                && !AdConsentManager.getInstance().hasConsentRecorded(this)) {
            awaitingLaunchEvent = true;
            final long startTime = System.currentTimeMillis();
            if (AppSettings.isMapEnabled(this)) {
                String countryCode = DeviceUtils.getCountryCode(this);
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), countryCode);
            }
            referrerSubscription = EventBus.getDefault().ofType(ConfigEvent.class)
                    .compose(Live.create(this))
                    .compose(RxSchedulers.<ConfigEvent>ioToMain())
                    .subscribe(referrerEvent -> onReferrerEvent(startTime, referrerEvent));
            AdConsentManager.getInstance().requestConsentUpdate(this);
        } else {
            if (AppSettings.isMapEnabled(this)) {
                String countryCode = DeviceUtils.getCountryCode(this);
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), countryCode);
            }
            awaitingLaunchEvent = false;
        }

        // The AppEvent subscription is disposed after its first event in onLanguageEvent and again
        // in onDestroy.
        if (AppSettings.isMapEnabled(this)) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            AdLoaderManager.getInstance().reloadAll(this);
            languageSubscription = EventBus.getDefault().ofType(AppEvent.class)
                    .compose(RxSchedulers.<AppEvent>backgroundToMain())
                    .subscribe(SplashActivity.this::onLanguageEvent);
        }

        if (shouldShowAd()) {
            // Stamped before reloadAd so the load-time buckets in the ad callbacks measure from
            // the moment loading begins.
            launchTime = System.currentTimeMillis();
            InterstitialAdManager2.getInstance().addListener(this);
            InterstitialAdManager2.getInstance().reloadAd();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each subscription is null-checked because several are created only on certain branches
        // of onCreate.
        if (loadEventSubscription != null && !loadEventSubscription.isDisposed()) {
            loadEventSubscription.dispose();
        }
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        if (referrerSubscription != null && !referrerSubscription.isDisposed()) {
            referrerSubscription.dispose();
        }
        if (languageSubscription != null && !languageSubscription.isDisposed()) {
            languageSubscription.dispose();
        }

        InterstitialAdManager2.getInstance().removeListener(this);
        AppOpenAdManager.getInstance().removeListener(adListener);

        // Cancel and clean up the animator
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    /**
     * The bar advances as soon as the ad has loaded, using whatever interstitialLoaded currently
     * holds. Load time is bucketed at 5, 10 and 15 seconds; for example, 7200 ms falls in the
     * second bucket. The listener then removes itself, so later loads do not re-trigger.
     */
    @Override
    public void onInterstitialAdLoaded() {
        advanceSplash();
        long loadDuration = System.currentTimeMillis() - launchTime;
        String loadBucket = loadDuration < 5_000 ? StringLookup.decode("", "") :
                loadDuration < 10_000 ? StringLookup.decode("", "") :
                        loadDuration < 15_000 ? StringLookup.decode("", "") : StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(loadBucket);
        InterstitialAdManager2.getInstance().removeListener(this);
    }

    /**
     * If an app-open ad is already available it is used. Otherwise the elapsed time since the bar
     * started, or since launch if the bar has not started, decides the next step. Example: 8000 ms
     * against a 10000 ms cutoff loads a fallback ad, while 11000 ms advances at once.
     */
    @Override
    public void onAdLoadFailed() {
        long loadDuration = System.currentTimeMillis() - launchTime;
        String loadBucket = loadDuration < 5_000 ? StringLookup.decode("", "") :
                loadDuration < 10_000 ? StringLookup.decode("", "") :
                        loadDuration < 15_000 ? StringLookup.decode("", "") : StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(loadBucket);
        InterstitialAdManager2.getInstance().removeListener(this);

        if (AppOpenAdManager.getInstance().isAdAvailable()) {
            StringLookup.decode("", "");
            interstitialLoaded = true;
            advanceSplash();
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        } else {
            long baseTime = progressStartTime > 0 ? progressStartTime : launchTime;
            if (System.currentTimeMillis() - baseTime > (splashDuration - adTimeoutMargin)) {
                new StringBuilder().append(StringLookup.decode("", "")).append(System.currentTimeMillis() - baseTime);
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                advanceSplash();
            } else {
                new StringBuilder().append(StringLookup.decode("", "")).append(System.currentTimeMillis() - baseTime);
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                AppOpenAdManager.getInstance().addListener(adListener);
                // The fallback's load, failure and display callbacks arrive through adListener,
                // and each of them calls advanceSplash.
                AppOpenAdManager.getInstance().loadAd();
            }
        }
    }

    /**
     * Showing is handled through adListener, so this activity's own listener needs only the load
     * callbacks.
     */
    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * The system permission prompt, the settings page and city search all pause this activity, so
     * every return re-runs the location check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        permissionHelper.onResume(this);
        checkLocationState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults)) {
            return;
        }
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST: {
                // On Android 10 and later the background step is posted 200 ms later rather than
                // run inside this callback. Older versions add the automatic city directly.
                if (LocationPermissions.hasLocationPermission(this)) {
                    AppSettings.setAutoUpdate(this, true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DelayedTasks.postDelayed(SplashActivity.this::requestAutoLocation, 200);
                    } else {
                        cityRepository.addCityAsync(CityModel.autoLocationCity());
                    }
                } else {
                    if (LocationPermissions.shouldShowPermissionRationale(this)) {
                        showRationaleDialog();
                    } else {
                        // Clearing this makes the next tips confirmation open the settings dialog,
                        // because the system prompt would no longer appear.
                        AppSettings.disableNotify(App.context());
                        DelayedTasks.postDelayed(SplashActivity.this::openCitySearch, 200);
                    }
                }
            }
            break;
            case BACKGROUND_LOCATION_REQUEST: {
                if (ContextCompat.checkSelfPermission(this, StringLookup.decode("", ""))
                        == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                            StringLookup.decode("", ""),
                            StringLookup.decode("", ""));
                } else {
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                            StringLookup.decode("", ""),
                            StringLookup.decode("", ""));
                }
                // The city is added and the push mark cleared whether or not the permission was
                // granted. Only the analytics label differs.
                cityRepository.addCityAsync(CityModel.autoLocationCity());
                AppSettings.clearPush(this);
                advanceSplash();
            }
            break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The body is empty and super is not called, so the back button cannot close the splash.
     */
    @Override
    public void onBackPressed() {

    }
}
