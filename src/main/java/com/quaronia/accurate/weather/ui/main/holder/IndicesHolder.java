/*
 * Shows five lifestyle index texts on one card. Each of five view-model LiveData streams has its
 * own handler, which stores the latest text from a loading or successful result and requests a
 * refresh. bindData then copies every non-empty stored text into its view. When the ad-free
 * setting is on at construction, the holder shows its loading state and never subscribes, so no
 * index text is filled in.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;

import com.quaronia.accurate.weather.databinding.HolderIndicesBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndicesHolder extends BaseBindingHolder<HolderIndicesBinding> {

    /**
     * Latest text per stream, null until that stream first delivers data. The texts persist across
     * results, so one stream's update does not clear the others.
     */
    private String firstIndexText;
    private String secondIndexText;
    private String thirdIndexText;
    private String fourthIndexText;
    private String fifthIndexText;


    public IndicesHolder(WeatherMainViewModel mainViewModel, HolderIndicesBinding itemBinding) {
        super(mainViewModel, itemBinding);
        if (AppSettings.isAdFree(getBindingContext())) {
            showLoading();
        } else {
            observeIndices();
        }
    }

    private void observeIndices() {
        // The stream-to-view order is fixed through the matching handler and bindData. Day 29
        // feeds the outdoor view, day 1 running, day 25 common cold, day minus 3 flight delays and
        // day 40 driving travel.
        viewModel.getIndicesDay29().observe(this, this::onFirstIndexChanged);
        viewModel.getIndicesDay1().observe(this, this::onSecondIndexChanged);
        viewModel.getIndicesDay25().observe(this, this::onThirdIndexChanged);
        viewModel.getIndicesDayMinus3().observe(this, this::onFourthIndexChanged);
        viewModel.getIndicesDay40().observe(this, this::onFifthIndexChanged);

    }

    private void onFirstIndexChanged(Resource<IndicesModel> resource) {
        // Loading results are accepted too, so data already carried while loading shows early.
        // Error results and results without data keep the last text. The other four handlers
        // follow the same rules.
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    this.firstIndexText = resource.data.getText();
                    requestRefresh();
                }
                break;
        }
    }

    private void onSecondIndexChanged(Resource<IndicesModel> resource) {
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    this.secondIndexText = resource.data.getText();
                    requestRefresh();
                }
                break;
        }
    }


    private void onThirdIndexChanged(Resource<IndicesModel> resource) {
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    this.thirdIndexText = resource.data.getText();
                    requestRefresh();
                }
                break;
        }
    }
    private void onFourthIndexChanged(Resource<IndicesModel> resource) {
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    this.fourthIndexText = resource.data.getText();
                    requestRefresh();
                }
                break;
        }
    }
    private void onFifthIndexChanged(Resource<IndicesModel> resource) {
        switch (resource.status) {
            case SUCCESS: // intentional fall-through
            case LOADING:
                if (resource.data != null) {
                    this.fifthIndexText = resource.data.getText();
                    requestRefresh();
                }
                break;
        }
    }



    @Override
    protected void bindData() {

        // Empty or null texts are skipped, so a view keeps its previous or layout text instead of
        // being blanked.
        if(!TextUtils.isEmpty(firstIndexText)){
            binding.tvOutdoor.setText(firstIndexText);
        }
        if(!TextUtils.isEmpty(secondIndexText)){
            binding.tvRunning.setText(secondIndexText);
        }
        if(!TextUtils.isEmpty(thirdIndexText)){
            binding.tvCommonCold.setText(thirdIndexText);
        }
        if(!TextUtils.isEmpty(fourthIndexText)){
            binding.tvFlightDelays.setText(fourthIndexText);
        }
        if(!TextUtils.isEmpty(fifthIndexText)){
            binding.tvDrivingTravel.setText(fifthIndexText);
        }

    }
}
