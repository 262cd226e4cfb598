/*
 * Concrete binding for fragment_hourly_forecast that locates its six identified views and hands
 * them to HourlyForecastFragmentBinding. The public constructor maps the tree into a 7-slot array:
 * the root RelativeLayout in slot 0 and the views in the slots listed in sViewsWithIds. The
 * private constructor casts each slot, passes the views in the base's parameter order, and then
 * calls invalidateAll to schedule a first pass. A single dirty flag, read and written under the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class HourlyForecastFragmentBindingImpl extends HourlyForecastFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers start at 1 because slot 0 holds the root; the constructor reads each view back
    // by the slot given here.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.btn_subscription, 2);
    sViewsWithIds.put(R.id.tv_upgrade, 3);
    sViewsWithIds.put(R.id.ad_container, 4);
    sViewsWithIds.put(R.id.ad_view, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a pass counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public HourlyForecastFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots means six ids plus the root; sIncludes is null, so no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HourlyForecastFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken as 4, 5, 2, 6, 1, 3 to match the base constructor's order; for example
    // adContainer is slot 4, the FrameLayout mapped from ad_container.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (AdBannerView) bindings[5]
        , (FrameLayout) bindings[2]
        , (AVLoadingIndicatorView) bindings[6]
        , (RecyclerView) bindings[1]
        , (CustomTextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag the library uses to recognise the layout, before setRootTag records this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested outside the lock, so the monitor is not held while scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, and true is returned for every call.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and no rebind follows from a field
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound variables; only the dirty flags are cleared.
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
