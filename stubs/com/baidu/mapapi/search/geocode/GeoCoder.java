// Plain stand-in for the Baidu Map SDK's search module (not served; the real geocoder needs an API
// key and network). No geocoding service is available: reverseGeoCode delivers, on the main
// thread, a NO_ERROR result whose location is the asked one, whose POI list is what the static
// setNearbyPois(List) holds (empty by default), nearest first from the asked location, and whose
// address is the nearest one's ("" when none). PoiSearch searches the same places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static volatile List<PoiInfo> nearbyPois = Collections.emptyList();

    /** Stand-in for the geocoding service's data: the POIs reported near any asked place. */
    public static void setNearbyPois(List<PoiInfo> pois) {
        nearbyPois = pois == null ? Collections.<PoiInfo>emptyList() : new ArrayList<>(pois);
    }

    /** The places setNearbyPois holds; the POI search stand-in searches them too. */
    public static List<PoiInfo> knownPois() {
        return new ArrayList<>(nearbyPois);
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Sends the request; the result arrives later on the main thread. Returns true (accepted). */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng location = option == null ? null : option.location;
        final List<PoiInfo> pois = new ArrayList<>(nearbyPois);
        pois.sort(Comparator.comparingDouble(poi -> DistanceUtil.getDistance(location, poi.location)));
        final String address = pois.isEmpty() ? "" : pois.get(0).address;
        mainHandler.post(() -> {
            OnGetGeoCoderResultListener target = listener;
            if (target != null) {
                target.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(location, address, pois));
            }
        });
        return true;
    }

    /** Releases the listener; later results are not delivered. */
    public void destroy() {
        listener = null;
    }
}
