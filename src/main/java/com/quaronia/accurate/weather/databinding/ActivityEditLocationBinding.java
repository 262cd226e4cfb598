/*
 * Holds typed references to the views of the edit-location screen, so callers reach the app bar,
 * toolbar, search card and its input, and the edit and map buttons without looking them up by id.
 * An instance comes from the static factories: one path binds a view that is already inflated, the
 * others inflate R.layout.activity_edit_location themselves. Each overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil's default component, so
 * every path ends in ViewDataBinding.bind or inflateInternal. The result is cast to this type, and
 * the concrete subclass supplies the views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.arlib.floatingsearchview.util.view.SearchInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ActivityEditLocationBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTextView editButton;

  @NonNull
  public final FrameLayout mapButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final FrameLayout searchMask;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final FrameLayout searchInputParent;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomTextView editButton, FrameLayout mapButton, FrameLayout container,
      CardView searchLayout, FrameLayout searchMask, SearchInputView searchInput,
      FrameLayout searchInputParent, Toolbar toolbar) {
    // The base constructor must run before any field is assigned; the local field count is the
    // number of observable objects the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.editButton = editButton;
    this.mapButton = mapButton;
    this.container = container;
    this.searchLayout = searchLayout;
    this.searchMask = searchMask;
    this.searchInput = searchInput;
    this.searchInputParent = searchInputParent;
    this.toolbar = toolbar;
  }

  /**
   * The view must have been inflated from activity_edit_location, since the bound result is cast
   * to this type.
   */
  public static ActivityEditLocationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLocationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditLocationBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_location);
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityEditLocationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the root's layout params be generated for that container, and with
   * attachToRoot true the new tree is also added to it.
   */
  @NonNull
  public static ActivityEditLocationBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityEditLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted form with a null parent and attachToRoot false.
    return (ActivityEditLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_location, null, false, component);
  }
}
