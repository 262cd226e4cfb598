/*
 * Holds references to the views of the fragment_weather layout and two bindable variables: a
 * WeatherFragment.MenuActionListener and an ObservableBoolean for the loading state. A caller
 * first gets an instance through inflate or bind, then supplies the variables through setViewModel
 * and setLoading. The bodies of those setters belong to a concrete subclass, and the getters only
 * read back the protected fields. The fourteen final view fields are filled once in the
 * constructor and stay fixed for the life of the binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.quaronia.accurate.weather.widget.TopCityTextView;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnLocationConfirm;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final LinearLayout lyLocationTime;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final View p2MaskTopWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextClock tcTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TopCityTextView tvLocation;

  @NonNull
  public final TextureVideoView videoTopWeather;

  @Bindable
  protected WeatherFragment.MenuActionListener viewModel;

  /**
   * ObservableBoolean notifies its observers when set() changes its value, so the loading state
   * can change without replacing this reference.
   */
  @Bindable
  protected ObservableBoolean loading;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnLocationConfirm, FrameLayout lyBg,
      LinearLayout lyLocationTime, RelativeLayout lyTopBar, View p2MaskTopWeather,
      RecyclerView recyclerView, LinearLayout retryView, SwipeRefreshLayout swipeRefreshLayout,
      CustomTextClock tcTime, Toolbar toolbar, View toolbarShadow, TopCityTextView tvLocation,
      TextureVideoView videoTopWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLocationConfirm = btnLocationConfirm;
    this.lyBg = lyBg;
    this.lyLocationTime = lyLocationTime;
    this.lyTopBar = lyTopBar;
    this.p2MaskTopWeather = p2MaskTopWeather;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tcTime = tcTime;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvLocation = tvLocation;
    this.videoTopWeather = videoTopWeather;
  }

  public abstract void setViewModel(@Nullable WeatherFragment.MenuActionListener viewModel);

  @Nullable
  public WeatherFragment.MenuActionListener getViewModel() {
    // Returns whatever the field currently holds, which is null before any assignment;
    // setViewModel is the only public way to change it.
    return viewModel;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params on the root element are not resolved against
    // a container and the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the root's layout params come from it. With attachToRoot false, the
    // view is still returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_weather. The cast assumes that
    // ViewDataBinding.bind yields this type for that layout.
    return (FragmentWeatherBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather);
  }
}
