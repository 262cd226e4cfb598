/*
 * Concrete binding for a radar map layout. Four views with ids, plus the root, are mapped into
 * five slots; the four are handed to the FragmentSimpleRadarMapsBinding constructor and the root
 * RelativeLayout is kept here. The layout binds no variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.RatioImageView;

public class RadarMapBinding extends FragmentSimpleRadarMapsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 reports a pending pass right after construction, and synchronized(this)
     * guards every access.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.ly_holder, 2);
        sViewsWithIds.put(R.id.img_radar_map, 3);
        sViewsWithIds.put(R.id.view_radar_path, 4);
    }

    public RadarMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four table ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private RadarMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: img_radar_map from slot 3 as RatioImageView, then
        // ly_holder from slot 2, then map_container from slot 1, and last view_radar_path from
        // slot 4 as a plain ImageView.
        super(bindingComponent, root, 0
                , (RatioImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
