/*
 * Shows an outdoor-activity index as a rounded value, its category and a banded description, after
 * hiding loading on the first successful result. The first result also animates an arc from zero,
 * and later results only update the text.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.OutdoorHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.wm.weather.accuapi.indices.IndicesModel;

public class GoRunHolder extends LifecycleViewHolder {

    private OutdoorHolderBinding binding;
    private boolean firstAnimation = true;

    public GoRunHolder(LiveData<Resource<IndicesModel>> indicesModel, OutdoorHolderBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        showLoading();
        indicesModel.observe(this, this::onIndicesChanged);
    }

    @StringRes
    private int levelLabelRes(float level) {
        try {
            switch (Math.round(level)) {
                case 3:
                case 4:
                    return R.string.gorun_forecast_3_4;
                case 5:
                case 6:
                    return R.string.gorun_forecast_5_6;
                case 7:
                case 8:
                    return R.string.gorun_forecast_7_8;
                case 9:
                case 10:
                    return R.string.gorun_forecast_9_10;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.gorun_forecast_1_2;
    }

    private void onIndicesChanged(Resource<IndicesModel> resource) {
        // Only SUCCESS is handled, so the loading view stays until a successful result arrives.
        switch (resource.status) {
            case SUCCESS:
                hideLoading();
                showIndices(resource.data);
                break;
        }
    }

    private void showIndices(IndicesModel indices) {
        int value = Math.round(indices.getValue());
        binding.tvValue.setText(String.valueOf(value));
        binding.tvDesc.setText(indices.getCategory());
        binding.tvDescDetail.setText(levelLabelRes(value));
        if (this.firstAnimation) {
            // The arc target is ten times the value, so an index of 7 animates from 0 to 70.
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(binding.arcProgress, StringLookup.decode("", ""), new int[]{0, value * 10});
            progressAnimator.setDuration(2000);
            progressAnimator.setStartDelay(300);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.start();
            firstAnimation = false;
        }
    }
}
