/*
 * Shows the current air-quality reading as a number, icon, category label, background, advice text
 * and a marker placed along a bar, followed by a value and label row for each of six pollutants.
 * The constructor shows the loading state, wires the click targets, then observes four streams
 * from the shared view model. Only AQI updates trigger a redraw: they hide loading and go through
 * requestRefresh, which calls bindData at once if the lifecycle is started and otherwise defers it
 * to onAttach. Daily forecast, AQI forecast and current-condition updates are only stored, so the
 * root click can pass them to the daily detail screen.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderAqiv2Binding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class AqiHolder2 extends BaseBindingHolder<HolderAqiv2Binding> {

    private AqiNewModel aqiModel;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    private int weatherIconId;

    private boolean firstBind = true;

    /**
     * Runs after the base constructor has already subscribed to unit and icon-style changes, so
     * showLoading is in place before any AQI data can call hideLoading.
     */
    public AqiHolder2(WeatherMainViewModel mainViewModel, HolderAqiv2Binding itemBinding) {
        super(mainViewModel, itemBinding);
        showLoading();
        setupClickListeners();
        observeData();
    }

    private void observeData() {
        viewModel.getAqiNew().observe(this, this::onAqiChanged);
        viewModel.getDailyForecast().observe(this, this::onDailyChanged);
        viewModel.getForecastAqi().observe(this, this::onAqiForecastChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentChanged);
    }

    @StringRes
    private int aqiLevelLabelRes(float aqiValue) {
        try {
            int aqi = Math.round(aqiValue);
            if (aqi >= 0 && aqi <= 50) {
                return R.string.aqi_0_50_level;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.string.aqi_51_100_level;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.string.aqi_101_150_level;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.string.aqi_151_200_level;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.string.aqi_201_300_level;
            } else if (aqi >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }

    @StringRes
    private int aqiAdviceRes(float aqiValue) {
        try {
            int aqi = Math.round(aqiValue);
            if (aqi >= 0 && aqi <= 50) {
                return R.string.aqi_0_50_implications;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.string.aqi_51_100_implications;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.string.aqi_101_150_implications;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.string.aqi_151_200_implications;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.string.aqi_201_300_implications;
            } else if (aqi >= 301) {
                return R.string.aqi_301_implications;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_implications;
    }

    // Maps an AQI value in the range 0..450 onto the bar width
    private int barOffset(int currentAqi, int barWidth) {
        // Integer arithmetic truncates, so 225 on a 900 px bar gives 225*900/450 = 450 px and 100
        // on 700 px gives 155. Any value above 450 pins the marker to the bar's right end, and any
        // negative value pins it to the left.
        if (currentAqi < 0) {
            return 0;
        }
        if (currentAqi <= 450) {
            try {
                return currentAqi * barWidth / 450;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return barWidth;
    }


    @DrawableRes
    private int aqiBackgroundRes(float aqiValue) {
        try {
            int aqi = Math.round(aqiValue);
            if (aqi >= 0 && aqi <= 50) {
                return R.drawable.bg_aqi_1;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.drawable.bg_aqi_2;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.drawable.bg_aqi_3;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.drawable.bg_aqi_4;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.drawable.bg_aqi_5;
            } else if (aqi >= 301) {
                return R.drawable.bg_aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.bg_aqi_2;
    }


    @DrawableRes
    private int aqiIconRes(float aqiValue) {
        try {
            int aqi = Math.round(aqiValue);
            if (aqi >= 0 && aqi <= 50) {
                return R.drawable.aqi_1;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.drawable.aqi_2;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.drawable.aqi_3;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.drawable.aqi_4;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.drawable.aqi_5;
            } else if (aqi >= 301) {
                return R.drawable.aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.aqi_1;
    }

    private void setupClickListeners() {
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.btnMore.getPaint().setAntiAlias(true);//抗锯齿


        // Any tap on the card opens the daily detail screen with day 0 and whatever forecast, AQI
        // forecast and icon have arrived by then. Fields not yet observed are still null or 0.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyDetailActivity.start(getBindingContext(), dailyForecast, aqiForecast, viewModel.getLocation().getValue(), 0, weatherIconId);
            }
        });

        binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AqiLevelDetailActivity.start(getBindingContext());

            }
        });

    }


    private void onAqiChanged(Resource<AqiNewModel> resource) {
        // A LOADING state that already carries cached data is treated like SUCCESS. States without
        // data, and any other status, leave the loading view and the last reading as they are.
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    aqiModel = resource.data;
                    hideLoading();
                    requestRefresh();
                }
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onDailyChanged(Resource<DailyForecastModel> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS: // intentional fall-through
                case LOADING:
                    if (resource.data != null) {
                        dailyForecast = resource.data;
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
                        weatherIconId = WeatherIconMapper.getWeatherColorRes(resource.data.getIconId(), resource.data.isDayTime());
                    }
                    break;
            }
        }
    }

    private void updateIndicator(int aqiVal) {
        // Runs from a posted runnable, so it can run after onDetach has cleared the binding. The
        // null check covers that case.
        if (binding == null) {
            return;
        }
        // The bar's width is read here rather than in bindData because it is only known after
        // layout. Posting the call gives the bar a layout pass first, and an unmeasured bar would
        // report 0 and leave only the margin.
        int barWidth = binding.barAqiValue.getWidth();
        // The 4 dp is added on top of the computed offset. At 2.0 density an offset of 450 px
        // becomes a 458 px left margin.
        int margin = AppUtils.dpToPx(getBindingContext(), 4.0F);
        ((ViewGroup.MarginLayoutParams) binding.flagAqiValue.getLayoutParams()).leftMargin = barOffset(aqiVal, barWidth) + margin;
        binding.flagAqiValue.requestLayout();
    }

    @Override
    protected void bindData() {
        // Without a reading nothing is drawn, so the card keeps its previous contents or the
        // loading state.
        if (aqiModel == null || aqiModel.getData() == null) {
            return;
        }
        try {
            // Rounds up, so 50.2 becomes 51 and lands in the 51–100 band. Because the int is
            // already whole, the helpers' own rounding does not change it again.
            int aqiVal = (int) Math.ceil(aqiModel.getData().getAqiVal());
            binding.iconAqi.setImageResource(this.aqiIconRes(aqiVal));

            binding.tvAqiValue.setText(String.valueOf(aqiVal));
            binding.tvAqiCategory.setText(getString(aqiLevelLabelRes(aqiVal)));
            binding.tvAqiCategory.setBackgroundResource(aqiBackgroundRes(aqiVal));
            binding.tvAqiDesc.setText(getString(aqiAdviceRes(aqiVal)));

            binding.barAqiValue.post(() -> updateIndicator(aqiVal));


            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm10 = aqiModel.getData().getPm10();

            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm25 = aqiModel.getData().getPm25();

            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean co = aqiModel.getData().getCo();

            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean no2 = aqiModel.getData().getNo2();

            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean so2 = aqiModel.getData().getSo2();

            final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean o3 = aqiModel.getData().getO3();


            // A missing pollutant shows the StringLookup.decode("", "") text instead of a number.
            // A present one is rounded up the same way as the headline value.
            binding.tvValuePm10.setText(String.valueOf(pm10 == null ? StringLookup.decode("", "") : (int) Math.ceil(pm10.getVal())));
            binding.tvValuePm25.setText(String.valueOf(pm25 == null ? StringLookup.decode("", "") : (int) Math.ceil(pm25.getVal())));
            binding.tvValueCo.setText(String.valueOf(co == null ? StringLookup.decode("", "") : (int) Math.ceil(co.getVal())));

            binding.tvValueNo2.setText(String.valueOf(no2 == null ? StringLookup.decode("", "") : (int) Math.ceil(no2.getVal())));
            binding.tvValueSo2.setText(String.valueOf(so2 == null ? StringLookup.decode("", "") : (int) Math.ceil(so2.getVal())));
            binding.tvValueO3.setText(String.valueOf(o3 == null ? StringLookup.decode("", "") : (int) Math.ceil(o3.getVal())));

            //等级
            binding.tvLevelPm10.setText(pm10 == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(pm10.getVal()))));
            // Each pollutant's rounded-up value is run through the same AQI bands as the headline
            // reading, so 120 gives the 101–150 label.
            binding.tvLevelPm25.setText(pm25 == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(pm25.getVal()))));
            binding.tvLevelCo.setText(co == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(co.getVal()))));
            binding.tvLevelNo2.setText(no2 == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(no2.getVal()))));
            binding.tvLevelSo2.setText(so2 == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(so2.getVal()))));
            binding.tvLevelO3.setText(o3 == null ? StringLookup.decode("", "") : getString(aqiLevelLabelRes((int) Math.ceil(o3.getVal()))));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
