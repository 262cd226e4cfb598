/*
 * Binds a radar map card whose LinearLayout root holds a title, a more button, a Google Maps
 * MapView, a radar image, a path overlay and a mask. Construction maps nine slots, hands the eight
 * id-tagged views to the parent and schedules a rebind. There are no variables, so a binding pass
 * does nothing beyond clearing dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class HolderRadarMapBindingImpl extends HolderRadarMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.map_container, 3);
        sViewsWithIds.put(R.id.googleMapView, 4);
        sViewsWithIds.put(R.id.ly_holder, 5);
        sViewsWithIds.put(R.id.img_radar_map, 6);
        sViewsWithIds.put(R.id.view_radar_path, 7);
        sViewsWithIds.put(R.id.map_mask, 8);
    }

    @NonNull
    private final android.widget.LinearLayout root;

    public HolderRadarMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above. Any slot for which mapBindings finds no view
        // keeps the array's default null and reaches the parent as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderRadarMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and any nonzero value means a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and reports it as set, so a generic setVariable call never signals an
        // unknown variable here.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is the whole pass.
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
}
