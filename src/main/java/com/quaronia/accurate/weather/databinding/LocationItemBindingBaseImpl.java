/*
 * Concrete binding for a location item whose root is a LinearLayout holding an icon and city and
 * country labels. Construction maps views by id into an array whose slots match sViewsWithIds,
 * hands them to the base class and schedules a first binding. The dirty flags then track whether a
 * bind is pending; executeBindings clears them without writing to any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.location.LocationModel;

public class LocationItemBindingBaseImpl extends LocationItemBindingBase {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the array built by mapBindings: 1 for the icon, 2 for the city
        // and 3 for the country. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location_icon, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LocationItemBindingBaseImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the item. Any other id is left unset and reported as false.
        if (4 == variableId) {
            setItem((LocationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this step, mDirtyFlags is 0x2, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (localFieldCount is 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    public void setItem(@Nullable LocationModel item) {
        // Only stores the reference in mItem; it sets no dirty bit and requests no rebind.
        this.mItem = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Indexes match sViewsWithIds: for example, the tv_city view lands at bindings[2] and becomes
     * the first CustomTextView argument.
     */
    private LocationItemBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag links this binding to root. invalidateAll
        // comes last, so every field is assigned before the first bind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
