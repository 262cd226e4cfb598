/*
 * Binds LocationModel rows into item_neighbor_city views for the nearby-city list in
 * CitySelectFragment. Each created binding gets one click handler on its root, which reads the
 * location stored in that binding at click time and forwards it to the listener.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.ItemNeighborCityBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;

import java.util.List;

/**
 * Neighbor city list adapter, which also shows the auto location city.
 */
public class NeighborCityAdapter extends BaseListAdapter<LocationModel, ItemNeighborCityBinding> {
    private final OnItemClickListener<LocationModel> listener;


    public NeighborCityAdapter(OnItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    private void onItemClicked(ItemNeighborCityBinding binding, View v) {
        // Clicks are dropped when there is no listener or no location has been bound yet.
        if (listener != null && binding.getLocation() != null) {
            listener.onItemClick(binding.getLocation());
        }
    }

    @Override
    protected boolean areItemsTheSame(LocationModel oldItem, LocationModel newItem) {
        // Always false, so no old item is ever matched to a new one, even when both hold the same
        // city.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemNeighborCityBinding binding, LocationModel item) {
        // The location icon shows only on the auto-location entry.
        binding.imgLocationIcon.setVisibility(item.isAutoLocationCity() ? View.VISIBLE : View.GONE);

        binding.tvCity.setText(item.getLocationName());
        // Subtitle fallback: parent city name first, then the last supplemental administrative
        // area, for example index 2 of three, then the admin name.
        if (item.getParentCity() != null) {
            binding.tvCountry.setText(item.getParentCity().getLocationName());
        } else {
            List<SupplementalAdministrativeAreaBean>sas=item.getSupplementalAdministrativeAreas();
            if(sas != null && sas.size() > 0){
                // use the last supplemental administrative area
                binding.tvCountry.setText(sas.get(sas.size() - 1).getLocalizedName());
            } else {
                binding.tvCountry.setText(item.getAdminName());
            }
        }
        // Stores the item in the binding so onItemClicked reports the row's current location after
        // reuse.
        binding.setLocation(item);
    }

    @Override
    @NonNull
    protected ItemNeighborCityBinding createBinding(ViewGroup parent) {
        ItemNeighborCityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_neighbor_city,
                parent,
                false
        );
        binding.getRoot()
                .setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }
}
