/*
 * Binds one air-and-pollen entry to a row of two text views. setAirAndPollen stores the bean, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later copies the bean's name into tvName
 * and its category into tvDesc. The dirty bits live in mDirtyFlags and are only touched under
 * synchronized(this); bit 0x2 marks a full invalidation. The public constructor must run
 * mapBindings first, because the superclass receives the two text views from that array.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AirAndPollenItemBindingImpl extends AirAndPollenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public AirAndPollenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: index 0 is the root RelativeLayout, 1 is tvName and 2 is tvDesc.
        // With no id table, the views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AirAndPollenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used for the lookup, so the views carry no binding markers after
        // mapping.
        this.mRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id that setAirAndPollen reports through
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setAirAndPollen((com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAirAndPollen(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean AirAndPollen) {
        this.airAndPollen = AirAndPollen;
        synchronized(this) {
            // Bit 0x1 records that the item changed. For example, flags of 0 become 1, and 1 & 0x3
            // is nonzero, so the next executeBindings rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airAndPollenName = null;
        com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean airAndPollen = this.airAndPollen;
        java.lang.String airAndPollenCategory = null;

        // rebind when the item changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null, both strings stay null and both text views are given null
            // text.
            if (airAndPollen != null) {
                // read airAndPollen.name
                airAndPollenName = airAndPollen.getName();
                // read airAndPollen.category
                airAndPollenCategory = airAndPollen.getCategory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, airAndPollenCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, airAndPollenName);
        }
    }

}
