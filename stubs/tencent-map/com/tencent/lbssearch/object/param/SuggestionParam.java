/*
 * Stand-in for com.tencent.lbssearch.object.param.SuggestionParam, part of the stand-in for the
 * Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry): a keyword place suggestion request.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SuggestionParam {

    public enum Policy {
        TRIP_END
    }

    private String keyword;
    private String region;
    private boolean regionFix;
    private LatLng location;
    private Policy policy;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    public SuggestionParam regionFix(boolean regionFix) {
        this.regionFix = regionFix;
        return this;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    /**
     * The policy is stored but never read here, while the real service uses it to rank
     * suggestions.
     */
    public SuggestionParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRegionFix() {
        return regionFix;
    }

    public LatLng getLocation() {
        return location;
    }
}
