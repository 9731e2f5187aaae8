// Part of the stand-in for the AMap search SDK (com.amap.api.services): there is no AMap server
// here, so geocoding, POI and input-tip searches run over a small place list read from a JSON
// file: system property amap.places, default stubs/com/amap/api/services/places.json (relative to
// the working directory, the project root). Each entry: name, type (city, district or poi),
// category, province, city, district, adcode, lat, lng, address. Answers are delivered on the
// main thread, as the SDK does.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceStore {
    public static final String PROPERTY = "amap.places";
    public static final String DEFAULT_FILE = "stubs/com/amap/api/services/places.json";

    private static List<Place> cache;
    private static String cachePath;

    private PlaceStore() {
    }

    /** One entry of the place file. */
    public static final class Place {
        public String name, type, category, province, city, district, adcode, address;
        public double lat, lng;

        public boolean isPoi() {
            return "poi".equals(type);
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        /** Province + city + district (+ address), the way AMap formats an address. */
        public String formatAddress() {
            StringBuilder sb = new StringBuilder();
            sb.append(nz(province));
            if (!nz(city).equals(nz(province))) sb.append(nz(city));
            sb.append(nz(district));
            sb.append(nz(address));
            return sb.toString();
        }

        public PoiItem toPoiItem(LatLonPoint centre) {
            PoiItem item = new PoiItem(adcode + "-" + name, point(), name, nz(address));
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            item.setAdCode(adcode);
            item.setTypeDes(category);
            if (centre != null) {
                item.setDistance((int) Math.round(distance(centre.getLatitude(), centre.getLongitude(), lat, lng)));
            }
            return item;
        }
    }

    /** All places of the file; an AMapException when it can't be read. */
    public static synchronized List<Place> all() throws AMapException {
        String path = System.getProperty(PROPERTY, DEFAULT_FILE);
        if (cache != null && path.equals(cachePath)) {
            return cache;
        }
        try {
            String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            JSONArray array = new JSONArray(json);
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Place p = new Place();
                p.name = o.optString("name");
                p.type = o.optString("type", "poi");
                p.category = o.optString("category");
                p.province = o.optString("province");
                p.city = o.optString("city");
                p.district = o.optString("district");
                p.adcode = o.optString("adcode");
                p.address = o.optString("address");
                p.lat = o.getDouble("lat");
                p.lng = o.getDouble("lng");
                list.add(p);
            }
            cache = Collections.unmodifiableList(list);
            cachePath = path;
            return cache;
        } catch (IOException | org.json.JSONException e) {
            throw new AMapException("place data not readable: " + path + " (" + e.getMessage() + ")",
                    AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
    }

    /** True when city is empty or names the place's city (by name with or without 市, or by adcode). */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = stripCity(city.trim());
        return c.equals(stripCity(nz(p.city))) || c.equals(stripCity(nz(p.province)))
                || city.trim().equals(p.adcode)
                || (p.adcode != null && p.adcode.length() >= 4 && city.trim().startsWith(p.adcode.substring(0, 4)));
    }

    /** The place nearest to the point among the given types (all types when none given), or null. */
    public static Place nearest(double lat, double lng, String... types) throws AMapException {
        Place best = null;
        double bestDist = Double.MAX_VALUE;
        for (Place p : all()) {
            if (types.length > 0) {
                boolean ok = false;
                for (String t : types) ok |= t.equals(p.type);
                if (!ok) continue;
            }
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDist) {
                bestDist = d;
                best = p;
            }
        }
        return best;
    }

    /**
     * The area a point lies in: the nearest district, or the nearest city when the file has no
     * district; null without either.
     */
    public static Place area(double lat, double lng) throws AMapException {
        Place district = nearest(lat, lng, "district");
        return district != null ? district : nearest(lat, lng, "city");
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(a)));
    }

    /** Runs the answer on the main thread, after the caller's current work. */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static String stripCity(String s) {
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
