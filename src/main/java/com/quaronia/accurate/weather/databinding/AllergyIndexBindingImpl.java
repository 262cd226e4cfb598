/*
 * Concrete binding for a layout with a LinearLayout root that holds a tab row, an allergy chart, a
 * title, five level description texts and an ad slot; it hands those views to
 * AllergyOutlookFragmentBinding. The layout binds no variables and observes no fields. Its only
 * state is one dirty flag that records whether the initial pass is still due: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class AllergyIndexBindingImpl extends AllergyOutlookFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is found without an id, so the array needs 11 slots, numbered 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.allergy_chart_view, 2);
        sViewsWithIds.put(R.id.tv_index_title, 3);
        sViewsWithIds.put(R.id.tv_allergy_index_desc_level_1, 4);
        sViewsWithIds.put(R.id.tv_allergy_index_desc_level_2, 5);
        sViewsWithIds.put(R.id.tv_allergy_index_desc_level_3, 6);
        sViewsWithIds.put(R.id.tv_allergy_index_desc_level_4, 7);
        sViewsWithIds.put(R.id.tv_allergy_index_desc_level_5, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.ad_view, 10);
    }
    /**
     * Starts nonzero so that the binding counts as pending even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AllergyIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts read slots by the indices in sViewsWithIds, for example tab_layout at 1 and
     * ad_view at 10. Reordering that table or the superclass parameters would give views to the
     * wrong fields.
     */
    private AllergyIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.vellaria.ad.manager.AdBannerView) bindings[10]
            , (com.quaronia.accurate.weather.widget.AllergyChartView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has found the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the single pass that clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only resets the flag, under the same lock
        // that invalidateAll uses.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
