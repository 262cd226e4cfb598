/*
 * Shows an air-quality index card. It observes a LiveData of AQI results, and each successful
 * result with data reveals the content and writes the rounded index and a level label. On the
 * first such bind, an arc also animates from zero to the index scaled onto 0–100. Error results
 * and successful results without data leave the card as it is.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderAqiBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.wm.weather.accuapi.AqiModel;

public class AqiHolder extends LifecycleViewHolder {
    private HolderAqiBinding binding;
    /**
     * True until the first bind with data. The arc animates once per holder, and later updates
     * only change the texts.
     */
    private boolean animatePending = true;
    public AqiHolder(LiveData<Resource<AqiModel>> liveData, HolderAqiBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Content starts cleared, so nothing shows until a successful result with data arrives.
        // Observing with the holder as lifecycle owner ties the subscription to the holder's
        // lifecycle.
        clearContent();
        liveData.observe(this, this::onAqiChanged);
    }

    @StringRes
    private int getLevelTextRes(float aqi) {
        try {
            int aqiValue = Math.round(aqi);
            if (aqiValue >= 0 && aqiValue <= 50) {
                // good
                return R.string.aqi_0_50_level;
            }
            if (aqiValue >= 51 && aqiValue <= 100) {
                // moderate
                return R.string.aqi_51_100_level;
            }
            if (aqiValue >= 101 && aqiValue <= 150) {
                // unhealthy for sensitive group
                return R.string.aqi_101_150_level;
            }
            if (aqiValue >= 151 && aqiValue <= 200) {
                // unhealthy
                return R.string.aqi_151_200_level;
            }
            if (aqiValue >= 201 && aqiValue <= 300) {
                // very unhealthy
                return R.string.aqi_201_300_level;
            }
            if (aqiValue >= 301) {
                // hazardous
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }

    private void onAqiChanged(Resource<AqiModel> result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    showContent();
                    bindAqi(result.data);
                }
                StringLookup.decode("", "");
                StringLookup.decode("", "");
                break;
            case ERROR:
                StringLookup.decode("", "");
                StringLookup.decode("", "");
                break;
        }
    }
    private void bindAqi(AqiModel aqiModel) {
        StringLookup.decode("", "");
        aqiModel.toString();
        // Rounded once here. The same int is shown and, widened back to float, passed to the band
        // lookup, so the label and the number always agree.
        int aqiValue = Math.round(aqiModel.getIndex());
        binding.tvValue.setText(String.valueOf(aqiValue));
        binding.tvTitle.setText(getLevelTextRes(aqiValue));

        if (animatePending) {
            // The target maps 0–500 onto 0–100 with integer division and a cap: 130 gives 26, 499
            // gives 99, and 600 gives 120, which is capped at 100.
            ObjectAnimator anim = ObjectAnimator.ofInt(binding.arcProgress, StringLookup.decode("", ""), 0, Math.min(aqiValue * 100 / 500, 100));
            // Runs for 2 s after a 0.3 s delay, easing in and out.
            anim.setDuration(2000);
            anim.setStartDelay(300);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.start();
            animatePending = false;
        }
    }
}
