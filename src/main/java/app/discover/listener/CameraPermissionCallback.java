/*
 * Handles the result of a camera permission request for the discover fragment. When permission is
 * granted it opens the QR capture screen; when it is denied it shows a toast.
 */
package app.discover.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    public final DiscoverMultiFragment fragment;

    public CameraPermissionCallback(DiscoverMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(this.fragment.mContext, CaptureActivity.class);
        // The capture screen is started for a result, so the scanned value returns to the fragment
        // under request code 20.
        this.fragment.startActivityForResult(intent, 20);
    }

    @Override
    public void onDenied() {
        this.fragment.toast("缺少相机权限");
    }
}
