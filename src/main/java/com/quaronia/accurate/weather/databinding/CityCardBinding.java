/*
 * Binds a city card item whose 19 views tagged with ids are mapped into a 20-slot array and handed
 * to the parent constructor as typed fields. The only variable is a CityModel, reached through
 * setVariable with id 4 and stored by setCityModel. No view reads it in executeBindings, which
 * only clears the dirty flags. hasPendingBindings stays true from construction until the first
 * binding pass runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class CityCardBinding extends ItemCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index of that view in the bindings array the constructor reads. Index
        // 0 is kept for the root FrameLayout, which is why numbering starts at 1.
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.btn_Drag, 2);
        sViewsWithIds.put(R.id.btn_default_location, 3);
        sViewsWithIds.put(R.id.ly_weather, 4);
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.ly_location, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.ly_location_flag, 8);
        sViewsWithIds.put(R.id.flag_auto_location, 9);
        sViewsWithIds.put(R.id.flag_default_location, 10);
        sViewsWithIds.put(R.id.tv_admin, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_a, 14);
        sViewsWithIds.put(R.id.ly_temp_icon, 15);
        sViewsWithIds.put(R.id.icon_weather, 16);
        sViewsWithIds.put(R.id.tv_temp, 17);
        sViewsWithIds.put(R.id.tv_weather_desc, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public CityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the 19 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[3] (btn_default_location) comes first and bindings[19] (btn_delete) second, so
        // reordering the id table means rechecking these indexes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextClock) bindings[14]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextClock) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextClock) bindings[13]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[18]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings returns true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 belongs to this layout. Any other id returns false, telling the
        // caller the variable was not taken.
        if (4 == variableId) {
            setCityModel((com.wm.weather.accuapi.location.CityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityModel(@Nullable com.wm.weather.accuapi.location.CityModel cityModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so assigning a model
        // does not by itself start a binding pass.
        this.cityModel = cityModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing any view, so the stored model never reaches
            // the UI here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
