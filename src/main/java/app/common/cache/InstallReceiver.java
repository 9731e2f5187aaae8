package app.common.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sk.pritavex.component.UpdateService;

import java.io.File;

public class InstallReceiver extends BroadcastReceiver{
    public final UpdateService service;

    public InstallReceiver(UpdateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.unregisterReceiver(UpdateService.getReceiver(service));
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/geeknews.apk")), "application/vnd.android.package-archive");
        service.startActivity(intent2);
        service.stopSelf();
    }
}
