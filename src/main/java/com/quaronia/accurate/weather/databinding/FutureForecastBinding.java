/*
 * Concrete binding that fills HolderWeatherDailyBinding's fields from a layout with a title, a
 * more button, a future-forecast row with its own label, and a RecyclerView. The public
 * constructor has the library map the view tree into a six-slot array. The private constructor
 * passes the cast slots to the superclass and keeps slot 0 as the LinearLayout root. No variables
 * are bound, so the dirty flag only marks that the first pass is pending, and executeBindings
 * clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class FutureForecastBinding extends HolderWeatherDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held here because the superclass constructor takes no root-layout argument; its only use is
     * clearing the root's binding tag.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.ly_future_forecast, 3);
        sViewsWithIds.put(R.id.tv_future_forecast, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FutureForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        // Returns true for every id and stores nothing.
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
        // Clearing the flag is the whole pass; hasPendingBindings returns false until
        // invalidateAll sets the flag again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FutureForecastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its id in the table implies: 2 btn_more, 3
        // ly_future_forecast, 5 recycler_view, 4 tv_future_forecast and 1 tv_title.
        super(bindingComponent, root, 0, (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first, empty binding pass.
        invalidateAll();
    }
}
