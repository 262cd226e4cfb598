/*
 * Binds a dialog layout with an ImageView and four TextViews: header and content text plus cancel
 * and OK buttons. It passes the five views to the superclass and keeps the root LinearLayout in
 * its own field. With no variables or observed fields, its rebind cycle only sets and clears the
 * pending flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class PackageDialogBinding extends DialogOverlayPermissionBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.package_icon, 1);
    viewsWithIds.put(R.id.header_text, 2);
    viewsWithIds.put(R.id.content_text, 3);
    viewsWithIds.put(R.id.cancel_button, 4);
    viewsWithIds.put(R.id.ok_button, 5);
  }
  // views

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public PackageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private PackageDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1 and schedules the first rebind, so hasPendingBindings is true until
    // that rebind runs.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // There are no variables, so every id is reported as set and nothing is stored.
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
    // Nothing is bound, so clearing the flag under the same lock as invalidateAll is the whole
    // rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
