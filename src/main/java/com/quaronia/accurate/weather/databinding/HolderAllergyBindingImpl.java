/*
 * Connects the allergy card layout to its binding object. A static table maps seventeen view ids
 * to slots 1..17, and mapBindings fills an 18-slot array with the root LinearLayout at slot 0. The
 * private constructor then casts each slot into the superclass fields. The layout declares no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flags.
 * Those flags are guarded by the instance lock, start at -1 and are set to 1 by invalidateAll,
 * which the constructor calls last. So one bind pass is still scheduled, and after it
 * hasPendingBindings reports false.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class HolderAllergyBindingImpl extends HolderAllergyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must equal the bindings[] index that the private constructor casts
        // for the same view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 1);
        sViewsWithIds.put(R.id.ly_dust_dander, 2);
        sViewsWithIds.put(R.id.ly_grass_pollen, 3);
        sViewsWithIds.put(R.id.ly_mold, 4);
        sViewsWithIds.put(R.id.ly_ragweed_pollen, 5);
        sViewsWithIds.put(R.id.ly_tree_pollen, 6);
        sViewsWithIds.put(R.id.tv_dust_dander_category, 7);
        sViewsWithIds.put(R.id.tv_dust_dander_name, 8);
        sViewsWithIds.put(R.id.tv_grass_pollen_category, 9);
        sViewsWithIds.put(R.id.tv_grass_pollen_name, 10);
        sViewsWithIds.put(R.id.tv_mold_category, 11);
        sViewsWithIds.put(R.id.tv_mold_name, 12);
        sViewsWithIds.put(R.id.tv_ragweed_pollen_category, 13);
        sViewsWithIds.put(R.id.tv_ragweed_pollen_name, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_tree_pollen_category, 16);
        sViewsWithIds.put(R.id.tv_tree_pollen_name, 17);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Minus one makes hasPendingBindings report true before the first executeBindings runs. Any
     * non-zero value means a bind pass is owed.
     */
    private long mDirtyFlags = -1L;

    public HolderAllergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids. The size must exceed
        // the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HolderAllergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order 1..17, matching the table above. Eleven arguments are
        // CustomTextView, so swapping two of them compiles but binds the wrong view. A slot
        // holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[16]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the slots are mapped, before setRootTag links the
        // view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last so every field above is assigned before requestRebind schedules the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Assigning it, rather than OR-ing it, keeps
            // nothing else because there are no variable bits.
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
        // This layout has no variable ids, so the result ends false for every id, telling the
        // caller the variable was not taken.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and no
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock keeps an invalidateAll on another thread from
        // being lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
