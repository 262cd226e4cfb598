/*
 * Shows a unit settings screen where the user picks temperature, wind, rain, pressure, visibility,
 * time and date formats, with a native ad below. A row click arrives through the bound
 * UnitSettingListener and opens a single-choice dialog that is built the first time it is needed.
 * The chosen index goes to SettingsViewModel, whose LiveData then drives the matching update
 * method that sets the row label. The native ad view is reloaded shortly after each resume unless
 * the VIP flag is active, and its callback shows the ad container and pads the layout. The
 * fromSplash flag, set only by newInstance, picks the ad entrance key and whether ad refresh and
 * close events are logged.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.RemoteConfig;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.LaunchUnitSettingFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;

import javax.inject.Inject;

public class UnitSettingFragment extends BaseFragment implements InjectableFragment {

    /**
     * Created in onCreateView. Every method that touches views depends on it, and it is not
     * cleared in onDestroyView.
     */
    private LaunchUnitSettingFragmentBinding binding;

    /**
     * Supplied by the injector and needed in onViewCreated to obtain the SettingsViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    SettingsViewModel viewModel;

    /**
     * Each dialog field stays null until its show method first runs, and is then reused on every
     * later click.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windDialog;
    private AlertDialog rainDialog;
    private AlertDialog pressureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog timeDialog;
    private AlertDialog dateDialog;
    /**
     * Set only by newInstance.
     */
    private boolean fromSplash = false;

    /**
     * The null check covers the delayed call from onResume running before a binding exists.
     */
    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAds();
    }

    /**
     * Handed to the native ad view as a check that reports whether this fragment is currently
     * RESUMED.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Logs an analytics event, starts HomeActivity with a decoded string, then closes this
     * fragment, in that order.
     */
    private void onHomeButtonClick(View v) {

        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

        HomeActivity.start(getContext(), StringLookup.decode("", ""));
        close();
    }

    /**
     * The Integer is unboxed by the comparison, so a null value throws. Index 0 shows Celsius and
     * any other value shows Fahrenheit.
     */
    private void updateTemperatureUnit(Integer unit) {
        binding.tvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    /**
     * 0 gives km/h, 1 gives mph, and any other value falls through to m/s.
     */
    private void updateWindUnit(Integer unit) {
        binding.tvUnitWind.setText(unit == 0 ? R.string.kmh : unit == 1 ? R.string.mph : R.string.ms);
    }

    /**
     * Only 1 maps to inches, so 0 or any unexpected value shows millimetres.
     */
    private void updateRainUnit(Integer unit) {
        binding.tvUnitRain.setText(unit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnit(Integer unit) {
        // The unit is used directly as an index into the string array, so a value outside the
        // array throws ArrayIndexOutOfBoundsException. The same holds for the visibility, time and
        // date updates.
        binding.tvUnitPressure.setText(getResources().getTextArray(R.array.array_pressure_unit)[unit]);
    }

    private void updateVisibilityUnit(Integer unit) {
        binding.tvUnitVisibility.setText(getResources().getTextArray(R.array.array_visibility_unit)[unit]);
    }

    private void updateTimeFormat(Integer format) {
        binding.tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[format]);
    }

    private void updateDateFormat(Integer format) {
        binding.tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[format]);
    }

    private void onDateFormatSelected(DialogInterface dialog, int which) {
        // Stores the clicked index and closes the dialog at once, so one tap both chooses and
        // dismisses. The label changes later, through the LiveData observer.
        viewModel.setDateFormat(which);
        dialog.dismiss();
    }

    private void onPressureUnitSelected(DialogInterface dialog, int which) {
        viewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void onRainUnitSelected(DialogInterface dialog, int which) {
        viewModel.setRainUnit(which);
        dialog.dismiss();
    }

    private void onTemperatureUnitSelected(DialogInterface dialog, int which) {
        // Folds every index other than 0 into 1, so only two temperature values ever reach the
        // view model.
        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void onTimeFormatSelected(DialogInterface dialog, int which) {
        viewModel.setTimeFormat(which);
        dialog.dismiss();
    }

    private void onVisibilityUnitSelected(DialogInterface dialog, int which) {
        viewModel.setVisibilityUnit(which);
        dialog.dismiss();
    }

    private void onWindUnitSelected(DialogInterface dialog, int which) {
        viewModel.setWindSpeedUnit(which);
        dialog.dismiss();
    }

    public static UnitSettingFragment newInstance(boolean fromSplash) {
        // The flag is set on the new instance before it is returned, so it is in place before any
        // lifecycle callback reads it.
        UnitSettingFragment fragment = new UnitSettingFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    private void showDateFormatDialog() {
        // The preselected item is read from AppSettings only when the dialog is first built. Later
        // openings reuse the same dialog instance.
        if (dateDialog == null) {
            dateDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()), (dialog, which) -> onDateFormatSelected(dialog, which)).create();
        }
        dateDialog.show();
    }

    private void showPressureUnitDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), (dialog, which) -> onPressureUnitSelected(dialog, which)).create();
        }
        pressureDialog.show();
    }

    private void showRainUnitDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()), (dialog, which) -> onRainUnitSelected(dialog, which)).create();
        }
        rainDialog.show();
    }

    private void showTemperatureUnitDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTemperatureUnit(getContext()), (dialog, which) -> onTemperatureUnitSelected(dialog, which)).create();
        }
        temperatureDialog.show();
    }

    private void showTimeFormatDialog() {
        if (timeDialog == null) {
            timeDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()), (dialog, which) -> onTimeFormatSelected(dialog, which)).create();
        }
        timeDialog.show();
    }

    private void showVisibilityUnitDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()), (dialog, which) -> onVisibilityUnitSelected(dialog, which)).create();
        }
        visibilityDialog.show();
    }

    private void showWindUnitDialog() {
        if (windDialog == null) {
            windDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()), (dialog, which) -> onWindUnitSelected(dialog, which)).create();
        }
        windDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment machinery adds the returned root
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_launch_unit_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the ad callback, whose anonymous listener refers to this fragment and its
            // binding, so it stops receiving ad events after the view is gone.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skips the reload when the VIP flag is active. Any exception from the settings lookup
            // or the posting is printed rather than thrown.
            if (binding != null && !AppSettings.isVipActive(getContext())) {
                // Reloads 300 ms later instead of at once.
                DelayedTasks.postDelayed(()-> refreshNativeAd(), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the view model and observers are wired.
        binding.nativeView.setPredicate(this::isResumedState);
        // Must run before the observers below and before any dialog callback, since all of them
        // call viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        binding.btnBack.setVisibility(View.GONE);
        // Both decode arguments depend on fromSplash, so the two launch paths pass different
        // entrance keys to the ad view.
        binding.nativeView.setShowEntrance(StringLookup.decode(fromSplash ? (""):(""), fromSplash ? ("") : ("")));
        try {
            binding.btnBack.setImageResource(R.drawable.ic_app_close);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnOk.setOnClickListener(this::onHomeButtonClick);

        // The layout calls these methods through data binding, and each row opens its own dialog.
        // Back closes the fragment, although the back button is hidden above.
        binding.setPresenter(new UnitSettingListener() {
            @Override
            public void onTemperatureClicked() {
                showTemperatureUnitDialog();
            }

            @Override
            public void onBackClicked() {
                close();
            }

            @Override
            public void onWindClicked() {
                showWindUnitDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureUnitDialog();
            }

            @Override
            public void onTimeClicked() {
                showTimeFormatDialog();
            }

            @Override
            public void onDateClicked() {
                showDateFormatDialog();
            }

            @Override
            public void onRainClicked() {
                showRainUnitDialog();
            }

            @Override
            public void onVisibilityClicked() {
                showVisibilityUnitDialog();
            }
        });

        // Observed with the fragment itself as lifecycle owner, so labels update only while it is
        // at least STARTED. Each emitted value goes straight to the matching update method.
        viewModel.getTemperatureUnit().observe(this, this::updateTemperatureUnit);
        viewModel.getWindSpeedUnit().observe(this, this::updateWindUnit);
        viewModel.getRainUnit().observe(this, this::updateRainUnit);
        viewModel.getPressureUnit().observe(this, this::updatePressureUnit);
        viewModel.getVisibilityUnit().observe(this, this::updateVisibilityUnit);
        viewModel.getTimeFormat().observe(this, this::updateTimeFormat);
        viewModel.getDateFormat().observe(this, this::updateDateFormat);


        // Ad events drive layout changes here: the container becomes visible and the root gains
        // bottom padding, and from-splash instances also log refresh and close events.
        binding.nativeView.setCallback(new NativeViewMulti.AdListenerAdapter() {

            // Reserves bottom space in the root layout so the native ad does not cover the content
            private void updatePadding() {
                if (binding == null || getContext() == null)
                    return;
                try {
                    // The width is screen width minus 114 dp, floored at 232 dp, then divided by
                    // 1.91, with 160 dp added and the total truncated to int. For example, at
                    // density 1 with a 360 px screen: 360 - 114 = 246, max(246, 232) = 246, 246 /
                    // 1.91 ≈ 128.8, plus 160 ≈ 288.8, so the padding is 288 px.
                    int width = (int) (Math.max(AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(getContext(), 114.0f), AppUtils.dpToPx(getContext(), 232.0f)) / 1.91f + AppUtils.dpToPx(getContext(), 160.0f));
                    binding.lyRoot.setPadding(0, 0, 0, width);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onAdReady() {
                super.onAdReady();
                if (binding == null) return;
                // The ad container stays hidden unless the remote config flag returned by
                // isLocationEnabled is true.
                if (!(RemoteConfig.getInstance().isLocationEnabled())) {
                    return;
                }

                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posted to the container so the padding is applied on a later pass of the UI
                // thread, after the visibility change.
                binding.lyAdContainer.post(() -> updatePadding());
            }

            @Override
            public void onAdRefreshed() {
                super.onAdRefreshed();
                // Refresh events are logged only for instances opened from the splash flow, and
                // onAdClosed below follows the same rule.
                if (fromSplash) {
                    AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                }
            }
        });
    }

    /**
     * Presenter contract bound into the layout, with one callback for each unit or format row and
     * one for the back button.
     */
    public interface UnitSettingListener {

        void onTemperatureClicked();

        void onBackClicked();

        void onWindClicked();

        void onPressureClicked();

        void onTimeClicked();

        void onDateClicked();

        void onRainClicked();

        void onVisibilityClicked();

    }

}
