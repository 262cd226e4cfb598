/*
 * Gives the native ad layout's views typed fields by mapping them into a 13-slot array and casting
 * each slot into the superclass constructor. The layout declares no variables or observables, so
 * setVariable and onFieldChange store nothing. The only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears; both run under the instance lock that hasPendingBindings also
 * reads under.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;

public class NativeAdBindingImpl extends NativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array that mapBindings fills; ad_media,
        // for example, lands in slot 6 and is cast to RatioImageView below.
        sViewsWithIds.put(R.id.ly_root1, 1);
        sViewsWithIds.put(R.id.ly_root2, 2);
        sViewsWithIds.put(R.id.ly_holder, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.ly_promote, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_app_icon, 7);
        sViewsWithIds.put(R.id.ad_headline, 8);
        sViewsWithIds.put(R.id.ad_body, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
        sViewsWithIds.put(R.id.native_view, 11);
        sViewsWithIds.put(R.id.btn_remove_ad, 12);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are slot 0 for the root plus the 12 views with ids in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order, so each cast index must match the id map; moving
        // a view id without updating both breaks the cast.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (CustomTextView) bindings[9],
                (CustomTextView) bindings[10], (FrameLayout) bindings[4], (CustomTextView) bindings[8],
                (RatioImageView) bindings[6], (CustomTextView) bindings[12], (RelativeLayout) bindings[3], (LinearLayout) bindings[5],
                (FrameLayout) bindings[1], (LinearLayout) bindings[2], (NativeViewMulti) bindings[11]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag on the root now that mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        switch (variableId) {
            default:
                return variableSet;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so binding only resets the flags, which makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
