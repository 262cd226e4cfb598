/*
 * Shows COVID case counts for up to three areas (a region, a state inside the country, and the
 * country) in one card, driven by four view-model LiveData streams. Each observer stores one piece
 * of holder state (expand state, enabled flag, location or region id) and then re-runs bindData,
 * which looks up the numbers from the CovidData singleton and shows or hides each section. Nothing
 * is bound until active is true and a location has arrived, and an expand state of 1 adds the
 * recovered and death rows. bindData binds the region first, then the state, then the country,
 * because the later two read the visibility of the sections bound before them to decide on their
 * dividers.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;
import android.widget.TextView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderCovid19Binding;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.covid.CovidData;

public class CovidHolder extends BaseBindingHolder<HolderCovid19Binding> {

    private LocationModel location;
    private CovidData.CountryData countryData;
    private CovidData.RegionData regionData;
    /**
     * Stays 0 until onRegionIdChanged receives a positive id, and bindData skips the region lookup
     * while it is 0.
     */
    private int regionId = 0;
    /**
     * 1 means expanded; any other value is treated as collapsed.
     */
    private int expandState = 0;
    private boolean active = false;

    public CovidHolder(WeatherMainViewModel viewModel, HolderCovid19Binding databinding) {
        super(viewModel, databinding);
        // Starts hidden so the card only appears once bindData has confirmed the feature is active
        // and a location is known.
        hideContent();
        setupExpandClick();
        bindLiveData();
    }

    private void bindLiveData() {
        // Each observer below ends by calling bindData (directly or through its handler), so any
        // one of these streams changing rebinds the whole card.
        viewModel.getWindUnit().observe(CovidHolder.this, this::onExpandChanged);
        viewModel.getCovidEnabled().observe(CovidHolder.this, this::onActiveChanged);
        viewModel.getLocation().observe(CovidHolder.this, this::onLocationChanged);
        viewModel.getNumericValue().observe(CovidHolder.this, this::onRegionIdChanged);
    }

    /**
     * Fills one stat row: the total cell shows the formatted count only when it is positive, and
     * the day cell has three cases. Example: dayData 120, totalData 5000, isRecovered false gives
     * the decoded prefix plus formatCount(120) on a red background; dayData 0 with totalData 5000
     * gives "0" on a green background; both 0 gives a placeholder with no background and dimmed
     * text.
     */
    private void bindStatRow(TextView dayTv, TextView totalTv, int dayData, int totalData, boolean isRecovered) {
        // Returns before touching either cell when the day view is absent.
        if (dayTv == null) {
            return;
        }
        if (totalData > 0) {
            totalTv.setText(StringUtils.formatCount(totalData));
        } else {
            totalTv.setText(StringLookup.decode("", ""));
        }
        int statusBg;
        // White is reset on every call so a row dimmed by the last branch on an earlier bind
        // becomes readable again once data arrives.
        dayTv.setTextColor(getBindingContext().getResources().getColor(R.color.white));
        if (dayData > 0) {
            dayTv.setText(StringLookup.decode("", "") + StringUtils.formatCount(dayData));
            statusBg = isRecovered ? R.drawable.bg_green_round : R.drawable.bg_red_round;
            dayTv.setBackgroundResource(statusBg);
        } else if (totalData > 0) {
            // Here dayData is 0 or below, and the colours are swapped relative to the positive
            // branch: non-recovered rows get the green background.
            dayTv.setBackgroundResource(!isRecovered ? R.drawable.bg_green_round : R.drawable.bg_red_round);
            dayTv.setText(String.valueOf(dayData));
        } else {
            dayTv.setBackground(null);
            dayTv.setText(StringLookup.decode("", ""));
            dayTv.setTextColor(getBindingContext().getResources().getColor(R.color.transparent_50p));
        }
    }

    /**
     * The click does not change expandState itself; it calls setDateFormat with 0 when expanded
     * and 1 otherwise, and expandState only changes when the getWindUnit observer delivers a new
     * value.
     */
    private void setupExpandClick() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.setDateFormat(expandState == 1 ? 0 : 1);
            }
        });
    }

    /**
     * Updates the button label and turns the icon 180 degrees when expanded, then rebinds so every
     * section adds or removes its recovered and death rows.
     */
    private void onExpandChanged(Integer newState) {
        expandState = newState;
        binding.moreButton.setText(expandState == 1 ? R.string.collapse : R.string.more);
        binding.moreIcon.setRotation(expandState == 1 ? 180 : 0);
        bindData();
    }

    /**
     * Turning off hides the card at once without binding any data.
     */
    private void onActiveChanged(Boolean newState) {
        active = newState;
        if (active) {
            bindData();
        } else {
            hideContent();
        }
    }


    /**
     * Null locations are ignored, so the last known location keeps being used.
     */
    private void onLocationChanged(LocationModel newLocation) {
        if (newLocation != null) {
            this.location = newLocation;
            bindData();
        }
    }

    /**
     * Ids of 0 or below are ignored, so an earlier chosen region stays selected once one has been
     * set.
     */
    private  void onRegionIdChanged(Integer id) {
        if (id > 0) {
            regionId = id;
            bindData();
        }
    }

    /**
     * The dividers are hidden whenever the state or region section is visible, which depends on
     * bindData having bound those two sections before this one.
     */
    private void bindCountry(boolean visible) {
        binding.countryLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (binding.stateLayout.container.getVisibility() == View.VISIBLE
                || binding.countyLayout.container.getVisibility() == View.VISIBLE) {
            binding.countryLayout.rightDivider.setVisibility(View.INVISIBLE);
            binding.countryLayout.leftDivider.setVisibility(View.INVISIBLE);

        } else  {
            binding.countryLayout.rightDivider.setVisibility(View.VISIBLE);
            binding.countryLayout.leftDivider.setVisibility(View.VISIBLE);
        }

        // Any exception from the data getters or views is printed and leaves the rest of this
        // section showing its previous values.
        if (visible) {
            try {
                binding.countryLayout.name.setText(countryData.getCountry());

                bindStatRow(binding.countryLayout.dayConfirmed, binding.countryLayout.totalConfirmed, countryData.getDayConfirmed(), countryData.getTotalConfirmed(), false);
                if (expandState == 1) {
                    binding.countryLayout.recoveredRow.setVisibility(View.VISIBLE);
                    binding.countryLayout.recoveredIcon.setVisibility(View.VISIBLE);

                    bindStatRow(binding.countryLayout.dayRecovered, binding.countryLayout.totalRecovered, countryData.getDayRecovered(), countryData.getTotalRecovered(), true);
                    bindStatRow(binding.countryLayout.dayDeaths, binding.countryLayout.totalDeaths, countryData.getDayDeaths(), countryData.getTotalDeaths(), false);
                } else {
                    binding.countryLayout.recoveredRow.setVisibility(View.GONE);
                    binding.countryLayout.recoveredIcon.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The region section has no dividers to manage, so only its own visibility and rows are set.
     */
    private void bindRegion(boolean visible) {
        binding.countyLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            try {
                binding.countyLayout.name.setText(regionData.getName());

                bindStatRow(binding.countyLayout.dayConfirmed, binding.countyLayout.totalConfirmed, regionData.getDayConfirmed(), regionData.getTotalConfirmed(), false);
                if (expandState == 1) {
                    binding.countyLayout.recoveredRow.setVisibility(View.VISIBLE);
                    binding.countyLayout.recoveredIcon.setVisibility(View.VISIBLE);
                    bindStatRow(binding.countyLayout.dayRecovered, binding.countyLayout.totalRecovered, regionData.getDayRecovered(), regionData.getTotalRecovered(), true);
                    bindStatRow(binding.countyLayout.dayDeaths, binding.countyLayout.totalDeaths, regionData.getDayDeaths(), regionData.getTotalDeaths(), false);
                } else {
                    binding.countyLayout.recoveredRow.setVisibility(View.GONE);
                    binding.countyLayout.recoveredIcon.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindState(boolean visible) {
        binding.stateLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Dividers are hidden only when the region section, bound just before this, is visible.
        if (binding.countyLayout.container.getVisibility() == View.VISIBLE) {
            binding.stateLayout.rightDivider.setVisibility(View.INVISIBLE);
            binding.stateLayout.leftDivider.setVisibility(View.INVISIBLE);
        } else{
            binding.stateLayout.rightDivider.setVisibility(View.VISIBLE);
            binding.stateLayout.leftDivider.setVisibility(View.VISIBLE);
        }


        try {
            // When called with false only the container is hidden; its texts keep their old
            // values.
            if (visible && countryData.getStateData() != null) {
                binding.stateLayout.name.setText(countryData.getStateData().getState());
                bindStatRow(binding.stateLayout.dayConfirmed, binding.stateLayout.totalConfirmed, countryData.getStateData().getDayConfirmed(), countryData.getStateData().getTotalConfirmed(), false);
                if (expandState == 1) {
                    binding.stateLayout.recoveredRow.setVisibility(View.VISIBLE);
                    binding.stateLayout.recoveredIcon.setVisibility(View.VISIBLE);
                    bindStatRow(binding.stateLayout.dayRecovered, binding.stateLayout.totalRecovered, countryData.getStateData().getDayRecovered(), countryData.getStateData().getTotalRecovered(), true);
                    bindStatRow(binding.stateLayout.dayDeaths, binding.stateLayout.totalDeaths, countryData.getStateData().getDayDeaths(), countryData.getStateData().getTotalDeaths(), false);
                } else {
                    binding.stateLayout.recoveredRow.setVisibility(View.GONE);
                    binding.stateLayout.recoveredIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetach() {
        super.onDetach();

    }


    @Override
    protected void bindData() {
        // The active check comes first so disabling the feature hides the card even when no
        // location has arrived yet.
        if(!active) {
            hideContent();
            return;
        }
        // Without a location the card keeps whatever visibility it already had.
        if (location == null) {
            return;
        }

        showContent();

        // Once regionId is positive the region data is looked up again on every bind, so it picks
        // up refreshed numbers.
        if (regionId > 0) {
            regionData = CovidData.getInstance().getRegionData(regionId);
        }
        if (regionData == null) {
            bindRegion(false);
        } else {
            bindRegion(true);
        }

        // The country lookup uses the location's English country name together with its state id.
        countryData = CovidData.getInstance().getCountryData(location.getCountryEnglishName(), location.getStateID());

        // With no country data every section is hidden and the card is hidden too, even if region
        // data was found above.
        if (countryData == null) {
            bindRegion(false);
            bindState(false);
            bindCountry(false);
            hideContent();
        } else {

            if (countryData.getStateData() == null) {
                bindState(false);
            } else {
                bindState(true);
            }

            bindCountry(true);
        }
    }

}
