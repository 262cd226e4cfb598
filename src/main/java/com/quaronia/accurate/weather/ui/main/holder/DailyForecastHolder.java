/*
 * Shows the first seven days of the daily forecast in a nested list, plus a "more" link whose day
 * count depends on the temperature unit. Daily-forecast and date-format changes go through
 * requestRefresh, which redraws the list once the lifecycle is started. The AQI forecast and
 * current-condition icon are only stored, so a tap on a day can open the detail screen with them.
 * The temperature-unit stream updates the link text straight away, without a refresh.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.HolderWeatherDailyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Locale;

public class DailyForecastHolder extends BaseBindingHolder<HolderWeatherDailyBinding> {

    /**
     * Starts at -1, so the first emitted format counts as a change and triggers a refresh unless
     * it is also -1.
     */
    @DateFormatType
    private int dateFormat = -1;

    private DailyForecastModel.Headline headline;
    private DailyForecastModel dailyForecast;
    private int iconId;
    private ForecastAqiV2Model aqiForecast;
    private DailyForecastAdapter forecastAdapter;


    public DailyForecastHolder(WeatherMainViewModel mainViewModel, HolderWeatherDailyBinding itemBinding) {
        super(mainViewModel, itemBinding);
        setupViews();
        observeData();
    }


    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
        viewModel.getForecastAqi().observe(this, this::onAqiForecastChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentChanged);

        viewModel.dateFormatLive().observe(this, this::onDateFormatChanged);
        // This subscription is separate from the base class's unit observer, and its only job is
        // to update the link text immediately.
        viewModel.getTemperatureUnit().observe(this, this::showDaysText);

    }

    private void setupViews() {

        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.btnMore.getPaint().setAntiAlias(true);//抗锯齿

        binding.btnMore.setOnClickListener(this::onMoreClicked);
        // Turning off nested scrolling lets the list scroll with its parent instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getBindingContext()).drawable(R.drawable.xuxian1).size(1).build());
        forecastAdapter = new DailyForecastAdapter(this::onDayClicked);
        binding.recyclerView.setAdapter(forecastAdapter);

    }


    @SuppressWarnings("ConstantConditions")
    private void onDailyForecastChanged(Resource<DailyForecastModel> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS: // intentional fall-through
                case LOADING:
                    if (resource.data != null) {
                        this.dailyForecast = resource.data;
                        this.headline = resource.data.headline;
                        requestRefresh();
                    }
                    break;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onAqiForecastChanged(Resource<ForecastAqiV2Model> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS: // intentional fall-through
                case LOADING:
                    if (resource.data != null) {
                        aqiForecast = resource.data;
                    }
                    break;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onCurrentChanged(Resource<CurrentConditionModel> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS: // intentional fall-through
                case LOADING:
                    if (resource.data != null) {
                        iconId = WeatherIconMapper.getWeatherColorRes(resource.data.getIconId(), resource.data.isDayTime());
                    }
                    break;
            }
        }
    }


    private void onDateFormatChanged(Integer format) {
        if (dateFormat != format) {
            dateFormat = format;
            requestRefresh();
        }
    }


    /**
     * A unit of 0 shows 15 days and any other value shows 45, inserted into the daily_days_format
     * string.
     */
    private void showDaysText(Integer temperatureUnit) {

        binding.btnMore.setText(String.format(Locale.getDefault(), getString(R.string.daily_days_format), temperatureUnit == 0 ? 15 : 45));


    }


    private void onMoreClicked(View view) {
        DailyForecastActivity.start(getBindingContext(), viewModel.getLocation().getValue());
    }

    private void onDayClicked(DailyForecastBean forecast) {
        // Passes the tapped day's epoch date, so the detail screen opens on that day rather than
        // on the default 0 the AQI card uses.
        DailyDetailActivity.start(getBindingContext(), dailyForecast, aqiForecast, viewModel.getLocation().getValue(), forecast.getEpochDate(), iconId);
    }


    @Override
    protected void bindData() {
        if (dailyForecast == null) {
            return;
        }
        // The time zone is set before the list is submitted, so the rows are formatted in the
        // location's zone.
        if (viewModel.getTimeZone() != null) {
            forecastAdapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        if (dailyForecast.dailyForecasts != null) {
            // Caps the list at seven rows. A 10-day forecast shows indices 0–6, and a 3-day one
            // shows all three.
            final int size = Math.min(7, dailyForecast.dailyForecasts.size());
            forecastAdapter.submitList(dailyForecast.dailyForecasts.subList(0, size));
        }
        binding.lyFutureForecast.setVisibility(View.GONE);
    }


}
