/*
 * Binds a map-based city search screen. Its RelativeLayout root holds a map container, a center
 * dot, a top frame with the location name and an edit button, a fetch-location label, add and
 * close buttons, a search card and a loading card. The constructor maps 14 slots, passes the 13
 * id-tagged views to the parent in its parameter order, and schedules a first rebind. No variable
 * or expression is bound, so each pass in executeBindings only resets the dirty flag that
 * invalidateAll raised.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class LocationSearchBinding extends ActivityMapCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_container, 1);
        // This names the same R class the import brings in, written out in full. The id must
        // resolve to a view in the layout, or slot 2 stays null and reaches the parent as a null
        // RelativeLayout.
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.container, 2);
        sViewsWithIds.put(R.id.img_dot, 3);
        sViewsWithIds.put(R.id.ly_frame_top, 4);
        sViewsWithIds.put(R.id.ly_location_name, 5);
        sViewsWithIds.put(R.id.tv_location_name, 6);
        sViewsWithIds.put(R.id.btn_edit_name, 7);
        sViewsWithIds.put(R.id.tv_fetch_location, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.ly_search, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout root;

    public LocationSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, btn_add. Each slot is matched to a parent parameter's
        // type; for example, slot 13 (loading_view) and slot 12 (ly_search) are both cast to
        // CardView.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[6]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Raised here and cleared only by executeBindings. While it is set, hasPendingBindings
            // reports true.
            dirtyFlags = 0x1L;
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
        // Ignores the value and reports success for any id.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
}
