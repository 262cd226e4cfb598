/*
 * Binds the brief weather layout to a BriefWeatherActivity.BriefCallback: the constructor maps
 * fifteen view slots with mapBindings, hands most of them to the ActivityWeatherBriefingBinding
 * superclass, keeps lyRoot and imgExtra itself, and makes three BoundClickListener objects with
 * source ids 1 to 3. Dirty bits in mDirtyFlags, read and cleared under the instance lock, tell
 * executeBindings what to reapply, and only bit 0x2 attaches the listeners. A click reaches
 * onItemClick, which reads the callback current at that moment.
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
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;

public class ItemBriefWeatherBinding extends ActivityWeatherBriefingBinding implements BoundClickListener.ItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 4 to 14 come from
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.ly_alarm, 5);
        sViewsWithIds.put(R.id.tv_alarm, 6);
        sViewsWithIds.put(R.id.ly_temp, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.baseline_tv_temp, 9);
        sViewsWithIds.put(R.id.img_icon, 10);
        sViewsWithIds.put(R.id.tv_feel_temp, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.weather_tips, 13);
        sViewsWithIds.put(R.id.ly_ad_container, 14);
    }

    // views
    @NonNull
    private final LinearLayout lyRoot;
    @NonNull
    private final ImageView imgExtra;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;

    public ItemBriefWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: 0 to 3 are the views not listed in sViewsWithIds, 4 to 14 the
        // listed ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemBriefWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked; the casts must
        // follow the superclass constructor's parameter order, and a slot holding another view
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
        );
        // checkoutLayout and containerLayout are superclass fields filled from the slots above;
        // clearing the tags mapBindings found these views by leaves them free.
        this.checkoutLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.lyRoot = (android.widget.LinearLayout) bindings[0];
        this.lyRoot.setTag(null);
        this.imgExtra = (android.widget.ImageView) bindings[2];
        this.imgExtra.setTag(null);
        // Stores this binding on the root view so data binding lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        callback3 = new BoundClickListener(this, 3);
        // The number given to each listener is the sourceId onItemClick switches on: 1 for
        // containerLayout, 2 for imgExtra, 3 for checkoutLayout, as wired in executeBindings.
        callback1 = new BoundClickListener(this, 1);
        callback2 = new BoundClickListener(this, 2);
        // mDirtyFlags starts with every bit set; this narrows it to 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 is the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x1 from setCallback, even though executeBindings
            // does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the callback variable
        if (1 == variableId) {
            setCallback((com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefCallback) variable);
        } else {
            // An id other than 1 changes nothing and returns false so the caller can tell the
            // variable is unknown here; a non-null value of another type fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefCallback Callback) {
        // The listeners read this field on each click, so a new callback takes effect at once; the
        // 0x1 bit and rebind reattach nothing.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by a setter while this pass
        // runs survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so the three listeners are
        // attached; after only setCallback it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkoutLayout.setOnClickListener(callback3);
            this.containerLayout.setOnClickListener(callback1);
            this.imgExtra.setOnClickListener(callback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // A null callback makes any click a no-op, and a sourceId outside 1 to 3 matches no case
        // and is ignored.
        switch (sourceId) {
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefCallback callback = this.callback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Id 2 belongs to imgExtra, the only source that cancels.
                    callback.onCancel();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefCallback callback = this.callback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Id 3 belongs to checkoutLayout.
                    callback.onProceed();
                }
                break;
            }
            // Ids 1 and 3 both call onProceed, so containerLayout and checkoutLayout act the
            // same.
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefCallback callback = this.callback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onProceed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
