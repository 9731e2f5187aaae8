/*
 * Gets one location fix from the AMap client, copies its district, coordinates, city, ad code and
 * province into CityStore, and then asks the backend for the matching city record. init must run
 * before startLocation because init creates the client, and destroy releases the client and sets
 * it to null. A successful fix reaches the listener through CityInfoSubscriber once the lookup
 * answers. A failed fix goes straight to onLocationError.
 */
package app.city.location;

import android.annotation.SuppressLint;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sk.pritavex.App;

import app.common.cache.Transformers;
import app.city.CityStore;
import com.blankj.utilcode.util.LogUtils;

public class AmapLocator implements LocatorInterface {

    public AMapLocationClient client = null;

    @Override
    public void init(final LocationCallback listener) {
        //初始化定位
        client = new AMapLocationClient(App.getInstance());
        //给定位客户端对象设置定位参数
        client.setLocationOption(createOption());
        //设置定位监听
        client.setLocationListener(aMapLocation -> {
            LogUtils.d(new Object[]{"定位：" + aMapLocation.toString()});
            // Only error code 0 updates CityStore and triggers the city lookup. Any other code is
            // logged and reported to the listener's onLocationError.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                CityStore.setCounty(aMapLocation.getDistrict());
                // The coordinates are doubles turned into strings by concatenation, for example
                // 28.5 becomes "28.5".
                CityStore.setLongitude("" + aMapLocation.getLongitude());
                CityStore.setLatitude("" + aMapLocation.getLatitude());
                CityStore.setCity(aMapLocation.getCity());
                CityStore.setCityCode(aMapLocation.getAdCode());
                CityStore.setProvince(aMapLocation.getProvince());
                // The lookup is asynchronous, so the listener hears success only after the backend
                // replies, not at this point.
                reportLocation(aMapLocation.getCity(), aMapLocation.getDistrict(), listener, aMapLocation);
                // Stops the client as soon as the lookup is sent, without waiting for the reply.
                stopLocation();
            } else {
                listener.onLocationError(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void reportLocation(String city_name, String area, final LocationCallback listener, AMapLocation aMapLocation) {
        // Sends the city and district names to getCityByName, passes the call through the two
        // shared transformers and hands the result to CityInfoSubscriber with no StateView.
        App.getAppComponent()
                .getApiComponent()
                .getCityByName(city_name, area)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(new CityInfoSubscriber(this, null, listener));
    }

    @Override
    public void startLocation() {
        // Throws NullPointerException if init has not run or if destroy has already cleared
        // client.
        client.startLocation();
    }

    public void stopLocation() {

        client.stopLocation();
    }

    @Override
    public void destroy() {
        // The null check makes a second destroy, or a destroy before init, do nothing.
        if (client != null) {
            client.onDestroy();
            client = null;
        }

    }

    /**
     * 默认的定位参数
     */
    public final AMapLocationClientOption createOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        // The timeout is in milliseconds, so 30000 is 30 seconds.
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        // setLocationProtocol is a static setter, so the protocol is not stored in mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        return mOption;
    }

}
