/*
 * Binds the typhoon status item, whose root is a LinearLayout handed to ItemStormViewBinding along
 * with an ImageView and a name text. mapBindings fills a three-slot array, with the root in slot 0
 * and the two registered ids in slots 1 and 2. The private constructor passes all three up, clears
 * a tag and records this binding on root. No variables are declared, so a rebind only zeroes the
 * dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class ItemTyphoonStatusBinding extends ItemStormViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_status, 1);
		sViewsWithIds.put(R.id.tv_typhoon_name, 2);
	}

	// -1 marks every binding as pending until the first execution
	private long dirtyFlags = -1L;

	public ItemTyphoonStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
	private ItemTyphoonStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (ImageView) bindings[1]
			, (CustomTextView) bindings[2]
			);
		// itemTyphoon comes from ItemStormViewBinding; its tag is cleared before setRootTag stores
		// this binding on root.
		this.itemTyphoon.setTag(null);
		setRootTag(root);
		// Called last so the first rebind is requested only after the views are wired.
		invalidateAll();
	}


}
