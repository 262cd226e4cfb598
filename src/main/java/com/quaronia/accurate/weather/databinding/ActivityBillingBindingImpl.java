/*
 * Concrete binding for a layout with a FrameLayout root, one container child and no variables.
 * mapBindings fills two slots, the root at 0 and the container at 1; the parent receives the
 * container and this class keeps the root. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the whole update state, and setVariable rejects every id.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class ActivityBillingBindingImpl extends ActivityBillingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the container in slot 1; slot 0 is always the root, so the array needs two entries.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * The root is kept here rather than passed to the parent, so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * All bits set at start: the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that located the root, then setRootTag links the root to this binding;
        // invalidateAll runs last, after every field is assigned.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since nothing in this layout depends on a variable.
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
        // Returns false for every id; this layout has no variables to accept.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Cleared under the same lock as hasPendingBindings, so the pending state ends after
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
