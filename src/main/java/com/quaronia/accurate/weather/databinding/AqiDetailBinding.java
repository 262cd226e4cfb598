/*
 * Binds an air-quality detail layout: a title, two buttons, an overall index value with its
 * category and description, and an icon, value and level view for each of six pollutants.
 * mapBindings walks the LinearLayout root and collects 30 views, which the private constructor
 * casts and passes up as fields of HolderAqiv2Binding. Nothing is bound from data; the single
 * dirty flag only tracks whether a rebind is pending, and executeBindings clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.live.weather.forecast.pro.R;

public class AqiDetailBinding extends HolderAqiv2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array; slot 0 is kept for the root, so the
        // slots run from 1 to 29 with none repeated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.icon_aqi, 3);
        sViewsWithIds.put(R.id.tv_aqi_value, 4);
        sViewsWithIds.put(R.id.tv_x, 5);
        sViewsWithIds.put(R.id.ly_aqi_category, 6);
        sViewsWithIds.put(R.id.tv_aqi_category, 7);
        sViewsWithIds.put(R.id.btn_info, 8);
        sViewsWithIds.put(R.id.tv_aqi_desc, 9);
        sViewsWithIds.put(R.id.flag_aqi_value, 10);
        sViewsWithIds.put(R.id.bar_aqi_value, 11);
        // The pollutant rows follow one pattern of three consecutive slots, icon then value then
        // level, starting at 12 for PM2.5 and ending at 29 for the O3 level.
        sViewsWithIds.put(R.id.icon_pm25, 12);
        sViewsWithIds.put(R.id.tv_value_pm25, 13);
        sViewsWithIds.put(R.id.tv_level_pm25, 14);
        sViewsWithIds.put(R.id.icon_pm10, 15);
        sViewsWithIds.put(R.id.tv_value_pm10, 16);
        sViewsWithIds.put(R.id.tv_level_pm10, 17);
        sViewsWithIds.put(R.id.icon_co, 18);
        sViewsWithIds.put(R.id.tv_value_co, 19);
        sViewsWithIds.put(R.id.tv_level_co, 20);
        sViewsWithIds.put(R.id.icon_no2, 21);
        sViewsWithIds.put(R.id.tv_value_no2, 22);
        sViewsWithIds.put(R.id.tv_level_no2, 23);
        sViewsWithIds.put(R.id.icon_so2, 24);
        sViewsWithIds.put(R.id.tv_value_so2, 25);
        sViewsWithIds.put(R.id.tv_level_so2, 26);
        sViewsWithIds.put(R.id.icon_o3, 27);
        sViewsWithIds.put(R.id.tv_value_o3, 28);
        sViewsWithIds.put(R.id.tv_level_o3, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public AqiDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 30 is the 29 ids plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AqiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so each cast
        // must match both its position there and the view's type in the layout; for example slot
        // 11 goes first as an ImageView, and slot 1, the title, is the twenty-second argument. A
        // type mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[23]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[29]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[26]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[19]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[28]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[16]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[25]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried for mapping; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first executeBindings clears the flag set at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with flag 0, the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writers, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, a rebind amounts to clearing the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
