/*
 * Reports a chat file download to the file screen that started it, doing each step on that
 * screen's UI thread. Progress moves the bar. On success, the file's extension picks a MIME type
 * and an ACTION_VIEW intent hands the file to another app. On failure, the partial file is deleted
 * and the failure is shown. The screen finishes in both cases.
 */
package app.chat.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.easeui.model.EaseCompat;
import com.sk.pritavex.easeui.ui.EaseShowNormalFileActivity;

import java.io.File;

/**
 * Download of a chat file: the bar follows the progress; once done the file is offered to an app
 * that can open it and the screen closes. A failed download deletes the part file and says so.
 */
public class FileDownloadCallback implements EMCallBack {
    private final EaseShowNormalFileActivity activity;
    private final File file;
    private final EMMessage message;

    public FileDownloadCallback(EaseShowNormalFileActivity activity, File file, EMMessage message) {
        this.activity = activity;
        this.file = file;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(() -> {
            String name = file.getName();
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            Uri uri = EaseCompat.getUriForFile(activity, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime == null ? "*/*" : mime);
            // Without this grant, the receiving app could not read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // startActivity throws when no app takes the intent; the toast then says so
                // instead of the app crashing.
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
            // Finishes whether or not an app opened the file.
            activity.finish();
        });
    }

    @Override
    public void onError(int code, String error) {
        activity.runOnUiThread(() -> {
            if (file != null && file.exists() && file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            activity.progressBar.setVisibility(View.GONE);
            // The message id in the toast tells which download failed.
            Toast.makeText(activity, "文件下载失败: " + message.getMsgId(), Toast.LENGTH_SHORT).show();
            activity.finish();
        });
    }

    @Override
    public void onProgress(int progress, String status) {
        activity.runOnUiThread(() -> activity.progressBar.setProgress(progress));
    }
}
