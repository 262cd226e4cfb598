/*
 * Typed handle on the fragment_drawer_setting layout, exposing an ImageView btnUpgrade and a
 * RecyclerView. Inflate overloads without a component fill in DataBindingUtil's default component
 * and pass through to ViewDataBinding.inflateInternal with this layout id; the bind overloads
 * attach the class to an already inflated view instead.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;

public abstract class FragmentDrawerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDrawerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnUpgrade, RecyclerView recyclerView) {
    // recyclerView is only held here; nothing in this class gives it an adapter or layout manager.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDrawerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root element stay unapplied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot adds the new tree to root, the returned binding's getRoot() is the
    // inflated layout root, not root itself.
    return (FragmentDrawerSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDrawerSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_setting, null, false, component);
  }

  public static FragmentDrawerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already built from fragment_drawer_setting instead of inflating again.
    return (FragmentDrawerSettingBinding)bind(component, view, R.layout.fragment_drawer_setting);
  }
}
