/*
 * Shows the main settings screen: a toolbar with up navigation and SettingsFragment in the
 * container. If the return-to-home extra is true, back opens the home screen with an extra set to
 * false and closes settings. Otherwise back behaves as usual.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.SettingActivityBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key. start() does not set it, so screens opened that way read the default of
     * false.
     */
    public static final String EXTRA_RETURN_TO_HOME = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private SettingActivityBinding binding;

    /**
     * Set once in onCreate from the launch intent and read only in onBackPressed.
     */
    private boolean returnToHome = false;



    public static void start(Context c) {
        Intent i = new Intent(c, SettingActivity.class);
        c.startActivity(i);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        if (returnToHome) {
            // Builds the home intent and marks one of its extras false before starting it.
            Intent intent = HomeActivity.newIntent(this, StringLookup.decode("", ""));
            intent.putExtra(StringLookup.decode("", ""), false);
            startActivity(intent);
            // Finishing after startActivity takes settings off the back stack once home is shown.
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnToHome = getIntent().getBooleanExtra(EXTRA_RETURN_TO_HOME, false);
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_setting);
        setupFragment();
    }



    private void setupFragment() {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for up navigation.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // replace keeps a single SettingsFragment in the container when onCreate runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SettingsFragment.newInstance()).commit();
    }



    @Override
    protected void onStop() {

        super.onStop();
    }
}
