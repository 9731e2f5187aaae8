/*
 * Gates four HomeFragment actions behind the camera and external-storage permissions, using the
 * PermissionsDispatcher helpers. Each with-check method runs its action at once if both
 * permissions are already held. Otherwise it asks the fragment to request them under its own
 * request code. onRequestPermissionsResult then maps that code back to the action and runs it only
 * if every permission was granted. The rationale path also parks a pending request in a static
 * field until the result arrives.
 */
package com.sk.pritavex.activity.home;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
    /**
     * Each request code is passed to requestPermissions and matched again in
     * onRequestPermissionsResult, so the four codes must stay distinct.
     */
    private static final int REQUEST_SHOWDENIEDFORCAMERA = 20;

    private static final int REQUEST_SHOWNEVERASKFORCAMERA = 21;

    private static final int REQUEST_SHOWRATIONALEFORCAMERA = 22;

    private static final int REQUEST_STARTSCAN = 23;

    private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SHOWNEVERASKFORCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_STARTSCAN = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static, so a single pending rationale request is shared across all HomeFragment instances; a
     * second request made before the result arrives replaces the first.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

    private HomeFragmentPermissionsDispatcher() {
    }

    /**
     * For example, with the camera granted but storage not, hasSelfPermissions is false, so the
     * scan waits for the result under code 23.
     */
    static void startScanWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
            target.startScan();
        } else {
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }
    }

    static void showRationaleForCameraWithPermissionCheck(HomeFragment target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORCAMERA)) {
            target.showRationaleForCamera(request);
        } else {
            // The pending request is stored before asking, so the result handler can find it and
            // grant it.
            PENDING_SHOWRATIONALEFORCAMERA = new HomeFragmentShowRationaleForCameraPermissionRequest(target, request);
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }
    }

    static void showDeniedForCameraWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORCAMERA)) {
            target.showDeniedForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
        }
    }

    static void showNeverAskForCameraWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKFORCAMERA)) {
            target.showNeverAskForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWNEVERASKFORCAMERA, REQUEST_SHOWNEVERASKFORCAMERA);
        }
    }

    /**
     * requestCode selects the action; unknown codes fall to default and are ignored.
     * verifyPermissions gates each action, so any denied entry skips it.
     */
    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWDENIEDFORCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showDeniedForCamera();
                }
                break;
            case REQUEST_SHOWNEVERASKFORCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showNeverAskForCamera();
                }
                break;
            case REQUEST_SHOWRATIONALEFORCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The null check covers a result that arrives with nothing pending, such as a
                    // repeated delivery after the field was cleared.
                    if (PENDING_SHOWRATIONALEFORCAMERA != null) PENDING_SHOWRATIONALEFORCAMERA.grant();
                }
                // The field is cleared whether or not the grant succeeded, so a denied request
                // does not linger.
                PENDING_SHOWRATIONALEFORCAMERA = null;
                break;
            case REQUEST_STARTSCAN:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startScan();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the fragment and the caller's PermissionRequest so that granting later replays
     * showRationaleForCamera with the original request.
     */
    private static final class HomeFragmentShowRationaleForCameraPermissionRequest implements GrantableRequest {
        private final WeakReference<HomeFragment> weakTarget;

        private final PermissionRequest request;

        private HomeFragmentShowRationaleForCameraPermissionRequest(HomeFragment target, PermissionRequest request) {
            // A weak reference lets the fragment be collected even while the static pending field
            // still points at this object.
            this.weakTarget = new WeakReference<>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            HomeFragment target = this.weakTarget.get();
            // If the fragment is already gone, proceed does nothing and no request is made.
            if (target == null) return;
            target.requestPermissions(HomeFragmentPermissionsDispatcher.PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // grant follows the same rule: a collected fragment means the rationale is silently
            // dropped.
            HomeFragment target = this.weakTarget.get();
            if (target == null) return;
            target.showRationaleForCamera(this.request);
        }
    }
}
