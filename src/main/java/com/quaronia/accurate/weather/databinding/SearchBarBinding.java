/*
 * Binds the edit-location screen: a LinearLayout root with an AppBarLayout and Toolbar, an edit
 * button, a search card holding a SearchInputView, a mask, a map button and a container. The
 * constructor resolves nine views by id into slots 1 to 9, hands them to the superclass and marks
 * the binding dirty. There are no variables or observed fields, so a rebind only clears
 * mDirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.arlib.floatingsearchview.util.view.SearchInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class SearchBarBinding extends ActivityEditLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 9: app bar, toolbar, edit button, search card, input
        // parent, input text, mask, map button, container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.ly_search_input, 4);
        sViewsWithIds.put(R.id.search_input_parent, 5);
        sViewsWithIds.put(R.id.search_bar_text, 6);
        sViewsWithIds.put(R.id.search_bar_mask, 7);
        sViewsWithIds.put(R.id.btn_map, 8);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.container, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order rather than slot order. For example, slot 8
        // (map button) and slot 9 (container) come third and fourth, before slot 4 (search card).
        // Each cast must fit the view in that slot.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CustomTextView) bindings[3]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[7]
            , (SearchInputView) bindings[6]
            , (FrameLayout) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags.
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
