/*
 * Binds a city row layout whose root is a CardView. The constructor collects the row's seven
 * id-tagged views into an array, hands them to the parent binding, and schedules a first rebind.
 * One variable, a CityInfo under id 4, can be set through setVariable or setCity. executeBindings
 * only clears the dirty flags, so binding changes no view. A single dirtyFlags field links
 * invalidateAll, hasPendingBindings and executeBindings, and each of them reads or writes it while
 * synchronized on the binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class CityItemBinding extends ItemCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so the array needs 8 entries for these 7 ids.
        sViewsWithIds.put(R.id.img_selected_flag, 1);
        sViewsWithIds.put(R.id.ly_location, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_admin, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }

    @NonNull
    private final androidx.cardview.widget.CardView root;

    public CityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each cast
        // must match the view type at the slot the id table gives it, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            );
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This runs after the field initializer, so the -1 never survives construction. 0x2
            // stays nonzero until executeBindings clears it, which keeps hasPendingBindings true
            // until then.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // Any other id returns false, telling the caller this layout has no such variable. A
            // value for id 4 that is not a CityInfo throws a ClassCastException.
            case 4 :
                setCity((com.quaronia.accurate.weather.model.CityInfo) variable);
                return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The value is stored only; no view in this layout is bound to it.
    @Override
    public void setCity(@Nullable com.quaronia.accurate.weather.model.CityInfo Item) {
        this.city = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
}
