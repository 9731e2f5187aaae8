/*
 * Calls a number at once if CALL_PHONE is already granted, otherwise asks for the phone permission
 * group first.
 */
package app.common.util;

import android.Manifest;
import android.annotation.SuppressLint;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;


public class PhoneDialer {
    @SuppressLint("MissingPermission")
    public static void dial(String number) {
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            PhoneUtils.call(number);
        } else {
            // PhoneCallPermission places the call only if the user grants the request; nothing
            // happens on denial.
            PermissionUtils phonePermission = PermissionUtils.permission(Manifest.permission_group.PHONE);
            phonePermission.callback(new PhoneCallPermission(number));
            phonePermission.request();
        }
    }
}
