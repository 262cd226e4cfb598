/*
 * Shows a small map preview centred on the current location, with a tile overlay whose URLs carry
 * a time rounded down to a 900-second window, plus a spinning placeholder until the map finishes
 * loading. The constructor starts the spin and posts startMapView; getMapAsync later calls
 * onMapReady, which stores the map and posts configureMap. configureMap needs both the map and a
 * location, so when the location arrives after the map, onLocationChanged runs it instead. The
 * map's load callback hides the placeholder and stops the spin, a tap opens WeatherRadarActivity
 * with the location, and onUnbind shuts the MapView down and clears the map.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LiveData;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.util.ThemeUtil;
import com.wm.weather.accuapi.location.LocationModel;

import java.net.MalformedURLException;
import java.net.URL;

public class RadarHolder extends LifecycleViewHolder implements OnMapReadyCallback {

    private final String tileUrlTemplate = StringLookup.decode("",
            "");
    private final String tileLayerKey = StringLookup.decode("", "");
    protected HolderRadarMapBinding binding;
    /**
     * Null until onMapReady delivers the map.
     */
    private GoogleMap googleMap;
    private LocationModel location;

    private AnimatorSet spinAnimator;

    public RadarHolder(HolderRadarMapBinding binding, LiveData<LocationModel> currentLocation) {
        super(binding.getRoot());
        this.binding = binding;
        // Seeded from the current value so configureMap can run even before the observer has
        // delivered anything.
        this.location = currentLocation.getValue();
        currentLocation.observe(this, this::onLocationChanged);

        // setFlags replaces every paint flag, so antialiasing has to be turned back on after
        // setting the underline.
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);


        // The same listener goes on the mask view and the card root, so a tap on either opens the
        // radar screen.
        View.OnClickListener listener = view -> onRadarClick(binding, view);

        binding.mapMask.setOnClickListener(listener);
        binding.getRoot().setOnClickListener(listener);
        startSpinAnimation();
        binding.mapContainer.post(() -> startMapView());
    }

    /**
     * Builds 256×256 tiles; the rounded time is taken once when the provider is created, so every
     * tile of one overlay uses the same start and end (start + 900) in its URL.
     */
    private TileProvider createTileProvider() {
        final UrlTileProvider provider = new UrlTileProvider(256, 256) {

            int roundedTime = (int) roundedTimeSeconds();

            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String tileUrl = String.format(StringLookup.decode("", ""), StringLookup.decode("", ""),
                            x, y, z, roundedTime, roundedTime + 900);
                    return new URL(tileUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL is printed and null is returned for that one tile only.
                return null;
            }
        };
        return provider;
    }


    /**
     * Rounds the current epoch second down to a multiple of 900: 1700000450 leaves remainder 350
     * and becomes 1700000100.
     */
    private long roundedTimeSeconds() {
        long now = System.currentTimeMillis() / 1000;
        now = now - now % 900;
        return now;
    }


    /**
     * MapView needs its lifecycle calls forwarded, so it is created with no saved state and
     * resumed at once before the map is requested.
     */
    private void startMapView() {
        binding.googleMapView.onCreate(null);
        binding.googleMapView.onResume();
        binding.googleMapView.getMapAsync(this);
    }

    private void onRadarClick(HolderRadarMapBinding binding, View view) {
        WeatherRadarActivity.start(binding.getRoot().getContext(), location);

    }

    private void onMapLoaded() {
        if (binding != null) {
            binding.lyHolder.setVisibility(View.INVISIBLE);
            stopSpinAnimation();
        }
    }

    private void onLocationChanged(LocationModel value) {
        // Computed before location is overwritten: true only when the map is ready but an earlier
        // configureMap call returned because location was null. Once the map is configured, later
        // locations do not move the camera.
        boolean mapWaiting = location == null && googleMap != null;
        location = value;
        if (mapWaiting && value != null) {
            configureMap(googleMap);
        }
    }

    private void configureMap(GoogleMap googleMap) {
        if (location == null) {
            return;
        }
        // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        final Context context2 = binding.mapContainer.getContext();
        int mapStyle = AppSettings.getMapStyle(binding.mapContainer.getContext());
        // Style 3 uses the hybrid type with no style. Otherwise the dark style is applied when the
        // style is 2, or when it is 0 and dark mode is on; style 1 and style 0 in light mode get
        // no style.
        if (mapStyle == 3) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setMapStyle(null);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setMapStyle((!ThemeUtil.isDarkMode(context2) || mapStyle != 0) && mapStyle != 2 ? null : MapStyleOptions.loadRawResourceStyle(context2, R.raw.map_style_dark));
        }


        // Centres on the location at zoom 6; each call also adds another tile overlay.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 6f));
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                RadarHolder.this.onMapLoaded();
            }
        });
        googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(createTileProvider()));
    }

    /**
     * MapView is taken through pause, stop and destroy in lifecycle order, then the map is cleared
     * to drop its overlay and its type set to none.
     */
    @Override
    protected void onUnbind() {
        super.onUnbind();
        try {
            binding.googleMapView.onPause();
            binding.googleMapView.onStop();
            binding.googleMapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (googleMap != null) {
                googleMap.clear();
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
            stopSpinAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        RadarHolder.this.googleMap = googleMap;
        // Reserves 36 px at the bottom of the map before it is configured.
        googleMap.setPadding(0, 0, 0, 36);
        if (binding == null) {
            return;
        }
        binding.mapContainer.post(() -> RadarHolder.this.configureMap(googleMap));


    }


    /**
     * The animator is built once and reused; it turns viewRadarPath from 360 to 0 every 2500 ms
     * with no end, at a constant speed, and the running check stops a second start from restarting
     * it.
     */
    private void startSpinAnimation() {

        if (spinAnimator == null) {
            spinAnimator = new AnimatorSet();
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(binding.viewRadarPath, StringLookup.decode("", ""), 360f, 0f);
            rotateAnimator.setDuration(2500);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.playTogether(rotateAnimator);
        }

        try {
            if (!spinAnimator.isRunning()) {
                spinAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopSpinAnimation() {

        try {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
