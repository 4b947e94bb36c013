/*
 * Stand-in for com.tencent.lbssearch.object.result.SuggestionResultObject, part of the stand-in for the
 * Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry): the places suggested for a keyword.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject {

    public static class SuggestionData {
        public String title;
        public String address;
        public LatLng latLng;
        /**
         * Distance from the request's location, in metres.
         */
        public float _distance;
    }

    public List<SuggestionData> data = new ArrayList<>();
}
