// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): no AMap server;
// name lookup and reverse geocoding run over the place file of PlaceStore. A name lookup returns
// the places (cities, districts, points of interest) whose name contains the text, within the
// query's city; reverse geocoding describes a point by its nearest district (or city) and names
// the points of interest within the query radius, nearest first. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceStore;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored in this stub, while the AMap SDK uses it to set up its search
     * service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This and getFromLocationAsyn run the whole lookup at once on the calling thread and only
     * hand the answer to PlaceStore.deliver, unlike the SDK, which does the search on its own
     * worker thread.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = null;
        int code;
        try {
            result = new GeocodeResult(query, getFromLocationName(query));
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final GeocodeResult r = result;
        final int c = code;
        PlaceStore.deliver(() -> {
            if (listener != null) listener.onGeocodeSearched(r, c);
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = null;
        int code;
        try {
            result = new RegeocodeResult(query, getFromLocation(query));
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final RegeocodeResult r = result;
        final int c = code;
        PlaceStore.deliver(() -> {
            if (listener != null) listener.onRegeocodeSearched(r, c);
        });
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().isEmpty()) {
            throw new AMapException("no location name", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        String name = query.getLocationName().trim();
        List<PlaceStore.Place> hits = new ArrayList<>();
        for (PlaceStore.Place p : PlaceStore.all()) {
            if (PlaceStore.inCity(p, query.getCity()) && p.name.contains(name)) {
                hits.add(p);
            }
        }
        // Exact names first, then districts and cities before points of interest.
        hits.sort(Comparator.comparingInt((PlaceStore.Place p) -> p.name.equals(name) ? 0 : 1)
                .thenComparingInt(p -> p.isPoi() ? 1 : 0));
        List<GeocodeAddress> list = new ArrayList<>();
        for (PlaceStore.Place p : hits) {
            list.add(new GeocodeAddress(p.formatAddress(), p.province, p.city, p.district, p.adcode, p.point()));
        }
        return list;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("no point", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        // The query's coordinate type is never read here, so a GPS point is used as it is, unlike
        // AMap, which first converts such a point into its own coordinate system.
        LatLonPoint pt = query.getPoint();
        PlaceStore.Place area = PlaceStore.area(pt.getLatitude(), pt.getLongitude());
        if (area == null) {
            return new RegeocodeAddress("", "", "", "", "", new ArrayList<>());
        }
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceStore.Place p : PlaceStore.all()) {
            if (p.isPoi() && PlaceStore.distance(pt.getLatitude(), pt.getLongitude(), p.lat, p.lng) <= query.getRadius()) {
                pois.add(p.toPoiItem(pt));
            }
        }
        pois.sort(Comparator.comparingInt(PoiItem::getDistance));
        String format = area.formatAddress() + (pois.isEmpty() ? "" : pois.get(0).getSnippet() + pois.get(0).getTitle());
        return new RegeocodeAddress(format, area.province, area.city, area.district, area.adcode, pois);
    }
}
