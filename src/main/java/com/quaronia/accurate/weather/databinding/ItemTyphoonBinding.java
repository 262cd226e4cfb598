/*
 * Binds the typhoon item layout to the HolderHurricaneBinding fields: eleven views under a
 * FrameLayout root, among them a more button, title, name and status texts, and three icons with
 * direction and distance texts and their labels. A static id table assigns slots 1 to 11, and
 * mapBindings fills a twelve-slot array with the root at 0. The private constructor passes the
 * slots on, retags the root and invalidates. No variables exist, so executeBindings only clears
 * the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ItemTyphoonBinding extends HolderHurricaneBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.btn_more, 2);
		sViewsWithIds.put(R.id.icon_typhoon, 3);
		sViewsWithIds.put(R.id.tv_typhoon_name, 4);
		sViewsWithIds.put(R.id.tv_status, 5);
		sViewsWithIds.put(R.id.icon_compass, 6);
		sViewsWithIds.put(R.id.tv_direction, 7);
		sViewsWithIds.put(R.id.tv_status_label, 8);
		sViewsWithIds.put(R.id.icon_distance, 9);
		sViewsWithIds.put(R.id.tv_distance, 10);
		sViewsWithIds.put(R.id.tv_distance_label, 11);
	}
	// views
	@NonNull
	private final FrameLayout rootLayout;

	// -1 marks every binding as pending until the first execution
	private long dirtyFlags = -1L;

	public ItemTyphoonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the root in slot 0 plus the eleven slots registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
			// Only resets the flag; no view is updated because no expressions are bound.
			this.dirtyFlags = 0;
		}
	}
	private ItemTyphoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass parameters, not the slots: slot 2, btn_more, goes first,
		// then the three ImageViews from slots 6, 9 and 3 (icon_compass, icon_distance,
		// icon_typhoon), and slot 4, tv_typhoon_name, goes last.
		super(bindingComponent, root, 0
			, (CustomTextView) bindings[2]
			, (ImageView) bindings[6]
			, (ImageView) bindings[9]
			, (ImageView) bindings[3]
			, (CustomTextView) bindings[7]
			, (CustomTextView) bindings[10]
			, (CustomTextView) bindings[11]
			, (CustomTextView) bindings[5]
			, (CustomTextView) bindings[8]
			, (CustomTextView) bindings[1]
			, (CustomTextView) bindings[4]
			);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


}
