/*
 * Connects the daily pager fragment layout to ten typed views: ad slots, app bar, subscription
 * button, background layers, tabs, toolbar, upgrade text and ViewPager. There are no variables or
 * expressions. The constructor fills the array through the id table, passes every view to the
 * superclass and flags a rebind. That rebind only clears the flags, so the fragment must wire the
 * views itself.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class FragmentDailyPagerBindingImpl extends FragmentDailyPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10, and slot 0 is the root, so the array length passed to
        // mapBindings is 11. A new id in the layout needs a new slot here and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.btn_subscription, 4);
        sViewsWithIds.put(R.id.ly_bg, 5);
        sViewsWithIds.put(R.id.ly_bg_blur, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_upgrade, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    @NonNull
    private final android.widget.FrameLayout rootView;

    private long mDirtyFlags = -1L;

    public FragmentDailyPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDailyPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow slot order 1 to 10. ly_bg and ly_bg_blur are both cast to
        // FrameLayout, so changing either view's type in the layout breaks construction.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.vellaria.ad.manager.AdBannerView) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with a single pending bit, which makes the framework
        // schedule the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough, since nothing in executeBindings tests individual bits.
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
        // No variables are declared, so the method always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock makes a later hasPendingBindings return false unless
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
