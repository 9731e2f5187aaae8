/*
 * Routes the activity's phone-call actions through a CALL_PHONE runtime permission check. Each
 * action runs at once when the permission is held; otherwise the system is asked with a request
 * code unique to that action. The activity has to pass its permission results to
 * onRequestPermissionsResult, which maps each code back to its action. When the system wants a
 * rationale before calling, the activity's rationale handler gets a request object whose proceed
 * or cancel resumes or ends the flow. Request objects hold the activity weakly and do nothing once
 * it is gone.
 */
package com.sk.pritavex.activity.mine.act;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyBusinessActivityPermissionsDispatcher {
    /**
     * Request codes 34 to 37 must stay distinct here because onRequestPermissionsResult tells the
     * actions apart by code alone. For example, a result carrying 37 goes back to startCall.
     */
    private static final int REQUEST_STARTCALL = 37;

    private static final String[] PERMISSION_STARTCALL = {"android.permission.CALL_PHONE"};

    private MyBusinessActivityPermissionsDispatcher() {
    }

    static void startCallWithPermissionCheck(MyBusinessActivity target) {
        // There are three outcomes: a held permission calls right away, a needed rationale hands
        // control to the activity's dialog, and anything else shows the system prompt directly.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCALL)) {
            target.startCall();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCALL)) {
            // The activity decides through this request: proceed asks again under code 37, and
            // cancel shows the denied handler.
            target.showRationaleForPhone(new MyBusinessActivityStartCallPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCALL, REQUEST_STARTCALL);
        }
    }

    /**
     * This is one static slot shared by every activity instance, so a second call before the
     * result arrives replaces the first pending request.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORPHONE;
    private static final int REQUEST_SHOWRATIONALEFORPHONE = 36;

    private static final String[] PERMISSION_SHOWRATIONALEFORPHONE = {"android.permission.CALL_PHONE"};

    static void showRationaleForPhoneWithPermissionCheck(MyBusinessActivity target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE)) {
            target.showRationaleForPhone(request);
        } else {
            // The request is saved before asking so that the code-36 result branch can resume the
            // rationale with its original request.
            PENDING_SHOWRATIONALEFORPHONE = new MyBusinessActivityShowRationaleForPhonePermissionRequest(target, request);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
        }
    }

    private static final class MyBusinessActivityShowRationaleForPhonePermissionRequest implements GrantableRequest {
        /**
         * The activity is held weakly so that a pending request does not keep a finished activity
         * alive. Each callback returns quietly once the activity has been collected.
         */
        private final WeakReference<MyBusinessActivity> weakTarget;

        private final PermissionRequest request;

        private MyBusinessActivityShowRationaleForPhonePermissionRequest(MyBusinessActivity target, PermissionRequest request) {
            this.weakTarget = new WeakReference<MyBusinessActivity>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            MyBusinessActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            MyBusinessActivity target = weakTarget.get();
            if (target == null) return;
            target.showRationaleForPhone(request);
        }
    }

    private static final int REQUEST_SHOWDENIEDFORPHONE = 34;

    private static final String[] PERMISSION_SHOWDENIEDFORPHONE = {"android.permission.CALL_PHONE"};

    static void showDeniedForPhoneWithPermissionCheck(MyBusinessActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORPHONE)) {
            target.showDeniedForPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDENIEDFORPHONE, REQUEST_SHOWDENIEDFORPHONE);
        }
    }

    private static final int REQUEST_SHOWNEVERASKFORPHONE = 35;

    private static final String[] PERMISSION_SHOWNEVERASKFORPHONE = {"android.permission.CALL_PHONE"};

    static void showNeverAskForPhoneWithPermissionCheck(MyBusinessActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKFORPHONE)) {
            target.showNeverAskForPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWNEVERASKFORPHONE, REQUEST_SHOWNEVERASKFORPHONE);
        }
    }

    /**
     * Each action runs only when verifyPermissions reports every result as granted. A denied call
     * shows the denied or never-ask handler, with no retry.
     */
    static void onRequestPermissionsResult(MyBusinessActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCALL:
                // After a denial, a false shouldShowRequestPermissionRationale means the user
                // chose not to be asked again, so the never-ask handler runs instead of the denied
                // one.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCall();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCALL)) {
                    target.showNeverAskForPhone();
                } else {
                    target.showDeniedForPhone();
                }
                break;
            case REQUEST_SHOWRATIONALEFORPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWRATIONALEFORPHONE != null) {
                        PENDING_SHOWRATIONALEFORPHONE.grant();
                    }
                }
                // The slot is cleared on grant and denial alike, so a later code-36 result cannot
                // grant a stale request.
                PENDING_SHOWRATIONALEFORPHONE = null;
                break;
            case REQUEST_SHOWDENIEDFORPHONE:
                // The denied and never-ask handlers run here only when permission is granted; a
                // refusal on these codes triggers no callback.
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

    private static final class MyBusinessActivityStartCallPermissionRequest implements PermissionRequest {
        private final WeakReference<MyBusinessActivity> weakTarget;

        private MyBusinessActivityStartCallPermissionRequest(MyBusinessActivity target) {
            this.weakTarget = new WeakReference<MyBusinessActivity>(target);
        }

        @Override
        public void proceed() {
            MyBusinessActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCALL, REQUEST_STARTCALL);
        }

        @Override
        public void cancel() {
            MyBusinessActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPhone();
        }
    }
}
