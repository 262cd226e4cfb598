/*
 * Fills a detail screen for one forecast day from three objects handed to newInstance: a
 * DailyForecastBean, an optional AQI DataBean and a LocationModel. onCreateView inflates the
 * data-binding layout, and onViewCreated then writes temperatures, phrases, icons, wind, gusts,
 * rain, UV, cloud cover, sun and moon times, and finally the AQI block. The unit choices come from
 * AppSettings at bind time. formatWind and formatRain build the unit-specific text pieces. bindAqi
 * uses the three AQI lookups to map one index onto a label, a background and an implications text
 * that belong to the same band.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentDailyDetailBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The binding and the three data fields are set before onViewCreated reads them, so the binding
 * code can assume that dailyForecast and locationModel are present.
 */
public class DailyDetailFragment extends BaseFragment {
    private FragmentDailyDetailBinding binding;
    private DailyForecastBean dailyForecast;
    private AqiV2Model.DataBean aqiBean;
    private LocationModel locationModel;

    /**
     * The data is stored directly on the new instance and not in an arguments Bundle, so a
     * DailyDetailFragment built through its no-arg constructor has dailyForecast null and binds
     * nothing. aqi may be null, which hides the AQI block; locationModel is dereferenced without a
     * check once dailyForecast is non-null.
     */
    public static DailyDetailFragment newInstance(DailyForecastBean dailyForecast,
                                                  AqiV2Model.DataBean aqi, LocationModel locationModel) {
        DailyDetailFragment instance = new DailyDetailFragment();
        instance.locationModel = locationModel;
        instance.dailyForecast = dailyForecast;
        instance.aqiBean = aqi;
        return instance;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a forecast the view stays as inflated, and none of the getters below are called.
        if (dailyForecast == null) {
            return;
        }
        // When the VIP check fails, the container's bottom margin is raised to 100dp, and
        // requestLayout makes the new margin take effect.
        if (!AppSettings.isVipActive(getContext())) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    binding.lyContainer.getLayoutParams();
            layoutParams.bottomMargin = AppUtils.dpToPx(getContext(), 100.0F);
            binding.lyContainer.requestLayout();
        }

        // Unit 0 selects the Celsius getters and any other value the Fahrenheit ones. Each value
        // is rounded to a whole number before formatting, so 21.6 shows as 22.
        if (AppSettings.getTemperatureUnit(getContext()) == 0) {
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getTempMaxC())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getTempMinC())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getRealFeelTempMaxC())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getRealFeelTempMinC())));
        } else {
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getTempMaxF())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getTempMinF())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getRealFeelTempMaxF())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(dailyForecast.getRealFeelTempMinF())));
        }
        binding.tvDayDesc.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), dailyForecast.getDayShortPhrase()));
        binding.tvNightDesc.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), dailyForecast.getNightShortPhrase()));

        // The boolean picks the day or night style of the same condition icon.
        binding.imgWeatherDay.setImageResource(WeatherIconMapper.getIconByStyle(dailyForecast.getDayIcon(), true));
        binding.imgWeatherNight.setImageResource(WeatherIconMapper.getIconByStyle(dailyForecast.getNightIcon(), false));

        // wind
        binding.tvWindDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                formatWind(dailyForecast.getDay().getWind()),
                dailyForecast.getDay().getWind().getDirectionName()));
        // Each wind line combines the speed from formatWind (already in the chosen unit) with the
        // direction name. If the speed unit is not 0, 1 or 2, the speed part is an empty string.
        binding.tvWindNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                formatWind(dailyForecast.getNight().getWind()),
                dailyForecast.getNight().getWind().getDirectionName()));

        // A null gust hides both the row and its divider. The else branch sets them to VISIBLE
        // explicitly rather than relying on the layout default.
        if (dailyForecast.getDay().getWindGust() == null) {
            binding.dividerLineWindGustDay.setVisibility(View.GONE);
            binding.lyWindGustDay.setVisibility(View.GONE);
        } else {
            binding.dividerLineWindGustDay.setVisibility(View.VISIBLE);
            binding.lyWindGustDay.setVisibility(View.VISIBLE);

            binding.tvWindGustDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    formatWind(dailyForecast.getDay().getWindGust()),
                    dailyForecast.getDay().getWindGust().getDirectionName()));
        }

        if (dailyForecast.getNight().getWindGust() == null) {
            binding.dividerLineWindGustNight.setVisibility(View.GONE);
            binding.lyWindGustNight.setVisibility(View.GONE);
        } else {
            binding.dividerLineWindGustNight.setVisibility(View.VISIBLE);
            binding.lyWindGustNight.setVisibility(View.VISIBLE);

            binding.tvWindGustNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    formatWind(dailyForecast.getNight().getWindGust()),
                    dailyForecast.getNight().getWindGust().getDirectionName()));
        }

        // The probability is rounded and shown with the amount from formatRain. Below the rain
        // threshold the amount part is empty, so only the percentage carries information.
        binding.tvRainDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                Math.round(dailyForecast.getDay().getRainProbabilityPercent()),
                formatRain(dailyForecast.getDay())));
        binding.tvRainNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                Math.round(dailyForecast.getNight().getRainProbabilityPercent()),
                formatRain(dailyForecast.getNight())));


        // uv
        if (TextUtils.isEmpty(dailyForecast.getUvIndex().getCategory())) {
            // With no category, only the UV value goes into a one-argument pattern; otherwise the
            // value and category are formatted together.
            binding.tvUv.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), dailyForecast.getUvIndex().getValue()));
        } else {
            binding.tvUv.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                    dailyForecast.getUvIndex().getValue(), dailyForecast.getUvIndex().getCategory()));
        }

        binding.tvCloudCoverDay.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                Math.round(dailyForecast.getDay().getCloudCoverPercent())));
        binding.tvCloudCoverNight.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                Math.round(dailyForecast.getNight().getCloudCoverPercent())));

        // moon phase
        DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
        DailyForecastBean.RiseSetBean moon = dailyForecast.getMoon();
        // Both the moon icon and its text come from the same moon phase value, so they always
        // describe the same phase.
        binding.imgMoonPhase.setImageResource(WeatherIconMapper.getMoonPhaseIcon(getContext(), moon.getMoonPhase()));
        binding.tvMoonPhase.setText(WeatherIconMapper.getMoonPhaseDescription(getContext(), moon.getMoonPhase()));


        // Rise and set times are shown in the location's own time zone, not the device's, so a
        // forecast for a distant city shows its local clock times.
        TimeZone timeZone = locationModel.getTimeZone().toTimeZone();
        // The time pattern follows the device's 12- or 24-hour setting, and the same pattern is
        // used for all four times.
        String pattern = DateTimeUtils.is12HourFormat() ?
                StringLookup.decode("", "") : StringLookup.decode("", "");
        // The span is turned from milliseconds into whole minutes by dividing twice, so seconds
        // are dropped. Example: rise 06:00 and set 18:30 differ by 45,000,000 ms, which gives 750
        // minutes.
        long sunDuration = (sun.getEpochSetMillies() - sun.getEpochRiseMillies()) / 1000 / 60;
        long moonDuration = (moon.getEpochSetMillies() - moon.getEpochRiseMillies()) / 1000 / 60;

        // Whole minutes are split into hours and the remainder, on two lines: 750 gives 750 / 60 =
        // 12 hours and 750 % 60 = 30 minutes.
        binding.tvSunDuration.setText(String.format(Locale.getDefault(), getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format),
                sunDuration / 60, sunDuration % 60));
        binding.tvSunRise.setText(DateTimeUtils.formatDate(sun.getEpochRiseMillies(), pattern, timeZone));
        binding.tvSunSet.setText(DateTimeUtils.formatDate(sun.getEpochSetMillies(), pattern, timeZone));

        binding.tvMoonDuration.setText(String.format(Locale.getDefault(), getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format),
                moonDuration / 60, moonDuration % 60));
        binding.tvMoonRise.setText(DateTimeUtils.formatDate(moon.getEpochRiseMillies(), pattern, timeZone));
        binding.tvMoonSet.setText(DateTimeUtils.formatDate(moon.getEpochSetMillies(), pattern, timeZone));

        // A moon rise epoch of 0 means no rise is given for this day, so the computed duration is
        // cleared and the rise text is replaced by a looked-up string. This runs after the texts
        // above have been set and overwrites them.
        if (moon.getEpochRise() == 0) {
            binding.tvMoonDuration.setText("");
            binding.tvMoonRise.setText(StringLookup.decode("", ""));
        }

        // aqi
        bindAqi();
    }



    /**
     * Returns an amount string in the user's rain unit, or an empty string when the amount is
     * below what that unit would display.
     */
    private String formatRain(DailyForecastBean.DayBean day) {
        String result = "";
        int rainUnit = AppSettings.getRainUnit(getContext());
        switch (rainUnit) {
            case 1:
                // Unit 1 is inches, and amounts under 0.01 in give an empty string.
                if (day.getRainByIN() >= 0.01f) {
                    result = getString(R.string.rain_unit_in_format, day.getRainByIN());
                }
                break;
            default:
                // Every other unit value uses millimetres, and amounts under 0.1 mm give an empty
                // string; for example 0.05 mm gives "".
                if (day.getRainByMM() >= 0.1f) {
                    result = getString(R.string.rain_unit_mm_format, day.getRainByMM());
                }
                break;
        }
        return result;
    }

    /**
     * Maps the wind speed unit setting to the matching speed getter and format resource: 0 is
     * km/h, 1 is mph and 2 is m/s.
     */
    private String formatWind(WindBean1 wind) {
        String result = "";
        int unit = AppSettings.getWindSpeedUnit(getContext());

        switch (unit) {
            case 0:
                result = getString(R.string.wind_speed_unit_kmh_format, wind.getSpeedByKmh());
                break;
            case 1:
                result = getString(R.string.wind_speed_unit_mph_format, wind.getSpeedByMph());
                break;
            case 2:
                result = getString(R.string.wind_speed_unit_ms_format, wind.getSpeedByMs());
                break;
            // An unknown unit value leaves the result as the empty string.
            default:
                break;
        }
        return result;
    }

    /**
     * All three AQI lookups share the same bands: 0–50, 51–100, 101–150, 151–200, 201–300 and 301
     * and up.
     */
    @StringRes
    private int getAqiLevelRes(float aqi) {
        try {
            // The rounded value picks the band, so 50.4 gives 50 and the first band, while 50.5
            // gives 51. A negative value matches no band and falls through to the 51–100 default
            // below.
            int iAqi = Math.round(aqi);
            if (iAqi >= 0 && iAqi <= 50) {
                return R.string.aqi_0_50_level;
            }

            if (iAqi >= 51 && iAqi <= 100) {
                return R.string.aqi_51_100_level;
            }

            if (iAqi >= 101 && iAqi <= 150) {
                return R.string.aqi_101_150_level;
            }

            if (iAqi >= 151 && iAqi <= 200) {
                return R.string.aqi_151_200_level;
            }

            if (iAqi >= 201 && iAqi <= 300) {
                return R.string.aqi_201_300_level;
            }

            if (iAqi >= 301) {
                return R.string.aqi_301_level;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This default is reached only for values below 0 or after an exception, and it returns
        // the 51–100 text.
        return R.string.aqi_51_100_level;
    }

    /**
     * The bands and the 51–100 fallback match getAqiLevelRes, so the background always agrees with
     * the label text.
     */
    @DrawableRes
    private int getAqiBackgroundRes(float aqi) {
        try {
            int iAqi = Math.round(aqi);
            if (iAqi >= 0 && iAqi <= 50) {
                return R.drawable.bg_aqi_1;
            }

            if (iAqi >= 51 && iAqi <= 100) {
                return R.drawable.bg_aqi_2;
            }

            if (iAqi >= 101 && iAqi <= 150) {
                return R.drawable.bg_aqi_3;
            }

            if (iAqi >= 151 && iAqi <= 200) {
                return R.drawable.bg_aqi_4;
            }

            if (iAqi >= 201 && iAqi <= 300) {
                return R.drawable.bg_aqi_5;
            }

            if (iAqi >= 301) {
                return R.drawable.bg_aqi_6;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.drawable.bg_aqi_2;
    }

    /**
     * The same band table again, returning the implications text; a negative value gets the 51–100
     * text, as in the other two lookups.
     */
    @StringRes
    private int getAqiImplicationsRes(float aqi) {
        try {
            int iAqi = Math.round(aqi);
            if (iAqi >= 0 && iAqi <= 50) {
                return R.string.aqi_0_50_implications;
            }

            if (iAqi >= 51 && iAqi <= 100) {
                return R.string.aqi_51_100_implications;
            }

            if (iAqi >= 101 && iAqi <= 150) {
                return R.string.aqi_101_150_implications;
            }

            if (iAqi >= 151 && iAqi <= 200) {
                return R.string.aqi_151_200_implications;
            }

            if (iAqi >= 201 && iAqi <= 300) {
                return R.string.aqi_201_300_implications;
            }

            if (iAqi >= 301) {
                return R.string.aqi_301_implications;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.string.aqi_51_100_implications;
    }


    /**
     * Without AQI data, the whole AQI section and its divider are hidden. Otherwise everything is
     * bound inside one try, so an exception stops binding at that step and leaves any later fields
     * as inflated.
     */
    private void bindAqi() {
        if (aqiBean == null) {
            binding.dividerAqi.setVisibility(View.GONE);
            binding.lyAqi.setVisibility(View.GONE);
        } else {
            try {
                // The overall index is rounded up before display and lookup, so 50.2 shows as 51
                // and falls in the 51–100 band. The shown number and the band always agree.
                int preAqi = (int) Math.ceil(aqiBean.getOverallPlumeLabsIndex());
                binding.tvAqiValue.setText(String.valueOf(preAqi));
                binding.tvAqiCategory.setText(getString(getAqiLevelRes(preAqi)));
                binding.tvAqiCategory.setBackgroundResource(getAqiBackgroundRes(preAqi));
                binding.tvAqiDesc.setText(getString(getAqiImplicationsRes(preAqi)));

                // grids
                AqiV2Model.DataBean.PollutantsBean pm10 = aqiBean.getPM10();
                AqiV2Model.DataBean.PollutantsBean pm25 = aqiBean.getPM2_5();
                AqiV2Model.DataBean.PollutantsBean co = aqiBean.getCO();
                AqiV2Model.DataBean.PollutantsBean no2 = aqiBean.getNO2();
                AqiV2Model.DataBean.PollutantsBean so2 = aqiBean.getSO2();
                AqiV2Model.DataBean.PollutantsBean o3 = aqiBean.getO3();

                // A missing pollutant shows a looked-up placeholder string, and a present one
                // shows its index rounded up. String.valueOf accepts either result because the
                // ternary yields an Object.
                binding.tvPm10.setText(String.valueOf(pm10 == null ? StringLookup.decode("", "") : (int) Math.ceil(pm10.getPlumeLabsIndex())));
                binding.tvPm25.setText(String.valueOf(pm25 == null ? StringLookup.decode("", "") : (int) Math.ceil(pm25.getPlumeLabsIndex())));
                binding.tvCo.setText(String.valueOf(co == null ? StringLookup.decode("", "") : (int) Math.ceil(co.getPlumeLabsIndex())));
                binding.tvNo2.setText(String.valueOf(no2 == null ? StringLookup.decode("", "") : (int) Math.ceil(no2.getPlumeLabsIndex())));
                binding.tvSo2.setText(String.valueOf(so2 == null ? StringLookup.decode("", "") : (int) Math.ceil(so2.getPlumeLabsIndex())));
                binding.tvO3.setText(String.valueOf(o3 == null ? StringLookup.decode("", "") : (int) Math.ceil(o3.getPlumeLabsIndex())));

                // The info button opens the AQI level explanation screen. The listener is only set
                // when AQI data exists, since the section is hidden otherwise.
                binding.btnInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AqiLevelDetailActivity.start(getContext());
                    }
                });
            } catch (Exception e) {
                // Exceptions here are only printed, so a partly bound AQI section can remain
                // visible.
                e.printStackTrace();
            }
        }
    }
}
