/*
 * Binds one notification-theme list item: a CardView root with a RatioImageView and a "using" tag
 * RelativeLayout. Only variable id 4 is accepted through setVariable, and it stores a
 * NotificationThemeModel in the theme field. Storing the theme does not touch the views, because
 * executeBindings binds no expressions and only clears mDirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.widget.RatioImageView;

public class NotificationThemeItemBinding extends ItemNotificationThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Image goes to slot 1 and the "using" tag layout to slot 2. The CardView root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.ly_using_tag, 2);
    }
    // views
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public NotificationThemeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the CardView's lookup tag before setRootTag attaches this binding to the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 as the full-rebind mark. Any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is routed to setTheme, and a variable passed under that id must be a
        // NotificationThemeModel. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (4 == variableId) {
            setTheme((NotificationThemeModel) variable);
        }
        else {
            variableSet = false;

            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTheme(@Nullable NotificationThemeModel Item) {
        this.theme = Item;
    }
}
