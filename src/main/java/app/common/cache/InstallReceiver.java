/*
 * On any broadcast it gets, unregisters itself from the UpdateService and opens the system
 * installer for the APK file in the external download directory. It then stops the service.
 */
package app.common.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.sk.pritavex.component.UpdateService;

import app.common.util.ImageUtils;

import java.io.File;

public class InstallReceiver extends BroadcastReceiver{
    public final UpdateService service;

    public InstallReceiver(UpdateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregisters the receiver that UpdateService.getReceiver returns for this service before
        // launching anything.
        service.unregisterReceiver(UpdateService.getReceiver(service));
        Intent intent2 = new Intent("android.intent.action.VIEW");
        // A Service context has no task of its own, so starting an activity needs NEW_TASK.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7 a file uri handed to the installer throws; the app's FileProvider shares the package.
        intent2.setDataAndType(ImageUtils.getFileUri(service, new File(Environment.getExternalStorageDirectory() + "/download/geeknews.apk")), "application/vnd.android.package-archive");
        // Lets the installer read the content uri built above.
        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        service.startActivity(intent2);
        // The service ends once the installer has been handed the file.
        service.stopSelf();
    }
}
