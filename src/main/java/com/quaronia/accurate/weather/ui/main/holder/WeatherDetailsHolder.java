/*
 * Fills a grid of current weather details (the first daily entry's precipitation probability,
 * humidity, UV, dew point, cloud cover and visibility) from view-model LiveData. Each observer
 * caches its resource data on success or loading and ignores errors, so the last values stay
 * shown. bindData needs both the current condition and the daily forecast; the AQI forecast and
 * the colour resource in weatherIcon are only cached for the detail screen that a tap on the card
 * opens. The current condition stream is observed twice, once for the data and once for that
 * colour resource.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.WeatherDetailHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.UnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class WeatherDetailsHolder extends BaseBindingHolder<WeatherDetailHolderBinding> {

    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    @UnitType
    private int visibilityUnit = -1;
    /**
     * Holds the resource returned by getWeatherColorRes, passed on when the card is tapped.
     */
    private int weatherIcon;

    public WeatherDetailsHolder(WeatherMainViewModel viewModel, WeatherDetailHolderBinding databinding) {
        super(viewModel, databinding);
        databinding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        databinding.btnMore.getPaint().setAntiAlias(true);
        databinding.getRoot().setOnClickListener(view -> onCardClick(viewModel, view));
        observeData();
    }

    private void observeData() {

        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
        viewModel.getForecastAqi().observe(this, this::onAqiChanged);
        viewModel.getCurrentCondition().observe(this, this::onIconChanged);
        viewModel.visibilityUnitLive().observe(this, this::onUnitChanged);
    }


    private void onCurrentConditionChanged(Resource<CurrentConditionModel> conditionResource) {
        if (conditionResource == null) {
            return;
        }
        switch (conditionResource.status) {
            case SUCCESS:
            case LOADING:
                // Unlike the other observers this one also stores null data, which makes bindData
                // return early until data comes back.
                currentCondition = conditionResource.data;
                requestRefresh();
                break;
            case ERROR:
                break;
        }
    }


    private void onDailyForecastChanged(Resource<DailyForecastModel> forecastResource) {
        if (forecastResource == null) {
            return;
        }
        switch (forecastResource.status) {
            case SUCCESS:
            case LOADING:
                if (forecastResource.data != null) {
                    dailyForecast = forecastResource.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                break;
        }
    }

    /**
     * No refresh is requested because bindData does not use the AQI data.
     */
    private void onAqiChanged(Resource<ForecastAqiV2Model> aqiResource) {
        if (aqiResource == null) {
            return;
        }
        switch (aqiResource.status) {
            case SUCCESS:
            case LOADING:
                if (aqiResource.data != null) {
                    aqiForecast = aqiResource.data;
                }
                break;
            case ERROR:
                break;
        }
    }

    private void onIconChanged(Resource<CurrentConditionModel> aqiResource) {
        if (aqiResource == null) {
            return;
        }
        switch (aqiResource.status) {
            case SUCCESS:
            case LOADING:
                if (aqiResource.data != null) {
                    weatherIcon = WeatherIconMapper.getWeatherColorRes(aqiResource.data.getIconId(), aqiResource.data.isDayTime());
                }
                break;
            case ERROR:
                break;
        }
    }

    private void onUnitChanged(Integer newUnit) {
        // The Integer is unboxed for the comparison, and a refresh only happens when the unit
        // actually changes.
        if (visibilityUnit != newUnit) {
            visibilityUnit = newUnit;
            requestRefresh();
        }
    }


    private void onCardClick(WeatherMainViewModel mainViewModel, View view) {
        DailyDetailActivity.start(getBindingContext(), dailyForecast, aqiForecast, mainViewModel.getLocation().getValue(), 0, weatherIcon);

    }

    @Override
    protected void bindData() {
        if (currentCondition == null || dailyForecast == null) {
            return;
        }

        try {
            // get(0) is the first forecast day; an empty list throws, and the catch below leaves
            // that field and every later field unchanged.
            binding.tvPrecipitation.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    dailyForecast.dailyForecasts.get(0).getPrecipitationProbability()));
            binding.tvHumidity.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    currentCondition.getRelativeHumidityPercent()));
            binding.tvUv.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), currentCondition.getUvIndex()));

            // Rounded to the nearest whole degree, so 12.6 shows as 13.
            int dewPoint = Math.round(isCelsius() ? currentCondition.getDewPointC() : currentCondition.getDewPointF());
            binding.tvDewPoint.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), dewPoint));


            binding.tvCloudCover.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    currentCondition.getCloudCoverPercent()));

            if (visibilityUnit == 1) {
                binding.tvVisibility.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getVisibilityMile(), getString(R.string.mile)));
            } else {
                binding.tvVisibility.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getVisibilityKm(), getString(R.string.km)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
