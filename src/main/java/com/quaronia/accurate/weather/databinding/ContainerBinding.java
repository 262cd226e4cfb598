/*
 * Binds a layout with a FrameLayout root and one FrameLayout child whose id is container, and
 * hands both to fields it inherits; it has no binding variables. The public constructor finds the
 * views with mapBindings. The private constructor passes them to the superclass, clears the root
 * tag and schedules the first rebind. mDirtyFlags is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class ContainerBinding extends ActivityDailyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesTable = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // variables
    private long mDirtyFlags = -1L;

    static {
        // Only the child gets an id slot, slot 1. Slot 0 is filled by the root, which is why
        // mapBindings is asked for exactly two entries.
        viewIdMap.put(R.id.container, 1);
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includesTable, viewIdMap));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.lyRoot.setTag(null);
        setRootTag(root);
        // This sets a single dirty bit, so hasPendingBindings reports true from construction until
        // executeBindings runs and zeroes the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
