/*
 * Declares the promotion dialog's view fields and a bindable listener field, plus the static
 * inflate and bind entry points for dialog_promote. Entry points without a component argument use
 * DataBindingUtil's default component. Views come in through the protected constructor. A concrete
 * subclass implements setPromoteState, and getPromoteState returns whatever that setter stored.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.main.PromoteDialogFragment;

public abstract class PromoteDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnUpgrade;
    @NonNull
    public final ImageView dialogBg;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RelativeLayout topLayout;
    @androidx.databinding.Bindable
    protected PromoteDialogFragment.OnPromoteActionListener promoteState;

    /**
     * Stores the views a concrete binding mapped; _localFieldCount sizes ViewDataBinding's
     * field-listener tracking.
     */
    protected PromoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnUpgrade, ImageView dialogBg, ImageView imgClose,
                                   RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.dialogBg = dialogBg;
        this.imgClose = imgClose;
        this.topLayout = topLayout;
    }

    @NonNull
    public static PromoteDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromoteDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the dialog
        // view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promote,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PromoteDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promote, null, false, component);
    }

    public static PromoteDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromoteDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view passed in is the root of dialog_promote.
        return (PromoteDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_promote);
    }

    @Nullable
    public PromoteDialogFragment.OnPromoteActionListener getPromoteState() {
        // Returns null if no listener has been set yet.
        return promoteState;
    }

    /**
     * Implemented by the concrete binding, which is expected to assign promoteState so that
     * getPromoteState reflects it.
     */
    public abstract void setPromoteState(@Nullable PromoteDialogFragment.OnPromoteActionListener promoteState);
}
