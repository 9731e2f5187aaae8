// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient). There is no AMap
// service or positioning here: after startLocation() it reports, on the main thread, a fix taken
// from system properties amap.location.lat / amap.location.lng (default Nanchang, 28.68 N
// 115.86 E); the address parts come from amap.location.province / .city / .district / .adcode,
// or else from the nearest district or city of the search stand-in's place file
// (com.amap.api.services.core.PlaceStore). amap.location.errorCode (default 0) makes every fix
// a failure with that code. Once-location options report one fix, others one every interval
// until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private final Context context;
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;
    private AMapLocation lastKnown;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option.clone() : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void locate() {
        if (!started) {
            return;
        }
        AMapLocation location = fix();
        lastKnown = location;
        if (option.isOnceLocation()) {
            started = false;
        }
        for (AMapLocationListener l : listeners) {
            l.onLocationChanged(location);
        }
        if (started) {
            handler.postDelayed(locate, option.getInterval());
        }
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        int error = Integer.parseInt(System.getProperty("amap.location.errorCode", "0"));
        if (error != 0) {
            location.setErrorCode(error);
            location.setErrorInfo("location failed (amap.location.errorCode)");
            return location;
        }
        double lat = Double.parseDouble(System.getProperty("amap.location.lat", "28.68"));
        double lng = Double.parseDouble(System.getProperty("amap.location.lng", "115.86"));
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            String province = System.getProperty("amap.location.province");
            String city = System.getProperty("amap.location.city");
            String district = System.getProperty("amap.location.district");
            String adcode = System.getProperty("amap.location.adcode");
            PlaceStore.Place area = null;
            try {
                area = PlaceStore.area(lat, lng);
            } catch (AMapException ignored) {
                // no place file: only the address parts given as properties
            }
            if (province == null) province = area != null ? area.province : "";
            if (city == null) city = area != null ? area.city : "";
            if (district == null) district = area != null ? area.district : "";
            if (adcode == null) adcode = area != null ? area.adcode : "";
            location.setCountry("中国");
            location.setProvince(province);
            location.setCity(city);
            location.setDistrict(district);
            location.setAdCode(adcode);
            location.setAddress(province + (city.equals(province) ? "" : city) + district);
        }
        return location;
    }
}
