/*
 * Opens the minute-cast screen. start packs the forecast, location and optional current and hourly
 * data into intent extras. onCreate inflates the layout before initViews reads those extras back.
 * initViews sets up the toolbar, paints the header from the current condition and places a
 * MinuteCastFragment built from the extras into the container. It may also show a reward ad.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.MinuteCastForecastBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class MinuteCastForecastActivity extends BaseActivity {

    public static final String EXTRA_LOCATION = StringLookup.decode("", "");
    public static final String EXTRA_MINUTE_CAST = StringLookup.decode("", "");
    public static final String EXTRA_HOURLY = StringLookup.decode("", "");
    public static final String EXTRA_CURRENT = StringLookup.decode("", "");

    private MinuteCastForecastBinding binding;


    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The current condition is optional; without it the header image is left as inflated.
        CurrentConditionModel current = getIntent().getParcelableExtra(EXTRA_CURRENT);

        if (current != null) {
            binding.topWeatherImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.topWeatherImage.setImageResource(WeatherIconMapper.getWeatherColorRes(current.getIconId(), current.isDayTime()));
        }

        // replace rather than add leaves only one fragment in the container, also when the
        // activity is recreated. The hourly list is null when start received none.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        MinuteCastFragment.newInstance(getIntent().getParcelableExtra(EXTRA_MINUTE_CAST),
                                current,
                                getIntent().getParcelableArrayListExtra(EXTRA_HOURLY),
                                getIntent().getParcelableExtra(EXTRA_LOCATION))
                )
                .commit();
        // Failures while showing the reward ad are printed and do not stop the screen from
        // opening.
        try {
            if (AppSettings.isAlwaysEnabled(this)) {
                AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context,
                             @Nullable MinuteCastPrem minuteCast,
                             CurrentConditionModel current,
                             List<HourlyForecastModel> hourlyForecasts,
                             @Nullable LocationModel location) {
        // Without a forecast or a location nothing is started and the call returns silently.
        if (minuteCast == null || location == null) {
            return;
        }
        Intent intent = new Intent(context, MinuteCastForecastActivity.class);
        intent.putExtra(EXTRA_LOCATION, location);
        intent.putExtra(EXTRA_MINUTE_CAST, minuteCast);
        if (current != null) {
            // Current is put only when present, so getParcelableExtra later returns null for it.
            intent.putExtra(EXTRA_CURRENT, current);
        }

        if (hourlyForecasts != null) {
            // The list is copied into an ArrayList because the parcelable list extra requires that
            // type.
            intent.putParcelableArrayListExtra(EXTRA_HOURLY, new ArrayList<>(hourlyForecasts));
        }

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_minute_cast_forecast);
        initViews();
    }
}
