/*
 * Handles the choice made in a map-picker dialog. Items 0, 1 and 2 each start navigation to the
 * stored destination in one of three map apps, through MapNavigator's static helpers. Each branch
 * first checks that the app is installed, using the package at the same index of getMapPackages().
 * If it is missing, the branch shows a toast and returns.
 */
package app.common.util;

import android.widget.Toast;

import android.content.DialogInterface;

public class MapNavigationListener implements DialogInterface.OnClickListener {
        /**
         * The navigator whose context, origin and dialog every click uses.
         */
        public final MapNavigator owner;
        public final double latitude, longitude;
        public final String destination;

        public MapNavigationListener(MapNavigator owner, double latitude, double longitude, String destination) {
            this.owner = owner;
            this.latitude = latitude;
            this.longitude = longitude;
            this.destination = destination;
        }

        @Override
        public void onClick(DialogInterface dailog, int which) {
            if (which == 0) {//高德
                if (!MapNavigator.isAppInstalled(owner, owner.context, MapNavigator.getMapPackages()[0])) {
                    Toast.makeText(owner.context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                    // Returning here skips the dismissal below, so the dialog stays open and the
                    // user can pick another app.
                    return;
                }
                MapNavigator.openGaodeMap(owner, latitude, longitude, destination,
                        MapNavigator.getOrigin(owner));
            } else if (which == 1) {//百度
                if (!MapNavigator.isAppInstalled(owner, owner.context, MapNavigator.getMapPackages()[1])) {
                    Toast.makeText(owner.context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                    return;
                }
                MapNavigator.openBaiduMap(owner, latitude, longitude, destination,
                        MapNavigator.getOrigin(owner));
            } else if (which == 2) {// 腾讯
                if (!MapNavigator.isAppInstalled(owner, owner.context, MapNavigator.getMapPackages()[2])) {
                    Toast.makeText(owner.context, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    return;
                }
                MapNavigator.openTencentMap(owner, latitude, longitude, destination,
                        MapNavigator.getOrigin(owner));

            }
            // Any index other than 0, 1 or 2 starts nothing but still reaches this step. The null
            // check covers a navigator whose dialog was never created.
            if (MapNavigator.getDialog(owner) != null && MapNavigator.getDialog(owner).isShowing()) {
                MapNavigator.getDialog(owner).dismiss();
            }
        }
    }
