/*
 * Binds the holder_ad_main_wall layout, giving typed access to the parts of a native ad (app icon,
 * headline, body, call-to-action text and a ratio-sized media image) together with an ad
 * container, a native ad view and several wrapper layouts. A holder gets an instance from the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding; the constructor
 * then fixes each view reference once.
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

public abstract class HolderAdMainWallBinding extends ViewDataBinding {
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
   * A RatioImageView rather than a plain ImageView, so its sizing follows that widget's own rules,
   * not just the layout parameters.
   */
  @NonNull
  public final RatioImageView adMedia;

  @NonNull
  public final RelativeLayout lyHolder;

  @NonNull
  public final LinearLayout lyPromote;

  /**
   * The two root wrappers differ in type, FrameLayout and LinearLayout, so code switching between
   * them must not assume one layout type.
   */
  @NonNull
  public final FrameLayout lyRoot1;

  @NonNull
  public final LinearLayout lyRoot2;

  @NonNull
  public final NativeViewMulti nativeView;

  protected HolderAdMainWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, CustomTextView adBody, CustomTextView adCallToAction,
      FrameLayout adContainer, CustomTextView adHeadline, RatioImageView adMedia,
      RelativeLayout lyHolder, LinearLayout lyPromote, FrameLayout lyRoot1, LinearLayout lyRoot2,
      NativeViewMulti nativeView) {
    // Superclass set-up comes first; the local field count is passed on untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.lyHolder = lyHolder;
    this.lyPromote = lyPromote;
    this.lyRoot1 = lyRoot1;
    this.lyRoot2 = lyRoot2;
    this.nativeView = nativeView;
  }

  @NonNull
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; a RecyclerView holder usually wants the
    // three-argument form with the parent and false instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the match_parent or wrap_content values on the layout root are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall, null, false, component);
  }

  public static HolderAdMainWallBinding bind(@NonNull View view) {
    // Binds an item view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdMainWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of a holder_ad_main_wall layout.
    return (HolderAdMainWallBinding)ViewDataBinding.bind(component, view, R.layout.holder_ad_main_wall);
  }
}
