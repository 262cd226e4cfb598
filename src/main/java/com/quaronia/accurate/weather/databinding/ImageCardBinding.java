/*
 * Binds a widget-preview card: a CardView root with a preview image, a tag image and a title
 * TextView. Its single variable, a ThemeOption under id 4, reaches the binding through setVariable
 * or setWidget. setWidget stores it, marks bit 0x1 dirty and requests a rebind. executeBindings
 * then copies the option's title into the title view, or clears the text when the option is null.
 * dirtyFlags is read and reset under the binding's lock, so a change that arrives during a pass
 * sets its bit again and schedules another pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class ImageCardBinding extends ItemWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // img_preview and img_tag take slots 2 and 3. Slot 1, the title, has no id entry:
        // mapBindings finds it from its binding tag, and the constructor then clears that tag.
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }

    @NonNull
    private final androidx.cardview.widget.CardView root;

    public ImageCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0x1: widget changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and replaces any pending 0x1. Both bits fall under the 0x3 mask,
            // so either way the title is rebound.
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
            case 4 :
                setWidget((com.quaronia.accurate.weather.model.ThemeOption) variable);
                return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWidget(@Nullable com.quaronia.accurate.weather.model.ThemeOption Item) {
        this.widget = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 4 is the same id that setVariable routes here, so observers of the binding see the
        // widget change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tvTitleandroidDatabindingAdaptersTextViewBindingAdapterSetTextWidgetTitle = null;
        com.quaronia.accurate.weather.model.ThemeOption widget = this.widget;
        // Example: after setWidget with a non-null option, dirtyFlags is 0x1. Since 0x1 & 0x3 is
        // nonzero, the title is read. With a null option the text stays null.
        boolean widgetNotNull = (dirtyFlags & 0x3L) != 0 && widget != null;


        if ((dirtyFlags & 0x3L) != 0) {

                if (widgetNotNull) {
                        tvTitleandroidDatabindingAdaptersTextViewBindingAdapterSetTextWidgetTitle = widget.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the widget is null, so the title view is then set to null rather
            // than keeping the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleandroidDatabindingAdaptersTextViewBindingAdapterSetTextWidgetTitle);
        }
    }
}
