/*
 * Runs a CommunityFragment's scan and camera-message actions only after checking that camera and
 * external-storage write permission are held, and sends each permission result back to the action
 * that asked for it. startScanWithPermissionCheck has three outcomes: it runs startScan now, hands
 * the fragment a rationale request that can ask again or cancel, or asks the system directly. The
 * three show… wrappers use the same check with their own request codes. onRequestPermissionsResult
 * matches the returned code to its action. A rationale request waiting for a grant is kept in one
 * static pending field, so only the most recent one can be resumed.
 */
package com.sk.pritavex.activity.community;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CommunityFragmentPermissionsDispatcher {

    /**
     * The result switch matches on this code, so it must stay distinct from the other codes in
     * this class (8, 9 and 10); a duplicate case label would not compile.
     */
    private static final int REQUEST_STARTSCAN = 11;

    private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CommunityFragmentPermissionsDispatcher() {
    }

    /**
     * If every permission is held, startScan runs now. If the system says a rationale should be
     * shown, the fragment gets a request object whose proceed asks again and whose cancel shows
     * the denied message. Otherwise the system dialog is requested and the answer comes back under
     * code 11.
     */
    static void startScanWithPermissionCheck(CommunityFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
            target.startScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTSCAN)) {
            target.showRationaleForCamera(new CommunityFragmentStartScanPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }
    }

    /**
     * An action runs only when every entry in grantResults is granted. A denied scan shows the
     * denied or never-ask handler, and unknown request codes are ignored.
     */
    static void onRequestPermissionsResult(CommunityFragment target, int requestCode, int[] grantResults) {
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
                // This is null when showRationaleForCameraWithPermissionCheck has stored nothing
                // since the last code-10 result.
                if (PENDING_SHOWRATIONALEFORCAMERA != null) {
                    PENDING_SHOWRATIONALEFORCAMERA.grant();
                }
            }
            // The field is cleared whatever the outcome, so a stored request is granted at most
            // once and a later result cannot replay it.
            PENDING_SHOWRATIONALEFORCAMERA = null;
            break;
        case REQUEST_STARTSCAN:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startScan();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTSCAN)) {
                target.showNeverAskForCamera();
            } else {
                target.showDeniedForCamera();
            }
            break;
        default:
            break;
        }
    }

    private static final int REQUEST_SHOWDENIEDFORCAMERA = 8;

    private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showDeniedForCameraWithPermissionCheck(CommunityFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORCAMERA)) {
            target.showDeniedForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
        }
    }

    private static final int REQUEST_SHOWNEVERASKFORCAMERA = 9;

    private static final String[] PERMISSION_SHOWNEVERASKFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showNeverAskForCameraWithPermissionCheck(CommunityFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKFORCAMERA)) {
            target.showNeverAskForCamera();
        } else {
            target.requestPermissions(PERMISSION_SHOWNEVERASKFORCAMERA, REQUEST_SHOWNEVERASKFORCAMERA);
        }
    }

    private static final int REQUEST_SHOWRATIONALEFORCAMERA = 10;

    private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * This is a single slot for the request awaiting a code-10 result. A second call before that
     * result arrives replaces the first request.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

    static void showRationaleForCameraWithPermissionCheck(CommunityFragment target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORCAMERA)) {
            target.showRationaleForCamera(request);
        } else {
            // The request is stored before asking, so the code-10 result can call grant on it.
            PENDING_SHOWRATIONALEFORCAMERA = new CommunityFragmentShowRationaleForCameraPermissionRequest(target, request);
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }
    }

    /**
     * Defers a showRationaleForCamera call until permission arrives. grant replays it with the
     * original request, proceed asks again under code 10, and cancel does nothing.
     */
    private static final class CommunityFragmentShowRationaleForCameraPermissionRequest implements GrantableRequest {

        /**
         * Held weakly so the static pending field does not keep a destroyed fragment alive. Each
         * method returns without acting once the fragment has been collected.
         */
        private final WeakReference<CommunityFragment> weakTarget;

        private final PermissionRequest request;

        private CommunityFragmentShowRationaleForCameraPermissionRequest(CommunityFragment target, PermissionRequest request) {
            this.weakTarget = new WeakReference<CommunityFragment>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            CommunityFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            CommunityFragment target = weakTarget.get();
            if (target == null) return;
            target.showRationaleForCamera(request);
        }
    }

    /**
     * Handed to the fragment's rationale UI. proceed asks under code 11, so the answer goes
     * through the REQUEST_STARTSCAN case, and cancel shows the denied message without asking.
     */
    private static final class CommunityFragmentStartScanPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a request kept by the rationale UI does not keep the fragment alive. Both
         * methods return quietly once it is collected.
         */
        private final WeakReference<CommunityFragment> weakTarget;

        private CommunityFragmentStartScanPermissionRequest(CommunityFragment target) {
            this.weakTarget = new WeakReference<CommunityFragment>(target);
        }

        @Override
        public void proceed() {
            CommunityFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }

        @Override
        public void cancel() {
            CommunityFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
