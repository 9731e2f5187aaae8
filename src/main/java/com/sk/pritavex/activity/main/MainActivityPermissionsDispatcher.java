/*
 * Runs MainActivity.startLocation only when every permission in PERMISSION_STARTLOCATION is held,
 * covering location and external storage; otherwise it asks for all of them under request code 25.
 * The activity must forward its permission results to onRequestPermissionsResult. That method
 * starts location when everything is granted, and otherwise picks the never-ask or the denied
 * handler. When the system says a rationale is due, the activity's rationale handler receives a
 * request object that can ask again or report the refusal.
 */
package com.sk.pritavex.activity.main;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_STARTLOCATION = 25;

  private static final String[] PERMISSION_STARTLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private MainActivityPermissionsDispatcher() {
  }

  static void startLocationWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATION)) {
      target.startLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
        target.showRationaleForCamera(new MainActivityStartLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocation();
        } else {
          // A refusal with no rationale due means Android will no longer show the prompt, so the
          // never-ask handler runs instead of the denied one.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class MainActivityStartLocationPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending dialog callback does not keep a finished activity alive; both
     * methods return quietly once it has been collected.
     */
    private final WeakReference<MainActivity> weakTarget;

    private MainActivityStartLocationPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
