/*
 * Concrete binding for the daily detail layout. It maps the layout's views into an array once,
 * casts each slot to its widget type and hands them to the FragmentDailyDetailBinding constructor,
 * keeping the root scroll view for itself. No variables or observable fields are bound, so the
 * dirty flag is the only state. invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings just clears it. hasPendingBindings reads the same flag under the same lock,
 * so pending work shows from construction until the first binding pass runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class DayForecastBinding extends FragmentDailyDetailBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds the
     * root, which mapBindings fills on its own. The table is filled once in the static block
     * below, before any constructor can run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so a binding counts as pending even before invalidateAll
     * runs; zero means nothing is left to apply. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Root of the inflated tree, read from slot 0. It is kept here because the super call below
     * passes only the child views.
     */
    @NonNull
    private final NestedScrollView rootScrollView;

    static {
        // Slot numbers run from 1 to 63 with no gaps or repeats. Adding a view means adding an
        // entry here, raising the array size in the public constructor and passing the new slot to
        // the parent constructor.
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_container, 1);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_day, 2);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_weather_day, 3);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.img_weather_day, 4);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_max_temp, 5);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_x_max_temp, 6);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_day_desc, 7);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_feel_likes_max, 8);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_feel_like_day, 9);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_wind, 10);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_wind_day, 11);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.divider_line_wind_gust_day, 12);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_wind_gust_day, 13);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_wind_gust, 14);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_wind_gust_day, 15);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_uv_index, 16);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tvUvTitle, 17);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tvUv, 18);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_precipitation, 19);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_rain_day, 20);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_day_cloud_cover, 21);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_cloud_cover_day, 22);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_night, 23);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_weather_night, 24);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.img_weather_night, 25);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_min_temp, 26);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_x_min_temp, 27);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_night_desc, 28);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_night_feels_like_min, 29);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_feel_like_night, 30);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_night_wind, 31);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_wind_night, 32);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.divider_line_wind_gust_night, 33);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_wind_gust_night, 34);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_night_wind_gust, 35);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_wind_gust_night, 36);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_night_precipitation, 37);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_rain_night, 38);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_night_cloud_cover, 39);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_cloud_cover_night, 40);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_title_moon_phase, 41);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.img_moon_phase, 42);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_moon_phase, 43);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_sun_duration, 44);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_sun_rise, 45);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_sun_set, 46);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_moon_duration, 47);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_moon_rise, 48);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_moon_set, 49);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.divider_aqi, 50);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_aqi, 51);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_aqi_value, 52);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_x_aqi, 53);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_aqi_category, 54);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_aqi_category, 55);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.btn_info, 56);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_aqi_desc, 57);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_pm25, 58);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_pm10, 59);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_o3, 60);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_co, 61);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_no2, 62);
        sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_so2, 63);
    }

    /**
     * Sizes the array at 64: 63 id-mapped slots plus the root at slot 0. mapBindings walks the
     * tree under root and fills each slot with the view whose id appears in the table, then the
     * private constructor takes over.
     */
    public DayForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64,
                sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value without storing anything, and executeBindings reads
        // no stored variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flag. The lock keeps
            // this consistent with invalidateAll and hasPendingBindings called from other threads.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the pass does not hold this binding's
        // monitor.
        requestRebind();
    }

    private DayForecastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // R.id.btn_info was given slot 56, so bindings[56] is cast to FrameLayout and passed
        // first, and divider_aqi at slot 50 comes second as a plain View. A cast that does not
        // match the view in its slot throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[56]
                , (View) bindings[50]
                , (View) bindings[12]
                , (View) bindings[33]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[39]
                , (ImageView) bindings[29]
                , (ImageView) bindings[37]
                , (ImageView) bindings[31]
                , (ImageView) bindings[35]
                , (ImageView) bindings[42]
                , (AnimatedImageView) bindings[4]
                , (AnimatedImageView) bindings[25]
                , (LinearLayout) bindings[51]
                , (FrameLayout) bindings[54]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[34]
                , (CustomTextView) bindings[55]
                , (CustomTextView) bindings[57]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[61]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[62]
                , (CustomTextView) bindings[60]
                , (CustomTextView) bindings[59]
                , (CustomTextView) bindings[58]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[63]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[41]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[53]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[27]
        );
        // Slot 0 is the root that mapBindings stored, typed as NestedScrollView to match the
        // layout's top element.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on root
        // so it can be looked up from the view later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }
}
