/*
 * Runs LoginActivity's startLocation only once the three location permissions are held.
 * startLocationWithPermissionCheck runs it at once if they are already granted. If the platform
 * says a rationale should be shown, it offers one through a PermissionRequest, and otherwise it
 * asks the system directly. The system's answer is handled in onRequestPermissionsResult when that
 * method is called with the request code and results.
 */
package com.sk.pritavex.activity.login;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {

    private static final String[] PERMISSION_STARTLOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};

    /**
     * The same code is used on both request paths and matched in onRequestPermissionsResult, so
     * results for any other code are ignored.
     */
    private static final int REQUEST_STARTLOCATION = 24;

    private  LoginActivityPermissionsDispatcher() {
    }

    static void startLocationWithPermissionCheck(LoginActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATION)) {
            target.startLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
            target.showRationaleForCamera(new LoginActivityStartLocationPermissionRequest(target));

        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
        }
    }

    static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class LoginActivityStartLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive. If the activity has
         * been collected, proceed and cancel do nothing.
         */
        private final WeakReference<LoginActivity> weakTarget;

        private  LoginActivityStartLocationPermissionRequest(LoginActivity target) {
            this.weakTarget = new WeakReference<LoginActivity>(target);
        }

        @Override
        public void proceed() {
            LoginActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
        }

        @Override
        public void cancel() {
            LoginActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
