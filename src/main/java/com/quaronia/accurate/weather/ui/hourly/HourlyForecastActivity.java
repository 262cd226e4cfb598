/*
 * Shows an hourly forecast screen for one location under a toolbar. Callers launch it through
 * start or startWithTime, which put the location and an optional epoch value into the intent.
 * onCreate first lets PushNotificationManager redirect the launch. Otherwise it inflates the
 * layout and calls setupContent, which sets up the toolbar, keeps its title in step with the VIP
 * type, and places a HourlyForecastFragment built from the intent extras. Fragments hosted here
 * are injected through the DispatchingAndroidInjector returned by supportFragmentInjector.
 */
package com.quaronia.accurate.weather.ui.hourly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HourlyForecastActivityBinding;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public class HourlyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String UNUSED_EXTRA_KEY = StringLookup.decode("", "");

    public static final String EXTRA_LOCATION = StringLookup.decode("", "");

    /**
     * Intent key for the epoch value the fragment scrolls to; a missing extra reads back as 0,
     * which means there is no scroll target.
     */
    public static final String EXTRA_EPOCH_TIME = StringLookup.decode("", "");

    private HourlyForecastActivityBinding binding;

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    private void setupContent() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppSettings.getInstance().vipTypeLive().observe(this, this::updateTitle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                HourlyForecastFragment.newInstance((LocationModel) getIntent().getParcelableExtra(EXTRA_LOCATION),
                        getIntent().getLongExtra(EXTRA_EPOCH_TIME, 0))).commit();

    }


    /**
     * The hour count in the title comes from the VIP type: 0 gives 72; any other value gives 96
     * when AppSettings.isAdFreeDefault() is true, else 168. The fragment uses the same numbers
     * when it trims the list.
     */
    private void updateTitle(Integer vipType) {
        binding.toolbar.setTitle(String.format(Locale.getDefault(),
                getString(com.accurate.live.weather.forecast.pro.R.string.hourly_forecast_format),
                vipType != 0 ? (AppSettings.isAdFreeDefault() ? 96 : 168) : 72));
    }

    public static void start(Context context, LocationModel locationModel) {
        startWithTime(context, locationModel, 0);
    }

    public static void startWithTime(Context context, LocationModel locationModel, long itemEpochDateTime) {
        // A null location makes the call a silent no-op: no intent is built and nothing is
        // started.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, HourlyForecastActivity.class);
        intent.putExtra(EXTRA_LOCATION, locationModel);
        intent.putExtra(EXTRA_EPOCH_TIME, itemEpochDateTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the redirect reports that it handled the launch, onCreate returns before the layout
        // is set or the fragment is added.
        if (PushNotificationManager.redirectOpenedPush(this)) { return; }
        binding = DataBindingUtil.setContentView(this,
                com.accurate.live.weather.forecast.pro.R.layout.activity_hourly_forecast);
        setupContent();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }
}
