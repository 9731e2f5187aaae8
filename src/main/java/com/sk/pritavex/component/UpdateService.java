/*
 * Runs one APK download per service lifetime and ties its end to a broadcast. onStartCommand
 * registers an InstallReceiver and then starts a tagged download. On success it broadcasts
 * ACTION_DOWNLOADED to this package only; on failure it undoes the registration and stops the
 * service. The receiver field doubles as the busy flag: it is set before the download starts and
 * cleared wherever the receiver is unregistered here. onDestroy cancels a running download by its
 * tag and drops a receiver that is still registered.
 */
package com.sk.pritavex.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.blankj.utilcode.util.ToastUtils;

import app.common.cache.InstallReceiver;

/**
 * Self-update: downloads the APK named by the "url" extra to download/geeknews.apk on the external
 * storage; when it is there, its InstallReceiver (registered for ACTION_DOWNLOADED) opens the
 * installer and stops the service.
 */
public class UpdateService extends Service {
    public static final String EXTRA_URL = "url";
    public static final String ACTION_DOWNLOADED = "com.sk.pritavex.component.UpdateService.DOWNLOADED";
    public static final String DOWNLOAD_TAG = "UpdateService";

    public InstallReceiver receiver;

    /**
     * Static accessor to the live receiver; it is null while no download is in progress.
     */
    public static InstallReceiver getReceiver(UpdateService service) {
        return service.receiver;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        // One download at a time; a start without a url does nothing.
        if (url == null || receiver != null) {
            // Only a start with nothing running stops the service; a repeated start during a
            // download leaves that download alone.
            if (receiver == null) {
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        receiver = new InstallReceiver(this);
        IntentFilter filter = new IntentFilter(ACTION_DOWNLOADED);
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps can't reach it; the broadcast below names this package, so it reaches only this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        AndroidNetworking.download(url, Environment.getExternalStorageDirectory() + "/download", "geeknews.apk")
                .setTag(DOWNLOAD_TAG)
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        sendBroadcast(new Intent(ACTION_DOWNLOADED).setPackage(getPackageName()));
                    }

                    @Override
                    public void onError(ANError error) {
                        ToastUtils.showShort("下载失败");
                        // Clearing receiver after unregistering it lets a later start begin a new
                        // download and keeps onDestroy from unregistering it a second time.
                        unregisterReceiver(receiver);
                        receiver = null;
                        stopSelf();
                    }
                });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AndroidNetworking.isRequestRunning(DOWNLOAD_TAG)) {
            AndroidNetworking.cancel(DOWNLOAD_TAG);
        }
        // Still registered when the service ends before the download did.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // InstallReceiver has unregistered itself already.
            }
            receiver = null;
        }
    }
}
