/*
 * Implements ItemIconSetBinding for one row: it locates the views, keeps the row layout as the
 * root and shows the item's title in a text view. setItem records the item and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings runs when the base class processes the scheduled
 * rebind, reads the item once and writes its title when either bit is set. The image views are
 * only located here; nothing in this class sets their content.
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
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;

public class ItemIconSetBindingImpl extends ItemIconSetBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the title, is absent because it carries a binding expression and is found by its
        // tag; slot 0 is the root.
        sViewsWithIds.put(R.id.img_check, 2);
        sViewsWithIds.put(R.id.img_clear, 3);
        sViewsWithIds.put(R.id.img_clear_night, 4);
        sViewsWithIds.put(R.id.img_cloudy, 5);
        sViewsWithIds.put(R.id.img_clear_cloudy, 6);
        sViewsWithIds.put(R.id.img_rain, 7);
        sViewsWithIds.put(R.id.img_storm, 8);
    }

    // views
    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView tvTitle;

    public ItemIconSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, title 1, and 2 to 8 from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIconSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not slot order, so clear-cloudy
        // (6) comes before clear-night (4) and cloudy (5).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AnimatedImageView) bindings[3]
            , (AnimatedImageView) bindings[6]
            , (AnimatedImageView) bindings[4]
            , (AnimatedImageView) bindings[5]
            , (AnimatedImageView) bindings[7]
            , (AnimatedImageView) bindings[8]
            , (LinearLayout) bindings[0]
            );
        // lyItem is slot 0, the root itself, so its tag is cleared here instead of through a
        // separate root field.
        this.lyItem.setTag(null);
        this.tvTitle = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the title even before any item is given.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the item variable and matches the id given to notifyPropertyChanged in setItem.
        if (4 == variableId) {
            setItem((IconSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IconSetModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the item is null, so the text view is cleared instead of keeping an
        // earlier row's title.
        java.lang.String itemTitle = null;
        com.quaronia.accurate.weather.model.IconSetModel item = this.item;

        // Mask 0x3 covers both bits. Example: setItem(model) leaves the flags at 0x1, and 0x1 &
        // 0x3 is 1, so the title is reread. Right after construction with no item, the flags are
        // 0x2, the item is null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter skips the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag: 0x1L = item changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
