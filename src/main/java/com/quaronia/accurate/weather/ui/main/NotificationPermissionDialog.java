/*
 * Shows a confirm-only dialog and records in the app preferences that it has appeared, so
 * isPermissionDialogShown can report it later. show() puts the callback on a new instance and
 * makes it non-cancelable before adding it. onCreate sets the flag, onCreateView inflates the
 * bound layout, and setupDialog sizes the window. The OK button dismisses the dialog and then runs
 * the callback.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.quaronia.accurate.weather.databinding.NotificationPermissionDialogBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AppUtils;

public class NotificationPermissionDialog extends BaseDialogFragment {

    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * Preference key shared by isPermissionDialogShown (read) and onCreate (write).
     */
    private static final String PREF_PERMISSION_SHOWN = StringLookup.decode("", "");
    private NotificationPermissionDialogBinding binding;
    private DismissCallback dismissCallback;

    /**
     * Reads false until some instance has reached onCreate, because false is the default passed
     * for a missing key.
     */
    public static boolean isPermissionDialogShown() {
        SharedPreferences sp = App.getPreferences();
        return sp.getBoolean(PREF_PERMISSION_SHOWN, false);
    }

    /**
     * The callback is held only in the instance field and not in the fragment arguments, so an
     * instance created any other way has a null callback, which onConfirmClicked allows for.
     */
    public static void show(FragmentManager fragmentManager, DismissCallback dismissCallback) {
        try {
            NotificationPermissionDialog dialog = new NotificationPermissionDialog();
            dialog.dismissCallback = dismissCallback;
            // Back presses and outside touches cannot close the dialog, so the OK button is the
            // only path that reaches the callback.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = App.getPreferences();
        // The flag is written when the fragment is created, not on confirm, so it counts as shown
        // even if the user never taps OK; apply() writes asynchronously.
        sp.edit().putBoolean(PREF_PERMISSION_SHOWN, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_permission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(v -> onConfirmClicked(v));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // The no-title feature has to be requested before content is added to the dialog
            // window, which is why it is set in this hook.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Full screen width minus 48dp, centred below. For example, a 1080px-wide screen
                // at density 3 gives 1080 - 144 = 936px, leaving 24dp on each side.
                wlp.width = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(getContext(), 48.0F);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wlp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClicked(View view) {
        // dismissAllowingStateLoss avoids an exception if the state was already saved; the
        // callback runs after the dismiss is requested.
        dismissAllowingStateLoss();
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }
}
