/*
 * Binds a weather detail card to the fields of WeatherDetailHolderBinding: a title, a more button,
 * an inner holder layout and six icon-and-value pairs for precipitation, UV, dew point, cloud
 * cover, visibility and humidity. The constructor gathers sixteen slots with
 * ViewDataBinding.mapBindings and keeps slot 0 as the root. It passes the other fifteen to the
 * parent in alphabetical id order. This class writes no text or images; it only exposes the views,
 * and its rebind cycle sets and clears one dirty bit.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class WeatherDetailBindingImpl extends WeatherDetailHolderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // From slot 4 onward each icon takes an even slot and its value text the odd slot after
        // it, up to 15.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.ly_holder, 3);
        sViewsWithIds.put(R.id.icon_precipitation, 4);
        sViewsWithIds.put(R.id.tv_precipitation, 5);
        sViewsWithIds.put(R.id.icon_uv, 6);
        sViewsWithIds.put(R.id.tv_uv, 7);
        sViewsWithIds.put(R.id.icon_dew_point, 8);
        sViewsWithIds.put(R.id.tv_dew_point, 9);
        sViewsWithIds.put(R.id.icon_cloud_cover, 10);
        sViewsWithIds.put(R.id.tv_cloud_cover, 11);
        sViewsWithIds.put(R.id.icon_visibility, 12);
        sViewsWithIds.put(R.id.tv_visibility, 13);
        sViewsWithIds.put(R.id.icon_humidity, 14);
        sViewsWithIds.put(R.id.tv_humidity, 15);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above; the count must grow with any new id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids rather than slot order
        // (btn_more, the six icons, ly_holder, then the seven texts), so a new view goes in at its
        // sorted place.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used while the views were located; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and stores nothing, as no variable is declared.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
