/*
 * Typed access to the dialog_set_up_location layout, which holds a no-tip checkbox and a location
 * text view. It also holds one bindable variable, a SetUpLocationDialog.SetUpLocationListener
 * named viewModel. Instances come from binding an existing view or inflating the layout; every
 * overload reaches ViewDataBinding.bind or inflateInternal with that layout id. The listener is
 * read through getViewModel but written only through the abstract setViewModel, which a concrete
 * subclass must implement.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class SetUpLocationDialogBinding extends ViewDataBinding {

    @Bindable
    protected SetUpLocationDialog.SetUpLocationListener viewModel;
    @NonNull
    public final CheckBox checkboxNoTip;
    @NonNull
    public final CustomTextView tvLocation;

    protected SetUpLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
          , CheckBox checkboxNoTip
          , CustomTextView tvLocation) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxNoTip = checkboxNoTip;
        this.tvLocation = tvLocation;
    }

    public static SetUpLocationDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetUpLocationDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_set_up_location. viewModel stays null
        // until setViewModel is called.
        return (SetUpLocationDialogBinding)bind(component, view, R.layout.dialog_set_up_location);
    }

    @NonNull
    public static SetUpLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetUpLocationDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the view is
        // added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetUpLocationDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SetUpLocationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_up_location, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetUpLocationDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must place the unattached root itself.
        return (SetUpLocationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_up_location, null, false, component);
    }

    @Nullable
    public SetUpLocationDialog.SetUpLocationListener getViewModel() {
        return viewModel;
    }

    /**
     * The concrete subclass supplies the body, and getViewModel only returns what that body stored
     * in viewModel.
     */
    public abstract void setViewModel(@Nullable SetUpLocationDialog.SetUpLocationListener SetUpLocationListener);
}
