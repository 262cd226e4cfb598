/*
 * Fills the current-conditions card of the main weather screen: temperature, feels-like, today's
 * high and low, precipitation chance, the minute-cast line and active alerts. Five
 * WeatherMainViewModel LiveData streams each update one cached field. A current-condition change
 * calls requestRefresh and a minute-cast change calls bindData directly. Daily, hourly and alert
 * changes update only their own views. bindData needs currentCondition, and the high/low row also
 * needs dailyForecast, so whichever of the two arrives last fills in that row. Taps open the
 * minute-cast and alert screens with the cached data.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastForecastActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CurrentWeatherHolder extends BaseBindingHolder<HolderWeatherCurrentBinding> {

    /**
     * Filtered, de-duplicated alerts, or null while the banner is hidden. This exact list is
     * passed to AlertActivity on tap.
     */
    private List<AlertModel> alerts;
    private List<HourlyForecastModel> hourlyForecasts;
    private CurrentConditionModel currentCondition;
    private MinuteCastPrem minuteCast;
    /**
     * Today's entry in the location's time zone, or the first entry when none matches or no time
     * zone is known.
     */
    private DailyForecastBean dailyForecast;


    public CurrentWeatherHolder(WeatherMainViewModel weatherViewModel, HolderWeatherCurrentBinding binding) {
        super(weatherViewModel, binding);
        bindLiveData();
        binding.weatherDescText.setFocusableInTouchMode(true);
        binding.weatherDescText.requestFocus();
        binding.minuteCastLayout.setOnClickListener(this::onMinuteCastClick);
        binding.alertLayout.setOnClickListener(v -> onAlertClick(weatherViewModel, v));
    }


    private void bindLiveData() {
        // Every observer uses this holder as its lifecycle owner, so updates arrive only while the
        // holder's lifecycle is active.
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
        viewModel.getHourlyForecast().observe(this, this::onHourlyForecastChanged);
        viewModel.getAlerts().observe(this, this::onAlertsChanged);
        viewModel.getMinuteCast().observe(this, this::onMinuteCastChanged);
    }

    /**
     * LOADING is handled like SUCCESS, so cached data shows during a reload. Other statuses and
     * null data keep the last condition.
     */
    private void onCurrentConditionChanged(Resource<CurrentConditionModel> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    currentCondition = resource.data;
                    requestRefresh();
                }
                break;
        }
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // Starts with the first entry as the fallback, then looks for the entry whose
                // formatted full date in the location's time zone equals today's. For example, at
                // 23:30 UTC a location at UTC+2 is already on the next day, so that day's entry is
                // picked instead of index 0.
                if (resource.data != null && resource.data.dailyForecasts != null && !resource.data.dailyForecasts.isEmpty()) {
                    dailyForecast = resource.data.dailyForecasts.get(0);
                    TimeZoneBean timeZoneBean = viewModel.getTimeZone();
                    if (timeZoneBean != null && timeZoneBean.toTimeZone() != null) {
                        TimeZone timeZone = timeZoneBean.toTimeZone();
                        for (DailyForecastBean item : resource.data.dailyForecasts) {
                            if (ObjectUtils.equalsNullSafe(DateTimeUtils.formatFullDate(System.currentTimeMillis(), timeZone), DateTimeUtils.formatFullDate(item.getEpochDateMillis(), timeZone))) {
                                dailyForecast = item;
                                break;
                            }
                        }
                    }
                    // Updates only the high, low and precipitation texts. The full bind waits for
                    // a current condition.
                    updateTemperatures();
                }
                break;
        }
    }

    private void onHourlyForecastChanged(Resource<List<HourlyForecastModel>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // Data may be null here. updateHourlyVisibility then falls back to the default
                // layout.
                hourlyForecasts = resource.data;
                updateHourlyVisibility();
                break;
        }
    }

    /**
     * Only SUCCESS with a non-empty list can show the banner. LOADING, other statuses and empty
     * lists hide it and clear alerts.
     */
    private void onAlertsChanged(Resource<List<AlertModel>> alertsRes) {
        if (alertsRes.status == ResourceStatus.SUCCESS && alertsRes.data != null && alertsRes.data.size() > 0) {

            // Remove all alerts out of date
            final List<AlertModel> currentAlerts = new ArrayList<>();

            for (AlertModel model : alertsRes.data) {
                try {
                    // The end time is in epoch seconds, so it is scaled to milliseconds before
                    // comparing with the clock: an end of 1,700,000,000 becomes 1,700,000,000,000
                    // ms. An alert whose area data throws is logged and dropped.
                    if (model.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis())
                        currentAlerts.add(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Remove duplicate alert
            final List<AlertModel> distinctAlerts = new ArrayList<>();
            for (AlertModel model : currentAlerts) {
                try {
                    // Each alert is compared only with the last alert kept, so only adjacent
                    // duplicates are dropped. An alert is kept when the list is empty or when its
                    // description, priority, start or end differs. For example, A, A, B, A keeps
                    // A, B, A.
                    if ((distinctAlerts.size() - 1 < 0) || (!(model.descriptionString().equals(distinctAlerts.get(distinctAlerts.size() - 1).descriptionString())
                            && model.getPriority() == distinctAlerts.get(distinctAlerts.size() - 1).getPriority()
                            && model.getAeraBean().getEpochStartTime() == distinctAlerts.get(distinctAlerts.size() - 1).getAeraBean().getEpochStartTime()
                            && model.getAeraBean().getEpochEndTime() == distinctAlerts.get(distinctAlerts.size() - 1).getAeraBean().getEpochEndTime())))
                        distinctAlerts.add(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            alerts = distinctAlerts;

            // The banner shows only the first alert's description. An analytics event is logged
            // every time alerts are shown.
            if (distinctAlerts.size() > 0) {
                binding.alertLayout.setVisibility(View.VISIBLE);
                binding.alertText.setText(alerts.get(0).descriptionString());
                binding.alertText.requestFocus();
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

            } else {
                // INVISIBLE keeps the banner's space in the layout, so the card does not change
                // height.
                binding.alertLayout.setVisibility(View.INVISIBLE);
                alerts = null;
            }
        } else {
            binding.alertLayout.setVisibility(View.INVISIBLE);
            alerts = null;
        }
    }

    private void onMinuteCastChanged(Resource<MinuteCastPrem> resource) {

        // Only a successful result enables the tap. The short phrase is checked first and the full
        // phrase is the fallback; when both are empty the entry shows the no-data text and is
        // disabled.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            String shortPhrase = resource.data.getSummary().getShortPhrase();
            if (TextUtils.isEmpty(TextUtils.isEmpty(shortPhrase) ? resource.data.getSummary().getPhrase() : shortPhrase)) {
                binding.minuteCastArrowImage.setVisibility(View.INVISIBLE);
                binding.minuteCastText.setText(R.string.no_forecast_data_minute);
                binding.minuteCastLayout.setEnabled(false);
            } else {
                binding.minuteCastArrowImage.setVisibility(View.VISIBLE);
                binding.minuteCastText.setText(R.string.check_forecast_data_minute);
                binding.minuteCastLayout.setEnabled(true);
            }

            // Cached even when both phrases are empty, then bindData runs so the description and
            // the precipitation check can use it.
            minuteCast = resource.data;

            bindData();
        } else {
            binding.minuteCastArrowImage.setVisibility(View.INVISIBLE);
            binding.minuteCastText.setText(R.string.no_forecast_data_minute);
            binding.minuteCastLayout.setEnabled(false);
        }
        // The minute-cast row is made visible for every status, including failures.
        binding.minuteCastLayout.setVisibility(View.VISIBLE);

    }

    private void onMinuteCastClick(View view) {

        // The hourly list is read from the LiveData at tap time and may be null, as can minuteCast
        // and currentCondition if they have not arrived yet.
        final Resource<List<HourlyForecastModel>> hourlyForecastsRes = viewModel.getHourlyForecast().getValue();
        List<HourlyForecastModel> forecastModels = hourlyForecastsRes != null ? hourlyForecastsRes.data : null;
        LocationModel locationModel = viewModel.getLocation().getValue();
        MinuteCastForecastActivity.start(getBindingContext(), minuteCast, currentCondition, forecastModels, locationModel);

    }

    private void onAlertClick(WeatherMainViewModel viewModel, View view) {
        // alerts may be null here when no alert is currently shown.
        AlertActivity.launch(itemView.getContext(), viewModel.getLocation().getValue(), alerts);
    }


    @Override
    protected final void bindData() {
        // Nothing is bound until a current condition has arrived.
        if (currentCondition == null) return;

        binding.setCurrentCondition(currentCondition);
        // Applies the layout's binding expressions now, before the explicit texts below are set.
        binding.executePendingBindings();
        // Rounds the temperature in the chosen unit to a whole number, for example 21.6 becomes
        // 22.
        binding.tempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(isCelsius() ? currentCondition.getTempC() : currentCondition.getTempF())));
        // The same feels-like text goes into both views. updateHourlyVisibility shows one of the
        // two layouts, and either must be current.
        final String TEMP = String.format(Locale.getDefault(), StringLookup.decode("", ""),
                Math.round(isCelsius() ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF()));
        binding.reelTempText.setText(TEMP);
        binding.reelTemp2Text.setText(TEMP);
        binding.tempUnitText.setText(isCelsius() ? StringLookup.decode("", "") : StringLookup.decode("", ""));

        // When the first minute interval predicts precipitation but current conditions don't, the
        // description switches to that interval's phrase. When the summary predicts none but it is
        // precipitating now, the minute-cast entry is disabled.
        if (minuteCast != null) {
            MinuteCastPrem.IntervalsBean intervalsBean = minuteCast.getIntervals().get(0);
            if (WeatherIconMapper.isPrecipitating(intervalsBean.getIconCode() + "", currentCondition.isDayTime())
                    && !WeatherIconMapper.isPrecipitating(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.weatherDescText.setText(intervalsBean.getShortPhrase());
            }

            if (!WeatherIconMapper.isPrecipitating(minuteCast.getSummary().getIconCode() + "", currentCondition.isDayTime())
                    && WeatherIconMapper.isPrecipitating(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.minuteCastArrowImage.setVisibility(View.INVISIBLE);
                binding.minuteCastText.setText(R.string.no_forecast_data_minute);
                binding.minuteCastLayout.setEnabled(false);
            }
        }

        // Repeated here because the daily forecast may have arrived before the current condition.
        updateTemperatures();
    }

    private void updateTemperatures() {
        // Both values are needed. The precipitation probability is rounded, so 37.5 becomes 38.
        if (currentCondition != null && dailyForecast != null) {

            binding.precipitationText.setText(
                    String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getPrecipitationProbability()))
            );

            if (isCelsius()) {
                binding.maxTempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        Math.round(dailyForecast.getTempMaxC())));
                binding.minTempText.setText(
                        String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getTempMinC()))
                );

            } else {
                binding.maxTempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        Math.round(dailyForecast.getTempMaxF())));
                binding.minTempText.setText(
                        String.format(Locale.getDefault(), StringLookup.decode("", ""),
                                Math.round(dailyForecast.getTempMinF())));
            }
        }
    }

    // Show hide precipitation and feel like layout
    private void updateHourlyVisibility() {
        // Checks at most the first three hours. The first precipitating hour switches the card to
        // chart mode, and the chart receives the whole list, not only those three hours.
        if (hourlyForecasts != null) {
            final int max3LengthForecasts = Math.min(3, hourlyForecasts.size());

            for (int i = 0; i < max3LengthForecasts; i++) {
                HourlyForecastModel currentForecast = hourlyForecasts.get(i);

                // find the index of forecast that has precipitation icon in 3
                boolean precipitating = WeatherIconMapper.isPrecipitating(currentForecast.getWeatherIcon(), currentForecast.isDaylight());

                if (precipitating) {
                    binding.precipitationLayout.setVisibility(View.INVISIBLE);
                    binding.feelsLikeLayout.setVisibility(View.INVISIBLE);
                    binding.feelsLike2Layout.setVisibility(View.VISIBLE);
                    binding.precipitationChart.setVisibility(View.VISIBLE);
                    binding.precipitationChart.setData(hourlyForecasts);
                    binding.precipitationChart.startAnimation();

                    return;
                }
            }

            binding.precipitationLayout.setVisibility(View.VISIBLE);
            binding.feelsLikeLayout.setVisibility(View.VISIBLE);
            binding.feelsLike2Layout.setVisibility(View.INVISIBLE);
            binding.precipitationChart.setVisibility(View.INVISIBLE);
            return;
        }

        // A null list gets the same default layout as a list with no precipitation in its first
        // three hours.
        binding.precipitationLayout.setVisibility(View.VISIBLE);
        binding.feelsLikeLayout.setVisibility(View.VISIBLE);
        binding.feelsLike2Layout.setVisibility(View.INVISIBLE);
        binding.precipitationChart.setVisibility(View.INVISIBLE);
    }

    @Override
    public void focusAlert() {
        super.focusAlert();
        // The binding is null-checked before the alert text takes focus.
        if (null == binding) return;
        binding.alertText.requestFocus();
    }
}
