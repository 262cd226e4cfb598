/*
 * Dialog fragment opened through the static show. onViewCreated fills two feature lines by passing
 * 168 and 45 into format strings, and wires the buttons. OK sends the user to BillingManager's
 * billing page and dismisses; Cancel only dismisses.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DialogRadarUpgradeBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;

import java.util.Locale;

/**
 * Tells a free user that the radar plays only its first frames, with what premium brings;
 * OK opens the billing page.
 */
public class PremiumDialog extends BaseDialogFragment {
    private DialogRadarUpgradeBinding binding;

    /**
     * Any exception from showing, such as an IllegalStateException after state is saved, is
     * printed and swallowed, so the caller never fails; the dialog just does not appear.
     */
    public static void show(FragmentManager fm) {
        try {
            new PremiumDialog().show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_radar_upgrade, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Locale.getDefault formats the numbers in the user's locale; 168 hours is seven days.
        binding.tvHourForecast.setText(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), 168));
        binding.tvDailyForecast.setText(String.format(Locale.getDefault(), getString(R.string.daily_forecast_format), 45));
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnOk.setOnClickListener(this::onUpgradeClick);
    }

    private void onUpgradeClick(View view) {
        BillingManager.getInstance().openBillingPage(getContext(), StringLookup.decode("", ""));
        // dismissAllowingStateLoss still works if the billing page has already taken the
        // foreground and the state has been saved.
        dismissAllowingStateLoss();
    }
}
