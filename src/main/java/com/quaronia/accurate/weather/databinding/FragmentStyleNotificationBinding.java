/*
 * Gives typed access to the single RecyclerView of the notification style fragment. Instances are
 * obtained through the static factories, which bind an existing view or inflate
 * R.layout.fragment_style_notification, then cast to this type. Overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component. No variables are
 * declared, so the binding only holds the list view reference.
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

public abstract class FragmentStyleNotificationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentStyleNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The superclass must be constructed before the view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The view must have been inflated from fragment_style_notification, as the result is cast to
   * this type.
   */
  public static FragmentStyleNotificationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleNotificationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStyleNotificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_style_notification);
  }

  /**
   * Inflates without a parent, so no container's layout params apply to the root.
   */
  @NonNull
  public static FragmentStyleNotificationBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static FragmentStyleNotificationBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleNotificationBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentStyleNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleNotificationBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted form with a null parent and no attach.
    return (FragmentStyleNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, null, false, component);
  }
}
