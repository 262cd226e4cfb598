/*
 * Lets the user pick a city by dragging a map. The camera starts at saved or fallback coordinates,
 * and the marker follows the camera center while it moves. Each time the camera stops, the center
 * is reverse-geocoded through CitySearchViewModel and the readable address is shown. The user can
 * rename that address or jump the map to a city picked in CitySearchActivity. Confirming looks up
 * a location for the center and the current name, stores it as the selected city, may post a
 * change event, opens the home screen and closes this one.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.rx.EventBus;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityMapCityBinding;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.vellaria.ad.util.AppLog;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.quaronia.accurate.weather.event.CityChangedEvent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The activity is its own map-ready, camera-move, camera-idle and name-edited listener, so all of
 * these callbacks share the fields below.
 */
public class CityMapActivity extends BaseActivity
        implements HasSupportFragmentInjector, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        CitySelectHandler.OnNameEditedListener {

    private static final String placeholderTag = StringLookup.decode("","");
    private static final String placeholderHint = StringLookup.decode("","");

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreate from the injected factory, before the map can report ready and start
     * geocoding.
     */
    CitySearchViewModel viewModel;

    /**
     * Stays null until onMapReady, so code reached from buttons or search results checks it before
     * use.
     */
    private GoogleMap map;
    private Marker marker;
    private ActivityMapCityBinding binding;
    /**
     * Zoom used both for the first view and for jumps to a searched city.
     */
    private final int zoomLevel = 13;

    /**
     * Starting coordinates only: loadInitialPosition fills them in onCreate and onMapReady centers
     * on them; later drags do not update them.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Last resolved or user-edited address text. It prefills the rename dialog and is sent as the
     * alias when confirming. A failed geocode resets it to empty.
     */
    private String locationName = "";
    /**
     * Set from a search result and reset to null whenever the camera stops.
     */
    private CityModel selectedCity = null;

    /**
     * Holds the key and alias lookups so that onDestroy can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        LatLng position = new LatLng(latitude, longitude);
        marker = map.addMarker(new MarkerOptions()
                .position(position)
                .title(StringLookup.decode("","")));

        // Hides the map toolbar that normally appears when a marker is tapped.
        map.getUiSettings().setMapToolbarEnabled(false);

        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel);
        map.moveCamera(center);

        // Listeners are attached only once the map and marker exist, because both callbacks read
        // the map.
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        reverseGeocodeCenter();
    }

    @Override
    public void onCameraMove() {
        if (marker != null) {
            // Keeps the marker pinned to the camera center during a drag; geocoding waits for
            // onCameraIdle so it does not run on every frame.
            marker.setPosition(map.getCameraPosition().target);
        }
    }

    private void loadCityByKey(String key) {
        // A lookup error is only printed and the map stays where it is.
        disposables.add(viewModel.findLocationByKey(key)
                .subscribe(this::moveCameraTo, Throwable::printStackTrace));
    }

    private void moveCameraTo(LocationModel loc) throws Exception {
        // Results that arrive before the map is ready, or with no location, are dropped.
        if (loc == null || map == null) {
            return;
        }

        // Move the camera and the marker.
        LatLng p = new LatLng(loc.getLatitude(), loc.getLongitude());
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(p, zoomLevel);
        // This moves the camera like a drag does, so the camera-idle path reverse-geocodes the new
        // center.
        map.moveCamera(center);
        if (marker != null) {
            marker.setPosition(p);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 is the request code that onSearchClick passes to CitySearchActivity.
        boolean citySelected = requestCode == 12345 && resultCode == RESULT_OK;
        if (citySelected && data != null) {
            Parcelable item = data.getParcelableExtra(StringLookup.decode("",""));
            // Only the picked city's key is used; the key is resolved to coordinates before the
            // map moves.
            selectedCity = (CityModel) item;
            loadCityByKey(selectedCity.getKey());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same fade as launch and finishWithAnimation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_city);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);

        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // onMapReady arrives later, once the fragment has created the map.
        mapFragment.getMapAsync(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.map_container, mapFragment)
                .commit();

        // Coordinates, click handlers and the address observer are all set up here in onCreate.
        loadInitialPosition();
        bindClickListeners();
        observeAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels pending lookups, so their callbacks no longer touch views after
        // destruction.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    public static void launch(Context context) {
        final Intent intent = new Intent(context, CityMapActivity.class);
        context.startActivity(intent);
        // The fade can only be applied when the caller is an Activity; other contexts get the
        // default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Shows the loading text and hides the name row until onAddressResult swaps them back. If an
     * exception is caught here, the screen stays in that loading state.
     */
    private void reverseGeocodeCenter() {
        try {
            // A drag cancels any city picked through search.
            selectedCity = null;
            binding.tvFetchLocation.setText(R.string.location_loading);
            binding.tvFetchLocation.setVisibility(View.VISIBLE);
            binding.lyLocationName.setVisibility(View.GONE);
            LatLng position = map.getCameraPosition().target;
            viewModel.lookupAddress(this, position.latitude, position.longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when auto-update is off and the stored selected key is the automatic-location key.
     * In that case it passes the automatic-location city to viewModel.addLocation, stores the new
     * key and schedules a remote update. In every other case nothing here changes.
     */
    private void saveSelectedKey(String key) {
        if (!AppSettings.isAutoUpdate(this)
                && CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSelectedCityKey())) {
            AppSettings.setAutoUpdate(this, false);
            viewModel.addLocation(CityModel.autoLocationCity());
            AppSettings.getInstance().setCity(key);
            RemoteUpdateManager.getInstance().scheduleUpdate();
        }
    }

    private void observeAddress() {
        viewModel.getGeocodeResult().observe(this, this::onAddressResult);
    }

    /**
     * Order: settings from saveSelectedKey, then the repository save and the selected key, then
     * the event check, then the screen closes. A null city skips all of it.
     */
    private void saveCity(CityModel city) {
        if (city == null) {
            return;
        }
        // Update saved key.
        saveSelectedKey(city.getKey());

        // Save the new city.
        viewModel.saveCity(city);
        viewModel.saveSelectedKey(city.getKey());
        scheduleCityEvent(city);
        // Close screen.
        finishWithAnimation();
    }

    /**
     * Joins the address parts with spaces, skipping any part already contained in the text so far.
     * Example: locality "Lyon", subLocality "Lyon", thoroughfare "Rue Neuve", subThoroughfare "5",
     * featureName "5" gives "Lyon Rue Neuve 5". The check is a substring match, so a short part
     * like "5" is also dropped if an earlier part merely contains it. If the locality is empty,
     * the result starts with a space. A null address yields an empty string.
     */
    private String formatAddress(Address address) {
        String name = "";
        if (address != null) {
            final String locality = address.getLocality();
            final String subLocality = address.getSubLocality();
            final String thoroughfare = address.getThoroughfare();
            final String subThoroughfare = address.getSubThoroughfare();
            final String featureName = address.getFeatureName();

            if (!TextUtils.isEmpty(locality)) {
                name += locality;
            }
            if (!TextUtils.isEmpty(subLocality)) {
                if (!name.contains(subLocality)) {
                    name += " " + subLocality;
                }
            }
            if (!TextUtils.isEmpty(thoroughfare)) {
                if (!name.contains(thoroughfare)) {
                    name += " " + thoroughfare;
                }
            }
            if (!TextUtils.isEmpty(subThoroughfare)) {
                if (!name.contains(subThoroughfare)) {
                    name += " " + subThoroughfare;
                }
            }
            if (!TextUtils.isEmpty(featureName)) {
                if (!name.contains(featureName)) {
                    name += " " + featureName;
                }
            }
        }
        AppLog.logInfo(StringLookup.decode("","") + name);
        return name;
    }

    private static void postCitySelected(CityModel city) {
        EventBus.getInstance().post(new CityChangedEvent(0, city));
    }

    /**
     * Posts only when SetUpLocationDialog.shouldShow() is true and the city has a key different
     * from the stored selected key. The post runs 500 ms later, after saveCity has already called
     * finish.
     */
    private void scheduleCityEvent(CityModel city) {
        final boolean locationSelected = SetUpLocationDialog.shouldShow();
        if (locationSelected) {
            final String existingKey = AppSettings.getInstance().getSelectedCityKey();
            final String cityKey = city.getKey();
            if (cityKey == null || cityKey.equals(existingKey)) {
                return;
            }
            DelayedTasks.runDelayed(() -> postCitySelected(city), 500L);
        }
    }

    private void finishWithAnimation() {
        // The transition override must follow finish to replace the closing animation.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Tries three sources in turn: coordinates saved in settings (read only with location
     * permission), then the store's saved location, then fixed fallback coordinates. A pair counts
     * as unset when both values are within 0.0001 of zero. For example, (0.00005, -0.00003) falls
     * through to the next source, while (0.00005, 2.3) is kept.
     */
    private void loadInitialPosition() {
        // Start from the saved coordinates.
        if (LocationPermissions.hasLocationPermission(this)) {
            latitude = AppSettings.getLatitude(this);
            longitude = AppSettings.getLongitude(this);
        }
        if (Math.abs(this.latitude) <= 0.0001 && Math.abs(this.longitude) <= 0.0001) {
            // The saved location may be absent, in which case the fallback below applies.
            LocationModel location = WeatherDataStore.getInstance().getSavedLocation().getValue();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            if (Math.abs(latitude) <= 0.0001 && Math.abs(longitude) <= 0.0001) {
                // Default location.
                latitude = 51.514;
                longitude = -0.107;
            }
        }
    }

    private void bindClickListeners() {
        // setFlags replaces the paint's existing flags, leaving only underline and anti-aliasing.
        binding.btnEditName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.btnAdd.setOnClickListener(this::onSearchMapCenter);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.lyFrameTop.setOnClickListener(this::onEditNameClick);
        binding.lySearch.setOnClickListener(this::onSearchClick);
    }

    private void onAddressResult(Resource<Address> result) {
        // A success carries an Address. The view model's failures, including thrown geocoder
        // errors, arrive with null data and take the else branch.
        if (result.data != null) {
            // Display the address name.
            locationName = formatAddress(result.data);
            binding.tvLocationName.setText(locationName);

            binding.lyLocationName.setVisibility(View.VISIBLE);
            binding.tvFetchLocation.setVisibility(View.GONE);
        } else {
            // Failed to resolve.
            locationName = "";
            AppLog.logInfo(StringLookup.decode("",""));
            binding.tvFetchLocation.setText(R.string.location_failed);
            binding.tvFetchLocation.setVisibility(View.VISIBLE);
            binding.lyLocationName.setVisibility(View.GONE);
        }
    }

    private void onEditNameClick(View v) {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("",""));
        // The dialog is prefilled with the current name and reports back through onNameEdited.
        CitySelectHandler.showEditNameDialog(getSupportFragmentManager(), locationName, this);
    }

    private void onSearchClick(View v) {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("",""));
        CitySearchActivity.launchForResult(this, 12345);
    }

    @Override
    public void onNameEdited(String name) {
        updateLocationText(name);
    }

    private void updateLocationText(String text) {
        // Empty names are ignored so the shown address stays.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        locationName = text;
        binding.tvLocationName.setText(locationName);
    }

    private void onCloseClick(View v) {
        finishWithAnimation();
    }

    /**
     * Uses the camera center, which the marker tracks. The loading view stays visible until
     * onLocationFound or onLookupError hides it.
     */
    private void onSearchMapCenter(View v) {
        if (map == null) {
            return;
        }

        // Update UI.
        setLoadingVisible(true);
        LatLng position = map.getCameraPosition().target;
        double lat = position.latitude;
        double lng = position.longitude;

        // The lookup emits exactly one location or an error, because findLocationByAlias uses
        // singleOrError.
        disposables.add(viewModel.findLocationByAlias(lat, lng, locationName)
                .subscribe(this::onLocationFound, this::onLookupError));

        // Track the event.
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("",""));
    }

    /**
     * Copies key, name, area and country into a CityModel for storage. saveCity finishes this
     * activity, but finish only takes effect after this callback returns, so the home screen still
     * starts from here.
     */
    private void onLocationFound(LocationModel model) throws Exception {
        setLoadingVisible(false);
        CityModel city = new CityModel();
        city.setKey(model.getKey());
        city.setLocalizedName(model.getLocationName());
        city.setAdministrativeArea(model.getAdministrativeArea());
        city.setCountry(model.getCountry());
        viewModel.saveCity(city);
        saveCity(city);
        // Open the home screen.
        HomeActivity.start(this, StringLookup.decode("",""));
    }

    private void onLookupError(Throwable throwable) throws Exception {
        // Errors only hide the loading view; the screen stays open so the user can confirm again.
        setLoadingVisible(false);
    }

    private void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }
}
