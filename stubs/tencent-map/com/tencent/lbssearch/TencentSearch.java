/*
 * Stand-in for com.tencent.lbssearch.TencentSearch, part of the stand-in for the Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry). Place search
 * and reverse geocoding are an outside service (Tencent's web API); here the places are the cities and
 * districts of the region data the server stand-in's seed holds (driverserver/seed.json on the classpath),
 * each at its coordinates, its address the names from the province down. A reverse geocode answers the
 * places within 50 km of the point, a suggestion the places whose name holds the keyword (within the asked
 * city when the region is fixed), nearest the point first. Each answer comes on the main thread through the
 * listener (onFailure when the region data can't be read).
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {

    private static final String REGIONS = "driverserver/seed.json";
    private static final float NEARBY_METRES = 50_000f;

    /** The region tree's places, once read. */
    private static List<Place> loadedPlaces;

    /** A city or district: its name, the names from the province down, and its position. */
    private static final class Place {
        final String name;
        final List<String> chain;
        final LatLng latLng;

        Place(String name, List<String> chain, LatLng latLng) {
            this.name = name;
            this.chain = chain;
            this.latLng = latLng;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, final HttpResponseListener<SuggestionResultObject> listener) {
        SuggestionResultObject result = new SuggestionResultObject();
        List<Place> places = places(listener);
        if (places == null) {
            return;
        }
        String keyword = param.getKeyword() == null ? "" : param.getKeyword().trim();
        String region = param.getRegion();
        for (Place place : nearestFirst(places, param.getLocation())) {
            boolean inRegion = !param.isRegionFix() || region == null || region.isEmpty() || place.chain.contains(region);
            if (!keyword.isEmpty() && place.name.contains(keyword) && inRegion) {
                SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
                data.title = place.name;
                data.address = String.join("", place.chain);
                data.latLng = place.latLng;
                data._distance = param.getLocation() == null ? 0f : metres(param.getLocation(), place.latLng);
                result.data.add(data);
            }
        }
        answer(listener, result);
    }

    public void geo2address(Geo2AddressParam param, final HttpResponseListener<Geo2AddressResultObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        List<Place> places = places(listener);
        if (places == null) {
            return;
        }
        LatLng point = param.getLocation();
        if (param.isGetPoi() && point != null) {
            for (Place place : nearestFirst(places, point)) {
                float distance = metres(point, place.latLng);
                if (distance <= NEARBY_METRES) {
                    Poi poi = new Poi();
                    poi.title = place.name;
                    poi.address = String.join("", place.chain);
                    poi.latLng = place.latLng;
                    poi._distance = distance;
                    result.result.pois.add(poi);
                }
            }
        }
        answer(listener, result);
    }

    private static List<Place> nearestFirst(List<Place> places, LatLng point) {
        List<Place> sorted = new ArrayList<>(places);
        if (point != null) {
            sorted.sort(Comparator.comparingDouble((Place p) -> metres(point, p.latLng)));
        }
        return sorted;
    }

    /** The places, or null when they can't be read (the listener is then told). */
    private <T> List<Place> places(HttpResponseListener<T> listener) {
        try {
            return places();
        } catch (IOException | JSONException e) {
            fail(listener, e);
            return null;
        }
    }

    /** The cities and districts that have a position, read once from the seed's region tree. */
    private static synchronized List<Place> places() throws IOException, JSONException {
        if (loadedPlaces != null) {
            return loadedPlaces;
        }
        ClassLoader loader = TencentSearch.class.getClassLoader();
        try (InputStream in = loader == null ? null : loader.getResourceAsStream(REGIONS)) {
            if (in == null) {
                throw new IOException(REGIONS + " is not on the classpath");
            }
            JSONArray provinces = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("regions");
            List<Place> out = new ArrayList<>();
            collect(provinces, new ArrayList<>(), out);
            loadedPlaces = out;
            return out;
        }
    }

    private static void collect(JSONArray regions, List<String> parents, List<Place> out) throws JSONException {
        for (int i = 0; i < regions.length(); i++) {
            JSONObject region = regions.getJSONObject(i);
            List<String> chain = new ArrayList<>(parents);
            chain.add(region.getString("label"));
            if (region.has("lng") && region.has("lat")) {
                out.add(new Place(region.getString("label"), chain,
                        new LatLng(region.getDouble("lat"), region.getDouble("lng"))));
            }
            if (region.has("children")) {
                collect(region.getJSONArray("children"), chain, out);
            }
        }
    }

    /** Great-circle distance in metres. */
    private static float metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    private <T> void answer(final HttpResponseListener<T> listener, final T result) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(0, result);
            }
        });
    }

    private <T> void fail(final HttpResponseListener<T> listener, final Exception error) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(-1, error.getMessage(), error);
            }
        });
    }
}
