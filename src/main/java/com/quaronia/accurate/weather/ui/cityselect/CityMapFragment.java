/*
 * Embeds a Google map in a container that starts collapsed, for picking a location. onCreateView
 * adds a SupportMapFragment and asks for the map asynchronously. onMapReady sets the map type from
 * the saved style, the custom info window, long-press placement and info-window taps, then starts
 * observing the view model's current location to move the camera. A long press drops a single
 * marker and asks the view model for the location at that point; the result fills the marker's
 * title and snippet. Tapping the info window passes selectedLocation to the callback. The open
 * action expands the container to full height once the map has loaded, and the close button
 * collapses it to 100dp.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.databinding.CitySelectMapsBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CityMapFragment extends BaseFragment implements OnMapReadyCallback, InjectableFragment {

    private CitySearchViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private GoogleMap map;

    /**
     * Zoom level used for every camera move in this fragment.
     */
    private int zoom = 6;

    private Marker marker;

    /**
     * True unless the saved map style is 3, which selects the hybrid map type in onMapReady.
     */
    private boolean isNormalMap = false;
    /**
     * Set when the camera moves to the current location and when a lookup result arrives; cleared
     * by a long press until its lookup returns.
     */
    private LocationModel selectedLocation;

    /**
     * Created in onCreateView and set to null in onDestroy; the view handlers read it through
     * getValue.
     */
    FragmentScopedValue<CitySelectMapsBinding> binding;


    /**
     * The pending location lookup for a long-pressed point. It is disposed before a new lookup
     * starts, on reset and in onDestroy, so a stale result cannot relabel the marker.
     */
    private Disposable locationDisposable;

    /**
     * Set by the map's loaded callback; until then onSearchClick refuses to expand the map.
     */
    private boolean isMapLoaded = false;


    /**
     * Receives a lookup result for the point placeParker marked. The field is set before building
     * the snippet because buildLocationSnippet reads the field, not the argument.
     */
    private void updateMarker(LocationModel selectedLocation) throws Exception {
        if (selectedLocation != null) {
            this.selectedLocation = selectedLocation;
            marker.setTitle(selectedLocation.getLocationName());
            marker.setSnippet(buildLocationSnippet());
            marker.showInfoWindow();
        }
    }

    /**
     * Handles a long press. Clearing the selection first means an info-window tap reports nothing
     * until the lookup for this point returns.
     */
    private void placeMarker(LatLng latLng) {
        this.selectedLocation = null;

        if (this.marker == null) {
            // if marker is null
            // add new marker
            this.marker = this.map.addMarker(
                    new MarkerOptions()
                            .draggable(false)
                            .position(latLng)
            );
        } else {
            // reset the marker location
            this.marker.setPosition(latLng);
            // An existing marker is reused, so its old title, snippet and open window are cleared
            // before it moves.
            this.marker.setTitle(StringLookup.decode("", ""));
            this.marker.setSnippet("");
            this.marker.hideInfoWindow();
        }

        if (this.locationDisposable != null && !this.locationDisposable.isDisposed()) {
            // stop old search
            this.locationDisposable.dispose();
        }

        // update UI after fetch returned.
        this.locationDisposable = this.viewModel.findLocation(latLng.latitude, latLng.longitude).subscribe(
                this::updateMarker, Throwable::printStackTrace
        );
    }

    /**
     * Receives the location the user confirms by tapping a marker's info window.
     */
    public interface OnLocationSelectedListener {
        void onLocationSelected(LocationModel locationModel);
    }

    /**
     * One inflated view is reused for every marker and is filled with the marker's title and
     * snippet. getInfoWindow returns it as well, so the map uses it as the whole window rather
     * than inside the default frame.
     */
    public static class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        Activity activity;
        View contentView;

        CustomInfoWindowAdapter(Activity app) {
            this.activity = app;
            this.contentView = app.getLayoutInflater().inflate(
                    R.layout.custom_info_window, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            fillContent(marker);
            return contentView;

        }

        @Override
        public View getInfoContents(Marker marker) {
            fillContent(marker);
            return contentView;
        }

        private void fillContent(Marker marker) {
            TextView title = contentView.findViewById(R.id.title);
            TextView snippet = contentView.findViewById(R.id.snippet);
            title.setText(marker.getTitle());
            snippet.setText(marker.getSnippet());
        }
    }

    /**
     * Set only by newInstance; while it is null, info-window taps do nothing.
     */
    private OnLocationSelectedListener callback;

    /**
     * Create a instance of this fragment
     *
     * @param callback the callback for location selection event.
     * @return a CityMapFragment instance.
     */
    public static CityMapFragment newInstance(OnLocationSelectedListener callback) {
        CityMapFragment fragment = new CityMapFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Observed with this fragment as lifecycle owner; each emitted location moves the camera.
     */
    @SuppressLint("CheckResult")
    private void observeLocation() {
        viewModel.getCurrentLocation().observe(this, this::moveCameraToLocation);
    }

    /**
     * Appends county, region and country, each preceded by a separator from StringLookup and
     * skipped when empty. It then drops the first character of the result, and returns empty
     * unless more than two characters were built.
     */
    private String buildLocationSnippet() {
        if (this.selectedLocation == null) {
            return "";
        }

        String county = this.selectedLocation.getCountyName();
        String region = this.selectedLocation.getAdminName();
        String country = this.selectedLocation.getCountryName();

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(county)) {
            builder.append(StringLookup.decode("", ""));
            builder.append(county);
        }

        if (!TextUtils.isEmpty(region)) {
            builder.append(StringLookup.decode("", ""));
            builder.append(region);
        }

        if (!TextUtils.isEmpty(country)) {
            builder.append(StringLookup.decode("", ""));
            builder.append(country);
        }

        return builder.length() > 2 ? builder.substring(1, builder.length()) : "";
    }

    /**
     * Collapsed state: only the open action is visible, and it and the close button are wired
     * here.
     */
    private void setupViews() {
        // setup initial state
        this.binding.getValue().btnClose.setVisibility(View.GONE);
        this.binding.getValue().btnStyle.setVisibility(View.GONE);
        this.binding.getValue().tvTip.setVisibility(View.GONE);
        this.binding.getValue().lyOpenAction.setVisibility(View.VISIBLE);

        // setup close button
        this.binding.getValue().btnClose.setOnClickListener(this::resetSelection);
        this.binding.getValue().lyOpenAction.setOnClickListener(this::onSearchClick);
    }

    /**
     * Ignored when the location is null or the map is not ready yet. The location also becomes the
     * selection, so opening the map later centres on it and an info-window tap can report it.
     */
    private void moveCameraToLocation(LocationModel locationModel) {
        if (locationModel == null || this.map == null) {
            return;
        }

        LatLng pos = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom));

        this.selectedLocation = locationModel;
    }

    /**
     * Removes the marker and cancels any lookup, then collapses the container back to 100dp
     * converted to pixels. selectedLocation is kept, so reopening centres on it again.
     */
    private void resetSelection(View view) {
        if (this.marker != null) {
            this.marker.remove();
            this.marker = null;
        }
        if (this.locationDisposable != null && !this.locationDisposable.isDisposed()) {
            this.locationDisposable.dispose();
        }
        this.binding.getValue().btnClose.setVisibility(View.GONE);
        this.binding.getValue().btnStyle.setVisibility(View.GONE);
        this.binding.getValue().tvTip.setVisibility(View.GONE);
        this.binding.getValue().lyOpenAction.setVisibility(View.VISIBLE);

        this.binding.getValue().mapContainer.getLayoutParams().height = AppUtils.dpToPx(getContext(), 100.0F);
        this.binding.getValue().mapContainer.requestLayout();
    }

    /**
     * Runs after the expanded layout via post. It centres the camera on the selection and adds a
     * titled marker only when no marker exists yet.
     */
    private void showSelectedMarker() {
        if (this.selectedLocation == null || this.map == null) {
            return;
        }

        LatLng pos = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom));
        if (this.marker == null) {
            this.marker = this.map.addMarker(
                    new MarkerOptions()
                            .draggable(false)
                            .position(pos)
                            .title(selectedLocation.getLocationName())
                            .snippet(buildLocationSnippet())
            );
        }
    }

    private void onSearchClick(View v) {
        // Expanding before the map tiles have loaded is refused with a toast.
        if (!this.isMapLoaded) {
            Toast.makeText(getContext(), StringLookup.decode("", ""), Toast.LENGTH_SHORT).show();
            return;
        }

        // show close button
        // show change map style button
        this.binding.getValue().btnClose.setVisibility(View.VISIBLE);
        this.binding.getValue().btnStyle.setVisibility(View.VISIBLE);
        this.binding.getValue().tvTip.setVisibility(View.VISIBLE);
        this.binding.getValue().lyOpenAction.setVisibility(View.GONE);
        // expand the map container
        this.binding.getValue().mapContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.binding.getValue().mapContainer.requestLayout();

        // Posting delays the camera move until after the layout pass requested above has resized
        // the container.
        this.binding.getValue().mapContainer.post(this::showSelectedMarker);
    }

    private void onMapLoaded() {
        this.isMapLoaded = true;
    }

    private void onMarkerInfoClick(Marker marker) {
        // Nothing is reported while a long-press lookup is still pending, because selectedLocation
        // is null then.
        if (this.callback != null && this.selectedLocation != null) {
            this.callback.onLocationSelected(this.selectedLocation);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so viewModel is already assigned when the current location is
        // requested.
        super.onActivityCreated(savedInstanceState);
        this.viewModel.loadCurrentLocation(getContext(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before the map fragment is added, because the map is placed into
        // its map_container.
        CitySelectMapsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_select_maps, container, false);
        // bind view to data binding
        binding = new FragmentScopedValue<>(this, dataBinding);

        // google map object
        SupportMapFragment mapFragment = new SupportMapFragment();
        // onMapReady arrives later, so map stays null and map-dependent handlers return early
        // until then.
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModelFactory must already be injected here; the view model is scoped to this
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing map makes moveCameraToLocation and showSelectedMarker return early if they run
        // after destruction.
        binding = null;
        map = null;

        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }
    }

    /**
     * Wires all map listeners before observing the location, so the first camera move happens on a
     * fully configured map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setOnMapLoadedCallback(this::onMapLoaded);
        int mapStyle = AppSettings.getMapStyle(getContext());
        isNormalMap = mapStyle != 3;

        this.map.setMapType(isNormalMap ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.setInfoWindowAdapter(new CustomInfoWindowAdapter(getActivity()));
        this.map.setOnInfoWindowClickListener(this::onMarkerInfoClick);
        this.map.setOnMapLongClickListener(this::placeMarker);

        //observe location change after map is ready.
        observeLocation();
    }
}
