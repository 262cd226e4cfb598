/*
 * Gives typed access to the views of the wallpaper download dialog: a WGallery with a
 * CircleIndicator, a LinearProgressButton, and an apply TextView. An instance comes from the
 * static factories, which either bind an existing view or inflate
 * R.layout.dialog_wallpaper_download and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms that take one. No
 * variables are declared, so the class only carries view references that are set once in the
 * constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;

public abstract class DialogWallpaperDownloadBinding extends ViewDataBinding {

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final LinearProgressButton morphButton;

  @NonNull
  public final WGallery gallery;

  @NonNull
  public final CircleIndicator pageIndicator;

  protected DialogWallpaperDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, LinearProgressButton morphButton, WGallery gallery,
      CircleIndicator pageIndicator) {
    // The superclass is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.morphButton = morphButton;
    this.gallery = gallery;
    this.pageIndicator = pageIndicator;
  }

  /**
   * The view must come from dialog_wallpaper_download, because the bound result is cast to this
   * type.
   */
  public static DialogWallpaperDownloadBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWallpaperDownloadBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogWallpaperDownloadBinding) ViewDataBinding.bind(component, view, R.layout.dialog_wallpaper_download);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DialogWallpaperDownloadBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWallpaperDownloadBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperDownloadBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogWallpaperDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallpaper_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperDownloadBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the rooted form with a null parent and no attach.
    return (DialogWallpaperDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallpaper_download, null, false, component);
  }
}
