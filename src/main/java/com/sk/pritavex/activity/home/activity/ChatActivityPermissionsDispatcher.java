/*
 * Wraps ChatActivity's camera, audio and storage actions in runtime permission checks. sendVideo
 * and startRecord use the full flow: run if the permissions are held, otherwise show a rationale
 * first if Android asks for one, otherwise request directly. Each request uses its own code, and
 * onRequestPermissionsResult matches that code to choose which ChatActivity method to call.
 * Deferred rationale calls are kept in static pending fields until their result arrives. The
 * request objects hold the activity only weakly, so a closed activity makes them do nothing.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Gates each ChatActivity method behind its permission set, except showRationaleForVideo,
 * showDeniedForVideo, showNeverAskForVideo and showDeniedForCamera, which run at once. The
 * method runs at once if every permission is held. Otherwise the permissions are requested, and
 * the method runs later from onRequestPermissionsResult, but only if all of them were granted.
 */
final class ChatActivityPermissionsDispatcher {
  /**
   * Request codes 0 to 7 are all distinct. That is what lets onRequestPermissionsResult tell each
   * request apart.
   */
  private static final int REQUEST_SENDVIDEO = 0;

  /**
   * Video needs camera, audio and storage; the recording sets below need only audio and storage.
   */
  private static final String[] PERMISSION_SENDVIDEO = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWRATIONALEFORVIDEO = 6;

  private static final String[] PERMISSION_SHOWRATIONALEFORVIDEO = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWDENIEDFORVIDEO = 2;

  private static final String[] PERMISSION_SHOWDENIEDFORVIDEO = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWNEVERASKFORVIDEO = 4;

  private static final String[] PERMISSION_SHOWNEVERASKFORVIDEO = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTRECORD = 7;

  private static final String[] PERMISSION_STARTRECORD = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWRATIONALEFORRECORD = 5;

  private static final String[] PERMISSION_SHOWRATIONALEFORRECORD = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWDENIEDFORCAMERA = 1;

  private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWNEVERASKFORCAMERA = 3;

  private static final String[] PERMISSION_SHOWNEVERASKFORCAMERA = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * These fields are static, so only one deferred call of each kind can wait at a time, and a
   * newer request replaces an older one.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORVIDEO;

  private static GrantableRequest PENDING_SHOWRATIONALEFORRECORD;

  private ChatActivityPermissionsDispatcher() {
  }

  /**
   * For example, if camera is held but audio is not, and Android wants a rationale, the rationale
   * gets a request object that re-asks with code 0 on proceed.
   */
  static void sendVideoWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SENDVIDEO)) {
      target.sendVideo();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SENDVIDEO)) {
      target.showRationaleForVideo(new ChatActivityPermissionRequest(target, PERMISSION_SENDVIDEO, REQUEST_SENDVIDEO));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SENDVIDEO, REQUEST_SENDVIDEO);
    }
  }

  /**
   * Both branches make the same call, so the rationale is shown whatever the permission state.
   */
  static void showRationaleForVideoWithPermissionCheck(ChatActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORVIDEO)) {
      target.showRationaleForVideo(request);
    } else {
      target.showRationaleForVideo(request);
    }
  }

  static void showDeniedForVideoWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORVIDEO)) {
      target.showDeniedForVideo();
    } else {
      target.showDeniedForVideo();
    }
  }

  static void showNeverAskForVideoWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKFORVIDEO)) {
      target.showNeverAskForVideo();
    } else {
      target.showNeverAskForVideo();
    }
  }

  /**
   * This is the same three-way choice as for video, using code 7 and the recording rationale.
   */
  static void startRecordWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRECORD)) {
      target.startRecord();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
      target.showRationaleForRecord(new ChatActivityPermissionRequest(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
    }
  }

  /**
   * Only this method defers its call. It saves it as pending, requests with code 5, and the result
   * handler replays it.
   */
  static void showRationaleForRecordWithPermissionCheck(ChatActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORRECORD)) {
      target.showRationaleForRecord(request);
    } else {
      PENDING_SHOWRATIONALEFORRECORD = new ChatActivityShowRationaleForRecordPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORRECORD, REQUEST_SHOWRATIONALEFORRECORD);
    }
  }

  static void showDeniedForCameraWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORCAMERA)) {
      target.showDeniedForCamera();
    } else {
      target.showDeniedForCamera();
    }
  }

  /**
   * Unlike the other display methods, this one requests permissions (code 3) and shows the message
   * only once they are granted.
   */
  static void showNeverAskForCameraWithPermissionCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKFORCAMERA)) {
      target.showNeverAskForCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWNEVERASKFORCAMERA, REQUEST_SHOWNEVERASKFORCAMERA);
    }
  }

  /**
   * The activity must forward its permission results here. A denied video or recording request
   * calls its denied or never-ask handler.
   */
  static void onRequestPermissionsResult(ChatActivity target, int requestCode,
      int[] grantResults) {
    // An unknown code reaches the default branch and is ignored.
    switch (requestCode) {
      case REQUEST_SENDVIDEO:
      // verifyPermissions is true only if every entry is granted. An empty result array counts as
      // denied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.sendVideo();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SENDVIDEO)) {
          target.showNeverAskForVideo();
      } else {
          target.showDeniedForVideo();
      }
      break;
      case REQUEST_SHOWDENIEDFORCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showDeniedForCamera();
      }
      break;
      case REQUEST_SHOWDENIEDFORVIDEO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showDeniedForVideo();
      }
      break;
      case REQUEST_SHOWNEVERASKFORCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showNeverAskForCamera();
      }
      break;
      case REQUEST_SHOWNEVERASKFORVIDEO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showNeverAskForVideo();
      }
      break;
      case REQUEST_SHOWRATIONALEFORRECORD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SHOWRATIONALEFORRECORD != null) {
            PENDING_SHOWRATIONALEFORRECORD.grant();
          }
        }
        // The pending call is cleared whatever the outcome, so a later result with this code
        // cannot replay it.
        PENDING_SHOWRATIONALEFORRECORD = null;
      break;
      case REQUEST_SHOWRATIONALEFORVIDEO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SHOWRATIONALEFORVIDEO != null) {
            PENDING_SHOWRATIONALEFORVIDEO.grant();
          }
        }
        PENDING_SHOWRATIONALEFORVIDEO = null;
      break;
      case REQUEST_STARTRECORD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startRecord();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
          // A denied recording request goes to the camera handlers, not the video ones.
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
   * grant replays showRationaleForVideo with the saved request. proceed asks again with code 6,
   * and cancel does nothing.
   */
  private static final class ChatActivityShowRationaleForVideoPermissionRequest implements GrantableRequest {
    private final WeakReference<ChatActivity> weakTarget;

    private final PermissionRequest request;

    private ChatActivityShowRationaleForVideoPermissionRequest(ChatActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<ChatActivity>(target);
      this.request = request;
    }

    @Override
    public void grant() {
      ChatActivity target = weakTarget.get();
      // If the activity has already been collected, the deferred call is dropped without error.
      if (target == null) return;
      target.showRationaleForVideo(request);
    }

    @Override
    public void proceed() {
      ChatActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORVIDEO, REQUEST_SHOWRATIONALEFORVIDEO);
    }

    @Override
    public void cancel() {
    }
  }

  /**
   * This is the recording version. grant replays showRationaleForRecord, and proceed asks again
   * with code 5.
   */
  private static final class ChatActivityShowRationaleForRecordPermissionRequest implements GrantableRequest {
    private final WeakReference<ChatActivity> weakTarget;

    private final PermissionRequest request;

    private ChatActivityShowRationaleForRecordPermissionRequest(ChatActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<ChatActivity>(target);
      this.request = request;
    }

    @Override
    public void grant() {
      ChatActivity target = weakTarget.get();
      if (target == null) return;
      // This is reached from the code 5 result branch only when every permission was granted.
      target.showRationaleForRecord(request);
    }

    @Override
    public void proceed() {
      ChatActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORRECORD, REQUEST_SHOWRATIONALEFORRECORD);
    }

    /**
     * Declining here does nothing. The pending field still holds the call until a code 5 result
     * clears it.
     */
    @Override
    public void cancel() {
    }
  }

  /**
   * Handed to a rationale dialog: proceed() asks again with the action's code, cancel() shows the
   * denied message.
   */
  private static final class ChatActivityPermissionRequest implements PermissionRequest {
    private final WeakReference<ChatActivity> weakTarget;

    private final String[] permissions;

    private final int requestCode;

    /**
     * The array and code are the ones the action itself uses, so proceed sends its result back to
     * that action's branch.
     */
    private ChatActivityPermissionRequest(ChatActivity target, String[] permissions, int requestCode) {
      this.weakTarget = new WeakReference<ChatActivity>(target);
      this.permissions = permissions;
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      ChatActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, permissions, requestCode);
    }

    @Override
    public void cancel() {
      ChatActivity target = weakTarget.get();
      if (target == null) return;
      // Code 0 (video) leads to the video denied message. Any other code, such as 7 for recording,
      // leads to the camera one.
      if (requestCode == REQUEST_SENDVIDEO) {
        target.showDeniedForVideo();
      } else {
        target.showDeniedForCamera();
      }
    }
  }
}
