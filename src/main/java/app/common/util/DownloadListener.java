package app.common.util;

import com.androidnetworking.error.ANError;

import app.lib.base.utils.AppVersionUtils;
import app.lib.base.utils.ToastUtils;
import app.network.download.DownloadCallback;

public class DownloadListener implements DownloadCallback {
    @Override
    public void onDownloadComplete() {
        // 安装apk
        AppVersionUtils.installApk(AppUtils.getApkFilePath());
    }

    @Override
    public void onError(ANError aNError) {
        ToastUtils.show("下载被中断或发生错误");
    }
}
