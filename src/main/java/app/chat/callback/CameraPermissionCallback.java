/*
 * Starts taking a picture with the camera through the owner's fragment once the camera permission
 * is granted. When the permission is denied, nothing happens and no message is shown.
 */
package app.chat.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.easeui.ui.EaseChatFragment;

/**
 * Take action with camera permission granted
 */
public class CameraPermissionCallback implements PermissionUtils.SimpleCallback {

    private final EaseChatFragment.ExtendMenuClickHandler owner;

    public CameraPermissionCallback(EaseChatFragment.ExtendMenuClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.fragment.selectPicFromCamera();
    }

    @Override
    public void onDenied() {
    }
}
