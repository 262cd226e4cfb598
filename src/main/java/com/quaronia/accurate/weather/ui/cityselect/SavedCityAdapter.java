/*
 * Shows saved LocationModel items in item_top_city rows. Each row shows the name, an admin and
 * country line formatted with the default locale, and a location icon only for the
 * automatic-location city. The click listener is set once per created binding and reads the item
 * bound at click time, so a recycled row reports its current item.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.LocationItemBindingBase;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class SavedCityAdapter extends BaseListAdapter<LocationModel, LocationItemBindingBase> {

    private final OnItemClickListener<LocationModel> listener;

    public SavedCityAdapter(OnItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(LocationModel oldItem, LocationModel newItem) {
        // Both comparisons report every pair as different.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(LocationItemBindingBase binding, LocationModel item) {
        binding.imgLocation.setVisibility(item.isAutoLocationCity() ? View.VISIBLE : View.GONE);
        binding.tvLocationName.setText(item.getLocationName());
        binding.tvAddress.setText(String.format(Locale.getDefault(), StringLookup.decode("",""),
                item.getAdminName(), item.getCountryName()));
        binding.setItem(item);
    }

    @Override
    @NonNull
    protected LocationItemBindingBase createBinding(ViewGroup parent) {
        final LocationItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_city, parent, false);
        // The item is read from the binding at click time, not captured when the row is created.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private void onItemClick(LocationItemBindingBase binding, View v) {
        // Clicks are ignored when there is no listener or no item is bound yet.
        if (listener != null && binding.getItem() != null) {
            listener.onItemClick(binding.getItem());
        }
    }
}
