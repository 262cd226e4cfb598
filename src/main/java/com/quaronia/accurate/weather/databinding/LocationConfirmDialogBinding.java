/*
 * Holds the views of the dialog_location_confirm layout (title and description text, an OK button
 * row and a divider) and a bindable ConfirmDialogListener in mData. A concrete subclass implements
 * setData and passes the mapped views into the protected constructor. The static inflate and bind
 * overloads create the binding for this layout id, and the short forms add DataBindingUtil's
 * default component. getData reads mData directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class LocationConfirmDialogBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener mData;
    /**
     * The view fields are final, so each is set once in the constructor and never replaced.
     */
    @NonNull
    public final View mDividerView;
    @NonNull
    public final LinearLayout mBtnOkLayout;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mDescView;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTitleView;

    /**
     * The parameter order must match the order in which the subclass hands over the mapped views.
     * A mismatch silently swaps views of the same type, such as the two text views, without a
     * compile error.
     */
    protected LocationConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mDividerView, LinearLayout mBtnOkLayout, com.quaronia.accurate.weather.widget.CustomTextView mDescView
        , com.quaronia.accurate.weather.widget.CustomTextView mTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDividerView = mDividerView;
        this.mBtnOkLayout = mBtnOkLayout;
        this.mDescView = mDescView;
        this.mTitleView = mTitleView;
    }

    // variables
    public abstract void setData(
        @Nullable com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener Data
    );
    /**
     * Returns whatever is in mData, which is null if no listener has been stored.
     */
    @Nullable
    public com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener getData() {
        return mData;
    }

    @NonNull
    public static LocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated view is added to root, and the return value is
        // still the binding rather than the parent.
        return (LocationConfirmDialogBinding)inflateInternal(inflater, R.layout.dialog_location_confirm, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (LocationConfirmDialogBinding)inflateInternal(inflater, R.layout.dialog_location_confirm, null, false, _bindingComponent);
    }

    public static LocationConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationConfirmDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (LocationConfirmDialogBinding)bind(_bindingComponent, view, R.layout.dialog_location_confirm);
    }
}
