/*
 * Concrete binding for a native-ad list item. It maps twelve views with ids, plus the root, into a
 * thirteen-slot array, casts each to its widget type for the HolderAdWall4Binding constructor and
 * keeps the root FrameLayout. The layout has no variables or observable fields, so the only state
 * is a dirty flag guarded by this object's lock. invalidateAll sets the flag, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;

public class HolderAdWall4BindingImpl extends HolderAdWall4Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding is pending from construction. Any nonzero value keeps
     * hasPendingBindings true until executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_root1, 1);
        sViewsWithIds.put(R.id.ly_root2, 2);
        sViewsWithIds.put(R.id.ly_holder, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.ly_promote, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_app_icon, 7);
        sViewsWithIds.put(R.id.ad_headline, 8);
        sViewsWithIds.put(R.id.ad_body, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
        sViewsWithIds.put(R.id.native_view, 11);
        sViewsWithIds.put(R.id.btn_remove_ad, 12);
    }

    public HolderAdWall4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root at 0 and the ids at 1 to 12. The size must stay one above
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
        sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private HolderAdWall4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ad_app_icon from slot 7
        // comes first, then ad_body from slot 9. The media view at slot 6 is cast to
        // RatioImageView and the slot 11 view to NativeViewMulti. A cast that does not match the
        // inflated view throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (FrameLayout) bindings[4]
                , (CustomTextView) bindings[8]
                , (RatioImageView) bindings[6]
                , (CustomTextView) bindings[12]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (NativeViewMulti) bindings[11]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
