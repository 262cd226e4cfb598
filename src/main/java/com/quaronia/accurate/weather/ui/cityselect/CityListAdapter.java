/*
 * Shows a RecyclerView list of cities in which row 0 is set aside for the current location, marked
 * by locationType 0, and the later rows are saved cities. submitList reshapes each incoming list
 * so it keeps that first row, and updateCurrentLocation swaps the row in once a location is known.
 * updateWeather caches current conditions by location key and refreshes the matching row. bindItem
 * reads that cache and the temperature unit when drawing a row. Row taps and delete taps go to the
 * OnCityActionListener until the adapter is detached, which drops the listener.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.ItemCitySelectBinding;
import com.quaronia.accurate.weather.model.CityInfo;
import com.quaronia.accurate.weather.model.CityWeatherInfo;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TemperatureUnit;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter of locations
 */
@Deprecated
public class CityListAdapter extends BaseListAdapter<CityInfo, ItemCitySelectBinding> {

    /**
     * Current weather per location key, filled by {@link #updateWeather}.
     */
    private Map<String, CityWeatherInfo> weatherCache;

    /**
     * 0 makes bindItem show metric temperatures and any other value imperial; changed through
     * setTemperatureUnit, which redraws every row.
     */
    @TemperatureUnit
    private int temperatureUnit;

    /**
     * Set in the constructor and cleared in onDetachedFromRecyclerView, so taps after detaching
     * are ignored.
     */
    private OnCityActionListener clickListener;


    /**
     * Indicate the user selected the city from this list.
     */
    private void onItemClicked(ItemCitySelectBinding itemBinding, View view) {
        // The bound city can be null before the first bind, and the listener is null after detach,
        // so both are checked. A full refresh follows so the selected-row highlight in bindItem is
        // recomputed for every row.
        if (itemBinding.getCity() != null && this.clickListener != null) {
            // user selected city for change.
            this.clickListener.onItemClick(itemBinding.getCity());
            notifyDataSetChanged();
        }
    }

    /**
     * No refresh happens here; the row only disappears when a later submitList leaves that city
     * out.
     */
    private void onDeleteClicked(ItemCitySelectBinding itemBinding, View view) {
        if (itemBinding.getCity() != null && this.clickListener != null) {
            // user do delete for the city.
            this.clickListener.onDeleteClick(itemBinding.getCity());
        }
    }

    /**
     * Listener for item clicks and delete clicks on a city.
     */
    public interface OnCityActionListener extends OnItemClickListener<CityInfo> {
        void onDeleteClick(CityInfo city);
    }

    /**
     * Create instance of CityListAdapter
     *
     * @param clickListener the click listener fot item
     */
    public CityListAdapter(OnCityActionListener clickListener) {
        this.clickListener = clickListener;
        // Seeding an empty CityInfo means row 0 exists before any submitList, so
        // updateCurrentLocation and submitList can always address index 0 of this list.
        this.items = new ArrayList<>();
        // create a fake first item use for current location
        this.items.add(new CityInfo());
        // Weather is kept per location key across submitList calls, so rebinding a city shows its
        // last known conditions.
        weatherCache = new androidx.collection.ArrayMap<>();
    }

    /**
     * Returns the position of the row with this key by linear scan, falling back to 0 for a null
     * list, a null key or no match. Example: rows [placeholder, A key "x", B key "y"] give 2 for
     * "y" and 0 for "z"; row 0 is also the row that reads weather by the stored city key.
     */
    private int indexOfLocationKey(String key) {
        if (this.items == null) {
            return 0;
        }

        if (key == null) {
            return 0;
        }

        for (int i = 0; i < this.items.size(); i++) {
            if (key.equals(this.items.get(i).key)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Last list passed to submitList, kept so updateCurrentLocation can patch its first entry too.
     */
    private List<CityInfo> latestList;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void submitList(List<CityInfo> update) {
        // A null list becomes an empty one, and an empty one then gets a placeholder, so the list
        // handed on is never empty. The caller's list itself is modified in place.
        if (update == null) {
            update = new ArrayList<>();
        }

        // at least has a one item.
        if (update.isEmpty()) {
            update.add(new CityInfo());
        }

        CityInfo firstItem = update.get(0);
        // If the first entry is a saved city, a placeholder is put in front. Example: [A type 1, B
        // type 1] becomes [placeholder, A, B].
        if (firstItem.locationType != 0) {
            firstItem = new CityInfo();
            update.add(0, firstItem);
        }

        if (this.items != null) {
            // An unnamed first entry is replaced by the adapter's current row 0, so a current
            // location already resolved by updateCurrentLocation is not wiped by a fresh
            // placeholder.
            if (StringUtils.isEmpty(firstItem.localizedName)) {
                update.set(0, this.items.get(0));
            }
        }

        latestList = update;
        super.submitList(update);
    }

    @Override
    protected boolean areItemsTheSame(CityInfo oldItem, CityInfo newItem) {
        // Returning false for every pair means no old and new item are ever matched as the same
        // item.
        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.clickListener = null;

    }

    @Override
    protected boolean areContentsTheSame(CityInfo oldItem, CityInfo newItem) {
        // first item use custom compare flow
        if (oldItem.locationType == 0 && oldItem.locationType == newItem.locationType) {
            return true;
        }
        return ObjectUtils.equalsNullSafe(oldItem.key, newItem.key);
    }

    @Override
    protected void bindItem(ItemCitySelectBinding binding, CityInfo item) {
        binding.setCity(item);
        binding.tvCity.setText(item.localizedName);
        binding.tvAdmin.setText(StringLookup.decode("", "") + item.adminName + StringLookup.decode("", ""));
        binding.tvAdmin.setVisibility(View.VISIBLE);

        CityWeatherInfo info;
        if (StringUtils.isEmpty(item.key)) {
            // an empty key marks the current location, look it up by the stored city key.
            info = this.weatherCache.get(AppSettings.getCityKey(binding.getRoot().getContext()));
        } else {
            info = this.weatherCache.get(item.key);
        }

        // update temperature.
        if (info != null) {
            // The format string from StringLookup receives the rounded temperature and the weather
            // text. When no conditions are cached for the key, the temperature text is left
            // untouched.
            if (temperatureUnit == 0) {
                binding.tvTemp.setText(String.format(StringLookup.decode("", ""),
                        Math.round(info.getTempMetric()),
                        info.getWeatherText()));
            } else {
                binding.tvTemp.setText(String.format(StringLookup.decode("", ""),
                        Math.round(info.getTempImperial()),
                        info.getWeatherText()));
            }

        }

        // show different action base on is first item or not.
        if (item.locationType == 0) {

            // In the current-location row the action button shows a refresh icon and is disabled,
            // and the divider is hidden.
            binding.btnDelete.setEnabled(false);
            binding.divider.setVisibility(View.GONE);
            binding.btnDelete.setImageResource(R.drawable.refresh_location);

            // update fake item.
            if (StringUtils.isEmpty(item.localizedName)) {
                // A placeholder with no name yet shows the loading text and hides the admin line.
                binding.tvCity.setText(binding.getRoot().getContext().getText(R.string.loc_loading));
                binding.tvAdmin.setText("");
                binding.tvAdmin.setVisibility(View.GONE);
            }

        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.btnDelete.setEnabled(true);
            binding.btnDelete.setImageResource(R.drawable.delete_location);
        }

        // Only saved cities (type 1) whose key equals the selected key from AppSettings are marked
        // selected; every other row is explicitly unselected because views are recycled.
        if (item.locationType == 1 && item.key.equals(AppSettings.getInstance().getSelectedCityKey())) {
            binding.getRoot().setSelected(true);
        } else {
            binding.getRoot().setSelected(false);
        }
    }


    @Override
    @NonNull
    protected ItemCitySelectBinding createViewHolder(ViewGroup parent) {
        // Both listeners capture the binding, not an item, so a tap acts on whichever city is
        // bound to the view at that moment.
        ItemCitySelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city_select,
                parent, false);
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
        binding.btnDelete.setOnClickListener(view -> onDeleteClicked(binding, view));
        return binding;

    }

    public void updateCurrentLocation(LocationModel locationModel) {
        // update city items first.
        if (this.items != null && !this.items.isEmpty()) {
            // Row 0 is replaced with a CityInfo built from the resolved location, in both the
            // adapter's list and the last submitted list, and then redrawn.
            this.items.set(0, new CityInfo(locationModel));
        }

        if (this.latestList != null) {
            this.latestList.set(0, new CityInfo(locationModel));
        }

        notifyItemChanged(0);
    }

    public void setTemperatureUnit(@TemperatureUnit int temperatureUnit) {
        // Every row's temperature text depends on the unit, so all rows are redrawn.
        this.temperatureUnit = temperatureUnit;
        notifyDataSetChanged();
    }

    public void updateWeather(CurrentConditionModel weather) {
        // Null conditions are ignored. Otherwise they are cached under their location key, and the
        // row for that key is redrawn (row 0 when no row has it).
        if (weather == null) {
            return;
        }
        this.weatherCache.put(weather.getLocationKey(), new CityWeatherInfo(weather));
        notifyItemChanged(this.indexOfLocationKey(weather.getLocationKey()));
    }
}
