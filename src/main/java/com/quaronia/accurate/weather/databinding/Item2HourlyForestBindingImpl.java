/*
 * Binds one hourly forecast row: it maps eighteen view slots from the inflated layout, holds a
 * forecast and a time zone, and writes a formatted time and an AM/PM string into two text views.
 * Each setter stores its value, ORs its own dirty bit (1 for forecast, 2 for time zone) and
 * requests a rebind. executeBindings later takes and clears all bits under the lock and redoes
 * only the work those bits select. invalidateAll sets bit 4, the only path that also sets the
 * AM/PM view's visibility from the 12-hour setting.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.binding.ImageBindingAdapters;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class Item2HourlyForestBindingImpl extends Item2HourlyForestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array mapBindings returns. Slots 3 to 17 go to these ids, while
        // slot 0 is the root and slots 1 and 2 are the two views whose tags the constructor
        // clears, which get no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.icon_feel_like, 6);
        sViewsWithIds.put(R.id.tv_feel_like, 7);
        sViewsWithIds.put(R.id.icon_wind, 8);
        sViewsWithIds.put(R.id.tv_wind, 9);
        sViewsWithIds.put(R.id.divider_line_wind_gust, 10);
        sViewsWithIds.put(R.id.ly_wind_gust, 11);
        sViewsWithIds.put(R.id.icon_wind_gust, 12);
        sViewsWithIds.put(R.id.tv_wind_gust, 13);
        sViewsWithIds.put(R.id.icon_precipitation, 14);
        sViewsWithIds.put(R.id.tv_rain, 15);
        sViewsWithIds.put(R.id.icon_cloud_cover, 16);
        sViewsWithIds.put(R.id.tv_cloud_cover, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit 1: forecast, bit 2: time zone, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public Item2HourlyForestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the two tagged views and the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Item2HourlyForestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each slot
        // number must stay tied to the right id. The 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (AnimatedImageView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tags on the root and the two bound views so they are not matched again
        // as binding tags.
        this.rootLayout.setTag(null);
        this.tempRangeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass, so the texts and the AM/PM
        // visibility are written once even if no setter is ever called.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets its bit afresh and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        HourlyForecastModel forecast = this.forecast;
        TimeZone timeZone = this.timeZone;

        // forecast, time zone or full rebind
        long forecastOrZoneDirty = dirtyFlags & 7;
        String timeString;
        String amPmString;
        // Mask 7 covers bits 1, 2 and 4. For example, setTimeZone alone leaves flags 2, and 2 & 7
        // = 2, so both strings are recomputed, while 2 & 4 = 0 skips the visibility step.
        if (forecastOrZoneDirty != 0) {
            long epochDateMillies;
            // A null forecast is formatted from epoch 0 instead of leaving the strings null.
            if (forecast != null) {
                epochDateMillies = forecast.getEpochDateMillies();
            } else {
                epochDateMillies = 0L;
            }
            // The time zone is passed as stored, null included. Both strings come from the same
            // millisecond value, so they describe the same moment.
            timeString = DateTimeUtils.formatTime(epochDateMillies, timeZone);
            amPmString = DateTimeUtils.formatAmPm(epochDateMillies, timeZone);
        } else {
            timeString = null;
            amPmString = null;
        }
        if (forecastOrZoneDirty != 0) {
            // The AM/PM string goes into the view held in tempRangeText, and the time goes into
            // timeText.
            TextViewBindingAdapter.setText(this.tempRangeText, amPmString);
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
        // Visibility follows DateTimeUtils.is12HourFormat only on a full rebind. A change in that
        // setting alone shows after invalidateAll, not after setForecast or setTimeZone.
        if ((dirtyFlags & 4) != 0) {
            ImageBindingAdapters.setViewVisibility(this.tempRangeText, DateTimeUtils.is12HourFormat());
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 instead of ORing drops bits 1 and 2, but executeBindings still does all
            // work because mask 7 includes 4.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 goes to the forecast and 5 to the time zone. A value of the wrong type
        // throws ClassCastException, and any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            setForecast((HourlyForecastModel) variable);
        }
        else if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;

            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setForecast(@Nullable HourlyForecastModel Data) {
        // The field is written before the lock and the bit inside it. notifyPropertyChanged(2)
        // tells property listeners, and then the rebind is queued.
        this.forecast = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
