/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): a marker on the map, drawn by its MapView. A marker with a fixing point stays at that screen
 * point while the camera moves.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    /**
     * Told when the marker changes or is removed, so the map can redraw.
     */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;
    private int fixingPointX;
    private int fixingPointY;
    private boolean fixingPointEnabled;
    private boolean removed;

    public Marker(MarkerOptions options, Owner owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        changed();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed();
    }

    public void setFixingPoint(int x, int y) {
        fixingPointX = x;
        fixingPointY = y;
        changed();
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnabled = enable;
        changed();
    }

    public boolean isFixingPointEnable() {
        return fixingPointEnabled;
    }

    public int getFixingPointX() {
        return fixingPointX;
    }

    public int getFixingPointY() {
        return fixingPointY;
    }

    /**
     * Starts the marker's set animation; none is set here, so the marker just stays as it is.
     */
    public void startAnimation() {
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.onMarkerRemoved(this);
        }
    }

    private void changed() {
        if (!removed) {
            owner.onMarkerChanged(this);
        }
    }
}
