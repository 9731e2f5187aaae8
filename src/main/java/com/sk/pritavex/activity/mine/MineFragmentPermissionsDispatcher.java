/*
 * Gates MineFragment's scan and call actions behind runtime permissions, checking them against the
 * fragment's activity and requesting them through the fragment itself. Each start check runs its
 * action directly when the permissions are held; otherwise it shows a rationale or asks the
 * system. The fragment must route its results to onRequestPermissionsResult, which dispatches on
 * the request code. The rationale, denied and never-ask handlers have their own checked wrappers.
 * The two rationale wrappers park a GrantableRequest in static fields until their result arrives.
 */
package com.sk.pritavex.activity.mine;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
  /**
   * Codes 26 through 33 must stay distinct, since onRequestPermissionsResult tells requests apart
   * only by this number.
   */
  private static final int REQUEST_SHOWDENIEDFORCAMERA = 26;

  private static final int REQUEST_SHOWDENIEDFORPHONE = 27;

  private static final int REQUEST_SHOWNEVERASKFORCAMERA = 28;

  private static final int REQUEST_SHOWNEVERASKFORPHONE = 29;

  private static final int REQUEST_SHOWRATIONALEFORCAMERA = 30;

  private static final int REQUEST_SHOWRATIONALEFORPHONE = 31;

  private static final int REQUEST_STARTCALL = 32;

  private static final int REQUEST_STARTSCAN = 33;

  /**
   * Every camera group pairs CAMERA with WRITE_EXTERNAL_STORAGE, and hasSelfPermissions needs
   * both, so a grant of only one still counts as missing.
   */
  private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDENIEDFORPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_SHOWNEVERASKFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWNEVERASKFORPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWRATIONALEFORPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_STARTCALL = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so it is shared across fragment instances. It holds at most one pending
   * camera-rationale wrapper, which each new check replaces and any result with code 30 clears,
   * whether granted or not.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

  /**
   * Same role as the camera slot, for the phone rationale and code 31.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORPHONE;

  private MineFragmentPermissionsDispatcher() {
  }

  /**
   * The check uses the fragment's activity. After an earlier refusal the rationale is shown
   * before asking again.
   */
  static void startScanWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
      target.startScan();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTSCAN)) {
      target.showRationaleForCamera(new MineFragmentPermissionRequest(target, PERMISSION_STARTSCAN, REQUEST_STARTSCAN));
    } else {
      target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
    }
  }

  /**
   * Same flow as the scan check, using CALL_PHONE. If the permission is held, startCall runs. If a
   * rationale is due, showRationaleForPhone gets a request carrying code 32. Otherwise the
   * fragment asks directly.
   */
  static void startCallWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCALL)) {
      target.startCall();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTCALL)) {
      target.showRationaleForPhone(new MineFragmentPermissionRequest(target, PERMISSION_STARTCALL, REQUEST_STARTCALL));
    } else {
      target.requestPermissions(PERMISSION_STARTCALL, REQUEST_STARTCALL);
    }
  }

  /**
   * Runs the rationale handler itself only if the camera group is already held. Otherwise it
   * stores a wrapper holding the fragment and the original request, so that a full grant under
   * code 30 later replays showRationaleForCamera with that same request.
   */
  static void showRationaleForCameraWithPermissionCheck(MineFragment target, PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORCAMERA)) {
      target.showRationaleForCamera(request);
    } else {
      // Overwrites any earlier pending wrapper, so two checks before a result leave only the
      // latest one to be granted.
      PENDING_SHOWRATIONALEFORCAMERA = new MineFragmentShowRationaleForCameraPermissionRequest(target, request);
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }
  }

  static void showRationaleForPhoneWithPermissionCheck(MineFragment target, PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORPHONE)) {
      target.showRationaleForPhone(request);
    } else {
      PENDING_SHOWRATIONALEFORPHONE = new MineFragmentShowRationaleForPhonePermissionRequest(target, request);
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
    }
  }

  /**
   * There is no rationale step here: a missing permission goes straight to a request with code 26,
   * and the result handler calls showDeniedForCamera only on a full grant.
   */
  static void showDeniedForCameraWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORCAMERA)) {
      target.showDeniedForCamera();
    } else {
      target.requestPermissions(PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
    }
  }

  static void showDeniedForPhoneWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORPHONE)) {
      target.showDeniedForPhone();
    } else {
      target.requestPermissions(PERMISSION_SHOWDENIEDFORPHONE, REQUEST_SHOWDENIEDFORPHONE);
    }
  }

  static void showNeverAskForCameraWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKFORCAMERA)) {
      target.showNeverAskForCamera();
    } else {
      target.requestPermissions(PERMISSION_SHOWNEVERASKFORCAMERA, REQUEST_SHOWNEVERASKFORCAMERA);
    }
  }

  static void showNeverAskForPhoneWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKFORPHONE)) {
      target.showNeverAskForPhone();
    } else {
      target.requestPermissions(PERMISSION_SHOWNEVERASKFORPHONE, REQUEST_SHOWNEVERASKFORPHONE);
    }
  }

  /**
   * In every case the action runs only if all requested permissions were granted. A denied call
   * or scan shows its denied or never-ask handler.
   */
  static void onRequestPermissionsResult(MineFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWDENIEDFORCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showDeniedForCamera();
        }
        break;
      case REQUEST_SHOWDENIEDFORPHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showDeniedForPhone();
        }
        break;
      case REQUEST_SHOWNEVERASKFORCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showNeverAskForCamera();
        }
        break;
      case REQUEST_SHOWNEVERASKFORPHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showNeverAskForPhone();
        }
        break;
      case REQUEST_SHOWRATIONALEFORCAMERA:
        // The null check covers a code-30 result that arrives with no stored wrapper, such as a
        // second result after the first one cleared it; without the check, grant() would throw.
        if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SHOWRATIONALEFORCAMERA != null) {
          PENDING_SHOWRATIONALEFORCAMERA.grant();
        }
        // Cleared on both grant and denial so a stale wrapper cannot be granted by a later result.
        PENDING_SHOWRATIONALEFORCAMERA = null;
        break;
      case REQUEST_SHOWRATIONALEFORPHONE:
        if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SHOWRATIONALEFORPHONE != null) {
          PENDING_SHOWRATIONALEFORPHONE.grant();
        }
        PENDING_SHOWRATIONALEFORPHONE = null;
        break;
      // On a denied call, the absence of a due rationale means further prompts are blocked, so the
      // never-ask handler runs; otherwise only the denied handler runs.
      case REQUEST_STARTCALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCall();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTCALL)) {
          target.showNeverAskForPhone();
        } else {
          target.showDeniedForPhone();
        }
        break;
      case REQUEST_STARTSCAN:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // Mirrors the call case with the camera group and the camera handlers.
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

  /**
   * Wraps a rationale call that was itself waiting on the camera group; grant() replays it with
   * the saved request if the fragment is still alive.
   */
  private static final class MineFragmentShowRationaleForCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<MineFragment> weakTarget;

    private final PermissionRequest request;

    private MineFragmentShowRationaleForCameraPermissionRequest(MineFragment target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      // Asks again with code 30, so the result lands in the case that grants the wrapper held in
      // the static field.
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }

    /**
     * Does nothing, so no denied handler is tied to this wrapper, and the pending slot stays set
     * until a code-30 result clears it.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForCamera(request);
    }
  }

  /**
   * Phone counterpart of the camera wrapper, bound to code 31 and showRationaleForPhone.
   */
  private static final class MineFragmentShowRationaleForPhonePermissionRequest implements GrantableRequest {
    private final WeakReference<MineFragment> weakTarget;

    private final PermissionRequest request;

    private MineFragmentShowRationaleForPhonePermissionRequest(MineFragment target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORPHONE, REQUEST_SHOWRATIONALEFORPHONE);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForPhone(request);
    }
  }

  /**
   * Handed to a rationale dialog: proceed() asks again with the action's code, cancel() shows the
   * denied message.
   */
  private static final class MineFragmentPermissionRequest implements PermissionRequest {
    /**
     * Weak so a dialog holding this request does not keep a destroyed fragment reachable; proceed
     * and cancel return quietly once it is gone.
     */
    private final WeakReference<MineFragment> weakTarget;

    private final String[] permissions;

    private final int requestCode;

    private MineFragmentPermissionRequest(MineFragment target, String[] permissions, int requestCode) {
      this.weakTarget = new WeakReference<>(target);
      this.permissions = permissions;
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(permissions, requestCode);
    }

    @Override
    public void cancel() {
      MineFragment target = weakTarget.get();
      if (target == null) return;
      // Only two codes are ever passed in: 32 from the call check and 33 from the scan check. Any
      // code other than 32 therefore maps to the camera denial.
      if (requestCode == REQUEST_STARTCALL) {
        target.showDeniedForPhone();
      } else {
        target.showDeniedForCamera();
      }
    }
  }
}
