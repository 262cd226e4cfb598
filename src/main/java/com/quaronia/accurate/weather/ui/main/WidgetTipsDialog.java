/*
 * Shows a tip dialog that plays a bundled raw video and closes from its OK button. Creating the
 * fragment writes a preference that isShown() reads, so callers can tell whether the tip has been
 * displayed. The binding is wrapped in a FragmentScopedValue in onCreateView and read later by
 * onViewCreated, onStart and onStop. Playback starts in onStart and stops in onStop, so it runs
 * only while the fragment is started.
 */
package com.quaronia.accurate.weather.ui.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.WidgetTipsDialogBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

import java.io.IOException;

public class WidgetTipsDialog extends BaseDialogFragment {

    /**
     * Preference key that onCreate sets to true and isShown() reads.
     */
    private static final String PREF_KEY_SHOWN = StringLookup.decode("", "");
    /**
     * Created in onCreateView, so it is in place before onViewCreated, onStart and onStop read it.
     */
    private FragmentScopedValue<WidgetTipsDialogBinding> bindingHolder;
    private WidgetTipsCallback callback;

    public static boolean isShown() {
        return App.getPreferences().getBoolean(PREF_KEY_SHOWN, false);
    }

    private void onCloseClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * show() commits a fragment transaction, which throws if the host has already saved its state.
     * Such exceptions are printed and swallowed, so the dialog may not appear and the caller is
     * not told.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            WidgetTipsDialog dialog = new WidgetTipsDialog();
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is kept only in memory and is not restored if the fragment is recreated.
     */
    public static void showWithCallback(FragmentManager fragmentManager, WidgetTipsCallback callback) {
        try {
            WidgetTipsDialog dialog = new WidgetTipsDialog();
            dialog.callback = callback;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written as soon as the fragment is created, before its view is shown, and written again
        // each time it is recreated.
        App.getPreferences().edit().putBoolean(PREF_KEY_SHOWN, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetTipsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_widget_tips, container, false);
        bindingHolder = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If setRawData throws IOException, the error is printed and start() is skipped. The
            // dialog still shows, but without playback.
            bindingHolder.getValue().widgetVideo.setRawData(R.raw.widgettips);
            bindingHolder.getValue().widgetVideo.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bindingHolder.getValue().widgetVideo.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindingHolder.getValue().btnOk.setOnClickListener(this::onCloseClick);
    }

    /**
     * onConfirm is called from the OK button just before the dialog dismisses.
     */
    public interface WidgetTipsCallback {
        void onConfirm();

        void onCancel();
    }
}
