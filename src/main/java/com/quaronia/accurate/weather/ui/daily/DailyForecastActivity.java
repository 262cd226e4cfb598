/*
 * Hosts DailyForecastFragment for the location passed through start. onCreate sets the layout
 * first so that setupView can use the binding. setupView installs the toolbar as the action bar
 * with an up button, keeps the title in step with AppSettings.vipTypeLive() and places the
 * fragment in the container.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityDailyForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public class DailyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String KEY_DAILY_MODE = StringLookup.decode("", "");
    public static final String KEY_LOCATION = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    private ActivityDailyForecastBinding binding;

    private void setupView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Observing with the activity as owner rewrites the title each time the value changes
        // while the activity is active.
        AppSettings.getInstance().vipTypeLive().observe(this, this::updateTitle);

        // A plain commit is enough here because it runs from onCreate, before state is saved; a
        // new fragment replaces whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, DailyForecastFragment.newInstance(getIntent().getParcelableExtra(KEY_LOCATION))).commit();
    }

    private void updateTitle(Integer integer) {
        // A value of 0 gives 15 days and any other value gives 45, formatted into the
        // daily_forecast_format string with the default locale.
        binding.toolbar.setTitle(String.format(Locale.getDefault(), getString(com.accurate.live.weather.forecast.pro.R.string.daily_forecast_format), integer == 0 ? 15 : 45));
    }

    public static void start(Context context, LocationModel locationModel) {
        // A null location launches nothing.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, DailyForecastActivity.class);
        intent.putExtra(KEY_LOCATION, locationModel);
        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_daily_forecast);
        setupView();
    }
}
