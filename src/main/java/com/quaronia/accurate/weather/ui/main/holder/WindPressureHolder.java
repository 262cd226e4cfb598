/*
 * Shows current wind speed, direction, Beaufort level and air pressure in the units selected in
 * the view model. It also runs two looping animations on the wind-path views. Current conditions,
 * daily forecast and AQI forecast are cached from LiveData. Current-condition, daily and unit
 * changes re-render the card, while the daily forecast, AQI and icon colour are used only by the
 * detail screen opened on tap. SUCCESS and LOADING results update the cache when they carry data,
 * and other statuses are ignored. The animations start in the constructor and are cancelled on
 * detach.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.HolderWeatherWindBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.PressureUnit;
import com.quaronia.accurate.weather.setting.WindSpeedUnit;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class WindPressureHolder extends BaseBindingHolder<HolderWeatherWindBinding> {

    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    /**
     * Colour resource from WeatherIconMapper for the current icon and day/night flag, passed to
     * the detail screen.
     */
    private int weatherIcon;
    private AnimatorSet animatorSet;
    @WindSpeedUnit
    private int windUnit = -1;
    @PressureUnit
    private int pressureUnit = -1;

    public WindPressureHolder(WeatherMainViewModel viewModel, HolderWeatherWindBinding databinding) {
        super(viewModel, databinding);
        //设置More Text
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);
        // viewModel is passed into the handler, so the location LiveData is read at click time.
        binding.getRoot().setOnClickListener(view -> onDetailClick(viewModel, view));
        observeLiveData();
        startAnimations();
    }

    private void observeLiveData() {
        viewModel.getSpeedUnit().observe(this, this::onWindUnitChanged);
        viewModel.getPressureUnit().observe(this, this::onPressureUnitChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentChanged);
        viewModel.getDailyForecast().observe(this, this::onDailyChanged);
        viewModel.getForecastAqi().observe(this, this::onAqiChanged);
        // The same current-condition LiveData is observed a second time; this observer only
        // derives the icon colour.
        viewModel.getCurrentCondition().observe(this, this::onIconChanged);
    }

    private void onWindUnitChanged(Integer unit) {
        if (windUnit != unit) {
            windUnit = unit;
            bindData();
        }
    }

    private void onPressureUnitChanged(Integer unit) {
        if (pressureUnit != unit) {
            pressureUnit = unit;
            bindData();
        }
    }

    private void onCurrentChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status){
            case SUCCESS:
            case LOADING:
                // On LOADING with null data the previous model stays, and bindData re-renders it
                // or returns when none exists yet.
                if (resource.data != null) {
                    currentCondition = (CurrentConditionModel) resource.data;
                }
                bindData();
                break;
        }
    }

    private void onDailyChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status){
            case SUCCESS:
            case LOADING:
                // Unlike onCurrentChanged, bindData runs here only when new data arrived; bindData
                // does not read dailyForecast, so this only repaints current values.
                if (resource.data != null) {
                    dailyForecast = (DailyForecastModel) resource.data;
                    bindData();
                }
                break;
        }
    }

    private void onAqiChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status){
            case SUCCESS:
            case LOADING:
                // Only cached for the detail screen; the card shows no AQI, so no rebind follows.
                if (resource.data != null) {
                    aqiForecast = (ForecastAqiV2Model) resource.data;
                }
                break;
        }
    }

    private void onIconChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status){
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    weatherIcon = WeatherIconMapper.getWeatherColorRes(((CurrentConditionModel) resource.data).getIconId(),
                            ((CurrentConditionModel) resource.data).isDayTime());
                }
                break;
        }
    }

    private void onDetailClick(WeatherMainViewModel viewModel, View view) {
        // dailyForecast, aqiForecast and the location value can still be null if the card is
        // tapped before they load.
        DailyDetailActivity.start(getContext(), dailyForecast, aqiForecast,
                viewModel.getLocation().getValue(), 0, weatherIcon);
    }

    @Override
    protected boolean shouldObserveTemperatureUnit() {
        return false;
    }

    private void startAnimations() {
        // The set is built only once; later calls only start it when it is not already running.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // The property animates from 360 down to 0 over 2500 ms, repeating forever with a
            // linear interpolator, so the speed stays constant and the loop has no easing at the
            // wrap.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.viewWindPath1, StringLookup.decode("", ""), 360, 0);
            animator1.setDuration(2500);
            animator1.setRepeatCount(ValueAnimator.INFINITE);
            animator1.setInterpolator(new LinearInterpolator());

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.viewWindPath2, StringLookup.decode("", ""), 360, 0);
            animator2.setDuration(2500);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setInterpolator(new LinearInterpolator());
            // playTogether starts both animators at the same moment, so the two paths move in
            // step.
            animatorSet.playTogether(animator1, animator2);
        }
        try {
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelAnimations(){
        try {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        // Stops the infinite animators; in this class startAnimations is called only from the
        // constructor.
        cancelAnimations();
    }

    @Override
    protected void bindData() {
        if (this.currentCondition == null) {
            return;
        }
        // Read fresh from the cached condition on every call; a missing condition or wind leaves
        // the previous text in place.
        WindBean wind = this.currentCondition.getWind();
        if (wind == null) {
            return;
        }
        // Units 0, 1 and 2 select km/h, mph and m/s; any other value, such as the initial -1,
        // leaves the speed and unit text unchanged.
        switch (windUnit){
            case 0:
                binding.tvWindSpeed.setText(
                        String.format(StringLookup.decode("", ""), wind.getSpeedByKmh()));
                binding.tvWindSpeedUnit.setText(String.format(StringLookup.decode("", ""), getString(R.string.kmh)));
                break;
            case 1:
                binding.tvWindSpeed.setText(
                        String.format(StringLookup.decode("", ""), wind.getSpeedByMph()));
                binding.tvWindSpeedUnit.setText(String.format(StringLookup.decode("", ""), getString(R.string.mph)));
                break;
            case 2:
                binding.tvWindSpeed.setText(
                        String.format(StringLookup.decode("", ""), wind.getSpeedByMs()));
                binding.tvWindSpeedUnit.setText(String.format(StringLookup.decode("", ""), getString(R.string.ms)));
                break;
        }
        try {
            binding.tvWindDirection.setText(String.format(StringLookup.decode("", ""), wind.getDirectionName()));
            // The Beaufort level always comes from the m/s speed, whatever unit is displayed.
            binding.tvWindLevel.setText(String.format(StringLookup.decode("", ""),
                    WeatherIconMapper.getBeaufortScale(wind.getSpeedByMs()),
                    getString(R.string.beaufort)));
            // Adding 180 points the icon opposite the reported direction angle; 90 degrees gives
            // 270.
            binding.iconCompass.setRotation(wind.getDirection().getDegrees() + 180);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Units 0 to 4 select mbar, bar, psi, inHg and mmHg; only mbar is rounded to a whole
        // number before formatting, and any other value leaves the pressure text unchanged.
        switch (this.pressureUnit){
            case 4:
                binding.tvPressure.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getPressureMmHg(), getString(R.string.mmHg)));
                break;
            case 3:
                binding.tvPressure.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 2:
                binding.tvPressure.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getPressurePsi(), getString(R.string.psi)));
                break;
            case 1:
                binding.tvPressure.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        currentCondition.getPressureBar(), getString(R.string.bar)));
                break;
            case 0:
                binding.tvPressure.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        Math.round(currentCondition.getPressureMbar()), getString(R.string.mbar)));
                break;
        }
    }
}
