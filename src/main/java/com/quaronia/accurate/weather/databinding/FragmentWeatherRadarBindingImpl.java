/*
 * Wires the radar fragment's clickable views and layer radio group to callbacks that forward to
 * whatever RadarMenuListener is held in layer at that moment. The constructor maps fifteen view
 * slots, creates four callbacks with fixed source ids and calls invalidateAll. That sets bit 0x2,
 * so the first executeBindings attaches each listener. Replacing the listener through setVariable
 * or setLayer sets only bit 0x1, which executeBindings does not test, because each callback reads
 * layer when it fires. While layer is null, clicks and checks do nothing.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Binding of fragment_weather_radar: the retry view, the menu overlay, the menu button and the layer
 * radio group report to the RadarMenuListener.
 */
public class FragmentWeatherRadarBindingImpl extends FragmentWeatherRadarBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener, com.quaronia.accurate.weather.generated.callback.CheckedCallback.CheckedHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids 5 to 14 here must match the casts in the constructor. For example, item_clouds is
        // put at 5 and read as a RadioButton from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_clouds, 5);
        sViewsWithIds.put(R.id.item_currents, 6);
        sViewsWithIds.put(R.id.item_pressure, 7);
        sViewsWithIds.put(R.id.item_rain, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_waves, 10);
        sViewsWithIds.put(R.id.item_wind, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
        sViewsWithIds.put(R.id.map_container, 13);
        sViewsWithIds.put(R.id.menu_container, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout rootView;

    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new layer, and bit 0x2 asks for listener wiring. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeatherRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, slots 1 to 4, which are not in the id table and are filled
        // from the layout's binding tags, and slots 5 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding tags from the root and the four tagged views. setRootTag
        // then records this binding on the root.
        this.rootView.setTag(null);
        this.leftMenu.setTag(null);
        this.rgMenu.setTag(null);
        this.touchOverlay.setTag(null);
        this.viewFail.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to onItemClick or onCheckedChanged,
        // where it picks the action: 1 for viewFail, 2 for touchOverlay, 4 for leftMenu and 3 for
        // rgMenu.
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
        mCallback4 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 4);
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.CheckedCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x1 alone triggers no
            // work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a RadarMenuListener throws ClassCastException here. A null is
            // accepted and clears layer.
            setLayer((com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayer(@Nullable com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener value) {
        this.layer = value;
        synchronized (this) {
            // executeBindings tests only bit 0x2, so this rebind attaches nothing new. The
            // callbacks pick up the new value the next time they fire.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll. The listener objects are fixed in
        // the constructor, so repeating this sets the same listeners again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewFail.setOnClickListener(mCallback1);
            this.touchOverlay.setOnClickListener(mCallback2);
            this.leftMenu.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The inverse listener is null, so the checked id is only reported to mCallback3 and
            // is not written back into any bound value.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgMenu, mCallback3, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener layer = this.layer;
                if (layer != null) {
                    layer.onPageReady();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener layer = this.layer;
                if (layer != null) {
                    layer.onMenuClose();
                }
                break;
            }
            case 4: {
                com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener layer = this.layer;
                if (layer != null) {
                    layer.onMenuToggle();
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, android.widget.RadioGroup group, int checkedId) {
        // sourceId is not checked because 3 is the only checked-change source.
        com.quaronia.accurate.weather.ui.radar.RadarFragment2.RadarMenuListener layer = this.layer;
        if (layer != null) {
            layer.onCheckedChanged(group, checkedId);
        }
    }
}
