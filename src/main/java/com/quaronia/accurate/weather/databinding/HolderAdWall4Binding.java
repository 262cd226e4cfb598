/*
 * Provides typed references into the holder_ad_wall4 layout. Its fields name native ad parts: app
 * icon, headline, body, call-to-action text and media image, plus a NativeViewMulti view, a
 * remove-ad button, a promote row and two root containers. Code that fills an ad writes into these
 * fields after getting the binding through inflate or bind. The short overloads fetch
 * DataBindingUtil's default component and forward, so every route uses the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class HolderAdWall4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView adHeadline;

  /**
   * adMedia is typed as RatioImageView, the same widget the radar layout uses for its map image.
   */
  @NonNull
  public final RatioImageView adMedia;

  /**
   * btnRemoveAd is a CustomTextView, so its click handling is set on the text view itself.
   */
  @NonNull
  public final CustomTextView btnRemoveAd;

  @NonNull
  public final RelativeLayout lyHolder;

  @NonNull
  public final LinearLayout lyPromote;

  /**
   * lyRoot1 is a FrameLayout and lyRoot2 a LinearLayout, so they are not interchangeable when
   * casting or building layout params for children.
   */
  @NonNull
  public final FrameLayout lyRoot1;

  @NonNull
  public final LinearLayout lyRoot2;

  /**
   * NativeViewMulti comes from a separate library package; this class only holds the reference.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Several arguments share the CustomTextView or FrameLayout types, so a swapped pair compiles
   * yet wires fields to the wrong views; callers must keep this order.
   */
  protected HolderAdWall4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, CustomTextView adBody, CustomTextView adCallToAction,
      FrameLayout adContainer, CustomTextView adHeadline, RatioImageView adMedia,
      CustomTextView btnRemoveAd, RelativeLayout lyHolder, LinearLayout lyPromote,
      FrameLayout lyRoot1, LinearLayout lyRoot2, NativeViewMulti nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.btnRemoveAd = btnRemoveAd;
    this.lyHolder = lyHolder;
    this.lyPromote = lyPromote;
    this.lyRoot1 = lyRoot1;
    this.lyRoot2 = lyRoot2;
    this.nativeView = nativeView;
  }

  public static HolderAdWall4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdWall4Binding bind(@NonNull View view, @Nullable Object component) {
    return (HolderAdWall4Binding)bind(component, view, R.layout.holder_ad_wall4);
  }

  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderAdWall4Binding)inflateInternal(inflater, R.layout.holder_ad_wall4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout attributes unapplied until the view is
    // attached.
    return (HolderAdWall4Binding)inflateInternal(inflater, R.layout.holder_ad_wall4, null, false, component);
  }
}
