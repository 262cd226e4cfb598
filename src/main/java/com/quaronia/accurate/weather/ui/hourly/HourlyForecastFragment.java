/*
 * Shows a scrollable list of hourly forecast rows for one location, grouped under sticky day
 * headers and capped by the user's VIP tier. newInstance stores the location and an optional
 * target epoch. onViewCreated builds the adapter and the header decoration, and onActivityCreated,
 * which runs after it, sets the adapter's time zone, subscribes to the activity-scoped
 * HourlyForecastViewModel and asks it to load the location. Each forecast result is cached whole
 * in hourlyForecastModels and a trimmed slice goes to the adapter; later VIP-type emissions
 * re-slice that cached list without reloading.
 */
package com.quaronia.accurate.weather.ui.hourly;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.databinding.HourlyForecastFragmentBinding;
import com.quaronia.accurate.weather.databinding.Item2HourlyForestBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BaseViewHolder;
import com.quaronia.accurate.weather.ui.common.GroupHeaderDecoration;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class HourlyForecastFragment extends BaseFragment implements InjectableFragment {


    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private HourlyForecastFragmentBinding binding;
    private HourlyForecastViewModel viewModel;
    /**
     * Built in onViewCreated; onActivityCreated and the header callbacks read it, so they rely on
     * the view having been created first.
     */
    private FragmentScopedValue<HourlyForecastAdapter> adapterHolder;
    /**
     * Untrimmed list from the last successful result; it stays null until then, which
     * updateForecastUi checks before slicing.
     */
    private List<HourlyForecastModel> hourlyForecastModels;
    private LocationModel location;
    // Epoch time of forecast item to show when screen loaded
    private long epochDateTime;

    public static HourlyForecastFragment newInstance(LocationModel location, long epochDateTime) {
        HourlyForecastFragment fragment = new HourlyForecastFragment();
        fragment.location = location;
        fragment.epochDateTime = epochDateTime;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the ViewModel to the host activity means it outlives this fragment instance and
        // is shared with anything else in the activity that asks for the same class.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HourlyForecastViewModel.class);
        if (location != null) {
            adapterHolder.getValue().setTimeZone(location.getTimeZone().toTimeZone());
        }
        // The VIP-type observer may fire before any forecast has arrived; updateForecastUi handles
        // that through its null check on hourlyForecastModels.
        viewModel.getUnitLiveData().observe(this, this::updateForecastUi);
        viewModel.getForecast().observe(this, this::handleForecastResult);
        if (location != null) {
            viewModel.loadLocation(location.getKey());
        }
    }

    private void onUpgradeClick(View v) {
        BillingManager.getInstance().openBillingPage(getContext(), StringLookup.decode("", ""));
    }

    /**
     * Re-reads the VIP type from AppSettings.getVipType on each emission. Non-VIP users see the
     * subscription button, a 100dp bottom padding added alongside it, and the upgrade text
     * formatted with 168; VIP users get none of these.
     */
    private void updateForecastUi(Integer vipType) {
        boolean isVip = AppSettings.getVipType(getContext()) != 0;
        binding.btnSubscription.setVisibility(isVip ? View.GONE : View.VISIBLE);
        binding.recyclerView.setPadding(0, 0, 0, isVip ? 0 : AppUtils.dpToPx(getContext(), 100));
        if (!isVip) {
            binding.tvUpgrade.setText(String.format(Locale.getDefault(), App.context().getString(R.string.upgrade_hourly_forecast_format) + StringLookup.decode("", ""), 168));
            binding.tvUpgrade.setOnClickListener(this::onUpgradeClick);
        }
        if (hourlyForecastModels != null) {
            // Cap example: with 100 cached items, a non-VIP user gets min(72, 100) = 72 rows. A
            // VIP user gets 96 if isAdFreeDefault() is true, otherwise min(168, 100) = 100.
            // Math.min keeps subList from running past the end.
            int hours = isVip ? (AppSettings.isAdFreeDefault() ? 96 : 168) : 72;
            adapterHolder.getValue().setItems(hourlyForecastModels.subList(0, Math.min(hours, hourlyForecastModels.size())));
        }
    }

    private void handleForecastResult(Resource<List<HourlyForecastModel>> forecastResource) {
        // Hidden on every emission, success or not, so a failed load still clears the loading
        // view.
        binding.loadingView.hide();
        if (AppSettings.isAlwaysEnabled(getContext())) {
            AdShowHelper.showRewardAd(getActivity(), StringLookup.decode("", ""));
        }
        if (forecastResource.status == ResourceStatus.SUCCESS && forecastResource.data != null) {
            hourlyForecastModels = forecastResource.data;
            // The tier check here is AppSettings.isVipActive; the caps are the same 72, 96 or 168
            // rows.
            int hours = AppSettings.isVipActive(getContext()) ? (AppSettings.isAdFreeDefault() ? 96 : 168) : 72;
            adapterHolder.getValue().setItems(hourlyForecastModels.subList(0, Math.min(hours, hourlyForecastModels.size())));
            // scroll to item with date time.
            if (epochDateTime != 0) {
                // Searches the full result for the item whose epoch equals the requested one. Only
                // the first match is used, and with no match nothing scrolls.
                for (int i = 0; i < forecastResource.data.size(); i++) {
                    HourlyForecastModel item = forecastResource.data.get(i);
                    if (item.getEpochDateTime() == epochDateTime) {
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        // The 48sp offset matches the header height given to GroupHeaderDecoration
                        // in onViewCreated.
                        if (layoutManager instanceof LinearLayoutManager) { // offset by the sticky header height
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, AppUtils.spToPx(getContext(), 48f));
                        } else {
                            binding.recyclerView.scrollToPosition(i - 1);
                        }
                        break;
                    }
                }
                // Cleared after the first successful result whether or not a match was found, so
                // later emissions keep the user's scroll position.
                epochDateTime = 0;
            }
        } else {
            // Reached for any non-success status and also for a success that carries null data.
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hourly_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a new adapter; the click callback is a method reference to a static
        // no-op, so it captures no fragment.
        adapterHolder = new FragmentScopedValue<>(this, new HourlyForecastAdapter(HourlyForecastFragment::onForecastItemClicked));
        binding.recyclerView.setAdapter(adapterHolder.getValue());
        // Headers are 48sp tall. The callbacks delegate to the adapter, so header text and
        // grouping follow whatever list and time zone the adapter holds at that moment.
        binding.recyclerView.addItemDecoration(new GroupHeaderDecoration(AppUtils.spToPx(getContext(), 48), new GroupHeaderDecoration.GroupCallback() {
            @Override
            public String getGroupTitle(int position) {
                return adapterHolder.getValue().getDateTimeLabel(position);
            }

            @Override
            public boolean isLastInGroup(int position) {
                return adapterHolder.getValue().isDayEnd(position);
            }

            @Override
            public boolean isGroupStart(int position) {
                return adapterHolder.getValue().isDayStart(position);
            }
        }));
    }

    // Item clicks are ignored
    private static void onForecastItemClicked(HourlyForecastModel f) {
    }


    /**
     * Binds one HourlyForecastModel per row, formatting temperature, wind and rain from the user's
     * unit settings. It also answers the day-grouping questions that the header decoration asks by
     * position.
     */
    private static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, Item2HourlyForestBinding> {

        /**
         * Null until setTimeZone is called; rows and headers use whatever value is set at bind
         * time.
         */
        private TimeZone timeZone;
        private OnItemClickListener<HourlyForecastModel> clickListener;

        public HourlyForecastAdapter(OnItemClickListener<HourlyForecastModel> clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Returns an empty string below the display threshold. Example: with rain unit 1, 0.005 in
         * gives "" and 0.02 in gives the inch format; any other unit uses mm, where 0.05 mm gives
         * "" and 0.3 mm gives the mm format.
         */
        private String formatRain(HourlyForecastModel hourlyForecast, Context context) {
            String rain = "";
            switch (AppSettings.getRainUnit(context)) {
                case 1: // rain in inches
                    if (hourlyForecast.getRainByIN() >= 0.01f) {
                        rain = context.getString(R.string.rain_unit_in_format, hourlyForecast.getRainByIN());
                    }
                    break;
                default: // rain in mm
                    if (hourlyForecast.getRainByMM() >= 0.1f) {
                        rain = context.getString(R.string.rain_unit_mm_format, hourlyForecast.getRainByMM());
                    }
                    break;
            }
            return rain;
        }

        /**
         * Units 0, 1 and 2 select km/h, mph and m/s; any other value returns an empty string.
         */
        private String formatWind(WindBean1 wind, Context context) {
            String windText = "";
            switch (AppSettings.getWindSpeedUnit(context)) {
                case 0: // wind in kmh
                    windText = context.getString(R.string.wind_speed_unit_kmh_format, wind.getSpeedByKmh());
                    break;
                case 1: // wind in mph
                    windText = context.getString(R.string.wind_speed_unit_mph_format, wind.getSpeedByMph());
                    break;
                case 2: // wind in ms
                    windText = context.getString(R.string.wind_speed_unit_ms_format, wind.getSpeedByMs());
                    break;
            }
            return windText;
        }

        /**
         * Reads the item from the binding at click time, so a recycled row reports the forecast it
         * shows now. Nothing happens after the listener is cleared or before an item is bound.
         */
        private void onItemClick(Item2HourlyForestBinding binding, View v) {
            HourlyForecastModel forecast = binding.getForecast();
            if (clickListener != null && forecast != null) {
                clickListener.onItemClick(forecast);
            }
        }

        @Override
        public void submitList(List<HourlyForecastModel> update) {
            super.submitList(update);
        }

        @Override
        protected boolean areItemsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.equalsNullSafe(oldItem, newItem);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Once detached, the adapter holds no callback; the null check in onItemClick covers
            // that case.
            clickListener = null;
        }

        @Override
        protected void bindItem(Item2HourlyForestBinding binding, HourlyForecastModel item) {
            // Any exception while binding is printed and swallowed, leaving the row partly filled
            // rather than crashing the list.
            try {
                binding.animatedIcon.setImageResource(WeatherIconMapper.getIconByStyle(item.getWeatherIcon(), item.isDaylight()));
                binding.animatedIcon.startAnimation();
                binding.setForecast(item);
                binding.setTimeZone(timeZone);
                Context context = binding.getRoot().getContext();
                // Unit 0 uses the Celsius getters and unit 1 the Fahrenheit ones; values are
                // rounded to whole degrees with Math.round before formatting.
                switch (AppSettings.getTemperatureUnit(context)) {
                    case 0: // Celsius
                        binding.feelLikeText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(item.getRealFeelTempC())));
                        binding.tempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(item.getTempC())));
                        break;
                    case 1: // Fahrenheit
                        binding.feelLikeText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(item.getRealFeelTempF())));
                        binding.tempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(item.getTempF())));
                        break;
                }
                binding.descriptionText.setText(item.getIconPhrase());
                binding.windText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), formatWind(item.getWind1(), context), item.getWind1().getDirectionName()));
                // Visibility is set in both branches because rows are recycled: a row that showed
                // a gust must hide it again when bound to an item without one.
                if (item.getWindGust1() == null) {
                    binding.windGustDivider.setVisibility(View.GONE);
                    binding.windGustLayout.setVisibility(View.GONE);
                } else {
                    binding.windGustDivider.setVisibility(View.VISIBLE);
                    binding.windGustLayout.setVisibility(View.VISIBLE);
                    binding.windGustText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), formatWind(item.getWindGust1(), context)));
                }
                binding.rainText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getPrecipitationProbabilityPercent(), formatRain(item, context)));
                binding.cloudCoverText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getCloudCoverPercent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected Item2HourlyForestBinding createBinding(ViewGroup parent) {
            Item2HourlyForestBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item2_hourly_forest, parent, false);
            // The listener is set once per created binding, not on each bind; it finds the current
            // item through onItemClick.
            binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
            return binding;
        }

        /**
         * Header text for a position is the weekday name plus a date, both in the adapter's time
         * zone. The date is short when the date-format setting is 0 and full otherwise.
         */
        public String getDateTimeLabel(int position) {
            long dateTimeMillis = items.get(position).getEpochDateMillies();
            String dayOfWeek = DateTimeUtils.getWeekdayName(dateTimeMillis, timeZone);
            String date = AppSettings.getDateFormat(App.context()) == 0
                    ? DateTimeUtils.formatShortDate(dateTimeMillis, timeZone)
                    : DateTimeUtils.formatFullDate(dateTimeMillis, timeZone);
            return String.format(StringLookup.decode("", ""), dayOfWeek, date);
        }

        /**
         * Position 0 always starts a group; any other row starts one when its weekday name differs
         * from the previous row's. Example: rows at 23:00 Monday and 00:00 Tuesday make the
         * Tuesday row a start and, through isDayEnd, the Monday row an end.
         */
        public boolean isDayStart(int position) {
            if (position == 0) {
                return true;
            } else {
                long dateTimeMillis = items.get(position).getEpochDateMillies();
                String dayOfWeek = DateTimeUtils.getWeekdayName(dateTimeMillis, timeZone);
                String prevDayOfWeek = DateTimeUtils.getWeekdayName(items.get(position - 1).getEpochDateMillies(), timeZone);
                return !ObjectUtils.equalsNullSafe(dayOfWeek, prevDayOfWeek);
            }
        }

        /**
         * The last position always ends a group, so position + 1 is read only when it exists.
         */
        public boolean isDayEnd(int position) {
            if (position == items.size() - 1) {
                return true;
            } else {
                String dayOfWeek = DateTimeUtils.getWeekdayName(items.get(position).getEpochDateMillies(), timeZone);
                String nextDayOfWeek = DateTimeUtils.getWeekdayName(items.get(position + 1).getEpochDateMillies(), timeZone);
                return !ObjectUtils.equalsNullSafe(dayOfWeek, nextDayOfWeek);
            }
        }

        /**
         * The icon animation runs only while a row is on screen: it starts on attach (and in
         * bindItem) and stops on detach.
         */
        @Override
        public void onViewAttachedToWindow(@NonNull BaseViewHolder<Item2HourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);
            holder.binding.animatedIcon.startAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BaseViewHolder<Item2HourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stopAnimation();
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            // notifyDataSetChanged makes every bound row and header rebind with the new zone.
            notifyDataSetChanged();
        }
    }


}
