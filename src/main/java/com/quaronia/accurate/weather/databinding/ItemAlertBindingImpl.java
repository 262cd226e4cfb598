/*
 * Binds the alert list item layout, a ConstraintLayout root with eight id-bearing children: title,
 * start and end labels and times, summary, description and a divider. The static table gives each
 * child id a slot from 1 to 8, and mapBindings fills a nine-slot array with the root at 0. The
 * private constructor hands the slots to ItemAlertBinding, then retags the root and invalidates.
 * With no variables, a binding pass only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ItemAlertBindingImpl extends ItemAlertBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers here must match the indices read in the private constructor; the array size
		// 9 is one more than the highest slot.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_alert_title, 1);
		sViewsWithIds.put(R.id.tv_alert_start, 2);
		sViewsWithIds.put(R.id.tv_alert_start_time, 3);
		sViewsWithIds.put(R.id.tv_alert_end, 4);
		sViewsWithIds.put(R.id.tv_alert_end_time, 5);
		sViewsWithIds.put(R.id.tv_alert_summary, 6);
		sViewsWithIds.put(R.id.tv_alert_desc, 7);
		sViewsWithIds.put(R.id.view_divider, 8);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// -1 marks every binding as pending until the first execution
	private long dirtyFlags = -1L;

	public ItemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
	private ItemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go to the superclass in its parameter order, not slot order: slot 7,
		// tv_alert_desc, comes first, slot 1, tv_alert_title, is seventh, and slot 8,
		// view_divider, is last as a plain View.
		super(bindingComponent, root, 0
			, (CustomTextView) bindings[7]
			, (CustomTextView) bindings[4]
			, (CustomTextView) bindings[5]
			, (CustomTextView) bindings[2]
			, (CustomTextView) bindings[3]
			, (CustomTextView) bindings[6]
			, (CustomTextView) bindings[1]
			, (View) bindings[8]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


}
