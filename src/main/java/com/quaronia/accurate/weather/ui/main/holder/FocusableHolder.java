/*
 * Holder whose binding step makes its focus view focusable, also in touch mode, and moves focus
 * onto it.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.databinding.FocusEmptyHolderBinding;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;

public class FocusableHolder extends BaseBindingHolder<FocusEmptyHolderBinding> {
    public FocusableHolder(WeatherMainViewModel viewModel, FocusEmptyHolderBinding binding) {
        super(viewModel, binding);
    }

    @Override
    protected void bindData() {
        binding.viewFocus.setFocusable(true);
        // Touch-mode focusability lets requestFocusFromTouch succeed while the device is in touch
        // mode.
        binding.viewFocus.setFocusableInTouchMode(true);
        binding.viewFocus.requestFocus();
        binding.viewFocus.requestFocusFromTouch();
    }
}
