/*
 * Binds a layout whose root FrameLayout holds an ImageView, a LinearLayout, an AppBarLayout with a
 * Toolbar and title text, and a container FrameLayout. The public constructor resolves the seven
 * views once, hands six to the superclass and keeps the root in its own field. There are no
 * variables or observed fields, so a rebind only clears the pending flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class AppBarWeatherBinding extends MinuteCastForecastBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.img_top_weather, 1);
    viewsWithIds.put(R.id.ly_bg, 2);
    viewsWithIds.put(R.id.app_bar_layout, 3);
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.tv_toolbar_title, 5);
    viewsWithIds.put(R.id.container, 6);
  }
  // views

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts at -1, all bits pending, until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1;
  public AppBarWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private AppBarWeatherBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // The root's binding marker is no longer needed once the array is built, and setRootTag then
    // records this binding on the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
