// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): no AMap server;
// searches the points of interest of the place file (PlaceStore). A POI matches when the keyword
// (if any) is in its name, address or category, its category is among the query's categories
// (if any, separated by , or |), it lies in the query's city when the city limit is set, and
// within the search bound (if any). Pages count from 1 (0 is taken as 1). Answers come on the
// main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceStore;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return cityLimit == q.cityLimit && pageSize == q.pageSize && pageNum == q.pageNum
                    && Objects.equals(queryString, q.queryString) && Objects.equals(category, q.category)
                    && Objects.equals(city, q.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, cityLimit, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub, while the AMap SDK uses it to set up its search
     * service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /**
     * The search runs at once on the calling thread and only the answer is handed to
     * PlaceStore.deliver, unlike the SDK, which searches on its own worker thread.
     */
    public void searchPOIAsyn() {
        PoiResult result = null;
        int code;
        try {
            result = searchPOI();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResult r = result;
        final int c = code;
        PlaceStore.deliver(() -> {
            if (listener != null) listener.onPoiSearched(r, c);
        });
    }

    public PoiResult searchPOI() throws AMapException {
        if (query == null) {
            throw new AMapException("no query", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        String ctgr = query.getCategory() == null ? "" : query.getCategory().trim();
        if (keyword.isEmpty() && ctgr.isEmpty() && bound == null) {
            throw new AMapException("keyword, category or bound needed", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        Set<String> categories = new HashSet<>();
        if (!ctgr.isEmpty()) {
            categories.addAll(Arrays.asList(ctgr.split("[,|]")));
        }
        LatLonPoint centre = bound != null ? bound.getCenter() : null;
        List<PoiItem> hits = new ArrayList<>();
        for (PlaceStore.Place p : PlaceStore.all()) {
            if (!p.isPoi()) continue;
            if (!keyword.isEmpty() && !(p.name.contains(keyword) || p.address.contains(keyword) || p.category.contains(keyword))) continue;
            if (!categories.isEmpty() && !categories.contains(p.category)) continue;
            if (query.getCityLimit() && !PlaceStore.inCity(p, query.getCity())) continue;
            if (centre != null && PlaceStore.distance(centre.getLatitude(), centre.getLongitude(), p.lat, p.lng) > bound.getRange()) continue;
            hits.add(p.toPoiItem(centre));
        }
        if (centre != null && bound.isDistanceSort()) {
            hits.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int size = Math.max(1, query.getPageSize());
        int page = Math.max(1, query.getPageNum());
        int from = Math.min(hits.size(), (page - 1) * size);
        int to = Math.min(hits.size(), from + size);
        int pageCount = (hits.size() + size - 1) / size;
        return new PoiResult(query, bound, new ArrayList<>(hits.subList(from, to)), pageCount);
    }
}
