/*
 * Binds one notification theme item: it exposes a RatioImageView for the theme picture and a
 * RelativeLayout for the in-use tag, and holds one bindable NotificationThemeModel variable.
 * Callers set the theme through the abstract setTheme, which a concrete subclass implements, and
 * read it back with getTheme. Instances come from the static factories, which bind an existing
 * view or inflate R.layout.item_notification_theme and cast to this type. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class ItemNotificationThemeBinding extends ViewDataBinding {

  @NonNull
  public final RatioImageView themeImage;

  @NonNull
  public final RelativeLayout usingTagLayout;

  @Bindable
  protected NotificationThemeModel theme;

  protected ItemNotificationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView themeImage, RelativeLayout usingTagLayout) {
    // The superclass is set up before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage = themeImage;
    this.usingTagLayout = usingTagLayout;
  }

  /**
   * The view must come from item_notification_theme, because the bound result is cast to this
   * type.
   */
  public static ItemNotificationThemeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationThemeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemNotificationThemeBinding) ViewDataBinding.bind(component, view, R.layout.item_notification_theme);
  }

  /**
   * Inflates without a parent, so no container's layout params apply to the root.
   */
  @NonNull
  public static ItemNotificationThemeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemNotificationThemeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationThemeBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemNotificationThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationThemeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted form with a null parent and attachToRoot false.
    return (ItemNotificationThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, null, false, component);
  }

  /**
   * The concrete subclass stores the value in the theme field returned by getTheme.
   */
  public abstract void setTheme(@Nullable NotificationThemeModel theme);

  @Nullable
  public NotificationThemeModel getTheme() {
    return theme;
  }
}
