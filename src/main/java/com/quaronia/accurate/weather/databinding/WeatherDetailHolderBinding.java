/*
 * Typed access to the holder_weather_detail layout. It holds a LinearLayout holder with a title, a
 * more button and six detail rows, each an icon paired with a text view: cloud cover, dew point,
 * humidity, precipitation, UV and visibility. The class binds nothing itself; a concrete subclass
 * fills its fields once through the protected constructor. Callers get an instance by binding an
 * existing view or inflating the layout. Every overload routes into ViewDataBinding.bind or
 * inflateInternal with holder_weather_detail, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class WeatherDetailHolderBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnMore;
    @NonNull
    public final ImageView iconCloudCover;
    @NonNull
    public final ImageView iconDewPoint;
    @NonNull
    public final ImageView iconHumidity;
    @NonNull
    public final ImageView iconPrecipitation;
    @NonNull
    public final ImageView iconUv;
    @NonNull
    public final ImageView iconVisibility;
    @NonNull
    public final LinearLayout lyHolder;
    @NonNull
    public final CustomTextView tvCloudCover;
    @NonNull
    public final CustomTextView tvDewPoint;
    @NonNull
    public final CustomTextView tvHumidity;
    @NonNull
    public final CustomTextView tvPrecipitation;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvUv;
    @NonNull
    public final CustomTextView tvVisibility;

    /**
     * Fifteen views arrive by position. The icon parameters share one type and the text parameters
     * another, so a subclass that passes them in another order still compiles but fills the wrong
     * fields.
     */
    protected WeatherDetailHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
          , CustomTextView btnMore
          , ImageView iconCloudCover
          , ImageView iconDewPoint
          , ImageView iconHumidity
          , ImageView iconPrecipitation
          , ImageView iconUv
          , ImageView iconVisibility
          , LinearLayout lyHolder
          , CustomTextView tvCloudCover
          , CustomTextView tvDewPoint
          , CustomTextView tvHumidity
          , CustomTextView tvPrecipitation
          , CustomTextView tvTitle
          , CustomTextView tvUv
          , CustomTextView tvVisibility) {
        // _localFieldCount tells the base class how many observable fields to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments mirror the parameter order exactly; keep the two aligned if a row is
        // added or removed.
        this.btnMore = btnMore;
        this.iconCloudCover = iconCloudCover;
        this.iconDewPoint = iconDewPoint;
        this.iconHumidity = iconHumidity;
        this.iconPrecipitation = iconPrecipitation;
        this.iconUv = iconUv;
        this.iconVisibility = iconVisibility;
        this.lyHolder = lyHolder;
        this.tvCloudCover = tvCloudCover;
        this.tvDewPoint = tvDewPoint;
        this.tvHumidity = tvHumidity;
        this.tvPrecipitation = tvPrecipitation;
        this.tvTitle = tvTitle;
        this.tvUv = tvUv;
        this.tvVisibility = tvVisibility;
    }

    public static WeatherDetailHolderBinding bind(@NonNull View view) {
        // Takes a view already inflated from holder_weather_detail and returns its binding.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherDetailHolderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (WeatherDetailHolderBinding)bind(component, view, R.layout.holder_weather_detail);
    }

    @NonNull
    public static WeatherDetailHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters; inflateWithRoot
        // with the parent and false keeps them.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherDetailHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherDetailHolderBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot must be false when something else, such as a RecyclerView, attaches the
        // view later; true adds it to root here.
        return (WeatherDetailHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WeatherDetailHolderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWithRootAndComponent with no parent and no attach.
        return (WeatherDetailHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_detail, null, false, component);
    }
}
