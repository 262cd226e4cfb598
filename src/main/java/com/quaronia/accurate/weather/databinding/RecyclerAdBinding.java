/*
 * Binds a layout with a RecyclerView, an ad container and a banner under a LinearLayout root,
 * passing them to FragmentEditLocationBinding. Its one variable, an EditStateListener stored in
 * model, is accepted through setVariable id 1 or setModel and only held; executeBindings updates
 * no views and just clears the dirty flags. Flag 0 is for the listener and flag 1 for a full
 * invalidation.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.live.weather.forecast.pro.R;

public class RecyclerAdBinding extends FragmentEditLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the list and ad views, with slot 0 for the root, which gives the array
        // size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public RecyclerAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: ad container, ad view, then the list, whatever
        // their slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.vellaria.ad.manager.AdBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1; any pending listener bit is dropped.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setModel((com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditStateListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditStateListener callback) {
        // Stores the listener without marking a dirty bit or requesting a rebind.
        this.model = callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
