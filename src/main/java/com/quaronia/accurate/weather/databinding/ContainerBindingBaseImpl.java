/*
 * Binds the activity_container layout, which has no data variables. The constructor maps two
 * slots, the root FrameLayout at 0 and the container at 1, passes the container to the base class
 * and marks the binding dirty. A later executeBindings only clears the dirty flag, since no view
 * takes its value from data.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Binding for a layout whose only mapped child is the container FrameLayout.
 */
public class ContainerBindingBaseImpl extends ContainerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container id takes slot 1 and the root FrameLayout takes slot 0, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ContainerBindingBaseImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll lets hasPendingBindings return false until
        // the next invalidation.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ContainerBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the super call has returned and the field initializer has set mDirtyFlags to all
        // ones; invalidateAll narrows it to 0x1 and requests a rebind.
        invalidateAll();
    }

}
