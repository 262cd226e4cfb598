/*
 * Declares typed, non-null references to the nine views of the classic widget configuration
 * screen, along with the static entry points that produce a binding for it. Every factory ends in
 * one of two component-taking overloads. bindView wraps an already inflated root through
 * ViewDataBinding.bind, and inflateFrom inflates R.layout.activity_appwidget_classic_config
 * through inflateInternal; both cast the result to this type. The concrete subclass returned by
 * those calls passes its looked-up views into the constructor. The constructor stores them once,
 * and because the fields are final they never change for the life of the binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class AppwidgetClassicConfigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgPreview;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final AppCompatSeekBar seekBarAlpha;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvAlphaPercent;

    @NonNull
    public final CustomTextView tvAlphaTitle;

    /**
     * Hands the component, root and observable-field count to ViewDataBinding, then stores each
     * view reference. Callers must pass views already found in the inflated layout, because the
     * final fields cannot be filled later.
     */
    protected AppwidgetClassicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgPreview, ImageView btnDone, ConstraintLayout constraintLayout,
            Guideline guideLine, ImageView imgPreview, AppCompatSeekBar seekBarAlpha,
            Toolbar toolbar, CustomTextView tvAlphaPercent, CustomTextView tvAlphaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPreview = bgPreview;
        this.btnDone = btnDone;
        this.constraintLayout = constraintLayout;
        this.guideLine = guideLine;
        this.imgPreview = imgPreview;
        this.seekBarAlpha = seekBarAlpha;
        this.toolbar = toolbar;
        this.tvAlphaPercent = tvAlphaPercent;
        this.tvAlphaTitle = tvAlphaTitle;
    }

    public static AppwidgetClassicConfigBinding bindView(@NonNull View root) {
        // Uses the process-wide default component from DataBindingUtil, which is nullable when
        // none was registered.
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppwidgetClassicConfigBinding bindView(@NonNull View root,
            @Nullable Object component) {
        // Binds views that already exist under root without inflating anything. The layout id
        // tells the binding machinery which class to build.
        return (AppwidgetClassicConfigBinding)bind(component, root, R.layout.activity_appwidget_classic_config);
    }

    @NonNull
    public static AppwidgetClassicConfigBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppwidgetClassicConfigBinding inflateFrom(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppwidgetClassicConfigBinding inflateFrom(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
        // and when false root only supplies layout parameters.
        return (AppwidgetClassicConfigBinding)inflateInternal(inflater, R.layout.activity_appwidget_classic_config, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppwidgetClassicConfigBinding inflateFrom(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new tree is detached and gets no layout parameters from
        // a container.
        return (AppwidgetClassicConfigBinding)inflateInternal(inflater, R.layout.activity_appwidget_classic_config, null, false, component);
    }
}
