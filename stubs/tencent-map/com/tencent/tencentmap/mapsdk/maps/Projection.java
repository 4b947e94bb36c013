/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.Projection, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): converts between map points and screen pixels of the map view (Web Mercator, 256-pixel tiles,
 * the camera target at the view's centre).
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {

    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize(map.zoom);
        double dx = worldX(latLng.longitude, size) - worldX(map.target.longitude, size);
        double dy = worldY(latLng.latitude, size) - worldY(map.target.latitude, size);
        return new Point((int) Math.round(map.viewWidth() / 2.0 + dx), (int) Math.round(map.viewHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(map.zoom);
        double x = worldX(map.target.longitude, size) + point.x - map.viewWidth() / 2.0;
        double y = worldY(map.target.latitude, size) + point.y - map.viewHeight() / 2.0;
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(double latitude, double size) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0 * size;
    }
}
