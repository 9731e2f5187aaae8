/*
 * Sends one HTTP request and reports its outcome to a RequestListener2. execute hands a
 * ServiceTask built with this request to a shared executor, while process runs the request
 * directly on the caller's thread. run opens the connection, writes the optional UTF-8 body,
 * checks for status 200 and reads the whole body as UTF-8. Success goes to onRoomResponse; a
 * non-200 status or any exception goes to onRoomError with a message naming the method and URL.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request to the call's room server, run off the calling thread (execute hands a
 * ServiceTask to a shared executor). The answer's body goes to RequestListener2.onRoomResponse; a
 * failed connection or a status other than 200 goes to onRoomError.
 */
public class HttpRequest {
    /**
     * Used for both the connect and the read timeout, in milliseconds, so each phase gives up
     * after about 8 seconds.
     */
    private static final int TIMEOUT = 8000;
    /**
     * A cached pool reuses idle threads or starts new ones, so several requests can run at once
     * with no ordering between them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface RequestListener2 {
        void onRoomError(String response);

        void onRoomResponse(String response);
    }

    public final String method;
    public final String url;
    public final String message;
    public final RequestListener2 listener;

    public HttpRequest(String method, String url, String message, RequestListener2 listener) {
        this.method = method;
        this.url = url;
        this.message = message;
        this.listener = listener;
    }

    public void execute() {
        EXECUTOR.execute(new ServiceTask(this));
    }

    /**
     * Runs the request synchronously, so the listener callbacks arrive on the thread that calls
     * this.
     */
    public static void process(HttpRequest request) {
        request.run();
    }

    private void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            // A body is sent only when there is a message (a GET to the room server has none).
            if (message != null) {
                byte[] body = message.getBytes("UTF-8");
                connection.setDoOutput(true);
                // Content-Length is the UTF-8 byte count, not the character count, and the body is
                // streamed without buffering.
                connection.setFixedLengthStreamingMode(body.length);
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            // Any other status, even another 2xx such as 201, is reported as an error and the body
            // is not read.
            if (status != HttpURLConnection.HTTP_OK) {
                listener.onRoomError("Non-200 response to " + method + " to URL: " + url + " : " + status);
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            listener.onRoomResponse(bytes.toString("UTF-8"));
        } catch (Exception e) {
            // Covers every failure inside the try, including a malformed URL, a timeout or an
            // unreachable host.
            listener.onRoomError("HTTP " + method + " to " + url + " error: " + e.getMessage());
        } finally {
            // Runs on every path, including the early return after a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
