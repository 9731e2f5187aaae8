/*
 * Starts image picking for CommunityAddZiXunFragment once PermissionUtils reports the permission
 * as granted. If it is denied, the callback does nothing and the form stays as it was.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;

public class AddZiXunAddImagePermissionCallback implements PermissionUtils.SimpleCallback {

    public final CommunityAddZiXunFragment fragment;

    public AddZiXunAddImagePermissionCallback(CommunityAddZiXunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // A type of 1 opens the choose dialog first. Any other value skips the dialog and calls
        // selectImg directly.
        if (fragment.type == 1) {
            fragment.showImgChooseDialog();
        } else {
            fragment.selectImg();
        }
    }

    @Override
    public void onDenied() {

    }
}
