/*
 * A weather-page card for allergy indices. The constructor observes five index streams from
 * WeatherMainViewModel. Each result handler keeps its list only when it has data worth showing,
 * then calls requestRefresh. bindData shows one row per kept list, with the first entry's name and
 * category coloured by category value. Tapping the card opens AllergyOutlookActivity with copies
 * of whatever lists are kept. The list fields are shared by the handlers, bindData and the click
 * handler.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.HolderAllergyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.allergy.AllergyOutlookActivity;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.util.ArrayList;
import java.util.List;

public class AllergyHolder extends BaseBindingHolder<HolderAllergyBinding> {
    /**
     * Each list stays null until its stream delivers a qualifying result. A later result that
     * fails the check does not clear it, so the row keeps its last good data.
     */
    private List<IndicesModel> treeIndices;
    private List<IndicesModel> grassIndices;
    private List<IndicesModel> ragweedIndices;
    private List<IndicesModel> moldIndices;
    private List<IndicesModel> pollenIndices;
    private boolean hasResult = false;
    /**
     * When false, bindData clears the card instead of filling it.
     */
    private boolean bindEnabled = true;
    public AllergyHolder(WeatherMainViewModel viewModel, HolderAllergyBinding binding) {
        super(viewModel, binding);
        // Starts cleared, so the card stays empty until a kept list exists.
        clearContent();
        // setFlags replaces every paint flag with underline alone, so antialiasing has to be
        // switched back on afterwards.
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);
        binding.getRoot().setOnClickListener(v -> openAllergyOutlook(viewModel, v));
        // Observing with this holder as lifecycle owner ties every subscription to the holder's
        // lifecycle. The views are set up first, so a value delivered at once finds them ready.
        observeLiveData();

    }

    private void observeLiveData() {
        // The streams feed treeIndices, grassIndices, ragweedIndices, moldIndices and
        // pollenIndices, in that order.
        viewModel.getIndicesPast14().observe(this, this::onTreeResult);
        viewModel.getIndicesPast11().observe(this, this::onGrassResult);
        viewModel.getIndicesPast13().observe(this, this::onRagweedResult);
        viewModel.getIndicesPast12().observe(this, this::onMoldResult);
        viewModel.getIndicesFuture18().observe(this, this::onPollenResult);
    }
    /**
     * True when any entry's value exceeds 1; for example, values [0, 1, 2] give true, [1, 1] give
     * false, and an empty list gives false, so an empty list is never kept.
     */
    private boolean hasHighValue(List<IndicesModel> indicesModels) {
        for (IndicesModel index: indicesModels) {
            if (index.getValue() > 1) {
                return true;
            }
        }
        return false;
    }
    /**
     * Category values 1 to 5 map to the aqi_* colours in rising order. Any other value returns 0,
     * which as a colour int is fully transparent.
     */
    private int levelColor(int categoryValue) {
        switch (categoryValue) {
            case 1:
                return getContext().getResources().getColor(R.color.aqi_0_50);
            case 2:
                return getContext().getResources().getColor(R.color.aqi_50_100);
            case 3:
                return getContext().getResources().getColor(R.color.aqi_101_150);
            case 4:
                return getContext().getResources().getColor(R.color.aqi_151_200);
            case 5:
                return getContext().getResources().getColor(R.color.aqi_201_300);
            default:
                return 0;
        }
    }
    /**
     * LOADING is treated like SUCCESS, so data carried by a loading result is shown at once. ERROR
     * changes only hasResult and leaves the kept list alone.
     */
    private void onTreeResult(Resource<List<IndicesModel>> result) {
        switch (result.status) {
            case SUCCESS:
            case LOADING:
                hasResult = true;
                if (result.data != null && hasHighValue(result.data)) {
                    treeIndices = result.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                hasResult = false;
                break;
        }
    }
    /**
     * Same rules as onTreeResult, for the grass row.
     */
    private void onGrassResult(Resource<List<IndicesModel>> result) {
        switch (result.status) {
            case SUCCESS:
            case LOADING:
                hasResult = true;
                if (result.data != null && hasHighValue(result.data)) {
                    grassIndices = result.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                hasResult = false;
                break;
        }
    }
    /**
     * Same rules as onTreeResult, for the ragweed row.
     */
    private void onRagweedResult(Resource<List<IndicesModel>> result) {
        switch (result.status) {
            case SUCCESS:
            case LOADING:
                hasResult = true;
                if (result.data != null && hasHighValue(result.data)) {
                    ragweedIndices = result.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                hasResult = false;
                break;
        }
    }
    /**
     * Same rules as onTreeResult, for the mold row.
     */
    private void onMoldResult(Resource<List<IndicesModel>> result) {
        switch (result.status) {
            case SUCCESS:
            case LOADING:
                hasResult = true;
                if (result.data != null && hasHighValue(result.data)) {
                    moldIndices = result.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                hasResult = false;
                break;
        }
    }
    private void onPollenResult(Resource<List<IndicesModel>> result) {
        switch (result.status) {
            case SUCCESS:
            case LOADING:
                hasResult = true;
                // taken without the value check the other indices use
                if (result.data != null && !result.data.isEmpty()) {
                    pollenIndices = result.data;
                    requestRefresh();
                }
                break;
            case ERROR:
                hasResult = false;
                break;
        }
    }

    private void openAllergyOutlook(WeatherMainViewModel viewModel, View v) {
        // Each kept list is copied into a new ArrayList, or passed as null if its stream has not
        // delivered. The argument order is tree, ragweed, mold, grass, pollen, which differs from
        // the field order.
        AllergyOutlookActivity.launch(getContext(), viewModel.getLocation().getValue(),
                treeIndices == null ? null : new ArrayList<>(treeIndices),
                ragweedIndices == null ? null : new ArrayList<>(ragweedIndices),
                moldIndices == null ? null : new ArrayList<>(moldIndices),
                grassIndices == null ? null : new ArrayList<>(grassIndices),
                pollenIndices == null ? null : new ArrayList<>(pollenIndices));
    }
    @Override
    protected void bindData() {
        // With no kept list there is nothing to show, so the cleared state from the constructor
        // remains.
        if (treeIndices == null && grassIndices == null && ragweedIndices == null && moldIndices == null && pollenIndices == null) {
            return;
        }
        if (bindEnabled) {
            showContent();
            // Each row shows only entry 0; the hasHighValue and isEmpty checks in the handlers
            // guarantee that entry exists.
            if (treeIndices == null) {
                binding.lyTreePollen.setVisibility(View.GONE);
            } else {
                binding.lyTreePollen.setVisibility(View.VISIBLE);
                binding.tvTreePollenName.setText(treeIndices.get(0).getName());
                binding.tvTreePollenCategory.setText(treeIndices.get(0).getCategory());
                binding.tvTreePollenCategory.setTextColor(levelColor(treeIndices.get(0).getCategoryValue()));
            }
            if (grassIndices == null) {
                binding.lyGrassPollen.setVisibility(View.GONE);
            } else {
                binding.lyGrassPollen.setVisibility(View.VISIBLE);
                binding.tvGrassPollenName.setText(grassIndices.get(0).getName());
                binding.tvGrassPollenCategory.setText(grassIndices.get(0).getCategory());
                binding.tvGrassPollenCategory.setTextColor(levelColor(grassIndices.get(0).getCategoryValue()));
            }
            if (ragweedIndices == null) {
                binding.lyRagweedPollen.setVisibility(View.GONE);
            } else {
                binding.lyRagweedPollen.setVisibility(View.VISIBLE);
                binding.tvRagweedPollenName.setText(ragweedIndices.get(0).getName());
                binding.tvRagweedPollenCategory.setText(ragweedIndices.get(0).getCategory());
                binding.tvRagweedPollenCategory.setTextColor(levelColor(ragweedIndices.get(0).getCategoryValue()));
            }
            if (moldIndices == null) {
                binding.lyMold.setVisibility(View.GONE);
            } else {
                binding.lyMold.setVisibility(View.VISIBLE);
                binding.tvMoldName.setText(moldIndices.get(0).getName());
                binding.tvMoldCategory.setText(moldIndices.get(0).getCategory());
                binding.tvMoldCategory.setTextColor(levelColor(moldIndices.get(0).getCategoryValue()));
            }
            // pollenIndices fills the dust and dander row.
            if (pollenIndices == null) {
                binding.lyDustDander.setVisibility(View.GONE);
            } else {
                binding.lyDustDander.setVisibility(View.VISIBLE);
                binding.tvDustDanderName.setText(pollenIndices.get(0).getName());
                binding.tvDustDanderCategory.setText(pollenIndices.get(0).getCategory());
                binding.tvDustDanderCategory.setTextColor(levelColor(pollenIndices.get(0).getCategoryValue()));
            }
        } else {
            clearContent();
        }
    }
}
