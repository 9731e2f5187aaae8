// Stand-in for the Baidu Location SDK (com.baidu.location): the location client. There is no Baidu service or positioning here: after start()
// it reports, on the main thread, a fix taken from system properties (baidu.location.lat,
// baidu.location.lng, baidu.location.city, baidu.location.province; default Nanchang, 28.68 N
// 115.86 E), again every scan span (when at least 1000 ms) until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; true when the client is started. */
    public boolean requestLocation() {
        if (started) {
            handler.post(this::report);
        }
        return started;
    }

    private void locate() {
        if (!started) {
            return;
        }
        report();
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(locate, option.scanSpan);
        }
    }

    private void report() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("baidu.location.lat", "28.68")));
        location.setLongitude(Double.parseDouble(System.getProperty("baidu.location.lng", "115.86")));
        location.setCoorType(option.coorType);
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setRadius(40f);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (option.needAddress) {
            String province = System.getProperty("baidu.location.province", "江西省");
            String city = System.getProperty("baidu.location.city", "南昌市");
            location.setAddress("中国", province, city, null, null);
            location.setAddrStr("中国" + province + city);
        }
        for (BDLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    }
}
