/*
 * List adapter for choosing a weather icon set. createBinding inflates each row through data
 * binding and attaches a click handler once. bindItem fills six preview images from the set's num
 * through WeatherIconMapper. It marks the row as checked when that num equals the icon style
 * stored in AppSettings. Clicks go to the OnItemClickListener given to the constructor.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.ItemIconSetBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.WeatherIconMapper;

public class IconSetAdapter extends BaseListAdapter<IconSetModel, ItemIconSetBinding> {

    /**
     * May be null, in which case clicks are ignored.
     */
    private final OnItemClickListener<IconSetModel> listener;

    public IconSetAdapter(OnItemClickListener<IconSetModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemIconSetBinding binding, IconSetModel iconSetModel) {
        binding.setItem(iconSetModel);
        // Each preview asks WeatherIconMapper for the drawable that matches this set's num and a
        // fixed index, so every row shows the same set of images, each in its own style.
        binding.imgClear.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 0));
        binding.imgClearNight.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 1));
        binding.imgCloudy.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 6));
        binding.imgClearCloudy.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 2));
        binding.imgRain.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 11));
        binding.imgStorm.setImageResource(WeatherIconMapper.getIconResByVersion(iconSetModel.num, 13));
        // Rows whose num equals the stored style get the checked box and the shape_section3
        // background. The else branch must reset both, because a recycled row may still show the
        // checked state.
        if (AppSettings.getIconStyle(binding.getRoot().getContext()) == iconSetModel.num) {
            binding.imgCheck.setImageResource(R.drawable.checkbox_on);
            binding.lyItem.setBackgroundResource(R.drawable.shape_section3);
        } else {
            binding.imgCheck.setImageResource(R.drawable.checkbox_off);
            binding.lyItem.setBackgroundResource(R.drawable.shape_section);
        }
    }

    @NonNull
    @Override
    protected ItemIconSetBinding createBinding(ViewGroup parent) {
        ItemIconSetBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_icon_set, parent, false);
        // The handler reads the item from the binding when the click happens rather than capturing
        // it, so it follows whatever item the recycled row is bound to at that moment.
        binding.getRoot().setOnClickListener(view -> onIconClicked(binding, view));
        return binding;
    }


    private void onIconClicked(ItemIconSetBinding binding, View view) {
        IconSetModel item = binding.getItem();
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }
}
