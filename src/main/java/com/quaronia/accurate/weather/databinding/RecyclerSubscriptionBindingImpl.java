/*
 * Binds a FrameLayout root holding a list, a subscription button frame, an upgrade text and a
 * loading indicator to the fields of DailyForecastFragmentBinding. The constructor collects the
 * views into a five-slot array with ViewDataBinding.mapBindings and passes slots 1 to 4 to the
 * parent in the parent's argument order. The layout has no binding expressions or variables, so
 * rebinding only sets and clears one dirty bit.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RecyclerSubscriptionBindingImpl extends DailyForecastFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are indexes into the array that mapBindings returns; index 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_subscription, 2);
        sViewsWithIds.put(R.id.tv_upgrade, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public RecyclerSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids: button frame (2), loading indicator
        // (4), list (1), upgrade text (3).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (AVLoadingIndicatorView) bindings[4]
            , (RecyclerView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind that only clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and ignores it, because no variable exists to receive it.
        return variableSet;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
