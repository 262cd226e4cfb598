/*
 * Concrete binding for a layout with a root frame layout and two image views; it fills the
 * OpenPermissionTipBinding fields from the views found under the root. It has no variables and
 * binds no data. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings
 * only clears that mark, so hasPendingBindings turns false after the first pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class FingerprintSwitchBindingImpl extends OpenPermissionTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, then the invalidateAll call in the constructor narrows it to 1.
     */
    private long dirtyFlags = -1;

    static {
        // These ids map views to slots in the bindings array. Slot 0 is the root, which is why 3
        // is passed to mapBindings as the array size.
        sViewsWithIds.put(R.id.switch_compat, 1);
        sViewsWithIds.put(R.id.img_finger, 2);
    }

    public FingerprintSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FingerprintSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[0], (ImageView) bindings[1]);
        // Clearing the tag on the root frame layout removes the marker that mapBindings relied on.
        // setRootTag then registers this binding on the root view.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but keeps nothing, since no field here holds a
        // variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, this only clears the dirty mark. hasPendingBindings then returns false
     * until invalidateAll runs again.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
