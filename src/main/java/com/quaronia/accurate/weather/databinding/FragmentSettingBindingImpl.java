/*
 * Connects the settings fragment layout to typed rows and texts and to a SettingsListener
 * variable. The constructor maps the views and creates four click listeners with source ids 1 to
 * 4, then requests a full rebind. The first executeBindings attaches listeners 1 to 4 to the
 * temperature, wind, pressure and location rows. A click comes back through onItemClick, which
 * picks the listener method from the source id and reads viewModel at that moment, so replacing
 * the listener needs no rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Binding of fragment_setting: each unit row and the location row calls its SettingsListener method.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the nine text views are found by id, in slots 5 to 13. The four row layouts fill
        // slots 1 to 4 through their own layout tags, which the constructor clears. With the root
        // at slot 0, the total is 14.
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_location_name, 6);
        sViewsWithIds.put(R.id.tv_pressure_unit, 7);
        sViewsWithIds.put(R.id.tv_temp_unit, 8);
        sViewsWithIds.put(R.id.tv_title_pressure_unit, 9);
        sViewsWithIds.put(R.id.tv_title_temp_unit, 10);
        sViewsWithIds.put(R.id.tv_title_wind_unit, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
        sViewsWithIds.put(R.id.tv_wind_unit, 13);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The four listeners carry source ids 1 to 4 and are created once. They outlive any number of
     * rebinds and viewModel swaps.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a viewModel change and bit 0x2 a full rebind. The starting -1 is replaced by
     * invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here is 4, 3, 1, 2 and then 5 to 13. It must line up with the
        // superclass constructor's parameter order, or rows end up in the wrong fields or the
        // casts fail.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the layout tags on the four clickable rows and the root, so the tag values
        // mapBindings used do not stay on the views.
        this.locationLayout.setTag(null);
        this.pressureUnitLayout.setTag(null);
        this.tempUnitLayout.setTag(null);
        this.windUnitLayout.setTag(null);
        setRootTag(root);
        // Each source id created here has to match a case in onItemClick. A listener with no
        // matching case produces clicks that do nothing.
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 3);
        mCallback4 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which is the bit that makes executeBindings reattach all four row
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the SettingsListener. Any other id is refused and returns false.
        if (1 == variableId) {
            setViewModel((com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener value) {
        this.viewModel = value;
        synchronized (this) {
            // ORs in 0x1 so a pending full rebind is kept. For example, 0x2 | 0x1 = 0x3 still
            // reattaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1, matching the id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present. After setViewModel alone the flags are 0x1,
        // 0x1 & 0x2 is 0, and the pass is skipped; the new listener is still used, because clicks
        // read the field directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tempUnitLayout.setOnClickListener(mCallback1);
            this.windUnitLayout.setOnClickListener(mCallback2);
            this.pressureUnitLayout.setOnClickListener(mCallback3);
            this.locationLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source id 1 calls onTemperatureClicked, 2 calls onWindSpeedClicked, 3 calls
        // onPressureClicked and 4 calls onLocationClicked. Any other id falls through and nothing
        // happens.
        switch (sourceId) {
            case 1: {
                // Each case copies viewModel into a local before testing it, so clearing the field
                // concurrently cannot cause a null call. With no listener set, clicks are ignored.
                com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTemperatureClicked();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onWindSpeedClicked();
                }
                break;
            }
            case 3: {
                com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPressureClicked();
                }
                break;
            }
            case 4: {
                // The location row is the last listener attached in executeBindings and is handled
                // here as id 4. It goes through the same null check as the unit rows.
                com.quaronia.accurate.weather.ui.setting.SettingsFragment.SettingsListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLocationClicked();
                }
                break;
            }
        }
    }
}
