/*
 * Handles the result of a PermissionUtils request for CommunityAddVoteFragment, opening its
 * image-choosing dialog when permission is granted.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;

public class ImageChooseHuoDongImagePermissionCallback implements PermissionUtils.SimpleCallback {
    public final CommunityAddVoteFragment fragment;

    public ImageChooseHuoDongImagePermissionCallback(CommunityAddVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.showImgChooseDialog();
    }

    /**
     * Nothing runs on denial, so the image dialog stays closed.
     */
    @Override
    public void onDenied() {

    }
}
