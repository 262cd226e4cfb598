/*
 * Binds the third ad-wall holder layout. Twelve views located by id are cast into the superclass
 * fields, and no variables, observable fields or listeners are bound. The constructor maps a
 * thirteen-slot array, records this binding on the root and marks it dirty. executeBindings then
 * only clears the flag, so hasPendingBindings returns false after the first pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class HolderAdWall3BindingImpl extends HolderAdWall3Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the constructor. For example, ad_media is put at 6
        // and read as a RatioImageView from bindings[6]. A view of another type in that slot
        // throws ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_body, 2);
        sViewsWithIds.put(R.id.ad_call_to_action, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.btn_remove_ad, 7);
        sViewsWithIds.put(R.id.ly_holder, 8);
        sViewsWithIds.put(R.id.ly_promote, 9);
        sViewsWithIds.put(R.id.ly_root1, 10);
        sViewsWithIds.put(R.id.ly_root2, 11);
        sViewsWithIds.put(R.id.native_view, 12);
    }

    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * Starts with all bits set. invalidateAll replaces it with 0x1, and executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public HolderAdWall3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus ids 1 to 12. A slot whose id is absent from the
        // inflated layout stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HolderAdWall3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (com.vellaria.ad.view.NativeViewMulti) bindings[12]
        );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // No variables exist, so every id is reported as not set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is cleared under the same lock that hasPendingBindings takes to read it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
