/*
 * Supplies a fixed list of sixteen weather cards and ad slots to a RecyclerView. getItemViewType
 * maps each position to a view type, and onCreateHolder maps each view type to a holder and
 * layout. Most card holders are built by reflection in createBinding, which inflates with the
 * shared DataBindingComponent and calls the holder's (WeatherMainViewModel, binding) constructor.
 * The ad, radar, outdoor and placeholder holders are built directly from values read from the view
 * model. onBindViewHolder has an empty body, so holders get everything they show from the
 * arguments passed when they are created.
 */
package com.quaronia.accurate.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.databinding.HolderAdWall4Binding;
import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.databinding.NativeAdBinding;
import com.quaronia.accurate.weather.databinding.OutdoorHolderBinding;
import com.quaronia.accurate.weather.databinding.TitleCloseLayoutBinding;
import com.quaronia.accurate.weather.ui.common.BaseRecyclerAdapter;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.AqiHolder2;
import com.quaronia.accurate.weather.ui.main.holder.BaseBindingHolder;
import com.quaronia.accurate.weather.ui.main.holder.CurrentWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailySunMoonHolder;
import com.quaronia.accurate.weather.ui.main.holder.FocusableHolder;
import com.quaronia.accurate.weather.ui.main.holder.GoRunHolder;
import com.quaronia.accurate.weather.ui.main.holder.HourlyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.AllergyHolder;
import com.quaronia.accurate.weather.ui.main.holder.IndicesHolder;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder2;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder3;
import com.quaronia.accurate.weather.ui.main.holder.NativeAdHolder4;
import com.quaronia.accurate.weather.ui.main.holder.RadarHolder;
import com.quaronia.accurate.weather.ui.main.holder.PlaceholderHolder;
import com.quaronia.accurate.weather.ui.main.holder.StormHolder;
import com.quaronia.accurate.weather.ui.main.holder.WeatherDetailsHolder;
import com.quaronia.accurate.weather.ui.main.holder.WindPressureHolder;

import java.lang.reflect.Constructor;

public class WeatherCardAdapter extends BaseRecyclerAdapter<LifecycleViewHolder> {

    /**
     * RecyclerView pools recycled holders by view type, so each value used in getItemViewType must
     * map to exactly one holder class.
     */
    public static final int VIEW_TYPE_OUTDOOR = 9;

    public static final int VIEW_TYPE_REC_ITEM = 10;

    private static final int VIEW_TYPE_CURRENT = 0;
    private static final int VIEW_TYPE_HOURLY = 1;
    private static final int VIEW_TYPE_DAILY = 2;
    private static final int VIEW_TYPE_DETAIL = 3;
    private static final int VIEW_TYPE_SUN_MOON = 4;
    private static final int VIEW_TYPE_WIND = 5;
    private static final int VIEW_TYPE_RADAR_MAP = 6;

    private static final int VIEW_TYPE_AD_MAIN_WALL = 7;
    private static final int VIEW_TYPE_AD_WALL2 = 8;
    /**
     * These values are not in declaration order; they only need to differ from one another.
     */
    private static final int VIEW_TYPE_AD_WALL3 = 13;
    private static final int VIEW_TYPE_AD_WALL4 = 18;
    private static final int VIEW_TYPE_AQI = 11;
    private static final int VIEW_TYPE_FOCUS_EMPTY = 14;
    private static final int VIEW_TYPE_INDICES = 15;
    private static final int VIEW_TYPE_STORM = 16;
    /**
     * These char constants widen to int in getItemViewType and in the switch, giving 16 and 17.
     */
    public static final char VIEW_TYPE_HURRICANE = '\u0010';
    public static final char VIEW_TYPE_ALLERGY = '\u0011';
    private final DataBindingComponent dataBindingComponent;

    private final WeatherMainViewModel viewModel;

    WeatherCardAdapter(WeatherMainViewModel viewModel, DataBindingComponent dataBindingComponent) {
        this.viewModel = viewModel;
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Inflates the layout and creates the holder through its (view model, binding) constructor.
     */
    @NonNull
    private <T extends BaseBindingHolder> T createBinding(Class<T> holderClass, ViewGroup parent, @LayoutRes int layout) {
        // Inflating with dataBindingComponent makes that component's binding adapters available to
        // the layout. The direct branches in onCreateHolder inflate without it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false, dataBindingComponent);
        try {
            // getSuperclass() turns the generated binding implementation into the binding type
            // that the holder's constructor declares. The lookup throws unless the holder has a
            // public constructor with exactly these two parameter types.
            Constructor<T> constructor = holderClass.getConstructor(WeatherMainViewModel.class, binding.getClass().getSuperclass());
            return (T) constructor.newInstance(viewModel, binding);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new NullPointerException(StringLookup.decode("", "")
                    + holderClass.getSimpleName());
        }
    }

    @Override
    @NonNull
    protected LifecycleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case VIEW_TYPE_CURRENT:
                return createBinding(CurrentWeatherHolder.class, parent, R.layout.holder_weather_current);

            case VIEW_TYPE_HOURLY:
                return createBinding(HourlyForecastHolder.class, parent, R.layout.holder_weather_hourly);

            case VIEW_TYPE_DAILY:
                return createBinding(DailyForecastHolder.class, parent, R.layout.holder_weather_daily);

            case VIEW_TYPE_DETAIL:
                return createBinding(WeatherDetailsHolder.class, parent, R.layout.holder_weather_detail);

            case VIEW_TYPE_AQI:
                return createBinding(AqiHolder2.class, parent, R.layout.holder_aqiv2);

            case VIEW_TYPE_SUN_MOON:
                return createBinding(DailySunMoonHolder.class, parent, R.layout.holder_weather_sun_moon);

            case VIEW_TYPE_WIND:
                return createBinding(WindPressureHolder.class, parent, R.layout.holder_weather_wind);

            // Ad holders receive only the view model's temperature unit, not the view model
            // itself.
            case VIEW_TYPE_AD_MAIN_WALL:
                return new NativeAdHolder(
                        viewModel.getTemperatureUnit(),
                        (HolderAdMainWallBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_ad_main_wall, parent, false
                        ));
            case VIEW_TYPE_FOCUS_EMPTY:
                return createBinding(FocusableHolder.class, parent, R.layout.holder_focus_empty);
            case VIEW_TYPE_AD_WALL2:
                return new NativeAdHolder2(
                        viewModel.getTemperatureUnit(),
                        (NativeAdBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall2, parent, false
                        ));
            case VIEW_TYPE_AD_WALL3: {
                return new NativeAdHolder3(
                        viewModel.getTemperatureUnit(),
                        (HolderAdWall3Binding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall3, parent, false
                        ));
            }
            case VIEW_TYPE_AD_WALL4: {
                return new NativeAdHolder4(
                        viewModel.getTemperatureUnit(),
                        (HolderAdWall4Binding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall4, parent, false
                        ));
            }
            case VIEW_TYPE_RADAR_MAP: {
                return new RadarHolder(
                        (HolderRadarMapBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_radar_map, parent, false
                        ), viewModel.getLocation());
            }
            case VIEW_TYPE_OUTDOOR: {
                return new GoRunHolder(viewModel.getIndicesDay29(),
                        (OutdoorHolderBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_outdoor, parent, false
                        ));
            }
            case VIEW_TYPE_REC_ITEM: {
                return new PlaceholderHolder(
                        (TitleCloseLayoutBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()), R.layout.holder_rec_item, parent, false
                        ));
            }
            // The hurricane type is served by StormHolder with the holder_hurricane layout.
            case VIEW_TYPE_HURRICANE: {
                return createBinding(StormHolder.class, parent, R.layout.holder_hurricane);
            }
            case VIEW_TYPE_ALLERGY:
                return createBinding(AllergyHolder.class, parent, R.layout.holder_allergy);
            case VIEW_TYPE_INDICES:
                return createBinding(IndicesHolder.class, parent, R.layout.holder_indices);

        }

        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of positions mapped in getItemViewType; adding a card
        // means changing both.
        return 16;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions follow the on-screen order. Current weather is first, and ad slots sit at
        // positions 1, 5, 9 and 15, between the weather cards.
        return switch (position) {
            case 0 -> VIEW_TYPE_CURRENT;
            case 1 -> VIEW_TYPE_AD_MAIN_WALL;
            case 2 -> VIEW_TYPE_HOURLY;
            case 3 -> VIEW_TYPE_DAILY;
            case 4 -> VIEW_TYPE_DETAIL;
            case 5 -> VIEW_TYPE_AD_WALL2;
            case 6 -> VIEW_TYPE_WIND;
            case 7 -> VIEW_TYPE_HURRICANE;
            case 8 -> VIEW_TYPE_RADAR_MAP;
            case 9 -> VIEW_TYPE_AD_WALL3;
            case 10 -> VIEW_TYPE_AQI;
            case 11 -> VIEW_TYPE_REC_ITEM;
            case 12 -> VIEW_TYPE_INDICES;
            case 13 -> VIEW_TYPE_ALLERGY;
            case 14 -> VIEW_TYPE_SUN_MOON;
            case 15 -> VIEW_TYPE_AD_WALL4;
            default -> super.getItemViewType(position);
        };
    }

    @Override
    public void onBindViewHolder(LifecycleViewHolder holder, int position) {

    }

}
