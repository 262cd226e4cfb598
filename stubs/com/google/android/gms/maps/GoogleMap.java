// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, which no machine here has).
// It keeps the camera, map type, style, padding, markers, polylines, ground and tile overlays the app adds,
// calls the app's listeners the way the real map does, and has its MapView draw them.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.ShapeHost;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements ShapeHost {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<GroundOverlay> groundOverlays = new ArrayList<>();
    final List<TileOverlay> tileOverlays = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    int mapType = MAP_TYPE_NORMAL;
    MapStyleOptions mapStyle;
    final int[] padding = new int[4];
    Marker infoWindowMarker;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    OnInfoWindowClickListener infoWindowClickListener;
    OnMapLongClickListener mapLongClickListener;
    InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        view.invalidate();
        // Always true here; the real map returns false when it finds problems in the style.
        return true;
    }

    /**
     * Only shifts the drawn centre here; the real map also moves its controls and logo inside the
     * padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        // Only target and zoom are passed; the real position also carries tilt and bearing.
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(0f, Math.min(21f, update.zoom));
        }
        view.invalidate();
        cameraMoved();
        view.post(this::cameraIdle);
    }

    void cameraMoved() {
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    void cameraIdle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (view.isLoaded()) {
            view.post(this::mapLoaded);
        }
    }

    void mapLoaded() {
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(this, options);
        groundOverlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /**
     * Kept but never drawn here, unlike the real map, which fetches and draws the provider's
     * tiles.
     */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this, options);
        tileOverlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Removes every marker, polyline and overlay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        groundOverlays.clear();
        tileOverlays.clear();
        onInfoWindowShown(infoWindowMarker, false);
        view.invalidate();
    }

    @Override
    public void onShapeChanged() {
        view.invalidate();
    }

    @Override
    public void onShapeRemoved(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
        groundOverlays.remove(shape);
        tileOverlays.remove(shape);
        if (shape == infoWindowMarker) {
            onInfoWindowShown(infoWindowMarker, false);
        }
        view.invalidate();
    }

    @Override
    public void onInfoWindowShown(Marker marker, boolean shown) {
        if (shown) {
            infoWindowMarker = marker;
            view.showInfoWindow(marker);
        } else if (marker != null && marker == infoWindowMarker) {
            infoWindowMarker = null;
            view.showInfoWindow(null);
        }
    }
}
