/*
 * Receives the outcome of a PermissionUtils request for CommunityAddVoteFragment: when permission
 * is granted it opens the fragment's image-choosing dialog, and when it is denied nothing happens.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;

public class ImageChooseAddImagePermissionCallback implements PermissionUtils.SimpleCallback {
    public final CommunityAddVoteFragment fragment;

    public ImageChooseAddImagePermissionCallback(CommunityAddVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.showImgChooseDialog();
    }

    /**
     * The body is empty, so after a denial the dialog is not opened.
     */
    @Override
    public void onDenied() {

    }
}
