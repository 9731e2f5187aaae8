/*
 * Permission callback that places a call to the stored number once access is granted; denial is
 * ignored.
 */
package app.common.util;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;


public class PhoneCallPermission implements PermissionUtils.SimpleCallback {

    public final String phoneNumber;

    public PhoneCallPermission(String phone) {
        this.phoneNumber=phone;
    }

    @Override
    public void onGranted() {
        PhoneUtils.call(phoneNumber);
    }

    @Override
    public void onDenied() {

    }
}
