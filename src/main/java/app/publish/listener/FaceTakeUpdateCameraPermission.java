/*
 * Permission callback for the face capture screen. Once the permission is granted, it opens
 * CameraPicActivity for a result.
 */
package app.publish.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.publish.view.MenjinFaceTakeActivity;
import com.sk.pritavex.widget.CameraPicActivity;

public class FaceTakeUpdateCameraPermission implements PermissionUtils.SimpleCallback {

    public final MenjinFaceTakeActivity activity;

    public FaceTakeUpdateCameraPermission(MenjinFaceTakeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, CameraPicActivity.class);
        // The answer comes back to MenjinFaceTakeActivity.onActivityResult under
        // REQUEST_CODE_CAMERA, so the activity must check for that same code.
        activity.startActivityForResult(intent, MenjinFaceTakeActivity.REQUEST_CODE_CAMERA);
    }

    /**
     * On a refusal no camera opens and nothing is reported, so the face capture screen stays as it
     * was.
     */
    @Override
    public void onDenied() {

    }
}
