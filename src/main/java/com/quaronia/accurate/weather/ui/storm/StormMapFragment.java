/*
 * Shows tropical storms on a map: a selector of storms, the selected storm's reported track drawn
 * point by point, a dashed forecast track from a separately fetched detail record, a marker at the
 * user's position labelled with its distance to the storm, and a time-bucketed tile overlay.
 * onCreateView starts two things at once, the async map request and the detail load. setupMap,
 * when the map is ready, and onLoadFinished, when the load ends, each call drawTrackIfReady and
 * then addTileOverlay, so drawing happens on whichever of the two arrives second. drawStormTrack
 * clears the map and runs an RxJava interval that feeds addStormMarker one track entry at a time;
 * on completion, drawForecastTrack draws from fetchedHurricane. Picking another storm disposes the
 * running animation, clears the map and reloads, and onDestroy disposes both subscriptions.
 */
package com.quaronia.accurate.weather.ui.storm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentStormMapsBinding;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.radar.RadarPulseOverlay;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.DistanceUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.ThemeUtil;
import com.vellaria.ad.util.AppLog;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import com.quaronia.accurate.weather.rx.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own map-ready callback and info-window click listener; every map call waits on the
 * map field, which stays null until onMapReady.
 */
public class StormMapFragment extends BaseFragment implements InjectableFragment, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Filled by injection; used only by loadStormDetail to fetch the selected storm's detail
     * record.
     */
    @Inject
    WeatherRepository repository;

    /**
     * Created in onCreateView; populateStormList reads views through it, so it must run after the
     * binding is built.
     */
    private FragmentScopedValue<FragmentStormMapsBinding> binding;

    /**
     * Track line width in dp, turned into pixels each time a track is drawn.
     */
    private final float lineWidthDp = 5f;
    private final float overlayZIndex = 1f;

    /**
     * Storms shown in the selector, set only by newInstance; null or empty means no selector and
     * no track drawing.
     */
    private ArrayList<HurricaneInfoBean> hurricanes;

    /**
     * Storm whose track is on the map; starts as the one passed to newInstance and is replaced by
     * onStormSelected.
     */
    private HurricaneInfoBean selectedHurricane;
    /**
     * Selector item that is highlighted; set to the first item when a list of two or more storms
     * is built, and swapped on each tap.
     */
    private View selectedView;

    /**
     * User position from newInstance; stays 0 when no location was given, and is used for the
     * first camera move and the distance marker.
     */
    private double userLatitude;
    private double userLongitude;
    private String distanceLabel;
    /**
     * Map style code read from settings in populateStormList; applyMapStyle maps 3 to hybrid and
     * 2, or 0 in dark theme, to the dark raw style.
     */
    private int mapType = 1;
    /**
     * Zoom used for every camera move, both the first one and the ones that follow the track
     * animation.
     */
    private int zoomLevel = 6;
    /**
     * Marker icon edge in pixels; populateStormList replaces this default with 20dp in pixels
     * before any marker is drawn.
     */
    private int markerSize = 50;
    /**
     * Unit codes read from settings once per view creation; speedUnit and pressureUnit choose the
     * formats in buildSnippet.
     */
    private int distanceUnit;
    private int speedUnit;
    private int pressureUnit;

    /**
     * Detail-load subscription, disposed in onDestroy.
     */
    private Disposable detailDisposable;
    /**
     * Track animation subscription; disposed before a new one starts, on storm change and in
     * onDestroy, so markers of an older run stop arriving.
     */
    private Disposable trackDisposable;
    /**
     * Detail record from the latest load; cleared at the start of each load so a forecast from the
     * previous storm is never drawn.
     */
    private HurricaneInfoBean fetchedHurricane;
    private int animationDelay = 0x1388;

    /**
     * The single pulse overlay alive at a time; showRadarAt stops the previous one before making a
     * new one.
     */
    private RadarPulseOverlay radarPulse;

    private final String mapKey = StringLookup.decode("", "");


    /**
     * Set in onMapReady; each drawing method returns early while it is null.
     */
    private GoogleMap map;
    /**
     * Turns true when the first detail load ends, with or without data, and is never reset, so
     * later storm changes still wait only on the map.
     */
    private boolean dataLoaded = false;
    private final String defaultTileUrl = StringLookup.decode("", "");


    /**
     * Storm data and position are held in plain fields rather than arguments, so they are set only
     * when the fragment is built through this method; a null location leaves the user position at
     * 0, 0.
     */
    public static StormMapFragment newInstance(LocationModel location, HurricaneInfoBean hurricaneInfo, ArrayList<HurricaneInfoBean> hurricaneInfos) {
        StormMapFragment newStormMapFragment = new StormMapFragment();
        if (location != null) {
            newStormMapFragment.userLatitude = location.getLatitude();
            newStormMapFragment.userLongitude = location.getLongitude();
        }
        newStormMapFragment.hurricanes = hurricaneInfos;
        newStormMapFragment.selectedHurricane = hurricaneInfo;
        return newStormMapFragment;
    }

    /**
     * Runs from doFinally, so it fires on success and on error alike; drawing comes before the
     * overlay because drawStormTrack clears the map, which would remove an overlay added first.
     */
    private void onLoadFinished() throws Exception {
        dataLoaded = true;
        drawTrackIfReady();
        addTileOverlay();
    }


    /**
     * Gate shared by setupMap and onLoadFinished: only the second of the two finds both the map
     * and the loaded flag set and goes on to draw.
     */
    private void drawTrackIfReady() {
        if (null == map) {
            return;
        }
        if (hurricanes == null || hurricanes.isEmpty()) {
            return;
        }

        if (!dataLoaded) {
            return;
        }
        AppLog.logDebug(StringLookup.decode("", ""));
        drawStormTrack();
    }

    /**
     * URL tile provider that carries a frame index; createTileProvider passes 0 and getFrameIndex
     * returns it.
     */
    public abstract static class TimedTileProvider extends UrlTileProvider {
        private int frameIndex;

        public TimedTileProvider(int frameIndex, int width, int height) {
            super(width, height);
            this.frameIndex = frameIndex;
        }

        public int getFrameIndex() {
            return this.frameIndex;
        }
    }

    // Current time in seconds, rounded down to a 15 minute (900 seconds) bucket
    private long roundTo15Minutes() {
        long nowSeconds = System.currentTimeMillis() / 1000L;
        // Example: nowSeconds 2000 gives 2000 % 900 = 200, so the bucket starts at 1800.
        return nowSeconds - (nowSeconds % 900);
    }

    /**
     * Builds a 256 by 256 pixel tile provider whose URLs cover one 15 minute window.
     */
    private TileProvider createTileProvider(final int nth) {
        return new TimedTileProvider(nth, 256, 256) {

            // The bucket is fixed when the provider is created, so every tile it serves, even one
            // asked for much later, uses the same window.
            int timeBucket = (int) roundTo15Minutes();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    final int startTime = timeBucket;
                    // The window ends 900 seconds after it starts; for a start of 1800 the end is
                    // 2700.
                    final int endTime = startTime + 15 * 60;

                    final String s = String.format(StringLookup.decode("", ""), StringLookup.decode("", ""), x, y, zoom, startTime, endTime);
                    return new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URL tells the map there is no tile for this coordinate, so a failed
                // format leaves a blank tile and does not throw.
                return null;
            }
        };
    }

    /**
     * Saves the chosen type back to settings and then sets it on the map; it does nothing before
     * the map is ready.
     */
    private void applyMapStyle() {
        if (map == null) {
            return;
        }
        AppSettings.setMapType(getContext(), this.mapType);
        if (this.mapType != 3) {

            this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            {
                // A null style puts back the default look, so switching away from a dark choice
                // undoes the dark style.
                this.map.setMapStyle((ThemeUtil.isDarkTheme(getContext()) && this.mapType == 0) || this.mapType == 2 ? MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark) : null);
            }
        } else {
            // Hybrid imagery takes no custom style, so any earlier style is cleared.
            this.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            this.map.setMapStyle(null);
        }
    }

    /**
     * The overlay sits at zIndex 1, while the track polylines use zIndex 5.
     */
    private void addTileOverlay() {
        if (map == null) return;

        final TileOverlayOptions tileOverlay = new TileOverlayOptions()
                .tileProvider(createTileProvider(0))
                .zIndex(overlayZIndex);

        map.addTileOverlay(tileOverlay);
    }

    /**
     * Keeps the last non-null emission; a resource without data leaves fetchedHurricane null, and
     * then drawForecastTrack draws nothing.
     */
    private void onLatestFetched(Resource<HurricaneInfoBean> hurricaneInfoBeanResource) throws Exception {
        if (hurricaneInfoBeanResource.data != null) {
            fetchedHurricane = hurricaneInfoBeanResource.data;
        }
    }

    /**
     * Without a selected storm nothing loads, doFinally never runs and the track is never drawn.
     */
    private void loadStormDetail() {
        if (selectedHurricane == null) return;
        fetchedHurricane = null;
        // The handle is stored so onDestroy can dispose it; doFinally sets dataLoaded and tries to
        // draw after the last emission.
        detailDisposable = repository.getHurricaneInfoCached(selectedHurricane.getBasinId(),
                selectedHurricane.getGovId(),
                selectedHurricane.getBasicStormModel()).compose(RxSchedulers.ioMain())
                .doFinally(this::onLoadFinished)
                .subscribe(this::onLatestFetched);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        setupMap();
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        FragmentStormMapsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_storm_maps, container, false);
        this.binding = new FragmentScopedValue<>(this, dataBinding);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // The map child fragment is requested before it is committed; onMapReady arrives later and
        // calls setupMap.
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
        // Settings and the selector are read before loading, so the marker size and units are in
        // place when markers are built.
        populateStormList();
        loadStormDetail();
        return dataBinding.getRoot();
    }

    /**
     * Draws the dashed forecast path from fetchedHurricane; it runs only after the reported track
     * animation completes and returns when no detail was fetched.
     */
    private void drawForecastTrack() {
        if (fetchedHurricane == null || fetchedHurricane.getLatestStormDetail() == null) {
            return;
        }
        // Iterates over a copy so the model's own list is never touched while markers are added.
        final ArrayList<StormDetailModel> copy = new ArrayList<>(fetchedHurricane.getStormDetailModels());
        PolylineOptions polylineoptions = new PolylineOptions();

        int lineWidthPx = AppUtils.dp2px(getContext(), lineWidthDp);

        // Dash and gap lengths are in pixels: 30 drawn, then 20 skipped.
        List<PatternItem> PATTERN_DASHED = Arrays.asList(new Dash(30), new Gap(20));

        polylineoptions.width(lineWidthPx)
                .color(Color.WHITE)
                .geodesic(true)
                .pattern(PATTERN_DASHED)
                .zIndex(5);

        // The dashed line starts from the selected storm's latest position, so it joins the end of
        // the reported track.
        if (selectedHurricane != null && selectedHurricane.getLatestStormDetail() != null) {
            StormDetailModel.PositionBean position = selectedHurricane.getLatestStormDetail().getPosition();
            LatLng linePoint = new LatLng(position.getLatitude(), position.getLongitude());
            polylineoptions.add(linePoint);
        }

        for (int i = 0, size = copy.size(); i < size; i++) {

            try {
                final StormDetailModel trackItem = copy.get(i);

                if (trackItem != null && trackItem.getPosition() != null) {
                    LatLng cLatlng = new LatLng(trackItem.getPosition().getLatitude(), trackItem.getPosition().getLongitude());

                    polylineoptions.add(cLatlng);
                    // Each pass adds a new polyline holding every point so far, so the line grows
                    // one segment per entry; geodesic(false) here replaces the true set above.
                    Polyline line = map.addPolyline(polylineoptions.geodesic(false));
                    line.setJointType(JointType.ROUND);
                    line.setStartCap(new RoundCap());
                    line.setEndCap(new RoundCap());

                    BitmapDescriptor cb = BitmapDescriptorFactory.fromBitmap(
                            createStormBitmap(trackItem, markerSize, markerSize));

                    map.addMarker(new MarkerOptions()
                            .position(cLatlng)
                            .anchor(0.5f, 0.5f)
                            .icon(cb));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The first failing entry ends the loop, leaving the entries before it drawn.
                break;
            }

        }
    }

    // Walks the track list from its last entry towards the first
    private static StormDetailModel stormAt(ArrayList track, int trackSize, Long step) throws Exception {

        // Returns null when the step is larger than the list size.
        if (track.size() < step) {
            return null;
        }
        // Example: with 4 entries, steps 0, 1, 2 and 3 read indices 3, 2, 1 and 0. Math.toIntExact
        // throws if the step is outside the int range.
        return (StormDetailModel) track.get((trackSize - 1) - Math.toIntExact(step));

    }

    /**
     * Runs from doOnComplete after the last track entry has been drawn, so the forecast is added
     * on top of the finished track.
     */
    private void onTrackComplete() throws Exception {
        drawForecastTrack();
    }

    /**
     * Only items of a list of two or more storms get this listener, and building that list sets
     * selectedView, so it is not null here.
     */
    private void onStormSelected(HurricaneInfoBean bean, View view) {
        selectedView.setSelected(false);
        view.setSelected(true);
        selectedView = view;
        selectedHurricane = bean;
        // Stops the old animation first; otherwise its remaining markers would land on the map
        // after it is cleared.
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
            trackDisposable = null;
        }

        // The old storm's shapes go, the distance marker is redrawn for the new storm, and the
        // load then ends in drawTrackIfReady, which draws the new track.
        clearMap();
        addDistanceMarker();
        loadStormDetail();
    }

    /**
     * Adds one animated track point: it moves the camera there, extends the track line, and places
     * a marker whose title and snippet feed the custom info window.
     */
    private void addStormMarker(PolylineOptions polylineoptions, ArrayList arrayList, StormDetailModel trackItem) throws Exception {
        try {
            if (trackItem != null && trackItem.getPosition() != null) {
                LatLng cLatlng = new LatLng(trackItem.getPosition().getLatitude(), trackItem.getPosition().getLongitude());
                // The camera follows each new point, so it ends on the last entry the animation
                // draws.
                moveCameraTo(cLatlng.latitude, cLatlng.longitude);
                polylineoptions.add(cLatlng);

                // As in drawForecastTrack, each call adds a fresh polyline through all points so
                // far.
                Polyline line = map.addPolyline(polylineoptions.geodesic(false));
                line.setJointType(JointType.ROUND);
                line.setStartCap(new RoundCap());
                line.setEndCap(new RoundCap());


                // The title joins the storm name with the entry's valid time; the epoch value is
                // in seconds and is scaled to milliseconds for formatting.
                String picDate = String.format(StringLookup.decode("", ""), selectedHurricane.getBasicStormModel().getName(),
                        DateTimeUtils.formatDate(trackItem.getValidEpochDateTime() * 1000L, StringLookup.decode("", ""), null));

                BitmapDescriptor cb = BitmapDescriptorFactory.fromBitmap(
                        createStormBitmap(trackItem, markerSize, markerSize));

                Marker currentPositionMarker = map.addMarker(new MarkerOptions()
                        .position(cLatlng)
                        .anchor(0.5f, 0.5f)
                        .icon(cb)
                        .title(picDate)
                        .snippet(buildSnippet(trackItem))
                );
                // The check is by reference to the copy's first entry, which stormAt reaches last,
                // so the pulse and the open info window appear at the end of the animation.
                if (arrayList.size() > 0 && arrayList.get(0) == trackItem) {
                    showRadarAt(trackItem);
                    currentPositionMarker.showInfoWindow();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recenters on a point at zoomLevel with no animation; it does nothing before the map is
     * ready.
     */
    private void moveCameraTo(double latitude, double longitude) {
        if (map == null) {
            return;
        }
        CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), (float) zoomLevel);
        map.moveCamera(camera);
    }

    /**
     * Starts the reported track animation for selectedHurricane after wiping the map; the distance
     * marker is drawn again because clearing removes it.
     */
    private void drawStormTrack() {

        if (null == map) {
            return;
        }
        if (hurricanes == null || hurricanes.isEmpty()) {
            return;
        }
        if (selectedHurricane == null) {
            return;
        }
        clearMap();
        addDistanceMarker();

        // The copy is captured by the stream lambdas, so later changes to the model's list don't
        // affect a running animation.
        final ArrayList<StormDetailModel> copy = new ArrayList<>(selectedHurricane.getStormDetailModels());
        PolylineOptions polylineoptions = new PolylineOptions();

        int lineWidthPx = AppUtils.dp2px(getContext(), lineWidthDp);

        polylineoptions.width(lineWidthPx)
                .color(Color.WHITE)
                .geodesic(true)
                .zIndex(5);

        int trackSize = copy.size();

        // Only one animation may run; a leftover one would keep adding markers for the old draw.
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
            trackDisposable = null;
        }
        // Emits steps 0 to trackSize minus 1: the first after 500 ms and one every 200 ms after
        // that; for 5 entries the last comes at 500 + 4 × 200 = 1300 ms. A size of 0 completes at
        // once and only the forecast step runs.
        trackDisposable = Observable.intervalRange(0L, trackSize, 500L, 200L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioMain())
                .map(step -> stormAt(copy, trackSize, step))
                .doOnComplete(this::onTrackComplete)
                .subscribe(trackItem -> addStormMarker(polylineoptions, copy, trackItem));
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        // A tap on any info window closes it.
        marker.hideInfoWindow();
    }

    /**
     * Marks the user position with a title giving the straight-line distance to the storm's latest
     * position.
     */
    private void addDistanceMarker() {
        if (null == map || selectedHurricane == null) {
            return;
        }

        float d = DistanceUtils.distance(userLatitude, userLongitude, selectedHurricane.getLatestStormDetail().getPosition().getLatitude(), selectedHurricane.getLatestStormDetail().getPosition().getLongitude());
        // The distance setting is read again here rather than taken from the cached distanceUnit
        // field; code 0 prints the raw value, any other code passes it through
        // UnitConverter.kmToMiles first.
        if (AppSettings.getDistanceUnit(getContext()) == 0) {
            distanceLabel = String.format(Locale.getDefault(), StringLookup.decode("", ""), d);
        } else {
            distanceLabel = String.format(Locale.getDefault(), StringLookup.decode("", ""), UnitConverter.kmToMiles(d));
        }

        // This marker has no snippet, so the adapter below returns null for it and the map shows
        // its default window with the title.
        map.addMarker(new MarkerOptions()
                .position(new LatLng(userLatitude, userLongitude))
                .title(distanceLabel));
    }

    /**
     * Runs once the map exists: style, camera on the user, info window handling, then the same
     * drawing gate that onLoadFinished uses.
     */
    private void setupMap() {

        applyMapStyle();
        map.getUiSettings().setMapToolbarEnabled(false);

        CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(userLatitude, userLongitude), (float) zoomLevel);
        map.moveCamera(camera);
        map.setOnInfoWindowClickListener(this);
        // Custom windows only for markers with a snippet, in practice the track markers made by
        // addStormMarker.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                if (TextUtils.isEmpty(marker.getSnippet())) {
                    return null;
                }
                try {
                    View view = View.inflate(getContext(), R.layout.storm_info_window, null);
                    TextView tvInfoTitle = view.findViewById(R.id.tv_info_title);
                    TextView tvInfoCenter = view.findViewById(R.id.tv_info_center);
                    tvInfoTitle.setText(marker.getTitle());
                    // The parts are read in the order buildSnippet appends them: position,
                    // sustained wind, gust, pressure, movement speed, direction.
                    String[] split = marker.getSnippet().split(StringLookup.decode("", ""));
                    tvInfoCenter.setText(split[0]);
                    ((TextView) view.findViewById(R.id.tv_info_sus)).setText(split[1]);
                    ((TextView) view.findViewById(R.id.tv_info_maxwind)).setText(split[2]);
                    TextView tvInfoPressure = view.findViewById(R.id.tv_info_pressure);
                    TextView tvPressure = view.findViewById(R.id.tv_pressure);
                    // An empty pressure part, when the data had none or the unit code has no case,
                    // hides both the value and its label.
                    if (TextUtils.isEmpty(split[3])) {
                        tvInfoPressure.setVisibility(View.GONE);
                        tvPressure.setVisibility(View.GONE);
                    } else {
                        tvInfoPressure.setVisibility(View.VISIBLE);
                        tvPressure.setVisibility(View.VISIBLE);
                        tvInfoPressure.setText(split[3]);
                    }
                    ((TextView) view.findViewById(R.id.tv_info_movement)).setText(split[4]);
                    ((TextView) view.findViewById(R.id.tv_info_move_d)).setText(split[5]);
                    return view;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any failure, such as a snippet with too few parts, falls back to null, and with
                // getInfoContents also null the map draws its default window.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // Draw before adding the overlay, for the same reason as in onLoadFinished.
        drawTrackIfReady();
        addTileOverlay();
    }

    /**
     * Starts a pulsing ring centred on the given track point, drawn at the end of the animation.
     */
    private void showRadarAt(StormDetailModel trackItem) {
        if (trackItem == null) {
            return;
        }
        try {

            LatLng radarCenter = new LatLng(trackItem.getPosition().getLatitude(), trackItem.getPosition().getLongitude());

            // Stops the previous pulse so there is never more than one ring running.
            if (radarPulse != null) {
                radarPulse.stop();
            }
            radarPulse = new RadarPulseOverlay(map, radarCenter, getContext());
            radarPulse.setRippleDuration(1200);
            // Ring settings: 1200 for the ripple duration, 150000 for the radius and 1.0f for the
            // stroke, each passed to the overlay as is.
            radarPulse.setRadius(150000);
            radarPulse.setStrokeWidth(1.0f);
            radarPulse.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads display settings and then builds the storm selector: a single card for one storm, or a
     * row of tappable items for two or more.
     */
    private void populateStormList() {
        mapType = AppSettings.getMapType(getContext());
        // Overwrites the default marker size, so every marker built after this uses 20dp in
        // pixels.
        markerSize = AppUtils.dp2px(getContext(), 20);

        distanceUnit = AppSettings.getDistanceUnit(getContext());
        speedUnit = AppSettings.getSpeedUnit(getContext());
        pressureUnit = AppSettings.getPressureUnit(getContext());


        // Settings are read above even when there are no storms, so the other code paths still see
        // current values.
        if (hurricanes == null || hurricanes.isEmpty()) {
            return;
        }

        // A single storm gets the fixed card: the list is hidden and no click handler is set.
        if (hurricanes.size() == 1) {
            binding.getValue().scrollView.setVisibility(View.GONE);
            binding.getValue().oneStormContainer.setVisibility(View.VISIBLE);


            // The icon colour comes from the first track entry's imperial sustained wind; 50 is
            // used when that value is missing or not an integer.
            int speed = 50;
            try {
                speed = Integer.parseInt(selectedHurricane.getStormDetailModels().get(0).getSustainedWind().getImperial().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.getValue().storm1.ivStatus.setImageResource(windIconRes(speed));
            binding.getValue().storm1.itemTyphoon.setSelected(true);
            binding.getValue().storm1.tvTyphoonName.setText(selectedHurricane.getBasicStormModel().getName());

            return;
        }
        binding.getValue().scrollView.setVisibility(View.VISIBLE);
        binding.getValue().oneStormContainer.setVisibility(View.GONE);


        // Clears earlier items so building the list again does not duplicate them.
        binding.getValue().lyStormContainer.removeAllViews();

        // Each item gets a 12dp start margin.
        int start = AppUtils.dp2px(getContext(), 12.0f);

        for (int i = 0; i < hurricanes.size(); i++) {

            HurricaneInfoBean storm = hurricanes.get(i);

            View stormView = View.inflate(getContext(), R.layout.item_storm_view, null);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT

            );
            llp.setMarginStart(start);

            binding.getValue().lyStormContainer.addView(stormView, llp);


            ImageView ivStatus = stormView.findViewById(R.id.iv_status);
            int speed = 50;

            try {
                speed = Integer.parseInt(storm.getStormDetailModels().get(0).getSustainedWind().getImperial().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }

            ivStatus.setImageResource(windIconRes(speed));
            TextView tvTyphoonName = stormView.findViewById(R.id.tv_typhoon_name);
            tvTyphoonName.setText(storm.getBasicStormModel().getName());


            // The first item starts selected; this sets selectedView before any tap can reach
            // onStormSelected.
            if (i == 0) {
                stormView.setSelected(true);
                selectedView = stormView;
            }



            // The listener captures this item's storm and view, so a tap selects that storm
            // whatever the list's later state.
            stormView.setOnClickListener(view -> onStormSelected(storm, stormView));
        }
    }

    /**
     * Builds the text that the info window adapter splits into its rows; sections without data
     * still get their separator, so the following parts keep their place.
     */
    private String buildSnippet(StormDetailModel trackItem) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (trackItem.getPosition() != null) {
                stringBuilder.append(trackItem.getPosition().getLatitude());
                stringBuilder.append(StringLookup.decode("", ""));
                stringBuilder.append(trackItem.getPosition().getLongitude());
                stringBuilder.append(StringLookup.decode("", ""));
            }
            stringBuilder.append(StringLookup.decode("", ""));
            if (trackItem.getSustainedWind() != null) {
                // Speed code 0 uses km/h values, 1 uses mph, and any other code uses m/s with the
                // unit taken from resources.
                if (speedUnit == 0) {
                    stringBuilder.append(trackItem.getSustainedKmh());
                    stringBuilder.append(trackItem.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    stringBuilder.append(trackItem.getSustainedMph());
                    stringBuilder.append(trackItem.getSpeedUnitMph());
                } else {
                    stringBuilder.append(trackItem.getSustainedMS());
                    stringBuilder.append(getContext().getString(R.string.ms));
                }
            }

            stringBuilder.append(StringLookup.decode("", ""));
            if (trackItem.getMaxWindGust() != null) {
                if (speedUnit == 0) {
                    stringBuilder.append(trackItem.getMaxWindGustKmh());
                    stringBuilder.append(trackItem.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    stringBuilder.append(trackItem.getMaxWindGustMph());
                    stringBuilder.append(trackItem.getSpeedUnitMph());
                } else {
                    stringBuilder.append(trackItem.getMaxWindGustMS());
                    stringBuilder.append(getContext().getString(R.string.ms));
                }
            }

            stringBuilder.append(StringLookup.decode("", ""));
            if (trackItem.getMinimumPressure() != null) {
                // Pressure starts from the metric value in mbar; a value that is not a number
                // throws, and the text built so far is returned.
                final float pr = Float.parseFloat(trackItem.getMinimumPressure().getMetric().getValue());

                // The codes are not in order: 2 is psi and 3 is inHg; a code with no case appends
                // nothing, and the window then hides the pressure rows.
                switch (pressureUnit) {
                    case 0:
                        stringBuilder.append(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(pr), getString(R.string.mbar)));
                        break;
                    case 1:
                        stringBuilder.append(String.format(Locale.getDefault(), StringLookup.decode("", ""), UnitConverter.mbarToBar(pr), getString(R.string.bar)));
                        break;
                    case 3:
                        stringBuilder.append(String.format(Locale.getDefault(), StringLookup.decode("", ""), UnitConverter.mbarToInHg(pr), getString(R.string.inHg)));
                        break;
                    case 2:
                        stringBuilder.append(String.format(Locale.getDefault(), StringLookup.decode("", ""), UnitConverter.mbarToPsi(pr), getString(R.string.psi)));
                        break;
                    case 4:
                        stringBuilder.append(String.format(Locale.getDefault(), StringLookup.decode("", ""), UnitConverter.mbarToMmHg(pr), getString(R.string.mmHg)));
                        break;
                }
            }


            // Movement adds speed in the chosen unit, a separator and the localized direction.
            stringBuilder.append(StringLookup.decode("", ""));
            if (trackItem.getMovement() != null) {
                if (speedUnit == 0) {
                    stringBuilder.append(trackItem.getMovementSpeedKmh());
                    stringBuilder.append(trackItem.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    stringBuilder.append(trackItem.getMovementSpeedMph());
                    stringBuilder.append(trackItem.getSpeedUnitMph());
                } else {
                    stringBuilder.append(trackItem.getMovementSpeedMS());
                    stringBuilder.append(getContext().getString(R.string.ms));
                }

                stringBuilder.append(StringLookup.decode("", ""));
                stringBuilder.append(trackItem.getMovement().getDirection().getLocalized());
            }
            stringBuilder.append(StringLookup.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after an exception, so a snippet can be partial.
        return stringBuilder.toString();
    }

    @DrawableRes
    private int windIconRes(int speed) {
        // Bands on the imperial sustained wind: up to 38 green, 39 to 73 blue, 74 to 95 yellow, 96
        // to 110 orange, 111 to 156 red and above 156 purple; the default 50 gives blue and 100
        // gives orange.
        if (speed <= 38) {
            return R.drawable.ic_storm_green;
        } else if (speed <= 73) {
            return R.drawable.ic_storm_blue;
        } else if (speed <= 95) {
            return R.drawable.ic_storm_yellow;
        } else if (speed <= 110) {
            return R.drawable.ic_storm_orange;
        } else if (speed <= 129) {
            return R.drawable.ic_storm_red;
        } else if (speed <= 156) {
            return R.drawable.ic_storm_red;
        }
        return R.drawable.ic_storm_purple;
    }


    /**
     * Picks the wind-band icon for one track entry and scales it to the marker size; unparsable
     * wind falls back to 50, the blue band.
     */
    public Bitmap createStormBitmap(StormDetailModel trackItem, int width, int height) {
        int speed = 50;
        try {
            speed = Integer.parseInt(trackItem.getSustainedWind().getImperial().getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int iconRes = windIconRes(speed);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconRes);
        // Scaling ignores the source aspect ratio, and filtering is off.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return bitmap;
    }

    /**
     * GoogleMap.clear removes every marker, polyline and overlay, including the tile overlay and
     * the distance marker.
     */
    private void clearMap() {
        if (null != map) {
            map.clear();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is cleared and both subscriptions are disposed, so no delayed emission draws on
        // the map or calls into the fragment after destruction.
        clearMap();

        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
            detailDisposable = null;
        }
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
            trackDisposable = null;
        }
    }
}
