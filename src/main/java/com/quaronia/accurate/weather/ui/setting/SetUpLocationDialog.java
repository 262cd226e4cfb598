/*
 * Confirmation dialog for adopting a city as the user's location. Callers use showIfNeeded, which
 * first checks a stored preference flag, or showHideDefault, which always shows and hides the
 * opt-out checkbox. The city is handed over by field assignment before show, and onViewCreated
 * binds a listener whose cancel and confirm both end in handleResult. Confirming saves the city
 * key and schedules a remote update, and a ticked checkbox sets the flag so shouldShow turns
 * false. setupDialog removes the title and background and makes the window a centred panel 273 dp
 * wide.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.SetUpLocationDialogBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.location.CityModel;

/**
 * Dialog asking whether to use the given city as the user's location.
 * It keeps being shown until the user ticks the checkbox to hide it.
 */
public class SetUpLocationDialog extends BaseDialogFragment {
    /**
     * Preference key of the opt-out flag; shouldShow reads it with a default of false, and
     * markShown writes true.
     */
    private static final String prefKey = StringLookup.decode("", "");
    private SetUpLocationDialogBinding binding;
    /**
     * Set only by the static show methods and not stored in fragment arguments, so a dialog
     * recreated by the system has null here and onViewCreated closes it.
     */
    private CityModel city;
    /**
     * When true, onViewCreated hides the opt-out checkbox.
     */
    private boolean hideDefault = false;

    /**
     * With nothing stored, the default false makes this return true, so a first launch shows the
     * dialog.
     */
    public static boolean shouldShow() {
        return !App.getPreferences().getBoolean(prefKey, false);
    }

    /**
     * city is dereferenced only on confirm; onViewCreated dismisses the dialog when city is null.
     */
    private void handleResult(boolean set) {
        if (set) {
            // save city as user's settings
            AppSettings.getInstance().setCity(city.getKey());
            RemoteUpdateManager.getInstance().scheduleUpdate();
        }
        // use this dialog only one time
        if (binding.checkboxNoTip.isChecked()) {
            markShown();
        }
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * apply writes to disk in the background, but the in-memory preferences hold true at once, so
     * an immediate shouldShow already returns false.
     */
    private static void markShown() {
        App.getPreferences()
                .edit()
                .putBoolean(prefKey, true)
                .apply();
    }

    public static void showIfNeeded(FragmentManager fm, CityModel city) {
        // show can throw, for example after the fragment manager has saved its state; the
        // exception is printed and no dialog appears.
        try {
            if (shouldShow()) {
                SetUpLocationDialog dialog = new SetUpLocationDialog();
                dialog.city = city;
                dialog.show(fm, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips shouldShow, so this dialog appears even after the user opted out.
     */
    public static void showHideDefault(FragmentManager fm, CityModel city) {
        try {
            SetUpLocationDialog dialog = new SetUpLocationDialog();
            dialog.city = city;
            dialog.hideDefault = true;
            dialog.show(fm, StringLookup.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_up_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both callbacks end in handleResult and differ only in whether the city is saved.
        binding.setViewModel(new SetUpLocationListener() {
            @Override
            public void onCancel() {
                handleResult(false);
            }

            @Override
            public void onConfirm() {
                handleResult(true);
            }
        });

        // A missing city, as after recreation, closes the dialog before any view is filled.
        if (city == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.tvLocation.setText(city.getLocalizedName());
        // show this popup once
        binding.checkboxNoTip.setVisibility(hideDefault ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Any failure while styling the window is printed and leaves the default window look in
        // place.
        try {
            // requestWindowFeature must run before content is set on the dialog, so it comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent background with zero decor padding lets the layout's own drawing
                // reach the window edges.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = AppUtils.dpToPx(getContext(), 273.0F);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(wlp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SetUpLocationListener {
        void onCancel();
        void onConfirm();
    }

}
