/*
 * Binds one hourly forecast row from two variables: a TimeZone and an HourlyForecastModel. Each
 * setter sets its own dirty bit (0x1 and 0x2), notifies the property change and requests a rebind.
 * A full invalidation sets 0x4. executeBindings snapshots and clears the bits, then formats the
 * forecast's epoch milliseconds in the time zone into the title and time texts. Only on a full
 * invalidation does it also set the title's visibility from the 12-hour setting.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.binding.ImageBindingAdapters;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyItemBinding extends ItemWeatherLockerHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon and temperature views are found by id, in slots 3 and 4. Slots 0 to 2 are
        // the root, time and title views that expressions write to, and mapBindings finds those by
        // tag, giving 5 slots in all.
        sViewsWithIds.put(R.id.img_weather, 3);
        sViewsWithIds.put(R.id.tv_hours_temp, 4);
    }

    public HourlyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HourlyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llItemContainer is bindings[0], which is the row's root view itself.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            );
        // Tags are cleared only on the three views that take bound values. After that, setRootTag
        // attaches the binding to the root.
        this.llItemContainer.setTag(null);
        this.tvHoursTitle.setTag(null);
        this.tvHoursTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, yet executeBindings tests the mask 0x7, so
                // this both recomputes the two texts and reapplies the title visibility.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 is the time zone and id 2 is the forecast. Any other id returns false.
        if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else if (2 == variableId) {
            setHourlyForecast((com.wm.weather.accuapi.forecast.HourlyForecastModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourlyForecast(@Nullable com.wm.weather.accuapi.forecast.HourlyForecastModel hourlyForecast) {
        this.hourlyForecast = hourlyForecast;
        synchronized(this) {
            // Bit 0x2 marks the forecast as changed. requestRebind then schedules executeBindings
            // rather than running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone timeZone) {
        this.timeZone = timeZone;
        synchronized(this) {
            // Bit 0x1 marks the time zone as changed. It falls inside the 0x7 text mask but not
            // the 0x4 visibility test.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and reset while holding the lock. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvHoursTimeJavaLangStringAdaptiveFormatTimeTimeZoneHourlyForecast = null;
        java.lang.String tvHoursTitleJavaLangStringFormatTimeTimeZoneHourlyForecast = null;
        // localize variables for thread safety
        // timeZone
        TimeZone timeZone = this.timeZone;
        // hourlyForecast
        HourlyForecastModel hourlyForecast = this.hourlyForecast;
        // With no forecast bound, this stays 0, so both formatters receive epoch 0 ms in the
        // current time zone.
        long hourlyForecastEpochDateMillies = 0;

        // Both texts depend on the same two inputs, so a change to either variable, or a full
        // invalidation, recomputes both. For example, setTimeZone gives flags 0x1, and 0x1 & 0x7
        // is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (hourlyForecast != null) {
                    // read hourlyForecast.epochDateMillies
                    hourlyForecastEpochDateMillies = hourlyForecast.getEpochDateMillies();
                }

                // read DateTimeUtils.formatTime(hourlyForecast.epochDateMillies, timeZone)
                tvHoursTitleJavaLangStringFormatTimeTimeZoneHourlyForecast = DateTimeUtils.formatTime(hourlyForecastEpochDateMillies, timeZone);
                // read DateTimeUtils.formatTimeAdaptive(hourlyForecast.epochDateMillies, timeZone)
                tvHoursTimeJavaLangStringAdaptiveFormatTimeTimeZoneHourlyForecast = DateTimeUtils.formatTimeAdaptive(hourlyForecastEpochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvHoursTitle, tvHoursTitleJavaLangStringFormatTimeTimeZoneHourlyForecast);
            TextViewBindingAdapter.setText(this.tvHoursTime, tvHoursTimeJavaLangStringAdaptiveFormatTimeTimeZoneHourlyForecast);
        }
        // Only a full invalidation reaches this. After setTimeZone alone the flags are 0x1, 0x1 &
        // 0x4 is 0, and the title's visibility is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageBindingAdapters.setViewVisibility(this.tvHoursTitle, DateTimeUtils.is12HourFormat());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeZone
        flag 1 (0x2L): hourlyForecast
        flag 2 (0x4L): null
    flag mapping end*/
}
