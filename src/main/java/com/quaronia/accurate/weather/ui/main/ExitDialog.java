/*
 * Shows the exit confirmation as a centered, untitled dialog 48 dp narrower than the screen. Its
 * two buttons report to the Callback given to showDialog, then dismiss the dialog. The layout is
 * inflated through data binding in onCreateView, and the click listeners are wired in
 * onViewCreated.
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
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.DialogExitBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AppUtils;

/**
 * Asks before leaving the app from the home screen.
 */
public class ExitDialog extends BaseDialogFragment {

    public static final String TAG = ExitDialog.class.getSimpleName();
    private Callback callback;
    private DialogExitBinding binding;

    /**
     * The dialog cannot be cancelled, so back or an outside touch do not close it; only the two
     * buttons do. The callback lives only in a field and is not saved in arguments, so a dialog
     * the FragmentManager re-creates has none; its buttons then just dismiss.
     */
    public static ExitDialog showDialog(FragmentManager fm, Callback callback) {
        ExitDialog dialog = new ExitDialog();
        dialog.callback = callback;
        dialog.setCancelable(false);
        dialog.show(fm, TAG);
        return dialog;
    }

    private void onExitClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        // dismissAllowingStateLoss also works after the host's state has been saved, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is set in onCreateView, which runs before this method, so it is not null here.
        binding.btnExit.setOnClickListener(this::onExitClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // The title feature must be requested before content is set on the dialog, which is why it
        // happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = dialog.getWindow();
        if (win != null) {
            // The transparent background lets the layout's own background show, with no window
            // frame around it.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            // Screen width minus 48 dp, centered, leaves a 24 dp margin on each side.
            lp.width = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(getContext(), 48.0F);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
        }
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
