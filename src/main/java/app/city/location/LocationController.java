/*
 * Runs a location attempt in a fixed order: it checks that the device location setting is on, then
 * that the location permissions are granted, and then starts the locator. A failed check ends the
 * attempt early, either with onLocationError or with a permission request whose answer
 * LocationPermissionCallback handles. The constructor already calls init on the locator, so
 * startLocation can run on the first call.
 */
package app.city.location;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;

import app.common.util.DialogUtils;
import app.common.util.LocationSettingsOpener;

public class LocationController {

    public LocatorInterface locator;

    public LocationCallback callback;

    public static LocatorInterface getLocator(LocationController controller) {
        return controller.locator;
    }

    public static LocationCallback getCallback(LocationController controller) {
        return controller.callback;
    }

    public LocationController(LocatorInterface lInterface, LocationCallback callBackListener) {
        locator = lInterface;
        locator.init(callBackListener);
        this.callback = callBackListener;
    }


    public LocationController(LocationCallback callBackListener) {
        this(new AmapLocator(), callBackListener);
    }

    public void locate() {
        // Never shows the settings dialog; a disabled location setting only produces
        // onLocationError.
        checkAndLocate(false);
    }

    public boolean isGpsEnabled() {
        try {
            int locationMode = Settings.Secure.getInt(App.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
            // Any mode other than off counts as enabled, including modes that do not use GPS, and
            // a missing setting counts as disabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void checkAndLocate(boolean checkGps) {
        if (!isGpsEnabled()) {
            if (checkGps) {
                // The dialog only opens the system settings. The error below is reported whether
                // or not the dialog is shown, so the caller does not wait for the user.
                DialogUtils.showAlert(ActivityUtils.getTopActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", App.getInstance().getResources().getString(R.string.open_gps), "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    LocationSettingsOpener.openLocationSettings();
                });
            }
            callback.onLocationError(-1, "未开启定位服务");
            return;
        }

        // All three permissions must be granted; otherwise a request is made, and that request
        // names only the location permission group.
        boolean isOpen = PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isOpen) {
            PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"android.permission-group.LOCATION"});
            permissionUtils.callback(new LocationPermissionCallback(this));
            // Returning here leaves the start to LocationPermissionCallback, which on a grant
            // starts the locator without checking the location setting again.
            permissionUtils.request();
            return;
        }

        locator.startLocation();
    }

    public void destroy() {
        locator.destroy();
    }

}
