/*
 * Binds the upgrade dialog layout and routes its two clicks to an UpgradeDialogListener held in
 * model. The constructor collects eight views, clears their mapping tags and creates two
 * BoundClickListener objects that call back into onItemClick with source ids 1 and 2. The first
 * executeBindings after invalidateAll attaches cancel to imgClose and confirm to btnUpgrade;
 * setModel later changes the listener without reattaching anything, because each click reads model
 * at the moment it happens. Flag 0 marks a model change and flag 1 a full invalidation.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.live.weather.forecast.pro.R;

public class PriceDialogBinding extends DialogUpgradeInfoBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent here because those two views are found by their binding tags
        // instead of by id; slots 3 to 7 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.dialog_bg, 4);
        sViewsWithIds.put(R.id.text_first, 5);
        sViewsWithIds.put(R.id.text_second, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener confirmListener;


    public PriceDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            );
        // Clears the binding tags on the two clickable views now that mapping is done, as is done
        // for the root below.
        this.btnUpgrade.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        cancelListener = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        confirmListener = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
        // Sets flag 1 so that the first binding pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also overwrites any pending model bit; flag 1 alone is enough because
            // executeBindings checks only that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is model; any other id returns false.
        if (1 == variableId) {
            setModel((com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog.UpgradeDialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog.UpgradeDialogListener callback) {
        this.model = callback;
        synchronized(this) {
            // Marks flag 0 under the lock, then notifies observers of property 1 and schedules a
            // rebind; that pass leaves the views alone because only flag 1 is checked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setModel arriving during the
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; after setModel alone dirtyFlags is 0x1,
        // and 0x1 & 0x2 is 0, so nothing runs.
        if (((dirtyFlags & 0x2L) != 0)) {
            this.btnUpgrade.setOnClickListener(confirmListener);
            this.imgClose.setOnClickListener(cancelListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Copying model into a local before the null check means a concurrent setModel(null)
        // cannot clear it between the check and the call; with no model set a click does nothing,
        // and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog.UpgradeDialogListener callback = model;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog.UpgradeDialogListener callback = model;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onUpgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
