/*
 * Concrete binding for the city input dialog that wires its two buttons to a
 * CitySelectHandler.CitySelectCallback. The constructor maps the layout's views into a five-slot
 * array, passes the buttons, edit text and input layout to the superclass, creates one
 * BoundClickListener per button with source ids 1 and 2, and schedules a first rebind. That rebind
 * runs executeBindings, which attaches the listeners; a later click comes back through
 * onItemClick, which reads the current callback and calls onConfirm or onCancel. dirtyFlags,
 * guarded by synchronizing on this, records what still needs binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectHandler;

public class CityInputBinding extends EditNameDialogBinding implements BoundClickListener.ItemClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places views that have an id but no binding expression into the mapBindings array: the text
   * input layout at slot 3 and the edit text at slot 4.
   */
  @Nullable
  private static final SparseIntArray SPARSE_INT_ARRAY;

  static {
    SPARSE_INT_ARRAY = new SparseIntArray();
    SPARSE_INT_ARRAY.put(R.id.ly_text_input, 3);
    SPARSE_INT_ARRAY.put(R.id.edit_text, 4);
  }

  /**
   * Starts at -1 with all bits set, so the binding counts as pending from the moment it exists;
   * 0x1 marks the callback as changed and 0x2 marks the listeners as still to be attached.
   */
  private long dirtyFlags = -1;

  @Nullable
  private final View.OnClickListener callback2Listener;

  @Nullable
  private final View.OnClickListener callback1Listener;

  @NonNull
  private final FrameLayout rootLayout;

  public CityInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots, and the casts in the private constructor depend on this layout, with
    // slot 0 as the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, SPARSE_INT_ARRAY));
  }

  private CityInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 given here are the source ids that onItemClick switches on.
    this.callback2Listener = new BoundClickListener(this, 2);
    this.callback1Listener = new BoundClickListener(this, 1);
    // Sets the 0x2 bit and requests a rebind, so the first executeBindings attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only 0x2, the bit executeBindings checks.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 1 returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // 1 is the id of the callback variable
    if (1 == variableId) {
      setCallback((CitySelectHandler.CitySelectCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked, since the local field count passed up is 0, so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change that arrives during binding sets
    // fresh bits and leads to another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Setting the callback needs no new listeners, because the handlers read the callback field at
    // click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnCancel.setOnClickListener(this.callback2Listener);
        this.btnConfirm.setOnClickListener(this.callback1Listener);
    }
  }
  // Listener Stub Implementations
  // callback stubs
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Id 1 is the listener on btnConfirm and id 2 the one on btnCancel, as set in executeBindings.
    switch(sourceId) {
      case 1: {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        CitySelectHandler.CitySelectCallback callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        // A click that comes before any callback is set does nothing.
        if (callbackJavaLangObjectNull) {




          callback.onConfirm();
        }
        break;
      }
      case 2: {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        CitySelectHandler.CitySelectCallback callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




          callback.onCancel();
        }
        break;
      }
    }
  }

  @Override
  public void setCallback(@Nullable CitySelectHandler.CitySelectCallback Callback) {
    // The field is inherited; it is written before the flag and the notification, so observers
    // that read it see the new value.
    this.callback = Callback;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells observers that variable 1, the callback, has changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
