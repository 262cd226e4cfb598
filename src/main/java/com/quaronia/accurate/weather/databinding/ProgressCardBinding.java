/*
 * Binds a LinearLayout card that shows a title, a FrameLayout holding an ArcProgress, and value
 * and description texts. The five children go to superclass fields and the root stays in a private
 * field. No variables or observable fields exist, so onFieldChange and setVariable never schedule
 * view work. invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ProgressCardBinding extends HolderAqiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesTable = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // These five ids take slots 1 to 5, and slot 0 is the root layout. That gives the array
        // size 6 used by the public constructor.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ly_progress, 2);
        viewIdMap.put(R.id.arc_progress, 3);
        viewIdMap.put(R.id.tv_value, 4);
        viewIdMap.put(R.id.tv_desc, 5);
    }

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includesTable, viewIdMap));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is arc (3), progress frame (2), description (5), title (1), value
        // (4), not slot order. Swapping two indices of the same type would silently bind the wrong
        // text view.
        super(bindingComponent, root, 0
                , (ArcProgress) bindings[3]
                , (FrameLayout) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. executeBindings only clears the flags, so the pass
        // changes no view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
