/*
 * Handles the result of a camera permission request for the community manager fragment. When
 * permission is granted, it opens the zxing scan screen with its own title and waits for a result
 * from the fragment. When it is denied, it shows a toast instead.
 */
package app.community.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CommunityQrPermissionCallback implements PermissionUtils.SimpleCallback {

    public final CommunityManagerFragment fragment;

    public CommunityQrPermissionCallback(CommunityManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(fragment.mContext, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setTitle("限扫订单二维码");
        intent.putExtra("zxingConfig", config);
        // The scan result comes back to the fragment tagged with request code 1.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onDenied() {
        fragment.toast("缺少相机权限");
    }
}
