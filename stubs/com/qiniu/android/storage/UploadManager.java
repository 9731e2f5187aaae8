// Stands in for the Qiniu Android SDK (com.qiniu.android.storage.UploadManager), whose upload
// servers can't be had. put sends the bytes, the key and the upload token to the upload service of
// the backend stand-in (POST <upload URL>?token=..&key=.., the file as the body), which checks the
// token it issued (getQiniuToken), stores the file and serves it at <backend>/files/<key>. The
// upload URL is the system property qiniu.upload.url, by default the backend's base URL
// (app.AppConfig.apiBaseUrl()) + "qiniu/upload". The upload runs on a background thread; the
// completion handler is called on the main thread, as the SDK does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.AppConfig;

public final class UploadManager {

    public static final String UPLOAD_URL_PROPERTY = "qiniu.upload.url";

    private static final ExecutorService UPLOADS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "qiniu-upload");
        t.setDaemon(true);
        return t;
    });

    private final Configuration config;

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /** Uploads data under key (null: the service names it by its hash) with the upload token. */
    public void put(final byte[] data, final String key, final String token, final UpCompletionHandler handler,
                    final UploadOptions options) {
        UPLOADS.execute(() -> {
            ResponseInfo info;
            JSONObject response = null;
            String stored = key;
            if (data == null) {
                info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, "no data to upload");
            } else if (token == null || token.isEmpty()) {
                info = new ResponseInfo(401, "no upload token");
            } else {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl() + "?token=" + encode(token)
                            + (key == null ? "" : "&key=" + encode(key))).openConnection();
                    connection.setConnectTimeout(config.connectTimeout * 1000);
                    connection.setReadTimeout(config.responseTimeout * 1000);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    connection.setFixedLengthStreamingMode(data.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(data);
                    }
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    JSONObject answer = new JSONObject(in == null ? "{}" : read(in));
                    connection.disconnect();
                    if (status == 200) {
                        response = answer;
                        stored = answer.optString("key", key);
                        info = new ResponseInfo(status, null);
                    } else {
                        info = new ResponseInfo(status, answer.optString("error", "upload failed: HTTP " + status));
                    }
                } catch (IOException | JSONException e) {
                    info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e.getMessage()));
                }
            }
            deliver(handler, stored, info, response);
        });
    }

    private static void deliver(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler == null) return;
        Looper main = Looper.getMainLooper();
        if (main == null) {
            handler.complete(key, info, response);
        } else {
            new Handler(main).post(() -> handler.complete(key, info, response));
        }
    }

    private static String uploadUrl() {
        return System.getProperty(UPLOAD_URL_PROPERTY, AppConfig.apiBaseUrl() + "qiniu/upload");
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
