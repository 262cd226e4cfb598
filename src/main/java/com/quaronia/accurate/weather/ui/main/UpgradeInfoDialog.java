/*
 * Shows a full-screen, bottom-aligned offer to upgrade, with the lifetime price read from
 * BillingManager. show does nothing until App.isReady, and otherwise creates the dialog with the
 * callback stored as a field. Creating the fragment sets an AppSettings.OnceFlag flag. The
 * listener bound through setModel logs and dismisses for both actions, and only upgrade reaches
 * the callback. The callback is not saved, so a dialog recreated by the system dismisses on
 * upgrade without notifying anyone.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DialogUpgradeInfoBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

public class UpgradeInfoDialog extends DialogFragment {

    private FragmentScopedValue<DialogUpgradeInfoBinding> binding;
    private UpgradeCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs on every creation, including recreation; a failure is printed and does not stop
            // the dialog.
            AppSettings.OnceFlag.setFlag(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUpgradeInfoBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, container, false);
        binding = new FragmentScopedValue<>(this, fragmentBinding);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

        // The price text is read once, when the view is created.
        binding.getValue().tvPrice.setText(BillingManager.getInstance().getLifetimePriceText());

        binding.getValue().setModel(new UpgradeDialogListener() {
            @Override
            public void onDismiss() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onUpgrade() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                // Dismisses first, then forwards to the callback if one is still set.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    /**
     * Does not call the superclass version. It removes the title, sets fullscreen and a
     * transparent background, and applies the animation style. It clears the decor view's padding
     * and stretches the window to match its parent with bottom gravity, so the layout fills the
     * whole screen.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Changed in place on the attributes object; the setAttributes call below applies
                // it together with the size.
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Until App.isReady is true, calls return without showing anything; any exception during show
     * is printed and swallowed.
     */
    public static void show(FragmentManager fragmentManager, UpgradeCallback callback) {
        if (!App.isReady) {
            return;
        }
        try {
            UpgradeInfoDialog dialog = new UpgradeInfoDialog();
            dialog.callback = callback;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound into the layout through setModel in onViewCreated; both implementations there log an
     * event and dismiss.
     */
    public interface UpgradeDialogListener {

        void onDismiss();

        void onUpgrade();

    }

    public interface UpgradeCallback {
        void onConfirm();
    }

}
