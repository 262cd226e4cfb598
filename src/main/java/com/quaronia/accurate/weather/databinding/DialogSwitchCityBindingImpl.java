/*
 * Connects the switch-city dialog layout to a RecyclerView, a cancel button and one callback
 * variable. The constructor maps the views, creates one click listener keyed by source id 1, and
 * marks everything dirty. The first executeBindings attaches that listener to the cancel button.
 * setSelection only stores the callback and flags it, because onItemClick reads the field at click
 * time and so always uses the latest value.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Binding of dialog_switch_city: the cancel button runs the selection callback.
 */
public class DialogSwitchCityBindingImpl extends DialogSwitchCityBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only recycler_view is looked up by id. The cancel button fills slot 1 through its own
        // layout tag, which is why its tag is cleared below. The total of 3 slots includes the
        // root at slot 0.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Reports clicks to onItemClick with source id 1. It is created once here and reused on every
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means selection changed and bit 0x2 means a full rebind. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogSwitchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSwitchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. That is the only bit executeBindings acts on, so
            // calling this re-attaches the cancel listener.
            mDirtyFlags = 0x2L;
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
        // Variable id 1 is the selection callback. Any other id is ignored and returns false, so
        // the caller can tell it was not accepted.
        if (1 == variableId) {
            setSelection((com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.ActionCallback value) {
        this.selection = value;
        synchronized (this) {
            // ORs in 0x1 rather than assigning, so a full rebind that is still pending is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind. For example, flags of 0x1 after
        // setSelection give 0x1 & 0x2 = 0, so nothing runs, and the new callback still takes
        // effect because clicks read this.selection.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Copies the field to a local before the null check, so a concurrent
                // setSelection(null) cannot null it between the check and the call. With no
                // callback set, a click does nothing.
                com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.ActionCallback selection = this.selection;
                if (selection != null) {
                    selection.onAction();
                }
                break;
            }
        }
    }
}
