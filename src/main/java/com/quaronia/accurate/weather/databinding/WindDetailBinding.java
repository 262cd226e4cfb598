/*
 * Binds a wind detail card with a title and a "more" text, a RelativeLayout, two path views,
 * speed, unit and level texts, and pressure and direction icons with their texts, all in a
 * LinearLayout root and passed to HolderWeatherWindBinding. mapBindings collects 13 views by id,
 * and the private constructor casts each one into its superclass parameter. No variable is bound;
 * the one dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.live.weather.forecast.pro.R;

public class WindDetailBinding extends HolderWeatherWindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 12; slot 0 holds the root, so the array has 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.ly_fan, 3);
        sViewsWithIds.put(R.id.view_wind_path2, 4);
        sViewsWithIds.put(R.id.view_wind_path1, 5);
        sViewsWithIds.put(R.id.tv_wind_speed, 6);
        sViewsWithIds.put(R.id.tv_wind_speed_unit, 7);
        sViewsWithIds.put(R.id.tv_wind_level, 8);
        sViewsWithIds.put(R.id.icon_pressure, 9);
        sViewsWithIds.put(R.id.tv_pressure, 10);
        sViewsWithIds.put(R.id.icon_compass, 11);
        sViewsWithIds.put(R.id.tv_wind_direction, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public WindDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WindDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order; for example slot 5 (view_wind_path1) is passed
        // before slot 4 (view_wind_path2), so swapping these two arguments would bind each path
        // view to the other's field.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The root is cast from slot 0; its tag is cleared and setRootTag links this binding to
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag; setting it and requesting a rebind keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so that a flag set from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view takes a bound value.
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
