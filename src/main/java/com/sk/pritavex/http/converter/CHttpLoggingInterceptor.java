/*
 * Implements OkHttp's Interceptor and writes each call to a Logger, by default HttpLogger. The
 * request is logged before chain.proceed and the answer after it. The volatile level can be
 * changed from any thread, and each call reads it once.
 */
package com.sk.pritavex.http.converter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.network.converter.HttpLogger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call the client makes. The level decides how much: NONE nothing, BASIC the request
 * line and the answer's status and time, HEADERS also the headers, BODY also both bodies (the
 * answer's body is peeked, so the caller still reads it whole).
 */
public class CHttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    public final Logger logger;
    public volatile CustomLoggingInterceptor$Level level = CustomLoggingInterceptor$Level.NONE;

    public CHttpLoggingInterceptor() {
        this(new HttpLogger());
    }

    public CHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public CHttpLoggingInterceptor setLevel(CustomLoggingInterceptor$Level level) {
        if (level == null) throw new NullPointerException("level == null");
        this.level = level;
        return this;
    }

    public CustomLoggingInterceptor$Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied into a local so that a setLevel during this call cannot mix two levels in one
        // log.
        CustomLoggingInterceptor$Level level = this.level;
        Request request = chain.request();
        if (level == CustomLoggingInterceptor$Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == CustomLoggingInterceptor$Level.HEADERS || level == CustomLoggingInterceptor$Level.BODY;
        boolean logBody = level == CustomLoggingInterceptor$Level.BODY;

        RequestBody requestBody = request.body();
        logger.log("--> " + request.method() + ' ' + request.url()
                + (requestBody != null ? " (" + requestBody.contentLength() + "-byte body)" : ""));
        if (logHeaders) {
            logHeaders(request.headers());
        }
        if (logBody && requestBody != null) {
            Buffer buffer = new Buffer();
            // Writes the body into a separate buffer for the log and decodes it as UTF-8; the
            // chain writes the body again when it sends it.
            requestBody.writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        logger.log("--> END " + request.method());

        // The time covers only chain.proceed, meaning the network and any later interceptors, and
        // not the request logging above.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Logs the failure and rethrows the same exception, so callers see exactly what they
            // would without logging.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logger.log("<-- " + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        if (logBody && response.body() != null) {
            // peekBody copies at most 1 MiB (1024 × 1024 = 1,048,576 bytes) without consuming the
            // body. Longer bodies appear cut off in the log but still reach the caller whole.
            logger.log(response.peekBody(1024 * 1024).string());
        }
        logger.log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        // Walks the headers by index, so a name sent more than once is logged once per value.
        for (int i = 0, count = headers.size(); i < count; i++) {
            logger.log(headers.name(i) + ": " + headers.value(i));
        }
    }
}
