/*
 * Concrete binding for a promotion layout that routes clicks to an OnPromoteActionListener. The
 * constructor finds the views, creates three BoundClickListener objects with source ids 1, 2 and
 * 3, and marks the binding dirty; executeBindings then attaches them to the background, close and
 * icon views. Each click comes back through onItemClick, which reads promoteState at the moment of
 * the click. So a listener set later through setVariable or setPromoteState takes effect without
 * reattaching anything. Ids 1 and 3 call onConfirm, and id 2 calls onDismiss.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;
import com.quaronia.accurate.weather.ui.main.PromoteDialogFragment.OnPromoteActionListener;

public class UpgradeBannerBindingImpl extends PromoteDialogBinding implements BoundClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 2 means the click listeners still need attaching, and bit 1 means promoteState changed.
     * It starts with all bits set and is reset to 2 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout topLayout2;

    @NonNull
    private final ImageView iconImage;

    @Nullable
    private final View.OnClickListener iconClickListener;

    @Nullable
    private final View.OnClickListener upgradeClickListener;

    @Nullable
    private final View.OnClickListener topClickListener;

    static {
        // Slots 4 and 5 are views found by id, slots 1 to 3 are found by tag, and slot 0 is the
        // root. That gives the 6 entries passed to mapBindings.
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.btn_upgrade, 5);
    }

    public UpgradeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UpgradeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[4]);
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.dialogBg.setTag(null);
        this.imgClose.setTag(null);
        this.topLayout2 = (RelativeLayout) bindings[0];
        this.topLayout2.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id that onItemClick switches on.
        this.iconClickListener = new BoundClickListener(this, 3);
        this.upgradeClickListener = new BoundClickListener(this, 1);
        this.topClickListener = new BoundClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the promote listener, is accepted; any other id returns false. The
        // cast throws at run time if an object that is not an OnPromoteActionListener is passed
        // with id 1.
        if (1 != variableId) {
            return false;
        }
        setPromoteState((OnPromoteActionListener) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 triggers work, so setPromoteState on its own (bit 1) never reattaches
        // listeners. Example: after construction the flags are 2; setPromoteState makes them 3; 3
        // & 2 is nonzero, so the listeners attach and the flags become 0. A later setPromoteState
        // gives 1, 1 & 2 is 0, and nothing is reattached.
        if ((dirtyFlags2 & 2) != 0) {
            this.dialogBg.setOnClickListener(this.upgradeClickListener);
            this.imgClose.setOnClickListener(this.topClickListener);
            this.iconImage.setOnClickListener(this.iconClickListener);
        }
    }

    @Override // com.quaronia.accurate.weather.databinding.PromoteDialogBinding
    public void setPromoteState(@Nullable OnPromoteActionListener promoteState) {
        // The field is written before the dirty bit is set, so any rebind or click after this call
        // sees the new listener.
        this.promoteState = promoteState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged(1) tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener
    public final void onItemClick(int sourceId, View callbackArg) {
        // A click while promoteState is null does nothing. Example: tapping the close view gives
        // source id 2, which calls onDismiss.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    OnPromoteActionListener onPromoteActionListener = this.promoteState;
                    if (onPromoteActionListener != null) {
                        onPromoteActionListener.onConfirm();
                    }
                }
            } else {
                OnPromoteActionListener onPromoteActionListener2 = this.promoteState;
                if (onPromoteActionListener2 != null) {
                    onPromoteActionListener2.onDismiss();
                }
            }
        } else {
            OnPromoteActionListener onPromoteActionListener3 = this.promoteState;
            if (onPromoteActionListener3 != null) {
                onPromoteActionListener3.onConfirm();
            }
        }
    }
}
