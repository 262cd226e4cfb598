/*
 * Binds the daily forecast card and fills its two rain-chance texts from a DailyForecastBean.
 * setForecast stores the bean, sets dirty bit 2 and requests a rebind. invalidateAll sets bit 4.
 * executeBindings takes and clears the flags under a lock, then rewrites both texts if either bit
 * is set. setVariable routes variable id 5 to setTimeZone and id 2 to setForecast. Sixteen
 * id-tagged views are mapped into a seventeen-slot array and handed to the
 * DailyForecastCardBinding constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class ForecastDayBinding extends DailyForecastCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here; mapBindings fills them from their binding tags, and
        // they are the two views with expressions that get their tags cleared below.
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.ly_day_icon, 6);
        sViewsWithIds.put(R.id.img_day_icon, 7);
        sViewsWithIds.put(R.id.tv_day_temp, 8);
        sViewsWithIds.put(R.id.tv_day_desc, 9);
        sViewsWithIds.put(R.id.tv_sunrise, 10);
        sViewsWithIds.put(R.id.tv_night, 11);
        sViewsWithIds.put(R.id.ly_night_icon, 12);
        sViewsWithIds.put(R.id.img_night_icon, 13);
        sViewsWithIds.put(R.id.tv_night_temp, 14);
        sViewsWithIds.put(R.id.tv_night_desc, 15);
        sViewsWithIds.put(R.id.tv_sunset, 16);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public ForecastDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ForecastDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 7,
        // the day icon, comes first and slot 4, the week text, comes last.
        super(bindingComponent, root, 0, (AnimatedImageView) bindings[7], (AnimatedImageView) bindings[13], (RelativeLayout) bindings[6], (RelativeLayout) bindings[12],
                (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[9], (CustomTextView) bindings[1], (CustomTextView) bindings[8],
                (CustomTextView) bindings[11], (CustomTextView) bindings[15], (CustomTextView) bindings[2], (CustomTextView) bindings[14], (CustomTextView) bindings[10],
                (CustomTextView) bindings[16], (CustomTextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the two expression views along with the root's, before the
        // binding is stored on the root.
        this.dayRainText.setTag(null);
        this.nightRainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 takes a TimeZone and id 2 takes a DailyForecastBean; any other id returns
        // false so the caller knows it was not handled. A value of the wrong type fails the cast.
        if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        } else if (2 == variableId) {
            setForecast((DailyForecastBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for "rebind everything"; executeBindings tests the mask 6, so this
            // alone is enough to refresh both rain texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setForecast(@Nullable DailyForecastBean data) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // bean.
        this.forecast = data;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies property id 2, the same id that setVariable maps to the forecast, and then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.timeZone = timeZone;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means that a setForecast call arriving
            // mid-pass sets a fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyForecastBean data = this.forecast;
        String dataPrecipitationProbabilityJavaLangStringJavaLangObjectNullNull = null;

        // Mask 6 is bit 2 (forecast changed) plus bit 4 (invalidate all), so either one recomputes
        // the text.
        if ((dirtyFlags & 6) != 0) {
            int dataPrecipitationProbability = 0;

            // With a null forecast the probability stays 0, so the texts still show 0 followed by
            // the looked-up suffix, rather than being left blank.
            if (data != null) {
                // read data.precipitationProbability
                dataPrecipitationProbability = data.getPrecipitationProbability();
            }

            // The integer is turned into a string and joined to StringLookup.decode's result; a
            // probability of 40 gives "40" followed by that result.
            dataPrecipitationProbabilityJavaLangStringJavaLangObjectNullNull = (dataPrecipitationProbability) + (StringLookup.decode("", ""));
        }

        if ((dirtyFlags & 6) != 0) {
            // Both the day and night rain texts get the same string, since a DailyForecastBean
            // carries one precipitation probability.
            TextViewBindingAdapter.setText(this.dayRainText, dataPrecipitationProbabilityJavaLangStringJavaLangObjectNullNull);
            TextViewBindingAdapter.setText(this.nightRainText, dataPrecipitationProbabilityJavaLangStringJavaLangObjectNullNull);
        }
    }
}
