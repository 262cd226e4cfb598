/*
 * Concrete binding for dialog_widget_tips that maps nine identified views and hands them to
 * WidgetTipsDialogBinding. The public constructor builds a 10-slot array, with the root
 * RelativeLayout in slot 0 and each id in the slot named in sViewsWithIds. The private constructor
 * casts the slots in the base's parameter order and then calls invalidateAll to schedule the first
 * pass. One dirty flag, changed only under the instance lock, connects invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;

public class WidgetTipsDialogBindingImpl extends WidgetTipsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 9 follow the ids below, and slot 0 is kept for the root; the constructor reads
    // the views back by these numbers.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ly_desc1, 2);
    sViewsWithIds.put(R.id.widget_tips1, 3);
    sViewsWithIds.put(R.id.widget_text1, 4);
    sViewsWithIds.put(R.id.ly_desc2, 5);
    sViewsWithIds.put(R.id.widget_tips2, 6);
    sViewsWithIds.put(R.id.widget_text2, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
    sViewsWithIds.put(R.id.widget_video, 9);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * -1 sets every bit, so a pass is reported pending from construction on.
   */
  private long mDirtyFlags = -1;

  public WidgetTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots means nine ids plus the root; sIncludes is null, so no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WidgetTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read as 8, 2, 5, 1, 4, 7, 3, 6, 9 to match the base's parameter order; for example
    // btnOk is slot 8, mapped from btn_ok.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[8]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (TextureVideoView) bindings[9]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag the library reads to identify the layout, before setRootTag stores this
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
    // requestRebind is called after leaving the synchronized block, so scheduling never holds the
    // lock.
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
        // No id or value is stored, and every call returns true.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field is observed, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound variables; only the dirty flags are cleared.
    synchronized(this) {
      // Resetting to 0 keeps hasPendingBindings false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
