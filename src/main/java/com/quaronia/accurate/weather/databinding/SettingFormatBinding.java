/*
 * Binds a unit settings panel: seven clickable RelativeLayout rows and a clickable TextView, plus
 * icons and texts that go to superclass fields. Each row and the label gets a BoundClickListener
 * tagged with a number. onItemClick turns that number into one call on the UnitSettingListener
 * held in unitSetting. Dirty bit 0x2 is set by invalidateAll and is the only bit that makes
 * executeBindings attach the listeners. Bit 0x1 is set by setUnitSetting and needs no view work,
 * because the callback is read when a click happens.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * One RelativeLayout row handles each setting, and each row and the closing label reports its
 * click to onItemClick.
 */
public class SettingFormatBinding extends DialogUnitSettingBinding implements BoundClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesTable = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final RelativeLayout rowOne;
    @NonNull
    private final RelativeLayout rowTwo;
    @NonNull
    private final RelativeLayout rowThree;
    @NonNull
    private final RelativeLayout rowFour;
    @NonNull
    private final RelativeLayout rowFive;
    @NonNull
    private final RelativeLayout rowSix;
    @NonNull
    private final RelativeLayout rowSeven;
    @NonNull
    private final TextView labelView;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final View.OnClickListener rowSevenListener;
    @Nullable
    private final View.OnClickListener rowFiveListener;
    @Nullable
    private final View.OnClickListener rowThreeListener;
    @Nullable
    private final View.OnClickListener rowOneListener;
    @Nullable
    private final View.OnClickListener labelListener;
    @Nullable
    private final View.OnClickListener rowSixListener;
    @Nullable
    private final View.OnClickListener rowFourListener;
    @Nullable
    private final View.OnClickListener rowTwoListener;

    static {
        // Only slots 9 to 22 are listed here. mapBindings fills slots 0 to 8 (root, rows and
        // label) from the layout's binding tags, which is why the constructor clears those views'
        // tags.
        viewIdMap.put(R.id.icon_unit_temp, 9);
        viewIdMap.put(R.id.tv_unit_temp, 10);
        viewIdMap.put(R.id.icon_unit_wind, 11);
        viewIdMap.put(R.id.tv_unit_wind, 12);
        viewIdMap.put(R.id.icon_unit_rain, 13);
        viewIdMap.put(R.id.tv_unit_rain, 14);
        viewIdMap.put(R.id.icon_unit_pressure, 15);
        viewIdMap.put(R.id.tv_unit_pressure, 16);
        viewIdMap.put(R.id.icon_unit_visibility, 17);
        viewIdMap.put(R.id.tv_unit_visibility, 18);
        viewIdMap.put(R.id.icon_time_format, 19);
        viewIdMap.put(R.id.tv_time_format, 20);
        viewIdMap.put(R.id.icon_date_format, 21);
        viewIdMap.put(R.id.tv_date_format, 22);
    }

    public SettingFormatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the root at 0, rows at 1 to 7, the label at 8, and icons and texts at 9
        // to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includesTable, viewIdMap));
    }

    private SettingFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons and texts are passed in grouped order (date, time, pressure, rain, temperature,
        // visibility, wind), not slot order. For example, index 21 is the date icon and index 22
        // is the date text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[21]
                , (ImageView) bindings[19]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[17]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[12]
        );
        this.lyRoot.setTag(null);
        this.rowOne = (RelativeLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (RelativeLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (RelativeLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (RelativeLayout) bindings[4];
        this.rowFour.setTag(null);
        this.rowFive = (RelativeLayout) bindings[5];
        this.rowFive.setTag(null);
        this.rowSix = (RelativeLayout) bindings[6];
        this.rowSix.setTag(null);
        this.rowSeven = (RelativeLayout) bindings[7];
        this.rowSeven.setTag(null);
        this.labelView = (TextView) bindings[8];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        rowSevenListener = new BoundClickListener(this, 7);
        // Each number is the sourceId that onItemClick switches on. Numbers 1 to 7 belong to
        // rowOne through rowSeven, and 8 belongs to labelView.
        rowFiveListener = new BoundClickListener(this, 5);
        rowThreeListener = new BoundClickListener(this, 3);
        rowOneListener = new BoundClickListener(this, 1);
        labelListener = new BoundClickListener(this, 8);
        rowSixListener = new BoundClickListener(this, 6);
        rowFourListener = new BoundClickListener(this, 4);
        rowTwoListener = new BoundClickListener(this, 2);
        // This must come after every listener field is set, because the bit it sets makes
        // executeBindings read those fields.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the bit replaces any pending 0x1. That loses nothing, because 0x1 by
            // itself triggers no view update.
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
        // Variable id 1 is the only one handled. A value that is not a UnitSettingListener throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setUnitSetting((UnitSettingDialog.UnitSettingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnitSetting(@Nullable UnitSettingDialog.UnitSettingListener Callback) {
        this.unitSetting = Callback;
        synchronized (this) {
            // Bit 0x1 alone leads to no view work in executeBindings. The listeners look up
            // unitSetting at click time, so a new callback takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to callbacks registered on this binding. Then a rebind is
        // scheduled even though only a bit with no view work is set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // view updates below therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so all eight listeners are
        // attached. After only setUnitSetting the flags are 0x1, this block is skipped, and the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // events
            this.rowOne.setOnClickListener(rowOneListener);
            this.rowTwo.setOnClickListener(rowTwoListener);
            this.rowThree.setOnClickListener(rowThreeListener);
            this.rowFour.setOnClickListener(rowFourListener);
            this.rowFive.setOnClickListener(rowFiveListener);
            this.rowSix.setOnClickListener(rowSixListener);
            this.rowSeven.setOnClickListener(rowSevenListener);
            this.labelView.setOnClickListener(labelListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        UnitSettingDialog.UnitSettingListener unitSetting = this.unitSetting;
        boolean unitSettingJavaLangObjectNull = false;

        // When no callback is set, each click does nothing, yet the listeners stay attached and
        // start working as soon as a callback is set.
        unitSettingJavaLangObjectNull = (unitSetting) != (null);
        if (unitSettingJavaLangObjectNull) {
            // Ids 1 to 7 are rows one to seven in order and id 8 is the label. Any other id
            // matches no case and is ignored.
            switch (sourceId) {
                case 1:
                    unitSetting.onTemperatureClicked();
                    break;
                case 2:
                    unitSetting.onWindSpeedClicked();
                    break;
                case 3:
                    unitSetting.onRainClicked();
                    break;
                case 4:
                    unitSetting.onPressureClicked();
                    break;
                case 5:
                    unitSetting.onVisibilityClicked();
                    break;
                case 6:
                    unitSetting.onTimeFormatClicked();
                    break;
                case 7:
                    unitSetting.onDateFormatClicked();
                    break;
                case 8:
                    unitSetting.onCloseClicked();
                    break;
            }
        }
    }
}
