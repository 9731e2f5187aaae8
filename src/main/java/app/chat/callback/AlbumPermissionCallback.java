/*
 * Opens the album picker on the owner's fragment once the album permission is granted. When the
 * permission is denied, nothing happens and no message is shown to the user.
 */
package app.chat.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.easeui.ui.EaseChatFragment;

/**
 * Take action with album permission granted
 */
public class AlbumPermissionCallback implements PermissionUtils.SimpleCallback {

    private final EaseChatFragment.ExtendMenuClickHandler owner;

    public AlbumPermissionCallback(EaseChatFragment.ExtendMenuClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.fragment.chooseAlbum();
    }

    @Override
    public void onDenied() {
    }
}
