/*
 * Wires the daily forecast row: eight view slots are mapped, seven views go to the parent, and the
 * forecast and time zone are held as variables. Setters store their value, OR a bit (1 for
 * forecast, 2 for time zone) and request a rebind, and executeBindings takes and clears the bits
 * under the lock. Only bits 1 and 4 lead to view writes, so a time zone set on its own is stored
 * and flagged but changes nothing on screen. invalidateAll sets bit 4, which drives the first pass
 * started from the constructor.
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
 * Binding of item_daily_forecast: the precipitation chance and the day phrase come from the forecast.
 */
public class ItemDailyForecastBindingImpl extends ItemDailyForecastBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 go to these ids. Slot 0 is the root, and slots 1 and 2 are the two text
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_temp_max, 5);
        sViewsWithIds.put(R.id.tv_temp_min, 6);
        sViewsWithIds.put(R.id.tv_week, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public ItemDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, two tagged views and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rainText.setTag(null);
        this.weatherDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind, which mask 5 in executeBindings includes.
            mDirtyFlags = 0x4L;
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
        // Id 2 sets the forecast and 5 the time zone. A wrong type throws ClassCastException, and
        // other ids return false.
        if (2 == variableId) {
            setForecast((com.wm.weather.accuapi.forecast.DailyForecastBean) variable);
        } else if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForecast(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean value) {
        this.forecast = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable java.util.TimeZone value) {
        this.timeZone = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        com.wm.weather.accuapi.forecast.DailyForecastBean forecast = this.forecast;
        // Mask 5 is bits 1 and 4. Flags 1 after setForecast give 1 & 5 = 1 and rewrite both texts,
        // while flags 2 after setTimeZone give 2 & 5 = 0 and skip them.
        if ((dirtyFlags & 0x5L) != 0) {
            String rain = null;
            String phrase = null;
            // With a null forecast both strings stay null and are still set, replacing any earlier
            // text in the two views.
            if (forecast != null) {
                // String concatenation appends a percent sign, so a probability of 40 becomes
                // "40%".
                rain = forecast.getPrecipitationProbability() + "%";
                phrase = forecast.getDayShortPhrase();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainText, rain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescText, phrase);
        }
    }
}
