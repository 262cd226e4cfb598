/*
 * Draws the sun or moon arc and today's moon phase from the first daily forecast, and opens the
 * daily detail screen on tap. Observers cache the daily forecast, the air-quality forecast, a
 * colour index derived from current conditions, and the time format. Only daily-forecast and
 * time-format changes call requestRefresh; the air-quality data and colour index are just held for
 * the detail launch. bindData runs the arc animation once per holder.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherSunMoonBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class DailySunMoonHolder extends BaseBindingHolder<HolderWeatherSunMoonBinding> {
    private DailyForecastBean dailyForecast;
    private DailyForecastModel dailyForecastModel;

    /**
     * Result of getWeatherColorRes for the current conditions. It is used only as the last
     * argument to DailyDetailActivity.start.
     */
    private int weatherIconIndex;
    private ForecastAqiV2Model aqi;

    /**
     * Starts at -1, so the first delivered format triggers a refresh unless that format is itself
     * -1.
     */
    @PreferenceKey
    private int timeFormat = -1;


    private boolean firstLoad = true;

    public DailySunMoonHolder(WeatherMainViewModel viewModel, HolderWeatherSunMoonBinding databinding) {
        super(viewModel, databinding);
        databinding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        databinding.btnMore.getPaint().setAntiAlias(true);
        databinding.getRoot().setOnClickListener(view -> onDetailClick(viewModel, view));
        observeData();
    }

    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
        viewModel.getForecastAqi().observe(this, this::onAqiChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        viewModel.timeFormatLive().observe(this, this::onTimeFormatChanged);
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null && resource.data.dailyForecasts != null && !resource.data.dailyForecasts.isEmpty()) {
                    // Always uses the first day, unlike the current-conditions card, which
                    // searches for today's date.
                    dailyForecast = resource.data.dailyForecasts.get(0);
                    dailyForecastModel = resource.data;
                    requestRefresh();
                }
                break;
        }
    }

    private void onAqiChanged(Resource<ForecastAqiV2Model> forecastAqiResource) {
        if (forecastAqiResource == null) return;
        switch (forecastAqiResource.status) {
            case SUCCESS:
            case LOADING:
                if (forecastAqiResource.data != null) {
                    aqi = forecastAqiResource.data;
                }
                break;
        }
    }

    private void onCurrentConditionChanged(Resource<CurrentConditionModel> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    weatherIconIndex = WeatherIconMapper.getWeatherColorRes(resource.data.getIconId(), resource.data.isDayTime());
                }
                break;
        }
    }

    private void onTimeFormatChanged(Integer format) {
        // Refreshes only on a real change, so repeated deliveries of the same format are ignored.
        if (timeFormat != format) {
            timeFormat = format;
            requestRefresh();
        }
    }

    private void onDetailClick(WeatherMainViewModel viewModel, View view) {
        DailyDetailActivity.start(getBindingContext(), dailyForecastModel, aqi, viewModel.getLocation().getValue(), 0L, weatherIconIndex);
    }

    /**
     * Opts out of temperature-unit refreshes, since bindData shows no temperature.
     */
    @Override
    protected boolean shouldObserveTemperatureUnit() {
        return false;
    }

    @Override
    protected void bindData() {
        if (dailyForecast == null) return;
        try {
            DailyForecastBean.RiseSetBean moon = dailyForecast.getMoon();
            DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
            // Prefers the sun. The moon arc is drawn only when the day has no sun data, and a time
            // zone is required either way.
            DailyForecastBean.RiseSetBean target = sun != null ? sun : moon;
            if (target != null && viewModel.getTimeZone() != null) {
                // 0 draws the sun path, 1 the moon path
                binding.sunMoonView.setData(target == sun ? 0 : 1,
                        target.getEpochRiseMillies(), target.getEpochSetMillies(), viewModel.getTimeZone().toTimeZone());

            }

            if (moon != null) {
                binding.tvMoonPhase.setText(WeatherIconMapper.getMoonPhaseDescription(getBindingContext(), moon.getMoonPhase()));
                binding.imgMoonPhase.setImageResource(WeatherIconMapper.getMoonPhaseIcon(getBindingContext(), moon.getMoonPhase()));
            }

            // The arc animates only on the first bind. Later binds only update its data.
            if (firstLoad) {
                firstLoad = false;
                binding.sunMoonView.startAnimation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
