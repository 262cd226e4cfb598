/*
 * Holds six view references for the dialog_common layout: four CustomTextViews, one FrameLayout
 * and one LinearLayout. It also offers static factories that either bind an already inflated view
 * or inflate the layout. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.dialog_common, and that layout id decides which
 * concrete binding object comes back. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView cancelButton;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final CustomTextView contentText;
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final CustomTextView okButton;

    /**
     * A subclass constructor looks up the views and passes them in. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView cancelButton, FrameLayout contentContainer, CustomTextView contentText, CustomTextView headerText, LinearLayout lyRoot, CustomTextView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.headerText = headerText;
        this.lyRoot = lyRoot;
        this.okButton = okButton;
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        // The view must have been inflated from dialog_common, because the binding is resolved
        // through that layout id rather than through the view's type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // This call goes through inflate(inflater, component), so the layout is inflated with a
        // null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the XML root's layout params are not resolved against any container,
        // and nothing is attached. The caller receives a detached view tree.
        return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }
}
