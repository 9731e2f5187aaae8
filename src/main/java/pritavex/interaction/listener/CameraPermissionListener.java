/*
 * Handles the answer to a camera permission request made from InteractionFragment. On grant it
 * opens the ZXing capture screen, and on denial it shows a short toast saying the camera
 * permission is missing.
 */
package pritavex.interaction.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;


public class CameraPermissionListener implements PermissionUtils.SimpleCallback {

    public final InteractionFragment fragment;

    public CameraPermissionListener(InteractionFragment interationFragment) {
        this.fragment = interationFragment;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(fragment.mContext, CaptureActivity.class);
        // Request code 1 is the value the fragment's onActivityResult has to match to pick up the
        // scan result.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("缺少相机权限");
    }
}
