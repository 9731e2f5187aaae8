/*
 * Lets the user pick a location on a map and returns it to the calling activity. The map starts
 * either from a geocoded county and city (type 2) or from a single device location fix (other
 * types). Either path sets searchLatlonPoint and centres the camera, then a POI search within 100
 * m of that point fills oldItems, which backs the road list. The first row, or any row the user
 * taps, is copied into the current* fields and the province, city and county fields, and the menu
 * button sends those fields back as the activity result. initEventAndData must create
 * geocodeSearch before setUpMap, because type 2 queries it at once.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.communityUser.adapter.RoadAdapter;
import com.sk.pritavex.module.communityUser.model.Road;

import app.community.listener.MapCameraChangeListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommunityMapFragment extends BaseMvpFragment implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,PoiSearch.OnPoiSearchListener{

    public RoadAdapter roadAdapter;
    /**
     * Backing list of roadAdapter. It is cleared and refilled in place so the adapter keeps seeing
     * the same instance.
     */
    public Items oldItems = new Items();

    public MyLocationStyle myLocationStyle;
    public GeocodeSearch geocodeSearch;
    public String city;

    /**
     * Selection returned by the menu button. These start at 0 and "" until a list row is selected,
     * either automatically or by a tap.
     */
    public double currentLat = 0;
    public double currentLng = 0;
    public String currentAddress = "";

    public Marker locationMarker ;
    public String bundleCity;
    public String searchKey = "";
    /**
     * No shown code changes this from 0, so every query asks for the first page.
     */
    public int currentPage = 0;// 当前页面，从0开始计数
    public PoiSearch poiSearch;
    /**
     * Kept so onPoiSearched can discard results that belong to an older query.
     */
    public PoiSearch.Query query;// Poi查询条件类
    /**
     * Centre of the POI search circle. It is set by a geocode result, a location fix, or a point
     * picked in MapChooseActivity.
     */
    public LatLonPoint searchLatlonPoint;
    public List<PoiItem> poiItems;// poi数据

    public MapView map;
    public com.amap.api.location.AMapLocationClientOption mLocationOption;//定位参数设置
    public AMap aMap;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    public LocationSource.OnLocationChangedListener mListener;

    /**
     * Place returned by MapChooseActivity. When set, getPoiResults puts it first in every rebuilt
     * list.
     */
    public PoiItem firstPoi;
    public boolean isClick = false;
    /**
     * Read from the fragment arguments in setUpMap, defaulting to 2. It picks both the start-up
     * path and the result extras format.
     */
    public int type;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String province;
    public String county;

    public static CommunityMapFragment newInstance() {
        return new CommunityMapFragment();
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);

        map =  view.findViewById(R.id.map);
        map.onCreate(savedInstanceState);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);

        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setClickable(false);
        txtMenu.setText("发送");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()),55),AutoSizeUtils.dp2px(getContext(),24));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 20);
        txtMenu.setLayoutParams(lp);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Types 1 and 2 return the coordinates as strings under "lat"/"lng", for example 31.2
        // becomes "31.2". Other types return doubles under "latitude"/"longitude". Both carry the
        // same province, city, county and address.
        txtMenu.setOnClickListener(v -> {
            if (type == 1 ||  type == 2) {
                Intent intent = new Intent();
                intent.putExtra("lat", "" + currentLat);
                intent.putExtra("lng", "" + currentLng);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("address", currentAddress);
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("latitude", currentLat);
                intent.putExtra("longitude", currentLng);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("address", currentAddress);
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        // Tapping the title opens MapChooseActivity with request code 10, passing the last known
        // city when there is one. onActivityResult handles the answer.
        tvTitle.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MapChooseActivity.class);
            if (!TextUtils.isEmpty(bundleCity)) {
                intent.putExtra("city", bundleCity);
            }
            startActivityForResult(intent, 10);
        });

        ll_back.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result code 1 and non-null data is handled. Missing lat/lng extras
        // default to 0.0. This moves the camera and records firstPoi but does not itself start a
        // search.
        if (requestCode == 10 && data != null && resultCode == 1) {
            double lat = data.getDoubleExtra("lat", 0.0);
            double lng = data.getDoubleExtra("lng", 0.0);
            firstPoi = data.getParcelableExtra("poi");
            LatLng curLatlng = new LatLng(lat, lng);
            searchLatlonPoint = new LatLonPoint(curLatlng.latitude, curLatlng.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng,18));
        }
    }

    private void setUpMap() {
        // Requires arguments to be set, since getArguments() is dereferenced directly.
        type = getArguments().getInt("type", 2);

        // The map is configured only once. Repeat calls only reinstall the camera and load
        // listeners.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setLocationSource(this);
            String city = getArguments().getString("city", "");
            String county = getArguments().getString("county", "");
            bundleCity = city;
            // Type 2 geocodes the county within the given city, and onGeocodeSearched continues
            // the flow. Other types turn on the my-location layer, which calls activate() on this
            // LocationSource and leads to onLocationChanged.
            if (type == 2) {
                txtMenu.setText("保存");
                GeocodeQuery geoQuery = new GeocodeQuery(county, city);
                geocodeSearch.getFromLocationNameAsyn(geoQuery);
            } else {
                if (type == 1) {
                    txtMenu.setText("保存");
                }
                aMap.getUiSettings().setMyLocationButtonEnabled(true);
                aMap.setMyLocationEnabled(true);
                myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(1);
                aMap.setMyLocationStyle(myLocationStyle);
            }
        }
        aMap.setOnCameraChangeListener(new MapCameraChangeListener(this));
        // The centre pin is added only after the map has loaded, because the screen projection it
        // relies on is not ready before then.
        aMap.setOnMapLoadedListener(() -> addMarkerInScreenCenter(null));
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(this);

        setUpMap();

        roadAdapter = new RoadAdapter(R.layout.item_location,oldItems);
        recyclerView.setAdapter(roadAdapter);
        // Clears every row's selection, selects the tapped row, and copies its coordinates,
        // address and region into the fields the menu button returns. The camera is then recentred
        // there at zoom 18. The lat/lng strings parse because getPoiResults builds them from
        // doubles.
        roadAdapter.setOnItemClickListener((adapter, view, position) -> {
            isClick = true;
            for (Object o : adapter.getData()) {
                if (o != null)
                    ((Road) o).setSelect(false);
            }
            Road item = (Road) adapter.getItem(position);
            if (item != null) {
                currentLat = Double.parseDouble(item.getLat());
                currentLng = Double.parseDouble(item.getLng());
                currentAddress = item.getTitle() + " " + item.getAddress() +  item.getSnippet();
                province = item.getProvince();
                city = item.getCity();
                county = item.getCounty();
                item.setSelect(true);
            }
            adapter.notifyDataSetChanged();
            LatLng curLatlng = new LatLng(currentLat,currentLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng,18));
        });

        // Same handling as a row tap, applied when a child view inside a row is clicked.
        roadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            isClick = true;
            for (Object o : adapter.getData()) {
                if (o != null)
                    ((Road) o).setSelect(false);
            }
            Road item = (Road) adapter.getItem(position);
            if (item != null) {
                currentLat = Double.parseDouble(item.getLat());
                currentLng = Double.parseDouble(item.getLng());
                currentAddress = item.getTitle() + " " + item.getAddress() +  item.getSnippet();
                province = item.getProvince();
                city = item.getCity();
                county = item.getCounty();
                item.setSelect(true);
            }
            adapter.notifyDataSetChanged();
            LatLng curLatlng = new LatLng(currentLat,currentLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng,18));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_map;
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        // Pausing tears down the location client. The next activate() call builds a fresh one.
        deactivate();
    }

    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Reverse-geocodes searchLatlonPoint within 100 m. A successful reply reaches
     * onRegeocodeSearched, which runs doSearchQuery. Nothing is sent while no point is known.
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint,
                    100, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }
    /**
     * Shows the loading state and resets to page 0. It then searches up to 40 POIs of the listed
     * categories, city-limited, inside a 100 m circle around searchLatlonPoint. When
     * searchLatlonPoint is null no request is sent, so onPoiSearched is not called for this query.
     */
    public void doSearchQuery() {
        stateLoading();
        currentPage = 0;
        query = new PoiSearch.Query(searchKey,"购物服务,商务住宅,公司企业,工厂,宾馆酒店,生活服务,餐饮服务,汽车服务,汽车销售,体育休闲服务,医疗保健服务,银行,学校,地名地址信息,政府机构及社会团体,风景名胜,公共设施,地名地址信息,金融保险服务,交通设施服务,科教文化服务,生活服务","");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setCityLimit(true);// 设置查询是否只限定城市
        query.setPageSize(40);// 设置每页最多返回多少条poiItem
        query.setPageNum(currentPage);// 设置查询页码
        if (searchLatlonPoint != null) {
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 100, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The loading state is replaced before the result code is checked, so failures also leave
        // the loading state.
        stateEmpty();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 返回成功
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Comparing against the current query drops late replies from a query that
                // doSearchQuery has since replaced.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = result.getPois();// 取得第一页的poiItem数据，页数从数字0开始
                    // An empty or null POI list leaves the previous rows untouched.
                    if (poiItems != null && poiItems.size() > 0) getPoiResults();
                }
            }
        }
    }

    private void getPoiResults() {
        oldItems.clear();

        // The picked place gets an empty address, so its display text is just title, a space and
        // snippet.
        if (firstPoi != null) {
            Road road = new Road();
            road.setTitle(firstPoi.getTitle());
            road.setSnippet(firstPoi.getSnippet());
            road.setLat("" + firstPoi.getLatLonPoint().getLatitude());
            road.setLng("" + firstPoi.getLatLonPoint().getLongitude());
            road.setSelect(false);
            road.setProvince(firstPoi.getProvinceName());
            road.setCity(firstPoi.getCityName());
            road.setCounty(firstPoi.getAdName());
            road.setAddress("");
            oldItems.add(road);
        }

        for (PoiItem p : poiItems) {
            Road road = new Road();
            road.setProvince(p.getProvinceName());
            road.setCity(p.getCityName());
            road.setCounty(p.getAdName());
            road.setSnippet(p.getSnippet());
            // The district name serves as the address text for search results.
            road.setAddress(p.getAdName());
            road.setTitle(p.getTitle());
            road.setSelect(false);
            road.setLat("" + p.getLatLonPoint().getLatitude());
            road.setLng("" + p.getLatLonPoint().getLongitude());
            oldItems.add(road);
        }

        // Auto-selects the first row so the menu button returns a valid place without a tap.
        // currentAddress joins title, a space, address and snippet, for example "Mall" + " " +
        // "Xuhui" + "No.1 Rd" gives "Mall XuhuiNo.1 Rd".
        if (oldItems.size() > 0) {
            ((Road) oldItems.get(0)).setSelect(true);
            currentLat = Double.parseDouble(((Road) oldItems.get(0)).getLat());
            currentLng = Double.parseDouble(((Road) oldItems.get(0)).getLng());
            currentAddress = ((Road) oldItems.get(0)).getTitle() + " " + ((Road) oldItems.get(0)).getAddress() + ((Road) oldItems.get(0)).getSnippet();
            province = ((Road) oldItems.get(0)).getProvince();
            city = ((Road) oldItems.get(0)).getCity();
            county = ((Road) oldItems.get(0)).getCounty();
        }
        roadAdapter.notifyDataSetChanged();
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Converts the camera target to screen pixels so the pin can be fixed at the screen
        // centre.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.purple_pin)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x,screenPosition.y);
        locationMarker.setZIndex(1);
    }
    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null mListener means deactivate() has run, so late fixes are ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng curLatlng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                searchLatlonPoint = new LatLonPoint(curLatlng.latitude, curLatlng.longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng,18));
                // The fix's city becomes the city passed to MapChooseActivity.
                bundleCity = amapLocation.getCity();
            }
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // A client is built only if none exists. It makes a single high-accuracy fix and is
        // destroyed in deactivate().
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();//启动定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;//移除回调
        if (mlocationClient != null) {
            mlocationClient.stopLocation();//停止定位
            mlocationClient.onDestroy();//销毁定位客户端。
        }
        // Clearing the reference lets the next activate() create a new client and lets onDestroy
        // skip it.
        mlocationClient = null;
    }
    /**
     * 逆地理编码结果回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A non-null formatted address only gates the POI search; its text is not read.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                doSearchQuery();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only type 2 starts with a forward geocode. The first match centres the camera at zoom 18
        // and becomes the search point, and a null or empty match list stops the flow with nothing
        // searched.
        if (type == 2) {
            List<GeocodeAddress> geocodeAddresses = geocodeResult == null ? null : geocodeResult.getGeocodeAddressList();
            if (geocodeAddresses == null || geocodeAddresses.isEmpty()) {
                return;
            }
            GeocodeAddress geocodeAddress = geocodeAddresses.get(0);
            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
            searchLatlonPoint = new LatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()),18));
            doSearchQuery();
        }
    }
}
