/*
 * Binds a LinearLayout card that holds a title, a more button, moon phase text and image, and a
 * SunMoonRiseSetView. The five children are passed to superclass fields and the root stays in a
 * private field. There are no variables, so nothing here ever writes to these views. The only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * zeroes it.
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

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;

public class SunMoonBinding extends HolderWeatherSunMoonBinding {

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
        // The children take slots 1 to 5 and the root takes slot 0, which gives the array size of
        // 6 below.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_more, 2);
        viewIdMap.put(R.id.tv_moon_phase, 3);
        viewIdMap.put(R.id.img_moon_phase, 4);
        viewIdMap.put(R.id.sun_moon_view, 5);
    }

    public SunMoonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includesTable, viewIdMap));
    }

    private SunMoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass as button (2), image (4), rise/set view (5), phase text
        // (3), title (1). The three CustomTextView slots 1, 2 and 3 share a type, so a swapped
        // index would compile and still bind the wrong view.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[4]
                , (SunMoonRiseSetView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed here so that setRootTag can then store this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last, after every field is assigned. It leaves one dirty bit that the
        // scheduled executeBindings clears without touching any view.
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
        // Every variable id returns true, yet nothing is stored, because there are no variable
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
