/*
 * Binds the shared cancel/OK dialog layout, whose view fields live in DialogCommonBinding. This
 * class only locates the views and keeps a dirty-flag word that the data binding runtime polls.
 * The public constructor maps the tree into a seven-slot array, and the private one casts the
 * slots into the parent's fields. invalidateAll then schedules a pass whose executeBindings only
 * clears the flags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class DialogCancelOkBinding extends DialogCommonBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final CardView rootCard;

  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings run sets it to
   * 0.
   */
  private long dirtyFlags = -1;

  static {
    // Slot 0 is taken by the root card, so the ids are numbered 1 to 6 and mapBindings is sized 7.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ly_root, 1);
    viewsWithIds.put(R.id.header_text, 2);
    viewsWithIds.put(R.id.content_container, 3);
    viewsWithIds.put(R.id.content_text, 4);
    viewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.cancel_button, 5);
    viewsWithIds.put(R.id.ok_button, 6);
  }

  public DialogCancelOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private DialogCancelOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The casts follow the order of DialogCommonBinding's constructor parameters, not the slot
    // numbers: slot 5 comes first and slot 1 fifth. Reordering them would hand views to the wrong
    // fields.
    super(bindingComponent, root, 0
      , (CustomTextView) bindings[5]
      , (FrameLayout) bindings[3]
      , (CustomTextView) bindings[4]
      , (CustomTextView) bindings[2]
      , (LinearLayout) bindings[1]
      , (CustomTextView) bindings[6]
      );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    // initialize components
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  /**
   * Reports every variable id as accepted without storing the value, so setting one schedules no
   * rebind.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
