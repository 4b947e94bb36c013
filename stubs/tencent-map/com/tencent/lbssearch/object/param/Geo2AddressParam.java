/*
 * Stand-in for com.tencent.lbssearch.object.param.Geo2AddressParam, part of the stand-in for the
 * Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry): a reverse geocoding request for a point.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    public static class PoiOptions {
        private int policy;

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }
    }

    private final LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    /**
     * The options are stored but never read here, while the real service applies them to the
     * places it returns.
     */
    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public boolean isGetPoi() {
        return getPoi;
    }
}
