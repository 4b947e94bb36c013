/*
 * Stand-in for com.tencent.lbssearch.object.result.Geo2AddressResultObject, part of the stand-in for the
 * Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry): the places near a point.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the nearby places are carried; the real result also holds the point's own address and its
 * parts.
 */
public class Geo2AddressResultObject {

    public static class ReverseAddressResult {
        public List<Poi> pois = new ArrayList<>();
    }

    public ReverseAddressResult result = new ReverseAddressResult();
}
