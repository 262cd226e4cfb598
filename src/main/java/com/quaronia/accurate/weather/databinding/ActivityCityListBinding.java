/*
 * Binds the city list layout, whose root LinearLayout holds an app bar with a toolbar, a
 * RecyclerView and an ad container with a banner view. The public constructor scans the root once
 * with mapBindings into a six-slot array. It then hands slots 1 to 5 to the superclass constructor
 * and keeps slot 0 as the root. The class holds no bound variables, so the dirty-flag methods only
 * track whether a rebind is pending.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.ad.manager.AdBannerView;

public class ActivityCityListBinding extends ActivityAqiLevelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.ad_container, 4);
        viewsWithIds.put(R.id.ad_view, 5);
    }

    public ActivityCityListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class has no variable fields, so the value is dropped and true is returned for any
        // id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Sets only bit 1, then schedules a rebind whose executeBindings sets the flags back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Nothing is pushed to any view; the pass only marks the binding clean.
                dirtyFlags = 0;
        }
    }

    private ActivityCityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match viewsWithIds: 4 ad container, 5 ad view, 1 app bar, 3 recycler
        // view, 2 toolbar, passed in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (AdBannerView) bindings[5]
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty right away, so a first binding pass is scheduled.
        invalidateAll();
    }
}
