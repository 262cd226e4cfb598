/*
 * Hosts the main weather screen and runs the launch sequence around it. onCreate adds the home
 * fragment and starts the notification permission flow, then sets up billing and the view model.
 * It then handles the launching intent's action extra, subscribes to two event-bus streams and
 * schedules ad work. The action either points the view model at a city key or, for one value,
 * shows a splash fragment and starts background services; onNewIntent repeats this for later
 * intents. When the permission helper calls back, onPermissionsReady runs showNextDialog, which
 * picks a delayed prompt from the launch count and then calls initServices. Boolean fields carry
 * state between lifecycle callbacks, permission results and bus events, so the order of steps in
 * onCreate matters.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.AdListenerAdapter;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.vellaria.ad.manager.InterstitialListener;
import com.quaronia.accurate.weather.RemoteConfig;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.ActivityMainBinding;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefWeatherAlarm;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.ActivityUtils;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.NetworkUtil;
import com.quaronia.accurate.weather.util.PermissionUtil;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.quaronia.accurate.weather.event.LocationKeyEvent;
import com.quaronia.accurate.weather.event.LocationEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles the app open flow and interacts with the Fragment.
 */

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra keys. start, startClearTask and newIntent write EXTRA_ACTION,
     * handleIntentAction and onPermissionsReady read it, and the address branch of
     * handleIntentAction reads EXTRA_ADDRESS.
     */
    public static final String EXTRA_SOURCE = StringLookup.decode("", "");
    public static final String EXTRA_ACTION = StringLookup.decode("", "");
    public static final String EXTRA_ADDRESS = StringLookup.decode("", "");
    public static final String EXTRA_PAGE = StringLookup.decode("", "");

    /**
     * Static, so its value is kept across activity instances. It is true while the exit dialog is
     * open, and a back press in that state finishes at once instead of opening a second dialog.
     * Both dialog callbacks set it back to false.
     */
    private static Boolean exitPending = Boolean.FALSE;

    /**
     * Returned by supportFragmentInjector so fragments hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Null-checked before its single fetchNow call in onCreate.
     */
    @Inject
    RemoteConfigManager startupTasks;

    private ActivityMainBinding binding;
    private HomeViewModel viewModel;

    /**
     * Non-null only between createSplashFragment and dismissSplash. onBackPressed and onResume
     * treat null as "no splash on screen".
     */
    private SplashFragment splashFragment;

    /**
     * Built once on the first network error event and reused for later events.
     */
    private AlertDialog networkErrorDialog;

    /**
     * Code 10 is for a plain request and code 11 for a request made while a rationale should be
     * shown. onRequestPermissionsResult handles both and treats 11 as permission to continue even
     * when the request is denied.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleRequestCode = 11;
    private final String[] permissions = {StringLookup.decode("", "")};

    /**
     * Becomes true on a LocationEvent of type 2 and is never reset. It gates the prompts opened
     * from onBackPressed and from the delayed dialog methods.
     */
    private boolean adReady = false;
    /**
     * City count from the view model. It changes only for non-empty lists, so it keeps its last
     * value when the list becomes null or empty.
     */
    private int itemCount = 0;
    private boolean intentPending = false;
    /**
     * Set 100 ms after the user is sent to the app's system settings page, and cleared again by
     * onPermissionsReady.
     */
    private boolean rationaleDismissed = false;
    /**
     * Gets the first chance at every permission result and at every onResume.
     */
    private final NotificationPermissionHelper permissionHelper = new NotificationPermissionHelper();
    /**
     * Set in onCreate so the first onResume returns before its reward-ad branch, because onCreate
     * has already tried to show that ad.
     */
    private boolean skipNextResume = false;
    /**
     * Holds whether the last showRewardAd call showed an ad. The next onResume clears it and
     * returns early, so coming back from the ad does not trigger another one straight away.
     */
    private boolean rewardAdShown = false;
    /**
     * Makes the AdConfig change in onResume happen at most once per activity instance.
     */
    private boolean pendingAdCheck = false;

    /**
     * Starts the activity in the caller's task with the given action.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        context.startActivity(intent);
    }

    /**
     * Clears any existing task and starts the activity as the root of a new one.
     */
    public static void startClearTask(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    /**
     * Uses request code 0 with FLAG_UPDATE_CURRENT, so every PendingIntent built here matches the
     * same one and the newest action's extras replace the older ones. On Android 12 (S) and later
     * a mutability flag is required, so FLAG_IMMUTABLE is added there.
     */
    public static PendingIntent newPendingIntent(Context context, String action) {
        Intent intent = newIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(
                context,
                0,
                intent,
                flags);
    }


    /**
     * Prepares the notification service, then cancels all of the update manager's work before
     * scheduling the update and refreshing the notification. Called from the splash branch of
     * handleIntentAction and at the end of showNextDialog.
     */
    private void initServices() {
        NotificationService.prepare(this);
        RemoteUpdateManager.cancelAllWork(this);
        RemoteUpdateManager.getInstance().scheduleUpdate();
        RemoteUpdateManager.getInstance().updateNotification();
        RemoteUpdateManager.getInstance().doNothing();

        if (AppSettings.isSoundEnabled(this)) {
            // On Android 10 (Q) and later, without overlay permission, the sound setting is
            // toggled. The outer check guarantees it is on, so the toggle turns it off, and the
            // briefing alarm is cancelled with it. Otherwise the briefing alarm is restarted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtil.hasOverlayPermission(this)) {
                // no permission, turn off the sound
                AppSettings.getInstance().toggleSound();
                BriefWeatherAlarm.cancelBriefing(this);
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            } else {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                BriefWeatherAlarm.restartBriefing(this);
            }

        } else {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        }

        // Counts of 10 or more are logged as a single decoded bucket label. For example, 3 cities
        // is logged as the number 3, while 12 cities is logged as the label.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), itemCount < 10 ? Integer.valueOf(itemCount) : StringLookup.decode("", ""));

    }

    /**
     * Handles the action passed in the launching intent.
     */
    public void handleIntentAction() {
        // Read from the current intent; onNewIntent calls setIntent first, so this sees the newest
        // intent.
        String action = getIntent().getStringExtra(EXTRA_ACTION);

        // A null or empty action, or one equal ignoring case to the excluded value, falls through
        // to the log call at the end. Every other action returns after the chain, including
        // unmatched values, which then do nothing.
        if (!TextUtils.isEmpty(action) && !action.equalsIgnoreCase(StringLookup.decode("", ""))) {
            // Most branches only log their own event and point the view model back at the
            // currently selected city key.
            if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                viewModel.setPreference(AppSettings.getInstance().getSelectedCityKey());

            } else if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                viewModel.setPreference(AppSettings.getInstance().getSelectedCityKey());

            } else if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                String address = getIntent().getStringExtra(EXTRA_ADDRESS);

                // Uses the address extra when it is present and otherwise reselects the current
                // key. This branch selects the city through AppSettings rather than the view
                // model.
                AppSettings.getInstance().selectCity(TextUtils.isEmpty(address) ? AppSettings.getInstance().getSelectedCityKey() : address);

            } else if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                viewModel.setPreference(AppSettings.getInstance().getSelectedCityKey());

            } else if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                viewModel.setPreference(AppSettings.getInstance().getSelectedCityKey());

            } else if (action.equals(StringLookup.decode("", ""))) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                viewModel.setPreference(AppSettings.getInstance().getSelectedCityKey());

            } else if (action.equals(StringLookup.decode("", ""))) {
                // show the splash screen while loading
                createSplashFragment();
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                // The key falls back in this order: saved city key, then city key, then the
                // currently selected key.
                String locationKey = AppSettings.getSavedCityKey(this);
                if (StringUtils.isBlank(locationKey)) {
                    locationKey = AppSettings.getCityKey(this);
                }
                if (StringUtils.isBlank(locationKey)) {
                    // default location
                    locationKey = AppSettings.getInstance().getSelectedCityKey();
                }

                viewModel.setPreference(locationKey);
                // Exceptions from service setup are caught and printed so they do not abort launch
                // handling.
                try {
                    initServices();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        try {
            // Let the splash fragment handle the back key first
            if (splashFragment != null && splashFragment.onBackPressed()) {
                return;
            }

            // Looked up by the same tag that showHomeFragment used to add the fragment.
            WeatherHomeFragment homeFragment = (WeatherHomeFragment) getSupportFragmentManager().findFragmentByTag(StringLookup.decode("", ""));
            // Then give the home fragment a chance to handle the back key
            if (homeFragment != null && homeFragment.onBackPressed()) {
                return;
            }

            // When feature C is off, ads are allowed and adReady is set, this press is used for a
            // prompt and the app does not exit. In allowed countries only feature flag A is set;
            // elsewhere the rate dialog opens.
            if (!AppSettings.FeatureFlags.isFeatureC(this) && canShowAds() && adReady) {

                try {
                    if (RemoteConfig.getInstance().isInAllowedCountry()) {
                        AppSettings.FeatureFlags.setFeatureA(this);
                    } else {
                        RateDialogFragment.showDialog(getSupportFragmentManager());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            if (!exitPending) {
                exitPending = Boolean.TRUE;
                ExitDialog.showDialog(getSupportFragmentManager(),
                        new ExitDialog.Callback() {
                            @Override
                            public void onConfirm() {
                                exitPending = Boolean.FALSE;
                                HomeActivity.this.finish();
                            }

                            @Override
                            public void onCancel() {
                                exitPending = Boolean.FALSE;
                            }
                        });

            } else {
                // A second press while the exit dialog is still pending finishes without asking
                // again.
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any fragment is added, because the fragments go into R.id.container from this
        // layout, and later ad methods check that binding is non-null.
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_main);


        // Gives the ad loader this activity; onDestroy clears it only if it still points here.
        AdLoaderManager.getInstance().setActivity(this);

        // The first onResume returns early
        skipNextResume = true;
        ActivityUtils.setup(this);

        // Also starts the permission flow, whose callback can reach showNextDialog, which uses
        // binding through posted tasks.
        showHomeFragment();

        // Billing
        BillingManager.getInstance().initialize(this);

        // Configure the ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        // Observe the items
        observeItems();

        // Must come after the view model is created, because most action branches call
        // viewModel.setPreference.
        handleIntentAction();

        // Start up tasks
        if (startupTasks != null) {
            startupTasks.fetchNow();
        }

        // Register listeners
        EventBus.getInstance().observe(LocationEvent.class)
                .compose(Live.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe((LocationEvent event) -> onAdStatusEvent(event));

        // Type 1 LocationKeyEvents open the network error dialog, and the LocationEvent stream
        // above sets adReady on type 2.
        EventBus.getInstance().observe(LocationKeyEvent.class)
                .compose(Live.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe((LocationKeyEvent event) -> onNetworkErrorEvent(event));

        DelayedTasks.post(this::logNotificationStatus);

        registerAdListeners();

        // First reward-ad attempt; the stored result together with skipNextResume keeps the first
        // onResume from trying again.
        rewardAdShown = AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
        AdShowHelper.preloadAds();
        // Posts the staggered ad-slot tasks, based on the launch count.
        scheduleDelayedTasks();
    }


    /**
     * Frees the Glide memory cache and removes both ad listeners. The listeners are inner
     * instances that reference this activity, so they are removed while it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearImageMemory();

        try {
            unregisterAdListeners();
            unregisterInterstitialListener();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The ad loader is cleared only if it still holds this activity, so a newer instance
            // that registered itself is left alone.
            if (AdLoaderManager.getInstance().getContextForAd() == this) {
                AdLoaderManager.getInstance().setActivity(null);
            }

            BillingManager.getInstance().releaseClient();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent first, because handleIntentAction reads getIntent().
        setIntent(intent);
        handleIntentAction();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults)) {
            return;
        }
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleRequestCode) {
            if (hasAllPermissions()) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                onPermissionsReady();
            } else if (requestCode == permissionRationaleRequestCode || shouldShowRationale()) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                onPermissionsReady();
            } else {
                // Don't show Rationale again
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                AppUtils.startPackageUriActivity(this);
                DelayedTasks.postDelayed(this::onRationaleDismissed, 100L);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper sees every resume, including the early-returning first one.
        permissionHelper.onResume(this);
        if (!pendingAdCheck && AdConfig.isCacheReady()) {
            pendingAdCheck = true;
            // The timeout is at least 120 s. For example, a refresh interval of 60 gives 120, and
            // 300 gives 300. Caching is turned off once this has run.
            AdConfig.setConfigTimeout(Math.max(120L, RemoteConfig.getInstance().getRefreshInterval()), TimeUnit.SECONDS);
            AdConfig.setCacheEnabled(false);
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
        }

        // Ads are preloaded when no splash is showing or when shouldShowBanner is false.
        if (splashFragment == null || !AppSettings.shouldShowBanner(this)) {
            AdShowHelper.preloadAds();
        }

        if (intentPending && rationaleDismissed) {
            onPermissionsReady();
        }

        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (rewardAdShown) {
            rewardAdShown = false;
            return;
        }
        // Shows the reward ad on later resumes only when the splash is gone and isAlwaysEnabled
        // holds.
        if (splashFragment == null && AppSettings.isAlwaysEnabled(this)) {
            rewardAdShown = AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns true only if every listed permission is granted, and is trivially true for an empty
     * array.
     */
    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if any listed permission should show a rationale.
     */
    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only show ads when there is network and a location key is set
     *
     * @return Whether to show ads
     */
    private Boolean canShowAds() {
        String locationKey = AppSettings.getSavedCityKey(this);
        if (StringUtils.isBlank(locationKey)) {
            locationKey = AppSettings.getCityKey(this);
        }
        if (StringUtils.isBlank(locationKey) || !NetworkUtil.isNetworkAvailable(this)) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    /**
     * On dismissal it works on the top activity from the utility library, which may not be this
     * one. When isAlwaysEnabled holds, the billing page opens if isTenthLaunch is true, and the
     * launch count is incremented after that check.
     */
    private final InterstitialListener appOpenAdListener = new AdListenerAdapter() {
        @Override
        public void onAdDismissed() {
            try {
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                StringLookup.decode("", "");
                new StringBuilder().append(StringLookup.decode("", "")).append(activity);

                if (activity != null && AppSettings.isAlwaysEnabled(activity)) {
                    if (AppSettings.getInstance().isTenthLaunch()) {
                        BillingManager.getInstance().openBillingPage(activity, StringLookup.decode("", ""));
                    }
                    AppSettings.getInstance().incrementLaunchCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Set when the splash is created. The interstitial listener measures load time from here.
     */
    private long startTime = 0;

    private final InterstitialListener interstitialAdListener = new AdListenerAdapter() {

        // Elapsed time is bucketed as under 5 s, 5–10 s, 10–15 s or 15 s and over. For example,
        // 7200 ms falls in the second bucket. The listener removes itself after the first outcome.
        @Override
        public void onAdLoadFailed() {
            long duration = System.currentTimeMillis() - startTime;
            String duration_string;
            if (duration < 5000) {
                duration_string = StringLookup.decode("", "");
            } else if (duration < 10000) {
                duration_string = StringLookup.decode("", "");
            } else if (duration < 15000) {
                duration_string = StringLookup.decode("", "");
            } else {
                duration_string = StringLookup.decode("", "");
            }
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), duration_string);
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(duration_string);
            unregisterInterstitialListener();
        }


        @Override
        public void onInterstitialAdLoaded() {
            long duration = System.currentTimeMillis() - startTime;
            String duration_string;
            if (duration < 5000) {
                duration_string = StringLookup.decode("", "");
            } else if (duration < 10000) {
                duration_string = StringLookup.decode("", "");
            } else if (duration < 15000) {
                duration_string = StringLookup.decode("", "");
            } else {
                duration_string = StringLookup.decode("", "");
            }
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), duration_string);
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(duration_string);
            unregisterInterstitialListener();
        }
    };

    /**
     * Removing before adding means a repeat call re-registers the same instance rather than adding
     * a second one.
     */
    private void registerAdListeners() {
        InterstitialAdManager.getInstance().removeListener(appOpenAdListener);
        InterstitialAdManager.getInstance().addListener(appOpenAdListener);
    }

    private void registerInterstitialListener() {
        InterstitialAdManager2.getInstance().removeListener(interstitialAdListener);
        InterstitialAdManager2.getInstance().addListener(interstitialAdListener);
    }

    private void unregisterAdListeners() {
        InterstitialAdManager.getInstance().removeListener(appOpenAdListener);
    }

    private void unregisterInterstitialListener() {
        InterstitialAdManager2.getInstance().removeListener(interstitialAdListener);
    }


    /**
     * Any exception while clearing the cache is printed and ignored.
     */
    private void clearImageMemory() {
        try {
            com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showHomeFragment() {
        // Uses commit, not commitAllowingStateLoss, because it runs from onCreate before any state
        // is saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, WeatherHomeFragment.newInstance(), StringLookup.decode("", ""))
                .commit();

        startPermissionFlow();
    }

    private void createSplashFragment() {
        // commitAllowingStateLoss is used because this can run from onNewIntent, after state may
        // have been saved. startTime is recorded here for the ad load timing.
        splashFragment = SplashFragment.newInstance(this::onSplashFinished);
        startTime = System.currentTimeMillis();
        getSupportFragmentManager().beginTransaction().add(R.id.container, splashFragment).commitAllowingStateLoss();
        // Remove the window background
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Raw List from the LiveData observer. Only its size is used.
     */
    private void updateItemCount(List cities) {
        if (cities != null && cities.size() != 0) {
            itemCount = cities.size();
        }
    }

    private void onSplashFinished(boolean remove) {
        dismissSplash(remove);
    }

    /**
     * When anim is true, the exit animation is added and there is no enter animation. Setting the
     * field to null tells back-press and resume logic the splash is gone, and repeat calls do
     * nothing.
     */
    private void dismissSplash(boolean anim) {
        if (splashFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (anim) {
                transaction.setCustomAnimations(0, com.accurate.live.weather.forecast.pro.R.anim.trans_splash_out);
            }
            transaction.remove(splashFragment).commitAllowingStateLoss();
            splashFragment = null;
        }
    }

    /**
     * Clears both permission flags. It then runs showNextDialog unless the action equals the
     * excluded value ignoring case; an empty action always continues.
     */
    private void onPermissionsReady() {
        intentPending = false;
        rationaleDismissed = false;
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        if (TextUtils.isEmpty(action) || !action.equalsIgnoreCase(StringLookup.decode("", ""))) {
            showNextDialog();
        }
    }

    /**
     * Only type 2 matters, and adReady is only ever set to true.
     */
    private void onAdStatusEvent(LocationEvent event) throws Exception {
        if (event.type == 2) {
            adReady = true;
        }
    }

    /**
     * Only the positive button opens network settings and closes the dialog.
     */
    private void onOpenSettingsClicked(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            NetworkUtil.openNetworkSettings(this);
            dialog.dismiss();
        }
    }

    private void onNetworkErrorEvent(LocationKeyEvent event) throws Exception {
        // Skips finishing or destroyed activities, because a dialog cannot be shown for them. The
        // dialog is not cancelable, so only its button closes it, and it is shown only when not
        // already visible, so repeated events do not stack.
        if (event.type == 1 && !isFinishing() && !isDestroyed()) {
            if (networkErrorDialog == null) {
                DialogInterface.OnClickListener onClickListener = this::onOpenSettingsClicked;
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(com.accurate.live.weather.forecast.pro.R.string.wearing_network_connect_error));
                builder.setPositiveButton(getResources().getString(android.R.string.ok), onClickListener);
                builder.setCancelable(false);
                networkErrorDialog = builder.create();
            }
            if (!networkErrorDialog.isShowing()) {
                networkErrorDialog.show();
            }
        }
    }

    private boolean logNotificationStatus() {
        int sdkInt = Build.VERSION.SDK_INT;

        // The event name is a prefix chosen by whether notifications are enabled, plus a suffix
        // for the SDK band: 33 and later, 31–32, or 30 and earlier.
        NotificationManager notificationManager = (NotificationManager) getSystemService(StringLookup.decode("", ""));
        boolean enabled = notificationManager.areNotificationsEnabled();
        String prefixData;
        String prefixKey;
        if (enabled) {
            prefixData = "";
            prefixKey = "";
        } else {
            prefixData = "";
            prefixKey = "";
        }
        String prefix = StringLookup.decode(prefixData, prefixKey);
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13
            AnalyticsHelper.logEventWithDefaults(prefix + StringLookup.decode("", ""));
        } else if (sdkInt >= Build.VERSION_CODES.S) {
            // Android 12
            AnalyticsHelper.logEventWithDefaults(prefix + StringLookup.decode("", ""));
        } else {
            // Android 11 and below
            AnalyticsHelper.logEventWithDefaults(prefix + StringLookup.decode("", ""));
        }

        return false;
    }

    private void onRationaleDismissed() {
        rationaleDismissed = true;
    }

    private void startPermissionFlow() {
        // Hands onPermissionsReady to the helper as its completion callback.
        permissionHelper.ensure(this, this::onPermissionsReady);
    }

    /**
     * Requests with code 11 when a rationale should be shown and code 10 otherwise, matching the
     * handling in onRequestPermissionsResult.
     */
    private void requestStartupPermissions() {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        requestPermissions(permissions, shouldShowRationale() ?
                permissionRationaleRequestCode : permissionRequestCode);
    }

    private void observeItems() {
        // Observer bound to this activity's lifecycle; each emission updates itemCount.
        viewModel.getCities().observe(this, cities -> updateItemCount(cities));

    }

    /**
     * Returns when binding is null. Otherwise it clears flag 2 and sets both main2 slots to not
     * visible. After the third launch scheduleDelayedTasks posts this only while flag 2 is set, so
     * clearing it stops later launches from posting it.
     */
    private void preloadSlotMain2() {
        if (binding == null) {
            return;
        }
        AppSettings.setNumEnabled(this, 2, false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_main2), StringLookup.decode("", ""), false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_main2), StringLookup.decode("", ""), false);
    }

    /**
     * Same as the main2 task, using flag 3 and the main3 slots.
     */
    private void preloadSlotMain3() {
        if (binding == null) {
            return;
        }
        AppSettings.setNumEnabled(this, 3, false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_main3), StringLookup.decode("", ""), false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_main3), StringLookup.decode("", ""), false);
    }

    /**
     * Same as the main2 task, using flag 4 and the main4 slots.
     */
    private void preloadSlotMain4() {
        if (binding == null) {
            return;
        }
        AppSettings.setNumEnabled(this, 4, false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_main4), StringLookup.decode("", ""), false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_main4), StringLookup.decode("", ""), false);
    }

    /**
     * Clears the premium setting, which after the third launch is the condition for posting this
     * task, and hides both other-slot ads.
     */
    private void preloadSlotOther() {
        if (binding == null) {
            return;
        }

        AppSettings.setPremium(this, false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_other), StringLookup.decode("", ""), false);
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_other), StringLookup.decode("", ""), false);
    }


    /**
     * During the first three launches all four tasks are posted, at 1, 2, 3 and 3.5 s. After that
     * each one needs its setting. For example, at count 5 with only flag 3 set, only the main3
     * task runs, at 2 s.
     */
    private void scheduleDelayedTasks() {
        int count = AppSettings.UsageStats.getCount(this);
        if (count <= 3 || AppSettings.isNumEnabled(this, 2)) {
            DelayedTasks.postDelayed(this::preloadSlotMain2, 1000L);
        }
        if (count <= 3 || AppSettings.isNumEnabled(this, 3)) {
            DelayedTasks.postDelayed(this::preloadSlotMain3, 2000L);
        }
        if (count <= 3 || AppSettings.isNumEnabled(this, 4)) {
            DelayedTasks.postDelayed(this::preloadSlotMain4, 3000L);
        }
        if (count <= 3 || AppSettings.isPremium(this)) {
            DelayedTasks.postDelayed(this::preloadSlotOther, 3500L);
        }
    }

    /**
     * Records the first-use time, then picks at most one delayed prompt, checking the branches in
     * order. Count 1 only logs. From count 2 with ads possible and feature C off, the rate or
     * upgrade prompt wins, so count 3 reaches the widget picker only when that fails. Count 20
     * with ads possible, feature C on and flags A and B off reaches the last branch. initServices
     * runs whatever branch was taken.
     */
    private void showNextDialog() {
        try {
            AppSettings.UsageStats.setFirstTime(this);
            int count = AppSettings.UsageStats.getCount(this);

            if (count == 1) {

                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

                binding.getRoot().postDelayed(this::doNothing, 500L);

            } else if (canShowAds() && count >= 2 && !AppSettings.FeatureFlags.isFeatureC(this)) {
                // rate dialog
                // From the 2nd launch
                binding.getRoot().postDelayed(this::showRewardAdOrUpgrade, 500L);

            } else if (count == 3 && !WidgetTipsDialog.isShown()) {
                // Widget picker
                // On the 3rd launch
                binding.getRoot().postDelayed(this::showThemeStylePicker, 500L);

            } else if ((count != 4 || AppSettings.isVipActive(this) || AppSettings.OnceFlag.isFlagSet(this))
                    && canShowAds() && count % 10 == 0
                    && !AppSettings.FeatureFlags.isFeatureB(this) && !AppSettings.FeatureFlags.isFeatureA(this)) {
                // At 10, 20, 30,
                binding.getRoot().postDelayed(this::showRewardAdOrUpgradeLater, 500L);
            }

            initServices();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doNothing() {
    }

    /**
     * Rechecked when the posted task runs, because the activity may be paused or the ad not ready
     * after the 500 ms delay.
     */
    private void showRewardAdOrUpgrade() {
        if (isPaused) {
            return;
        }
        if (!adReady) {
            return;
        }

        if (RemoteConfig.getInstance().isInAllowedCountry()) {
            AppSettings.FeatureFlags.setFeatureA(this);
        } else {
            RateDialogFragment.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Does nothing while paused. Confirming the widget tips dialog opens the theme style screen
     * through ThemeStyleLauncher.
     */
    private void showThemeStylePicker() {
        if (isPaused) {
            return;
        }
        WidgetTipsDialog.showWithCallback(getSupportFragmentManager(), new ThemeStyleLauncher(this));
    }

    /**
     * Same checks and outcome as showRewardAdOrUpgrade; posted only for launch counts that are
     * multiples of ten.
     */
    private void showRewardAdOrUpgradeLater() {
        if (isPaused) {
            return;
        }
        if (!adReady) {
            return;
        }
        if (RemoteConfig.getInstance().isInAllowedCountry()) {
            AppSettings.FeatureFlags.setFeatureA(this);
        } else {
            RateDialogFragment.showDialog(getSupportFragmentManager());
        }
    }

}
