/*
 * Shows a hybrid map centred on one location and lays a weather tile overlay over it.
 * onViewCreated adds a SupportMapFragment and requests the map. onMapReady places a marker, moves
 * the camera and calls setupMap, which fetches the series model for the current filter through
 * Retrofit and RxJava. When that stream completes, showFirstFrame adds an overlay for frame 0. Its
 * tile URLs combine the filter, the tile coordinates, the series timestamp and the frame's
 * forecast time. A spinner runs from onStart until the map reports it has loaded, and the request
 * is disposed in onStop.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.quaronia.accurate.weather.databinding.FragmentSimpleRadarMapsBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.radar.RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SimpleRadarMapFragment extends Fragment implements OnMapReadyCallback {
    private final String tag = StringLookup.decode("", "");
    /**
     * Set in onCreateView; startSpinner and the map-loaded callback read the binding through it.
     */
    private FragmentScopedValue<FragmentSimpleRadarMapsBinding> binding;
    private GoogleMap map;
    private AnimatorSet spinnerAnimator;
    private double latitude;
    private double longitude;
    private TileOverlay currentOverlay;
    /**
     * Caches the sorted forecast times once a non-empty list is found. Nothing here resets it, so
     * a later model load keeps the first times.
     */
    private List<Integer> forecastTimes;
    private Disposable disposable;
    /**
     * One overlay per frame index, so showFrame reuses an overlay instead of adding another one to
     * the map.
     */
    private HashMap<Integer, TileOverlay> overlays;
    private int zoom;
    private RadarTileModel radarTileModel;
    private String filter;

    public SimpleRadarMapFragment() {
        this.overlays = new HashMap();
        // The zoom level setupMap uses for the camera.
        this.zoom = 6;
        this.filter = StringLookup.decode("", "");
    }

    /**
     * Disposes the subscription if it is still live. It clears the field only when the argument is
     * the current disposable, so disposing some other subscription leaves this.disposable intact.
     */
    private void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (subscription == this.disposable) {
            this.disposable = null;
        }

    }

    private void loadRadarData(String filter) {
        // A new OkHttp client, Retrofit instance and service are built on every load; the base URL
        // comes from StringLookup.
        SimpleRadarMapFragment.RadarTileService service = (new Retrofit.Builder()).client((new OkHttpClient.Builder()).build()).baseUrl(StringLookup.decode("", "")).addCallAdapterFactory(CallAdapterFactories.create()).addConverterFactory(GsonConverterFactory.create()).build().create(SimpleRadarMapFragment.RadarTileService.class);
        this.disposeSubscription(this.disposable);
        // The request runs on the io scheduler and results arrive on the main thread. onNext only
        // stores the model; onComplete calls showFirstFrame, so the overlay is added only after
        // the stream ends without error. Errors go to onLoadError, so a failed load leaves the map
        // with no overlay.
        this.disposable = service.fetchRadarModel(filter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(SimpleRadarMapFragment::ignoreFinally).subscribe(this::onRadarModelLoaded, SimpleRadarMapFragment::onLoadError, this::showFirstFrame);
    }

    private void setupMap() {
        this.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // The map must already be set before loadRadarData runs, because showFrame adds overlays
        // to it.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(this.latitude, this.longitude), (float) this.zoom);
        this.map.moveCamera(update);
        this.loadRadarData(this.filter);
    }

    /**
     * The coordinates live only in fields, not in the arguments Bundle, so they are not restored
     * if the system recreates the fragment.
     */
    public static SimpleRadarMapFragment forLocation(LocationModel locationModel) {
        SimpleRadarMapFragment fragment = new SimpleRadarMapFragment();
        fragment.latitude = locationModel.getLatitude();
        fragment.longitude = locationModel.getLongitude();
        return fragment;
    }

    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSimpleRadarMapsBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_radar_maps, container, false);
        this.binding = new FragmentScopedValue<>(this, viewBinding);
        return viewBinding.getRoot();
    }

    /**
     * Removes the marker and overlays from the map when the fragment is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        GoogleMap googleMap = this.map;
        if (googleMap != null) {
            googleMap.clear();
        }

    }

    public void onMapReady(final GoogleMap googleMap) {
        this.map = googleMap;
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            public void onMapLoaded() {
                // The callback can arrive after the view is gone, so the binding and its value are
                // checked before the loading holder is hidden and the spinner stopped.
                if (SimpleRadarMapFragment.this.binding != null && SimpleRadarMapFragment.this.binding.getValue() != null) {
                    SimpleRadarMapFragment.this.binding.getValue().lyHolder.setVisibility(View.INVISIBLE);
                    SimpleRadarMapFragment.this.stopSpinner();
                }

            }
        });
        LatLng position = new LatLng(this.latitude, this.longitude);
        googleMap.addMarker((new MarkerOptions()).position(position).title(StringLookup.decode("", "")));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        // The padding is in pixels and shifts the map's controls up from the bottom edge by 36.
        googleMap.setPadding(0, 0, 0, 36);
        this.setupMap();
    }

    public void onStart() {
        super.onStart();
        // onStart comes after onCreateView, so the binding that startSpinner reads is already set.
        this.startSpinner();
    }

    public void onStop() {
        super.onStop();
        // A request cut off here is not restarted in onStart; only onMapReady calls setupMap.
        this.disposeSubscription(this.disposable);
        this.stopSpinner();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        // getMapAsync calls onMapReady on this fragment once the child map is ready.
        this.getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
    }

    private void onRadarModelLoaded(RadarTileModel model) throws Exception {
        this.radarTileModel = model;
    }

    private void showFirstFrame() throws Exception {
        try {
            // getForecastTimes always returns at least one time, so frame 0 is shown whenever the
            // load completes; exceptions are printed.
            if (this.getForecastTimes().size() > 0) {
                this.showFrame(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFrame(int frame) {
        // The previous overlay is made fully transparent rather than removed, so it stays in
        // overlays for reuse.
        if (this.currentOverlay != null) {
            this.currentOverlay.setTransparency(1.0F);
        }

        if (!this.overlays.containsKey(frame)) {
            this.currentOverlay = this.map.addTileOverlay((new TileOverlayOptions()).tileProvider(this.createTileProvider(frame)));
            this.overlays.put(frame, this.currentOverlay);
        } else {
            this.currentOverlay = this.overlays.get(frame);
        }

    }

    private void startSpinner() {
        if (this.spinnerAnimator == null) {
            this.spinnerAnimator = new AnimatorSet();
            // Built once and reused: it animates a view property from 360 to 0 over 2.5 seconds,
            // repeating forever at a constant rate. This needs a non-null binding value.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.getValue().viewRadarPath, StringLookup.decode("", ""), new float[]{360.0F, 0.0F});
            animator.setDuration(2500L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            this.spinnerAnimator.playTogether(animator);
        }

        try {
            if (!this.spinnerAnimator.isRunning()) {
                this.spinnerAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopSpinner() {
        try {
            if (this.spinnerAnimator != null) {
                this.spinnerAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private long getSeriesTimestamp() {
        SeriesBean series = this.getSelectedSeries();
        if (series != null) {
            return (long) series.getTs();
        } else {
            // Current time in seconds, rounded down to a 15-minute boundary
            long now = System.currentTimeMillis() / 1000L;
            // Runs only without a selected series; for example, now = 3700 gives 3700 - 100 =
            // 3600.
            return now - now % 900L;
        }
    }

    private List<Integer> getForecastTimes() {
        // Example: fts [1800, 900] is sorted in place to [900, 1800] and cached. Without fts, a
        // series timestamp of 3600 gives [4500], which is not cached, so it is rebuilt on every
        // call.
        if (this.forecastTimes != null && this.forecastTimes.size() > 0) {
            return this.forecastTimes;
        } else {
            SeriesBean series = this.getSelectedSeries();
            if (series != null) {
                List times = series.getFts();
                if (times != null && times.size() > 0) {
                    Collections.sort(times, Integer::compareTo);
                    return this.forecastTimes = times;
                }
            }

            return Collections.singletonList(Integer.valueOf((int) this.getSeriesTimestamp() + 900));
        }
    }

    private SeriesBean getSelectedSeries() {
        try {
            if (this.radarTileModel != null) {
                // Map the selected layer filter to its forecast series
                String selectedFilter = this.filter;
                byte seriesIndex = -1;
                // The filter is compared against six layer names, first by hash and then by
                // equals. Indices 0 to 5 pick the radar, temp, wind speed, dewpoint, clouds and UV
                // series; an unmatched filter leaves -1, and the method returns null.
                switch(selectedFilter.hashCode()) {
                case -2093035107:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 2;
                    }
                    break;
                case -1426254280:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 3;
                    }
                    break;
                case -1322676782:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 1;
                    }
                    break;
                case -1196919804:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 0;
                    }
                    break;
                case -834196961:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 5;
                    }
                    break;
                case -298082852:
                    if (selectedFilter.equals(StringLookup.decode("", ""))) {
                        seriesIndex = 4;
                    }
                    break;
                default:
                    break;
                }

                // Only series entry 0 of a layer is used. A null anywhere in the chain, or an
                // empty series list, throws and is caught, giving null, so callers fall back to
                // the current time.
                if (seriesIndex == 0) {
                    return this.radarTileModel.getSeriesInfo().getRadarFcst().getSeries().get(0);
                }

                if (seriesIndex == 1) {
                    return this.radarTileModel.getSeriesInfo().getTempFcst().getSeries().get(0);
                }

                if (seriesIndex == 2) {
                    return this.radarTileModel.getSeriesInfo().getWindSpeedFcst().getSeries().get(0);
                }

                if (seriesIndex == 3) {
                    return this.radarTileModel.getSeriesInfo().getDewpointFcst().getSeries().get(0);
                }

                if (seriesIndex == 4) {
                    return this.radarTileModel.getSeriesInfo().getCloudsFcst().getSeries().get(0);
                }

                if (seriesIndex == 5) {
                    return this.radarTileModel.getSeriesInfo().getUvFcst().getSeries().get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * The forecast times, the frame index and the series time are all fixed when the provider is
     * built; tiles are requested at 256 by 256 pixels.
     */
    private TileProvider createTileProvider(int index) {
        final List times = this.getForecastTimes();
        return new SimpleRadarMapFragment.IndexedTileProvider(index, 256, 256) {
            private int frameIndex = this.getIndex();
            int seriesTime = (int) SimpleRadarMapFragment.this.getSeriesTimestamp();

            // Returning null tells the map there is no tile for that x, y and zoom; any formatting
            // or URL error ends up here.
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Without a forecast time for this frame, use the slot 15 minutes after the series timestamp
                    String url = String.format(StringLookup.decode("", ""), SimpleRadarMapFragment.this.filter, x, y, zoom, this.seriesTime, times!=null && times.size()>frameIndex?times.get(frameIndex): this.seriesTime+900);

                    try {
                        URL tileUrl = new URL(url);
                        return tileUrl;
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
    }

    private static void ignoreFinally()throws Exception {
    }

    private static void onLoadError(Throwable error) throws Exception {
    }

    /**
     * Adds the filter as a query parameter to the fixed path and query, and emits the parsed
     * RadarTileModel.
     */
    public interface RadarTileService {
        @GET("v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY")
        io.reactivex.Observable<RadarTileModel> fetchRadarModel(@Query("filter") String filter);
    }

    /**
     * Carries a frame index for the anonymous subclass to read; width and height are the tile size
     * in pixels.
     */
    public abstract static class IndexedTileProvider extends UrlTileProvider {
        private int index;

        public IndexedTileProvider(int index, int width, int height) {
            super(width, height);
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }
    }
}
