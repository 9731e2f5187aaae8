/*
 * Permission callback created by the service fragment's menu item listener. When the requested
 * permissions are granted, it reaches CommunityServiceFragment through the listener's
 * serviceFragment field and starts picking a picture from the camera.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityServiceFragment;

public class ServiceCameraPermission implements PermissionUtils.SimpleCallback {

    public final CommunityServiceFragment.MenuItemClickListener fragment;

    public ServiceCameraPermission(CommunityServiceFragment.MenuItemClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.serviceFragment.selectPicFromCamera();
    }

    @Override
    public void onDenied() {

    }
}
