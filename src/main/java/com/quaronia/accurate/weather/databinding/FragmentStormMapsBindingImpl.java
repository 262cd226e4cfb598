/*
 * Binds the storm-maps fragment layout. The layout has no variables and no bound expressions, so
 * its only runtime work is to run the included item_storm_view binding. The constructor maps six
 * view slots, passes them to the superclass, registers the included binding as a child and marks
 * everything dirty. Each later pass clears this binding's flags and then executes the child's
 * pending bindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class FragmentStormMapsBindingImpl extends FragmentStormMapsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six matches the slot count passed to mapBindings. The include sits inside the view at
        // slot 1, and its binding lands in slot 2, which the constructor casts to
        // ItemStormViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"item_storm_view"}, new int[] {2}, new int[] {R.layout.item_storm_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_storm_container, 3);
        sViewsWithIds.put(R.id.map_container, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    public FragmentStormMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStormMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[5]
                , (com.quaronia.accurate.weather.databinding.ItemStormViewBinding) bindings[2]
        );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.oneStormContainer.setTag(null);
        // Marks storm1 as contained in this binding, so the included layout's rebinds are driven
        // by this binding's passes.
        setContainedBinding(this.storm1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well, so the next pass covers both bindings.
        storm1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (storm1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not set.
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dirty flags read above select nothing here. Only the included binding's pending work
        // is executed.
        executeBindingsOn(storm1);
    }
}
