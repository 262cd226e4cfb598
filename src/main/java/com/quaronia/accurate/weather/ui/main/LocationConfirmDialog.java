/*
 * Shows a full-screen dialog that asks the user to confirm a location, with the location's name
 * placed into an HTML-formatted description. showDialog builds the fragment, sets the location and
 * callback fields directly, and shows it. After recreation, onCreate restores only the location
 * from the saved bundle, and onViewCreated closes the dialog at once if there is none. Each action
 * of the listener bound into the layout dismisses the dialog. Only confirm forwards to the
 * callback, which is never saved, so in a recreated dialog confirm just dismisses.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.LocationConfirmDialogBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.common.CommonDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.wm.weather.accuapi.location.LocationModel;

public class LocationConfirmDialog extends CommonDialogFragment {

    /**
     * Set only by showDialog or restored in onCreate; while it is null the dialog closes itself as
     * soon as its view is created.
     */
    private LocationModel location;

    private ConfirmCallback callback;

    /**
     * Holds the binding inflated in onCreateView; onViewCreated reads it through getValue.
     */
    private FragmentScopedValue<LocationConfirmDialogBinding> binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocationConfirmDialogBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_confirm, container, false);
        binding = new FragmentScopedValue<>(this, fragmentBinding);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback means the destroyed dialog keeps no reference to whoever opened
        // it.
        callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate reads, so a recreated dialog can rebuild its
        // description.
        outState.putParcelable(StringLookup.decode("", ""), location);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no location there is nothing to describe, so the dialog closes without checking
        // saved state.
        if (location == null) {
            dismissAllowingStateLoss();
            return;
        }

        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

        // The resource string is formatted with the location name and then parsed as HTML, so
        // markup in the resource is rendered, not shown as text.
        binding.getValue().mDescView.setText(Html.fromHtml(getString(R.string.location_confirm_desc, location.getLocationName())));

        binding.getValue().setData(new ConfirmDialogListener() {
            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // Dismisses first, then notifies the callback if it is still set.
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onRate() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                dismissAllowingStateLoss();

                // Any exception while building or showing the toast is printed and ignored, so the
                // rate action never throws after the dialog is dismissed.
                try {
                    Toast.makeText(getContext(), getText(R.string.enjoy_it), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            LocationModel l = savedInstanceState.getParcelable(StringLookup.decode("", ""));
            // A missing saved value leaves the location field as it was.
            if (l != null) {
                location = l;
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Does not call the superclass version; the fullscreen flag is the only window change made
        // here.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Returns quietly for a null location; any exception while creating or showing is printed and
     * swallowed, so the caller gets no error.
     */
    public static void showDialog(FragmentManager fragmentManager, LocationModel l, ConfirmCallback callback) {
        if (l == null) {
            return;
        }
        try {
            LocationConfirmDialog dialog = new LocationConfirmDialog();
            dialog.callback = callback;
            dialog.location = l;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Passed to the binding's setData in onViewCreated; every implementation there dismisses the
     * dialog.
     */
    public interface ConfirmDialogListener {
        void onDismiss();

        void onConfirm();

        void onRate();
    }

}
