// Stands in for Fast Android Networking (com.androidnetworking.common.ANRequest), not served by
// Maven Central: a file download run by OkHttp 3 on its own thread, writing into dirPath/fileName
// and reporting progress, completion and errors on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Map<Object, Call> RUNNING = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadBuilder builder;
    private DownloadProgressListener progressListener;

    public static class DownloadBuilder {
        final String url, dirPath, fileName;
        Object tag;
        /**
         * The priority is stored but never read, unlike the library, which uses it to order its
         * queue of requests.
         */
        Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    ANRequest(DownloadBuilder builder) {
        this.builder = builder;
    }

    public static boolean isRunning(Object tag) {
        return tag != null && RUNNING.containsKey(tag);
    }

    public static void cancel(Object tag) {
        Call call = tag == null ? null : RUNNING.remove(tag);
        if (call != null) {
            call.cancel();
        }
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        Call call = CLIENT.newCall(new Request.Builder().url(builder.url).build());
        final Object key = builder.tag != null ? builder.tag : call;
        // A second download with the same tag replaces the first one here, so cancel(tag) stops
        // only the latest call, unlike the library, which cancels every request that carries the
        // tag.
        RUNNING.put(key, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c, key, listener, new ANError(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                ANError error = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // The HTTP code goes only into the message text, unlike the library's
                        // ANError, which also carries it as an error code along with the response
                        // body.
                        error = new ANError("HTTP " + response.code(), null);
                    } else {
                        save(body);
                    }
                } catch (IOException e) {
                    error = new ANError(e.getMessage(), e);
                }
                finish(c, key, listener, error);
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        File dir = new File(builder.dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final long sofar = done;
                if (progressListener != null) {
                    MAIN.post(() -> progressListener.onProgress(sofar, total));
                }
            }
        }
    }

    private static void finish(Call call, Object key, DownloadListener listener, ANError error) {
        RUNNING.remove(key, call);
        if (listener == null || call.isCanceled()) {
            return;
        }
        MAIN.post(() -> {
            if (error == null) {
                listener.onDownloadComplete();
            } else {
                listener.onError(error);
            }
        });
    }
}
