package app.common.util;

import android.widget.Toast;

import app.widget.dialog.OnDialogItemClickListener;

/**
 * Handles a map-picker choice. 0, 1 and 2 index getMapPackages() in that order, and any other
 * value only dismisses the dialog.
 */
public class MapNavigationListener implements OnDialogItemClickListener {
        public final MapNavigationHelper owner;
        public final double latitude, longitude;
        public final String destination;

        public MapNavigationListener(MapNavigationHelper owner, double latitude, double longitude, String destination) {
            this.owner = owner;
            this.latitude = latitude;
            this.longitude = longitude;
            this.destination = destination;
        }

        @Override
        public void onItemClick(Object dailog, int which) {
            if (which == 0) {//高德
                // If the app is not installed, a toast is shown and the method returns before the
                // dismiss below, so the dialog stays open.
                if (!MapNavigationHelper.isAppInstalled(owner, owner.context, MapNavigationHelper.getMapPackages()[0])) {
                    Toast.makeText(owner.context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                    return;
                }
                MapNavigationHelper.openGaodeMap(owner, latitude, longitude, destination,
                        MapNavigationHelper.getOrigin(owner));
            } else if (which == 1) {//百度
                if (!MapNavigationHelper.isAppInstalled(owner, owner.context, MapNavigationHelper.getMapPackages()[1])) {
                    Toast.makeText(owner.context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                    return;
                }
                MapNavigationHelper.openBaiduMap(owner, latitude, longitude, destination,
                        MapNavigationHelper.getOrigin(owner));
            } else if (which == 2) {// 腾讯
                if (!MapNavigationHelper.isAppInstalled(owner, owner.context, MapNavigationHelper.getMapPackages()[2])) {
                    Toast.makeText(owner.context, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    return;
                }
                MapNavigationHelper.openTencentMap(owner, latitude, longitude, destination,
                        MapNavigationHelper.getOrigin(owner));

            }
            // The dialog is checked for null and for showing before dismiss.
            if (MapNavigationHelper.getDialog(owner) != null && MapNavigationHelper.getDialog(owner).isShowing()) {
                MapNavigationHelper.getDialog(owner).dismiss();
            }
        }
    }
