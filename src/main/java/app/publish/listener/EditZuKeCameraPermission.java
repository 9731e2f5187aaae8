/*
 * Camera permission callback for MenjinEditZuKeActivity: on grant it opens CameraPicActivity for a
 * result, and denial is ignored.
 */
package app.publish.listener;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.widget.CameraPicActivity;

public class EditZuKeCameraPermission implements PermissionUtils.SimpleCallback {

    public final MenjinEditZuKeActivity activity;
    public EditZuKeCameraPermission(MenjinEditZuKeActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, CameraPicActivity.class);
        // The activity's REQUEST_CODE_CAMERA lets that activity match the returned photo to this
        // request.
        activity.startActivityForResult(intent, MenjinEditZuKeActivity.REQUEST_CODE_CAMERA);
    }

    @Override
    public void onDenied() {

    }
}
