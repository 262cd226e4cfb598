/*
 * Shows the air-and-pollen entries of the first daily forecast in a RecyclerView on the main
 * screen. The constructor builds the list and adapter first, then subscribes to the view model's
 * daily forecast LiveData. Each loading or successful update stores the entries in a field and
 * requests a refresh. bindData later hands that stored list to the adapter, which compares entries
 * by category, value and name.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.AirAndPollenHolderBinding;
import com.quaronia.accurate.weather.databinding.AirAndPollenItemBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class AirQualityHolder extends BaseBindingHolder<AirAndPollenHolderBinding> {

    private AirAndPollenAdapter adapter;
    /**
     * Holds the latest entries from the first forecast day. An update with no forecasts leaves it
     * unchanged, so the previous entries are submitted again.
     */
    private List<DailyForecastBean.AirAndPollenBean> airAndPollen;

    public AirQualityHolder(WeatherMainViewModel viewModel, AirAndPollenHolderBinding binding) {
        super(viewModel, binding);

        // Runs before observeForecast so adapter is non-null before any observed update can lead
        // to bindData, which calls adapter.submitList.
        setupList();

        observeForecast();
    }

    private void onAirQualityChanged(Resource<DailyForecastModel> resource) {
        switch (resource.status) {
            case SUCCESS:
            // LOADING is handled like SUCCESS, so any data carried while loading is shown at once;
            // other statuses do nothing.
            case LOADING:

                if (resource.data != null
                        && resource.data.dailyForecasts != null
                        && !resource.data.dailyForecasts.isEmpty()) {

                    airAndPollen = resource.data.dailyForecasts.get(0).getAirAndPollen();

                }
                // A refresh is requested even when no new entries were stored.
                requestRefresh();

                break;
        }

    }


    private void observeForecast() {
        viewModel.getDailyForecast()
                .observe(this, this::onAirQualityChanged);
    }


    private void setupList() {

        // Keeps the inner list from taking part in the parent's nested scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getBindingContext())
                        .drawable(R.drawable.white_line)
                        .size(1)
                        .build());


        adapter = new AirAndPollenAdapter();
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    protected void bindData() {


        adapter.submitList(airAndPollen);

    }

    private static final class AirAndPollenAdapter extends BaseListAdapter<DailyForecastBean.AirAndPollenBean, AirAndPollenItemBinding> {


        @Override
        protected boolean areItemsTheSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            // Two entries count as the same item when both category and value match, where null on
            // both sides counts as a match.
            return ObjectUtils.equalsNullSafe(oldItem.getCategory(), newItem.getCategory()) &&
                    ObjectUtils.equalsNullSafe(oldItem.getValue(), newItem.getValue());
        }

        @Override
        protected boolean areContentsTheSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            return ObjectUtils.equalsNullSafe(oldItem.getName(), newItem.getName());
        }

        @Override
        protected void bindItem(AirAndPollenItemBinding binding, DailyForecastBean.AirAndPollenBean item) {
            binding.setAirAndPollen(item);
        }

        @NonNull
        @Override
        protected AirAndPollenItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_air_and_pollen, parent, false);
        }
    }
}
