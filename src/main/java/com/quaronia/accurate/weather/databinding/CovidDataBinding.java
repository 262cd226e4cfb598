/*
 * Binds a COVID stats card: a root LinearLayout wraps a content LinearLayout that holds three
 * included stats sub-layouts (county, state, country), a title, a "more" button and its icon. The
 * constructor maps the eight view slots once, registers the three includes as contained bindings,
 * and marks everything dirty. Change callbacks from the includes and invalidateAll record dirty
 * bits in mDirtyFlags. executeBindings clears those bits and then flushes each included binding in
 * turn. Lifecycle owner and invalidation are passed on to all three includes.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class CovidDataBinding extends HolderCovid19Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 is the root, 1 is the content layout, 2 to 4 are the includes,
        // and 5 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes nested under slot 1 fill slots 2, 3 and 4, and all three inflate the same item
        // layout. Their include tags come from StringLookup.decode.
        sIncludes.setIncludes(1, new String[]{StringLookup.decode(""
                        , ""), StringLookup.decode("", "")
                        , StringLookup.decode("", "")}, new int[]{2, 3, 4},
                new int[]{R.layout.view_covid_data_item, R.layout.view_covid_data_item, R.layout.view_covid_data_item});
        // Maps each view id to its slot, so mapBindings places the title at 5, the button at 6 and
        // the icon at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_more, 6);
        sViewsWithIds.put(R.id.icon_more, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    // bit 1: county, bit 2: country, bit 4: state, bit 8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills an array of 8 elements, which the private
     * constructor then unpacks.
     */
    public CovidDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CovidDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed includes, which onFieldChange
        // handles as ids 0 to 2. Each cast must fit the view in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[7]
            , (CovidStatsLayoutBinding) bindings[4]
            , (CovidStatsLayoutBinding) bindings[2]
            , (CovidStatsLayoutBinding) bindings[3]
            , (CustomTextView) bindings[5]
            );
        // Registers each include as a child of this binding, so its rebinds are driven through
        // this one.
        setContainedBinding(this.countryLayout);
        setContainedBinding(this.countyLayout);
        setContainedBinding(this.stateLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tags on the two layouts. setRootTag then tags the root with this
        // binding so the binding can be found from its view.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass binds everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countyLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        if (countryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any partial bits with the full-rebind bit. The children are invalidated
            // before the rebind request, so they flush in the same pass.
            mDirtyFlags = 8;
        }
        countyLayout.invalidateAll();
        stateLayout.invalidateAll();
        countryLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // during the flush sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its work is only to flush the three
        // includes.
        ViewDataBinding.executeBindingsOn(countyLayout);
        ViewDataBinding.executeBindingsOn(stateLayout);
        ViewDataBinding.executeBindingsOn(countryLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include so that all of them observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countyLayout.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
        countryLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCounty((CovidStatsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCountry((CovidStatsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeState((CovidStatsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounty(CovidStatsLayoutBinding countyLayout, int fieldId) {
        // Only fieldId 0 counts as a change. For example, a county change turns flags 0 into 0x1,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(CovidStatsLayoutBinding countryLayout, int fieldId) {
        // Country sets bit 0x2. For example, flags 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(CovidStatsLayoutBinding stateLayout, int fieldId) {
        // State sets bit 0x4. For example, flags 0x3 become 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
