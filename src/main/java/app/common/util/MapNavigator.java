/*
 * The instance holds the activity and the shown dialog, and the static helpers take that instance
 * as owner. Each open method builds a route URI in its app's own scheme from getOrigin's text and
 * the target coordinates. It then starts the URI, limited to that app's package.
 */
package app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.city.CityStore;

/**
 * Navigation to a place in an installed map app: navigate shows the choice of Gaode, Baidu and
 * Tencent maps, and MapNavigationListener opens the chosen app's route planning from the user's
 * current position (CityStore) to the place.
 */
public class MapNavigator {

    /**
     * The open methods use MAP_PACKAGES[0], [1] and [2] for Gaode, Baidu and Tencent, the same
     * order as the names listed in the dialog.
     */
    private static final String[] MAP_PACKAGES = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
    private static final String[] MAP_NAMES = {"高德地图", "百度地图", "腾讯地图"};

    public final Activity context;
    public AlertDialog dialog;

    private MapNavigator(Activity context) {
        this.context = context;
    }

    /**
     * Returns a new navigator on every call, so each dialog has its own owner.
     */
    public static MapNavigator getInstance(Activity activity) {
        return new MapNavigator(activity);
    }

    /**
     * Shows the map choice for a route to latitude/longitude, named destination.
     */
    public void navigate(double latitude, double longitude, String destination) {
        // The dialog is stored before it is shown, so getDialog can hand it out. The cancel button
        // has no listener and only closes it.
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择地图")
                .setItems(MAP_NAMES, new MapNavigationListener(this, latitude, longitude, destination))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    public static String[] getMapPackages() {
        return MAP_PACKAGES;
    }

    public static AlertDialog getDialog(MapNavigator owner) {
        return owner.dialog;
    }

    /**
     * The user's current position as "latitude,longitude".
     */
    public static String getOrigin(MapNavigator owner) {
        // Yields text with one comma between the two CityStore values; openGaodeMap splits on that
        // comma.
        return CityStore.getLatitude() + "," + CityStore.getLongitude();
    }

    public static boolean isAppInstalled(MapNavigator owner, Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaodeMap(MapNavigator owner, double latitude, double longitude, String destination, String origin) {
        // origin must be "latitude,longitude" as getOrigin gives it; parts 0 and 1 become slat and
        // slon.
        String[] from = origin.split(",");
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + owner.context.getPackageName()
                + "&slat=" + from[0] + "&slon=" + from[1] + "&sname=" + Uri.encode("我的位置")
                + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(destination)
                + "&dev=0&t=0");
        open(owner, uri, MAP_PACKAGES[0]);
    }

    public static void openBaiduMap(MapNavigator owner, double latitude, double longitude, String destination, String origin) {
        // Origin and destination go as "latlng:lat,lon|name:label" values, encoded whole so the
        // bar and comma survive. coord_type=gcj02 marks the coordinates as GCJ-02.
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + Uri.encode("latlng:" + origin + "|name:我的位置")
                + "&destination=" + Uri.encode("latlng:" + latitude + "," + longitude + "|name:" + destination)
                + "&coord_type=gcj02&mode=driving&src=" + owner.context.getPackageName());
        open(owner, uri, MAP_PACKAGES[1]);
    }

    public static void openTencentMap(MapNavigator owner, double latitude, double longitude, String destination, String origin) {
        // Tencent takes names and coordinates in separate parameters: fromcoord and tocoord as
        // "lat,lon", and from and to as encoded labels.
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from=" + Uri.encode("我的位置") + "&fromcoord=" + origin
                + "&to=" + Uri.encode(destination) + "&tocoord=" + latitude + "," + longitude
                + "&referer=" + owner.context.getPackageName());
        open(owner, uri, MAP_PACKAGES[2]);
    }

    private static void open(MapNavigator owner, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage sends the view intent only to that map app, not to any app that claims the
        // scheme.
        intent.setPackage(packageName);
        owner.context.startActivity(intent);
    }
}
