/*
 * Declares the three view fields of the permission-tip activity layout, and the static ways to get
 * a binding for it. The inflateView overloads go through inflateInternal with
 * activity_open_permission_tip, and the bindView overloads go through bind with the same layout.
 * Where no component is given, DataBindingUtil's default component is used. The concrete subclass
 * passes the mapped views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class OpenPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFinger;
    @NonNull
    public final FrameLayout lyRoot;
    @NonNull
    public final ImageView switchCompat;

    /**
     * The views are stored as given; _localFieldCount goes to ViewDataBinding for its listener
     * bookkeeping.
     */
    protected OpenPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFinger, FrameLayout lyRoot, ImageView switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFinger = imgFinger;
        this.lyRoot = lyRoot;
        this.switchCompat = switchCompat;
    }

    @NonNull
    public static OpenPermissionTipBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenPermissionTipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenPermissionTipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters, and a null root gives none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OpenPermissionTipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
    }

    public static OpenPermissionTipBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenPermissionTipBinding bindView(@NonNull View view, @Nullable Object component) {
        // The bound result is cast to this type, so view must be the root of
        // activity_open_permission_tip.
        return (OpenPermissionTipBinding)ViewDataBinding.bind(component, view, R.layout.activity_open_permission_tip);
    }
}
