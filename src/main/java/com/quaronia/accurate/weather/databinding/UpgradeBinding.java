/*
 * Binds a LinearLayout screen that holds an ImageView with id btn_upgrade and a RecyclerView,
 * passing both to superclass fields. It declares no variables and observes no fields. The
 * constructor clears the root tag, stores the binding with setRootTag and calls invalidateAll. The
 * dirty flag set there is cleared by executeBindings without any view change.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;

public class UpgradeBinding extends FragmentDrawerSettingBinding {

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
        // The two children take slots 1 and 2 and the root takes slot 0, so mapBindings is asked
        // for three entries.
        viewIdMap.put(R.id.btn_upgrade, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public UpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includesTable, viewIdMap));
    }

    private UpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and the list have different types, so a swapped index would fail with
        // ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, since there are no
        // observed fields.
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
        // The method answers true for every id while storing nothing, because there are no
        // variable fields to update.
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
