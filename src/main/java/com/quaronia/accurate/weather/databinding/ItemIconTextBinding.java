/*
 * Binds a RelativeLayout row that holds a left icon, a text view and a right icon, and passes the
 * three children to fields of its superclass. It declares no variables, so setting a variable or a
 * field change never alters a view. The constructor clears the root tag, stores this binding on
 * the root and calls invalidateAll. That call leaves one dirty bit set until executeBindings
 * clears it.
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
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ItemIconTextBinding extends ItemMenuCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesTable = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // These ids fill slots 1 to 3. Slot 0 is the RelativeLayout root, which makes the array
        // size 4 passed to mapBindings.
        viewIdMap.put(R.id.img_left_icon, 1);
        viewIdMap.put(R.id.tv_txt, 2);
        viewIdMap.put(R.id.img_right_icon, 3);
    }

    public ItemIconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includesTable, viewIdMap));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the children in the order left icon (slot 1), right icon (slot 3),
        // text (slot 2), not in slot order. Each cast must stay paired with its id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag drops the layout marker from the root before setRootTag stores this
        // binding in the tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Any variable id returns true, and nothing is stored because this binding has no variable
        // fields.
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
