/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMap, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code). The map of a MapView with no tiles (map data is an outside service): it keeps the camera,
 * markers, settings and listeners set on it. A camera move (from code or a drag on the view) is told to the
 * camera listener, then to the move's callback, on the main thread; a tap is told to the click listener.
 * The my-location layer takes its positions from the location source set on it.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float DEFAULT_ZOOM = 16f;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    final List<Marker> markers = new ArrayList<>();

    LatLng target = new LatLng(39.9042, 116.4074);
    float zoom = DEFAULT_ZOOM;

    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    Location myLocation;

    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void onMarkerChanged(Marker marker) {
            redraw();
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            redraw();
        }
    };

    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    redraw();
                }
            };

    TencentMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerOwner);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.target, null);
    }

    /**
     * The stub sets the camera at once and posts onFinish with no animation, and it never calls
     * onCancel, whereas the SDK's animateCamera moves the camera over time.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveTo(update.target, callback);
    }

    /**
     * This is package-private here, whereas getCameraPosition is public on the SDK's TencentMap.
     */
    CameraPosition getCameraPosition() {
        return new CameraPosition(new LatLng(target.latitude, target.longitude), zoom);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (locationSource != null && myLocationEnabled) {
            locationSource.activate(myLocationListener);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
        if (!enabled) {
            myLocation = null;
        }
        redraw();
    }

    /**
     * The style is only stored and nothing in this stub reads it, whereas the SDK uses it to
     * decide how the my-location dot follows the position.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    void moveTo(LatLng newTarget, final CancelableCallback callback) {
        target = new LatLng(newTarget.latitude, newTarget.longitude);
        redraw();
        final CameraPosition position = getCameraPosition();
        final OnCameraChangeListener listener = cameraChangeListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCameraChange(position);
                    listener.onCameraChangeFinished(position);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * A drag on the view: the camera follows without telling anyone until the drag ends.
     */
    void dragTo(LatLng newTarget) {
        target = newTarget;
        redraw();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(getCameraPosition());
        }
    }

    void dragEnded() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinished(getCameraPosition());
        }
    }

    void click(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    void destroy() {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    private void redraw() {
        view.invalidate();
    }
}
