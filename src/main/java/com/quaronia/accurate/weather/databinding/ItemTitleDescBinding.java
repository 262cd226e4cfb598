/*
 * Wires three clickable views to a ConfirmDialogListener. The constructor maps the layout into a
 * seven-slot array, passes four of those views to the superclass, builds one listener per
 * clickable view, and then calls invalidateAll, which sets dirty flag 0x2 and requests a rebind.
 * executeBindings attaches the listeners only when that flag is set. setData just stores the
 * callback. On a click, onItemClick reads mData at that moment, so the callback can be swapped
 * without touching the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;

/**
 * Concrete LocationConfirmDialogBinding. Clicks on the OK layout, icon and footer go through
 * BoundClickListener to the ConfirmDialogListener in mData.
 */
public class ItemTitleDescBinding extends LocationConfirmDialogBinding implements BoundClickListener.ItemClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views without binding expressions to slots 4 to 6 of the array returned by
   * mapBindings. Slots 0 to 3 hold the tagged views used in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final LinearLayout footerLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * replaces it with 0x2. Every access happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener ivClickListener;

  @Nullable
  private final View.OnClickListener btnClickListener;

  @Nullable
  private final View.OnClickListener llClickListener;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
  }

  public ItemTitleDescBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the size of the array: four tagged views plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTitleDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
        );
    this.mBtnOkLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    this.footerLayout = (android.widget.LinearLayout) bindings[3];
    this.footerLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.ivClickListener = new BoundClickListener(this, 1);
    this.btnClickListener = new BoundClickListener(this, 2);
    this.llClickListener = new BoundClickListener(this, 3);
    // invalidate
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Any other id returns false, and a value of the wrong type
    // for id 1 fails at the cast.
    if (1 == variableId) {
      setData((com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener Callback) {
    this.mData = Callback;
    synchronized(this) {
      // Flag 0 is never checked in executeBindings. Listeners read mData at click time, so
      // changing the callback needs no view update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared inside the lock, so a change made while views are updating
    // sets fresh flags for the next pass. For example, after setData alone the flags are 0x1, the
    // 0x2 test fails, and no view is touched.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mBtnOkLayout.setOnClickListener(btnClickListener);
      this.iconView.setOnClickListener(ivClickListener);
      this.footerLayout.setOnClickListener(llClickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // mData is read once, so the chosen case uses a single callback even if setData runs
    // meanwhile. A null callback or an unknown sourceId makes the click do nothing.
    com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmDialogListener callback = mData;
    boolean callbackNotNull = false;

    switch(sourceId) {
      case 1: {
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
          callback.onDismiss();
        }
        break;
      }
      case 2: {
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
          callback.onConfirm();
        }
        break;
      }
      case 3: {
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
          callback.onRate();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
