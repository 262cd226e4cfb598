package com.quaronia.accurate.weather.ui.main.holder;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.setting.IconStyle;
import com.quaronia.accurate.weather.setting.TemperatureUnit;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;

public abstract class BaseBindingHolder<V extends ViewDataBinding> extends LifecycleViewHolder {

    protected V binding;
    protected WeatherMainViewModel viewModel;

    private boolean needsRefresh = false;
    private @TemperatureUnit
    int temperatureUnit = -1;
    private @IconStyle
    int iconStyle = 0;

    public BaseBindingHolder(WeatherMainViewModel mainViewModel, V itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.viewModel = mainViewModel;

        if (shouldObserveTemperatureUnit()) {
            viewModel.temperatureUnitLive().observe(this, this::onTemperatureUnitChanged);
        }

        if (shouldObserveIconStyle()) {
            viewModel.iconStyleLive().observe(this, this::onIconStyleChanged);
        }
    }

    private void onTemperatureUnitChanged(Integer unit) {
        if (temperatureUnit != unit) {
            temperatureUnit = unit;
            requestRefresh();
        }
    }

    private void onIconStyleChanged(Integer style) {
        if (iconStyle != style) {
            iconStyle = style;
            requestRefresh();
        }
    }

    /**
     * Verifies if the LifecycleOwner is at least started
     *
     * @return true if started, false otherwise
     */
    private boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    @CallSuper
    protected void onAttach() {
        super.onAttach();
        if (needsRefresh) {
            requestRefresh();
            needsRefresh = false;
        }
    }

    @Override
    @CallSuper
    protected void onDetach() {
        super.onDetach();
        this.binding = null;
        this.viewModel = null;
    }

    protected Context getBindingContext() {
        return binding.getRoot().getContext();
    }

    protected final String getString(int resId) {
        return getBindingContext().getString(resId);
    }

    protected final String getFormattedString(int resId, Object... formatArgs) {
        return getBindingContext().getString(resId, formatArgs);
    }

    protected final int getTemperatureUnit() {
        return temperatureUnit;
    }

    public final boolean isCelsius() {
        return temperatureUnit == 0;
    }

    /**
     * Call {@link #requestRefresh()} if you want to trigger a data update.
     */
    protected final void requestRefresh() {
        if (isStarted()) {
            bindData();
        } else {
            needsRefresh = true;
        }
    }

    /**
     * Whether or not this holder should observe the current temperature unit.
     *
     * @return True if so, false if not
     */
    protected boolean shouldObserveTemperatureUnit() {
        return true;
    }

    /**
     * Whether or not this holder should observe changes in the icon style setting. Returns true by default.
     */
    protected boolean shouldObserveIconStyle() {
        return true;
    }

    /**
     * Binds data to the holder. See {@link #requestRefresh()} to bind data.
     */
    protected abstract void bindData();


}
