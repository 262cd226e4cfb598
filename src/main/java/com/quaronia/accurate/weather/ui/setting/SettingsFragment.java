/*
 * Shows the settings screen, where each unit label and the location name mirror LiveData from
 * SettingsViewModel. Taps reach the fragment through a SettingsListener bound into the layout. A
 * unit tap opens a cached single-choice AlertDialog, and the picked row goes to a view-model
 * setter. The label then changes only when an observer reports the new value, never directly on
 * the pick. The location label is rebuilt from three values that arrive separately: the saved city
 * key, the city list and the current location.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationTypeDef;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements InjectableFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreateView and read through getValue() in every other method, so none of them may
     * run before the view is inflated.
     */
    FragmentScopedValue<FragmentSettingBinding> binding;
    SettingsViewModel viewModel;
    /**
     * Saved city key; null means the current location is shown, as getLocationType reads it.
     */
    private String locationKey;
    private List<CityModel> cities;
    private LocationModel currentLocation;

    /**
     * Each unit dialog is built on its first show and reused afterwards, so its initially checked
     * row reflects AppSettings only at that first build.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windSpeedDialog;
    private AlertDialog pressureDialog;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Unit 0 shows Celsius and every other value Fahrenheit; the Integer is unboxed, so the
     * LiveData must not deliver null.
     */
    private void updateTemperatureText(Integer unit) {
        binding.getValue().tempUnitText.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindSpeedText(Integer unit) {
        // 0 picks R.string.kmh, 1 picks R.string.mph, and any other value, such as 2, picks
        // R.string.ms.
        binding.getValue().windUnitText.setText(unit == 0 ? R.string.kmh : (unit == 1 ? R.string.mph : R.string.ms));
    }

    private void updatePressureText(Integer unit) {
        // The unit is used directly as an index into the same array the pressure dialog lists, so
        // it must lie within that array; for example, unit 1 shows the second entry.
        CharSequence[] units = getResources().getTextArray(R.array.array_pressure_unit);
        binding.getValue().pressureUnitText.setText(units[unit]);
    }

    private void onWindSpeedSelected(DialogInterface dialog, int which) {
        // The label is not touched here; it follows from the view model's wind speed LiveData.
        viewModel.setWindSpeedUnit(which);
        dialog.dismiss();
    }

    private void onTemperatureSelected(DialogInterface dialog, int which) {
        // Collapses the picked row to 0 or 1, so any row after the first is stored as 1.
        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void onPressureSelected(DialogInterface dialog, int which) {
        viewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            // Row picks go through onTemperatureSelected, which stores the choice and closes the
            // dialog.
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTemperatureUnit(getContext()),
                            (dialog, which) -> onTemperatureSelected(dialog, which)).create();
        }
        temperatureDialog.show();
    }

    private void showWindSpeedDialog() {
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindSpeedUnit(getContext()),
                            (dialog, which) -> onWindSpeedSelected(dialog, which)).create();
        }
        windSpeedDialog.show();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(),
                    R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()),
                            (dialog, which) -> onPressureSelected(dialog, which)).create();
        }
        pressureDialog.show();
    }

    /**
     * Each of the three change handlers stores its value and then redraws, so the label comes out
     * right whatever order the LiveData values arrive in.
     */
    private void onLocationKeyChanged(String locationKey) {
        this.locationKey = locationKey;
        updateLocationText();
    }

    private void onCitiesChanged(List<CityModel> cities) {
        this.cities = cities;
        updateLocationText();
    }

    private void onCurrentLocationChanged(LocationModel model) {
        this.currentLocation = model;
        updateLocationText();
    }

    // 0: current location, 1: a chosen city
    @LocationTypeDef
    private int getLocationType() {
        return locationKey == null ? 0 : 1;
    }

    /**
     * With no key, shows the current location's name, or the my_location string until that
     * location loads. With a key, shows the matching city's localized name. While the city list is
     * missing or lacks the key, the text stays as it is, and onCitiesChanged fills it in once the
     * list arrives.
     */
    private void updateLocationText() {
        if (getLocationType() == 0) {
            if (currentLocation != null) {
                binding.getValue().locationNameText.setText(currentLocation.getLocationName());
            } else {
                binding.getValue().locationNameText.setText(R.string.my_location);
            }
        } else {
            CityModel city = findCity(locationKey);
            if (city != null) {
                binding.getValue().locationNameText.setText(city.getLocalizedName());
            }
        }
    }

    /**
     * Linear search that returns the first city whose key matches under
     * ObjectUtils.equalsNullSafe; returns null when the list has not arrived or no key matches.
     */
    private CityModel findCity(String locationKey) {
        if (cities == null) {
            return null;
        }
        for (CityModel city : cities) {
            if (ObjectUtils.equalsNullSafe(city.getKey(), locationKey)) {
                return city;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is assigned in onViewCreated, which the fragment lifecycle runs before
        // onActivityCreated, so it is already set here.
        viewModel.loadCurrentLocation(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting,
                container, false);
        // Wrapped in FragmentScopedValue together with this fragment; every other method reaches
        // the binding through getValue().
        this.binding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the injected factory and is scoped to this fragment; it must
        // exist before the listener and observers below use it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        binding.getValue().setViewModel(new SettingsListener() {
            @Override
            public void onTemperatureClicked() {
                showTemperatureDialog();
            }

            @Override
            public void onLocationClicked() {
                // Hands over the current cities and current location fields as they stand, which
                // may still be null if their LiveData has not delivered yet.
                SwitchCityDialog.show(getChildFragmentManager(), cities, currentLocation, locationKey ->
                        onLocationPicked(locationKey));

            }

            private void onLocationPicked(String locationKey) {
                // The picked key goes only to the view model; any label change comes through the
                // observers below.
                viewModel.setCity(locationKey);
            }

            @Override
            public void onWindSpeedClicked() {
                showWindSpeedDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureDialog();
            }
        });

        // The observers use the fragment as lifecycle owner; once a value is set, LiveData
        // delivers it when the fragment starts, which fills the labels on first display.
        viewModel.getTemperatureUnit().observe(this, integer -> updateTemperatureText(integer));
        viewModel.getWindSpeedUnit().observe(this, integer -> updateWindSpeedText(integer));
        viewModel.getPressureUnit().observe(this, integer -> updatePressureText(integer));
        viewModel.savedCityLive().observe(this, s -> onLocationKeyChanged(s));
        viewModel.getCities().observe(this, list -> onCitiesChanged(list));
        viewModel.getCurrentLocation().observe(this, m -> onCurrentLocationChanged(m));

        // The app's version name is formatted into the pattern returned by StringLookup.decode.
        binding.getValue().versionText.setText(String.format(StringLookup.decode("", ""),
                AppUtils.getVersionName(getContext())));
    }

    /**
     * Click callbacks that the layout calls through the object passed to setViewModel.
     */
    public interface SettingsListener {

        void onTemperatureClicked();

        void onLocationClicked();

        void onWindSpeedClicked();

        void onPressureClicked();
    }

}
