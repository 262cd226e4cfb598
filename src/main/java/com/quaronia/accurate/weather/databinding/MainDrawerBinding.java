/*
 * Binds the home layout, whose root is a FitsSystemWindowDrawerLayout. The layout also holds a
 * FitsSystemWindowViewPager, a FrameLayout ad container with an AdBannerView, and a FrameLayout
 * drawer container. The constructor fills five slots and marks the binding dirty. Rebinding has no
 * expressions to apply, so it only clears the flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager;

public class MainDrawerBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot map: view pager 1, ad container 2, ad view 3, drawer container 4. Slot 0 is
        // the drawer layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.container_drawer, 4);
    }
    private long mDirtyFlags = -1L;

    public MainDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: ad container, ad view, drawer container,
        // drawer root, pager. Each cast must fit the view in that slot.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (AdBannerView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FitsSystemWindowDrawerLayout) bindings[0]
            , (FitsSystemWindowViewPager) bindings[1]
            );
        // The root here is the drawer layout, so its tag is cleared through the superclass field
        // drawerLayout.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a pending rebind until executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
