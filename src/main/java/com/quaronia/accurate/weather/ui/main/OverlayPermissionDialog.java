/*
 * Wraps a dialog fragment that asks for the overlay permission. show builds the fragment, hands it
 * the optional listener and shows it with an empty tag. OK opens the system overlay-permission
 * screen for this package, then calls the listener and dismisses; Cancel only dismisses.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.DialogOverlayPermissionBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;

/**
 * Asks for the "display over other apps" permission the daily weather briefing needs
 * (dialog_overlay_permission); OK opens the system screen that grants it.
 */
public final class OverlayPermissionDialog {

    /**
     * Never instantiated; only the static show and the nested types are used.
     */
    private OverlayPermissionDialog() {
    }

    public static void show(FragmentManager fragmentManager, @Nullable OnConfirmListener listener) {
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        // The listener is kept in a plain field, not in the arguments, so a fragment the system
        // recreates has a null listener, and OK then only opens the settings screen.
        dialog.listener = listener;
        dialog.show(fragmentManager, "");
    }

    /**
     * Called on OK after the settings screen has been started and before the dialog is dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public static class PermissionDialogFragment extends BaseDialogFragment {

        private OnConfirmListener listener;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            DialogOverlayPermissionBinding binding = DialogOverlayPermissionBinding.inflateLayoutWithRoot(inflater, container, false);
            // Shows the app's own icon, loaded from its ApplicationInfo through the
            // PackageManager.
            binding.packageIcon.setImageDrawable(requireContext().getApplicationInfo().loadIcon(requireContext().getPackageManager()));
            binding.headerText.setText(R.string.overlay_permission_title);
            binding.contentText.setText(R.string.overlay_permission_message);
            binding.cancelButton.setText(android.R.string.cancel);
            binding.okButton.setText(android.R.string.ok);
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, unlike dismiss.
            binding.cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());
            binding.okButton.setOnClickListener(this::onOkClick);
            return binding.getRoot();
        }

        private void onOkClick(View v) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            if (listener != null) {
                listener.onConfirm();
            }
            dismissAllowingStateLoss();
        }
    }
}
