/*
 * Shows the hourly forecast list on the main screen with a link to the full hourly screen.
 * Hourly-forecast and time-format changes call requestRefresh. bindData passes the location's time
 * zone and the list to a nested adapter, which binds each hour's icon, temperature in the current
 * unit and rain marker. Tapping a row opens the hourly screen at that hour, and tapping the card
 * opens it without a start time. The link text states an hour count chosen from the temperature
 * unit and the ad-free setting.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderWeatherHourlyBinding;
import com.quaronia.accurate.weather.databinding.ItemHourlyForestBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BaseViewHolder;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyForecastHolder extends BaseBindingHolder<HolderWeatherHourlyBinding> {

    private List<HourlyForecastModel> hourlyForecasts;

    /**
     * Starts at -1, so the first delivered format triggers a refresh unless that format is itself
     * -1.
     */
    @PreferenceKey
    private int timeFormat = -1;


    private HourlyForecastAdapter adapter;

    public HourlyForecastHolder(WeatherMainViewModel viewModel, HolderWeatherHourlyBinding databinding) {
        super(viewModel, databinding);
        // The adapter is created before the observers are registered, so bindData never finds it
        // null.
        setupRecycler();
        observeData();
    }

    private void observeData() {
        viewModel.getHourlyForecast().observe(this, this::onHourlyForecastChanged);
        viewModel.timeFormatLive().observe(this, this::onTimeFormatChanged);
        viewModel.getTemperatureUnit().observe(this, this::updateHoursTitle);
    }

    private void setupRecycler() {
        adapter = new HourlyForecastAdapter(this::onHourlyItemClick);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);
        // A tap anywhere on the card outside the rows opens the full hourly screen.
        binding.getRoot().setOnClickListener(this::onHeaderClick);
    }


    private void onHourlyForecastChanged(Resource<List<HourlyForecastModel>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // Null data is stored as well, and bindData then returns without changing the
                // list.
                hourlyForecasts = resource.data;
                requestRefresh();
                break;
        }
    }

    private void onTimeFormatChanged(Integer format) {
        if (timeFormat != format) {
            timeFormat = format;
            requestRefresh();
        }
    }

    private void updateHoursTitle(Integer tempUnit) {
        // Unit 0 gives 72 hours. Any other unit gives 96 when isAdFreeDefault is true and 168
        // otherwise.
        binding.btnMore.setText(String.format(Locale.getDefault(), getString(R.string.hourly_hours_format), tempUnit == 0 ? 72 : (AppSettings.isAdFreeDefault() ? 96 : 168)));
    }

    private void onHourlyItemClick(HourlyForecastModel model) {
        // Passes the tapped hour's epoch time so the hourly screen can open at that hour.
        HourlyForecastActivity.startWithTime(getBindingContext(), viewModel.getLocation().getValue(), model.getEpochDateTime());
    }

    private void onHeaderClick(View view) {
        final LocationModel weatherLocation = viewModel.getLocation().getValue();
        HourlyForecastActivity.start(getBindingContext(), weatherLocation);
    }

    @Override
    protected final void bindData() {
        if (hourlyForecasts == null) return;

        // The time zone is set before the items, and setTimeZone rebinds every row, so rows
        // already shown also pick up the zone.
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }

        adapter.submitItems(hourlyForecasts);
    }

    /**
     * Static, so it keeps no reference to the holder except through the click listener, which is
     * cleared on detach.
     */
    private static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, ItemHourlyForestBinding> {
        private OnItemClickListener<HourlyForecastModel> clickListener;
        private TimeZone timeZone;

        public HourlyForecastAdapter(OnItemClickListener<HourlyForecastModel> clickListener) {

            this.clickListener = clickListener;
        }

        private void onItemClicked(ItemHourlyForestBinding binding, View view) {
            // Reads the model from the row's binding at tap time, so a recycled row reports the
            // hour it currently shows.
            HourlyForecastModel model = binding.getHourlyForecast();
            if (clickListener != null && model != null) {
                clickListener.onItemClick(model);
            }
        }

        @Override
        public void submitItems(List<HourlyForecastModel> update) {
            super.submitItems(update);
        }

        @Override
        protected boolean areItemsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            // Contents match when the two models are equal by equalsNullSafe.
            return ObjectUtils.equalsNullSafe(oldItem, newItem);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // After detaching, row taps are ignored because onItemClicked checks for a null
            // listener.
            clickListener = null;
        }

        @Override
        protected void bindItem(ItemHourlyForestBinding binding, HourlyForecastModel item) {
            try {
                binding.imgAnimatedIcon.setImageResource(WeatherIconMapper.getIconByStyle(item.getWeatherIcon(), item.isDaylight()));
                binding.imgAnimatedIcon.startAnimation();
                binding.setHourlyForecast(item);
                binding.setTimeZone(timeZone);
                // The unit is read from AppSettings for each row, not from the holder's cached
                // state.
                binding.tvTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""),
                        Math.round(AppSettings.getTemperatureUnit(binding.getRoot().getContext()) == 0 ? item.getTempC() : item.getTempF())));
                // INVISIBLE keeps the rain marker's space, so rows stay aligned whether or not
                // they show rain.
                if (WeatherIconMapper.isPrecipitating(item.getWeatherIcon(), item.isDaylight())) {
                    binding.tvRain.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRain.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected ItemHourlyForestBinding createBinding(ViewGroup parent) {
            ItemHourlyForestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_forest, parent, false);
            // The listener is attached once per created binding and reads the current item when
            // tapped.
            binding.getRoot().setOnClickListener(v -> this.onItemClicked(binding, v));
            return binding;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BaseViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // Restarts the icon animation each time a row scrolls back into view. It is stopped
            // again on detach.
            holder.binding.imgAnimatedIcon.startAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BaseViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.imgAnimatedIcon.stopAnimation();
        }

        public void setTimeZone(TimeZone tz) {
            this.timeZone = tz;
            // Rebinds every row so the new zone reaches rows already on screen.
            notifyDataSetChanged();
        }
    }
}
