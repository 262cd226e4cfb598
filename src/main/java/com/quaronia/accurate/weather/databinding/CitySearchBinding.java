/*
 * Binds a city search screen by resolving thirteen views once and passing them to the superclass.
 * The views include a FloatingSearchView, a CardView, two RecyclerViews, several layouts and text
 * views, and a root FrameLayout in slot 0. Like the other bindings without variables,
 * invalidateAll marks bit 0x1 and schedules a rebind, and executeBindings just clears the flags.
 * The binding therefore only gives typed access to views.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class CitySearchBinding extends FragmentCitySearchBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.ly_top_cities, 1);
    viewsWithIds.put(R.id.ly_neighbor_title, 2);
    viewsWithIds.put(R.id.tv_neighbor_title, 3);
    viewsWithIds.put(R.id.ly_neighbor, 4);
    viewsWithIds.put(R.id.ly_allow_permission, 5);
    viewsWithIds.put(R.id.img_location_icon, 6);
    viewsWithIds.put(R.id.tv_allow_permission, 7);
    viewsWithIds.put(R.id.neighbor_city_recycler_view, 8);
    viewsWithIds.put(R.id.tv_hot_title, 9);
    viewsWithIds.put(R.id.top_city_recycler_view, 10);
    viewsWithIds.put(R.id.floating_search_view, 11);
    viewsWithIds.put(R.id.btn_map, 12);
  }

  private long dirtyFlags = -1;
  public CitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private CitySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, so each cast
    // must match the type at its position or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (com.arlib.floatingsearchview.FloatingSearchView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
        );
    // searchCityLayout is a superclass field; its marker tag is reset once mapping is done.
    this.searchCityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // True from construction until executeBindings runs, because invalidateAll sets 0x1 and only
    // executeBindings zeroes it, both under this same lock.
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
