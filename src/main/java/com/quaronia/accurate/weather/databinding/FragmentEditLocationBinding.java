/*
 * Exposes the edit-location screen's ad container, banner and RecyclerView, along with an
 * EditStateListener model. The static inflate and bind overloads all resolve through
 * R.layout.fragment_edit_location, using the default component when none is passed. They yield a
 * concrete subclass that fills the final view fields through the protected constructor and
 * implements setModel.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditStateListener;

public abstract class FragmentEditLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass stores a listener; getModel returns it unchanged.
   */
  @Bindable
  protected EditStateListener model;

  /**
   * The views arrive already found in the tree, in the order adContainer, adView, recyclerView,
   * and stay fixed for the life of the binding.
   */
  protected FragmentEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable EditStateListener model);

  @Nullable
  public EditStateListener getModel() {
    return model;
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false and a non-null root, root
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, null, false, component);
  }

  public static FragmentEditLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree from fragment_edit_location; the result is cast to this type.
    return (FragmentEditLocationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_location);
  }
}
