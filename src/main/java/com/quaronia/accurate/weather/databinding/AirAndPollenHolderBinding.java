/*
 * Gives typed access to the views of the holder_air_and_pollen layout: a RecyclerView and a
 * CustomTextView title. Every static factory ends in one of two library calls:
 * ViewDataBinding.bind for a view that already exists, or ViewDataBinding.inflateInternal for a
 * new one. Both use the same layout id and cast the result to this type. The overloads without a
 * component argument only fill in DataBindingUtil's default component. The class is abstract, so a
 * concrete subclass supplies the two views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class AirAndPollenHolderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * The views arrive already looked up, so each field is set once here and stays final.
     * _localFieldCount goes to the base class, which uses it to size its tracking of observable
     * fields.
     */
    protected AirAndPollenHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
          , RecyclerView recyclerView
          , CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view that was inflated from holder_air_and_pollen elsewhere. It uses whatever
     * default component DataBindingUtil holds, which is null if none was set.
     */
    public static AirAndPollenHolderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirAndPollenHolderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (AirAndPollenHolderBinding)bind(component, view, R.layout.holder_air_and_pollen);
    }

    @NonNull
    public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirAndPollenHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirAndPollenHolderBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (AirAndPollenHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_air_and_pollen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AirAndPollenHolderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no parent layout parameters and stays
        // unattached; the caller must add it to a hierarchy itself.
        return (AirAndPollenHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_air_and_pollen, null, false, component);
    }
}
