/*
 * Binds a dialog layout whose identified views are tv_title, btn_cancel, btn_exit and native_view
 * to the DialogExitBinding base. The public constructor maps the view tree into an array, with the
 * root FrameLayout in slot 0 and the four views in slots 1 to 4. The private constructor passes
 * those views to the base and schedules a first binding pass. One dirty flag, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ExitDialogBindingImpl extends DialogExitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id is paired with the array slot mapBindings fills with that view, and the constructor
    // reads the slots back by these numbers.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_exit, 3);
    sViewsWithIds.put(R.id.native_view, 4);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts at -1, with all bits set, so a pass counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ExitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots, the root plus the four mapped ids; with sIncludes null, no included
    // layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order (slots 2, 3, 4, then 1), not slot order;
    // mixing them would fail the casts or assign the wrong views.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (NativeViewMulti) bindings[4]
        , (CustomTextView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag the library reads to recognise the layout during mapping; setRootTag then
    // records this binding on the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released, so scheduling a pass never holds the
    // monitor.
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
        // Nothing is stored for any id or value, and the result is true whatever is passed.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change ever requests a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound variables; only the dirty flags are cleared.
    synchronized(this) {
      // Setting 0 is what makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
