/*
 * Binds a dialog layout with two clickable text views, a location text and a checkbox, and routes
 * taps on the two text views to a SetUpLocationListener. setViewModel stores the listener and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings attaches the two click
 * listeners only when 0x2 is set. Each BoundClickListener carries a numeric id and calls back into
 * onItemClick, which reads the current listener at tap time, so replacing the listener needs no
 * new click listeners.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class CheckBoxTipBindingImpl extends SetUpLocationDialogBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Lists only views without binding expressions; slots 1 and 2 hold the two clickable text
        // views, which mapBindings finds through their binding tags instead of this table.
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.checkbox_no_tip, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView tvFirst;

    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView tvSecond;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback2;

    public CheckBoxTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the two text views 1 and 2, location text 3, checkbox 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckBoxTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the checkbox (4) before the location text (3), following the
        // alphabetical order of their ids.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvSecond = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2];
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
        // Runs after both listeners exist, so the scheduled executeBindings has them to attach.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog.SetUpLocationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog.SetUpLocationListener Callback) {
        this.viewModel = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Only bit 0x1 is set here, and executeBindings acts on 0x2 alone, so the click listeners
        // stay as they are; the new listener still takes effect because onItemClick reads the
        // field on each tap.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while the views
            // update marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and the listeners are attached; a later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFirst.setOnClickListener(mCallback1);
            this.tvSecond.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onItemClick(int callbackId, View cbView) {
        // Read once into a local so the null check and the call use the same reference.
        com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog.SetUpLocationListener viewModel = this.viewModel;

        switch(callbackId) {
            case 1: {

                // With no listener set, a tap does nothing.
                if (viewModel != null) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {

                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L = callback changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
