/*
 * Concrete binding that fills the fields declared by AppwidgetClassicConfigBinding. The layout
 * holds a guideline, two preview images, an alpha title and percent label, an alpha seek bar, a
 * toolbar and a done button. The public constructor has the library walk the view tree once into a
 * nine-slot array and hands the slots to the private constructor, which casts each to its view
 * type. No variables or expressions are bound. The dirty flag therefore only records that a first
 * binding pass is pending, and executeBindings just clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class BackgroundPreviewBinding extends AppwidgetClassicConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the invalidateAll at the end of the constructor then replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 1);
        sViewsWithIds.put(R.id.bg_preview, 2);
        sViewsWithIds.put(R.id.img_preview, 3);
        sViewsWithIds.put(R.id.tv_alpha_title, 4);
        sViewsWithIds.put(R.id.tv_alpha_percent, 5);
        sViewsWithIds.put(R.id.seek_bar_alpha, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }

    public BackgroundPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array: indices 1 to 8 come from the id table above, and
        // index 0 holds the ConstraintLayout the private constructor treats as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        return true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private BackgroundPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
        );
        // Clears the binding tag on the root view group now that it has been mapped. setRootTag
        // then records this binding on root so it can be found again from the view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first, empty binding pass.
        invalidateAll();
    }
}
