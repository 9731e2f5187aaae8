/*
 * Handles taps on a marker's info window. It logs the tapped marker's latitude and longitude, then
 * asks the MapNavigator instance for the activity to navigate to the position given at
 * construction, starting from activity.location.
 */
package app.map.window;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.sk.pritavex.module.map.view.MapActivity;

import app.common.util.MapNavigator;
import com.blankj.utilcode.util.LogUtils;

/**
 * InfoWindow点击监听器
 */
public class MapInfoWindowClickListener implements AMap.OnInfoWindowClickListener {

    public final MapActivity activity;
    public final LatLng position;

    public MapInfoWindowClickListener(MapActivity activity, LatLng position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        // The logged coordinates come from the tapped marker, which can differ from the navigation
        // target held in position.
        LogUtils.d("Marker:"+marker.getPosition().latitude+":"+marker.getPosition().longitude);
        // 处理InfoWindow点击事件
        MapNavigator.getInstance(activity).navigate(position.latitude,position.longitude,activity.location);
    }
}
