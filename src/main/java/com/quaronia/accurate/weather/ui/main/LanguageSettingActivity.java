/*
 * Hosts the language chooser fragment and runs one of two ad flows, chosen by how the activity was
 * opened. A boolean intent extra, set to false by launchDefault and to true by launchFromSettings,
 * is read into fromSettings in onCreate. That flag then decides the back-press handling, which ads
 * show, whether the interstitial listener is registered and which analytics events fire. When
 * opened from settings, the listener is added in onCreate and removed either when the ad is
 * dismissed or in onDestroy.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdListenerAdapter;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.vellaria.ad.manager.InterstitialListener;
import com.quaronia.accurate.weather.databinding.ContainerBindingBase;
import com.quaronia.accurate.weather.RemoteConfig;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * App Language setting page
 */
public class LanguageSettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key for the fromSettings boolean; both launchers and onCreate must use this
     * same key.
     */
    public static final String EXTRA_FLAG = StringLookup.decode("", "");
    private ContainerBindingBase binding;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Stays false until onCreate reads the extra; the listener callbacks and onDestroy rely on it
     * being set by then.
     */
    private boolean fromSettings = false;


    // language choose ad callback
    InterstitialListener adListener = new AdListenerAdapter() {
        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (fromSettings) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                // Removes itself after the first dismissal, so later dismissals don't log again.
                InterstitialAdManager2.getInstance().removeListener(adListener);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (fromSettings) {
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }
        }
    };

    public static void launchDefault(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FLAG, false);
        context.startActivity(intent);

    }

    public static void launchFromSettings(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FLAG, true);
        context.startActivity(intent);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored when the screen was opened from settings, so in that mode the Back key
        // does not close it.
        if (!fromSettings){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set first, because showLanguageFragment places the fragment into
        // its R.id.container.
        binding = ContainerBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Intent intent = getIntent();
        // Must be read before showLanguageFragment, which passes the flag on to LanguageDialog.
        fromSettings = intent.getBooleanExtra(EXTRA_FLAG, false);

        showLanguageFragment();

        if (fromSettings) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

            InterstitialAdManager2.getInstance().addListener(adListener);
            // The interstitial is shown only when the remote flag allows it, but ads are preloaded
            // and native ads are scheduled either way.
            if (RemoteConfig.getInstance().isBackgroundRefreshEnabled()){
                AdShowHelper.showInterstitialAd(this, StringLookup.decode("", ""));
            }
            AdShowHelper.preloadAds();
            AdLoaderManager.getInstance().setActivity(this);
            // Native ad visibility is changed one second later; loadNativeAds returns early if
            // binding is null.
            DelayedTasks.postDelayed(this::loadNativeAds, 1000L);

            if (AppSettings.getInstance().isTenthLaunch()) {
                AppSettings.getInstance().decrementLaunchCount();
            }
        } else {
            // A default launch shows a rewarded ad instead, with no listener and no analytics.
            AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fromSettings) {
            InterstitialAdManager2.getInstance().removeListener(adListener);
        }
    }

    private void showLanguageFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageDialog.newInstance(fromSettings)).commit();
    }

    private void loadNativeAds() {
        if (binding == null) {
            return;
        }

        // Both slots, each looked up by its ad unit string resource, are set to not visible.
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_unit),
                StringLookup.decode("", ""), false);

        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_native_wall_unit),
                StringLookup.decode("", ""), false);

    }
}
