/*
 * Shows one place on an AMap 2D map. start() packs latitude, longitude and a label as string
 * extras, and onViewCreated reads them back, creates the MapView and takes its AMap.
 * initEventAndData then parses the coordinates, moves the camera, adds a titled marker and opens
 * its info window, so it relies on onViewCreated having set lat, lng and aMap first. The remaining
 * overrides pass each activity lifecycle event on to the MapView.
 */
package com.sk.pritavex.module.map.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.map.window.MapInfoWindowAdapter;
import app.map.window.MapInfoWindowClickListener;

public class MapActivity extends BaseActivity {
    public final static String KEY_LAT = "LAT";
    public final static String KEY_LNG = "LNG";
    public final static String KEY_LOCATION = "LOCATION";


    public MapView mMapView = null;
    public AMap aMap;

    public String lat ;
    public String lng ;
    public String location ;

    /**
     * Coordinates travel as strings and are parsed only in initEventAndData, so a null or
     * non-numeric value fails there and not here.
     */
    public static void start(Context context, String lat,String lng,String location ) {
        Intent starter = new Intent(context, MapActivity.class);
        starter.putExtra(KEY_LAT,lat);
        starter.putExtra(KEY_LNG,lng);
        starter.putExtra(KEY_LOCATION,location);
        context.startActivity(starter);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        lat = getIntent().getStringExtra(KEY_LAT);
        lng = getIntent().getStringExtra(KEY_LNG);
        location = getIntent().getStringExtra(KEY_LOCATION);

        //获取控件
        mMapView = (MapView) findViewById(R.id.map);
        // MapView needs onCreate with the saved bundle before getMap is used; onSaveInstanceState
        // later writes into that same kind of bundle.
        mMapView.onCreate(savedInstanceState);


        // The null check keeps an AMap that is already set instead of fetching it again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    public void initEventAndData() {
        // The location label is used both as the toolbar title and as the marker title.
        setToolBar(location, true);
        // Double.parseDouble throws NumberFormatException for a malformed string and
        // NullPointerException for a missing extra. For example, lat "39.9" and lng "116.4" give
        // LatLng(39.9, 116.4).
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // CameraPosition takes target, zoom, tilt and bearing, so this centres the point at zoom
        // 20 with a 30 degree tilt and no rotation.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20.0f, 30.0f, 0.0f));

        aMap.moveCamera(mCameraUpdate);
      final Marker marker=  aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(location));


        // The adapter is installed before showInfoWindow so the opened window already uses it. The
        // click listener receives the same LatLng as the marker.
        aMap.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
        aMap.setOnInfoWindowClickListener(
                new MapInfoWindowClickListener(MapActivity.this,latLng));
        marker.showInfoWindow();

    }

    @Override
    public void onResume() {
        super.onResume();
//在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
//在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }
}
