/*
 * Resumes a location attempt after the permission dialog: a grant starts the controller's locator,
 * and a denial sends onLocationReset rather than an error.
 */
package app.city.location;

import com.blankj.utilcode.util.PermissionUtils;

public class LocationPermissionCallback implements PermissionUtils.SimpleCallback {
    public final LocationController controller;

    public LocationPermissionCallback(LocationController controller) {
        this.controller = controller;
    }

    @Override
    public void onGranted() {
        LocationController.getLocator(controller).startLocation();
    }

    @Override
    public void onDenied() {
        LocationController.getCallback(controller).onLocationReset();
    }

}
