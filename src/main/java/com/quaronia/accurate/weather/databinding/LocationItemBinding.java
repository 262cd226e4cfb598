/*
 * Binds a location list row: an icon, a city text and a country text inside a LinearLayout root,
 * passed to ItemNeighborCityBinding as fields. One variable, location, can be set by id through
 * setVariable or directly, and it is only stored; executeBindings writes nothing to the views and
 * just clears the dirty flags. Flag 0 is reserved for location and flag 1 for a full invalidation.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.live.weather.forecast.pro.R;

public class LocationItemBinding extends ItemNeighborCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 3; slot 0 is the root, which gives the array size of 4 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_location_icon, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public LocationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing sets flag 1 and drops any pending location bit (0x1).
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
        // Id 4 is the location variable; a value of another type fails the cast with
        // ClassCastException, and unknown ids return false so callers can tell the variable is not
        // handled here.
        if (4 == variableId) {
            setLocation((com.wm.weather.accuapi.location.LocationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.wm.weather.accuapi.location.LocationModel location) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings stays as it was.
        this.location = location;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
