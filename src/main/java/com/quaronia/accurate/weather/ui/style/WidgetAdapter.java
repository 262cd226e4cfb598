package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemWidgetBinding;
import com.quaronia.accurate.weather.model.ThemeOption;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;

public class WidgetAdapter extends BaseListAdapter<ThemeOption, ItemWidgetBinding> {

    private final OnItemClickListener<ThemeOption> listener;

    public WidgetAdapter(OnItemClickListener<ThemeOption> listener) {
        this.listener = listener;
    }

    /**
     * Inflates the item binding and hooks up its click listener.
     */
    @Override
    @androidx.annotation.NonNull
    protected ItemWidgetBinding createBinding(ViewGroup parent) {
        ItemWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_widget, parent, false);
        binding.getRoot().setOnClickListener((view -> onItemClicked(binding, view)));
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(ThemeOption oldItem, ThemeOption newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ThemeOption oldItem, ThemeOption newItem) {
        return false;
    }

    /**
     * Binds the item to the view and loads its preview image.
     */
    @Override
    protected void bindItem(ItemWidgetBinding binding, ThemeOption item) {
        binding.setWidget(item);
        binding.imgPreview.setBackgroundColor(App.context().getResources().getColor(R.color.colorAccent));
        Glide.with(binding.getRoot())
                .load(item.previewRes)
                .into(binding.imgPreview);
    }

    /**
     * Forwards a click on an item's root view to the listener.
     *
     * @param binding the binding of the clicked item
     * @param v the clicked view
     */
    private void onItemClicked(ItemWidgetBinding binding, View v) {
        ThemeOption model = binding.getWidget();
        if (listener != null && model != null)
            listener.onItemClick(model);
    }
}
