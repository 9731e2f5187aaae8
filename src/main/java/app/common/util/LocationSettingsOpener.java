/*
 * Opens the system location settings screen.
 */
package app.common.util;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

public final class LocationSettingsOpener {
    public static void openLocationSettings() {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an Activity,
        // starts this screen.
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
