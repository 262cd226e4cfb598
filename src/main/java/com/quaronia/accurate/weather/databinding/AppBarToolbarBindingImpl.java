/*
 * Binds a layout made of a root LinearLayout, an app bar, a toolbar and a container frame to the
 * fields of SettingActivityBinding. The constructor has ViewDataBinding.mapBindings collect the
 * views into a four-slot array, passes slots 1 to 3 to the parent and keeps slot 0 as the root. No
 * view carries a binding expression, so the dirty-flag cycle of invalidateAll, hasPendingBindings
 * and executeBindings only sets and clears one bit.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBindingImpl extends SettingActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the array that mapBindings builds; index 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // This id comes from com.accurate.live.weather.forecast.pro.R. The layout must carry that same id, or slot 3 stays
        // empty.
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.container, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AppBarToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot used plus one; a smaller count leaves no room for slot
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, which is the alphabetical order of the view ids
        // rather than slot order: app bar (1), container (3), toolbar (2).
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried while the views were located; setRootTag then
        // records this binding on the root view.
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
        // Accepts every variable id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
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
            // Only clears the flag, because there are no expressions to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
