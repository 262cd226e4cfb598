/*
 * Hosts UnitSettingFragment for choosing units, in one of two modes chosen by an intent extra. In
 * ad mode it logs an event, registers itself with AdLoaderManager and requests an interstitial one
 * second later. It also hands the flag to the fragment and ignores back presses. Normal mode
 * passes false to the fragment and keeps default back handling.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdLoaderManager;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ContainerBindingBase;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 显示单位设置界面
 */
public class LaunchUnitSettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key. onCreate reads it with a default of false.
     */
    public static final String EXTRA_SHOW_AD = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private ContainerBindingBase binding;

    private boolean showAd = false;

    public static void startNormal(Context c) {
        Intent i = new Intent(c, LaunchUnitSettingActivity.class);
        i.putExtra(EXTRA_SHOW_AD, false);
        c.startActivity(i);
    }

    public static void startWithAd(Context c) {
        Intent i = new Intent(c, LaunchUnitSettingActivity.class);
        i.putExtra(EXTRA_SHOW_AD, true);
        c.startActivity(i);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // In ad mode back presses do nothing, so the screen stays open.
        if (!showAd) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContainerBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, false);
        if (showAd) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            //显示广告
            AdLoaderManager.getInstance().setActivity(this);
            // Waits one second after creation before asking for the interstitial.
            DelayedTasks.runDelayed(this::showInterstitial, 1000);
        }
        setupFragment();
    }

    private void setupFragment() {
        // The fragment gets the same ad flag this activity read from its intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, UnitSettingFragment.newInstance(showAd)).commit();
    }

    private void showInterstitial() {
        if (binding == null) return;
        AdLoaderManager.getInstance().setAdVisible(getString(com.accurate.live.weather.forecast.pro.R.string.slot_high_main),
                StringLookup.decode("", ""), false);
    }
}
