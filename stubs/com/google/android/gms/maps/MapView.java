// Stand-in for Google Maps' MapView (play-services-maps cannot draw or call back without Google Play services).
// A plain renderer: it paints the map type's ground colour (or the style's geometry colour), the ground overlays,
// polylines and markers the app adds in Web Mercator around the camera, shows info windows through the app's
// InfoWindowAdapter, pans on drag and reports long presses. Tile overlays are kept but no tiles are fetched.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RoundCap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class MapView extends FrameLayout {
    private static final double EARTH_RADIUS = 6371009;
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean created;
    private boolean loaded;
    private boolean panning;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                PointF center = project(map.target);
                map.target = unproject(center.x + dx, center.y + dy);
                panning = true;
                invalidate();
                map.cameraMoved();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.mapLongClickListener != null) {
                    map.mapLongClickListener.onMapLongClick(fromScreen(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    /**
     * Empty here; the real view needs onResume, onPause and onStop forwarded to start and stop its
     * map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
    }

    /** Calls back on the main thread with this view's map, as the real view does once its map is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    boolean isLoaded() {
        return loaded;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoWindow();
        // Counts as loaded after the first layout, while the real map waits until its tiles and
        // labels have rendered.
        if (!loaded) {
            loaded = true;
            post(map::mapLoaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && panning) {
            panning = false;
            placeInfoWindow();
            map.cameraIdle();
        }
        return handled || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        if (infoWindow != null && map.infoWindowMarker != null
                && x >= infoWindow.getX() && x <= infoWindow.getX() + infoWindow.getWidth()
                && y >= infoWindow.getY() && y <= infoWindow.getY() + infoWindow.getHeight()) {
            if (map.infoWindowClickListener != null) {
                map.infoWindowClickListener.onInfoWindowClick(map.infoWindowMarker);
            }
            return;
        }
        // A hit is a 24dp square around the marker's position, not the drawn icon's bounds the
        // real map tests.
        float slop = 24 * getResources().getDisplayMetrics().density;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            PointF p = toScreen(marker.getPosition());
            if (Math.abs(p.x - x) <= slop && Math.abs(p.y - y) <= slop) {
                // Only the info window opens; the real map's default marker tap also moves the
                // camera to the marker.
                marker.showInfoWindow();
                return;
            }
        }
        if (map.infoWindowMarker != null) {
            map.infoWindowMarker.hideInfoWindow();
        }
    }

    void showInfoWindow(Marker marker) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (marker == null) {
            return;
        }
        View content = null;
        if (map.infoWindowAdapter != null) {
            content = map.infoWindowAdapter.getInfoWindow(marker);
            if (content == null) {
                // Contents are shown bare, without the default window frame the real map puts
                // around them.
                content = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (content == null && marker.getTitle() != null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            box.addView(title);
            if (marker.getSnippet() != null) {
                TextView snippet = new TextView(getContext());
                snippet.setText(marker.getSnippet());
                box.addView(snippet);
            }
            content = box;
        }
        if (content == null) {
            return;
        }
        if (content.getParent() instanceof FrameLayout) {
            ((FrameLayout) content.getParent()).removeView(content);
        }
        infoWindow = content;
        // Added as a live child view; the real map shows an image of it, so its inner views take
        // no touches.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void placeInfoWindow() {
        if (infoWindow == null || map.infoWindowMarker == null) {
            return;
        }
        PointF p = toScreen(map.infoWindowMarker.getPosition());
        infoWindow.setX(p.x - infoWindow.getWidth() / 2f);
        // A fixed 32dp above the position; the real map places the window at the marker's info
        // window anchor.
        infoWindow.setY(p.y - infoWindow.getHeight() - 32 * getResources().getDisplayMetrics().density);
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    /** Web Mercator pixel position in the world at the current zoom. */
    private PointF project(LatLng point) {
        double size = worldSize();
        double sinLat = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        double x = (point.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size;
        return new PointF((float) x, (float) y);
    }

    private LatLng unproject(double x, double y) {
        double size = worldSize();
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    private PointF center() {
        int[] padding = map.padding;
        return new PointF(padding[0] + (getWidth() - padding[0] - padding[2]) / 2f,
                padding[1] + (getHeight() - padding[1] - padding[3]) / 2f);
    }

    private PointF toScreen(LatLng point) {
        PointF world = project(point);
        PointF camera = project(map.target);
        PointF center = center();
        return new PointF(center.x + world.x - camera.x, center.y + world.y - camera.y);
    }

    private LatLng fromScreen(float x, float y) {
        PointF camera = project(map.target);
        PointF center = center();
        return unproject(camera.x + x - center.x, camera.y + y - center.y);
    }

    private int groundColor() {
        if (map.mapStyle != null && map.mapStyle.getJson() != null) {
            try {
                // Only a rule without featureType and with elementType geometry is read, for its
                // first colour; the real map applies every rule.
                JSONArray rules = new JSONArray(map.mapStyle.getJson());
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    if (!rule.has("featureType") && "geometry".equals(rule.optString("elementType"))) {
                        JSONArray stylers = rule.optJSONArray("stylers");
                        for (int j = 0; stylers != null && j < stylers.length(); j++) {
                            String color = stylers.getJSONObject(j).optString("color", null);
                            if (color != null) {
                                return Color.parseColor(color);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                // a style that does not parse leaves the map type's colour
            }
        }
        switch (map.mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return Color.TRANSPARENT;
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xff2e3b2c;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xffdfe6d0;
            default:
                return 0xffe8e4dc;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(groundColor());
        float density = getResources().getDisplayMetrics().density;
        for (GroundOverlay overlay : map.groundOverlays) {
            if (overlay.getImage() == null || overlay.getImage().getBitmap() == null || overlay.getPosition() == null) {
                continue;
            }
            Bitmap bitmap = overlay.getImage().getBitmap();
            double metresPerPixel = Math.cos(Math.toRadians(overlay.getPosition().latitude)) * 2 * Math.PI * EARTH_RADIUS / worldSize();
            float width = (float) (overlay.getWidth() / metresPerPixel);
            float height = width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
            PointF p = toScreen(overlay.getPosition());
            paint.reset();
            paint.setAlpha(Math.round(255 * (1 - overlay.getTransparency())));
            // Drawn centred and unrotated, height from the bitmap's aspect ratio; the real map
            // also honours the overlay's anchor and bearing.
            canvas.drawBitmap(bitmap, null, new RectF(p.x - width / 2, p.y - height / 2, p.x + width / 2, p.y + height / 2), paint);
        }
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            // The start cap is used at both ends here; the real map draws a polyline's start and
            // end caps separately.
            paint.setStrokeCap(line.getStartCap() instanceof RoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            paint.setStrokeJoin(line.getJointType() == 2 ? Paint.Join.ROUND : Paint.Join.MITER);
            List<PatternItem> pattern = line.getPattern();
            if (pattern != null && pattern.size() >= 2) {
                float[] intervals = new float[pattern.size() - pattern.size() % 2];
                for (int i = 0; i < intervals.length; i++) {
                    PatternItem item = pattern.get(i);
                    intervals[i] = item instanceof com.google.android.gms.maps.model.Dash
                            ? ((com.google.android.gms.maps.model.Dash) item).length
                            : ((com.google.android.gms.maps.model.Gap) item).length;
                }
                paint.setPathEffect(new DashPathEffect(intervals, 0));
            }
            canvas.drawPath(path, paint);
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(marker.getPosition());
            paint.reset();
            paint.setAntiAlias(true);
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                Bitmap icon = marker.getIcon().getBitmap();
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(),
                        p.y - icon.getHeight() * marker.getAnchorV(), paint);
            } else {
                paint.setColor(0xffea4335);
                canvas.drawCircle(p.x, p.y - 12 * density, 8 * density, paint);
                canvas.drawLine(p.x, p.y - 12 * density, p.x, p.y, paint);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        placeInfoWindow();
        super.dispatchDraw(canvas);
    }
}
