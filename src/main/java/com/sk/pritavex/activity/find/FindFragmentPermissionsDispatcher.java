/*
 * Runs a FindFragment's scan and camera-message actions only after checking camera and
 * external-storage write permission, asks the system when any is missing, and routes each result
 * back by request code. startScanWithPermissionCheck has two outcomes: it runs startScan now or
 * asks with code 19. The three show… wrappers use codes 16 to 18. A rationale request waiting for
 * a grant is held in one static field, which the result handler uses and then clears.
 */
package com.sk.pritavex.activity.find;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FindFragmentPermissionsDispatcher {

    /**
     * Codes 16 to 19 must stay distinct because onRequestPermissionsResult switches on them.
     */
    private static final int REQUEST_STARTSCAN = 19;

    private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private FindFragmentPermissionsDispatcher() {
    }

    /**
     * There is no rationale branch. When any permission is missing, the system dialog is requested
     * straight away, even if the user has denied it before.
     */
    static void startScanWithPermissionCheck(FindFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
            target.startScan();
        } else {
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }
    }

    /**
     * Each case acts only when verifyPermissions finds every entry in grantResults granted. Codes
     * not listed fall to default and have no effect, so results for other requests made by the
     * fragment pass through unchanged.
     */
    static void onRequestPermissionsResult(FindFragment target, int requestCode, int[] grantResults) {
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
                if (PENDING_SHOWRATIONALEFORCAMERA != null) {
                    PENDING_SHOWRATIONALEFORCAMERA.grant();
                }
            }
            // Cleared on every outcome, so a stored request runs at most once.
            PENDING_SHOWRATIONALEFORCAMERA = null;
            break;
        // A denied scan has no else branch, so the user sees nothing in that case.
        case REQUEST_STARTSCAN:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startScan();
            }
            break;
        default:
            break;
        }
    }

    private static final int REQUEST_SHOWDENIEDFORCAMERA = 16;

    private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showDeniedForCameraWithPermissionCheck(FindFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORCAMERA)) {
            target.showDeniedForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
        }
    }

    private static final int REQUEST_SHOWNEVERASKFORCAMERA = 17;

    private static final String[] PERMISSION_SHOWNEVERASKFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showNeverAskForCameraWithPermissionCheck(FindFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKFORCAMERA)) {
            target.showNeverAskForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWNEVERASKFORCAMERA, REQUEST_SHOWNEVERASKFORCAMERA);
        }
    }

    private static final int REQUEST_SHOWRATIONALEFORCAMERA = 18;

    private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Set only when showRationaleForCameraWithPermissionCheck has to ask. A newer call overwrites
     * it before an older result arrives.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

    static void showRationaleForCameraWithPermissionCheck(FindFragment target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORCAMERA)) {
            target.showRationaleForCamera(request);
        } else {
            PENDING_SHOWRATIONALEFORCAMERA = new FindFragmentShowRationaleForCameraPermissionRequest(target, request);
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }
    }

    /**
     * Wraps the caller's PermissionRequest so that grant can pass it to showRationaleForCamera
     * once permission arrives. proceed asks again under code 18, and cancel does nothing.
     */
    private static final class FindFragmentShowRationaleForCameraPermissionRequest implements GrantableRequest {

        /**
         * Weak reference, so the static pending field cannot keep a finished fragment in memory.
         * Each method becomes a no-op once it is cleared.
         */
        private final WeakReference<FindFragment> weakTarget;

        private final PermissionRequest request;

        private FindFragmentShowRationaleForCameraPermissionRequest(FindFragment target, PermissionRequest request) {
            this.weakTarget = new WeakReference<FindFragment>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            FindFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            FindFragment target = weakTarget.get();
            if (target == null) return;
            target.showRationaleForCamera(request);
        }
    }
}
