/*
 * Binds the COVID statistics card: a LinearLayout root and fifteen id-tagged children, namely
 * three rows for confirmed, recovered and death counts plus headings. There are no data variables,
 * so binding only clears the dirty flag. The public constructor maps the tree into a sixteen-slot
 * array and passes each slot to the CovidStatsLayoutBinding constructor in that constructor's
 * parameter order. Slot 0, the root, becomes the container field.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class CovidStatsBinding extends CovidStatsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 15; slot 0 is the root, which is why 16 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_local, 1);
        sViewsWithIds.put(R.id.tv_title_total, 2);
        sViewsWithIds.put(R.id.tv_title_today, 3);
        sViewsWithIds.put(R.id.rl_confirm, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_total_confirm, 6);
        sViewsWithIds.put(R.id.tv_today_confirm, 7);
        sViewsWithIds.put(R.id.rl_recover, 8);
        sViewsWithIds.put(R.id.tv_recover, 9);
        sViewsWithIds.put(R.id.tv_total_recover, 10);
        sViewsWithIds.put(R.id.tv_today_recover, 11);
        sViewsWithIds.put(R.id.rl_death, 12);
        sViewsWithIds.put(R.id.tv_death, 13);
        sViewsWithIds.put(R.id.tv_total_death, 14);
        sViewsWithIds.put(R.id.tv_today_death, 15);
    }

    private long mDirtyFlags = -1L;

    public CovidStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CovidStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // slot 4, the confirm row, comes second and slot 12, the death row, comes third.
        // Reordering either side without the other would hand the wrong view to a field or fail
        // the cast.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[8], (CustomTextView) bindings[5], (CustomTextView) bindings[13],
                (CustomTextView) bindings[1], (CustomTextView) bindings[9], (CustomTextView) bindings[3], (CustomTextView) bindings[2],
                (CustomTextView) bindings[7], (CustomTextView) bindings[15], (CustomTextView) bindings[11], (CustomTextView) bindings[6],
                (CustomTextView) bindings[14], (CustomTextView) bindings[10]);
        // container is the root from slot 0, so this clears the root's mapping tag before
        // setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted with a true result, because the switch has only a default
        // case.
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
            // Setting 1 marks the single "everything" bit, and requestRebind schedules
            // executeBindings to clear it.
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
            // Nothing is bound from data here; hasPendingBindings stays false after this until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
