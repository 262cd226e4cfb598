/*
 * Shows a Google map centred on one location with a single weather tile layer drawn over it, and
 * lets the user step through or animate that layer's time frames. onCreateView inflates the
 * layout, adds a SupportMapFragment and wires the controls, and the initial layer selection starts
 * the first fetch. Selecting a layer fetches its series through Retrofit, and onRadarLoaded then
 * sizes the seek bar from the sorted frame times and draws frame 0. Each seek bar position maps to
 * one TileOverlay, built from a URL tile provider and cached by frame index. Playback first
 * preloads missing overlays 200 ms apart and then cycles them every 500 ms, with three RxJava
 * disposables released through disposeSafely. While autoPlay is set (no VIP and a listed country
 * code), seeking or playing beyond the first frames opens a premium dialog instead.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vellaria.ad.util.DeviceUtils;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.quaronia.accurate.weather.databinding.AbstractMapLayersBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ThemeUtil;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Weather radar map fragment with radar, temperature, wind speed, dew point, cloud and UV layers.
 *
 * The frames of a layer can be played as an animation,
 * or picked with the SeekBar to switch between map overlays.
 */
public class RadarMapFragment extends BaseFragment implements OnMapReadyCallback, SeekBar.OnSeekBarChangeListener {

    private final String DEFAULT_TEXT = StringLookup.decode("", "");

    /**
     * Indexed by the tag set on each layer icon (0 to 5); onLayerTabSelected turns a tag into the
     * name sent as the fetch filter and used as the first argument of the tile URL.
     */
    private final String[] LAYER_NAMES = {
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", "")
    };

    private final int stepCount = 3;

    /**
     * Holds the binding created in onCreateView; every view access goes through getValue(), so any
     * method that touches views depends on onCreateView having run first.
     */
    private FragmentScopedValue<AbstractMapLayersBinding> bindingHolder;

    private GoogleMap googleMap;

    /**
     * Set only by newInstance; when no location model is passed both stay 0.0, so the marker and
     * camera go to 0,0.
     */
    private double latitude;
    private double longitude;

    /**
     * One overlay per frame index, filled by showFrameAt and emptied by clearOverlays on a layer
     * change; startPlayback uses its size as the first index still to preload.
     */
    private HashMap<Integer, TileOverlay> overlayCache = new HashMap<>();

    private int zoomLevel = 6;
    private String selectedLayer = StringLookup.decode("", "");
    /**
     * Used as the modulus in onPlayTick; it starts at 1 and is only ever set from a non-empty time
     * list, so it stays at least 1 and the modulus cannot divide by zero.
     */
    private int frameCount = 1;
    private boolean playing = false;

    /**
     * 0 automatic, 1 standard, 2 dark, 3 hybrid, matching the icon checks in setupViews and
     * onMapTypeTabSelected; read from and written back to AppSettings.
     */
    private int mapTypeIndex = 1;

    /**
     * Each of the three streams is released through disposeSafely, which also sets the matching
     * field back to null.
     */
    private io.reactivex.disposables.Disposable fetchDisposable;
    private io.reactivex.disposables.Disposable playbackDisposable;
    private io.reactivex.disposables.Disposable timerDisposable;

    /**
     * Playback is limited to the first 3 frames
     */
    private boolean autoPlay = true;
    /**
     * Set while overlays are being preloaded or the first frames are played.
     */
    private boolean loading = false;

    /**
     * If the top row is expanded to show all layers.
     */
    private boolean expanded = false;

    /**
     * Country codes for which playback is limited to the first frames.
     */
    private final List supportedCountries =
            Arrays.asList(
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));

    /**
     * The overlay last drawn at half transparency; showFrameAt hides it by making it fully
     * transparent before it picks the next frame.
     */
    private TileOverlay currentOverlay;

    /** Cache the used time stamps */
    private List<Integer> frameTimes;

    /**
     * Latest fetched series response, read by getSelectedSeries; it stays at the previous layer's
     * response until a new fetch arrives.
     */
    private RadarTileModel radarModel;

    private BottomSheetBehavior sheetBehavior;

    /**
     * Copies the coordinates into fields; a null model leaves both at 0.0.
     */
    public static RadarMapFragment newInstance(LocationModel data) {
        RadarMapFragment frg = new RadarMapFragment();
        if (data != null) {
            frg.latitude = data.getLatitude();
            frg.longitude = data.getLongitude();
        }
        return frg;
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AbstractMapLayersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_maps, container, false);
        bindingHolder = new FragmentScopedValue<>(this, binding);

        // The map is a child fragment and onMapReady arrives later, so googleMap can still be null
        // while initControls starts the first fetch; this is why showFrameAt and applyMapType
        // check it for null.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.map_container, mapFragment)
                .commit();

        initControls();

        return binding.getRoot();
    }


    /**
     * Clears the map's markers and overlays and disposes all three streams, so no tick, preload or
     * fetch callback runs against the views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (googleMap != null) {
            googleMap.clear();
        }

        disposeSafely(playbackDisposable);
        disposeSafely(timerDisposable);
        disposeSafely(fetchDisposable);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;

        setupMap();

    }

    /**
     * A frame is drawn only when playback is unrestricted or while loading is set; in limited mode
     * outside loading, the bar moves without changing the overlay.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (!autoPlay || loading) {
            showFrameAt(progress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputed on every resume so that a changed VIP flag or country code takes effect when
        // the user comes back to this screen.
        this.autoPlay = isAutoPlayAllowed();
    }

    // stop playback while the user seeks a frame
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (playing) {
            stopPlayback();
        }
    }

    /**
     * In limited mode, releasing the thumb on any frame but 0 snaps the bar back to 0 and shows
     * the premium dialog.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (autoPlay && seekBar.getProgress() > 0) {
            seekBar.setProgress(0);
            showPremiumPrompt();
        }

    }

    /**
     * Runs once the map is ready: applies the stored map type, then places a marker and moves the
     * camera at zoomLevel.
     */
    private void setupMap() {
        applyMapType();

        googleMap.getUiSettings().setMapToolbarEnabled(false);

        LatLng latLng = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions().position(latLng));

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
    }

    private void initControls() {
        // The stored style is read before setupViews so the matching map type icon is preselected
        // there.
        mapTypeIndex = AppSettings.getMapStyle(getContext());
        this.autoPlay = isAutoPlayAllowed();
        bindingHolder.getValue().playButton.setOnClickListener(this::onPlayClick);
        bindingHolder.getValue().timeSeekBar.setOnSeekBarChangeListener(this);

        setupViews();
    }

    /**
     * Returns true, meaning limited playback, only when VIP is inactive and the upper-cased device
     * country code is in supportedCountries; a null or empty code returns false.
     */
    private boolean isAutoPlayAllowed() {
        if (AppSettings.isVipActive(getContext())) {
            return false;
        }

        String countryCode = DeviceUtils.detectCountryCode(getContext());
        return !TextUtils.isEmpty(countryCode) && supportedCountries.contains(countryCode.toUpperCase());
    }

    private void showPremiumPrompt() {
        PremiumDialog.show(getChildFragmentManager());
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    /**
     * Timer tick every 500 ms that steps the bar forward by one, wrapping at frameCount; loading
     * is computed from the position before the step. With frameCount 10 in limited mode, the ticks
     * at 0, 1 and 2 set loading and draw frames 1, 2 and 3; the tick at 3 clears loading, moves
     * the bar to 4 without drawing it, and then shows the premium dialog and stops.
     */
    private void onPlayTick(Long aLong) throws Exception {
        int progress = bindingHolder.getValue().timeSeekBar.getProgress();
        loading = progress < 3;


        progress = (progress + 1) % frameCount;
        bindingHolder.getValue().timeSeekBar.setProgress(progress);
        bindingHolder.getValue().timeSeekBar.markPlaying();

        if (autoPlay && !loading) {
            showPremiumPrompt();
            stopPlayback();
        }
    }

    private void setupViews() {

        bindingHolder.getValue().expandButton.setOnClickListener(this::onLayerPanelToggle);
        bindingHolder.getValue().sheetToggleButton.setOnClickListener(this::onSheetToggle);
        bindingHolder.getValue().sheetCloseButton.setOnClickListener(this::onSheetCollapse);

        // Initialise the bottom panel
        sheetBehavior = BottomSheetBehavior.from(bindingHolder.getValue().bottomSheet);
        // The bottom sheet starts hidden; onSheetToggle and onSheetCollapse are the only places
        // that change its state.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The binding's click listener forwards layer and map type button clicks to the two
        // handlers below.
        bindingHolder.getValue().setClickListener(new ControlClickListener() {
            @Override
            public void onLayerClick(View v) {
                RadarMapFragment.this.onLayerButtonClick(v);
            }

            @Override
            public void onMapTypeClick(View v) {
                RadarMapFragment.this.onMapTypeButtonClick(v);
            }
        });

        // Tags are the LAYER_NAMES indices that onLayerTabSelected reads back with an int cast, so
        // every layer icon needs one.
        bindingHolder.getValue().layer0Icon.setTag(0);
        bindingHolder.getValue().layer1Icon.setTag(1);
        bindingHolder.getValue().layer2Icon.setTag(2);
        bindingHolder.getValue().layer3Icon.setTag(3);
        bindingHolder.getValue().layer4Icon.setTag(4);
        bindingHolder.getValue().layer5Icon.setTag(5);

        bindingHolder.getValue().autoMapIcon.setSelected(false);
        bindingHolder.getValue().standardMapIcon.setSelected(false);
        bindingHolder.getValue().darkMapIcon.setSelected(false);
        bindingHolder.getValue().hybridMapIcon.setSelected(false);


        if (mapTypeIndex == 0) {
            bindingHolder.getValue().autoMapIcon.setSelected(true);
        } else if (mapTypeIndex == 1) {
            bindingHolder.getValue().standardMapIcon.setSelected(true);
        } else if (mapTypeIndex == 2) {
            bindingHolder.getValue().darkMapIcon.setSelected(true);
        } else {
            bindingHolder.getValue().hybridMapIcon.setSelected(true);
        }

        // Selecting layer 0 here also runs the first fetch for that layer, so data starts loading
        // as soon as the view is created.
        ImageView icon = bindingHolder.getValue().layer0Icon;
        onLayerTabSelected(icon);

        // The loading indicator and the disabled play button stay until onFetchFinished runs after
        // the fetch ends, fails or is disposed.
        bindingHolder.getValue().timeSeekBar.showLoading();
        bindingHolder.getValue().playButton.setEnabled(false);
        showSingleLayer(selectedLayer);
    }

    /**
     * Animates the layer panel's layout width in pixels from the current value to the target,
     * using ValueAnimator's default duration.
     */
    private void animateWidth(int fromW, int toW) {

        View target = bindingHolder.getValue().layerPanel;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromW, toW);
        valueAnimator.addUpdateListener(anim -> applyAnimatedWidth(target, anim));
        valueAnimator.start();

    }

    public void onMapTypeButtonClick(View v) {


        // Any view other than the dark, standard or hybrid button falls through to the automatic
        // icon.
        ImageView vv = bindingHolder.getValue().autoMapIcon;

        if (v == bindingHolder.getValue().darkMapButton) {
            vv = bindingHolder.getValue().darkMapIcon;
        } else if (v == bindingHolder.getValue().standardMapButton) {
            vv = bindingHolder.getValue().standardMapIcon;
        } else if (v == bindingHolder.getValue().hybridMapButton) {
            vv = bindingHolder.getValue().hybridMapIcon;
        }
        onMapTypeTabSelected(vv);
    }

    /** Apply layer panel click */
    public void onLayerButtonClick(View v) {

        // Any view that matches none of the branches, including layer0Button, falls through to
        // layer0Icon.
        ImageView vv = bindingHolder.getValue().layer0Icon;

        if (v == bindingHolder.getValue().layer1Button) {
            vv = bindingHolder.getValue().layer1Icon;
        } else if (v == bindingHolder.getValue().layer2Button) {
            vv = bindingHolder.getValue().layer2Icon;
        } else if (v == bindingHolder.getValue().layer3Button) {
            vv = bindingHolder.getValue().layer3Icon;
        } else if (v == bindingHolder.getValue().layer5Button) {
            vv = bindingHolder.getValue().layer5Icon;
        } else if (v == bindingHolder.getValue().layer4Button) {
            vv = bindingHolder.getValue().layer4Icon;
        }
        onLayerTabSelected(vv);
    }

    /**
     * When hit Play button, toggle map frame animation play/stop
     */
    private void onPlayClick(View v) {

        // In limited mode, pressing play at frame 3 or later only shows the premium dialog and
        // leaves the playing state unchanged.
        if (!playing && autoPlay) {
            int progress = bindingHolder.getValue().timeSeekBar.getProgress();
            if (progress >= 3) {
                showPremiumPrompt();
                return;
            }
        }

        // the state is being toggled now
        playing = !playing;
        if (playing) {
            // we have just clicked to start the playback
            bindingHolder.getValue().playIcon.setImageResource(R.drawable.ic_radar_pause);
            startPlayback();
        } else {
            // loading is cleared and the current frame is drawn again, so it ends at half
            // transparency instead of staying hidden as a preloaded overlay.
            loading = false;
            stopPlayback();
            int progress = bindingHolder.getValue().timeSeekBar.getProgress();
            showFrameAt(progress);
        }
    }

    private void onLayerPanelToggle(View v) {

        expanded = !expanded;
        if (expanded) {
            showLayerPanel(selectedLayer);
        } else {
            showSingleLayer(selectedLayer);
        }
    }

    private void onSheetToggle(View v) {

        // Any state other than hidden, such as expanded, collapsed or dragging, hides the sheet.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    private void onSheetCollapse(View v) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    }

    /**
     * The order matters: playback stops and the old overlays are removed before the new layer name
     * is set. Clearing frameTimes makes getFrameTimes rebuild the list from the new series instead
     * of returning the previous layer's cached times.
     */
    private void onLayerTabSelected(ImageView iconView) {

        bindingHolder.getValue().layer0Icon.setSelected(false);
        bindingHolder.getValue().layer1Icon.setSelected(false);
        bindingHolder.getValue().layer3Icon.setSelected(false);
        bindingHolder.getValue().layer2Icon.setSelected(false);
        bindingHolder.getValue().layer5Icon.setSelected(false);
        bindingHolder.getValue().layer4Icon.setSelected(false);

        iconView.setSelected(true);
        stopPlayback();
        clearOverlays();
        bindingHolder.getValue().timeSeekBar.setProgress(0);

        int pos = (int) iconView.getTag();
        selectedLayer = LAYER_NAMES[pos];
        if (frameTimes != null) {
            frameTimes.clear();
        }
        loadRadarData(selectedLayer);
        showSingleLayer(selectedLayer);
    }

    /**
     * Any icon other than the automatic, standard or dark icon selects index 3.
     */
    private void onMapTypeTabSelected(ImageView iconView) {
        bindingHolder.getValue().autoMapIcon.setSelected(false);
        bindingHolder.getValue().standardMapIcon.setSelected(false);
        bindingHolder.getValue().darkMapIcon.setSelected(false);
        bindingHolder.getValue().hybridMapIcon.setSelected(false);

        iconView.setSelected(true);

        if (iconView == bindingHolder.getValue().autoMapIcon) {
            mapTypeIndex = 0;
        } else if (iconView == bindingHolder.getValue().standardMapIcon) {
            mapTypeIndex = 1;
        } else if (iconView == bindingHolder.getValue().darkMapIcon) {
            mapTypeIndex = 2;
        } else {
            mapTypeIndex = 3;
        }

        applyMapType();
    }

    /**
     * Show only the title of the selected layer.
     */
    private void showSingleLayer(String layer) {

        int startW = ThemeUtil.getViewWidth(bindingHolder.getValue().layerPanel);

        int iconW = AppUtils.dpToPx(getContext(), 12);

        int spaceW = AppUtils.dpToPx(getContext(), 20);

        int extraW;

        hideAllLayerViews();

        if (layer.equalsIgnoreCase(LAYER_NAMES[0])) {
            bindingHolder.getValue().layer0Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[1])) {
            bindingHolder.getValue().layer1Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[2])) {
            bindingHolder.getValue().layer2Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[3])) {
            bindingHolder.getValue().layer3Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[4])) {
            bindingHolder.getValue().layer4Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[5])) {
            bindingHolder.getValue().layer5Title.setVisibility(View.VISIBLE);
            extraW = iconW + spaceW;
        } else {
            extraW = iconW + spaceW;
        }

        // animate the width change
        animateWidth(startW, extraW);
    }

    /** Show the title of the selected layer together with its legend */
    private void showLayerPanel(String layer) {

        int startW = ThemeUtil.getViewWidth(bindingHolder.getValue().layerPanel);
        int iconW = AppUtils.dpToPx(getContext(), 12);
        int spaceW = AppUtils.dpToPx(getContext(), 10);

        int extraW;

        hideAllLayerViews();

        if (layer.equalsIgnoreCase(LAYER_NAMES[1])) {
            bindingHolder.getValue().layer1Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer1Legend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 40);
            extraW += iconW + spaceW * 2;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[2])) {
            bindingHolder.getValue().layer2Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer2Legend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 60);
            extraW += iconW + spaceW * 2;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[3])) {
            bindingHolder.getValue().layer3Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer3Legend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 40);
            extraW += iconW + spaceW * 2;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[4])) {
            bindingHolder.getValue().layer4Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer4Legend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 44);
            extraW += iconW + spaceW * 2;
        } else if (layer.equalsIgnoreCase(LAYER_NAMES[5])) {
            bindingHolder.getValue().layer5Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer5Legend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 18);
            extraW += iconW + spaceW * 2;
        } else {
            bindingHolder.getValue().layer0Title.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer0Legend.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer0SecondTitle.setVisibility(View.VISIBLE);
            bindingHolder.getValue().layer0SecondLegend.setVisibility(View.VISIBLE);
            extraW = AppUtils.dpToPx(getContext(), 80);
            extraW += iconW * 2 + spaceW * 4;
        }

        animateWidth(startW, extraW);
    }

    /**
     * Sets every title and legend to GONE, so that the show methods make visible only the views of
     * one layer.
     */
    private void hideAllLayerViews() {
        bindingHolder.getValue().layer0Title.setVisibility(View.GONE);
        bindingHolder.getValue().layer0Legend.setVisibility(View.GONE);
        bindingHolder.getValue().layer0SecondTitle.setVisibility(View.GONE);
        bindingHolder.getValue().layer0SecondLegend.setVisibility(View.GONE);

        bindingHolder.getValue().layer3Title.setVisibility(View.GONE);
        bindingHolder.getValue().layer3Legend.setVisibility(View.GONE);

        bindingHolder.getValue().layer1Title.setVisibility(View.GONE);
        bindingHolder.getValue().layer1Legend.setVisibility(View.GONE);

        bindingHolder.getValue().layer4Title.setVisibility(View.GONE);
        bindingHolder.getValue().layer4Legend.setVisibility(View.GONE);

        bindingHolder.getValue().layer5Legend.setVisibility(View.GONE);
        bindingHolder.getValue().layer5Title.setVisibility(View.GONE);

        bindingHolder.getValue().layer2Title.setVisibility(View.GONE);
        bindingHolder.getValue().layer2Legend.setVisibility(View.GONE);
    }

    /**
     * Writes each animated value as the layout width and sets the params again, which makes the
     * view lay itself out at the new width.
     */
    private static void applyAnimatedWidth(View v, ValueAnimator anim) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = (Integer) anim.getAnimatedValue();
        v.setLayoutParams(layoutParams);
    }

    /**
     * Tile provider that remembers the index of the frame it serves.
     */
    public static abstract class FrameTileProvider extends UrlTileProvider {
        private int index;

        /**
         * width and height are the tile size in pixels, passed on to UrlTileProvider;
         * createTileProvider uses 256 by 256.
         */
        public FrameTileProvider(int index, int width, int height) {
            super(width, height);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Returns the series ts when there is one; otherwise it returns the current Unix time in
     * seconds, rounded down to a multiple of 900, so 1000 becomes 900.
     */
    private long getBaseTimestamp() {
        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean series = getSelectedSeries();

        if(series != null)
            return  series.getTs();

        // no time returned, fallback to use the current time
        long now = System.currentTimeMillis() / 1000;
        // round down to a 15 minute boundary
        return now - now % 900;
    }

    /**
     * @return the sorted list of frame times of the selected layer's series.
     * ts is the base time, and fts is a list of unix_time
     */
    private List<Integer> getFrameTimes() {

        // An empty list counts as not cached, which is what onLayerTabSelected relies on after it
        // clears the list.
        if (frameTimes != null && frameTimes.size() > 0) {
            return frameTimes;
        }

        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean series = getSelectedSeries();
        if (series != null && series.getFts() != null && series.getFts().size() > 0) {
            List<Integer> timeList = series.getFts();
            // Sorts the returned list in place so that index 0 is the earliest time, and keeps
            // that same list object as the cache.
            Collections.sort(timeList, Integer::compareTo);
            this.frameTimes = timeList;
            return frameTimes;
        }

        // in case no time list returned, fallback to use ts + 15mins
        return Collections.singletonList((int) getBaseTimestamp() + 15 * 60);

    }

    /**
     * Switch series based on the select button
     */
    private RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean getSelectedSeries() {
        try{
            if(radarModel != null){
                if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getRadarFcst().getSeries().get(0);
                } else if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getWindSpeedFcst().getSeries().get(0);
                } else if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getTempFcst().getSeries().get(0);
                } else if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getCloudsFcst().getSeries().get(0);
                } else if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getDewpointFcst().getSeries().get(0);
                } else if (selectedLayer.equals(StringLookup.decode("", ""))) {
                    return radarModel.getSeriesInfo().getUvFcst().getSeries().get(0);
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds the tile provider for one frame.
     *
     * @param timeIndex - the index of time being displayed
     * @return - the tile provider that returns the overlay
     */
    private TileProvider createTileProvider(int timeIndex) {

        List<Integer> timeList = getFrameTimes();

        return new FrameTileProvider(timeIndex, 256, 256) {
            int baseTime = (int) getBaseTimestamp();


            private int frameIndex = getIndex();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Maps the frame index to its Unix time; when the list is too short it uses
                    // the base time plus 900 s, so frame 5 with a 3-entry list asks for baseTime +
                    // 900.
                    int timeIdx = frameIndex;
                    if (timeList != null && timeList.size() > timeIdx) {
                        timeIdx = timeList.get(frameIndex);
                    } else{
                        timeIdx = baseTime + 900;
                    }

                    // Format arguments in order: layer name, tile x, tile y, zoom, base time,
                    // frame time.
                    String url = String.format(StringLookup.decode("", ""), selectedLayer, x, y, zoom, baseTime, timeIdx);


                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URL tells the map there is no tile for this coordinate, so a failed URL
                // leaves that tile blank.
                return null;
            }
        };
    }

    /**
     * Remove all the overlays - to be invoked when switching map layer
     */
    private void clearOverlays() {
        if (overlayCache != null && overlayCache.size() > 0) {
            for (TileOverlay o : overlayCache.values()) {
                o.remove();
            }
        }

        if (overlayCache != null) {
            overlayCache.clear();
        }
    }

    /**
     * Emits at once and then every 500 ms on the io scheduler, observed on the main thread because
     * onPlayTick touches views; disposing first keeps only one timer running.
     */
    private void startPlaybackTimer() {
        loading = false;
        disposeSafely(timerDisposable);

        // start playing the loop
        timerDisposable = io.reactivex.Observable.interval(0, 500, TimeUnit.MILLISECONDS,
                io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onPlayTick);
    }

    /**
     * Start or resume the playback progression
     */
    private void startPlayback() {
        List<Integer> frameTimes = getFrameTimes();
        // With zero or one frame there is nothing to animate, so neither preloading nor the timer
        // starts.
        if (frameTimes.size() <= 1) {
            return;
        }

        frameCount = frameTimes.size();

        // If every frame already has an overlay, cycling starts at once; otherwise the missing
        // indices from overlayCache.size() upward are preloaded first.
        if (overlayCache.size() == frameCount) {
            // all loaded
            startPlaybackTimer();
            return;
        }

        // start from the next until all the overlays are loaded
        int start = overlayCache.size();
        int count = frameCount - start;
        if (count <= 0) {
            return;
        }

        // add the remaining overlays one by one, 200 ms apart
        bindingHolder.getValue().timeSeekBar.showLoading();

        loading = true;
        disposeSafely(playbackDisposable);
        // For frameCount 12 with 4 cached overlays, this emits 4 to 11, one every 200 ms, with the
        // last one about 1.4 s after the first.
        playbackDisposable = io.reactivex.Observable.intervalRange(start, count, 0, 200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::advanceProgress, this::onFrameError, this::onFrameSequenceEnd);

    }

    /**
     * Advance the progress of the overlay
     */
    private void advanceProgress(Long d) throws Exception {
        // this will create more overlays
        bindingHolder.getValue().timeSeekBar.setProgress(d.intValue());
    }

    /**
     * Finished adding the overlays of all frames.
     */
    private void onFrameSequenceEnd() throws Exception {
        disposeSafely(playbackDisposable);

        if (playing) {
            bindingHolder.getValue().timeSeekBar.hideLoading();
            bindingHolder.getValue().timeSeekBar.setProgress(0);

            startPlaybackTimer();
        }
    }

    /**
     * Finished the Feature layer list download - load the data and start showing the maps
     */
    private void onRadarLoaded(RadarTileModel model) throws Exception {

        this.radarModel = model;

        try {
            List<Integer> timeList = getFrameTimes();

            if (timeList.size() > 0) {
                frameCount = timeList.size();
                bindingHolder.getValue().timeSeekBar.setMax(frameCount - 1);

                bindingHolder.getValue().timeSeekBar.setTimeList(timeList);

                bindingHolder.getValue().timeSeekBar.setProgress(0);
                showFrameAt(0);
            }
        }catch(Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Show the overlay of a specific frame
     */
    private void showFrameAt(int index) {
        // The label is updated only when the cached frameTimes covers this index, so the uncached
        // fallback list never produces a label.
        if (frameTimes != null && frameTimes.size() > index) {

            // update the time text label
            long posInMillis = ((long) frameTimes.get(index)) * 1000;

            String timeStamp = DateTimeUtils.formatTimeAdaptive(posInMillis, null);
            String day = DateTimeUtils.getWeekdayName(posInMillis, null);

            bindingHolder.getValue().timeSeekBar.setTimeLabel(index, timeStamp, day);
        }

        // hide the previous overlay
        if (currentOverlay != null) {
            // The previous overlay is hidden but kept in the cache, so returning to that frame
            // reuses it instead of building it again.
            currentOverlay.setTransparency(1);
        }

        // add overlays if necessary
        if (googleMap != null && !overlayCache.containsKey(index)) {
            currentOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(createTileProvider(index)));
            overlayCache.put(index, currentOverlay);
        } else {
            currentOverlay = overlayCache.get(index);
        }

        if (currentOverlay != null) {
            // 0 = opaque overlay, 1 = fully transparent overlay
            if (playbackDisposable != null && !playbackDisposable.isDisposed() && playing) {
                // overlays are still being preloaded
                currentOverlay.setTransparency(1);
            } else {
                // Otherwise the frame is drawn at 50 % transparency over the base map.
                currentOverlay.setTransparency(0.5f);
            }
        }
    }

    /**
     * Stop preloading when a frame fails
     */
    private void onFrameError(Throwable e) throws Exception {
        e.printStackTrace();
        // Only preloading stops: onFrameSequenceEnd does not run after an error, so no timer
        // starts and playing keeps its value.
        disposeSafely(playbackDisposable);

    }


    /**
     * Stop the playback progression;
     * Change the layer will clean up all overlays and start over again.
     */
    private void stopPlayback() {
        // Resets the bar and icon to the stopped state and disposes both the preload and the
        // timer, so it can be called whether or not either is running, as onLayerTabSelected does.
        playing = false;
        bindingHolder.getValue().timeSeekBar.markStopped();
        bindingHolder.getValue().timeSeekBar.hideLoading();
        bindingHolder.getValue().playIcon.setImageResource(R.drawable.ic_radar_play);
        disposeSafely(playbackDisposable);
        disposeSafely(timerDisposable);
    }

    /**
     * Set map type to normal or hybrid
     */
    private void applyMapType() {
        // Before the map is ready the method returns without saving anything; setupMap applies the
        // type later from onMapReady.
        if (googleMap == null) {
            return;
        }

        AppSettings.setMapStyle(getContext(), mapTypeIndex);

        if (mapTypeIndex == 3) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setMapStyle(null);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // Index 0 follows the app's dark mode and uses the bundled dark style only in dark
            // mode, index 2 always uses that style, and index 1 or index 0 in light mode clears
            // any style.
            if (ThemeUtil.isDarkMode(getContext()) && mapTypeIndex == 0) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark));
                return;
            }

            if(mapTypeIndex == 2){
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark));
                return;
            }


            googleMap.setMapStyle(null);

        }
    }


    /**
     * Dispose the disposables and set the reference to null
     */
    private void disposeSafely(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (disposable == timerDisposable) {
            timerDisposable = null;
        } else if (disposable == playbackDisposable) {
            playbackDisposable = null;
        } else if (disposable == fetchDisposable) {
            fetchDisposable = null;
        }
    }

    /**
     * Fetch the series as JSON object
     */
    private void loadRadarData(String filter) {

        // A new client and Retrofit instance are built on every call, with the base URL taken from
        // StringLookup.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(StringLookup.decode("", ""))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RadarSeriesApi api = retrofit.create(RadarSeriesApi.class);
        // Disposing the previous fetch runs its doFinally, which enables the play button again, so
        // the button is disabled only after this step.
        disposeSafely(fetchDisposable);

        bindingHolder.getValue().playButton.setEnabled(false);
        // Errors are only printed; doFinally still hides the loading indicator and enables play in
        // every case.
        fetchDisposable = api.fetchSeries(filter)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::onFetchFinished)
                .subscribe(this::onRadarLoaded, Throwable::printStackTrace);
    }

    // enable play button
    private void onFetchFinished() throws Exception {

        // Checks that the binding still exists, because doFinally can also run when the fetch is
        // disposed.
        if (bindingHolder != null && bindingHolder.getValue() != null) {
            bindingHolder.getValue().timeSeekBar.hideLoading();
            bindingHolder.getValue().playButton.setEnabled(true);
        }

    }

    /**
     * The relative path is joined to the Retrofit base URL, and the filter query carries the
     * selected layer name.
     */
    public interface RadarSeriesApi {

        @GET("v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY")
        io.reactivex.Observable<RadarTileModel> fetchSeries(@Query("filter") String filter);
    }


    /**
     * Implemented in setupViews so that clicks forward to onLayerButtonClick and
     * onMapTypeButtonClick.
     */
    public interface ControlClickListener {
        void onLayerClick(View v);
        void onMapTypeClick(View v);
    }

}
