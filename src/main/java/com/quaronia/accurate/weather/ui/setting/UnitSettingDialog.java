/*
 * Presents a dialog of seven display settings, each shown as an underlined label: temperature,
 * wind speed, precipitation, pressure, visibility, time format and date format. A tap reaches one
 * of the show methods through the UnitSettingListener bound into the layout. That method opens a
 * lazily built single-choice AlertDialog, and the picked row goes to a SettingsViewModel setter
 * before the picker closes. Labels change only through the view model's LiveData observers, which
 * map each stored index to text. The dialog opens through show, ignores back presses and outside
 * taps, and closes only through the close callback.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.DialogUnitSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AppUtils;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class UnitSettingDialog extends DaggerAppCompatDialogFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreateView and read by every update and setup method, so none of them may run
     * before inflation.
     */
    DialogUnitSettingBinding binding;
    SettingsViewModel viewModel;
    /**
     * Each picker field stays null until its first show and is then reused, so its initially
     * checked row is read from AppSettings only once.
     */
    private AlertDialog windSpeedDialog;
    private AlertDialog temperatureDialog;
    private AlertDialog pressureDialog;
    private AlertDialog timeFormatDialog;
    private AlertDialog dateFormatDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog rainDialog;

    private void updateTemperatureText(Integer unit) {
        // 0 shows Celsius and every other value Fahrenheit; a null value would fail on unboxing.
        binding.tvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }


    private void updateWindSpeedText(Integer unit) {
        // 0 picks R.string.kmh, 1 picks R.string.mph, and anything else, such as 2, picks
        // R.string.ms.
        binding.tvUnitWind.setText(unit == 0 ? R.string.kmh : (unit == 1 ? R.string.mph : R.string.ms));
    }

    private void updatePrecipitationText(Integer unit) {
        // Only 1 shows R.string.in; 0 and every other value fall back to R.string.mm.
        binding.tvUnitRain.setText(unit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureText(Integer unit) {
        // The value indexes the same array the pressure picker lists, so stored index 2 shows the
        // third entry; an index outside the array throws.
        CharSequence[] units = getResources().getTextArray(R.array.array_pressure_unit);
        binding.tvUnitPressure.setText(units[unit]);
    }

    private void updateVisibilityText(Integer unit) {
        // As with pressure, the stored visibility index selects the matching entry of the array
        // the visibility picker shows.
        CharSequence[] units = getResources().getTextArray(R.array.array_visibility_unit);
        binding.tvUnitVisibility.setText(units[unit]);
    }

    private void updateTimeFormatText(Integer format) {
        // The stored time format is the row index picked from this same array, so it maps straight
        // back to that row's text.
        CharSequence[] formats = getResources().getTextArray(R.array.array_time_format);
        binding.tvTimeFormat.setText(formats[format]);
    }

    private void updateDateFormatText(Integer format) {
        // The stored date format is the row index picked from this same array, so it maps straight
        // back to that row's text.
        CharSequence[] formats = getResources().getTextArray(R.array.array_date_format);
        binding.tvDateFormat.setText(formats[format]);
    }

    private void onWindSpeedSelected(DialogInterface dialog, int which) {
        // Dismisses right after storing, so one tap both selects and closes; the label follows
        // through the wind speed observer.
        viewModel.setWindSpeedUnit(which);
        dialog.dismiss();
    }

    private void onTemperatureSelected(DialogInterface dialog, int which) {
        // Any row other than the first is stored as 1, so only the values 0 and 1 reach the view
        // model.
        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void onPressureSelected(DialogInterface dialog, int which) {
        viewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void onTimeFormatSelected(DialogInterface dialog, int which) {
        // The row index is stored as the time format, and updateTimeFormatText later reads it back
        // as an index into the same array.
        viewModel.setTimeFormat(which);
        dialog.dismiss();
    }

    private void onDateFormatSelected(DialogInterface dialog, int which) {
        viewModel.setDateFormat(which);
        dialog.dismiss();
    }


    private void onVisibilitySelected(DialogInterface dialog, int which) {
        viewModel.setVisibilityUnit(which);
        dialog.dismiss();
    }

    private void onRainSelected(DialogInterface dialog, int which) {
        // Stored unchanged; updatePrecipitationText only tells 1 apart from everything else.
        viewModel.setRainUnit(which);
        dialog.dismiss();
    }

    private void showWindSpeedDialog() {
        // Built once: the checked row comes from AppSettings at this first call, and later calls
        // just show the same dialog.
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindSpeedUnit(getContext()),
                            (dialog, which) -> onWindSpeedSelected(dialog, which)).create();
        }
        windSpeedDialog.show();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()),
                            (dialog, which) -> onPressureSelected(dialog, which)).create();
        }
        pressureDialog.show();
    }

    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()),
                            (dialog, which) -> onTimeFormatSelected(dialog, which)).create();
        }
        timeFormatDialog.show();
    }

    private void showDateFormatDialog() {
        if (dateFormatDialog == null) {
            dateFormatDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()),
                            (dialog, which) -> onDateFormatSelected(dialog, which)).create();
        }
        dateFormatDialog.show();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTemperatureUnit(getContext()),
                            (dialog, which) -> onTemperatureSelected(dialog, which)).create();
        }
        temperatureDialog.show();
    }

    private void showRainDialog() {
        if (rainDialog == null) {
            // Lists R.array.array_rain_unit, and the picked row index is stored as the rain unit.
            rainDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()),
                            (dialog, which) -> onRainSelected(dialog, which)).create();
        }
        rainDialog.show();
    }

    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()),
                            (dialog, which) -> onVisibilitySelected(dialog, which)).create();
        }
        visibilityDialog.show();
    }


    /**
     * The dialog is not cancelable, so only the close callback dismisses it. Any exception from
     * show, such as IllegalStateException when the manager has already saved its state, is caught
     * and printed so the caller carries on. The tag comes from StringLookup.decode.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            DialogFragment dialog = new UnitSettingDialog();
            dialog.setCancelable(false);
            dialog.show(fragmentManager, StringLookup.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a plain field; every label update and the paint setup read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unit_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be obtained before the listener's pickers or the observers below call into it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        binding.setUnitSetting(new UnitSettingListener() {
            @Override
            public void onTemperatureClicked() {
                showTemperatureDialog();
            }

            @Override
            public void onCloseClicked() {
                // Uses the state-loss variant so closing works even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onWindSpeedClicked() {
                showWindSpeedDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureDialog();
            }

            @Override
            public void onTimeFormatClicked() {
                showTimeFormatDialog();
            }

            @Override
            public void onDateFormatClicked() {
                showDateFormatDialog();
            }

            @Override
            public void onRainClicked() {
                showRainDialog();
            }

            @Override
            public void onVisibilityClicked() {
                showVisibilityDialog();
            }
        });
        // setFlags replaces all paint flags with underline only, which clears anti-aliasing, so
        // setAntiAlias(true) must come after it; the same pair repeats for each label.
        binding.tvUnitTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUnitTemp.getPaint().setAntiAlias(true);

        binding.tvUnitWind.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUnitWind.getPaint().setAntiAlias(true);

        binding.tvUnitRain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUnitRain.getPaint().setAntiAlias(true);

        binding.tvUnitPressure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUnitPressure.getPaint().setAntiAlias(true);

        binding.tvUnitVisibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUnitVisibility.getPaint().setAntiAlias(true);

        binding.tvTimeFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTimeFormat.getPaint().setAntiAlias(true);

        binding.tvDateFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvDateFormat.getPaint().setAntiAlias(true);

        // Each observer rewrites one label from its stored index; once a value is set, LiveData
        // delivers it on start, which fills the labels on first display.
        viewModel.getTemperatureUnit().observe(this, integer -> updateTemperatureText(integer));
        viewModel.getWindSpeedUnit().observe(this, integer -> updateWindSpeedText(integer));
        viewModel.getRainUnit().observe(this, integer -> updatePrecipitationText(integer));
        viewModel.getPressureUnit().observe(this, integer -> updatePressureText(integer));
        viewModel.getVisibilityUnit().observe(this, integer -> updateVisibilityText(integer));
        viewModel.getTimeFormat().observe(this, integer -> updateTimeFormatText(integer));
        viewModel.getDateFormat().observe(this, integer -> updateDateFormatText(integer));
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Window features must be requested before content is added, so the title bar is
            // removed here rather than after the view is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();

            if (window != null) {
                // The full-screen flag hides the status bar while the dialog shows. The
                // transparent background and zero decor padding leave only the layout's own
                // drawing, sized by the width below.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Fixed width of 280 dp converted to pixels by AppUtils.dpToPx, with the height
                // fitting the content and the window centered.
                layoutParams.width = AppUtils.dpToPx(getContext(), 280.0F);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks that the layout invokes through the object passed to setUnitSetting;
     * onCloseClicked is the only way out, because the dialog is not cancelable.
     */
    public interface UnitSettingListener {

        void onTemperatureClicked();

        void onCloseClicked();

        void onWindSpeedClicked();

        void onPressureClicked();

        void onTimeFormatClicked();

        void onDateFormatClicked();

        void onRainClicked();

        void onVisibilityClicked();
    }
}
