/*
 * Download callback: on success it installs the APK from getApkFilePath, and on any error it shows
 * a short toast.
 */
package app.common.util;

import com.androidnetworking.error.ANError;

import com.blankj.utilcode.util.ToastUtils;

public class DownloadListener implements com.androidnetworking.interfaces.DownloadListener {
    @Override
    public void onDownloadComplete() {
        // 安装apk
        com.blankj.utilcode.util.AppUtils.installApp(AppUtils.getApkFilePath());
    }

    @Override
    public void onError(ANError aNError) {
        ToastUtils.showShort("下载被中断或发生错误");
    }
}
