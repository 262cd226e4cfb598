/*
 * Binds the indices activity layout, where the only view captured is the FrameLayout root and no
 * variables or observable fields take part, so the object's own state is a single dirty flag. The
 * public constructor has mapBindings gather the root into a one-slot array, and the private
 * constructor stores it, retags the root and calls invalidateAll. executeBindings later zeroes the
 * flag, which is the value hasPendingBindings reads.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIndicesBindingImpl extends ActivityIndicesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final FrameLayout rootLayout;

	// -1 marks every binding as pending until the first execution
	private long dirtyFlags = -1L;

	public ActivityIndicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending: -1 before construction finishes, 1 after
			// invalidateAll, and 0 only once executeBindings has run.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;		
	}

	@Override
	protected void executeBindings() { 
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	private ActivityIndicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


}
