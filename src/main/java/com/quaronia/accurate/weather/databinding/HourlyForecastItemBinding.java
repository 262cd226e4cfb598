/*
 * Binds one hourly forecast entry to its row: the entry's time formatted two ways, its
 * rain-probability text, and the time view's visibility from the 12-hour setting. Callers set the
 * timeZone and hourlyForecast variables, either directly or through setVariable. Each setter
 * stores the value, sets its dirty bit, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the collected bits under the lock and recomputes only the texts those
 * bits affect, so several setter calls before one pass are handled together.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.binding.ImageBindingAdapters;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyForecastItemBinding extends ItemHourlyForestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    // 0x1: time zone changed, 0x2: forecast changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.img_animated_icon, 5);
    }

    public HourlyForecastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 4 and 5 come from the id table, and 1 to 3
        // are the views whose tags the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        // Id 5 is the one setTimeZone announces and id 2 the one setHourlyForecast announces. A
        // value of the wrong type throws ClassCastException at the cast. Any other id returns
        // false, telling the caller the value was not taken.
        if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        } else if (2 == variableId) {
            setHourlyForecast((HourlyForecastModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough for a full refresh, because executeBindings treats it as
            // a superset: it passes both the 0x7 and 0x6 masks and also runs the visibility step.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHourlyForecast(@Nullable HourlyForecastModel Data) {
        this.hourlyForecast = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeZone timeZone = this.timeZone;
        HourlyForecastModel hourlyForecast = this.hourlyForecast;
        String precipitationProbabilityText = null;
        long hourlyForecastEpochDateMillies = 0L;
        String timeText = null;
        String adaptiveTimeText = null;
        int hourlyForecastPrecipitationProbabilityPercent = 0;

        // Any of the three bits means the time may have changed. For example, if only setTimeZone
        // was called, dirtyFlags is 0x1: the time texts run, but the rain-probability and
        // visibility steps are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // The rain text depends only on the forecast, so it is rebuilt for 0x2 or 0x4, for
                // example dirtyFlags 0x2 after setHourlyForecast.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (hourlyForecast != null) {
                            // read hourlyForecast.precipitationProbabilityPercent
                            hourlyForecastPrecipitationProbabilityPercent = hourlyForecast.getPrecipitationProbabilityPercent();
                        }

                        // With a null forecast the percent stays 0, so the text is 0 followed by
                        // whatever StringLookup.decode returns.
                        precipitationProbabilityText = hourlyForecastPrecipitationProbabilityPercent + StringLookup.decode("", "");
                }

                // Read outside the 0x6 branch because a time-zone change alone also needs the
                // epoch.
                if (hourlyForecast != null) {
                    // read hourlyForecast.epochDateMillies
                    hourlyForecastEpochDateMillies = hourlyForecast.getEpochDateMillies();
                }

                // A null forecast leaves the epoch at 0L, so both texts show epoch 0 formatted in
                // timeZone rather than being cleared.
                timeText = DateTimeUtils.formatTime(hourlyForecastEpochDateMillies, timeZone);
                adaptiveTimeText = DateTimeUtils.formatTimeAdaptive(hourlyForecastEpochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.tvTime, timeText);
                TextViewBindingAdapter.setText(this.tvA, adaptiveTimeText);
        }
        // Visibility is recomputed only on full invalidation, which includes the first pass from
        // the constructor. A later change of the 12-hour setting shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdapters.setViewVisibility(this.tvTime, DateTimeUtils.is12HourFormat());
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvRain, precipitationProbabilityText);
        }
    }

    private HourlyForecastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tags on the three expression-bound views after mapping.
        this.tvTime.setTag(null);
        this.tvRain.setTag(null);
        this.tvA.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x4 so the first pass fills every view even before any variable
        // is set.
        invalidateAll();
    }
}
