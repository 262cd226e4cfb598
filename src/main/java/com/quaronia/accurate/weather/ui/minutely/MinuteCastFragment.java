/*
 * Draws the minute-cast details: the precipitation duration, a summary phrase, a chart fed with
 * the minute-cast, current and hourly data, and a native ad. newInstance stores the data in plain
 * fields rather than arguments. A fragment rebuilt by the system through the no-argument
 * constructor therefore has them null, and onViewCreated then stops before filling any view.
 * onResume may play a finger-guide animation while the rain-alert setting is on, and schedules ad
 * loading for non-VIP users. onDestroy turns that setting off.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.FragmentMinuteCastForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class MinuteCastFragment extends Fragment {
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private LocationModel location;

    /**
     * Set in onCreateView; the delayed tasks check it for null before touching views.
     */
    private FragmentMinuteCastForecastBinding binding;

    private void hideRainAnimation() {
        if (binding == null) {
            return;
        }
        // The running translation is cleared before the view is hidden.
        binding.imgFingerGuide.clearAnimation();
        binding.imgFingerGuide.setVisibility(View.GONE);
    }

    private void updateChart() {
        if (binding == null) {
            return;
        }

        // Only starts ad loading in the native view; nothing on the chart is changed here.
        binding.nativeView.loadAds();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * New instance minute cast fragment.
     *
     * @param minuteCast              the minute cast
     * @param currentConditionModel   the current condition model
     * @param hourlyForecastModelList the hourly forecast model list
     * @param location                the location
     * @return the minute cast fragment
     */
    public static MinuteCastFragment newInstance(MinuteCastPrem minuteCast, CurrentConditionModel currentConditionModel, List<HourlyForecastModel> hourlyForecastModelList, LocationModel location) {
        MinuteCastFragment fragment = new MinuteCastFragment();

        fragment.minuteCast = minuteCast;
        fragment.currentCondition = currentConditionModel;
        fragment.hourlyForecasts = hourlyForecastModelList;
        fragment.location = location;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_minute_cast_forecast,
                container,
                false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.imgFingerGuide.clearAnimation();
        }

        if (getContext() != null) {
            // Turning the rain-alert setting off here limits the finger guide to resumes before
            // this fragment is destroyed.
            AppSettings.disableRainAlert(getContext());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The guide slides with the translate_h animation, and hideRainAnimation hides it
            // again 2 seconds later.
            if (AppSettings.isRainAlertEnabled(getContext())) {
                binding.imgFingerGuide.setVisibility(View.VISIBLE);
                binding.imgFingerGuide.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));

                DelayedTasks.runDelayed(this::hideRainAnimation, 2000L);

            }

            if (binding != null &&
                    !AppSettings.isVipActive(getContext())) {
                // For non-VIP users, updateChart runs 300 ms later to load ads. Exceptions in this
                // method are printed instead of ending the resume.
                DelayedTasks.runDelayed(this::updateChart, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (minuteCast == null) return;

        // The duration defaults to 2 when there are no summaries.
        int duration = 2;
        List<MinuteCastPrem.SummariesBean> summaries = minuteCast.getSummaries();
        if (summaries != null) {
            int endMinute = 0;
            for (MinuteCastPrem.SummariesBean summary : summaries) {
                endMinute = Math.max(endMinute, summary.getEndMinute());
            }
            // The latest end minute becomes whole hours through integer division. An end minute of
            // 119 gives 120 / 60 = 2, 89 gives 1, and anything below 59 gives 0. An empty list
            // leaves endMinute at 0 and so gives 0.
            duration = (endMinute + 1) / 60;
        }


        binding.tvDuration.setText(String.format(Locale.getDefault(), getString(R.string.precipitation_duration_format), duration));


        // The long phrase is preferred; the short phrase is used when it is null or empty.
        String brief = minuteCast.getSummary().getLongPhrase();
        if (TextUtils.isEmpty(brief)) {
            brief = minuteCast.getSummary().getPhrase();
        }

        binding.tvPhrase.setText(brief);

        binding.minuteCastChartView.setMinuteCast(minuteCast);
        binding.minuteCastChartView.setCurrentConditionModel(currentCondition);
        binding.minuteCastChartView.setHourlyForecastModels(hourlyForecasts);

        // The time zone is passed to the chart only when the location has one.
        if (location != null && location.getTimeZone() != null) {
            binding.minuteCastChartView.setTimeZone(location.getTimeZone().toTimeZone());
        }
        binding.minuteCastChartView.setCallback(new MinuteCastChartView.IconCallback() {
            @Override
            public void setIcon(int iconRes) {
                binding.imgIcon.setImageResource(iconRes);

                Drawable drawable = binding.imgIcon.getDrawable();
                // A frame animation does not play until started, so it is started after every icon
                // change.
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }

            }
        });


        // The native view gets the fragment's resumed check as its predicate.
        binding.nativeView.setPredicate(this::isResumedState);


    }
}
