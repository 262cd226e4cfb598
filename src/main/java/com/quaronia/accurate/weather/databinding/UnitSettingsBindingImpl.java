/*
 * Binds the unit settings screen. It hands the title bar, scroll area, icon and text views and ad
 * views to LaunchUnitSettingFragmentBinding, and wires seven setting rows to a UnitSettingListener
 * presenter. Each row gets a BoundClickListener built with this binding and a numeric id, and a
 * tap comes back through onItemClick, which switches on that id. The presenter is read from
 * mPresenter at click time, so replacing it needs no rewiring; executeBindings attaches listeners
 * only on the full pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class UnitSettingsBindingImpl extends LaunchUnitSettingFragmentBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 8 because slots 0 to 7 hold the eight setting rows, which have no ids
        // and are found by mapBindings through the layout. In all there are 31 slots, numbered 0
        // to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ly_root, 12);
        sViewsWithIds.put(R.id.icon_unit_temp, 13);
        sViewsWithIds.put(R.id.tv_unit_temp, 14);
        sViewsWithIds.put(R.id.icon_unit_wind, 15);
        sViewsWithIds.put(R.id.tv_unit_wind, 16);
        sViewsWithIds.put(R.id.icon_unit_rain, 17);
        sViewsWithIds.put(R.id.tv_unit_rain, 18);
        sViewsWithIds.put(R.id.icon_unit_pressure, 19);
        sViewsWithIds.put(R.id.tv_unit_pressure, 20);
        sViewsWithIds.put(R.id.icon_unit_visibility, 21);
        sViewsWithIds.put(R.id.tv_unit_visibility, 22);
        sViewsWithIds.put(R.id.icon_time_format, 23);
        sViewsWithIds.put(R.id.tv_time_format, 24);
        sViewsWithIds.put(R.id.icon_date_format, 25);
        sViewsWithIds.put(R.id.tv_date_format, 26);
        sViewsWithIds.put(R.id.ly_ad_container, 27);
        sViewsWithIds.put(R.id.view_gradient, 28);
        sViewsWithIds.put(R.id.ad_container, 29);
        sViewsWithIds.put(R.id.native_view, 30);
    }
    // dirty flags: 0x1 callback changed, 0x2 full rebind
    private long mDirtyFlags = -1L;
    /**
     * settingRow1 to settingRow8 come from slots 0 to 7. Only rows 2 to 8 receive a click listener
     * in executeBindings; settingRow1 gets none.
     */
    @NonNull
    private final android.widget.RelativeLayout settingRow1;
    @NonNull
    private final android.widget.RelativeLayout settingRow2;
    @NonNull
    private final android.widget.RelativeLayout settingRow3;
    @NonNull
    private final android.widget.RelativeLayout settingRow4;
    @NonNull
    private final android.widget.RelativeLayout settingRow5;
    @NonNull
    private final android.widget.RelativeLayout settingRow6;
    @NonNull
    private final android.widget.RelativeLayout settingRow7;
    @NonNull
    private final android.widget.RelativeLayout settingRow8;
    /**
     * Each listener is created once in the constructor and never replaced. The ids 1 to 7 given to
     * the listeners are the case labels in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener listener7;
    @Nullable
    private final android.view.View.OnClickListener listener5;
    @Nullable
    private final android.view.View.OnClickListener listener1;
    @Nullable
    private final android.view.View.OnClickListener listener2;
    @Nullable
    private final android.view.View.OnClickListener listener6;
    @Nullable
    private final android.view.View.OnClickListener listener4;
    @Nullable
    private final android.view.View.OnClickListener listener3;

    public UnitSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private UnitSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gives that id, in the superclass parameter
        // order, for example btn_back at slot 9 and native_view at slot 30.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[26]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[24]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[18]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[16]
            , (android.view.View) bindings[28]
            );
        this.settingRow1 = (android.widget.RelativeLayout) bindings[0];
        this.settingRow1.setTag(null);
        this.settingRow2 = (android.widget.RelativeLayout) bindings[1];
        this.settingRow2.setTag(null);
        this.settingRow3 = (android.widget.RelativeLayout) bindings[2];
        this.settingRow3.setTag(null);
        this.settingRow4 = (android.widget.RelativeLayout) bindings[3];
        this.settingRow4.setTag(null);
        this.settingRow5 = (android.widget.RelativeLayout) bindings[4];
        this.settingRow5.setTag(null);
        this.settingRow6 = (android.widget.RelativeLayout) bindings[5];
        this.settingRow6.setTag(null);
        this.settingRow7 = (android.widget.RelativeLayout) bindings[6];
        this.settingRow7.setTag(null);
        this.settingRow8 = (android.widget.RelativeLayout) bindings[7];
        this.settingRow8.setTag(null);
        setRootTag(root);
        // Each listener holds this binding as its ItemClickListener, so a tap reaches onItemClick
        // with the id passed here.
        listener7 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 7);
        listener5 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 5);
        listener1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        listener2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
        listener6 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 6);
        listener4 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 4);
        listener3 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 3);
        // Sets the full rebind flag and schedules the pass that attaches the listeners. The rows
        // have no click listener until that pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setPresenter call made during the pass
        // stays recorded for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full pass attaches listeners. For example, invalidateAll sets 0x2, so rows 2 to
        // 8 get listeners 1 to 7. setPresenter alone leaves only 0x1, so this block is skipped and
        // clicks still read the new presenter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.settingRow2.setOnClickListener(this.listener1);
            this.settingRow3.setOnClickListener(this.listener2);
            this.settingRow4.setOnClickListener(this.listener3);
            this.settingRow5.setOnClickListener(this.listener4);
            this.settingRow6.setOnClickListener(this.listener5);
            this.settingRow7.setOnClickListener(this.listener6);
            this.settingRow8.setOnClickListener(this.listener7);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 instead of adding to it. This loses nothing, because 0x2
            // alone runs every step executeBindings has.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, when the flags are -1, and after setPresenter, until the
        // next executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int presenterCallId, View callbackArg) {
        // The ids come from the listeners. settingRow2 uses id 1 for temperature, and the later
        // rows follow in order: wind, rain, pressure, visibility, time, and date on settingRow8
        // with id 7. For example, a tap on settingRow4 reaches case 3 and calls onRainClicked.
        switch (presenterCallId) {
            case 1: {
                // Reads the presenter at click time; if no presenter is set, the tap is ignored.
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onTemperatureClicked();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onWindClicked();
                }
                break;
            }
            case 3: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onRainClicked();
                }
                break;
            }
            case 4: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onPressureClicked();
                }
                break;
            }
            case 5: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onVisibilityClicked();
                }
                break;
            }
            case 6: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onTimeClicked();
                }
                break;
            }
            case 7: {
                com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback = this.mPresenter;
                if (callback != null) {
                    callback.onDateClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the presenter; any other id returns false, so the caller knows this
            // binding does not hold it. A value of another type makes the cast throw
            // ClassCastException.
            if (1 == variableId) {
                setPresenter((com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener callback) {
        // Stores the presenter, flags the change, notifies observers of property 1, and asks for a
        // rebind. The rebind attaches nothing new, but clicks already read the new value.
        this.mPresenter = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
