/*
 * Binds the current-conditions card. Twenty-three view ids map to slots 1..23, mapBindings fills a
 * 24-slot array with the root at slot 0, and the private constructor casts each slot into the
 * superclass fields in slot order. Variable id 2 is the one input: setVariable routes it to
 * setCurrentCondition, which stores the model, sets dirty bit 0x1, notifies listeners of property
 * 2 and requests a rebind. invalidateAll uses bit 0x2 instead. executeBindings clears both bits
 * under the instance lock without touching any view, so hasPendingBindings stays false until the
 * next set or invalidate.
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
 * Binding of holder_weather_current. The holder writes every view itself, so the condition is only kept.
 */
public class HolderWeatherCurrentBindingImpl extends HolderWeatherCurrentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must equal the bindings[] index cast for the same view below. Slot
        // 23, the chart view, is the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_alert, 1);
        sViewsWithIds.put(R.id.img_go_alert, 2);
        sViewsWithIds.put(R.id.iv_minute_cast_arrow, 3);
        sViewsWithIds.put(R.id.ly_alert, 4);
        sViewsWithIds.put(R.id.ly_content, 5);
        sViewsWithIds.put(R.id.ly_feels_like, 6);
        sViewsWithIds.put(R.id.ly_feels_like2, 7);
        sViewsWithIds.put(R.id.ly_holder, 8);
        sViewsWithIds.put(R.id.ly_minute_cast, 9);
        sViewsWithIds.put(R.id.ly_precipitation, 10);
        sViewsWithIds.put(R.id.ly_start, 11);
        sViewsWithIds.put(R.id.ly_temp_max_min, 12);
        sViewsWithIds.put(R.id.tv_alert, 13);
        sViewsWithIds.put(R.id.tv_max_temp, 14);
        sViewsWithIds.put(R.id.tv_min_temp, 15);
        sViewsWithIds.put(R.id.tv_minute_cast, 16);
        sViewsWithIds.put(R.id.tv_precipitation, 17);
        sViewsWithIds.put(R.id.tv_reel_temp, 18);
        sViewsWithIds.put(R.id.tv_reel_temp2, 19);
        sViewsWithIds.put(R.id.tv_temp, 20);
        sViewsWithIds.put(R.id.tv_temp_unit, 21);
        sViewsWithIds.put(R.id.tv_weather_desc, 22);
        sViewsWithIds.put(R.id.view_precipitation_chart, 23);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Bit 0x1 marks a new currentCondition and bit 0x2 a full invalidate. -1 has every bit set, so
     * work is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public HolderWeatherCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root at slot 0 plus slots 1..23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HolderWeatherCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ImageView, nine layout, ten CustomTextView and one PrecipChartView casts follow
        // slots 1..23 in order. A view of another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[16]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[18]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[19]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[21]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
                , (com.quaronia.accurate.weather.widget.PrecipChartView) bindings[23]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests the first bind pass only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces a pending 0x1, but the value stays non-zero,
            // so a bind pass is still owed and clears both bits.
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
        // A value for id 2 must be a CurrentConditionModel or null, or the cast throws
        // ClassCastException. Every other id returns false.
        if (2 == variableId) {
            setCurrentCondition((com.wm.weather.accuapi.current.CurrentConditionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentCondition(@Nullable com.wm.weather.accuapi.current.CurrentConditionModel value) {
        // Example: right after construction the flags are 0x2. This call makes them 0x3, and the
        // next executeBindings returns them to 0.
        this.currentCondition = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that property 2 changed. The rebind itself
        // is only requested by the next line.
        notifyPropertyChanged(2);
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
            // The snapshot and the reset happen under one lock, so a setCurrentCondition on
            // another thread either lands before the reset or leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
