/*
 * Binds the radar screen, mapping 16 views by id and four views that take listeners by tag. It
 * wires those four to a RadarMenuCallback presenter, which is set through setVariable with id 1.
 * The three click listeners and one checked-change listener are created once in the constructor
 * and attached in executeBindings only on a full invalidation (bit 0x2). Each listener reads
 * mPresenter when the event fires, so the presenter can be set or replaced after attachment. While
 * it is null, events are dropped. Setting the presenter raises bit 0x1, which attaches nothing.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;
import com.quaronia.accurate.weather.generated.callback.CheckedCallback;

public class RadarMenuBinding extends WeatherRadarFragmentBinding implements BoundClickListener.ItemClickListener, CheckedCallback.CheckedHandler {

    /**
     * Each listener carries the id that onItemClick or onCheckedChanged receives, and these fields
     * are what executeBindings installs on the views.
     */
    @Nullable
    private final View.OnClickListener mCallbackOne;
    @Nullable
    private final View.OnClickListener mCallbackTwo;
    @Nullable
    private final View.OnClickListener mCallbackFour;
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCheckedListener;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 20 come from ids. Slots 1 to 4 (left menu, touch overlay, radio group and
        // fail view) have no id entry and are found by tag, and slot 0 is the root, for 21 slots.
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.fit_sys, 7);
        sViewsWithIds.put(R.id.menu_container, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_temp_feel, 10);
        sViewsWithIds.put(R.id.item_cloud_cover, 11);
        sViewsWithIds.put(R.id.item_precipitation, 12);
        sViewsWithIds.put(R.id.item_radar, 13);
        sViewsWithIds.put(R.id.item_wind_speed, 14);
        sViewsWithIds.put(R.id.item_wind_gust, 15);
        sViewsWithIds.put(R.id.item_dew_point, 16);
        sViewsWithIds.put(R.id.item_uv_index, 17);
        sViewsWithIds.put(R.id.item_sea_level_pressure, 18);
        sViewsWithIds.put(R.id.item_ozone, 19);
        sViewsWithIds.put(R.id.item_emoji, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public RadarMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RadarMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, bindings[7] (fit_sys) is
        // first and bindings[1] (the left menu) is last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared on the root and on the four views that get listeners, since those were
        // tagged so that mapBindings could find them.
        this.leftMenu.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rgMenu.setTag(null);
        this.touchOverlay.setTag(null);
        this.viewFail.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new BoundClickListener(this, 1);
        mCallbackFour = new BoundClickListener(this, 4);
        mCallbackTwo = new BoundClickListener(this, 2);
        mCheckedListener = new CheckedCallback(this, 3);
        // Runs after all four final listener fields are assigned, because the scheduled
        // executeBindings installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, which is the bit that makes executeBindings
                // attach the listeners.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Variable id 1 is the presenter. Any other id returns false.
        if (1 == variableId) {
            setPresenter((com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback callback) {
        this.mPresenter = callback;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings. A presenter change needs no
            // reattachment, because the listeners fetch mPresenter on each event.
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
    public final void onItemClick(int __internalId, View componentView) {
        // Routes a click by its listener id. An id with no case does nothing, and id 3 arrives
        // through onCheckedChanged instead.
        switch(__internalId) {
            case 1: {
                // presenter
                com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter callback
                if (presenterJavaLangObjectNull) {
                    presenter.retry();
                }
                break;
            }
            case 4: {
                // presenter
                com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter callback
                if (presenterJavaLangObjectNull) {
                    presenter.toggleMenu();
                }
                break;
            }
            case 2: {
                // presenter
                com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter callback
                if (presenterJavaLangObjectNull) {
                    presenter.closeMenu();
                }
                break;
            }
        }
    }
    @Override
    public final void onCheckedChanged(int __internalId, RadioGroup object, int i) {
        // localize variables for thread safety
        // presenter
        com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter callback
        if (presenterJavaLangObjectNull) {
            presenter.onCheckedChanged(object, i);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, so after the first pass a presenter
        // change (0x1) leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

                this.leftMenu.setOnClickListener(mCallbackFour);
                // The null third argument installs no change listener for two-way binding, so
                // mCheckedListener is the only listener set on the group.
                RadioGroupBindingAdapter.setListeners(this.rgMenu, mCheckedListener, null);
                this.touchOverlay.setOnClickListener(mCallbackTwo);
                this.viewFail.setOnClickListener(mCallbackOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
