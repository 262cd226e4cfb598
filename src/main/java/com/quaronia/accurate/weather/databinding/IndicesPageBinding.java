/*
 * Gives typed entry points for the fragment_indices_page layout. The inflate overloads create a
 * new view tree, and the bind overloads wrap a view already inflated from that layout. Each short
 * overload adds DataBindingUtil's default component and calls its deprecated counterpart, which
 * does the work with the layout id. The class declares no views or variables, so instances carry
 * only the ViewDataBinding state.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class IndicesPageBinding extends ViewDataBinding {

    protected IndicesPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (IndicesPageBinding)inflateInternal(inflater, R.layout.fragment_indices_page, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and no attachment, so the returned root gets no layout parameters from
        // a parent.
        return (IndicesPageBinding)inflateInternal(inflater, R.layout.fragment_indices_page, null, false, _bindingComponent);
    }

    public static IndicesPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndicesPageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the library returning this layout's binding class for the layout id.
        return (IndicesPageBinding)bind(_bindingComponent, view, R.layout.fragment_indices_page);
    }
}
