/*
 * Routes SystemSettingsActivity's phone-call actions through a CALL_PHONE permission check. Each
 * action runs at once when the permission is held; otherwise the system is asked with a request
 * code unique to that action. onRequestPermissionsResult, fed the activity's results, maps each
 * code back to its action and runs it only when every result is granted. startCall goes straight
 * to the system prompt with no rationale step, and its refusal calls no handler. Only the
 * rationale path parks a request in a static slot until its result arrives.
 */
package com.sk.pritavex.activity.mine.act;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SystemSettingsActivityPermissionsDispatcher {
    /**
     * Codes 38 to 41 must stay distinct within this class because results are told apart by code.
     * For example, 41 returns a result to startCall.
     */
    private static final int REQUEST_STARTCALL = 41;

    private static final String[] PERMISSION_STARTCALL = {"android.permission.CALL_PHONE"};

    private SystemSettingsActivityPermissionsDispatcher() {
    }

    static void startCallWithPermissionCheck(SystemSettingsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCALL)) {
            target.startCall();
        } else {
            // There is no rationale check here, so the prompt is requested even after an earlier
            // denial. If the user chose not to be asked again, Android answers with a denial
            // without showing the prompt.
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCALL, REQUEST_STARTCALL);
        }
    }

    /**
     * This is one static slot for every instance, so a new request made before the result arrives
     * replaces the old one.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORPHONE;
    private static final int REQUEST_SHOWRATIONALEFORPHONE = 40;

    private static final String[] PERMISSION_SHOWRATIONALEFORPHONE = {"android.permission.CALL_PHONE"};

    static void showRationaleForPhoneWithPermissionCheck(SystemSettingsActivity target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE)) {
            target.showRationaleForPhone(request);
        } else {
            // The request is stored before asking so that the code-40 result can hand the original
            // request back to the activity.
            PENDING_SHOWRATIONALEFORPHONE = new SystemSettingsActivityShowRationaleForPhonePermissionRequest(target, request);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
        }
    }

    private static final class SystemSettingsActivityShowRationaleForPhonePermissionRequest implements GrantableRequest {
        /**
         * The activity is held weakly so the pending slot does not pin a destroyed activity. The
         * callbacks return early once it has been collected.
         */
        private final WeakReference<SystemSettingsActivity> weakTarget;
        private final PermissionRequest request;

        private SystemSettingsActivityShowRationaleForPhonePermissionRequest(SystemSettingsActivity target, PermissionRequest request) {
            this.weakTarget = new WeakReference<SystemSettingsActivity>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            SystemSettingsActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            SystemSettingsActivity target = weakTarget.get();
            if (target == null) return;
            target.showRationaleForPhone(request);
        }
    }

    private static final int REQUEST_SHOWDENIEDFORPHONE = 38;

    private static final String[] PERMISSION_SHOWDENIEDFORPHONE = {"android.permission.CALL_PHONE"};

    static void showDeniedForPhoneWithPermissionCheck(SystemSettingsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORPHONE)) {
            target.showDeniedForPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDENIEDFORPHONE, REQUEST_SHOWDENIEDFORPHONE);
        }
    }

    private static final int REQUEST_SHOWNEVERASKFORPHONE = 39;

    private static final String[] PERMISSION_SHOWNEVERASKFORPHONE = {"android.permission.CALL_PHONE"};

    static void showNeverAskForPhoneWithPermissionCheck(SystemSettingsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKFORPHONE)) {
            target.showNeverAskForPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWNEVERASKFORPHONE, REQUEST_SHOWNEVERASKFORPHONE);
        }
    }

    static void onRequestPermissionsResult(SystemSettingsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCALL:
                // For code 41, a grantResults array with every entry granted calls startCall; any
                // denied entry ends the branch with nothing shown.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCall();
                }
                break;
            case REQUEST_SHOWRATIONALEFORPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWRATIONALEFORPHONE != null) {
                        PENDING_SHOWRATIONALEFORPHONE.grant();
                    }
                }
                // The slot is cleared whatever the outcome, so a later code-40 result finds null
                // and grants nothing stale.
                PENDING_SHOWRATIONALEFORPHONE = null;
                break;
            case REQUEST_SHOWDENIEDFORPHONE:
                // The handler runs only on grant; a refusal on codes 38 and 39 is silent.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showDeniedForPhone();
                }
                break;
            case REQUEST_SHOWNEVERASKFORPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showNeverAskForPhone();
                }
                break;
            default:
                break;
        }
    }
}
