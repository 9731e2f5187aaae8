/*
 * Each WithPermissionCheck method asks PermissionUtils whether SEND_SMS is held. For the send and
 * rationale paths, a missing permission stores a GrantableRequest in a static field and requests
 * with that path's own code, and onRequestPermissionsResult later dispatches on the code. The
 * pending request holds its activity weakly and its arguments strongly, and a second call before
 * the result replaces the earlier request. Each static slot is cleared once its result arrives.
 */
package com.sk.pritavex.activity.find.act;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Checks SEND_SMS before each ContactActivity action: runs it at once if granted, otherwise asks
 * and finishes it in onRequestPermissionsResult. showDeniedForPhone and showNeverAskForPhone run
 * at once, and a denied send calls one of them.
 */
final class ContactActivityPermissionsDispatcher {
  private static final String[] PERMISSION_DOSENDSMSTO = new String[] {"android.permission.SEND_SMS"};

  /**
   * Codes 12 to 15 keep the four paths apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_DOSENDSMSTO = 12;

  /**
   * Set only when the permission is missing and cleared on the code 12 result, so only the latest
   * send waiting for that result runs.
   */
  private static GrantableRequest PENDING_DOSENDSMSTO;

  private ContactActivityPermissionsDispatcher() {
  }

  static void doSendSMSToWithPermissionCheck(ContactActivity target, String phoneNumber, String message) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOSENDSMSTO)) {
      target.doSendSMSTo(phoneNumber, message);
    } else {
      PENDING_DOSENDSMSTO = new ContactActivityDoSendSMSToPermissionRequest(target, phoneNumber, message);
      ActivityCompat.requestPermissions(target, PERMISSION_DOSENDSMSTO, REQUEST_DOSENDSMSTO);
    }
  }

  /**
   * Holds the arguments so the send can run after the result; proceed repeats the system request,
   * cancel does nothing, and grant runs the send.
   */
  private static final class ContactActivityDoSendSMSToPermissionRequest implements GrantableRequest {
    private final WeakReference<ContactActivity> weakTarget;

    private final String phoneNumber;

    private final String message;

    private ContactActivityDoSendSMSToPermissionRequest(ContactActivity target, String phoneNumber, String message) {
      // Weak so the pending request in the static field does not keep a destroyed activity alive;
      // proceed and grant return silently once it is gone.
      this.weakTarget = new WeakReference<ContactActivity>(target);
      this.phoneNumber = phoneNumber;
      this.message = message;
    }

    @Override
    public void proceed() {
      ContactActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOSENDSMSTO, REQUEST_DOSENDSMSTO);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      ContactActivity target = weakTarget.get();
      if (target == null) return;
      target.doSendSMSTo(phoneNumber, message);
    }
  }

  private static final int REQUEST_SHOWRATIONALEFORPHONE = 15;

  private static final String[] PERMISSION_SHOWRATIONALEFORPHONE = new String[] {"android.permission.SEND_SMS"};

  private static GrantableRequest PENDING_SHOWRATIONALEFORPHONE;

  /**
   * Same shape as the send path, with code 15 and its own pending slot; the wrapped
   * PermissionRequest goes to showRationaleForPhone once the permission is granted.
   */
  static void showRationaleForPhoneWithPermissionCheck(ContactActivity target, PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE)) {
      target.showRationaleForPhone(request);
    } else {
      PENDING_SHOWRATIONALEFORPHONE = new ContactActivityShowRationaleForPhonePermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
    }
  }

  private static final class ContactActivityShowRationaleForPhonePermissionRequest implements GrantableRequest {
    private final WeakReference<ContactActivity> weakTarget;

    private final PermissionRequest request;

    private ContactActivityShowRationaleForPhonePermissionRequest(ContactActivity target, PermissionRequest request) {
      this.weakTarget = new WeakReference<ContactActivity>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      ContactActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      ContactActivity target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForPhone(request);
    }
  }

  private static final int REQUEST_SHOWDENIEDFORPHONE = 13;

  private static final String[] PERMISSION_SHOWDENIEDFORPHONE = new String[] {"android.permission.SEND_SMS"};

  /**
   * These two paths store nothing pending and ask for nothing: the denied and never-ask messages
   * show whether or not the permission is held.
   */
  static void showDeniedForPhoneWithPermissionCheck(ContactActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORPHONE)) {
      target.showDeniedForPhone();
    } else {
      target.showDeniedForPhone();
    }
  }

  private static final int REQUEST_SHOWNEVERASKFORPHONE = 14;

  private static final String[] PERMISSION_SHOWNEVERASKFORPHONE = new String[] {"android.permission.SEND_SMS"};

  static void showNeverAskForPhoneWithPermissionCheck(ContactActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKFORPHONE)) {
      target.showNeverAskForPhone();
    } else {
      target.showNeverAskForPhone();
    }
  }

  /**
   * Unknown codes fall to default and change nothing.
   */
  static void onRequestPermissionsResult(ContactActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOSENDSMSTO:
      // A grant runs the pending send, if there is one. A denial shows the never-ask message
      // when the system will no longer ask, else the denied message.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_DOSENDSMSTO != null) {
          PENDING_DOSENDSMSTO.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOSENDSMSTO)) {
        target.showNeverAskForPhone();
      } else {
        target.showDeniedForPhone();
      }
      // Cleared whether or not the permission was granted, so a later grant never replays a stale
      // send.
      PENDING_DOSENDSMSTO = null;
      break;
      case REQUEST_SHOWRATIONALEFORPHONE:
      // Unlike code 12, a denial here shows nothing and only clears the pending request.
      if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SHOWRATIONALEFORPHONE != null) {
        PENDING_SHOWRATIONALEFORPHONE.grant();
      }
      PENDING_SHOWRATIONALEFORPHONE = null;
      break;
      // Codes 13 and 14 keep no pending state and show their message only when the result is a
      // grant.
      case REQUEST_SHOWDENIEDFORPHONE:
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
