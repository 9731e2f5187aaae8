/*
 * Continues the scan menu flow after a camera permission request. On grant it opens the QR capture
 * screen for a result from the home fragment, reached through the menu listener. On denial it
 * shows a toast saying the camera permission is missing.
 */
package app.home.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class CameraPermissionCallback implements PermissionUtils.SimpleCallback {

    public final HomeMenuClickListener fragment;

    public CameraPermissionCallback(HomeMenuClickListener clickListener)
    {
        this.fragment = clickListener;
    }

    @Override
    public void onGranted() {

        Intent intent = new Intent(fragment.fragment.mContext, CaptureActivity.class);
        // Request code 1 matches the direct path in HomeMenuClickListener, so a scan returns the
        // same code whichever way it started.
        fragment.fragment.startActivityForResult(intent, 1);

    }

    @Override
    public void onDenied() {

        fragment.fragment.toast("缺少相机权限");

    }
}
