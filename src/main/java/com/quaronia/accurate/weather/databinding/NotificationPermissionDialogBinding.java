/*
 * Declares typed references to the views of dialog_notification_permission: a ConstraintLayout
 * root, a top image, title and description text, and an OK button. Instances come only from the
 * static bind and inflate factories, which all pass the same layout id to ViewDataBinding. The
 * short overloads fill in DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Abstract; the concrete binding for this layout provides the view lookup and calls the protected
 * constructor.
 */
public abstract class NotificationPermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOk;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout lyRoot;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Stores each view after the base constructor runs. btnOk, tvDesc and tvTitle share the
     * CustomTextView type, so a wrong argument order would compile and bind the wrong views.
     */
    protected NotificationPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnOk, ImageView ivTop, ConstraintLayout lyRoot, CustomTextView tvDesc,
            CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivTop = ivTop;
        this.lyRoot = lyRoot;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Use this for a view already inflated from this layout; the default component is passed
     * along.
     */
    public static NotificationPermissionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing this type for this layout id.
        return (NotificationPermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_notification_permission);
    }

    @NonNull
    public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent root yields layout params for the dialog's root view; attachToRoot decides
        // whether it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached view with no parent-derived layout params.
        return (NotificationPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
    }
}
