/*
 * Stand-in for com.tencent.lbssearch.httpresponse.Poi, part of the stand-in for the Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry): a place
 * near a point.
 */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
    /**
     * Distance from the asked point, in metres.
     */
    public float _distance;
}
