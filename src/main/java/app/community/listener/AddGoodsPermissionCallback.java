/*
 * Permission callback for the add-goods fragment: once the requested permissions are granted, it
 * opens the fragment's image-choosing dialog.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;

public class AddGoodsPermissionCallback implements PermissionUtils.SimpleCallback {

    public final CommunityAddGoodsFragment fragment;

    public AddGoodsPermissionCallback(CommunityAddGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.showImgChooseDialog();
    }

    @Override
    public void onDenied() {

    }
}
